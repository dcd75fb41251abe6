/*
 * Abstract holder for the views of one product row: title, subtitle, price and label text, icon
 * and remove images, a divider and the root layout. The constructor only stores the views and
 * declares no observable fields.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductRowBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView iconImage;
    public final TextView labelText;
    public final TextView priceText;
    public final AppCompatImageView removeIcon;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProductRowBaseBinding(Object component, View view, View divider, TextView titleText, TextView subtitleText, TextView priceText, AppCompatImageView iconImage, TextView labelText, AppCompatImageView removeIcon, ConstraintLayout rootLayout) {
        // Subclasses must pass arguments in parameter order, which differs from field order:
        // titleText comes second here but is declared last.
        super(component, view, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.removeIcon = removeIcon;
        this.rootLayout = rootLayout;
    }
    public static final int NO_ID = 0;
}
