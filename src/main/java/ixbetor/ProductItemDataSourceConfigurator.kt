/*
 * Configures a UseCaseHolder with three use cases taken from the view model: the brateNix use case
 * is bound for results, the list-fetch use case is observed, and the local trolley CRUD use case
 * is bound for state. The single argument is untyped and must be a UseCaseHolder.
 */
package ixbetor

import app.shopping.UseCaseHolder

class ProductItemDataSourceConfigurator(
    val dataSource: IxbeTorViewModel
) : kotlin.jvm.internal.l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(itemDataSourceStateFlow: Any?): Any? {
        // The cast throws ClassCastException if the argument is not a UseCaseHolder, so no binding
        // runs in that case.
        val builder = itemDataSourceStateFlow as UseCaseHolder
        builder.bindResultUseCase(dataSource.brateNixUseCase)
        builder.observeUseCase(dataSource.fetchListUseCase)
        builder.bindStateUseCase(dataSource.localTrolleyCrudUseCase)
        return Unit
    }
}
