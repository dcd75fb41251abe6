/*
 * Base that exposes one send button view.
 */
package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SendButtonBindingBase extends ViewDataBinding {

    public final View sendButton;

    /**
     * Takes the binding component last but forwards it first, as ViewDataBinding expects.
     */
    public SendButtonBindingBase(View _root, View sendButton, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.sendButton = sendButton;
    }
}
