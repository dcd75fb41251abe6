/*
 * Provides the three trolley error kinds as shared instances, each mapped to its own string by
 * resolveMessage in TrolleyErrorMessage. A new kind added here must also be handled there, or
 * resolving it throws.
 */
package app.dortatia.main;

public final class TrolleyErrorType extends TrolleyErrorMessage {
   public static final TrolleyErrorType SOMETHING_WENT_WRONG;
   public static final TrolleyErrorType PRODUCT_DELETED;
   public static final TrolleyErrorType NO_NETWORK;

   static {
      TrolleyErrorType somethingWentWrong = new TrolleyErrorType();
      SOMETHING_WENT_WRONG = somethingWentWrong;
      TrolleyErrorType productDeleted = new TrolleyErrorType();
      PRODUCT_DELETED = productDeleted;
      TrolleyErrorType noNetwork = new TrolleyErrorType();
      NO_NETWORK = noNetwork;
   }
}
