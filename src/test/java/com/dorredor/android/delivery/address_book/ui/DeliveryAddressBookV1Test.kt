package com.dorredor.android.delivery.address_book.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Address book v1 (DEV_NATIVE_ADDRESS_MANAGEMENT off): the router opens the book, which lists the user's addresses. */
@RunWith(AppRunner::class)
class DeliveryAddressBookV1Test {
    companion object {
        private const val FLAG = "featureFlag.dev-native-address-management"
        /**
         * The property is set before StandInApp.start and cleared only after stop, so it holds for
         * the whole run of this class and is gone for later classes in the same JVM.
         */
        @BeforeClass @JvmStatic fun start() { System.setProperty(FLAG, "false"); StandInApp.start() }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun bookListsTheAddresses() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressBookFragment })
        // The visible texts are joined, so a street that is only part of a longer text still
        // matches as a substring.
        assertTrue(StandInApp.idleUntil { "12 Elm Street" in AppStart.visibleTexts(activity).joinToString() })
        assertTrue("Level 3, 40 River Road" in AppStart.visibleTexts(activity).joinToString())
        // This check is by exact text, so it fails only if some shown text is exactly "Remote
        // delivery".
        assertTrue("Remote delivery" !in AppStart.visibleTexts(activity)) // both are home delivery addresses
    }
}
