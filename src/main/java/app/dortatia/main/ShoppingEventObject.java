/*
 * Provides two shared instances, FIRST and SECOND, built once when the class loads; with no
 * fields, they differ only by identity.
 */
package app.dortatia.main;

public final class ShoppingEventObject extends PartnerSdkCallback {
   public static final ShoppingEventObject FIRST;
   public static final ShoppingEventObject SECOND;

   static {
      ShoppingEventObject first = new ShoppingEventObject();
      FIRST = first;
      ShoppingEventObject second = new ShoppingEventObject();
      SECOND = second;
   }
}
