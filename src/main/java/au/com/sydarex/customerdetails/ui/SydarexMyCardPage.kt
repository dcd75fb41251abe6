package au.com.sydarex.customerdetails.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.customerdetails.SydarexCustomerDetails
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.SydarexMyCardPage as DesignSystemMyCardPage
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * A composable that displays information about a customer's card, including
 * their name, card number, and barcode.
 *
 * @param customerDetails The [CustomerDetails] object containing information about the customer's
 * card.
 * @param actionLabel Optional text for the button displayed on the page.
 * @param modifier A modifier to apply to the entire composable.
 * @param actionState The state of the button displayed on the page.
 * @param onAction A callback to be invoked when the button is clicked.
 */
@Composable
fun SydarexMyCardPage(
    customerDetails: CustomerDetails,
    actionLabel: String? = null,
    modifier: Modifier = Modifier,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = {},
) {
    val myCardScreen = SydarexCustomerDetails.localMyCardScreen.current

    // Keyed on customerDetails, so the screen is tracked once when first composed and again only
    // when an unequal customerDetails arrives. Recompositions with the same details do not track
    // again.
    LaunchedEffect(customerDetails) {
        myCardScreen.trackScreen()
    }

    // Arguments are passed by position, so their order must match the parameter order of the
    // design-system page. Swapping same-typed values would compile without error.
    DesignSystemMyCardPage(
        customerDetails.barCode,
        customerDetails.firstName,
        customerDetails.memberNo,
        actionLabel,
        modifier,
        actionState,
        onAction,
    )
}

/**
 * Provides a view for SydarexMyCardPage.
 *
 * @param context Context used to create the view.
 * @param customerDetails Customer data for the page
 * @param compositionStrategy Strategy deciding when the composition is disposed.
 * @param actionLabel Text for the button on the page.
 * @param actionState State of the button on the page.
 * @param onAction Callback for when the button is clicked on the page.
 */
fun sydarexMyCardPageViewProvider(
    context: Context,
    customerDetails: CustomerDetails,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    actionLabel: String? = null,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = {},
): View {
    // The arguments are captured once when the view is built. Different customer details or button
    // state need a new view.
    return ComposeView(context).applyComposable(
        compositionStrategy
    ) {
        // The page is hosted outside any caller's composition, so it sets its own theme here.
        SydarexDesignSystemTheme {
            // fillMaxSize makes the page take all of the space given to the ComposeView.
            SydarexMyCardPage(
                customerDetails = customerDetails,
                actionLabel = actionLabel,
                modifier = Modifier.fillMaxSize(),
                actionState = actionState,
                onAction = onAction,
            )
        }
    }
}
