/*
 * Sends the Back.INSTANCE event on the view model's search channel.
 */
package app.dalrevel.results

class ResetFiltersAction(private val viewModel: DalreVelViewModel) {

    suspend fun run() {
        viewModel.searchChannel.send(Back.INSTANCE)
    }
}
