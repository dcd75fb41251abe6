/*
 * Holds the action button and results list of a layout binding whose view model is a store search
 * model. It passes 1 as ViewDataBinding's third argument, which reserves one observable slot.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.trolley.store.StoreSearchViewModel;

public abstract class ButtonAndListBindingBase extends androidx.databinding.ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView resultsList;
    public StoreSearchViewModel viewModel;

    public ButtonAndListBindingBase(Object obj, View view, Button button, RecyclerView recyclerView) {
        super(obj, view, 1);
        this.actionButton = button;
        this.resultsList = recyclerView;
    }
}
