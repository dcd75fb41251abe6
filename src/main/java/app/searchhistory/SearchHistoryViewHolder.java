package app.searchhistory;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.MessagingHelper;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final SearchHistoryDelegate adapter;
    public final MessagingHelper binding;

    public SearchHistoryViewHolder(SearchHistoryDelegate adapter, MessagingHelper binding) {
        // The secondary view becomes the holder's root. createViewHolder passes one TextView as
        // both primary and secondary.
        super((TextView) binding.secondary);
        this.adapter = adapter;
        this.binding = binding;
    }
}
