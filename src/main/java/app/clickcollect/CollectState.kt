package app.clickcollect

/**
 * State of the Click & Collect location details: not loaded yet, loading, loaded
 * (LocationDetailsState) or failed.
 */
abstract class CollectState

object InitialCollectState : CollectState()

object LoadingState : CollectState()

sealed class ErrorLocationState : CollectState()

object NoInternetError : ErrorLocationState()

object GenericError : ErrorLocationState()
