/*
 * Gives the home permission prompt's actions names that point at existing tracker, handler and
 * runner classes.
 */
package app.home

internal typealias PromptCloseAction = ActionRunner

internal typealias TurnOnPermissionAction = PermissionDeniedTracker

internal typealias ReturnHomeAction = DirectToBootPermissionAllowTracker

internal typealias OnBehalfOfAnotherAction = RequiredPermissionHandler

internal typealias DontAskAgainAction = PermissionDeniedTracker2

typealias HomeViewModelCallback = HomeActionRef
