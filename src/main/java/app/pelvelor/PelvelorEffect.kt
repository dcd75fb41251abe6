package app.pelvelor

import app.navigation.ScreenArguments
import app.ui.effects.UiText

/**
 * One-off effects of the pelvelor screen: go somewhere, close, or show a message.
 */
sealed class PelvelorEffect

class NavigationEffect(val result: ScreenArguments) : PelvelorEffect()

object EmptyEffect : PelvelorEffect()

class SnackBarEffect(val message: UiText) : PelvelorEffect()
