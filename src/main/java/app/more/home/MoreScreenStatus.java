/*
 * Defines six shared status instances for the More screen, created once when the class
 * initializes: Idle, Loading, Success, Error, Empty and Refreshing. The class adds no fields and
 * passes nothing to its parent, so the six carry no distinguishing data of their own and are told
 * apart by reference.
 */
package app.more.home;

import app.task.CoreComponentHolder;

public final class MoreScreenStatus extends CoreComponentHolder {
   public static final MoreScreenStatus Empty;
   public static final MoreScreenStatus Error;
   public static final MoreScreenStatus Idle;
   public static final MoreScreenStatus Loading;
   public static final MoreScreenStatus Refreshing;
   public static final MoreScreenStatus Success;

   static {
      MoreScreenStatus idle = new MoreScreenStatus();
      Idle = idle;
      MoreScreenStatus loading = new MoreScreenStatus();
      Loading = loading;
      MoreScreenStatus success = new MoreScreenStatus();
      Success = success;
      MoreScreenStatus error = new MoreScreenStatus();
      Error = error;
      MoreScreenStatus empty = new MoreScreenStatus();
      Empty = empty;
      MoreScreenStatus refreshing = new MoreScreenStatus();
      Refreshing = refreshing;
   }

   public MoreScreenStatus() {
      super();
   }
}
