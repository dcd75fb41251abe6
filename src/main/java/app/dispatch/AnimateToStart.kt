/*
 * Wraps the controller's suspending animateToStart call as a runnable step.
 */
package app.dispatch

class AnimateToStart(val controller: ProductDetailsViewModel) {
    suspend fun run() {
        controller.animateToStart()
    }
}
