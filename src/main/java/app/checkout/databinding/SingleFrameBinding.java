package app.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dorredor.android.dortatia.R;

/**
 * Binding for a layout that is a single FrameLayout, with no other views and no id table.
 */
public final class SingleFrameBinding extends FrameLayoutBinding {
    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    public SingleFrameBinding(View view) {
        // No id table is passed: one slot, and slot 0 is the root FrameLayout.
        super(null, view, (FrameLayout) androidx.databinding.p_2.l(view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }
}
