/*
 * Concrete binding for a layout with one FragmentContainerView and no variables. Binding only
 * clears the dirty flags, and setVariable and onFieldChange accept nothing and return false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorredor.android.dortatia.R;

public final class FragmentContainerBindingImpl extends FragmentContainerBinding {
   public long mDirtyFlags;
   public FragmentContainerBindingImpl(View root) {
       // mapBindings collects one bound view from the root, and element 0 of its result becomes
       // the container.
       super(null, root, (FragmentContainerView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
       mDirtyFlags = -1;
       container.setTag(null);
       // Tagging the root with this binding lets later lookups from the view find it.
       root.setTag(R.id.dataBinding, this);
       // Replaces the -1 set above with 1 and schedules a rebind, which executeBindings then
       // clears to 0.
       invalidateAll();
   }
   @Override
   public final void executeBindings() {
       synchronized (this) {
           mDirtyFlags = 0;
       }
   }
   @Override
   public final boolean hasPendingBindings() {
       synchronized (this) {
           if (mDirtyFlags != 0) return true;
           return false;
       }
   }
   @Override
   public final void invalidateAll() {
       synchronized (this) {
           mDirtyFlags = 1;
       }
       requestRebind();
   }
   @Override
   public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
       return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
