/*
 * Minimal abstract binding base that tells ViewDataBinding no local fields are observed.
 */
package app.checkout.databinding;

import android.view.View;

public abstract class ViewDataBindingBase extends androidx.databinding.ViewDataBinding {
    public ViewDataBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
