package app.checkout.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorredor.android.dortatia.R

/**
 * The icons of the zoom screen's controls (ixbetor.ZoomActionKeys wraps each once): save to list
 * from the app's drawable, the four pan directions from Material's arrows. The buttons around them
 * carry the descriptions, so the icons have none.
 */
object OnboardingComposables {
    @JvmField
    val saveToListIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_add_to_list), contentDescription = null) }

    @JvmField
    val upControlIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }

    @JvmField
    val rightControlIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }

    @JvmField
    val downControlIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }

    @JvmField
    val leftControlIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null) }
}
