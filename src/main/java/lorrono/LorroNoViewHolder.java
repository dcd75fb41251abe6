/*
 * Wraps a disclaimer row binding; the holder's root view is the binding's secondary field, which
 * must be a ComposeView.
 */
package lorrono;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.MessagingHelper;

public final class LorroNoViewHolder extends RecyclerView.ViewHolder {
    public final MessagingHelper binding;

    public LorroNoViewHolder(MessagingHelper messagingHelper) {
        super((ComposeView) messagingHelper.secondary);
        this.binding = messagingHelper;
    }
}
