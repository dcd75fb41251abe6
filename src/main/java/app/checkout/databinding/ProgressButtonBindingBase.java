/*
 * Keeps a MaterialButton and its ProgressBar as final fields for a data-bound layout with no
 * observable local fields, which is what the 0 passed to ViewDataBinding means.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton button;
    public final ProgressBar progressBar;

    public ProgressButtonBindingBase(Object bindingComponent, View root, MaterialButton button2, ProgressBar progressBar2) {
        super(bindingComponent, root, 0);
        this.button = button2;
        this.progressBar = progressBar2;
    }
}
