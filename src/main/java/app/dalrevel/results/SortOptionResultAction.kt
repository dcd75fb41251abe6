/*
 * Wraps the sort option result in NavigateToFilterAndSort and sends it on the view model's search
 * channel.
 */
package app.dalrevel.results

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult

class SortOptionResultAction(
    private val viewModel: DalreVelViewModel,
    private val result: SortOptionNavigationItemForResult
) {

    suspend fun run() {
        viewModel.searchChannel.send(NavigateToFilterAndSort(result))
    }
}
