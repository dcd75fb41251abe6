/*
 * Shows a versioning or block message passed in the intent and decides whether leaving the screen
 * finishes only it or closes the application. onCreate builds the view model and helpers from the
 * core component, updates the stored display counters, sets closeAppEvent from the message type,
 * then turns each call-to-action into a styled button and posts title, body, buttons and image
 * into the view model's live values. The dismissEvent observer hands the posted buttons to the
 * layout's button container. onStop and onBackPressed both read closeAppEvent, which onCreate
 * always sets.
 */
package com.dorredor.android.appversioning.ui

import android.os.Bundle
import notice.NoticeEvent as AppMessageViewEvent
import ui.binding.BaseItemBinding as AppVersioningBinding
import app.messaging2.ButtonStyle
import app.messaging2.MessageType
import app.messaging2.MessageTypeCompanion
import app.lifecycle.DialogAction as AppCloseEvent
import app.store.ui.AppVersioningViewModel
import app.store.ui.AppVersioningViewModelFactory
import app.store.ui.VersioningScreenArgs
import app.task.CoreComponentHolder
import ui.button.TextButtonContent as ButtonUiModel
import labels.ItemLabel as ImageUiModel
import app.versioning2.ButtonStyle as CallToActionDelegate
import versioning.AppVersioningHandler
import versioning.VersioningAction
import versioning.observeAppVersioningActions
import app.versioning.CallToActionDelegate as ActivityFinisher
import app.versioning.CallToActionTracker
import app.versioning.BrowserCallToAction as UrlRedirectAction
import com.dorredor.android.core_models.app_versioning.Message
import com.dorredor.android.core_ui.BaseBindingActivity
import com.dorredor.android.dortatia.R
import java.util.ArrayList
import java.util.Locale

class AppVersioningActivity : BaseBindingActivity<AppVersioningBinding, AppVersioningViewModel>() {
    lateinit var uiModelFactory: VersioningScreenArgs

    lateinit var appVersioningHandler: AppVersioningHandler

    override fun getLayoutId() =
        R.layout.appversioning_activity

    /**
     * Resolved on first use inside onCreate; a missing extra makes the non-null cast throw.
     */
    private val message by lazy { intent.getParcelableExtra<Message>("message_extra") as Message }

