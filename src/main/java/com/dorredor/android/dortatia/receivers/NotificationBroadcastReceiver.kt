/*
 * Turns an incoming push broadcast into a local notification, but only while the
 * DEV_MANUAL_NOTIFICATION_HANDLING flag is on. It first wires its fields from the published
 * AppComponent. It then logs every extra as JSON and takes title and alert from the extras. A
 * counter stored in general preferences gives each notification its own id. The receiver registers
 * the channel, builds a notification that reopens EvdeNorActivityLauncher with the push's extras,
 * and posts it only if notifications are allowed. Last, it writes push_status into the
 * ordered-broadcast result extras.
 */
package com.dorredor.android.dortatia.receivers

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dorredor.android.dortatia.R
import com.evdenor.manager.EvdeNorActivityLauncher
import app.di.AppComponent
import app.featureflags.FeatureFlag
import app.task.CoreComponentHolder
import logging.AppLogger
import logging.Logger
import app.notifications.NotificationChannelManager
import org.json.JSONException
import org.json.JSONObject
import prefs.GeneralPreferences
import prefs.SharedPreferencesStore
import push.PushExtras
import compat.ComponentHolder

class NotificationBroadcastReceiver : BroadcastReceiver() {
    lateinit var logger: Logger
    lateinit var notificationHandler: NotificationChannelManager
    lateinit var generalPreferences: GeneralPreferences
    lateinit var pushExtras: PushExtras

    override fun onReceive(context: Context, intent: Intent) {
        val coreComponent = ComponentHolder(null as Any?).apply {
            delegate = CoreComponentHolder.coreComponent
        }.createScopeHandle()

        logger = (coreComponent.primary as AppComponent).getLogger()!!
        notificationHandler = NotificationChannelManager(
            (coreComponent.primary as AppComponent).getContext()!!,
            (coreComponent.primary as AppComponent).getLogger()!!,
        )
        generalPreferences =
            (coreComponent.primary as AppComponent).generalPreferencesProvider.get() as GeneralPreferences

        val featureFlagProvider = (coreComponent.primary as AppComponent).getFeatureFlagProvider()!!
        // With the flag off, the receiver builds nothing and leaves the result extras untouched.
        if (featureFlagProvider.isEnabled(FeatureFlag.DEV_MANUAL_NOTIFICATION_HANDLING)) {
            pushExtras = PushExtras(
                context.getColor(R.color.Brand1)
            )

            // With no extras no notification is built, but push_status is still written below.
            intent.extras?.let { data ->
                // Print bag to logger
                JSONObject().apply {
                    // Each value is wrapped for the debug log; a key whose value can't be put is
                    // logged as an error and skipped, so logging never stops the notification.
                    for (key in data.keySet()) {
                        try {
                            put(key, JSONObject.wrap(data[key]))
                        } catch (e: JSONException) {
                            (logger as AppLogger).error(e)
                        }
                    }

                    (logger as AppLogger).debug(toString())
                }

                // Missing keys become empty strings, so the notification is still posted, just
                // with blank text.
                val title = data.getString("title") ?: ""
                val message = data.getString("alert") ?: ""

                ((SharedPreferencesStore.getInt(generalPreferences, "notificationAutoIncrement") ?: 0) + 1).also {
                    generalPreferences.putInt("notificationAutoIncrement", it)
                }

                val handler = notificationHandler
                val id = SharedPreferencesStore.getInt(generalPreferences, "notificationAutoIncrement") ?: 0
                val color = pushExtras.color

                val channelInfo = handler.channel
                // The channel is registered on every push before posting, so the notification
                // never targets a channel that hasn't been created.
                val channel = NotificationChannel(channelInfo.id, channelInfo.name, channelInfo.importance)
                channel.description = channelInfo.description
                val handlerContext = handler.context
                NotificationManagerCompat.from(handlerContext).createNotificationChannel(channel)

                val launchIntent = Intent(handlerContext, EvdeNorActivityLauncher::class.java)
                launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // All extras of the incoming push are copied, so the opened activity receives the
                // push payload.
                launchIntent.putExtras(intent)
                // The notification id is the request code, so each notification keeps its own
                // PendingIntent and the extras of its own push.
                val contentIntent = PendingIntent.getActivity(
                    handlerContext,
                    id,
                    launchIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // A null channel id falls back to an empty string.
                val builder = NotificationCompat.Builder(handlerContext, channelInfo.id ?: "")
                    .setSmallIcon(2131231168)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(contentIntent)
                    .setOngoing(false)
                    .setAutoCancel(true)
                // The accent colour is applied only when PushExtras carries one.
                if (color != null) {
                    builder.setColor(color.toInt())
                }

                val notificationManager = NotificationManagerCompat.from(handlerContext)
                val permissionCheckManager = NotificationManagerCompat.from(handlerContext)
                // From API 33 posting also needs the runtime notification permission
                val notificationsAllowed = if (Build.VERSION.SDK_INT >= 33) {
                    ContextCompat.checkSelfPermission(
                        handlerContext,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED && permissionCheckManager.areNotificationsEnabled()
                } else {
                    permissionCheckManager.areNotificationsEnabled()
                }

                // When posting is not allowed, the push is dropped with a warning; the counter has
                // already advanced by then.
                if (notificationsAllowed) {
                    notificationManager.notify(id, builder.build())
                } else {
                    (handler.logger as AppLogger).warn("Permissions disabled: can't surface '$title'")
                }
            }

            // getResultExtras(true) creates the bundle if none exists; setting it back passes
            // push_status to later receivers of the ordered broadcast.
            getResultExtras(true).apply {
                putInt("push_status", 3)
            }.also {
                setResultExtras(it)
            }
        }
    }
}
