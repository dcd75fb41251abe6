package app.checkout.databinding;

import android.view.View;

import androidx.databinding.p_2;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.dorredor.android.dortatia.R;

/**
 * There is no index table. The radio button is itself the root, taken from slot 0 of a one-slot
 * array.
 */
public final class BrateNixBinding extends AbstractBrateNixBinding {
    public long dirtyFlags = -1;

    public BrateNixBinding(View view) {
        super(null, view, (CheckableRadioButton) p_2.l(view, 1, null, null)[0]);
        // Because the button is the root, its own tag is cleared rather than a separate layout's.
        this.radioButton.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.p_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p_2
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.p_2
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override // androidx.databinding.p_2
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
