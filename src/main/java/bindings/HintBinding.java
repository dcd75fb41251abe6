package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;

public final class HintBinding 
extends BaseHintBinding 
{
	public long dirtyFlags;
	{
		// -1 marks every flag dirty until the constructor's call to invalidateAll() sets it to 1.
		this.dirtyFlags= -1L;
	}
	
	public HintBinding( View view )
	{
		super( null, view, (MaterialTextView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0] );
		
		// Clear the child's tag so this binding is stored only on the root view.
		this.textView.setTag(null);
		view.setTag( R.id.dataBinding, this );
		invalidateAll();
	}
	
	
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this) 
		{
			return dirtyFlags != 0L;
		}
	}
	
	// Nothing is bound, so executing the bindings only clears the dirty flags
	@Override
	public final void executeBindings()
	{
		synchronized (this) 
		{
			dirtyFlags= 0L;
		}
	}
	
	@Override
	public final void invalidateAll()
	{
		synchronized (this) 
		{
			dirtyFlags= 1L;
		}
		
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// No observable fields are bound, so no change is ever reported.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
