/*
 * Base for a binding that exposes one TextView as label. It passes 0, so it reserves no observable
 * slots.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView label;

    public SingleTextBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }
}
