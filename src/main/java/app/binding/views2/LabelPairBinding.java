package app.binding.views2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.p_2;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.dortatia.R;

import kotlinx.coroutines.e0_2;

public final class LabelPairBinding extends TwoLabelBindingBase {
    /**
     * Dirty bits are 1 for labelText, 2 for valueText and 4 for rebind all. Masks 5 and 6 each
     * pair one field bit with bit 4.
     */
    public long dirtyFlags = -1L;

    public LabelPairBinding(View view) {
        this(view, p_2.l(view, 3, null, null));
    }

    // The bound views are looked up once and shared by all constructor arguments.
    private LabelPairBinding(View view, Object[] views) {
        // The root LinearLayout at index 0 is untagged but not kept as a field.
        super(null, view, (TextView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.labelText;
        String str2 = this.valueText;
        long labelTextDirty = flags & 5L;
        if ((flags & 6L) != 0L) {
            BannerContentKt.bindText(this.labelView, str2);
        }
        if (labelTextDirty != 0L) {
            e0_2.g1(this.valueView, str);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 4 is in both masks in e(), so both views rebind.
            this.dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int i2, int i3, Object obj) {
        return false;
    }
}
