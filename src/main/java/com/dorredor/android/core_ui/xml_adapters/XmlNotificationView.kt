/*
 * FrameLayout wrapper that lets XML layouts show the Compose NotificationView. It adds a
 * ComposeView child and renders whatever UiState sits in the public notificationState.
 */
package com.dorredor.android.core_ui.xml_adapters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.ui.button.UiState
import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.core_ui.compose.component.NotificationView
import app.ui.effects.PlainText

class XmlNotificationView : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        val composeView = ComposeView(context)
        composeView.setContent {
            // Reading the state's value inside composition means a write to notificationState recomposes the
            // notification.
            NotificationView(currentUiState)
        }
        addView(composeView)
    }

    /**
     * Starts with two empty PlainText values and the GUIDANCE type. Callers assign a new UiState
     * to its value to change what is shown.
     */
    val notificationState = mutableStateOf(
        UiState(
            PlainText(""),
            PlainText(""),
            NotificationType2.GUIDANCE
        )
    )

    private val currentUiState get() = notificationState.value
}
