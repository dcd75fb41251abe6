package com.dorredor.android.delivery.address_book.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.dortatia.R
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
 * Add address: the book's "Add address" opens the form; a typed address is looked up, its suggestion picked and
 * validated, and with a name and contact details Save adds it to the account and the book.
 */
@RunWith(AppRunner::class)
class DeliveryAddressAddingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedSuggestionIsAdded() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
        // Waits for an existing address, so the book has loaded before its add menu item is
        // tapped.
        assertTrue(ComposeInput.waitFor(activity, "12 Elm Street, Northgate, VIC 3990"))
        ComposeInput.click(activity, activity.getString(R.string.delivery_address_menu_add))
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.nam_mutation_cta_save)))
        ComposeInput.type(activity, "5 Bridge Street, Riverbend, VIC 3991")
        // The suggestion's text has no comma before VIC, unlike the typed string, so waiting for
        // it confirms that a looked-up suggestion appeared and not just the typed text.
        assertTrue(ComposeInput.waitFor(activity, "5 Bridge Street, Riverbend VIC 3991"))
        ComposeInput.click(activity, "5 Bridge Street, Riverbend VIC 3991")
        // The trailing numbers choose which field of the form gets the text: the address name,
        // then the contact details.
        ComposeInput.type(activity, "Cottage", 1)
        ComposeInput.type(activity, "Sam", 2)
        ComposeInput.type(activity, "Tester", 3)
        ComposeInput.type(activity, "0400000001", 4)
        ComposeInput.click(activity, activity.getString(R.string.nam_mutation_cta_save))
        val added = { StandInApp.server.shop.testUser.addresses.firstOrNull { it.nickname == "Cottage" } }
        assertTrue(StandInApp.idleUntil { added() != null })
        // Riverbend comes from the picked and validated suggestion, so the stored suburb shows
        // that the lookup result was saved.
        assertEquals("Riverbend", added()!!.suburb)
        assertTrue(ComposeInput.waitFor(activity, "Cottage"))
    }
}
