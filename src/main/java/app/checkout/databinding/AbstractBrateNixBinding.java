/*
 * Base binding that holds one CheckableRadioButton in a final field; BrateNixBinding supplies it,
 * and the 0 tells ViewDataBinding there are no observed fields.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;

public abstract class AbstractBrateNixBinding extends ViewDataBinding {
    public final CheckableRadioButton radioButton;

    public AbstractBrateNixBinding(Object bindingComponent, View view, CheckableRadioButton radioButton) {
        super(bindingComponent, view, 0);
        this.radioButton = radioButton;
    }
}
