package app.checkout.databinding;

import android.view.View;

import androidx.databinding.p_2;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;

/**
 * Base for a layout whose single view is the checkable radio button exposed here.
 */
public abstract class AbstractBrateNixBinding extends p_2 {
    public final CheckableRadioButton radioButton;

    public AbstractBrateNixBinding(Object bindingComponent, View view, CheckableRadioButton radioButton) {
        super(0, view, bindingComponent);
        this.radioButton = radioButton;
    }
}
