/*
 * Draws an error banner with an icon, a title and a subtitle. A null title or subtitle falls back
 * to a string resource. With an empty failedValidations list the banner emits nothing.
 */
package com.dorredor.android.trolley.ui.error_review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R

/**
 * The banner over the review list: the title and subtitle the error review was opened with, or
 * the general ones. Nothing is shown once no failed validation is left.
 */
@Composable
fun TopBannerRow(title: String?, subtitle: String?, failedValidations: List<*>) {
    // Returning early emits no layout at all, so the banner takes no space once the list is empty.
    // The list's contents are only checked for emptiness.
    if (failedValidations.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // texts.
        Icon(
            painter = painterResource(R.drawable.ic_baseline_error_outline_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        // The 12dp start padding separates the texts from the icon. The row's Top alignment keeps
        // the icon level with the title when the subtitle wraps.
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // The title and subtitle each fall back separately, so a caller can override one and
            // keep the default for the other.
            Text(title ?: stringResource(R.string.error_review_banner_header), style = MaterialTheme.typography.titleSmall)
            Text(subtitle ?: stringResource(R.string.error_review_banner_message), style = MaterialTheme.typography.bodySmall)
        }
    }
}
