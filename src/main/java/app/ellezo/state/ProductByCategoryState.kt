package app.ellezo.state

/**
 * What a product list by category or by SKUs shows: loading, the results, or an error.
 */
abstract class ProductByCategoryState

object LoadingState2 : ProductByCategoryState() {
    override fun toString(): String = "Loading"
}

object NoResultsState : ProductByCategoryState() {
    override fun toString(): String = "NoResults"
}
