/*
 * Drives the app as a user would. It deep-links the main navigation host into the category
 * browser, clicks category labels by their text, opens the sort screen and applies a price sort.
 * It then compares the product names on screen with the catalogue held by StandInApp's server.
 * Each step goes through waitFor, which idles Compose for 100 ms on every check, so an assertion
 * only passes once the UI has caught up.
 */
package com.dorredor.android.ellezo_v2

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.productsearch.sort.SortOptionFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Browse categories, with refine/sort: the browse link opens the browser on the stored categories; a top category
 * shows its sub-categories, a sub-category its products, and a sort picked in filter and sort orders them.
 */
@RunWith(AppRunner::class)
class BrowseCategoriesTest {
    /**
     * StandInApp is started once before the class's tests and stopped once after them, so every
     * test shares one running instance.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun subCategoryListsItsProductsSorted() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(Uri.parse("shopapp://browseProducts"))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is BrowseContainerFragment })
        val shop = StandInApp.server.shop
        val cheeses = shop.products.values.filter { it.category == "cheese" }.map { it.name }
        // Keeps only the on-screen texts that are product names in the shop, which drops headings
        // and buttons; the result keeps on-screen order, and the sort check relies on that order.
        fun shown() = ComposeInput.texts(activity).filter { text -> shop.products.values.any { it.name == text } }
        fun waitFor(done: () -> Boolean) = StandInApp.idleUntil { ComposeInput.idleFor(100); done() }

        assertTrue(waitFor { "Filter and sort" in ComposeInput.texts(activity) })
        ComposeInput.click(activity, "Dairy, Eggs & Fridge")
        assertTrue(waitFor { ComposeInput.texts(activity).containsAll(listOf("Milk", "Cheese", "Eggs")) })
        ComposeInput.click(activity, "Cheese")
        // Compared as sets because the order before sorting is not asserted, only that exactly the
        // cheese products show.
        assertTrue(waitFor { shown().toSet() == cheeses.toSet() })

        ComposeInput.click(activity, "Filter and sort")
        assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is SortOptionFragment })
        assertTrue(waitFor { "Price: high to low" in ComposeInput.texts(activity) })
        ComposeInput.click(activity, "Price: high to low")
        ComposeInput.click(activity, "Apply")
        // After the sort, order matters: byPrice lists the cheese products by descending price,
        // and shown() must equal it element for element.
        val byPrice = shop.products.values.filter { it.category == "cheese" }.sortedByDescending { it.price }.map { it.name }
        assertTrue(waitFor { shown() == byPrice })
        assertEquals(byPrice, shown())
    }
}
