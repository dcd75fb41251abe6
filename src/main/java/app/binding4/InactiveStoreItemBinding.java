/*
 * Holds typed references to a list row's root layout and its locality name, secondary info and
 * my-store text views, as a data binding base with no bound variables; the 0 passed to the base
 * reserves no observer slots.
 */
package app.binding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InactiveStoreItemBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final TextView localityName;
    public final TextView secondaryInfo;
    public final TextView myStoreText;

    public InactiveStoreItemBinding(Object bindingComponent, View view, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, 0);
        this.root = relativeLayout;
        this.localityName = textView;
        this.secondaryInfo = textView2;
        this.myStoreText = textView3;

    }
}
