/*
 * Abstract ViewDataBinding base for a layout with one MaterialTextView; it registers no observable
 * fields and stores the passed text view.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseLabelBinding 
extends ViewDataBinding
{
	public final MaterialTextView textView;
	
	public BaseLabelBinding( Object bindingComponent, View view, MaterialTextView textView )
	{
		super(bindingComponent, view, 0);
		
		this.textView= textView;
	}
}
