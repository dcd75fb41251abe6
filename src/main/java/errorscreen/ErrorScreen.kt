/*
 * Draws a stateless, centred column of icon, title, message and buttons. One type check on the
 * exception picks the copy and whether a second button appears, and each click only calls the
 * caller's lambda.
 */
package errorscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R
import errorstyle.ErrorScreenStyle

/**
 * Full-size error with an OK button. Network failures get the "no internet" copy, everything else
 * the generic one and a contact-us action.
 */
@Composable
fun ErrorScreen(
    exception: DomainException,
    style: ErrorScreenStyle,
    onOkClicked: () -> Unit,
    onContactUsClicked: () -> Unit,
) {
    // Checked once and reused by both texts and the button check, so the copy and the actions
    // always agree; any other DomainException subtype takes the generic path.
    val isNetwork = exception is NetworkIOException
    // Padding of 24 dp on every side keeps content off the edges, and the children are centred
    // both ways.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the icon as decorative for accessibility.
        Icon(painter = painterResource(R.drawable.ic_alert), contentDescription = null)
        // Gaps are 16 dp under the icon, 8 dp under the title and 24 dp above the buttons.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(if (isNetwork) R.string.internet_error_title else R.string.generic_error_title),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(if (isNetwork) R.string.no_internet_error_message else R.string.generic_server_short_error_message),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Button(onClick = onOkClicked) {
            Text(text = stringResource(R.string.dialog_ok))
        }
        // A network error offers only OK; any other error, such as a server error, also shows
        // contact-us below it.
        if (!isNetwork) {
            TextButton(onClick = onContactUsClicked) {
                Text(text = stringResource(R.string.error_contact_us))
            }
        }
    }
}
