// navigation-compose's rememberNavController steps under the invented names that the decompiled files construct: a
// controller with the Compose and dialog navigators, created anew or restored from its saved state.
package navcontroller

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

private fun createNavController(context: Context) = NavHostController(context).apply {
    navigatorProvider.addNavigator(ComposeNavigator())
    navigatorProvider.addNavigator(DialogNavigator())
}

class NavControllerFactory(private val context: Context, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> NavHostController {
    override fun invoke(): NavHostController = createNavController(context)
}

class NavControllerRestorer(private val context: Context, @Suppress("UNUSED_PARAMETER") variant: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = createNavController(context).apply { restoreState(state) }
}
