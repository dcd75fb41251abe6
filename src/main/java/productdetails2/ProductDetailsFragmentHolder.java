/*
 * Adapts a ProductDetailsFragment to details.ProductDetailsInteractionListener. It declares no
 * methods and carries only the fragment reference.
 */
package productdetails2;

import com.dorredor.android.productdetails.ui.ProductDetailsFragment;

public final class ProductDetailsFragmentHolder implements details.ProductDetailsInteractionListener {

    public final ProductDetailsFragment fragment;

    public ProductDetailsFragmentHolder(final ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
