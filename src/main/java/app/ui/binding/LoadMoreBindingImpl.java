/*
 * Concrete binding for the load-more layout. A static table maps four view IDs to slots 1 to 4.
 * mapBindings fills a five-slot array in which slot 0 is the root FrameLayout, and the constructor
 * casts those slots into the parent's fields. The layout declares no variables, so the dirty flag
 * only records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

public final class LoadMoreBindingImpl extends LoadMoreBinding {
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set and is narrowed to 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // The slot numbers here must match the array indexes the private constructor reads. Slot 0 is
    // not listed because mapBindings gives it to the root view.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.load_more_progress, 1);
    sparseIntArray.put(R.id.load_more_error_layout, 2);
    sparseIntArray.put(R.id.load_more_error_text, 3);
    sparseIntArray.put(R.id.load_more_retry_text, 4);
  }

  public LoadMoreBindingImpl(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  // Views are looked up once and shared by all constructor arguments
  private LoadMoreBindingImpl(View view, Object[] bindings) {
    super(null, view, ((LinearLayout) bindings[2]), ((TextView) bindings[3]), ((ProgressBar) bindings[1]), ((TextView) bindings[4]));
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with R.id.dataBinding lets data-binding lookups on this view return this
    // instance. invalidateAll then marks it dirty so the first rebind runs.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing bindings only clears the pending flag.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the flags to 1 before requestRebind() runs, so h() returns true until e() clears them.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localField, Object value, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }
}
