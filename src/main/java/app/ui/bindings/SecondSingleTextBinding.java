package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class SecondSingleTextBinding extends SecondSingleTextBindingBase {

    public long dirtyFlags = -1L;

    public SecondSingleTextBinding(View view) {
        // With one slot and no id map, the TextView is taken from slot 0.
        super(null, view, (TextView) p_2.l(view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void e() {
        // No values are bound, so this only resets the dirty flags.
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
            // Only bit 1 is ever set; no change notice can add more, since m() returns false.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
