/*
 * Action handler that ignores its ActionArgs and does nothing.
 */
package app.ui.compose2

import app.actions.ActionArgs

object NoOpLambda : Function1<ActionArgs, Unit> {
    override fun invoke(args: ActionArgs) {}
}
