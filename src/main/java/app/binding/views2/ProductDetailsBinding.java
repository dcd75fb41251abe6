/*
 * Binds the seven price-detail values to the title, subtitle and price views. Each setter stores
 * its value, sets one dirty bit (1, 2, 4, 8, 16, 32 or 64) and calls requestRebind, and
 * invalidateAll sets bit 128. executeBindings reads and clears the bits under the lock and masks
 * each value's bit together with 128. A full invalidation therefore rewrites everything, while a
 * single setter rewrites only its own target.
 */
package app.binding.views2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.productdetails.ui.ProductDetailPriceEstimateView;
import com.dorredor.android.dortatia.R;

import kotlinx.coroutines.e0_2;

public final class ProductDetailsBinding extends ProductDetailPriceBindingBase {
    public static final SparseIntArray PRODUCT_DETAILS_VIEW_INDEXES;
    public long dirtyFlags = -1L;

    static {
        // Maps two view ids to array slots 4 and 5, so that mapBindings finds the estimate view
        // and the short description by id rather than by binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        PRODUCT_DETAILS_VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.product_details_price_estimate, 4);
        PRODUCT_DETAILS_VIEW_INDEXES.put(R.id.product_internal_short_description_text, 5);
    }

    public ProductDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, PRODUCT_DETAILS_VIEW_INDEXES));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private ProductDetailsBinding(View view, Object[] views) {
        // Array slots: views[0] is the root LinearLayout, views[1] priceView, views[2]
        // subtitleView, views[3] titleView, views[4] estimateView and views[5]
        // shortDescriptionView.
        super(null, view, (TextView) views[3], (TextView) views[2], (TextView) views[1], (ProductDetailPriceEstimateView) views[4], (TextView) views[5]);
        ((LinearLayout) views[0]).setTag(null);
        // Only the root and the three text views have their tags cleared; the views in slots 4 and
        // 5, found by id, are not touched.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleDescription = this.titleDescription;
        String subtitleText = this.subtitleText;
        String priceLabel = this.priceLabel;
        String titleText = this.titleText;
        String priceDescription = this.priceDescription;
        String priceText = this.priceText;
        Integer priceTextColor = this.priceTextColor;
        // Example: after setPriceText alone the flags are 32, so only priceTextDirty (mask 0xa0)
        // is non-zero and only priceView's text is rewritten.
        long titleDescriptionDirty = 0x81L & flags;
        long subtitleTextDirty = 0x82L & flags;
        long priceLabelDirty = 0x84L & flags;
        long titleTextDirty = 0x88L & flags;
        long priceDescriptionDirty = flags & 0x90L;
        long priceTextDirty = flags & 0xa0L;
        long priceTextColorDirty = flags & 0xc0L;
        int textColor = 0;
        // When the colour bit is set but the value is null, textColor stays 0 and 0 is still
        // passed to setTextColor.
        if (priceTextColorDirty != 0L && priceTextColor != null) {
            textColor = priceTextColor;
        }
        // Content descriptions are written only when getBuildSdkInt() returns at least 4; text and
        // colour are written regardless.
        if (titleDescriptionDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.titleView.setContentDescription(titleDescription);
        }
        if (priceLabelDirty != 0L) {
            // The mapping is as written here. priceLabel becomes the text of titleView, while
            // titleText and priceTextColor go to subtitleView. subtitleText only sets
            // subtitleView's content description.
            e0_2.g1(this.titleView, priceLabel);
        }
        if (subtitleTextDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.subtitleView.setContentDescription(subtitleText);
        }
        if (priceTextColorDirty != 0L) {
            this.subtitleView.setTextColor(textColor);
        }
        if (titleTextDirty != 0L) {
            BannerContentKt.bindText(this.subtitleView, titleText);
        }
        if (priceDescriptionDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.priceView.setContentDescription(priceDescription);
        }
        if (priceTextDirty != 0L) {
            BannerContentKt.bindText(this.priceView, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask, so replacing pending bits with it still rewrites all
            // seven values on the next pass.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final void setPriceDescription(String str) {
        this.priceDescription = str;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // Only setPriceDescription, setPriceLabel and setTitleDescription call
        // notifyPropertyChanged, with ids 9, 14 and 13. The other four setters only mark the
        // binding dirty.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setPriceLabel(String str) {
        this.priceLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setTitleDescription(String str) {
        this.titleDescription = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values reach this binding only through the typed
        // setters or direct field writes.
        return false;
    }

    @Override
    public final void setSubtitleText(String value) {
        this.subtitleText = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTitleText(String value) {
        this.titleText = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public final void setPriceText(String value) {
        this.priceText = value;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        requestRebind();
    }

    @Override
    public final void setPriceTextColor(Integer value) {
        this.priceTextColor = value;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        requestRebind();
    }
}
