package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p_2;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

public final class BrateNixBinding extends BrateNixBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.ViewIds.button_layout, 1);
    viewIdIndexes.put(R.ViewIds.click_and_collect_button, 2);
    viewIdIndexes.put(R.ViewIds.delivery_button, 3);
    viewIdIndexes.put(R.ViewIds.shopping_method_text, 4);
    viewIdIndexes.put(R.ViewIds.shopping_method_location_text, 5);
    viewIdIndexes.put(R.ViewIds.change_button, 6);
  }

  public long dirtyFlags = -1;

  public BrateNixBinding(View root) {
    // Size 7 covers the root layout at slot 0 and the six mapped ids at slots 1 to 6.
    Object[] bindings = p_2.l(root, 7, null, viewIdIndexes);

    // The button layout is only type-checked here; the base class does not keep it.
    LinearLayout buttonLayout = (LinearLayout) bindings[1];
    // A missing button layout passes the cast above as null; only a view that is not a
    // LinearLayout throws. Slot 0 is both rootLayout and the view whose tag is cleared below.
    super(null, root, (MaterialButton) bindings[6], (CheckableRadioButton) bindings[2],
        (CheckableRadioButton) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
        (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    // j() replaces the initial -1 with 1 before calling o(). From then on, h() is true until e()
    // clears the flags.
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

  /**
   * Always returns false: this binding declares no local fields, so there is no change to report.
   */
  @Override
  public final boolean m(int localFieldId, int variable, Object obj) {
    return false;
  }

}
