package com.dorredor.android.dortatia.receivers

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdenor.manager.EvdeNorActivityLauncher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.StandInApp

/** Push receipt: a push is rendered by the app and its tap forwards the deep link to the main activity. */
@RunWith(AppRunner::class)
class PushNotificationTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /**
     * Manual rendering (DEV_MANUAL_NOTIFICATION_HANDLING, on by default): the receiver posts the push's title and text;
     * tapping it opens the push launcher with the push's extras, which hands the deep link to the app's main activity.
     */
    @Test
    fun pushIsPostedAndItsLinkOpensTheApp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val push = Intent().putExtra("title", "Your order is ready").putExtra("alert", "Collect it today")
            .putExtra("p_dl", "shopapp://trolley")
        context.sendOrderedBroadcast(push.setClass(context, NotificationBroadcastReceiver::class.java), null)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your order is ready", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntent
        Robolectric.buildActivity(EvdeNorActivityLauncher::class.java, tap).create()
        val forwarded = shadowOf(context).nextStartedActivity
        assertEquals("shopapp://trolley", forwarded.dataString)
        assertEquals("com.dorredor.android.dortatia.ui.main.MainActivity",
            context.packageManager.resolveActivity(forwarded, 0)!!.activityInfo.name)
    }

    /** With two pushes posted, tapping the older one still opens its own link, not the newer push's. */
    @Test
    fun eachPostedPushKeepsItsOwnLink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        for ((title, link) in listOf("Your order is ready" to "shopapp://trolley", "New specials" to "shopapp://specials")) {
            val push = Intent().putExtra("title", title).putExtra("alert", "Tap to see").putExtra("p_dl", link)
            context.sendOrderedBroadcast(push.setClass(context, NotificationBroadcastReceiver::class.java), null)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        val first = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Your order is ready" }
        Robolectric.buildActivity(EvdeNorActivityLauncher::class.java, shadowOf(first.contentIntent).savedIntent).create()
        assertEquals("shopapp://trolley", shadowOf(context).nextStartedActivity.dataString)
    }
}
