package app.addtolist

import app.ui.effects.UiText

/** One-off events of the purchased items screen, carried out by the fragment. */
class NoArgEvent private constructor() {
    companion object {
        /** Leaves the screen. */
        @JvmField
        val back = NoArgEvent()

        /** Opens contact us. */
        @JvmField
        val contactUs = NoArgEvent()

        /** Opens the create-list screen. */
        @JvmField
        val createList = NoArgEvent()
    }
}

/** Shows a snackbar with the message. */
class DisplaySnackEvent(val message: UiText)
