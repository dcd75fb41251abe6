package versioning

import androidx.lifecycle.LifecycleOwner
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the version-message screen is asked to do while it shows; Dismiss closes it. */
sealed class VersioningAction {
    object Dismiss : VersioningAction()
}

/** The actions for the version-message screen; the handler is one per process, so this is too. */
internal val versioningActions = MutableSharedFlow<VersioningAction>()

/** Hands each action to [action] while [owner] is at least started. */
fun AppVersioningHandler.observeAppVersioningActions(owner: LifecycleOwner, action: (VersioningAction) -> Unit) =
    versioningActions.collectWithLifecycle(owner, action)
