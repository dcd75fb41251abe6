/*
 * Maps a four-slot tree whose root is a MaterialCardView. It keeps only that card in its base and
 * casts the three CheckedTextView slots without storing them. Like the other bindings, it clears
 * the root's tag, registers itself on the root and invalidates, and a rebind just clears its one
 * dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;

public final class SlotDateBinding extends SlotDateBindingBase {

  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.day_text_view, 1);
    viewIdIndexes.put(R.id.date_text_view, 2);
    viewIdIndexes.put(R.id.slot_text_view, 3);
  }

  public long dirtyFlags = -1;

  public SlotDateBinding(View root) {
    // 4 is one past the highest index, 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndexes));
  }

  private SlotDateBinding(View root, Object[] bindings) {
    // The card passed to the base and the one whose tag is cleared below are the same object,
    // bindings[0].
    super(null, root, (MaterialCardView) bindings[0]);
    // The text views are only type-checked here; the base class keeps just the card.
    CheckedTextView dateText = (CheckedTextView) bindings[2];
    CheckedTextView dayText = (CheckedTextView) bindings[1];
    CheckedTextView slotText = (CheckedTextView) bindings[3];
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
      // True whenever any bit is set, so true from construction until executeBindings runs.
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
