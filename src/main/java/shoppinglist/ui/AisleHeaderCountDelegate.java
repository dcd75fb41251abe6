/*
 * Creates and binds the header rows of the aisle list: createViewHolder inflates the header
 * layout, whose root must be a TextView, and bindViewHolder writes the aisle name and count into
 * that view.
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

/**
 * Binds AisleHeaderCountDelegateItem rows (the favourites list's aisle headers) to the aisle header
 * layout, showing the aisle name and its item count.
 */
public final class AisleHeaderCountDelegate extends AdapterDelegate
{
	public AisleHeaderCountDelegate()
	{
		super(AisleHeaderCountDelegateItem.class);
	}

	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
		// Payloads are ignored, so every bind rewrites the whole text; an aisle "Bakery" with
		// count 3 shows "Bakery (3)".
		AisleHeaderCountDelegateItem item = (AisleHeaderCountDelegateItem) diffItem;
		AisleHeaderViewHolder _viewHolder = (AisleHeaderViewHolder) viewHolder;
		((TextView) _viewHolder.binding.state).setText(item.content.aisle + " (" + item.content.count + ")");
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		// attachToRoot is false because RecyclerView adds the row view to the list itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aisle_header_layout_item, parent, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		// The same TextView is passed as both the root and the text field of the binding.
		TextView textView = (TextView) view;
		return new AisleHeaderViewHolder(new MessagingTopicTask(textView, textView));
	}
}
