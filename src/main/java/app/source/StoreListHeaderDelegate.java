/*
 * Binds SourceHolder items to a single-text header row that shows the source's headerText.
 * createViewHolder inflates the header layout into a StoreListHeaderViewHolder, and bindViewHolder
 * casts both the item and the holder to those types.
 */
package app.source;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.ui.helpers.AppHelpersKt;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.binding4.SingleTextBindingBase;
import app.screens.ViewHelpers;

public final class StoreListHeaderDelegate extends AdapterDelegate
{
    public StoreListHeaderDelegate()
    {
        super(SourceHolder.class);
    }

    @Override
    public void bindViewHolder(DiffItem item, RecyclerView.ViewHolder viewHolder, ArrayList payloads)
    {
        SourceHolder sourceHolder = (SourceHolder) item;
        final SingleTextBindingBase binding = ((StoreListHeaderViewHolder) viewHolder).binding;
        TextView storeResultHeaderTxt = binding.label;
        z0_2.q("binding.storeResultHeaderTxt", storeResultHeaderTxt);
        // The label is made visible on every bind, so a recycled header always shows its text.
        AppHelpersKt.setVisible(storeResultHeaderTxt, true);
        String headerText = sourceHolder.source.headerText;
        binding.label.setText(headerText);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView parent){
        z0_2.r("parent", parent);


        // Not attached here, because RecyclerView attaches the returned holder's view itself.
        SingleTextBindingBase binding = (SingleTextBindingBase)ViewHelpers.inflateBinding(parent, R.layout.store_results_list_header_layout_item, parent, false,
            "inflate(\n               \u2026      false\n            )");

        return new StoreListHeaderViewHolder(binding);
    }




}
