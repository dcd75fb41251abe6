package app.events

import app.navigation.ScreenArguments
import app.ui.effects.UiText

/**
 * One-off events of a screen: go back, go to a destination, or show a message.
 */
sealed class ScreenEvent

object BackEvent : ScreenEvent()

class NavigateEvent(val destination: ScreenArguments) : ScreenEvent()

class MessageEvent(val message: UiText) : ScreenEvent()
