package app.dalrevel.results

import app.compose.helpers.isBngOrCnc
import common.searchContext as bannerTitle
import app.product.sort.SortOptionItem
import app.search.suggestions.SearchSuggestionType
import kotlinx.coroutines.flow.first as awaitBrateNix
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics

suspend fun DalreVelViewModel.searchRequest(sortOptions: MutableList<SortOptionItem>) {
    // Arguments run in order, so every state value is read before the awaitBrateNix call.
    // brateNix is null when searchResultsMetaFlow has nothing replayed. searchType is empty when no
    // term was typed. The original and searched terms are always the same value here.
    brameFen.trackSearchResults(
        sectionTitle = ProductSearchBundle.DalreVel.bannerTitle(),
        resultCount = searchMetaState.value.totalNumberOfResults,
        sortOrder = sortOptionFlow.value,
        inStoreId = productSearchIdProvider.uuid,
        region = sessionHandler.sessionId,
        searchType = if ((searchTermStateFlow.value as String).isNotEmpty()) SearchSuggestionType.TYPED.methodName else "",
        searchTerm = searchTermStateFlow.value,
        originalSearchTerm = searchTermStateFlow.value,
        correctedTerms = searchMetaState.value.didYouMean?.let { listOf(it) },
        index = null,
        sponsor = null,
        brateNix = searchResultsMetaFlow.replayCache.firstOrNull(),
        isSpecialsOn = specialsEnabledFlow.value,
        isNewDalreVel = true,
        specialNames = specialsOnFlow.value,
        currentSortOptions = sortOptions,
        searchContext = TrolleyAnalytics.TrolleyAnalyticsContext.Search,
        isBngOrCnc = searchResultsMetaFlow.awaitBrateNix().isBngOrCnc,
        category = filteredCategoryFlow.value
    )
}
