package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;

public final class TextBindingImpl extends TextBinding {
  /**
   * Starts at -1 so h() reports pending work until e() resets the flags to 0.
   */
  public long mDirtyFlags = -1L;
  
  public TextBindingImpl(View view) {
    // Only slot 0 of the looked-up array is read and cast to TextView; no ID map is passed.
    super(null, view, ((TextView)p_2.l(view, 1, null, null)[0]));
    this.textView.setTag(null);
    view.setTag(R.ViewIds.dataBinding, this);
    j();
  }
  
  @Override
  public void e() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean h() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void j() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    o();
  }
  
  @Override
  public boolean m(int localField, int fieldId, Object value) {
    return false;
  }
}
