/*
 * Shows an app message screen in Compose and turns the dialog actions its view model emits into
 * activity behaviour. onCreate reads the message bundle from the intent, builds the view model
 * from core component dependencies and collects its action flow, routing each action through
 * handleAction. A back press either emits CLOSE_APPLICATION into that same flow or does nothing,
 * depending on the service status. Both lateinit fields are assigned in onCreate, so onBackPressed
 * and onUserInteraction rely on it having run first.
 */
package com.dorredor.android.appmessages.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import flowutils.collectWithLifecycle
import app.lifecycle.AppMessageScreen
import app.lifecycle.AppMessagesUiState
import app.lifecycle.AppMessagesViewModel
import app.lifecycle.AppMessagesViewModelFactory
import app.lifecycle.DialogAction
import app.session2.SessionIdHolder
import app.config2.ServiceStatus
import app.task.CoreComponentHolder
import app.tracking.AppMessagesAnalytics
import app.ui.compose2.LocalThemeColors as ThemeColorsLocal
import androidx.compose.runtime.MutableState
import androidx.compose.material.Scaffold as AppScaffold
import kotlinx.coroutines.launch
import app.util.openPlayStoreListing
import com.dorredor.android.core_navigation.AppMessages
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.e0_2

class AppMessagesActivity : AppCompatActivity() {
    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun handleAction(activity: AppMessagesActivity, action: DialogAction) {
            // DISMISS goes through superOnBackPressed so the base back handling runs instead of
            // this class's override, which never calls super; any other action does nothing.
            when (action) {
                DialogAction.DISMISS -> activity.superOnBackPressed()
                DialogAction.CLOSE_APPLICATION -> activity.finishAffinity()
                DialogAction.NAVIGATE_TO_PLAY_STORE -> openPlayStoreListing(
                    activity, activity.getString(
                        R.string.app_listing_id
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * Gives the companion's handleAction access to the base back handling, which the onBackPressed
     * override below skips.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    lateinit var viewModel: AppMessagesViewModel

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // For these two statuses, back emits CLOSE_APPLICATION, which the collector set up in
        // onCreate passes to handleAction and so to finishAffinity.
        when (viewModel.state.serviceStatus) {
            ServiceStatus.TEMPORARILY_UNAVAILABLE, ServiceStatus.REQUIRED_UPDATE -> {
                // emit is a suspending call, so it has to run inside a launched coroutine.
                e0_2.k0(viewModel).launch {
                    viewModel.action.emit(DialogAction.CLOSE_APPLICATION)
                }
            }

            else -> {
                // Back presses are ignored for any other status
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity must be started with an AppMessageBundle under this key; a missing or
        // differently typed extra makes the non-null cast throw.
        val appMessages = intent.extras?.get("AppMessageBundle") as AppMessages.AppMessageBundle
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory = AppMessagesViewModelFactory(
            appMessages,
            coreComponent.appOnForegroundLifecycleObserver(),
            coreComponent.appMessagesRepository(),
            AppMessagesAnalytics(coreComponent.analyticsTracker())
        )
        viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(AppMessagesViewModel::class.java)
        sessionHandler = coreComponent.sessionIdHolder()
        super.onCreate(savedInstanceState)
        // Every emitted action, including the CLOSE_APPLICATION sent from onBackPressed, reaches
        // handleAction through this collector bound to the CREATED state.
        viewModel.action.collectWithLifecycle(this, Lifecycle.State.CREATED) { action ->
            handleAction(this, action)
        }
        setContentView(ComposeView(this).apply {
            // The composable reads uiState.value, so updating the state recomposes the screen;
            // only the primary click is wired, and the secondary click keeps its empty default.
            setContent { AppMessagesContent(viewModel.uiState, viewModel::onPrimaryClick) }
        })
    }

    lateinit var sessionHandler: SessionIdHolder
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch, key or trackball event delivered to the activity refreshes the session if it
        // has expired.
        sessionHandler.refreshIfExpired()
    }

    @Composable
    fun AppMessagesContent(
        uiState: MutableState<AppMessagesUiState>,
        onPrimaryClick: () -> Unit = {},
        onSecondaryClick: (Int) -> Unit = {}
    ) {
        AppScaffold(backgroundColor = ThemeColorsLocal.current.background) {
            AppMessageScreen(uiState.value, onPrimaryClick, onSecondaryClick)
        }
    }
}
