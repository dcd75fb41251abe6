/*
 * Shows the order confirmation from OrderConfirmViewModel's viewState, which must hold a
 * UIOrderConfirm: the message, fulfilment method, time, location, order number and the optional
 * collection, calendar, trolley and feedback parts. It keeps no state of its own, and every button
 * hands off to a callback that the caller supplies.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.OrderConfirmViewModel
import app.orderconfirm.UIOrderConfirm
import com.dorredor.android.dortatia.R

/**
 * The order confirmation: the thank-you message, how and when the order comes, its number, and the
 * actions on it. Back leaves for home, as the home action does.
 */
@Composable
fun OrderConfirmScreen(
    viewModel: OrderConfirmViewModel,
    onHome: () -> Unit,
    onAddToCalendar: () -> Unit,
    onDone: () -> Unit,
    onTrolley: () -> Unit,
    onFeedback: () -> Unit,
) {
    val state by viewModel.viewState.collectAsState()
    // The cast throws if viewState holds any other type, so the view model must emit only
    // UIOrderConfirm to this screen.
    val order = state as UIOrderConfirm
    val details = order.details
    val context = LocalContext.current
    // BackHandler replaces the default back behaviour with onHome while this screen is composed.
    BackHandler(onBack = onHome)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The weighted scrolling column takes the space left over, so the Done button stays at the
        // bottom however long the details are.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Text values with resolve are turned into strings with the current context.
            Text(details.message.resolve(context), style = MaterialTheme.typography.headlineSmall)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(painterResource(details.brateNixIcon), contentDescription = null)
                Text(stringResource(details.brateNixName), style = MaterialTheme.typography.titleMedium)
            }
            Text(details.time)
            // Location, address and collection lines are left out when null.
            details.locationName?.let { Text(it) }
            details.address?.let { Text(it) }
            Text(details.orderNumber, modifier = Modifier.padding(top = 4.dp))
            details.uiOrderConfirmCollectable?.let { Text(it.title.resolve(context)) }
            // The calendar action shows only when the order carries a calendar event.
            if (details.calendarEvent != null) {
                TextButton(onClick = onAddToCalendar) { Text(stringResource(R.string.calendar_event_add)) }
            }
            // The trolley section appears only when the order has a trolley.
            order.trolley?.let { trolley ->
                Text(trolley.title.resolve(context), style = MaterialTheme.typography.titleMedium)
                Text(trolley.subTitle.resolve(context))
                OutlinedButton(onClick = onTrolley) { Text(stringResource(R.string.order_confirm_accessibility_trolley_action)) }
            }
            // Feedback shows when feedbackContent is set; a null title falls back to the
            // feedback_title string.
            order.feedbackContent?.let { feedback ->
                TextButton(onClick = onFeedback) { Text(feedback.title ?: stringResource(R.string.feedback_title)) }
            }
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
    }
}
