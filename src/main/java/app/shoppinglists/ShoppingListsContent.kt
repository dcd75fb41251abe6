/*
 * Composable two-argument lambda that builds the shopping-lists scaffold. It skips when the
 * changed mask and the composer allow it. Otherwise it calls ScaffoldLayout.scaffold with the
 * shared top and bottom bars and hands all of its stored state to a ShoppingListsScaffold body.
 * The fields only carry constructor values through to that body.
 */
package app.shoppinglists

import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import pager.DefaultPageState
import pager.PageState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import scaffold.ScaffoldLayout

class ShoppingListsContent(
    pageState: DefaultPageState,
    fragment: ShoppingListsFragment,
    selectedTab: MutableState<*>,
    visibleState: MutableState<*>,
    tabWidth: Float,
    tabs: ArrayList<*>,
    selectedState: MutableState<*>,
    coroutineScope: CoroutineScope,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    val layerProvider: PageState = pageState
    val attribute: ShoppingListsFragment = fragment
    val value: MutableState<*> = selectedTab
    /**
     * Only reads are needed here, so visibleState and selectedState are kept as State.
     */
    val visibility: State<*> = visibleState
    val onEvent: Float = tabWidth
    val imagePlugin: List<*> = tabs
    val image: State<*> = selectedState
    val scope: CoroutineScope = coroutineScope

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Worked example: p2 = 2 or 6 masks to 2 and allows skipping while composer.skipping is
        // true. p2 = 0 or 3 always recomposes.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Apart from the body lambda, every argument here is a constant.
            ScaffoldLayout.scaffold(
                null, null, ShoppingListsLambdas.topBar, ShoppingListsLambdas.bottomBar, null, null, 0, false, null, false, null, 0.0f,
                0L, 0L, 0L, 0L, 0L,
                com.google.android.play.core.oblanex.p0_2.C(composer, -704920807, ShoppingListsScaffold(layerProvider, attribute, value, visibility, onEvent, imagePlugin, image, scope)),
                composer, 3456, 12582912, 131059
            )
        }
        return Unit
    }
}
