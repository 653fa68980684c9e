#!/usr/bin/env bash
# Makes R.java (app + every library package) and the binary resources file that Robolectric reads, with Debian's
# aapt (v1). Usage: aapt.sh <src/main> <unzipped aar dir> <target dir>
set -euo pipefail
MAIN=$1; AARS=$2; T=$3
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get install -y aapt android-framework-res || { apt-get update && apt-get install -y aapt android-framework-res; }
fi
W=$T/aapt; rm -rf $W $T/generated-sources/r; mkdir -p $W/lib-res $T/generated-sources/r
# copy a res dir, leaving out qualifier folders for API 30 and up (framework-res 29 lacks their attributes)
copy_res() { mkdir -p "$2"; for d in "$1"/*/; do [ -d "$d" ] || continue
  [[ $(basename "$d") =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] >= 30 )) && continue
  cp -r "$d" "$2"/; done; }
copy_res $MAIN/res $W/app-res
EXTRA=()
for a in "$AARS"/*/; do
  n=$(basename "$a")
  [ -d "$a/res" ] && copy_res "$a/res" "$W/lib-res/$n"
  if [ -s "$a/R.txt" ]; then EXTRA+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$a/AndroidManifest.xml")"); fi
done
# rewrite what only aapt2 accepts
find $W -name '*.xml' -print0 > $W/xml.list
perl -e '
  my %m; my @f = do { local $/; open my $l, "<", $ARGV[0]; split /\0/, <$l> };
  for my $f (@f) { open my $h, "<", $f; local $/; my $s = <$h>;
    while ($s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 } }
  for my $f (@f) { open my $h, "<", $f; local $/; my $s = <$h>; close $h; my $o = $s;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $s =~ s{\@macro/([\w.]+)}{$m{$1}}g;
    $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
    $s =~ s{(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
    $s =~ s{<dimen name="([^"]+)">(-?[\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{name="android:lStar"}{name="android_lStar" format="float"}g;
    $s =~ s{"\@id/}{"\@+id/}g if $f =~ m{/layout[^/]*/};
    if ($s ne $o) { open $h, ">", $f; print $h $s; close $h } }' $W/xml.list
LIBS=(); for d in $W/lib-res/*/; do LIBS+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M $MAIN/AndroidManifest.xml -S $W/app-res "${LIBS[@]}" -I $FW -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" -F $W/resources.ap_
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -0 -i -pe 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$W/resources.ap_" "$(realpath $MAIN/AndroidManifest.xml)" \
  "$(perl -ne 'print $1 if /package="([^"]+)"/' $MAIN/AndroidManifest.xml)" > $T/test-classes/com/android/tools/test_config.properties
