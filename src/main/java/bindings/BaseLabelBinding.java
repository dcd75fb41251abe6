package bindings;

import android.view.View;

import androidx.databinding.p_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseLabelBinding 
extends p_2
{
	public final MaterialTextView textView;
	
	public BaseLabelBinding( Object bindingComponent, View view, MaterialTextView textView )
	{
		super(0, view, bindingComponent);
		
		// The layout's one text view, found by the subclass constructor.
		this.textView= textView;
	}
}
