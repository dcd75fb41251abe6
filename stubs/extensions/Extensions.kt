// Host under the invented name that the decompiled files call: merged helpers, each handing on to the real library (coroutine launch, quantity strings).
package extensions

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Extensions {
    /** CoroutineScope.launch; a null context or start (as the mask marks them) takes the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun quantityString(context: Context, id: Int, count: Int): String = context.resources.getQuantityString(id, count, count)

    @JvmStatic
    fun setupWithNavController(toolbar: Toolbar, navController: NavController) = NavigationUI.setupWithNavController(toolbar, navController)
}
