/*
 * Binds signed-out account items to RecyclerView rows. createViewHolder inflates the signed-out
 * layout and attaches this delegate to the holder. bindViewHolder pushes no data into the binding;
 * it only sets a row click that passes the item's LoggedOutContent to listener.
 */
package accountlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.databinding7.AccountLoggedOutBinding;
import app.more.home.MoreItemClickReference;
import app.screens.ViewHelpers;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LoggedOutDelegate extends AdapterDelegate {
    public final Function1 listener;

    public LoggedOutDelegate(MoreItemClickReference listener) {
        super(LoggedOutItem.class);
        this.listener = listener;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList payloads) {
        // The casts rely on the adapter pairing LoggedOutItem with holders made by
        // createViewHolder. payloads is ignored.
        LoggedOutItem loggedOutAccountItem = (LoggedOutItem) diffItem;
        LoggedOutViewHolder loggedOutAccountViewHolder = (LoggedOutViewHolder) holder;

        ViewDataBinding binding = loggedOutAccountViewHolder.binding;
        binding.getRoot().getContext();

        // Each bind replaces the row's earlier click listener, so a recycled row reports the
        // content of the item bound to it last.
        View.OnClickListener clickActionListener = v -> loggedOutAccountViewHolder.adapter.listener.invoke(loggedOutAccountItem.content);
        binding.getRoot().setOnClickListener(clickActionListener);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        return new LoggedOutViewHolder(this, (AccountLoggedOutBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.coles_account_logged_out_layout, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}
