package product.item;

/**
 * What the country-of-origin views bind: the origin of one product item.
 */
public interface ProductOriginState {
}
