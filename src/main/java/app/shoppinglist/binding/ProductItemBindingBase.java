/*
 * Base that exposes a product's image and name views and reserves no observed fields.
 */
package app.shoppinglist.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBindingBase extends ViewDataBinding {

    public final ImageView productImage;

    public final TextView productName;

    public ProductItemBindingBase(Object _bindingComponent, View _root,
            ImageView productImage, TextView productName) {
        // Zero local fields, so no LiveData is observed.
        super(_bindingComponent, _root, 0);
        this.productImage = productImage;
        this.productName = productName;
    }
}
