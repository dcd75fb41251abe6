/*
 * Handles values observed by MainActivity, with mode choosing how to read them. Mode 0 acts on an
 * Event: it opens app messages, goes to onboarding, or, on RETRY, subscribes the activity to the
 * view model's streams and handles the initial intent. Mode 1 shows a message dialog, and any
 * other mode shows the rating prompt. The RETRY branch itself registers mode 1 for
 * pendingMessageState and mode 2 for pendingDialogState.
 */
package app.dortatia.main

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorredor.android.core_navigation.AppMessages
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.rating.ui.RatingPromptConfig
import com.dorredor.android.rating.ui.RatingPromptHost
import com.dorredor.android.dortatia.ui.main.MainActivity
import dialogs.showMessageDialog
import app.extensions.collectInLifecycle
import app.extensions.observeOn
import app.navigation.IntentHolder
import app.rating.FeedbackResultListener
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainEventHandler(
    private val activity: MainActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                when (val event = value as Event) {
                    is NavigateToAppMessages -> {
                        val packageName = activity.appConfiguration.packageName
                        val modalMessage = event.appMessage
                        val intent = IntentHolder.baseIntent
                        // The target is given as package and class-name strings, and the message
                        // goes along as the AppMessageBundle extra.
                        intent.setClassName(packageName, "com.dorredor.android.appmessages.ui.AppMessagesActivity")
                        activity.startActivity(
                            intent.putExtra("AppMessageBundle", AppMessages.AppMessageBundle(modalMessage))
                        )
                    }

                    DialogActionEvent.CLOSE -> activity.navigateToOnboarding(activity.initialIntent)
                    DialogActionEvent.RETRY -> {
                        with(activity.viewModel) {
                            trolleyUpdatesFlow.observeOn(activity, MainActivityCallback(1, activity))

                            // Removing earlier observers first keeps a repeated RETRY from
                            // attaching a second observer here, which would show each dialog
                            // twice.
                            pendingMessageState.removeObservers(activity)
                            pendingMessageState.observe(activity, Observer(MainEventHandler(activity, 1)))

                            pendingDialogState.removeObservers(activity)
                            pendingDialogState.observe(activity, Observer(MainEventHandler(activity, 2)))

                            snackbarEventsFlow.observeOn(activity, MainActivityCallback(2, activity))

                            // Collection lasts as long as activity.lifecycleScope, and each
                            // debounced request is passed to handleSyncRequest.
                            syncRequestsDebounced
                                .onEach { activity.handleSyncRequest(it) }
                                .buffer(0)
                                .launchIn(activity.lifecycleScope)

                            bannerState.removeObservers(activity)
                            bannerState.observe(activity, Observer(MainActivityCallback(3, activity)))

                            sessionCommandsReceiver.observeOn(activity, MainActivityCallback(4, activity))

                            navigationEventsFlow.collectInLifecycle(activity, HandleEventsReference(activity))

                            cartItems.observeOn(activity, MainActivityCallback(5, activity))

                            melteZaFlow.observeOn(activity, MainActivityCallback(6, activity))
                        }

                        // The initial intent is handled only after every subscription above is in
                        // place.
                        activity.handleIntent(activity.initialIntent)
                    }
                }
                // This is cleared after any mode-0 event, including one that matches no branch, so
                // this handler uses the initial intent at most once.
                activity.initialIntent = null
            }

            1 -> {
                val config = value as MessageDialogConfig?
                if (config != null) {
                    activity.supportFragmentManager.showMessageDialog(activity, config)
                }
            }

            else -> {
                val config = value as RatingPromptConfig?
                if (config != null) {
                    val fragmentManager = activity.supportFragmentManager
                    // The listener is registered for every non-null config, replacing an earlier
                    // one for the same key, even when the dialog is already showing.
                    fragmentManager.setFragmentResultListener(
                        "REQUEST_FEEDBACK_FUNNELING_RESULT",
                        activity,
                        FeedbackResultListener(config)
                    )
                    val fragment = fragmentManager.findFragmentByTag("FEEDBACK_FUNNELING_DIALOG_TAG")
                    // Only show the prompt when it is not already displayed
                    if ((fragment as? RatingPromptHost) == null) {
                        val host = RatingPromptHost()
                        // The prompt origin reaches the dialog as an argument under
                        // KEY_PROMPT_ORIGIN.
                        host.arguments = bundleOf("KEY_PROMPT_ORIGIN" to config.promptOrigin)
                        host.show(fragmentManager, "FEEDBACK_FUNNELING_DIALOG_TAG")
                    }
                }
            }
        }
    }
}
