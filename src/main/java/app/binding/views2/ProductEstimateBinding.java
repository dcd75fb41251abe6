/*
 * Abstract data-binding holder for the price-estimate layout that exposes its four views as final
 * fields. Its static inflate method inflates the layout without attaching it, optionally adds the
 * root to the parent itself, and returns a ProductEstimateBindingImpl built from that single root,
 * which maps the views and fills these fields.
 */
package app.binding.views2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public abstract class ProductEstimateBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView expandingChevron;
    public final LinearLayout container;
    public final TextView estimateLabel;
    public final TextView priceEstimateIndicator;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ProductEstimateBinding(final View root, final ImageView expandingChevron, final LinearLayout container, final TextView estimateLabel, final TextView priceEstimateIndicator, final Object bindingComponent) {
        // The zero is the count of observed local fields passed to ViewDataBinding; this binding
        // registers none.
        super(bindingComponent, root, 0);
        this.expandingChevron = expandingChevron;
        this.estimateLabel = estimateLabel;
        this.priceEstimateIndicator = priceEstimateIndicator;
        this.container = container;
    }

    public static ProductEstimateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_details_price_estimate_layout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductEstimateBindingImpl(new View[]{root});
    }
}
