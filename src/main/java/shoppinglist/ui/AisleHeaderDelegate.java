/*
 * Adapter delegate for AisleHeaderDelegateItem rows. createViewHolder inflates a layout whose root
 * is cast to TextView and wraps it in a MessagingTopicTask binding held by AisleHeaderViewHolder.
 * bindViewHolder then writes the item's aisle name into that binding's state TextView.
 */
package shoppinglist.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.messaging4.MessagingTopicTask;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class AisleHeaderDelegate extends AdapterDelegate
{
	public AisleHeaderDelegate()
	{
		// bindViewHolder casts every DiffItem to the class passed here, so the two must name the
		// same type.
		super(AisleHeaderDelegateItem.class);
	}

	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
		AisleHeaderDelegateItem item = (AisleHeaderDelegateItem) diffItem;
		AisleHeaderViewHolder _viewHolder = (AisleHeaderViewHolder) viewHolder;
		((TextView) _viewHolder.binding.state).setText(item.content.aisle);
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		// attachToRoot is false so RecyclerView attaches the view itself, while parent still
		// supplies the layout parameters; the root must be a TextView or the cast below throws.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aisle_header_layout_item, parent, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		TextView textView = (TextView) view;
		MessagingTopicTask binding = new MessagingTopicTask(textView, textView);
		return new AisleHeaderViewHolder(binding);
	}
}
