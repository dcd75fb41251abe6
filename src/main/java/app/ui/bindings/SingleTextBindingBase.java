package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds one TextView and observes no data fields.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBindingBase(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }

}
