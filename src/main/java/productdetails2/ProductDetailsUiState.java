/*
 * Empty abstract base for product-detail UI states such as ProductDetailsState.
 */
package productdetails2;

public abstract class ProductDetailsUiState {
}
