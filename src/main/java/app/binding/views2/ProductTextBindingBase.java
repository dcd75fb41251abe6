/*
 * Abstract base holding the title, subtitle and date views, their root ConstraintLayout and the
 * three strings bound to them. ProductTextBinding implements the setters, and
 * ProductDetailsFragmentBinding refers to it through this type.
 */
package app.binding.views2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductTextBindingBase extends ViewDataBinding {
    public static final int $stable;
    public final TextView dateView;
    public String dateText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public String subtitleText;
    public final TextView titleView;
    public String titleText;

    static {
        $stable = 0;
    }

    /**
     * The last argument is forwarded to the superclass as its first argument, and the superclass
     * is given zero local fields.
     */
    public ProductTextBindingBase(View view, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.rootLayout = constraintLayout;
    }

    public abstract void setDateText(String str);

    public abstract void setTitleText(String str);

    public abstract void setSubtitleText(String str);
}
