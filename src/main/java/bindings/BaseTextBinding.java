package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseTextBinding
extends ViewDataBinding
{
	public final MaterialTextView textView;
	
	public BaseTextBinding( Object bindingComponent, View view, MaterialTextView textView )
	{
		super(0, view, bindingComponent);
		
		// The layout's one text view, found by the subclass constructor.
		this.textView= textView;
	}
}
