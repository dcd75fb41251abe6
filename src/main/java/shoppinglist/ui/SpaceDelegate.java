/*
 * Adapter delegate for SpaceDelegateItem rows. It inflates list_space_item into an
 * EmptyBindingBase held by SpaceViewHolder and binds nothing, so each row shows the layout as
 * inflated.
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

public final class SpaceDelegate extends AdapterDelegate
{
	public SpaceDelegate()
	{
		super(SpaceDelegateItem.class);
	}

	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
		// The casts are the only work: a wrong item or holder type throws ClassCastException, and
		// nothing is set per row.
		SpaceDelegateItem spaceDelegateItem = (SpaceDelegateItem) diffItem;
		SpaceViewHolder spaceViewHolder = (SpaceViewHolder) viewHolder;
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		return new SpaceViewHolder((EmptyBindingBase) ViewHelpers.inflateBinding(parent, R.layout.list_space_item, parent, false, "inflate(\n               \u2026      false\n            )"));
	}
}
