/*
 * Holds one row's ProductItemBindingBase so that bindViewHolder can reach its name and image
 * views. The binding's root view is the holder's item view.
 */
package app.list.trolley;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shoppinglist.binding.ProductItemBindingBase;

public final class ListToTrolleyValidationViewHolder extends RecyclerView.ViewHolder {

    public final ProductItemBindingBase binding;

    public ListToTrolleyValidationViewHolder(ProductItemBindingBase productItemBindingBase) {
        // The item view comes from the same binding that is stored below.
        super(productItemBindingBase.getRoot());
        View view = productItemBindingBase.getRoot();
        this.binding = productItemBindingBase;
        Context applicationContext = view.getContext().getApplicationContext();
        
    }
}
