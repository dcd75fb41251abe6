/*
 * Binds title, subtitle and date strings to three text views inside a ConstraintLayout.
 * setDateText marks bit 1, setTitleText bit 2, setSubtitleText bit 4 and invalidateAll bit 8, and
 * each is followed by requestRebind. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose bit is set, always through BannerContentKt.bindText.
 */
package app.binding.views2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.dortatia.R;

public final class ProductTextBinding extends ProductTextBindingBase {
    public long dirtyFlags = -1L;

    public ProductTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private ProductTextBinding(View view, Object[] views) {
        // views[0] is the root ConstraintLayout, and views[1] to views[3] are the title, subtitle
        // and date views. This base constructor takes the view first and the binding component
        // last.
        super(view, (TextView) views[1], (TextView) views[2], (TextView) views[3], (ConstraintLayout) views[0], null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view before the first invalidateAll() call.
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
        String dateText = this.dateText;
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        // Each mask joins the value's own bit with bit 8: 9 for the date, 0xa for the title and
        // 0xc for the subtitle. Example: after setTitleText and setDateText the flags are 3, which
        // rewrites the title and date but leaves subtitleView unchanged.
        long dateDirty = 9L & flags;
        long subtitleDirty = flags & 0xcL;
        if ((0xaL & flags) != 0L) {
            BannerContentKt.bindText(this.titleView, titleText);
        }
        if (subtitleDirty != 0L) {
            BannerContentKt.bindText(this.subtitleView, subtitleText);
        }
        if (dateDirty != 0L) {
            BannerContentKt.bindText(this.dateView, dateText);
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
            // Bit 8 is part of every mask, so a full invalidation rewrites all three views on the
            // next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; values arrive through the three typed setters.
        return false;
    }

    @Override
    public final void setDateText(String value) {
        this.dateText = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setTitleText(String value) {
        this.titleText = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void setSubtitleText(String value) {
        this.subtitleText = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        requestRebind();
    }
}
