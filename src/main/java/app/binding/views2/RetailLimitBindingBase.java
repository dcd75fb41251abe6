/*
 * Abstract base holding the retail limit and promotional limit groups, labels and values, and
 * their root layout. It declares no setters and no bindable values. PromotionalLimitBinding is the
 * subclass that supplies the views.
 */
package app.binding.views2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class RetailLimitBindingBase extends ViewDataBinding {
    public static final int $stable;
    public final Group promoLimitGroup;
    public final TextView promoLimitLabel;
    public final TextView promoLimitValue;
    public final Group retailLimitGroup;
    public final TextView retailLimitLabel;
    public final TextView retailLimitValue;
    public final ConstraintLayout rootLayout;

    static {
        $stable = 0;
    }

    /**
     * The arguments come in this order: the promotional group, label and value, then the root,
     * then the retail group, label and value. The Group and TextView arguments share types, so a
     * swapped pair still compiles.
     */
    public RetailLimitBindingBase(Object obj, View view, Group group, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Group group2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.promoLimitGroup = group;
        this.promoLimitLabel = textView;
        this.promoLimitValue = textView2;
        this.rootLayout = constraintLayout;
        this.retailLimitGroup = group2;
        this.retailLimitLabel = textView3;
        this.retailLimitValue = textView4;
    }
}
