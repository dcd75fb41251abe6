/*
 * Keeps the MessagingTopicTask binding so bindViewHolder can reach its TextView; the binding's
 * payload, cast to TextView, becomes this holder's itemView.
 */
package shoppinglist.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging4.MessagingTopicTask;

public final class AisleHeaderViewHolder extends RecyclerView.ViewHolder
{
	public final MessagingTopicTask binding;

	public AisleHeaderViewHolder(MessagingTopicTask messagingTopicTask)
	{
		super((TextView) messagingTopicTask.payload);
		this.binding = messagingTopicTask;
	}
}
