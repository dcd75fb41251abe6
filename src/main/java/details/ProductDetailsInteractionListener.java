package details;

/**
 * What the product details views (nutritional info, section list) are handed to reach their screen.
 */
public interface ProductDetailsInteractionListener {
}
