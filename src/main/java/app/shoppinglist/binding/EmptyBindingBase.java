/*
 * Base for a binding with no exposed views; it forwards to ViewDataBinding with zero observed
 * local fields.
 */
package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
