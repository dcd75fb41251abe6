/*
 * Uses the inflated empty binding's root view as itemView and keeps no reference to the binding
 * itself.
 */
package shoppinglist.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.shoppinglist.binding.EmptyBindingBase;

public final class SpaceViewHolder extends RecyclerView.ViewHolder
{
	public SpaceViewHolder(EmptyBindingBase binding)
	{
		super(binding.getRoot());
	}
}
