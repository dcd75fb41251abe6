/*
 * Composable that builds the card screen's AppScaffold. Its title slot is a ComposeLambda over the
 * shared scrollState reference and titleState, both of which CardTitleLoader rewrites whenever the
 * navigation entry changes. The content slot is a ScreenContentLambda over the fragment,
 * navController and colors.
 */
package app.sydarex.cardui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import app.ui.compose3.ScreenContentLambda
import kotlin.jvm.internal.Ref
import navigation.PromoLambda
import scaffold.AppScaffold
import app.ui.compose2.ThemeColorsLocal
import app.ui.lambda.ComposeLambda

/**
 * Scaffold of the customer card screen with the title bar and the screen content.
 */
class CardScaffoldLambda(
    private val scrollState: Ref.ObjectRef<Any?>,
    private val titleState: MutableState<String>,
    private val fragment: SydarexCustomerCardFragment,
    private val navController: PromoLambda,
    private val colors: State<Any?>
) {
    @Composable
    fun invoke() {
        // Read from the composition local at composition time, so the background follows whichever
        // theme colors are provided above this point.
        val value = ThemeColorsLocal.localThemeColors.current
        val backgroundColor = value.background()
        AppScaffold(
            title = ComposeLambda(scrollState, 12, titleState),
            backgroundColor = backgroundColor,
            content = ScreenContentLambda(2, fragment, navController, colors)
        )
    }
}
