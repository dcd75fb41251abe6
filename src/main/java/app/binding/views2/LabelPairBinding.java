/*
 * Binds two strings to two text views. setLabelText marks bit 1, setValueText bit 2 and
 * invalidateAll bit 4, and each of them calls requestRebind. executeBindings later rewrites only
 * the views whose bits are set.
 */
package app.binding.views2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.dortatia.R;

import kotlinx.coroutines.e0_2;

public final class LabelPairBinding extends TwoLabelBindingBase {
    public long dirtyFlags = -1L;

    public LabelPairBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private LabelPairBinding(View view, Object[] views) {
        // mapBindings finds three views by tag: views[2] becomes labelView and views[1] valueView.
        // views[0] is the root LinearLayout, which has its tag cleared but is not kept.
        super(null, view, (TextView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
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
        String str = this.labelText;
        String str2 = this.valueText;
        // Mask 5 is bit 1 or bit 4, and mask 6 is bit 2 or bit 4. invalidateAll therefore rewrites
        // both views, while each setter rewrites only its own. Example: after setValueText alone
        // the flags are 2, so only valueView changes.
        long labelTextDirty = flags & 5L;
        if ((flags & 6L) != 0L) {
            // The value goes through BannerContentKt.bindText, whereas the label goes through
            // e0_2.g1.
            BannerContentKt.bindText(this.valueView, str2);
        }
        if (labelTextDirty != 0L) {
            e0_2.g1(this.labelView, str);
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
            // Bit 4 is part of both masks, so overwriting pending bits here loses nothing.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setLabelText(String value) {
        this.labelText = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setValueText(String value) {
        this.valueText = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
