package app.lifecycle

import analytics.AppAnalytics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.ServiceStatus
import app.locationtracking.StringResolver
import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver
import com.dorredor.android.core_models.configuration.Message
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the blocking message that the app-message screen shows, and the actions the screen asks
 * the activity to take (close the app, open the store listing).
 */
class AppMessagesViewModel(
    val message: Message,
    foregroundObserver: AppOnForegroundLifecycleObserver,
    stringResolver: StringResolver,
    val analytics: AppAnalytics,
) : ViewModel() {

    /** Actions for the activity, which collects them while it is created. */
    val action = MutableSharedFlow<DialogAction>()

    /** The same actions, under the name the screen's callbacks emit them by. */
    val events: MutableSharedFlow<AppMessagesEvents>
        get() = action

    /** Actions sent without suspending; each is handed on to [action] in order. */
    val dialogActions = Channel<DialogAction>(Channel.UNLIMITED)

    val uiState: MutableState<AppMessagesUiState> = mutableStateOf(
        AppMessagesUiState(
            serviceStatus = message.messageType,
            title = message.title,
            message = message.message,
            primaryButtonText = stringResolver.getString(
                if (message.messageType == ServiceStatus.REQUIRED_UPDATE) R.string.app_messages_update_button
                else R.string.app_messages_close_button,
            ),
        ),
    )

    val state = AppMessagesState(MutableStateFlow(uiState.value))

    init {
        viewModelScope.launch {
            for (dialogAction in dialogActions) {
                action.emit(dialogAction)
            }
        }
        // Leaving the app while a blocking message shows closes it.
        viewModelScope.launch {
            val statusCollector = ApplicationStatusCollector(this@AppMessagesViewModel)
            foregroundObserver.foregroundState.collect { isForeground -> statusCollector(isForeground) }
        }
        DisplayedRef(this).invoke()
    }

    /** The button opens the store listing when an update is required and closes the app otherwise. */
    fun onPrimaryClick() {
        dialogActions.trySend(
            if (state.serviceStatus == ServiceStatus.REQUIRED_UPDATE) DialogAction.NAVIGATE_TO_PLAY_STORE
            else DialogAction.CLOSE_APPLICATION
        )
    }

    /** The screen state as a flow, with the status of the message it shows. */
    class AppMessagesState(private val flow: MutableStateFlow<AppMessagesUiState>) : StateFlow<AppMessagesUiState> by flow {
        val serviceStatus: ServiceStatus
            get() = flow.value.serviceStatus
    }
}
