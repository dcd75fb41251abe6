/*
 * Contract for an item's spoken accessibility label and its displayed price text.
 */
package product.item;

public interface ProductDescriptor {
    String getAccessibilityLabel();

    String getPriceText();
}
