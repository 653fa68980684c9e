package rpc.core;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DecompressorRegistry {
  static final Joiner MESSAGE_ENCODING_SEPARATOR = Joiner.on(',');

  /**
   * Codec.Gzip is advertised and Codec.Identity.NONE is not, so the identity decompressor can be
   * looked up but is left out of the advertised set and bytes.
   */
  private static final DecompressorRegistry DEFAULT_INSTANCE =
      emptyInstance()
          .with(new Codec.Gzip(), true)
          .with(Codec.Identity.NONE, false);

  /**
   * Returns the default instance.
   */
  public static DecompressorRegistry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private final Map<String, DecompressorEntry> decompressors;

  private final byte[] advertisedEncodingBytes;

  /** Constructs an empty registry. */
  private DecompressorRegistry() {
    decompressors = new LinkedHashMap<>(0);
    advertisedEncodingBytes = new byte[0];
  }

  /**
   * Creates an empty instance. Most callers should use the default instance returned by
   * {@link #getDefaultInstance}; this empty instance is useful for registering (a subset of)
   * decompressors on top of it.
   */
  public static DecompressorRegistry emptyInstance() {
    return new DecompressorRegistry();
  }

  private DecompressorRegistry(
      Decompressor decompressor,
      boolean advertised,
      DecompressorRegistry parent) {
    String encoding = decompressor.getMessageEncoding();
    // Encodings are joined with commas into the advertised bytes, so a comma inside one name would
    // read back as two names.
    Preconditions.checkArgument(
        !encoding.contains(","), "Comma is currently not allowed in message encoding");
    // Newly added decompressors takes priority over existing ones.
    int numDecompressors = parent.decompressors.size();
    if (!parent.decompressors.containsKey(decompressor.getMessageEncoding())) {
      numDecompressors += 1;
    }
    Map<String, DecompressorEntry> newDecompressors = new LinkedHashMap<>(numDecompressors);
    // Copies every parent entry except one with the same encoding, then appends the new entry
    // last. Re-registering therefore moves it to the end: parent {a, b} plus a new a gives {b, a},
    // holding the new decompressor and advertised flag.
    for (DecompressorEntry entry : parent.decompressors.values()) {
      String parentEncoding = entry.decompressor.getMessageEncoding();
      if (!parentEncoding.equals(encoding)) {
        newDecompressors.put(
            parentEncoding,
            new DecompressorEntry(entry.decompressor, entry.advertised));
      }
    }
    newDecompressors.put(
        encoding,
        new DecompressorEntry(decompressor, advertised));
    // The parent is never changed; each with call yields a separate registry, so earlier instances
    // keep their own contents.
    decompressors = Collections.unmodifiableMap(newDecompressors);
    // Cache the bytes of the advertised encodings so that callers share one copy.
    advertisedEncodingBytes = MESSAGE_ENCODING_SEPARATOR.join(getAdvertisedMessageEncodings())
        .getBytes(Charset.forName("US-ASCII"));
  }

  /**
   * Returns the set of message encodings whose decompressors are advertised.
   */
  public Set<String> getAdvertisedMessageEncodings() {
    Set<String> advertisedDecompressors =
        new HashSet<>(decompressors.size());
    for (Map.Entry<String, DecompressorEntry> entry : decompressors.entrySet()) {
      if (entry.getValue().advertised) {
        advertisedDecompressors.add(entry.getKey());
      }
    }
    return Collections.unmodifiableSet(advertisedDecompressors);
  }

  /**
   * Returns the advertised message encodings joined by commas, as US-ASCII bytes.
   */
  byte[] getAdvertisedMessageEncodingBytes() {
    // Returns the cached array itself, not a copy; callers must not write into it.
    return advertisedEncodingBytes;
  }

  /**
   * Returns the decompressor associated with {@code messageEncoding} that is registered with this
   * registry.
   *
   * @return the decompressor or {@code null} if none match in the registry.
   */
  public Decompressor lookupDecompressor(String messageEncoding) {
    DecompressorEntry entry = decompressors.get(messageEncoding);
    return entry != null ? entry.decompressor : null;
  }

  /**
   * Returns a new decompressor registry with the old one as a base but overridden with the
   * decompressor {@code decompressor}.
   *
   * @param advertised if {@code true} the message encoding will be listed in the accepted
   *     decompression message encodings.
   */
  public DecompressorRegistry with(Decompressor decompressor, boolean advertised) {
    return new DecompressorRegistry(decompressor, advertised, this);
  }

  private static final class DecompressorEntry {
    final Decompressor decompressor;
    final boolean advertised;

    DecompressorEntry(Decompressor decompressor, boolean advertised) {
      this.decompressor = Preconditions.checkNotNull(decompressor, "decompressor");
      this.advertised = advertised;
    }
  }

}
