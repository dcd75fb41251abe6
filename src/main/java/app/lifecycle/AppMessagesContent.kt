/*
 * Composable content for AppMessagesActivity; a non-zero unnamedValue wraps a copy built with 0 in
 * AppTheme, and that copy then draws the screen.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.theme.AppTheme
import com.dorredor.android.appmessages.ui.AppMessagesActivity

internal class AppMessagesContent(
    private val this_context: AppMessagesActivity,
    private val unnamedValue: Int
)
        : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // Value 0 draws the screen from the collected view model state and passes view-model
        // callbacks for display and primary action.
        if (unnamedValue == 0) this_context.AppMessagesScreen(this_context.viewModel.state.collectAsState(), DisplayedRef(this_context.viewModel),
            EventHandlerRef(1, this_context.viewModel))
        else {
            // Wraps the screen content in the app theme
            AppTheme(AppMessagesContent(this_context, 0))
        }
    }
}
