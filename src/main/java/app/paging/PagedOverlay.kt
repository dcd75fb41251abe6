/*
 * Keeps the arguments of one call so that composable can be called again on restart. invoke takes
 * the Composer from p1 and ignores p2. It passes modifier, enabled, count and onClick in that
 * order, sets the lowest bit of changed, and passes defaults unchanged.
 */
package app.paging

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda

/** Restart lambda for the composable taking a modifier, a flag, a count and a click action. */
class PagedOverlay(
    count: Int,
    changed: Int,
    defaults: Int,
    modifier: Modifier,
    onClick: Function0<*>,
    enabled: Boolean,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    val modifier: Modifier = modifier
    val enabled: Boolean = enabled
    val count: Int = count
    val onClick: Function0<*> = onClick
    val changed: Int = changed
    val defaults: Int = defaults

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        androidx.room.migration.bundle.a_2.q(modifier, enabled, count, onClick, composer, w_2.E1(changed or 1), defaults)
        return Unit
    }
}
