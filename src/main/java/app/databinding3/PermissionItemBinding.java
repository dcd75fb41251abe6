/*
 * Maps a five-slot view tree, passes four views to its base, and clears the tag on the
 * MaterialCardView in slot 0 before registering itself on the root. It has no variables, so its
 * one dirty flag only switches between set by invalidateAll and cleared by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class PermissionItemBinding extends PermissionItemBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.permission_badge, 1);
    viewIdIndexes.put(R.id.permission_title, 2);
    viewIdIndexes.put(R.id.permission_description, 3);
    viewIdIndexes.put(R.id.turn_on_permission, 4);
  }

  /**
   * -1 sets every bit, so h() reports pending work until e() or invalidateAll() resets the flags.
   */
  public long dirtyFlags = -1;

  public PermissionItemBinding(View root) {
    // Five slots fit indexes 0 to 4. A listed ID that is not in the layout leaves its slot null,
    // and the cast passes that null on to the base.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndexes));
  }

  private PermissionItemBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[4]);
    ((MaterialCardView) bindings[0]).setTag(null);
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
    // Returns false for every field id. LOCAL_FIELD_COUNT is 0, so no field is registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
