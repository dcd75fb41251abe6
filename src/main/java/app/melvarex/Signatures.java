/*
 * Holds one b_2 instance, obtained from d_2.b() when the class loads.
 */
package app.melvarex;

import b60.b_2;
import b60.d_2;

public abstract class Signatures {
  public static final b_2 instance = d_2.b();
}
