/*
 * Adapter delegate that renders MoreDelegateItem rows as a single text label and forwards clicks.
 * createViewHolder inflates list_item_with_icon into a LabelBinding held by a MoreItemViewHolder,
 * which also keeps this delegate. bindViewHolder sets the text from the payload's position string
 * resource and styles it. It also sets a button content description, applies a background on the
 * is640x480 layout, and wires the click to onMoreItemClicked with the row's content.
 */
package app.productlist.more;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.crashlytics.report.BannerContentKt;
import app.databinding7.LabelBinding;
import app.navigation3.QueryParams;
import app.screens.ViewHelpers;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import resources.ColorResourcesHolder;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import accessibility.ContentDescriptionsKt;

import kotlin.jvm.functions.Function1;

public final class MoreItemDelegate extends AdapterDelegate {
	public final Function1 onMoreItemClicked;

	public MoreItemDelegate(final Function1 onMoreItemClicked) {
		super(MoreDelegateItem.class);
		z0_2.r("onMoreItemClicked", onMoreItemClicked);
		this.onMoreItemClicked = onMoreItemClicked;
	}

	@Override
	public final void bindViewHolder(final DiffItem diffItem, final RecyclerView.ViewHolder viewHolder, final ArrayList list)  {
		MoreItemViewHolder viewHolder2 = (MoreItemViewHolder) viewHolder;
		MoreDelegateItem moreItem = (MoreDelegateItem) diffItem;

		MoreDelegateContent content = moreItem.content;
		QueryParams moreItemData = content.moreItemData;
		LabelBinding binding = viewHolder2.binding;
		Context context = binding.getRoot().getContext();
		TextView textView = binding.textView;
		z0_2.q("binding.textView", textView);

		textView.setText(
			textView.getResources()
				.getString(moreItemData.position));

		BannerContentKt.applyStyle(
			textView,
			moreItemData.secondValue,
			null,
			moreItemData.thirdValue,
			null
		);

		Resources resources = context.getResources();
		Integer firstValue = moreItemData.firstValue;

		// When firstValue is set, the spoken label uses that string; otherwise it reuses the
		// visible text resource. Example: with firstValue null, the content description reads the
		// same string as the label.
		String label =
			resources.getString(
				firstValue != null ? firstValue.intValue() : moreItemData.position
			);

		z0_2.q("context.resources.getStr… more.label\n            )", label);

		textView.setContentDescription(
			ContentDescriptionsKt.buttonContentDescription(
				context,
				label
			)
		);

		// The click goes through the holder's delegate, which is the delegate that created the
		// holder.
		MoreItemDelegate delegate = viewHolder2.delegate;
		delegate.getClass();

		// Selected items are highlighted only on the small-screen layout
		if (context.getResources().getBoolean(R.bool.is640x480)) {
			// Both branches set a colour on this layout, so a recycled view never keeps a
			// highlight from an earlier row. Other layouts leave the background untouched.
			if (!content.isSelected) {
				Object colorHolder = ColorResourcesHolder.value;
				textView.setBackgroundColor(
					ContextCompat.getColor(
						context,
						android.R.color.transparent
					)
				);
			}

			else {
				Object colorHolder = ColorResourcesHolder.value;
				textView.setBackgroundColor(
					ContextCompat.getColor(
						context,
						R.color.Dark100
					)
				);
			}
		}

		// A new listener replaces the old one on each bind and captures this bind's content
		// object, so a click reports the item now shown.
		textView.setOnClickListener(
			v -> delegate.onMoreItemClicked.invoke(content)
		);
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(final RecyclerView parent) {
		z0_2.r("parent", parent);

		return new MoreItemViewHolder(
			this,
			(LabelBinding) ViewHelpers.inflateBinding(
				parent,
				R.layout.list_item_with_icon,
				parent,
				false,
				"inflate(\n               …      false\n            )"
			)
		);
	}
}
