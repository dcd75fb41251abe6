/*
 * Fetches catalogue entries and suggestions on the IO dispatcher. The fetched catalogue list is
 * sorted and then filtered inside map, and the suggestions are returned unchanged.
 */
package catalogue

import app.catalogue.fetch.CatalogueFetcher as CatalogueService
import appconfig.ConfigurationRepository
import app.engine2.DispatcherProvider
import kotlinx.coroutines.withContext

class CatalogueRepository(
    private val catalogueRepository: CatalogueService,
    private val configurationRepository: ConfigurationRepository,
    private val dispatcherProvider: DispatcherProvider
) : DefaultCatalogueSource {
    /**
     * A null selectedCatalogue is sent as an empty string, while selectedDate is passed through as
     * is. Entries are ordered by type, then start date, sale name, display name and sale ID.
     */
    override suspend fun loadCatalogue(selectedCatalogue: String?, selectedDate: String?) = withContext(dispatcherProvider.io) {
        catalogueRepository.fetchCatalogue("YOUR_CATALOGUE_API_KEY", selectedCatalogue.orEmpty(), selectedDate)
            .map { items ->
                items.sortedWith(compareBy({ it.type }, { it.startDate }, { it.saleName }, { it.displayName }, { it.saleId }))
                    // Entries without a catalogue link are dropped.
                    .filter { !it.catalogueLink.isBlank() }
            }
    }

    /**
     * The title is forwarded unchanged.
     */
    override suspend fun loadCatalogueIds(title: String) = withContext(dispatcherProvider.io) {
        catalogueRepository.fetchSuggestions("YOUR_CATALOGUE_API_KEY", title)
    }
}
