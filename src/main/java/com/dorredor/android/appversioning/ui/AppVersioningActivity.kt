package com.dorredor.android.appversioning.ui

import android.os.Bundle
import app.analytics.events.AppMessageViewEvent
import app.databinding.AppVersioningBinding
import app.messaging2.ButtonStyle
import app.messaging2.MessageType
import app.store.ui.AppCloseEvent
import app.store.ui.AppVersioningViewModel
import app.store.ui.AppVersioningViewModelFactory
import app.store.ui.VersioningScreenArgs
import app.task.CoreComponentHolder
import app.ui.buttons.ButtonUiModel
import app.ui.images.ImageUiModel
import app.versioning.CallToActionDelegate
import app.versioning.handler.AppVersioningHandler
import app.versioning.handler.VersioningAction
import app.versioning2.ActivityFinisher
import app.versioning.CallToActionTracker
import app.versioning2.UrlRedirectAction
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
     * Read lazily on first use in onCreate. If "message_extra" is absent or not a Message, the
     * cast throws there.
     */
    private val message by lazy { intent.getSerializableExtra("message_extra") as Message }

    override fun onCreate(savedInstanceState: Bundle?) {
        val coreComponent = CoreComponentHolder.coreComponent
        val viewModelFactory = AppVersioningViewModelFactory(
            coreComponent.appVersioningRepository(),
            coreComponent.analyticsTracker(),
            coreComponent.appInfoProvider()
        )
        viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(AppVersioningViewModel::class.java)
        sessionHandler = coreComponent.sessionIdHolder()
        uiModelFactory = VersioningScreenArgs(
            this,
            coreComponent.browserLauncher(),
            coreComponent.analyticsTracker()
        )
        appVersioningHandler = coreComponent.appVersioningHandler()

        super.onCreate(savedInstanceState)

        // Only a Dismiss action finishes this screen. All other actions are ignored here.
        appVersioningHandler.observeAppVersioningActions(owner = this) {
            when (it) {
                is VersioningAction.Dismiss -> finish()
                else -> Unit
            }
        }

        viewBinding.viewModel = viewModel

        viewModel.buttons.observe(this) { buttons ->
            viewBinding.buttonsContainer.setButtons(buttons)
        }

        //init analytics
        viewModel.analytics.track(AppMessageViewEvent(message.title, message.type))

        // Reset the delay and record that the message has been shown once more
        val preferences = viewModel.appVersioningRepository.preferences
        // This runs on every onCreate. For example, a shown count of 2 becomes 3, the delay count
        // goes back to 0, and the time is recorded in epoch milliseconds.
        preferences.setDelayCount(0L)
        preferences.setShownCount(preferences.getShownCount() + 1L)
        preferences.setLastShownTime(System.currentTimeMillis())

        // Blocking message types close the application instead of dismissing the screen
        viewModel.closeAppEvent.value = when (MessageType.from(message.type)) {
            MessageType.BLOCKING_INFO, MessageType.REQUIRED_UPDATE -> AppCloseEvent.CLOSE_APPLICATION
            else -> AppCloseEvent.DISMISS
        }

        //init ui components
        val buttons = ArrayList<ButtonUiModel>()
        val title = message.title
        val type = message.type
        message.callToActions?.forEach { action ->
            val tracker = CallToActionTracker(uiModelFactory.analytics, action, title, type)
            val activity = uiModelFactory.activity
            val url = action.url
            // A call to action with a URL opens it in the browser. One without a URL finishes the
            // screen.
            val onClick: CallToActionDelegate = if (url != null) {
                UrlRedirectAction(activity, url, uiModelFactory.browserLauncher, tracker)
            } else {
                ActivityFinisher(activity, tracker)
            }
            // The style is lowercased in the default locale before matching a ButtonStyle key. A
            // missing match gives null.
            val style = ButtonStyle.values().firstOrNull {
                it.key == action.style.lowercase(Locale.getDefault())
            }
            // An unmatched style falls back to the borderless button style.
            val styleAttr = when (style) {
                ButtonStyle.PRIMARY -> R.attr.materialButtonStyle
                ButtonStyle.SECONDARY -> R.attr.materialButtonOutlinedStyle
                else -> R.attr.borderlessButtonStyle
            }
            buttons.add(ButtonUiModel(action.label, action.label, onClick, styleAttr))
        }
        // Only update messages get the update placeholder. Every other type uses the info
        // placeholder.
        val placeholder = when (MessageType.from(type)) {
            MessageType.INFO -> R.drawable.ic_info_block_message_placeholder
            MessageType.OPTIONAL_UPDATE, MessageType.REQUIRED_UPDATE -> R.drawable.ic_update_message_placeholder
            else -> R.drawable.ic_info_block_message_placeholder
        }
        val image = ImageUiModel(placeholder, message.imageUrl)
        val body = message.body
        viewModel.title.value = title
        viewModel.description.value = body
        viewModel.buttons.value = buttons
        viewModel.image.value = image
    }

    override fun onStop() {
        // For a blocking message, leaving the screen in any way, for example pressing home, closes
        // the whole task instead of leaving it behind.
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
                // This ends the process with status 0 after the task's activities are finished.
                Runtime.getRuntime().exit(0)
            }
            else -> finish()
        }
    }
}
