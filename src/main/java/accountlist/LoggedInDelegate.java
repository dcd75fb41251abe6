/*
 * Binds signed-in account items to RecyclerView rows. createViewHolder inflates the row layout and
 * wraps it together with this delegate. bindViewHolder pushes the item's profile into the
 * generated binding and makes a row click pass the item's LoggedInContent to listener, so the
 * receiver gets the profile, the type and the selection state.
 */
package accountlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.databinding7.AccountNameBinding;
import app.databinding7.AccountNameBindingImpl;
import app.more.home.MoreItemClickReference;
import app.screens.ViewHelpers;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Represents a delegate that provide [binding] logic to [RecyclerView]
 *
 */
public final class LoggedInDelegate extends AdapterDelegate {
    /**
     * Set once from the constructor and called with the LoggedInContent of the clicked row.
     */
    public final Function1 listener;

    public LoggedInDelegate(MoreItemClickReference listener) {
        super(LoggedInItem.class);
        this.listener = listener;

    }


    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList payloads) {
        // The casts assume the adapter sends only LoggedInItem here, together with holders made by
        // createViewHolder. payloads is never read, so every bind is a full rebind.
        LoggedInItem item = (LoggedInItem) diffItem;
        LoggedInViewHolder viewHolder = (LoggedInViewHolder) holder;

        LoggedInContent content = item.content;
        AccountNameBinding binding = viewHolder.binding;
        ColesUserProfile profile = content.profile;
        AccountNameBindingImpl bindingImpl = (AccountNameBindingImpl) binding;
        // Store the profile, mark it dirty and schedule a rebind
        bindingImpl.profile = profile;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.invalidateAll();
        View view = viewHolder.binding.getRoot();
        LoggedInDelegate adapter = viewHolder.adapter;
        // The listener is read from the holder's adapter when the click happens. For holders
        // created here, that adapter is this delegate.
        view.setOnClickListener(v -> adapter.listener.invoke(content));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        return new LoggedInViewHolder(this, (AccountNameBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.coles_account_logged_in_layout, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}
