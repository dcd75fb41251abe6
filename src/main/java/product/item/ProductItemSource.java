/*
 * Contract for a product entry: aisle text, id text and a descriptor.
 */
package product.item;

public interface ProductItemSource {
    String getAisleText();

    String getProductId();

    ProductDescriptor toDescriptor();
}
