/*
 * Three fixed instances, Empty, Loading and Success. With no equals override, they compare by
 * reference.
 */
package productdetails2;

public final class LoadStatus extends CheckoutViewModel2 {
   public static final LoadStatus Empty;
   public static final LoadStatus Loading;
   public static final LoadStatus Success;

   static {
       Empty = new LoadStatus();
       Loading = new LoadStatus();
       Success = new LoadStatus();
   }
}
