/*
 * Fetches the total product count and publishes it on totalCount.
 */
package app.checkout.sync

class PublishResultCountCoroutine(private val viewModel: ProductSearchViewModel) {
  suspend operator fun invoke() {
    viewModel.totalCount.value = viewModel.dataSource.getTotalProductCount()
  }
}
