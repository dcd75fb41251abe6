/*
 * Finds six views of a dialog layout by slot, hands five of them to its base class and keeps a
 * single dirty flag with no variables behind it. The root in slot 0 is cast to ScrollView only to
 * clear its tag. The constructor then registers the binding on the root and invalidates it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class PermissionDialogBinding extends PermissionDialogBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.permission_dialog_image, 1);
    viewIdIndexes.put(R.id.permission_dialog_title, 2);
    viewIdIndexes.put(R.id.permission_dialog_subtitle, 3);
    viewIdIndexes.put(R.id.permission_dialog_positive_button, 4);
    viewIdIndexes.put(R.id.permission_dialog_negative_button, 5);
  }

  /**
   * -1 sets every bit, so h() is true until e() or invalidateAll() resets it.
   */
  public long dirtyFlags = -1;

  public PermissionDialogBinding(View root) {
    // 6 covers slots 0 through 5, where 5 is the highest index in viewIdIndexes.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdIndexes));
  }

  private PermissionDialogBinding(View root, Object[] bindings) {
    // Slot order 1, 5, 4, 3, 2 follows the base parameters, so the negative button (slot 5) comes
    // before the positive one (slot 4).
    super(null, root, (ImageView) bindings[1],
        (Button) bindings[5], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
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
    // Always false: with no observed fields, no field change can make the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
