package app.deliveryaddress;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.MessagingHelper;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final MessagingHelper binding;

    public FrameViewHolder(MessagingHelper messagingHelper) {
        // The row view is the binding's secondary field, which must be a FrameLayout.
        super((FrameLayout) messagingHelper.secondary);
        this.binding = messagingHelper;
    }
}
