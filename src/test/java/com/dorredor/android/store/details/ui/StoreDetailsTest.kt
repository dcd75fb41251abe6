/*
 * Checks the store details screen in two ways: by navigating straight to store 0401 from the store
 * finder, and by tapping a result row's details icon. The hours are awaited before
 * MapsStandIn.ready, and the suburb line only after it. The call and directions taps are read as
 * started intents from the application's shadow and checked against the server's store record.
 */
package com.dorredor.android.store.details.ui

import android.content.Intent
import android.view.View
import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.MapsStandIn
import start.StandInApp
import start.StoreFinder

/**
 * Store details: once the map is ready the store's address, suburb line, phone and hours show; opened from a
 * results row's details icon, "call" dials the store and "directions" opens the maps app at the store (a geo: link).
 */
@RunWith(AppRunner::class)
class StoreDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun detailsShowTheStore() {
        // StoreFinder.open returns the activity, the main nav host and the finder screen; only the
        // first two are used here.
        val (activity, host, _) = StoreFinder.open()
        // The details are opened for store 0401, whose texts are checked below.
        val details = StoreDetailNavigationItem(StoreDetailNavigationItem.StoreDetailsBundle("0401", "2", null, null))
        host.navController.navigate(details.requestCode, details.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreDetailsFragment })
        // The hours show before the map is ready.
        assertTrue(StandInApp.idleUntil { "7:00am - 10:00pm" in AppStart.visibleTexts(activity) })
        MapsStandIn.ready(host.childFragmentManager.primaryNavigationFragment as StoreDetailsFragment)
        // The suburb line is awaited only after the map is marked ready.
        assertTrue(StandInApp.idleUntil { "Northgate · VIC 3990" in AppStart.visibleTexts(activity) })
        // Address and phone are checked once, after the suburb line has shown.
        assertTrue(listOf("1 Market Street", "03 9000 0401").all { it in AppStart.visibleTexts(activity) })
    }

    @Test
    fun callAndDirectionsFromAResultRow() {
        val (activity, host, screen) = StoreFinder.open()
        StoreFinder.type(screen, "North")
        // The rows are read only after the search's suggestions have shown.
        assertTrue(StoreFinder.idleUntil { AppStart.visibleTexts(activity).any { it.startsWith("North Point,") } })
        // Taps the details icon in the results list's second child.
        StoreFinder.search(screen).getChildAt(1).findViewById<View>(R.id.store_result_list_details_icon).performClick()
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is StoreDetailsFragment })
        val details = host.childFragmentManager.primaryNavigationFragment as StoreDetailsFragment
        assertTrue(StandInApp.idleUntil { "7:00am - 10:00pm" in AppStart.visibleTexts(activity) })
        MapsStandIn.ready(details)
        // The store must be bound before its containers are tapped.
        assertTrue(StandInApp.idleUntil { details.viewBinding.store != null })
        // getValue throws if the shop has no store 0401.
        val store = StandInApp.server.shop.stores.getValue("0401")
        val started = shadowOf(activity.application)
        // What the tap started outside the app (the app's start may open its own onboarding screen meanwhile).
        val opened = { generateSequence { started.nextStartedActivity }.firstOrNull { it.component == null } }

        details.viewBinding.callContainer.performClick()
        // The dial intent is read straight after the tap with no wait; the !! fails if none has
        // started.
        val call = opened()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:${store.phone}", call.data.toString())

        details.viewBinding.locationContainer.performClick()
        var directions: Intent? = null
        // Directions may start later, so the first intent found is kept in the var; a later call
        // to opened() would consume intents and return the next one instead.
        assertTrue(StandInApp.idleUntil { (directions ?: opened().also { directions = it }) != null })
        assertEquals(Intent.ACTION_VIEW, directions!!.action)
        // Only the prefix is checked: coordinates, then the store's name as the query.
        assertTrue(directions!!.data.toString().startsWith("geo:${store.lat},${store.lon}?q=${store.name}"))
    }
}
