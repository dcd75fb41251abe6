/*
 * Turns a CustomerCardViewModel into a no-argument callback whose call queues a
 * ProfileRefreshEvent on the view model's event channel; CardEventHandler answers that event by
 * navigating up.
 */
package app.sydarex.cardui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Lambda wrapper for onCloseClick.
 */
class CardCloseReference(viewModel: CustomerCardViewModel) :
        FunctionReferenceImpl(
            0,
            viewModel,
            CustomerCardViewModel::class.java,
            "onCloseClick",
            "onCloseClick()V",
            0
        ),
        Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as CustomerCardViewModel
        // send suspends, so it runs in the view model's scope and the caller returns at once.
        receiver.viewModelScope.launch {
            receiver.eventChannel.send(ProfileRefreshEvent())
        }
    }
}
