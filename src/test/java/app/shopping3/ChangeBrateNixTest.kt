package app.shopping3

import androidx.room.migration.bundle.l2
import app.analytics.products.AnalyticsHolder
import app.fulfilment.ui.AddressFormModeResolver
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.StandInApp

/**
 * Shopping method: a store chosen for shopping in store is kept, and the change-method screen's view model (as
 * ChangeBrateNixFragment builds it) lists the app config's methods with that store's one ticked.
 */
@RunWith(AppRunner::class)
class ChangeBrateNixTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun chosenStoreIsTheMethodInUse() {
        StandInApp.shopInStore("0401")
        val graph = StandInApp.graph
        val viewModel = changeScreen()
        assertTrue(StandInApp.idleUntil { viewModel.selectedMethodFlow.value != null })
        assertEquals(BrateNixType.INSTORE, viewModel.selectedMethodFlow.value)
        assertEquals(setOf(BrateNixType.CLICK_AND_COLLECT, BrateNixType.DELIVERY, BrateNixType.INSTORE),
            viewModel.shoppingMethodsFlow.value.map { it.type }.toSet())
        val inStore = viewModel.shoppingMethodsFlow.value.single { it.isActive }.method as BrateNix.Instore
        assertEquals("Northgate", inStore.store.storeName)
        assertEquals("0401", (runBlocking { graph.brateNixUseCase().getCurrentBrateNix() } as BrateNix.Instore).store.storeId)
    }

    /** A store kept for shopping in store without coordinates is still offered on the screen while click & collect is in use. */
    @Test
    fun storeWithoutCoordinatesIsStillOffered() {
        val graph = StandInApp.graph
        val methods = graph.brateNixUseCase()
        val store = runBlocking { graph.storeRepositoryImpl().fetchStore("0401", "", null, null) }.getOrThrow()
        methods.updateBrateNix(BrateNix.Instore(store.copy(latitude = null, longitude = null)))
        val location = runBlocking { graph.cncRepository().searchCncLocations(emptyList(), "3990", "", 10.0, 5, null, null) }.locations.first().l2()
        methods.updateBrateNix(BrateNix.VelraLix(location))
        assertTrue(StandInApp.idleUntil { runBlocking { methods.getCurrentBrateNix() } is BrateNix.VelraLix })
        val viewModel = changeScreen()
        assertTrue(StandInApp.idleUntil { viewModel.selectedMethodFlow.value == BrateNixType.CLICK_AND_COLLECT })
        val inStore = viewModel.shoppingMethodsFlow.value.single { it.type == BrateNixType.INSTORE }.method as BrateNix.Instore
        assertEquals("Northgate", inStore.store.storeName)
    }

    /** The change-method screen's view model, as ChangeBrateNixFragment builds it, once the app config has loaded. */
    private fun changeScreen(): ChangeBrateNixViewModel {
        val graph = StandInApp.graph
        runBlocking { graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        return ChangeBrateNixViewModelFactory(graph.brateNixUseCase(), graph.dispatcherProvider(),
            graph.profileSyncManager(), AddressFormModeResolver(), graph.brateNixChangeEmitter(),
            AnalyticsHolder(graph.analyticsClient()), graph.featureFlagProvider(), graph.profileRepository(),
            graph.profileCompletionCheck()).create(ChangeBrateNixViewModel::class.java) as ChangeBrateNixViewModel
    }
}
