package com.dorredor.android.delivery.address_book.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.locationtracking.LoadedResult
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Address book, driven through the main activity signed in: the router opens the native book, which loads the user's addresses. */
@RunWith(AppRunner::class)
class DeliveryAddressBookTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun routerOpensTheBookWithTheUsersAddresses() {
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is DeliveryAddressBookV2Fragment })
        val book = host.childFragmentManager.primaryNavigationFragment as DeliveryAddressBookV2Fragment
        // Polls the loading flow until it holds a LoadedResult. A loading or error state keeps the
        // test waiting until idleUntil gives up and the assertion fails.
        assertTrue(StandInApp.idleUntil { book.viewModel.loadingFlow.value is LoadedResult<*> })
        // The cast is unchecked because LoadedResult is read with a star projection, so a wrong
        // element type would show up only when an id is read below.
        @Suppress("UNCHECKED_CAST")
        val shown = (book.viewModel.loadingFlow.value as LoadedResult<*>).data as List<UserDeliveryAddressItem>
        // List equality means the book must keep the server's order.
        assertEquals(StandInApp.server.shop.testUser.addresses.map { it.id }, shown.map { it.id })
    }
}
