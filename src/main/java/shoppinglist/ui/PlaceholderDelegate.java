/*
 * Creates the spacer rows: createViewHolder inflates the spacer layout into a binding and wraps it
 * in a SpaceViewHolder.
 */
package shoppinglist.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.screens.ViewHelpers;
import app.shoppinglist.binding.EmptyBindingBase;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

/**
 * Renders the PlaceholderItem that ends a favourites list as the spacer layout, with nothing to bind.
 */
public final class PlaceholderDelegate extends AdapterDelegate
{
	public PlaceholderDelegate()
	{
		super(PlaceholderItem.class);
	}

	/**
	 * The item and payloads are ignored, so every placeholder row looks the same.
	 */
	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		// The inflated binding is cast to EmptyBindingBase, so the spacer layout must produce that
		// binding type.
		return new SpaceViewHolder((EmptyBindingBase) ViewHelpers.inflateBinding(parent, R.layout.list_space_item, parent, false, "inflate"));
	}
}
