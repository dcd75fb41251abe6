package app.binding4;

import android.view.View;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;

/**
 * One TextView from a one-slot array with no id map. No values are bound, so e() only clears the
 * bit 1 set by invalidateAll(), and m() rejects every change.
 */
public final class SingleTextBinding extends app.binding4.SingleTextBindingBase {
    public long dirtyFlags = -1;

    public SingleTextBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private SingleTextBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[0]);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
