package app.searchhistory;

import android.widget.TextView;

import androidx.recyclerview.widget.h2_2;

import app.messaging.MessagingHelper;

public final class SearchHistoryViewHolder extends h2_2 {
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
