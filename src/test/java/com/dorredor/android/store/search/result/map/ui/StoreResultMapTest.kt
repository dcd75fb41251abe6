package com.dorredor.android.store.search.result.map.ui

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.container.ui.StoreSearchFragment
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import start.AppRunner
import start.AppStart
import start.MapsStandIn
import start.StandInApp

/**
 * F16 store results map: the map tab pins the stores found; a tapped pin shows its store in the info sheet, whose button
 * makes that store the shopping method.
 */
@RunWith(AppRunner::class)
class StoreResultMapTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private fun idleUntil(done: () -> Boolean) =
        StandInApp.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Searches the stores near "North" and shows the map tab, its map ready: the map screen, its map and the activity. */
    private fun openMap(): Triple<StoreResultMapFragment, MapsStandIn.KeptMap, FragmentActivity> {
        MapsStandIn.install()
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().invoke() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = StoreSearchNavigationItem(StoreSearchConfig())
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreSearchFragment })
        val search = host.childFragmentManager.primaryNavigationFragment as StoreSearchFragment
        assertTrue(idleUntil { "Stores near you" in AppStart.visibleTexts(activity) })
        search.onSubmit()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        search.viewBinding.searchField.editText.setText("North")
        assertTrue(idleUntil { AppStart.visibleTexts(activity).any { it.startsWith("North Point,") } })
        search.viewBinding.searchField.onEditorAction(search.viewBinding.searchField.editText, EditorInfo.IME_ACTION_SEARCH, null)
        val rows = { search.requireView().findViewById<RecyclerView>(R.id.store_search_results_list_view) }
        assertTrue(idleUntil { (rows()?.adapter?.itemCount ?: 0) > 1 })

        val results = FragmentManager.findFragment<Fragment>(rows()!!).requireParentFragment() as StoreSearchResultFragment
        results.viewBinding.tabLayout.getTabAt(1)!!.select()
        val mapScreen = results.childFragmentManager.findFragmentById(R.id.store_result_map_fragment_container) as StoreResultMapFragment
        assertTrue(idleUntil { mapScreen.requireView().isShown })
        val kept = MapsStandIn.KeptMap()
        mapScreen.onMapReady(kept.map) // as getMapAsync would, once a renderer had started
        assertTrue(idleUntil { kept.markers.size > 1 && kept.markers.size == rows()!!.adapter!!.itemCount - 1 })
        return Triple(mapScreen, kept, activity)
    }

    private fun pinned(kept: MapsStandIn.KeptMap) = kept.markers.map { (it.tag as Store).storeName }.sorted()

    @Test
    fun mapTabPinsTheStoresFound() {
        val (mapScreen, kept, activity) = openMap()
        val northgate = kept.markers.first { (it.tag as Store).storeName == "Northgate" }
        mapScreen.onMarkerClick(northgate)
        assertTrue(idleUntil { "Northgate" in AppStart.visibleTexts(activity) && mapScreen.viewModel.query.value != null })
        val sheet = mapScreen.viewBinding.includedLayout
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet.root).state)
        assertEquals(mapScreen.viewModel.query.value, sheet.storeInfoDetailText.text.toString())

        sheet.storeInfoActionButton.performClick()
        val methods = StandInApp.graph.brateNixUseCase()
        assertTrue(idleUntil { (runBlocking { methods.getCurrentBrateNix() } as? BrateNix.Instore)?.store?.storeName == "Northgate" })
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(found, pinned(kept))

        mapScreen.onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        mapScreen.onCameraIdle()
        assertTrue(idleUntil { pinned(kept) == listOf("Westfield Park") })
    }
}
