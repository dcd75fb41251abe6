package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class PermissionDialogBinding extends PermissionDialogBindingBase {

  /**
   * Slot 0 is the ScrollView root and has no entry. Mapped slots run from 1 to 5, so the array
   * size is 6.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.ViewIds.permission_dialog_image, 1);
    viewIdIndexes.put(R.ViewIds.permission_dialog_title, 2);
    viewIdIndexes.put(R.ViewIds.permission_dialog_subtitle, 3);
    viewIdIndexes.put(R.ViewIds.permission_dialog_positive_button, 4);
    viewIdIndexes.put(R.ViewIds.permission_dialog_negative_button, 5);
  }

  /**
   * -1 sets every bit, so h() is true until e() or j() resets it.
   */
  public long dirtyFlags = -1;

  public PermissionDialogBinding(View root) {
    Object[] bindings = p_2.l(root, 6, null, viewIdIndexes);

    // Arguments after the image run in reverse slot order: 5, 4, 3, 2.
    super(null, root, (ImageView) bindings[1],
        (Button) bindings[5], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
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
