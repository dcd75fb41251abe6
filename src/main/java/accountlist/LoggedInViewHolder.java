package accountlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.AccountNameBinding;

/**
 * Keeps the inflated account-name binding, whose root becomes the item view, and the delegate that
 * created this holder, so that bind can reach the delegate's click listener.
 */
public final class LoggedInViewHolder extends RecyclerView.ViewHolder {
    public final AccountNameBinding binding;

    public final LoggedInDelegate adapter;

    public static final int VIEW_TYPE = 0;

    public LoggedInViewHolder(final LoggedInDelegate adapter, final AccountNameBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
