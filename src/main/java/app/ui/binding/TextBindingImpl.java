/*
 * Binds a layout whose root is itself the single TextView. mapBindings is called with one slot and
 * no ID table, so the root sits at index 0. Lacking variables, the binding only tracks a
 * pending-rebind flag: invalidateAll sets it to 1 and executeBindings clears it to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class TextBindingImpl extends TextBinding {
  public long mDirtyFlags = -1L;
  
  public TextBindingImpl(View view) {
    super(null, view, ((TextView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0]));
    // The TextView is also the root, so clearing its tag happens before the R.id.dataBinding tag
    // is set on the same view.
    this.textView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localField, Object value, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every id is rejected and nothing is stored.
    return false;
  }
}
