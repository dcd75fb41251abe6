/*
 * Shows a QueryToken as a title row in the same list. createViewHolder inflates a layout whose
 * root is a MaterialTextView and wraps it in a TitleViewHolder. bindViewHolder writes the token's
 * query string into that view.
 */
package app.query;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;


import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

public final class TitleAdapter extends AdapterDelegate {
    public TitleAdapter() {
        super(QueryToken.class);
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList payloads) {
        // This cast depends on the base being registered with QueryToken in the constructor.
        QueryToken queryToken = (QueryToken) diffItem;
        ((TitleViewHolder) holder).views.setText(queryToken.getQuery());
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // The RecyclerView gives the row its layout params, but the row is not attached here.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cnc_search_results_title_layout_item, recyclerView, false);
        if (itemView != null) {
            MaterialTextView textView = (MaterialTextView) itemView;
            // The text view is the row root, so setText in bindViewHolder updates the root.
            return new TitleViewHolder(textView);
        }
        // Reached only if inflate returned null. The message names rootView.
        throw new NullPointerException("rootView");
    }
}
