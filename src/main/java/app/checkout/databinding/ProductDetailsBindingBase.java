/*
 * Abstract binding base that stores ten views handed in by a subclass and tells ViewDataBinding,
 * through the argument 0, that no local fields are observed; DEFAULT_VALUE is the constant 0 set
 * in the static block.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;
    public final View container;
    public final View divider;
    public final TextView footer;
    public final TextView message;
    public final ConstraintLayout primaryButton;
    public final ConstraintLayout secondaryButton;
    public final TextView subtitle;
    public final FlexibleTextViewLayout textLayout;
    public final MaterialButton title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass views in exactly this parameter order, because each argument is stored
     * unchanged in the field with the same name; title and actionButton are MaterialButton, not
     * TextView.
     */
    public ProductDetailsBindingBase(Object obj, View view, View container, FlexibleTextViewLayout textLayout, TextView subtitle, ConstraintLayout secondaryButton, View divider, MaterialButton title, ConstraintLayout primaryButton, TextView footer, TextView message, MaterialButton actionButton) {
        super(obj, view, 0);
        this.container = container;
        this.textLayout = textLayout;
        this.subtitle = subtitle;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.title = title;
        this.primaryButton = primaryButton;
        this.footer = footer;
        this.message = message;
        this.actionButton = actionButton;
    }
}
