/*
 * Holds a reusable close-icon slot for content laid out in a row, such as a button body.
 */
package au.com.sydarex.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import au.com.sydarex.designsystem.R

/**
 * With a null content description the icon itself is not announced, so any spoken label must come
 * from the element around it.
 */
private val sydarexCloseButtonIcon: @Composable RowScope.() -> Unit =
    {
        Image(
            painter = painterResource(R.drawable.ic_sydarex_close),
            contentDescription = null,
        )
    }
