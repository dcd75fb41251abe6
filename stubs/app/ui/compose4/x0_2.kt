// Stand-in for the obfuscated animation helper host app.ui.compose4.x0_2: the enter/exit
// transitions of an animated banner, handed on to the animation library's public API.
package app.ui.compose4

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object x0_2 {
    @JvmStatic
    fun c(): EnterTransition = expandVertically() + fadeIn()

    @JvmStatic
    fun j(): ExitTransition = shrinkVertically() + fadeOut()
}
