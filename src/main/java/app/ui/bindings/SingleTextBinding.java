package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class SingleTextBinding extends SingleTextBindingBase {

    public long dirtyFlags = -1L;

    public SingleTextBinding(View view) {
        // One slot and no id map, so slot 0 is the TextView itself.
        super(null, view, (TextView) p_2.l(view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        // There are no data expressions, so executing only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 1 is the sole dirty bit, and m() refuses every change.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
