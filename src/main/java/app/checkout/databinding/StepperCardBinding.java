/*
 * Abstract binding base that keeps eleven views passed by a subclass such as ProductCardBinding,
 * with 0 given to ViewDataBinding as the observed local field count.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;

public abstract class StepperCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView bottomMessage;
    public final AppCompatImageView changeIcon;
    public final TextView changeMessage;
    public final TextView description;
    public final View errorDivider;
    public final TextView errorMessage;
    public final View productBackground;
    public final TextView productDescription;
    public final AppCompatImageView productImage;
    public final StepperView quantityStepper;
    /**
     * Holds whatever view the subclass passes last but one; ProductCardBinding passes its root
     * here and clears its tag.
     */
    public final ConstraintLayout stepperWrapper;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument lands in the field of the same name; ProductCardBinding passes views whose
     * layout ids differ from these names, for example bottom_divider as productBackground, so read
     * the subclass before relying on what a field refers to.
     */
    public StepperCardBinding(Object obj, View view, View productBackground, TextView productDescription, AppCompatImageView productImage, TextView description, View errorDivider, TextView errorMessage, AppCompatImageView changeIcon, StepperView quantityStepper, TextView changeMessage, ConstraintLayout stepperWrapper, TextView bottomMessage) {
        super(obj, view, 0);
        this.productBackground = productBackground;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.description = description;
        this.errorDivider = errorDivider;
        this.errorMessage = errorMessage;
        this.changeIcon = changeIcon;
        this.quantityStepper = quantityStepper;
        this.changeMessage = changeMessage;
        this.stepperWrapper = stepperWrapper;
        this.bottomMessage = bottomMessage;
    }
}
