/*
 * Version value with a strict flag, tested for compatibility against INSTANCE, which is built from
 * 1, 7, 1.
 */
package app.melvarex;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;

import b60.a_2;

public final class JvmMetadataVersion extends a_2 {
  public static final JvmMetadataVersion INSTANCE = new JvmMetadataVersion(1, 7, 1);
  public final boolean strict;

  static {
    new JvmMetadataVersion();
  }

  public JvmMetadataVersion(int[] versionArray, boolean isStrictSemantics) {
    super(Arrays.copyOf(versionArray, versionArray.length));
    z0_2.r("versionArray", versionArray);
    strict = isStrictSemantics;
  }

  public JvmMetadataVersion(int... versionArray) {
    this(versionArray, false);
  }

  public final boolean isCompatible() {
    boolean compatible = false;
    int minor = this.c;
    int major = this.b;
    // Major 1 with minor 0 is never compatible.
    if (major == 1 && minor == 0) {
    } else {
      boolean strict = this.strict;
      a_2 currentVersion = INSTANCE;
      // The ternary binds loosest. When strict is set, the result comes from b(INSTANCE).
      // Otherwise major must match INSTANCE.b and minor may exceed INSTANCE.c by at most one.
      if (strict ? b(currentVersion) : major == currentVersion.b
              && minor <= currentVersion.c + 1) {
        compatible = true;
      }
    }
    return compatible;
  }
}
