/*
 * Renders the load-more row. createViewHolder inflates load_more_item, styles the retry text and
 * connects its click to retryClick. bindViewHolder then shows either a progress bar or an error
 * layout, based on the item's LoadMoreDelegateContent. The base is given
 * LoadMoreDelegateItem.class, and bind casts the item to that type and the holder to
 * LoadMoreViewHolder, so anything else throws ClassCastException.
 */
package app.listing.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.persistence.SdkInitializer;
import app.ui.binding.LoadMoreBinding;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Delegate to handle loadMore.
 */
public final class LoadMoreDelegate extends AdapterDelegate {

    /**
     * Invoked with no arguments whenever the retry text of any row built by this delegate is
     * clicked; its return value is ignored.
     */
    public final Function0 retryClick;

    public LoadMoreDelegate(Function0 searchFragmentAction) {
        super(LoadMoreDelegateItem.class);
        z0_2.r("retryClick", searchFragmentAction);
        this.retryClick = searchFragmentAction;
    }

    @Override
    public final void bindViewHolder(DiffItem item, RecyclerView.ViewHolder holder, ArrayList arrayList) {
        LoadMoreDelegateContent loadMoreDelegateContent = ((LoadMoreDelegateItem) item).content;
        LoadMoreBinding loadMoreBinding = ((LoadMoreViewHolder) holder).binding;
        LinearLayout loadMoreErrorLayout = loadMoreBinding.errorLayout;
        z0_2.q("binding.loadMoreErrorLayout", loadMoreErrorLayout);
        // Exactly one of the two views is visible: the error layout when isLoading is false, the
        // progress bar when it is true.
        AppHelpersKt.setVisible(loadMoreErrorLayout, !loadMoreDelegateContent.isLoading);
        ProgressBar loadMoreProgressBar = loadMoreBinding.progressBar;
        z0_2.q("binding.loadMoreProgress", loadMoreProgressBar);
        AppHelpersKt.setVisible(loadMoreProgressBar, loadMoreDelegateContent.isLoading);
        // The text is set on every bind, even while loading hides it, so a recycled row always
        // carries the current message.
        loadMoreBinding.errorText.setText(loadMoreDelegateContent.errorText);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        z0_2.r("parent", parent);
        // attachToParent is false because RecyclerView attaches the row view itself; attaching
        // here as well would give the view a parent twice.
        LoadMoreBinding loadMoreBinding = (LoadMoreBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.load_more_item, parent, false);
        TextView loadMoreRetryText = loadMoreBinding.retryText;
        z0_2.q("loadMoreRetryText", loadMoreRetryText);
        SdkInitializer.styleTextView(loadMoreRetryText);
        // The lambda reads this delegate's field, so every row it creates calls the same callback.
        loadMoreBinding.retryText.setOnClickListener(v -> this.retryClick.invoke());
        return new LoadMoreViewHolder(loadMoreBinding);
    }
}
