package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class PermissionItemBinding extends PermissionItemBindingBase {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root card and has no entry
   * here.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.ViewIds.permission_badge, 1);
    viewIdIndexes.put(R.ViewIds.permission_title, 2);
    viewIdIndexes.put(R.ViewIds.permission_description, 3);
    viewIdIndexes.put(R.ViewIds.turn_on_permission, 4);
  }

  /**
   * -1 sets every bit, so h() reports pending work until e() or j() resets the flags.
   */
  public long dirtyFlags = -1;

  public PermissionItemBinding(View root) {
    // Size 5 covers slot 0 plus mapped slots 1 to 4. A new id needs both a map entry and a larger
    // size.
    Object[] bindings = p_2.l(root, 5, null, viewIdIndexes);

    // Slot order and parameter order differ: description is slot 3 and title is slot 2. Both are
    // TextViews, so swapping them compiles and binds the wrong views.
    super(null, root, (ImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2], (Button) bindings[4]);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void j() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int variable, Object obj) {
    return false;
  }

}
