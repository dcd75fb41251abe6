/*
 * Emits composable content chosen by kind for one ListStateRepository. Kind 0 shows ActionContent
 * for StateAction(state, 1), and kinds 3, 4 and 6 show ActionContent for ActionReference with
 * codes 0, 1 and 6. Every other kind shows MoreDetailIndicator, but only when StateHelpers reports
 * a more-detail entry for the state.
 */
package app.paging

import app.crashlytics.report.ActionContent
import app.liststate.ListStateRepository
import app.liststate.StateAction
import app.logging.StateHelpers
import app.resources.ResourceStrings
import app.screen.ActionReference
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val state: ListStateRepository,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0xb) == 2) {
            val composerImpl = c as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                var action = StateAction(state, 1)
                ActionContent(action, c, 0)
            }
            // These kinds and the else branch behave the same, so any kind other than 0, 3, 4 or 6
            // renders nothing when the state has no more-detail entry.
            1, 2, 5, 7, 8, 9 -> {
                if (StateHelpers.hasMoreDetailEntry(state)) {
                    ResourceStrings.MoreDetailIndicator(c, 0)
                }
            }
            3 -> {
                var completionAction = ActionReference(0, state)
                ActionContent(completionAction, c, 0)
            }
            4 -> {
                var shoppingLiveAction = ActionReference(1, state)
                ActionContent(shoppingLiveAction, c, 0)
            }
            6 -> {
                var line = ActionReference(6, state)
                ActionContent(line, c, 0)
            }
            else -> {
                if (StateHelpers.hasMoreDetailEntry(state)) {
                    ResourceStrings.MoreDetailIndicator(c, 0)
                }
            }
        }
    }
}
