/*
 * Signs in a user whose ready order is added to the shared shop. It then launches with location
 * services on and no location permission, and waits for "Turn on location" and for the dialog
 * tagged REQUEST_PERMISSIONS_DIALOG_TAG in HomeFragment's child fragments. One test presses Allow,
 * follows the request into PermissionsActivity and grants both permissions. The other recreates
 * the activity and finds the dialog again. Each test calls launchWithThePrompt first, because
 * prompt only looks the dialog up.
 */
package app.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Order
import backend.Slot
import com.dorredor.android.core_permissions.PermissionsActivity
import com.dorredor.android.core_ui.permissions.PermissionRequestDialog
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import java.time.Instant
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Location prompt on Home: a ready click & collect order at a geo-enabled point, with no location access, makes
 * Home ask for location; the dialog's Allow requests coarse and fine location, and once granted the order's card
 * offers "I'm on my way".
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeLocationPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private fun launchWithThePrompt(): FragmentActivity {
        val shop = StandInApp.server.shop
        // The slot's last value is an instant 3600 seconds, one hour, after now.
        val slot = Slot(LocalDate.now(), "Today", "10:00 - 11:00", "velraLix", "CC02", null, "0402", Instant.now().plusSeconds(3600))
        // Both tests share the shop, so ORD4 is added only once; a second call would give the user
        // two orders with the same id.
        if (shop.testUser.orders.none { it.id == "ORD4" }) {
            shop.testUser.orders += Order("ORD4", listOf(shop.product(1001)!! to 1), 3.9, "velraLix", slot, Instant.now(), "ready")
        }
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        assertTrue(ComposeInput.waitFor(activity, "Turn on location"))
        assertTrue(StandInApp.idleUntil { prompt(activity) != null })
        return activity
    }

    private fun prompt(activity: FragmentActivity): DialogFragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Returns null while no dialog carries the tag; the casts throw if Home is not the primary
        // destination.
        return home.childFragmentManager.findFragmentByTag("REQUEST_PERMISSIONS_DIALOG_TAG") as DialogFragment?
    }

    @Test
    fun allowRequestsLocationForTheOrder() {
        val activity = launchWithThePrompt()
        val dialog = prompt(activity)!!

        // Empties the queue of started activities, so that the next one read is the intent started
        // by Allow.
        while (shadowOf(activity).nextStartedActivity != null) { } // onboarding, started with the app
        dialog.dialog!!.findViewById<View>(R.id.permission_dialog_positive_button).performClick()
        val request = shadowOf(activity).nextStartedActivity
        // Calls Activity's performPause by reflection before the permission screen is built from
        // that intent.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, request).setup().get()
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Delivers the result by hand after both permissions are granted; zero is the platform's
        // granted result for each.
        screen.onRequestPermissionsResult(2002, arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), intArrayOf(0, 0))
        assertTrue(ComposeInput.waitFor(activity, "I'm on my way"))
    }

    @Test
    fun promptIsRestoredWhenTheScreenIsRecreated() {
        val activity = launchWithThePrompt()
        // The controller is read from the shadow's private field, because AppStart launched the
        // activity.
        val controller = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller")
        controller.recreate() // as on a rotation: the fragment manager builds the open dialog again
        assertTrue(prompt(controller.get() as FragmentActivity) is PermissionRequestDialog)
    }
}
