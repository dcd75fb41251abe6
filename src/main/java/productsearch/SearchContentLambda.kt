/*
 * Wraps one call to SearchContent.render in a function of (Composer, Int), so the same arguments
 * can be replayed when that content recomposes. All twenty-two UI inputs and the four bookkeeping
 * integers are captured at construction and passed through unchanged, except that the first
 * changed value is combined with 1 before use.
 */
package productsearch

import com.google.crypto.tink.internal.w_2
import app.screens.LazyListScrollState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composer
import searchcontent.SearchContent
import androidx.compose.ui.Modifier

/**
 * Re-invokes the search content with the captured arguments when it is recomposed.
 */
class SearchContentLambda(
    val modifier: Modifier,
    val searchResults: StateFlow<*>,
    val listState: LazyListScrollState,
    val searchFlow: StateFlow<*>,
    val rapidSearchEnabled: Boolean,
    val onSearchGoHome: Function1<*, *>,
    val onSearchGoCategory: Function1<*, *>,
    val onNameChanged: Function1<*, *>,
    val onPlaceHolderChanged: Function1<*, *>,
    val onKeyboardVisible: Function1<*, *>,
    val onLongClick: Function1<*, *>,
    val onDismissFilterBottomSheet: Function0<*>,
    val onSearchTextChanged: Function1<*, *>,
    val onSearchSubmitted: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onUpdateSearchTerms: Function0<*>,
    val onHandleKeyboardBack: Function0<*>,
    val onCategoryClick: Function1<*, *>,
    val onBrandClick: Function1<*, *>,
    val content: Function2<*, *, *>,
    val onCloseBrandFocused: Function0<*>,
    val trailingIcon: Function2<*, *, *>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming force value is ignored, and only the captured integers reach render.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Argument order must match render's parameter list exactly, because many callbacks share
        // the same Function1 type and a swap would still compile. Only changed gets bit 0 set: 6
        // becomes 7 and 7 stays 7, while changed1, changed2 and defaults go through as captured.
        SearchContent.render(
            modifier,
            searchResults,
            listState,
            searchFlow,
            rapidSearchEnabled,
            onSearchGoHome,
            onSearchGoCategory,
            onNameChanged,
            onPlaceHolderChanged,
            onKeyboardVisible,
            onLongClick,
            onDismissFilterBottomSheet,
            onSearchTextChanged,
            onSearchSubmitted,
            onItemClick,
            onUpdateSearchTerms,
            onHandleKeyboardBack,
            onCategoryClick,
            onBrandClick,
            content,
            onCloseBrandFocused,
            trailingIcon,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(changed1),
            w_2.E1(changed2),
            defaults,
        )
    }
}
