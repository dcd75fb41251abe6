/*
 * Abstract base that holds the four country-of-origin views and the current ProductOriginState.
 * CountryOfOriginBinding supplies the views through this constructor and implements
 * setCountryOrigin. ProductDetailsFragmentBinding refers to it only through this type.
 */
package app.binding.views2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.PercentageBar;

import product.item.ProductOriginState;

public abstract class PercentageBarBinding extends ViewDataBinding {
    public static final int $stable;
    /**
     * Written by setCountryOrigin and read by the subclass's executeBindings; it may be null.
     */
    public ProductOriginState countryOrigin;
    public final LinearLayout container;
    public final ImageView flagView;
    public final TextView originLabel;
    public final PercentageBar percentageBar;

    static {
        $stable = 0;
    }

    public PercentageBarBinding(Object obj, View view, PercentageBar percentageBar, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.percentageBar = percentageBar;
        this.originLabel = textView;
        this.flagView = imageView;
        this.container = linearLayout;
    }

    public abstract void setCountryOrigin(ProductOriginState state);
}
