/*
 * Maps each c60.h_2 constant's ordinal to a switch case number from 1 to 3. A constant missing at
 * runtime is skipped and its slot stays 0.
 */
package app.melvarex;

public abstract class ClassKindMapping {
  public static final int[] $SwitchMap$c60$h_2;

  static {
    int[] map = new int[c60.h_2.values().length];
    try {
      map[c60.h_2.NONE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[c60.h_2.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[c60.h_2.DESC_TO_CLASS_ID.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$c60$h_2 = map;
  }
}
