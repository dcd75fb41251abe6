/*
 * Abstract base holding five product-detail views and seven bindable values, each with an abstract
 * setter. ProductDetailsBinding implements every setter by storing the value, setting a dirty bit
 * and requesting a rebind. ProductDetailsBinding decides which view shows each value: titleText is
 * written into subtitleView and priceLabel into titleView. Its executeBindings never writes
 * estimateView or shortDescriptionView.
 */
package app.binding.views2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.productdetails.ui.ProductDetailPriceEstimateView;

public abstract class ProductDetailPriceBindingBase extends ViewDataBinding {
    public static final int $stable;
    public final ProductDetailPriceEstimateView estimateView;
    public final TextView priceView;
    public final TextView shortDescriptionView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * ProductDetailsBinding applies a null colour as 0.
     */
    public Integer priceTextColor;
    public String priceDescription;
    public String priceLabel;
    public String priceText;
    public String subtitleText;
    public String titleDescription;
    public String titleText;

    static {
        $stable = 0;
    }

    public ProductDetailPriceBindingBase(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ProductDetailPriceEstimateView productDetailPriceEstimateView, TextView textView4) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.estimateView = productDetailPriceEstimateView;
        this.shortDescriptionView = textView4;
    }

    public abstract void setPriceDescription(String str);

    public abstract void setTitleDescription(String str);

    public abstract void setPriceLabel(String str);

    public abstract void setTitleText(String str);

    public abstract void setSubtitleText(String str);

    public abstract void setPriceText(String str);

    public abstract void setPriceTextColor(Integer color);
}
