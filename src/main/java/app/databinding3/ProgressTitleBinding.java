package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class ProgressTitleBinding extends ProgressTitleBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.ViewIds.progress_title, 1);
  }

  public long dirtyFlags = -1;

  public ProgressTitleBinding(View root) {
    // Two slots: the FrameLayout root at 0 and the title at 1, the only mapped id.
    Object[] bindings = p_2.l(root, 2, null, viewIdIndexes);

    super(null, root, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the dataBinding id, so it can be found from the
    // view.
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
