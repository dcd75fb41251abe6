/*
 * Provides two shared dialog action instances, CLOSE and RETRY, created once when the class loads;
 * the class has no fields, so the two differ only by identity.
 */
package app.dortatia.main;

public final class DialogActionEvent extends MessageEvent {
   public static final DialogActionEvent CLOSE;
   public static final DialogActionEvent RETRY;

   static {
      DialogActionEvent close = new DialogActionEvent();
      CLOSE = close;
      DialogActionEvent retry = new DialogActionEvent();
      RETRY = retry;
   }
}
