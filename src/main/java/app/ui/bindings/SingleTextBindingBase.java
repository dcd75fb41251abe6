package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p_2;

/**
 * Base for a layout whose only bound view is one TextView; it observes nothing.
 */
public abstract class SingleTextBindingBase extends p_2 {

    public final TextView textView;

    public SingleTextBindingBase(Object obj, View view, TextView textView2) {
        super(0, view, obj);
        this.textView = textView2;
    }

}
