package app.checkout.databinding;

import android.view.View;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;
import com.google.android.material.chip.Chip;

import shoppinglist.SendButtonBindingBase;

/**
 * Binding for a layout whose root is a single Chip, passed to SendButtonBindingBase as its send
 * button.
 */
public final class ChipBinding extends SendButtonBindingBase {
    public long dirtyFlags = -1L;

    public ChipBinding(View view) {
        super(view, (Chip) p_2.l(view, 1, null, null)[0], null);
        ((Chip) this.sendButton).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.p_2
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override // androidx.databinding.p_2
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
