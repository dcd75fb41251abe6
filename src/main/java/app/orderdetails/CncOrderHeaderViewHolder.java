/*
 * Wraps the inflated header view in a RecyclerView holder; it stores nothing beyond the view the
 * base class keeps.
 */
package app.orderdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CncOrderHeaderViewHolder extends RecyclerView.ViewHolder {
    public CncOrderHeaderViewHolder(View view) {
        super(view);
    }
}
