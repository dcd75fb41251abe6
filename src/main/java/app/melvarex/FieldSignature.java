/*
 * Holds a field's name and descriptor as a value object, with equality and hashing over both
 * strings.
 */
package app.melvarex;

import com.google.android.play.core.assetpacks.z0_2;

public final class FieldSignature extends JvmMemberSignature {
  public final String name;
  public final String desc;

  public FieldSignature(String name, String desc) {
    super();
    z0_2.r("name", name);
    z0_2.r("desc", desc);
    this.name = name;
    this.desc = desc;
  }

  @Override
  public final String getDesc() {
    return desc;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final String asString() {
    return name + desc;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // A MethodSignature with the same name and desc is never equal to this, since the type check
    // fails.
    if (!(other instanceof FieldSignature)) {
      return false;
    }
    FieldSignature o = (FieldSignature) other;
    if (!z0_2.g(name, o.name)) {
      return false;
    }
    if (!z0_2.g(desc, o.desc)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = name.hashCode();
    result = 31 * result + desc.hashCode();
    return result;
  }
}
