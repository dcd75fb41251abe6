/*
 * Abstract base holding a label view, a value view and the two strings bound to them.
 * LabelPairBinding implements the setters, and ProductDetailsFragmentBinding refers to it through
 * this type.
 */
package app.binding.views2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBindingBase extends ViewDataBinding {
    public static final int $stable;
    public final TextView labelView;
    public String labelText;
    public final TextView valueView;
    public String valueText;

    static {
        $stable = 0;
    }

    public TwoLabelBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.labelView = textView;
        this.valueView = textView2;
    }

    public abstract void setLabelText(String str);

    public abstract void setValueText(String str);
}
