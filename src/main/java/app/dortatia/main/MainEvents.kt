package app.dortatia.main

/**
 * One-off work the activity does for the view model: sign-in, sign-out and snackbars.
 */
abstract class MainEvent

/**
 * The outcome of the start checks: show an app message, go to onboarding, or carry on.
 */
abstract class MessageEvent

typealias Event = MessageEvent

/**
 * Navigation the activity carries out: a destination, a dialog, the home tab or an outside link.
 */
abstract class PartnerSdkCallback
