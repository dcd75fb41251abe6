/*
 * Maps a view tree into twenty-one slots and passes nineteen of them to its base class as typed
 * fields. Slot 1 only has its tag cleared, and slot 2 goes to ViewUtils.bind when present. A
 * single dirty flag is kept but drives nothing, as there are no variables or observed fields.
 * Construction casts each slot in the base's parameter order, clears the tags of slots 0 and 1,
 * registers the binding on the root and invalidates, which schedules a rebind that only resets the
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.FlexibleTextViewLayout;
import com.dorredor.android.core_ui.custom_views.ProgressButton;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import views.ViewUtils;

public final class CncOrderBinding extends CncOrderBindingBase {

  /**
   * Slots 0 and 1 have no entry here, so they are not found by ID. Slot 2 is listed but never
   * stored in a field.
   */
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.cnc_order_top_divider, 2);
    viewIdIndexes.put(R.id.cnc_order_badge, 3);
    viewIdIndexes.put(R.id.cnc_order_title, 4);
    viewIdIndexes.put(R.id.cnc_order_location, 5);
    viewIdIndexes.put(R.id.cnc_order_datetime, 6);
    viewIdIndexes.put(R.id.cnc_order_close_button, 7);
    viewIdIndexes.put(R.id.cnc_order_status_group, 8);
    viewIdIndexes.put(R.id.cnc_order_stage_layout, 9);
    viewIdIndexes.put(R.id.cnc_order_stage_status, 10);
    viewIdIndexes.put(R.id.cnc_order_progress, 11);
    viewIdIndexes.put(R.id.cnc_order_checkmark, 12);
    viewIdIndexes.put(R.id.cnc_order_error_layout, 13);
    viewIdIndexes.put(R.id.cnc_order_error_title, 14);
    viewIdIndexes.put(R.id.cnc_order_error_message, 15);
    viewIdIndexes.put(R.id.cnc_order_order_content, 16);
    viewIdIndexes.put(R.id.cnc_order_button_layout, 17);
    viewIdIndexes.put(R.id.cnc_order_secondary_button, 18);
    viewIdIndexes.put(R.id.cnc_order_tertiary_button, 19);
    viewIdIndexes.put(R.id.cnc_order_retry_button, 20);
  }

  public long dirtyFlags = -1;

  public CncOrderBinding(View root) {
    // 21 is one past the highest index, 20, so every index from 0 to 20 has a slot.
    this(root, ViewDataBinding.mapBindings(null, root, 21, null, viewIdIndexes));
  }

  private CncOrderBinding(View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 comes first and slot 0
    // sits ninth. A view of another type throws ClassCastException here.
    super(null, root, (ImageView) bindings[3],
        (FlexibleTextViewLayout) bindings[17], (ImageView) bindings[12], (ImageView) bindings[7],
        (TextView) bindings[6], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[14], (MaterialCardView) bindings[0], (TextView) bindings[5],
        (TextView) bindings[16], (LinearProgressIndicator) bindings[11], (ProgressButton) bindings[20],
        (ProgressButton) bindings[18], (ConstraintLayout) bindings[9], (TextView) bindings[10],
        (Group) bindings[8], (ProgressButton) bindings[19], (TextView) bindings[4]);
    // Binds the included top divider layout when it is present.
    Object topDivider = bindings[2];
    // mapBindings leaves the slot null when no view with that ID is in the tree, and then the bind
    // call is skipped.
    if (topDivider != null) {
      ViewUtils.bind((View) topDivider);
    }
    ((MaterialCardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Stored under R.id.dataBinding, so a later lookup on the root view returns this object.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() replaces the initial -1 with 1 and then calls requestRebind(). After that, h() stays true until e()
    // clears the flags.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No views are updated: with no variables there is nothing to compute, so a rebind only
      // marks the binding clean.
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
