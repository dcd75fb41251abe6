package app.binding4;

import android.view.View;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;

/**
 * One TextView from a one-slot array with no id map. No values are bound, so e() only clears the
 * bit 1 set by j(), and m() rejects every change.
 */
public final class SingleTextBinding extends app.binding4.SingleTextBindingBase {
    public long dirtyFlags = -1;

    public SingleTextBinding(View view) {
        this(view, androidx.databinding.p_2.l(view, 1, null, null));
    }

    private SingleTextBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[0]);
        this.label.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }
}
