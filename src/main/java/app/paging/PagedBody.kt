/*
 * Keeps every argument of one call to the paged screen's composable so that call can be made again
 * when its scope restarts. invoke takes the Composer from its first argument, ignores the second,
 * and passes all stored fields on in their original order, followed by the two change-flag values.
 */
package app.paging

import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.navigation.NavController

/** Restart lambda that recomposes the screen with the arguments of its last call. */
class PagedBody(
    val title: String,
    val navigator: NavController,
    val stateFlow: StateFlow<Any?>,
    val onValueChange: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onRetry: Function1<*, *>,
    val onContactUs: Function1<*, *>,
    val onRefresh: Function0<*>,
    val itemContent: Function2<*, *, *>,
    val headerContent: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onBarAction: Function0<*>,
    val onItemAdd: Function1<*, *>,
    val onQuerySubmit: Function0<*>,
    val onItemRemove: Function1<*, *>,
    val onItemsChange: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only changed has its lowest bit set before it is passed on. changed1 is passed through
        // unaltered, so a restart alters only the first flag word.
        androidx.room.migration.bundle.a_2.g(
            title,
            navigator,
            stateFlow,
            onValueChange,
            onSelect,
            onRetry,
            onContactUs,
            onRefresh,
            itemContent,
            headerContent,
            onItemClick,
            onItemLongClick,
            onBarAction,
            onItemAdd,
            onQuerySubmit,
            onItemRemove,
            onItemsChange,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(changed1),
        )
        return Unit
    }
}
