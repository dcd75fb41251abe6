/*
 * Draws a centred full-screen column with a title, a message and two actions for the notification
 * request. The JvmName annotation makes Java callers see these top-level functions as members of
 * the class BannerContentComposable.
 */
@file:JvmName("BannerContentComposable")

package app.crashlytics.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R

/**
 * A full-screen explainer: title and message (string resources), the main action that turns
 * notifications on (buttonOnClick2) and the one that leaves the screen (buttonOnClick).
 */
@Composable
fun BannerContent(title: Int, message: Int, buttonOnClick: () -> Unit, buttonOnClick2: () -> Unit) {
    // The 24dp padding is applied inside fillMaxSize, and the centre arrangement then keeps the
    // whole block vertically centred in what is left.
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center) {
        Text(stringResource(title), style = MaterialTheme.typography.h6)
        Text(stringResource(message), modifier = Modifier.padding(top = 8.dp))
        // The filled button runs buttonOnClick2, the second parameter, and not buttonOnClick.
        Button(onClick = buttonOnClick2, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.request_permission_turn_on_notifications))
        }
        // The text button, which shows the deny string, runs buttonOnClick.
        TextButton(onClick = buttonOnClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.notification_permission_dialog_deny))
        }
    }
}
