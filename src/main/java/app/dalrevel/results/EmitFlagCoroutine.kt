/*
 * Publishes whether specials are enabled to the view model's specials flow.
 */
package app.dalrevel.results

suspend fun DalreVelViewModel.emitFlag(enabled: Boolean) {
    specialsEnabledFlow.emit(enabled)
}
