/*
 * Wraps an already-inflated view in a RecyclerView holder and adds no fields or behaviour of its
 * own.
 */
package app.orderdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CncOrderPlaceholderViewHolder extends RecyclerView.ViewHolder {
    public CncOrderPlaceholderViewHolder(View view) {
        super(view);
    }
}
