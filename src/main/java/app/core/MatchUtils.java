/*
 * Holds small helpers for match screens: abbreviating team names, checking that a fragment is
 * still attached, and making the status bar transparent while the toolbar is pushed below it. The
 * two toss builders read a free-text toss string together with the batting-team and bowling-team
 * names from either a match detail model or a score model. They produce a TossResult value holding
 * the winning team and "Bat", "Bowl", or an explicit decision. Neither builder shares state with
 * the others.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.ScoreModel;

import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MatchUtils {
    public static final MatchUtils INSTANCE = new MatchUtils();

    private MatchUtils() {
    }

    // Pads the view down by the top system bar inset.
    private static final WindowInsetsCompat applyStatusBarInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        // Replaces all four padding values, so any left, right or bottom padding the toolbar had
        // is set to 0; the insets are returned unconsumed, so child views still receive them.
        v.setPadding(0, barInsets.top, 0, 0);
        return insets;
    }

    // Abbreviates a team name: one word gives its first three letters, several words give their
    // initials, and women's teams get a trailing "W".
    public static final String getShortTeamName(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        String team = fullName;
        String shortName = "";
        // fullName is reassigned only after the abbreviation finishes. Any exception, such as
        // reading words[0] from an empty array, therefore returns the input unchanged.
        try {
            // "dono" and "draw" are matched after trimming and case-insensitively, but the
            // original untrimmed text is returned.
            if (StringsKt.equals(StringsKt.trim(team).toString(), "dono", true)) {
                return team;
            }
            if (StringsKt.equals(StringsKt.trim(team).toString(), "draw", true)) {
                return team;
            }
            if (StringsKt.equals(StringsKt.trim(team).toString(), "South Africa", true)) {
                return "RSA";
            }
            // Example: "India Women" ends with " women", so the suffix is "W"; the replace removes
            // " women" anywhere in the text, ignoring case, and leaves "India".
            String suffix = StringsKt.endsWith(StringsKt.trim(team).toString(), " women", true) ? "W" : "";
            String withoutWomen = StringsKt.replace(StringsKt.trim(team).toString(), " women", "", true);
            // Splits on single spaces, so two spaces in a row produce an empty word, which the
            // loop below skips.
            Collection<?> parts = new Regex(" ").split(withoutWomen, 0);
            String[] words = parts.toArray(new String[0]);
            // A single word shorter than three characters after trimming is kept whole; otherwise
            // the first three characters of the untrimmed word are taken, so "Australia" gives
            // "AUS".
            if (words.length <= 1) {
                if (StringsKt.trim(words[0]).toString().length() == 0 || StringsKt.trim(words[0]).toString().length() < 3) {
                    shortName = StringsKt.trim(words[0]).toString();
                } else {
                    String substring = words[0].substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    shortName = substring;
                }
            } else {
                // Takes the first character of each non-empty word: "New Zealand" gives "NZ", and
                // "Sunrisers Hyderabad Women" gives "SH" and then "SHW" with the suffix.
                for (String word : words) {
                    if (StringsKt.trim(word).toString().length() != 0) {
                        shortName = shortName + word.charAt(0);
                    }
                }
            }
            // Locale.ROOT keeps upper-casing independent of the device language.
            String upperCase = shortName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            fullName = upperCase + suffix;
        } catch (Exception ignored) {
        }
        return fullName;
    }

    /**
     * Clears translucency, lets the window draw its own bar background, lays content out behind
     * the status bar and makes the bar fully transparent. The listener then pads the view with id
     * ll_toolbar down by the bar height, so it sits below the status bar.
     */
    public static final void configureStatusBar(Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(0);
        ViewCompat.setOnApplyWindowInsetsListener(mActivity.findViewById(R.id.ll_toolbar), (view, windowInsets) -> applyStatusBarInsets(view, windowInsets));
    }

    public final boolean isFragmentActive(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // True only when the fragment is added and is neither detached nor being removed.
        return (!fragment.isAdded() || fragment.isDetached() || fragment.isRemoving()) ? false : true;
    }

    /**
     * Immutable value pairing the toss winner with the decision; equality and hash use both
     * fields, and both fields are required to be non-null.
     */
    public static final class TossResult {
        private final String decision;
        private final String tossTeam;

        public TossResult(String tossTeam, String decision) {
            Intrinsics.checkNotNullParameter(tossTeam, "tossTeam");
            Intrinsics.checkNotNullParameter(decision, "decision");
            this.tossTeam = tossTeam;
            this.decision = decision;
        }

        public final String getTossTeam() {
            return this.tossTeam;
        }

        public final String getDecision() {
            return this.decision;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TossResult)) {
                return false;
            }
            TossResult tossResult = (TossResult) obj;
            return Intrinsics.areEqual(this.tossTeam, tossResult.tossTeam) && Intrinsics.areEqual(this.decision, tossResult.decision);
        }

        @Override
        public int hashCode() {
            return (this.tossTeam.hashCode() * 31) + this.decision.hashCode();
        }

        @Override
        public String toString() {
            return "TossResult(tossTeam=" + this.tossTeam + ", decision=" + this.decision + ")";
        }
    }

    // Reads the toss winner and their choice from the toss text; an explicit decision wins.
    public static final TossResult buildTossResult(MatchDetailModel mMatchData) {
        Intrinsics.checkNotNullParameter(mMatchData, "mMatchData");
        String toss = mMatchData.getToss();
        boolean tossMentionsBt;
        if (toss != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = toss.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // A null team name becomes "", which the length check below then treats as not
            // mentioned.
            String bt = mMatchData.getBt();
            String btLower;
            if (bt != null) {
                btLower = bt.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(btLower, "toLowerCase(...)");
            } else {
                btLower = "";
            }
            // An empty team name would be "contained" in any toss text, so it never matches.
            tossMentionsBt = btLower.length() > 0 && StringsKt.contains(lowerCase, btLower, false);
        } else {
            tossMentionsBt = false;
        }
        String toss2 = mMatchData.getToss();
        boolean tossMentionsBot;
        if (toss2 != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = toss2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String bot = mMatchData.getBot();
            String botLower;
            if (bot != null) {
                botLower = bot.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(botLower, "toLowerCase(...)");
            } else {
                botLower = "";
            }
            tossMentionsBot = botLower.length() > 0 && StringsKt.contains(lowerCase, botLower, false);
        } else {
            tossMentionsBot = false;
        }
        String tossTeam;
        // If both team names appear, the text cannot identify the winner, so the team is left
        // empty. If neither appears, the bowling-team name is used, or "" when that name is null.
        if (tossMentionsBt && tossMentionsBot) {
            tossTeam = "";
        } else if (tossMentionsBt) {
            String bt = mMatchData.getBt();
            if (bt == null) {
                bt = "";
            }
            tossTeam = bt;
        } else {
            String bot = mMatchData.getBot();
            tossTeam = bot == null ? "" : bot;
        }
        String toss3 = mMatchData.getToss();
        boolean choseBat;
        // Keywords are plain substring matches on the lower-cased text, so "elected to bat" sets
        // choseBat. When both "bat" and "bowl" appear, "Bat" wins below.
        if (toss3 != null) {
            String lowerCase = toss3.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            choseBat = StringsKt.contains(lowerCase, "bat", false);
        } else {
            choseBat = false;
        }
        String toss4 = mMatchData.getToss();
        boolean choseBowl;
        if (toss4 != null) {
            String lowerCase = toss4.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            choseBowl = StringsKt.contains(lowerCase, "bowl", false);
        } else {
            choseBowl = false;
        }
        // "field" is accepted as a second way of saying the winner chose to bowl.
        if (!choseBowl) {
            String toss5 = mMatchData.getToss();
            if (toss5 != null) {
                String lowerCase = toss5.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                choseBowl = StringsKt.contains(lowerCase, "field", false);
            }
        }
        String decision;
        CharSequence rawDecision = mMatchData.getDecision();
        // Example: toss "India won the toss and elected to field" with an empty decision gives
        // "Bowl". A non-empty decision from the model is returned as it is.
        if (rawDecision == null || rawDecision.length() == 0) {
            if (choseBat) {
                decision = "Bat";
            } else {
                decision = choseBowl ? "Bowl" : "";
            }
        } else {
            decision = mMatchData.getDecision();
            Intrinsics.checkNotNull(decision);
        }
        return new TossResult(tossTeam, decision);
    }

    /**
     * Same rules as buildTossResult, but the toss, both team names and the decision are used
     * without null checks, so each getter must return non-null or the call throws
     * NullPointerException.
     */
    public static final TossResult buildTossResultFromScore(ScoreModel mMatchData) {
        Intrinsics.checkNotNullParameter(mMatchData, "mMatchData");
        String toss = mMatchData.getToss();
        Locale locale = Locale.ROOT;
        String lowerCase = toss.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = mMatchData.getBt().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        boolean tossMentionsBt = lowerCase2.length() > 0 && StringsKt.contains(lowerCase, lowerCase2, false);
        String lowerCase3 = mMatchData.getToss().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
        String lowerCase4 = mMatchData.getBot().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
        boolean tossMentionsBot = lowerCase4.length() > 0 && StringsKt.contains(lowerCase3, lowerCase4, false);
        // Same priority as above: both names mentioned gives "", only the batting team mentioned
        // gives that team, and any other case gives the bowling team.
        String tossTeam = (tossMentionsBt && tossMentionsBot) ? "" : tossMentionsBt ? mMatchData.getBt() : mMatchData.getBot();
        String lowerCase5 = mMatchData.getToss().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
        boolean choseBat = StringsKt.contains(lowerCase5, "bat", false);
        String lowerCase6 = mMatchData.getToss().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
        boolean choseBowl = StringsKt.contains(lowerCase6, "bowl", false);
        if (!choseBowl) {
            String lowerCase7 = mMatchData.getToss().toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
            choseBowl = StringsKt.contains(lowerCase7, "field", false);
        }
        String decision = mMatchData.getDecision();
        if (decision.length() == 0) {
            decision = choseBat ? "Bat" : choseBowl ? "Bowl" : "";
        }
        return new TossResult(tossTeam, decision);
    }
}
