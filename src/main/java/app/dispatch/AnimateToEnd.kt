/*
 * Wraps the controller's suspending animateToEnd call as a runnable step.
 */
package app.dispatch

class AnimateToEnd(val controller: ProductDetailsViewModel) {
    suspend fun run() {
        controller.animateToEnd()
    }
}
