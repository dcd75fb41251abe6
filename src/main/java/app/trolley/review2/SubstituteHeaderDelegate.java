/*
 * Adapter delegate for SubstituteHeaderItem rows. createViewHolder inflates the substitute list
 * header layout and wraps its views in a binding held by a SubstituteHeaderViewHolder.
 * bindViewHolder then fills the title and shows or hides the modify link according to the item. A
 * tap on modify reaches presenter through the holder's delegate, which is this same instance
 * because createViewHolder passes this.
 */
package app.trolley.review2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import kotlin.jvm.functions.Function0;
import app.checkout.databinding.LayoutSubstituteItemListHeaderBinding;
import app.trolley.review.TrolleyReviewActionRef;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.ArrayList;

public final class SubstituteHeaderDelegate extends AdapterDelegate {
    /**
     * Holds the TrolleyReviewActionRef given to the constructor, typed as a no-argument function
     * and invoked on each modify tap.
     */
    public final Function0 presenter;

    public SubstituteHeaderDelegate(TrolleyReviewActionRef trolleyReviewActionRef) {
        super(SubstituteHeaderItem.class);
        this.presenter = trolleyReviewActionRef;
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        SubstituteHeaderItem substituteHeaderItem = (SubstituteHeaderItem) diffItem;
        SubstituteHeaderViewHolder substituteHeaderViewHolder = (SubstituteHeaderViewHolder) viewHolder;
        LayoutSubstituteItemListHeaderBinding customTabsColorBuilder = substituteHeaderViewHolder.binding;
        ((TextView) customTabsColorBuilder.title).setText(((ConstraintLayout) customTabsColorBuilder.rootView).getContext().getText(substituteHeaderItem.titleRes));
        TextView textView = (TextView) customTabsColorBuilder.modify;
        z0_2.q("modify", textView);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden modify link takes no space. The
        // click listener below is set on every bind, even when the link is hidden, and replaces
        // the one left from the holder's previous item.
        textView.setVisibility(substituteHeaderItem.showModify ? 0 : 8);
        ((TextView) customTabsColorBuilder.modify).setOnClickListener(view -> substituteHeaderViewHolder.delegate.presenter.invoke());
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflating against the RecyclerView with attachToRoot false lets the parent supply layout
        // params, while the RecyclerView attaches the view itself later.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_substitute_item_list_header, recyclerView, false);
        // The divider is optional; only modify and title are required
        View findChildViewById = r4_2.L(inflate, R.id.divider1);
        // missingId is updated before each required lookup, so the exception names the view whose
        // lookup came back null. A null modify reports modify, and a null title reports title.
        int missingId = R.id.modify;
        TextView textView = (TextView) r4_2.L(inflate, R.id.modify);
        if (textView != null) {
            missingId = R.id.title;
            TextView textView2 = (TextView) r4_2.L(inflate, R.id.title);
            if (textView2 != null) {
                return new SubstituteHeaderViewHolder(this, new LayoutSubstituteItemListHeaderBinding((ConstraintLayout) inflate, findChildViewById, textView, textView2));
            }
        }
        // Reached only when modify or title is absent from the inflated layout, in which case no
        // holder is created.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
