/*
 * Renders SearchSuggestionsDelegateItem rows. createViewHolder inflates the suggestion layout and
 * gives the holder this delegate; bindViewHolder copies the item into a
 * SearchSuggestionsDelegateContent, sets the suggestion text with a colour span alongside the
 * search term, fills in the accessibility text, and attaches a click listener that carries the
 * content and the holder's delegate. The click function from the constructor is kept in
 * clickListener.
 */
package app.screen.tag;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.crashlytics.report.BannerContentKt;
import kotlin.jvm.functions.Function3;
import com.dorredor.android.productsearch.suggestions.ui.SearchSuggestionClickLambda;
import app.screens.ViewHelpers;
import app.shoppinglist.dao.AccessibilityUtils;
import app.ui.actions.ClickActionListener;
import app.ui.bindings.SingleTextBindingBase;
import androidx.core.content.ContextCompat;
import app.ui.resources.ColorResourcesHolder;

public final class SearchSuggestionsDelegate extends AdapterDelegate {

    /**
     * Set once from the constructor's SearchSuggestionClickLambda, which must be assignable to
     * Function3; the constructor first passes it to z0_2.r.
     */
    public final Function3 clickListener;

    public SearchSuggestionsDelegate(SearchSuggestionClickLambda homeLambdaAdapter) {
        super(SearchSuggestionsDelegateItem.class);
        z0_2.r("searchSuggestionsClick", homeLambdaAdapter);
        this.clickListener = homeLambdaAdapter;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        SearchSuggestionsDelegateItem searchSuggestionsDelegateItem2 = (SearchSuggestionsDelegateItem) diffItem;
        SearchSuggestionViewHolder searchSuggestionViewHolder2 = (SearchSuggestionViewHolder) viewHolder;
        SingleTextBindingBase binding = searchSuggestionViewHolder2.binding;
        final TextView textView = binding.textView;
        // The item's index, term, suggestion and correlation id are copied in that order, matching
        // the content constructor, which passes the term and suggestion to z0_2.r.
        final SearchSuggestionsDelegateContent content = new SearchSuggestionsDelegateContent(searchSuggestionsDelegateItem2.index, searchSuggestionsDelegateItem2.searchTerm, searchSuggestionsDelegateItem2.searchSuggestion, searchSuggestionsDelegateItem2.correlationId);
        z0_2.q("bind$lambda$1", textView);
        Object[] spans = new Object[1];
        Context context = textView.getContext();
        z0_2.q("context", context);
        Object lock = ColorResourcesHolder.lock;
        // The colour is resolved against the text view's own context, so it follows that context's
        // theme and configuration.
        int color = ContextCompat.getColor(context, R.color.Dark);
        spans[0] = new ForegroundColorSpan(color);
        String suggestion = content.searchSuggestion;
        // The suggestion becomes the text, and the search term and the one-element span array
        // travel with it to setTextWithSpans.
        BannerContentKt.setTextWithSpans(textView, suggestion, content.searchTerm, spans);
        View view = binding.textView;
        Context context2 = view.getContext();
        // The content description embeds the suggestion, and accessibility_activate is set as the
        // custom click description for the same view.
        String str = context2.getString(R.string.search_suggestions_content_description, suggestion);
        z0_2.q("context.getString(\n     \u2026hSuggestion\n            )", str);
        String str2 = context2.getString(R.string.accessibility_activate);
        z0_2.q("context.getString(coreUi\u2026g.accessibility_activate)", str2);
        view.setContentDescription(str);
        AccessibilityUtils.setCustomClickDescription(view, str2);
        // A new listener is set on every bind, so a recycled row always reports the content of the
        // item it now shows, never a previous one.
        textView.setOnClickListener(new ClickActionListener(searchSuggestionViewHolder2.delegate, 16, content));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        return new SearchSuggestionViewHolder(this, (SingleTextBindingBase) ViewHelpers.inflateBinding(recyclerView, R.layout.product_search_suggestions_layout_item, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}
