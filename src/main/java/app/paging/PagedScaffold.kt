/*
 * Composes the screen's scaffold with three slots. The top bar is built from title, changed and
 * navigator, the bottom bar from navigator, and the body is a PagedContent that receives every
 * list, bar and callback argument. Each slot lambda is wrapped through p0_2.C under its own fixed
 * integer key before it reaches ScaffoldLayout.scaffold. The body ignores its own restart. It
 * composes again whenever the flag check fails, and passes the same captured values down each
 * time.
 */
package app.paging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController
import scaffold.ScaffoldLayout
import scrolling.LazyScrollState
import uistate.PagedUiState

/** Builds the screen scaffold with its top bar, bottom bar and [PagedContent] as body. */
class PagedScaffold(
    val title: String,
    val changed: Int,
    val navigator: NavController,
    val listState: LazyScrollState,
    uiState: MutableState<PagedUiState>,
    val onBarAction: Function0<*>,
    val onBarValueChange: Function1<*, *>,
    val onBarSelect: Function1<*, *>,
    val barChanged: Int,
    val onRetry: Function1<*, *>,
    val onContactUs: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onItemAdd: Function1<*, *>,
    val onItemRemove: Function1<*, *>,
    val onRefresh: Function0<*>,
    val itemContent: Function2<*, *, *>,
    val headerContent: Function2<*, *, *>,
    val onQuerySubmit: Function0<*>,
    val onItemsChange: Function1<*, *>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * uiState is accepted as a MutableState but stored as a read-only State. PagedContent can read
     * it but cannot write through it.
     */
    val uiState: State<PagedUiState> = uiState

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The scaffold is skipped only when the bits under 0xb equal 2 and the composer can skip.
        // For example, flags 2 skip, while flags 3 have the lowest bit set and compose the
        // scaffold again.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val navigator = this.navigator
            // Only the three slot lambdas are supplied. Every other scaffold argument is null,
            // false or zero, and the last three integers are passed as fixed flags.
            ScaffoldLayout.scaffold(
                null,
                null,
                p0_2.C(composer, -1499333329, TopBarContent(title, changed, navigator, 0)),
                p0_2.C(composer, 83018736, BottomBarContent(navigator, 1)),
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                p0_2.C(
                    composer,
                    -1330273816,
                    PagedContent(
                        listState,
                        uiState,
                        onBarAction,
                        onBarValueChange,
                        onBarSelect,
                        barChanged,
                        onRetry,
                        onContactUs,
                        onItemClick,
                        onItemLongClick,
                        onItemAdd,
                        onItemRemove,
                        onRefresh,
                        itemContent,
                        headerContent,
                        onQuerySubmit,
                        onItemsChange,
                        changed,
                    ),
                ),
                composer,
                3456,
                12582912,
                131059,
            )
        }
        return Unit
    }
}
