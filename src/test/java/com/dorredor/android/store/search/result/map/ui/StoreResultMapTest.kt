package com.dorredor.android.store.search.result.map.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.MapsStandIn
import start.StandInApp
import start.StoreFinder

/**
 * Store results map: the map tab pins the stores found; a tapped pin shows its store in the info sheet, whose button
 * makes that store the shopping method.
 */
@RunWith(AppRunner::class)
class StoreResultMapTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** Searches the stores near "North" and shows the map tab, its map ready: the map screen, its map and the activity. */
    private fun openMap(): Triple<StoreResultMapFragment, MapsStandIn.KeptMap, FragmentActivity> {
        val (activity, _, search) = StoreFinder.open()
        StoreFinder.type(search, "North")
        assertTrue(StoreFinder.idleUntil { AppStart.visibleTexts(activity).any { it.startsWith("North Point,") } })
        val rows = StoreFinder.search(search)

        val results = FragmentManager.findFragment<Fragment>(rows).requireParentFragment() as StoreSearchResultFragment
        results.viewBinding.tabLayout.getTabAt(1)!!.select()
        val mapScreen = results.childFragmentManager.findFragmentById(R.id.store_result_map_fragment_container) as StoreResultMapFragment
        assertTrue(StoreFinder.idleUntil { mapScreen.requireView().isShown })
        val kept = MapsStandIn.KeptMap()
        mapScreen.onMapReady(kept.map) // as getMapAsync would, once a renderer had started
        assertTrue(StoreFinder.idleUntil { kept.markers.size > 1 && kept.markers.size == rows.adapter!!.itemCount - 1 })
        return Triple(mapScreen, kept, activity)
    }

    private fun pinned(kept: MapsStandIn.KeptMap) = kept.markers.map { (it.tag as Store).storeName }.sorted()

    @Test
    fun mapTabPinsTheStoresFound() {
        val (mapScreen, kept, activity) = openMap()
        val northgate = kept.markers.first { (it.tag as Store).storeName == "Northgate" }
        mapScreen.onMarkerClick(northgate)
        assertTrue(StoreFinder.idleUntil { "Northgate" in AppStart.visibleTexts(activity) && mapScreen.viewModel.query.value != null })
        val sheet = mapScreen.viewBinding.includedLayout
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.root).state)
        assertEquals(mapScreen.viewModel.query.value, sheet.storeInfoDetailText.text.toString())

        sheet.storeInfoActionButton.performClick()
        val methods = StandInApp.graph.brateNixUseCase()
        assertTrue(StoreFinder.idleUntil { (runBlocking { methods.getCurrentBrateNix() } as? BrateNix.Instore)?.store?.storeName == "Northgate" })
    }

    /** Only a camera move that a gesture started searches the area shown once the camera stops. */
    @Test
    fun aDraggedMapSearchesTheAreaShown() {
        val (mapScreen, kept, _) = openMap()
        val found = pinned(kept)
        val westfieldPark = StandInApp.server.shop.stores.values.first { it.name == "Westfield Park" }
        kept.camera = LatLng(westfieldPark.lat, westfieldPark.lon)
        mapScreen.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION)
        mapScreen.onCameraIdle()
        ComposeInput.settle() // a second, time for a search to answer
        assertEquals(found, pinned(kept))

        mapScreen.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        mapScreen.onCameraIdle()
        assertTrue(StoreFinder.idleUntil { pinned(kept) == listOf("Westfield Park") })
    }
}
