/*
 * Adapter delegate for UnitValueTask rows. createViewHolder inflates the recent-search layout and
 * wraps it, together with this delegate, in a RecentSearchViewHolder. bindViewHolder then attaches
 * a click handler through that holder's delegate reference. No item data is shown or captured, so
 * each row only forwards taps.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.velralix.search.ClickHandler;
import app.screens.ViewHelpers;

import bindings.BaseLabelBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class RecentSearchDelegate extends AdapterDelegate {

    public final kotlin.jvm.functions.Function0 onClick;

    public RecentSearchDelegate(kotlin.jvm.functions.Function0 recentStoreClick) {
        super(UnitValueTask.class);
        z0_2.r("recentStoreClick", recentStoreClick);
        this.onClick = recentStoreClick;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        ((RecentSearchViewHolder) viewHolder).binding.textView.setOnClickListener(new ClickHandler(4, ((RecentSearchViewHolder) viewHolder).delegate));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);

        BaseLabelBinding baseLabelBinding = (BaseLabelBinding) ViewHelpers.inflateBinding(
                recyclerView,
                R.layout.recent_search_layout_item,
                recyclerView,
                false,
                "inflate(\n               \u2026      false\n            )"
        );

        return new RecentSearchViewHolder(this, baseLabelBinding);
    }
}
