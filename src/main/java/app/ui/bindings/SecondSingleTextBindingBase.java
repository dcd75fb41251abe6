package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds one TextView and observes no data fields.
 */
public abstract class SecondSingleTextBindingBase extends ViewDataBinding {

    public final TextView textView;

    public SecondSingleTextBindingBase(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }

}
