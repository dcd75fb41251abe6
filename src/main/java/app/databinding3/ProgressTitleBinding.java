/*
 * Maps a two-slot tree and passes the TextView in slot 1 to its base. It then clears the
 * FrameLayout root's tag, registers the binding on the root and invalidates it. executeBindings
 * only resets the single dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class ProgressTitleBinding extends ProgressTitleBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.progress_title, 1);
  }

  /**
   * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public ProgressTitleBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIdIndexes));
  }

  private ProgressTitleBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int variable) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id: no variables are declared, so none is accepted.
    return false;
  }
}
