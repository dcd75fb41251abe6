/*
 * Adapter delegate for SearchSuggestionItem rows. createViewHolder inflates the caption row layout
 * and pairs it with this delegate. bindViewHolder rebuilds the suggestion's full text from the
 * Locality's suburb, state and postcode, and colors the part that matches the typed term. It then
 * installs a click listener that carries the term and Locality as one SearchSuggestionContent.
 * Each bind replaces both the text and the listener, so a recycled holder never keeps an earlier
 * item's text or payload.
 */
package app.config.values;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.crashlytics.report.BannerContentKt;
import app.screens.ViewHelpers;
import app.ui.actions.ClickActionListener;
import app.ui.lambda.MessageFormatter;

import bindings.BaseCaptionBinding;

import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class SearchSuggestionDelegate extends AdapterDelegate {

    public final kotlin.jvm.functions.Function1 onClick;

    public SearchSuggestionDelegate(kotlin.jvm.functions.Function1 searchSuggestionsClick) {
        super(SearchSuggestionItem.class);
        z0_2.r("searchSuggestionsClick", searchSuggestionsClick);
        this.onClick = searchSuggestionsClick;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {

        SearchSuggestionItem searchSuggestionItem = (SearchSuggestionItem) diffItem;

        SearchSuggestionViewHolder searchSuggestionViewHolder = (SearchSuggestionViewHolder) viewHolder;

        MaterialTextView orderStageLabel = searchSuggestionViewHolder.binding.textView;

        // The term and Locality are copied into one SearchSuggestionContent so that the same value
        // feeds both the highlight and the click payload.
        SearchSuggestionContent searchSuggestionContent = new SearchSuggestionContent(
                searchSuggestionItem.searchTerm,
                searchSuggestionItem.searchSuggestion
        );

        Locality searchSuggestion = searchSuggestionContent.searchSuggestion;

        // The text is the suburb and a comma separator, then the state, a space and the postcode.
        // The highlight looks for the term inside this string, so changing the format changes what
        // matches.
        String completeSuggestionText = MessageFormatter.builderOf(searchSuggestion.suburb, ", ")
                .append(searchSuggestion.state)
                .append(" ")
                .append(searchSuggestion.postcode)
                .toString();

        z0_2.q(
                "bind$lambda$1",
                orderStageLabel
        );

        // The array holds the span objects applied to the matched part: here one
        // ForegroundColorSpan whose color comes from R.color.Dark through the label's context.
        Object[] objArr = new Object[1];

        Context context = orderStageLabel.getContext();

        z0_2.q("context", context);

        objArr[0] = new ForegroundColorSpan(
                g3.c_2.a(context, R.color.Dark)
        );

        // Highlights the typed search term inside the full suggestion text
        BannerContentKt.setHighlightedText(
                orderStageLabel,
                completeSuggestionText,
                searchSuggestionContent.searchTerm,
                objArr
        );

        searchSuggestionViewHolder = (SearchSuggestionViewHolder) viewHolder;

        // The constant 5 and the content object reach the listener together with the delegate,
        // whose onClick takes one argument.
        orderStageLabel.setOnClickListener(
                new ClickActionListener(searchSuggestionViewHolder.delegate, 5, searchSuggestionContent)
        );
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        BaseCaptionBinding baseCaptionBinding = (BaseCaptionBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.search_suggestions_layout_item, recyclerView, false, "inflate(\n               \u2026      false\n            )");
        return new SearchSuggestionViewHolder(this, baseCaptionBinding);
    }
}
