package bindings;

import android.view.View;

import androidx.databinding.p_2;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextBinding 
extends BaseTextBinding 
{
	public long dirtyFlags;
	{
		// -1 marks every flag dirty until the constructor's call to j() sets it to 1.
		this.dirtyFlags= -1L;
	}
	
	public TextBinding( View view )
	{
		super( null, view, (MaterialTextView)p_2.l(view, 1, null, null)[0] );
		
		// Clear the child's tag so this binding is stored only on the root view.
		this.textView.setTag(null);
		view.setTag( R.ViewIds.dataBinding, this );
		j();
	}
	
	
	@Override
	public final boolean h()
	{
		synchronized (this) 
		{
			return dirtyFlags != 0L;
		}
	}
	
	// Nothing is bound, so executing the bindings only clears the dirty flags
	@Override
	public final void e()
	{
		synchronized (this) 
		{
			dirtyFlags= 0L;
		}
	}
	
	@Override
	public final void j()
	{
		synchronized (this) 
		{
			dirtyFlags= 1L;
		}
		
		o();
	}
	
	@Override
	public final boolean m( int localFieldId, int fieldId, Object object )
	{
		// No observable fields are bound, so no change is ever reported.
		return false;
	}
}
