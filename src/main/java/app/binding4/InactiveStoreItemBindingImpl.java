/*
 * Binds a list row layout that has no variables and no observed data. Construction maps six views,
 * checks the types of those without fields, clears the root's tag and records the binding on the
 * view. After that, every pass only clears the dirty flag.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class InactiveStoreItemBindingImpl extends InactiveStoreItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 1, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.inactive_store_chb, 1);
        sViewsWithIds.put(R.id.inactive_store_list_item_locality_name, 2);
        sViewsWithIds.put(R.id.inactive_store_list_item_secondary_info_txt, 3);
        sViewsWithIds.put(R.id.inactive_store_list_my_store_txt, 4);
        sViewsWithIds.put(R.id.inactive_store_label, 5);
    }

    public InactiveStoreItemBindingImpl(View view) {
        // Six slots: 0 is the root RelativeLayout, and 1 to 5 come from the id table above.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private InactiveStoreItemBindingImpl(View view, Object[] os) {
        super(
                (Object) null,
                view,
                (RelativeLayout) os[0],
                (TextView) os[2],
                (TextView) os[3],
                (TextView) os[4]
        );
        // Views without a field are still type-checked.
        MaterialCheckBox checkBox = (MaterialCheckBox) os[1];
        TextView label = (TextView) os[5];
        this.root.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here depends on data, so a pass only acknowledges the pending change.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots registered, field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
