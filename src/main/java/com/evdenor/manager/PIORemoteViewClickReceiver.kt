package com.evdenor.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorredor.android.dortatia.R

/**
 * Gets the taps on a carousel notification: the arrows page through its images, an image opens
 * its link.
 */
class PIORemoteViewClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CarouselNotificationManager.init(context.applicationContext)
        if ("nav" == intent.getStringExtra("click_src")) {
            val navId = intent.getIntExtra("nav_id", 0)
            CarouselNotificationManager.navigateCarousel(
                context, intent.getIntExtra("notificationId", -1),
                navId == R.id.notification_nav_right, navId == R.id.notification_nav_left
            )
        } else {
            CarouselNotificationManager.handleNotificationClick(context, intent)
        }
    }
}
