package app.checkout.databinding;

import android.view.View;

import androidx.databinding.p_2;

import com.google.android.material.button.MaterialButton;

/**
 * Base for bindings that expose only the continue button. The first super argument is always 0.
 */
public abstract class AbstractContinueButtonBinding extends p_2 {
    public final MaterialButton continueButton;

    public AbstractContinueButtonBinding(Object bindingComponent, View view, MaterialButton continueButton) {
        super(0, view, bindingComponent);
        this.continueButton = continueButton;
    }
}