    override fun onCreate(savedInstanceState: Bundle?) {
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory = AppVersioningViewModelFactory(
            coreComponent.appVersioningUseCase(),
            coreComponent.analyticsTracker(),
            coreComponent.logger()
        )
        viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(AppVersioningViewModel::class.java)
        sessionHandler = coreComponent.sessionIdHolder()
        uiModelFactory = VersioningScreenArgs(
            this,
            coreComponent.getEventBusProvider().get(),
            coreComponent.analyticsTracker()
        )
        appVersioningHandler = coreComponent.getAppVersioningHandlerProvider().get()

        super.onCreate(savedInstanceState)

        // A Dismiss action from the versioning handler finishes this screen; every other action is
        // ignored.
        appVersioningHandler.observeAppVersioningActions(owner = this) {
            when (it) {
                is VersioningAction.Dismiss -> finish()
                else -> Unit
            }
        }

        viewBinding.viewModel = viewModel

        // Runs once dismissEvent is assigned at the end of onCreate; the unchecked cast assumes
        // the value is the ButtonUiModel list built below.
        viewModel.dismissEvent.observe(this) { buttons ->
            @Suppress("UNCHECKED_CAST")
            viewBinding.buttonContainer.setButtons(buttons as List<ButtonUiModel>)
        }

        //init analytics
        viewModel.analytics.track(AppMessageViewEvent(message.title, message.type))

        // Reset the delay and record that the message has been shown once more
        val preferences = viewModel.appVersioningRepository
        preferences.setLastShown(0L)
        // Read-then-write of the counter: a stored count of 2 becomes 3.
        preferences.setDismissed(preferences.getDismissed() + 1L)
        // Stores the current wall-clock time in milliseconds.
        preferences.setSince(System.currentTimeMillis())

        // Blocking message types close the application instead of dismissing the screen
        viewModel.closeAppEvent.value = when (MessageTypeCompanion.fromValue(message.type)) {
            // Any other result of fromValue, including INFORMATION_MESSAGE and OPTIONAL_UPDATE,
            // leaves the user free to dismiss.
            MessageType.BLOCK_APP, MessageType.FORCED_UPDATE -> AppCloseEvent.CLOSE_APPLICATION
            else -> AppCloseEvent.DISMISS
        }

        //init ui components
        val buttons = ArrayList<ButtonUiModel>()
        val title = message.title
        val type = message.type
        // A null callToAction builds no buttons, so an empty list is still posted to dismissEvent.
        message.callToAction?.forEach { action ->
            val tracker = CallToActionTracker(uiModelFactory.analytics, action, title, type)
            val activity = uiModelFactory.activity
            val url = action.action
            // A non-null action string selects UrlRedirectAction with the navigator, a null one
            // selects ActivityFinisher; both receive the same tracker.
            val onClick: CallToActionDelegate = if (url != null) {
                UrlRedirectAction(activity, url, uiModelFactory.versioningNavigator, tracker)
            } else {
                ActivityFinisher(activity, tracker)
            }
            // The style is lowercased with locale-neutral rules before matching a ButtonStyle key. A
            // missing match gives null.
            val style = ButtonStyle.values().firstOrNull {
                it.type == action.type.lowercase(Locale.ROOT)
            }
            // A secondary style maps to the outlined Material style, and a type matching no key
            // falls back to the borderless style.
            val styleAttr = when (style) {
                ButtonStyle.PRIMARY -> R.attr.materialButtonStyle
                ButtonStyle.SECONDARY -> R.attr.materialButtonOutlinedStyle
                else -> R.attr.borderlessButtonStyle
            }
            buttons.add(ButtonUiModel(action.title, action.title, onClick, styleAttr))
        }
        // INFORMATION_MESSAGE and any other unlisted type, such as BLOCK_APP, use the info
        // placeholder; both update types use the update placeholder.
        val placeholder = when (MessageTypeCompanion.fromValue(type)) {
            MessageType.INFORMATION_MESSAGE -> R.drawable.ic_info_block_message_placeholder
            MessageType.OPTIONAL_UPDATE, MessageType.FORCED_UPDATE -> R.drawable.ic_update_message_placeholder
            else -> R.drawable.ic_info_block_message_placeholder
        }
        val image = ImageUiModel(placeholder, message.hero)
        val body = message.text
        // The live values do not hold what their names suggest: title goes to blockAppEvent, body
        // to forcedUpdateEvent, buttons to dismissEvent and the image to optionalUpdateEvent.
        viewModel.blockAppEvent.value = title
        viewModel.forcedUpdateEvent.value = body
        // Assigning the button list here triggers the dismissEvent observer registered above.
        viewModel.dismissEvent.value = buttons
        viewModel.optionalUpdateEvent.value = image
    }

    override fun onStop() {
        // For blocking types, leaving the screen in any way that stops it, such as switching away,
        // finishes every activity in the task affinity before the base onStop runs.
        if (viewModel.closeAppEvent.value == AppCloseEvent.CLOSE_APPLICATION) {
            finishAffinity()
        }
        super.onStop()
    }

    /**
     * Closes the application or finishes this screen depending on the close event;
     * without one the default back behaviour applies.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val closeAppEvent = viewModel.closeAppEvent.value
        if (closeAppEvent == null) {
            super.onBackPressed()
            return
        }
        when (closeAppEvent) {
            AppCloseEvent.CLOSE_APPLICATION -> {
                finishAffinity()
                // After finishing the activities, the process is ended with status 0, so back on a
                // blocking message terminates the app.
                Runtime.getRuntime().exit(0)
            }
            else -> finish()
        }
    }
}
