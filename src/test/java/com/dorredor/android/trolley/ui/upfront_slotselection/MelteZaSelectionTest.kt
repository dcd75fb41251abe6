/*
 * Signs in a click & collect customer and launches MainActivity. It then reaches into the view
 * model's MelteZaManager to set a current slot ending in five minutes, and calls checkExpiry to
 * raise the warning. The test presses the MessageDialog's positive button, waits for the Compose
 * picker's confirm label, and picks Morning and then the 10:00am - 12:00pm time. Finally it
 * confirms, and checks that the picker's destination was left and that the server reserved that
 * time at the signed-in location.
 */
package com.dorredor.android.trolley.ui.upfront_slotselection

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.shopping6.BrateNixType
import app.upfront.slot.MelteZaManager
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import java.util.Date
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
 * Up-front slot selection: the slot expiry warning's button opens the slot picker for the click & collect
 * customer's location; a picked time is reserved on the server and the picker closes.
 */
@RunWith(AppRunner::class)
class MelteZaSelectionTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun pickedTimeIsReserved() {
        val location = StandInApp.collectSignedIn()
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(null) as MainActivity
        val slots = activity.viewModel.melteZaSelectionRepository as MelteZaManager
        // The slot ends 5 × 60_000 = 300000 ms after now, close enough for the expiry warning.
        slots.currentSlot = BrateNixType.CLICK_AND_COLLECT to Date(System.currentTimeMillis() + 5 * 60_000)
        // Runs the expiry check straight away against the slot just set.
        slots.checkExpiry()
        lateinit var dialog: MessageDialog
        // The dialog is captured inside the wait; the lateinit would throw if read before the wait
        // found it.
        assertTrue(StandInApp.idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.also { dialog = it } != null
        })
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The confirm label is read from resources, so the click matches whatever that string
        // holds.
        val confirm = activity.getString(R.string.upfront_slot_selection_primary_button)
        assertTrue(ComposeInput.waitFor(activity, confirm))
        // Morning is opened first; its times are only waited for after it.
        ComposeInput.click(activity, "Morning")
        assertTrue(ComposeInput.waitFor(activity, "10:00am - 12:00pm"))
        ComposeInput.click(activity, "10:00am - 12:00pm")
        ComposeInput.click(activity, confirm)
        // Leaving the picker's destination shows that it closed after the reserve.
        assertTrue(StandInApp.idleUntil { activity.navController.currentDestination?.id != R.id.upfront_slot_selection_navigation })
        val reserved = StandInApp.server.shop.testUser.reservedSlot!!
        // Time and location are compared as one pair, so a failure shows both.
        assertEquals("10:00am - 12:00pm" to location.locationId, reserved.time to reserved.locationId)
    }
}
