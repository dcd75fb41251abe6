/*
 * Base binding that holds the continue MaterialButton in a final field; ContinueButtonBinding
 * passes it in, and the 0 means no observed fields.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractContinueButtonBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public AbstractContinueButtonBinding(Object bindingComponent, View view, MaterialButton continueButton) {
        super(bindingComponent, view, 0);
        this.continueButton = continueButton;
    }
}
