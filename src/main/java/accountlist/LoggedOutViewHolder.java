package accountlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.AccountLoggedOutBinding;

/**
 * Keeps the inflated signed-out binding, whose root becomes the item view, and the delegate that
 * created this holder, so that bind can reach the delegate's click listener.
 */
public final class LoggedOutViewHolder extends RecyclerView.ViewHolder {
    public final AccountLoggedOutBinding binding;

    public final LoggedOutDelegate adapter;

    public static final int VIEW_TYPE = 0;

    public LoggedOutViewHolder(final LoggedOutDelegate adapter, final AccountLoggedOutBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
