/*
 * Base for a map layout binding that holds the included store info dialog binding and a view
 * model, and reserves two observable slots.
 */
package app.binding4;

import android.view.View;

import app.storemap.StoreInfoViewModel;

public abstract class StoreMapLayoutBindingBase extends androidx.databinding.ViewDataBinding {
    public final StoreInfoDialogBinding includedLayout;
    public StoreInfoViewModel viewModel;

    public StoreMapLayoutBindingBase(Object obj, View view, StoreInfoDialogBinding storeInfoDialogBinding) {
        super(obj, view, 2);
        this.includedLayout = storeInfoDialogBinding;
    }
}
