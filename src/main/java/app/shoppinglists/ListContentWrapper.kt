/*
 * Returns a composable lambda that forwards every captured argument to ShopHomeScreen together
 * with the composer it receives, ignoring its own Int argument. The first changed mask gets bit 0
 * set before it is passed through E1. The second mask goes through E1 unchanged, and defaults is
 * passed as is.
 */
package app.shoppinglists

import actions.ShoppingHomeActions
import com.google.crypto.tink.internal.E1
import home.ShopHomeScreen
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.Composer

fun ListContentWrapper(
  actions: ShoppingHomeActions,
  state: StateFlow<*>,
  updates: Flow<*>,
  events: StateFlow<*>,
  scale: Int,
  body: Function2<*, *, *>,
  headerContent: Function0<*>,
  itemActions: Function0<*>,
  actionsHeader: Function3<*, *, *, *>,
  actionsFooter: Function1<*, *>,
  snackbarContent: Function0<*>,
  content: Function1<*, *>,
  changed: Int,
  changed1: Int,
  defaults: Int
): (Composer, Int) -> Unit = { composer, _ ->
  ShopHomeScreen(
    actions,
    state,
    updates,
    events,
    scale,
    body,
    headerContent,
    itemActions,
    actionsHeader,
    actionsFooter,
    snackbarContent,
    content,
    composer,
    E1(changed or 1),
    E1(changed1),
    defaults
  )
}
