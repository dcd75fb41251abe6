/*
 * Abstract ViewDataBinding base wrapping one MaterialTextView; the superclass gets zero observable
 * fields, and the constructor keeps the supplied text view.
 */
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
		super(bindingComponent, view, 0);
		
		this.textView= textView;
	}
}
