/*
 * Holds the views of one inflated layout as typed fields of its base class and keeps a single
 * dirty flag, because it has no variables or observed fields. The public constructor maps the view
 * tree into seven slots. The private one casts them and passes them to the base, clears slot 0's
 * tag, registers itself on the root and invalidates. That schedules a rebind, which only clears
 * the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.dorredor.android.dortatia.R;
import com.google.android.material.button.MaterialButton;

public final class BrateNixBinding extends BrateNixBindingBase {

  /**
   * Maps view IDs to slots of the array that mapBindings fills. Slot 0 has no entry, so it is not
   * found by ID.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.button_layout, 1);
    viewIdIndexes.put(R.id.click_and_collect_button, 2);
    viewIdIndexes.put(R.id.delivery_button, 3);
    viewIdIndexes.put(R.id.shopping_method_text, 4);
    viewIdIndexes.put(R.id.shopping_method_location_text, 5);
    viewIdIndexes.put(R.id.change_button, 6);
  }

  public long dirtyFlags = -1;

  public BrateNixBinding(View root) {
    // Seven slots is one more than the highest index, 6, so every entry fits. A listed ID that is
    // absent from the tree leaves its slot null.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdIndexes));
  }

  private BrateNixBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[6], (CheckableRadioButton) bindings[2],
        (CheckableRadioButton) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
        (ConstraintLayout) bindings[0]);
    // The button layout is only type-checked here; the base class does not keep it.
    LinearLayout buttonLayout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() replaces the initial -1 with 1 before calling requestRebind(). From then on, h() is true until e()
    // clears the flags.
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
    return false;
  }
}
