/*
 * Binds a ProductOriginState to the country-of-origin views: a percentage bar, an origin label, a
 * flag image, an inner container and the root layout. setCountryOrigin and invalidateAll set bits
 * in dirtyFlags and call requestRebind. executeBindings later takes and clears those bits under
 * the lock, and when either bit is set it recomputes every view from the current state in one
 * pass. The state must be an OriginDisplay, because executeBindings casts it.
 */
package app.binding.views2;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_models.product.CountryOfOrigin;
import com.dorredor.android.core_ui.custom_views.PercentageBar;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

import app.ui.helpers.AppHelpersKt;

import product.item.OriginDisplay;
import product.item.ProductOriginState;

public final class CountryOfOriginBinding extends PercentageBarBinding {
    /**
     * dirtyFlags starts with every bit set, but the constructor's invalidateAll replaces it with
     * 2. setCountryOrigin adds bit 1, and executeBindings acts only on bits 1 and 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout unavailableContainer;

    public CountryOfOriginBinding(View view) {
        // mapBindings finds five views by their binding tags. views[0] is the root container,
        // views[1] the unavailable container, views[2] the flag, views[3] the bar and views[4] the
        // label.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private CountryOfOriginBinding(View view, Object[] views) {
        super(null, view, (PercentageBar) views[3], (TextView) views[4], (ImageView) views[2], (LinearLayout) views[0]);
        // Binding tags are cleared once the views are found, and the binding is stored on the root
        // view under R.id.dataBinding.
        this.percentageBar.setTag(null);
        this.originLabel.setTag(null);
        this.flagView.setTag(null);
        this.unavailableContainer = (LinearLayout) views[1];
        this.unavailableContainer.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setter that runs during a
            // pass therefore sets its bit again and triggers another pass, so its change is not
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductOriginState productOriginState = this.countryOrigin;
        long originDirty = flags & 3L;
        String contentDescription = null;
        boolean showContainer = true;
        int gravity = 0;
        boolean showFlag;
        String originText;
        boolean showPercentage;
        int percentage;
        if (originDirty != 0L) {
            if (productOriginState != null) {
                // The cast throws ClassCastException for any other ProductOriginState type.
                OriginDisplay originDisplay = (OriginDisplay) productOriginState;
                contentDescription = originDisplay.getOriginText();
                // The flag shows only when trolleyEnabled is true and countryOfOrigin is non-null
                // with getLogoRequired() true. The bar further down follows the same rule with
                // getBarRequired().
                if (originDisplay.itemStatus.trolleyEnabled) {
                    CountryOfOrigin countryOfOrigin = originDisplay.countryOfOrigin;
                    if (countryOfOrigin != null ? countryOfOrigin.getLogoRequired() : false) {
                        showFlag = true;
                    } else {
                        showFlag = false;
                    }
                } else {
                    showFlag = false;
                }
                originText = originDisplay.getOriginText();
                if (originDisplay.itemStatus.trolleyEnabled) {
                    CountryOfOrigin countryOfOrigin = originDisplay.countryOfOrigin;
                    if (countryOfOrigin != null ? countryOfOrigin.getBarRequired() : false) {
                        showPercentage = true;
                    } else {
                        showPercentage = false;
                    }
                } else {
                    showPercentage = false;
                }
                // The percentage is read even when trolleyEnabled is false, so a hidden bar still
                // receives the value. A null countryOfOrigin or a null getBarPercentage() gives 0.
                CountryOfOrigin countryOfOrigin = originDisplay.countryOfOrigin;
                if (countryOfOrigin != null) {
                    Integer percentageValue = countryOfOrigin.getBarPercentage();
                    if (percentageValue != null) {
                        percentage = percentageValue;
                    } else {
                        percentage = 0;
                    }
                } else {
                    percentage = 0;
                }
            } else {
                // A null state clears the label text and the container's content description, sets
                // the bar to 0, and hides the bar and the flag.
                originText = null;
                percentage = 0;
                showFlag = false;
                showPercentage = false;
            }
            if (originDirty != 0L) {
                flags |= showFlag ? 32L : 16L;
            }
        } else {
            originText = null;
            percentage = 0;
            showFlag = false;
            showPercentage = false;
        }
        long layoutDirty = flags & 3L;
        if (layoutDirty != 0L) {
            // The container is visible when the flag or the bar is visible. Example:
            // trolleyEnabled true, logo not required and bar required with 80 gives a hidden flag,
            // the bar shown at 80, the container shown and gravity Gravity.START.
            if (!showFlag) {
                showContainer = showPercentage;
            }
            if (layoutDirty != 0L) {
                flags |= showContainer ? 8L : 4L;
            }
            // The label is start-aligned while the container is visible and centred otherwise.
            gravity = showContainer ? Gravity.START : Gravity.CENTER;
        } else {
            showContainer = false;
        }
        // Every view write sits under this check, so a pass with neither bit set leaves all views
        // unchanged.
        if ((flags & 3L) != 0L) {
            AppHelpersKt.setVisible(this.percentageBar, showPercentage);
            PercentageBar bar = this.percentageBar;
            z0_2.r("percentageBar", bar);
            bar.setPercentageValue(percentage);
            e0_2.g1(this.originLabel, originText);
            TextView label = this.originLabel;
            z0_2.r("textView", label);
            label.setGravity(gravity);
            AppHelpersKt.setVisible(this.flagView, showFlag);
            AppHelpersKt.setVisible(this.unavailableContainer, showContainer);
            // The container's content description is the same origin text as the label, and it is
            // set only when ViewDataBinding.getBuildSdkInt() is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.container.setContentDescription(contentDescription);
            }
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
            // Assigning instead of OR-ing drops a pending bit 1. Nothing is lost, because
            // executeBindings treats bits 1 and 2 alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id. A value therefore arrives through setCountryOrigin
        // or by writing countryOrigin directly, and only the setter marks the binding dirty.
        return false;
    }

    @Override
    public final void setCountryOrigin(ProductOriginState value) {
        // The state is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.countryOrigin = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
