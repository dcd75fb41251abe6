package app.trolley7

import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The trolley's back action, which only the guest login button sends (openDefaultRouteCoroutine):
 * it starts the sign-in (authorizeTrolleyCoroutine).
 */
class BackActionCoroutine(
    val fragment: TrolleyFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        authorizeTrolleyCoroutine(fragment)
    }
}
