package app.catalogue3

import app.catalogue2.CatalogueDelegateItem
import app.catalogue2.WeekType
import app.ui.support.AppHelper
import catalogue.CatalogueNavigationEvent
import catalogue.DefaultCatalogueSource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp

/**
 * Catalogue list: the view model, built as CatalogueFragment builds it, loads the server's catalogues for the
 * shopping context and shows them oldest first, the first weekly one as this week's and later ones as sneak peeks.
 */
@RunWith(AppRunner::class)
class CatalogueListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun listShowsTheCatalogues() {
        val graph = StandInApp.graph
        StandInApp.shopInStore("0401")
        val viewModel = CatalogueViewModelFactory(graph.provideCatalogueRepository(), AppHelper(), graph.dispatcherProvider(),
            graph.trackingAnalytics(), graph.brateNixUseCase(), graph.notificationPromptPolicy())
            .create(CatalogueViewModel::class.java) as CatalogueViewModel
        assertTrue(StandInApp.idleUntil { viewModel.navigationEvents.value == CatalogueNavigationEvent.Loaded })
        @Suppress("UNCHECKED_CAST")
        val shown = (viewModel.state.value as List<CatalogueDelegateItem>).map { it.content.catalogue.displayName to it.content.weekType }
        assertEquals(listOf("This week's catalogue" to WeekType.THIS_WEEK, "Next week's catalogue" to WeekType.SNEAK_PEEK), shown)
    }

    /** A click & collect shopper's catalogues are asked for the store of the collection point (CC01, store 0401). */
    @Test
    fun collectShopperGetsTheStoresCatalogues() {
        val graph = StandInApp.graph
        StandInApp.collectSignedIn()
        val catalogues = graph.provideCatalogueRepository()
        val storeIds = mutableListOf<String?>()
        val source = object : DefaultCatalogueSource by catalogues {
            override suspend fun loadCatalogue(brateNix: String?, storeId: String?) = catalogues.loadCatalogue(brateNix, storeId).also { storeIds += storeId }
        }
        val viewModel = CatalogueViewModelFactory(source, AppHelper(), graph.dispatcherProvider(),
            graph.trackingAnalytics(), graph.brateNixUseCase(), graph.notificationPromptPolicy())
            .create(CatalogueViewModel::class.java) as CatalogueViewModel
        assertTrue(StandInApp.idleUntil { viewModel.navigationEvents.value == CatalogueNavigationEvent.Loaded })
        assertEquals(listOf("0401"), storeIds.distinct())
    }
}
