package productdetails2;

/**
 * The load status of a product details screen.
 */
public abstract class CheckoutViewModel2 {
}
