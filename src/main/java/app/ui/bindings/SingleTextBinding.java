/*
 * Binding whose root view is itself the single TextView. The constructor tags it with this binding
 * and schedules one rebind, which only clears the flags because nothing is bound.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class SingleTextBinding extends SingleTextBindingBase {

    public long dirtyFlags = -1L;

    public SingleTextBinding(View view) {
        // With one slot and no id map, slot 0 is the root view, cast to TextView; its layout tag
        // is then cleared.
        super(null, view, (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0]);
        this.textView.setTag(null);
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
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
