/*
 * Acts as a function over a UseCaseHolder that attaches three use cases to it: the view model's
 * brateNixUseCase as a result use case, the list fetcher as an observed use case, and the trolley
 * use case as a state use case.
 */
package app.suggestedlist

import app.shopping.UseCaseHolder
import app.trolley.repository.LocalTrolleyCrudUseCase
import listflow.FetchListUseCase

class ProductItemDataSourceBuilder(private val viewModel: SuggestedListDetailsViewModel,
                                   private val dataSource: FetchListUseCase,
                                   private val pricing: LocalTrolleyCrudUseCase)
    : (UseCaseHolder) -> Unit {
    override fun invoke(holder: UseCaseHolder) {
        holder.bindResultUseCase(viewModel.brateNixUseCase)
        holder.observeUseCase(dataSource)
        holder.bindStateUseCase(pricing)

    }
}
