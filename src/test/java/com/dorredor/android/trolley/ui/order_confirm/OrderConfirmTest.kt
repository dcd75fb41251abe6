/*
 * Registers a fake calendar content provider under CalendarContract's authority and grants
 * calendar read and write to the app context. It then places an order through CheckoutRun and taps
 * Add to calendar. The app's calendar query gets back one calendar row, and the event it inserts
 * is kept in the provider's list. The test reads that list for the calendar id and the order id in
 * the title.
 */
package com.dorredor.android.trolley.ui.order_confirm

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.CheckoutRun
import start.StandInApp

/** Order confirmation: with the calendar permissions granted, Add to calendar writes the collection slot into the device's primary calendar. */
@RunWith(AppRunner::class)
class OrderConfirmTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** The device's calendar store: one visible primary calendar, id 7; events written are kept. */
    class Calendars : ContentProvider() {
        /**
         * Events are kept in insertion order; insert appends to the list and query reads it back.
         */
        val events = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * The calendars URI gets one row (7, "Personal", 1) shaped to the caller's projection. Any
         * other URI gets one row per stored event whose title equals the second selection
         * argument, numbered from 1; after one insert titled T, args [x, T] give a single row with
         * id 1.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                if (uri == CalendarContract.Calendars.CONTENT_URI) addRow(arrayOf<Any>(7L, "Personal", 1))
                else events.filter { it.getAsString(CalendarContract.Events.TITLE) == args?.getOrNull(1) }.forEachIndexed { i, _ -> addRow(arrayOf<Any>(i + 1L)) }
            }
        /**
         * Appends the values, which must not be null, and answers with the URI plus the new count,
         * so the first event is at .../1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { events += values!!; return Uri.withAppendedPath(uri, "${events.size}") }
        override fun getType(uri: Uri): String? = null
        /**
         * delete and update change nothing and report 0 rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun addToCalendarWritesTheSlot() {
        // Registered before the order so the app's calendar calls reach this instance, whose
        // events list is read below.
        val calendars = Robolectric.setupContentProvider(Calendars::class.java, CalendarContract.AUTHORITY)
        val run = CheckoutRun()
        // Both calendar permissions are granted on the app context before the order is placed.
        shadowOf(run.graph.applicationContext() as Application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        run.placeOrder()
        assertTrue(run.clickText("Add to calendar"))
        // The insert can land after the click returns, hence the wait.
        assertTrue(StandInApp.idleUntil { calendars.events.isNotEmpty() })
        val event = calendars.events.single()
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // single() on orders requires this run to have placed exactly one order.
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).contains(run.user.orders.single().id))
    }
}
