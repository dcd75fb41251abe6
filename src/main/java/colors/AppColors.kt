package colors

import androidx.compose.ui.graphics.Color

/** Fixed colours of the product carousel cards. */
object AppColors {
    val CardBackground = Color.White
    val CardText = Color(0xFF212121)
}
