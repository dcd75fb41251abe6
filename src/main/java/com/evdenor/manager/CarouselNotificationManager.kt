/*
 * Builds an expandable push-notification carousel from a JSON list of image URLs and deeplinks,
 * and handles what follows once it is shown. buildCarouselView downloads and scales up to five
 * images, stamps each with page dots, and wires image taps and the left and right arrows to
 * broadcasts for PIORemoteViewClickReceiver. navigateCarousel then flips the shown page, using an
 * image count and position kept in PersistenceManager, and handleNotificationClick opens the
 * tapped deeplink. Confirm-delivery requests go through ConfirmDeliveryRequestManager, whose
 * results come back to onResponseSuccess and onResponseError here; some failed requests are kept
 * in a persisted queue that onEvent replays on app-open events. init must run before most methods,
 * because they read the context and the lateinit managers it sets.
 */
package com.evdenor.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dorredor.android.dortatia.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlin.jvm.internal.j_2
import model.ApiResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URL

object CarouselNotificationManager : ParamsProvider, ResponseListener, EventListener {
    /**
     * Exposes the object under INSTANCE, the same access style used here for ConfigManager,
     * DeviceRegistrationManager and UserManager.
     */
    val INSTANCE: CarouselNotificationManager get() = this

    // Persistence Manager
    private lateinit var mPersistenceManager: PersistenceManager
    private lateinit var mNotificationRequestManager: ConfirmDeliveryRequestManager
    /**
     * Stays null until init runs; methods that use mContext!! throw if they are called before
     * that.
     */
    private var mContext: Context? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null

    /**
     * Returns null when the JSON is missing or malformed, or when no image could be fetched and
     * decoded. Otherwise it returns a layout whose carousel container holds one child per decoded
     * image, in JSON order. On success it also resets the persisted page state that
     * navigateCarousel reads.
     */
    fun buildCarouselView(
        intent: Intent,
        notificationId: Int,
        notificationBuilder: NotificationCompat.Builder
    ): RemoteViews? {
        mNotificationBuilder = notificationBuilder
        var carouselViews: RemoteViews? =
            RemoteViews(mContext!!.packageName, R.layout.notification_carousel_layout)
        val jsonString = intent.getStringExtra("rsys_acar")
        val jsonObject: JSONObject
        var jsonImagesArray: JSONArray? = null
        var imageCount = 0

        // Decoded image to deeplink mapping
        val decodedImages =
            LinkedHashMap<Bitmap, String>(5)
        try {
            jsonObject = JSONObject(jsonString)
            jsonImagesArray = jsonObject.optJSONArray("images")
            jsonObject.optInt("to", 3)
            if (jsonImagesArray == null) {
                j_2.Y0(2, "PIONM pCJ No images found in JSON")
                return null
            } else {
                imageCount = jsonImagesArray.length()
                // Entries after the fifth are never read, so a payload of eight images yields at
                // most five pages.
                if (imageCount > 5) {
                    // Truncate images if more than 5
                    imageCount = 5
                }
            }
        } catch (e: JSONException) {
            j_2.Y0(2, "PIONM pCJ Error building carousel: " + e.message)
            return null
        }
        if (jsonImagesArray != null) {
            for (i in 0 until imageCount) {
                val jImageObject = jsonImagesArray.optJSONObject(i)
                if (jImageObject == null) {
                    j_2.Y0(2, "PIONM pCJ obj at $i is null")
                    continue
                }
                val imageUrl = jImageObject.optString("url")
                val imageDeeplink =
                    jImageObject.optString("dl")
                var tmpImage: Bitmap? = null
                j_2.Y0(2, "PIONM pCJ Getting image.. $imageUrl")
                j_2.Y0(2, "PIONM pCJ Deeplink: $imageDeeplink")
                // optString returns an empty string for a missing key, so an entry lacking either
                // "url" or "dl" is skipped rather than shown without a link.
                if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imageDeeplink)) {
                    var exception: IOException? = null
                    try {
                        val url = URL(imageUrl)
                        val options = BitmapFactory.Options()
                        // createScaledBitmap returns the source bitmap itself when the target size
                        // already matches, and drawPageIndicator then draws on that bitmap through
                        // a Canvas, which needs a mutable bitmap.
                        options.inMutable = true
                        // use closes the stream even if decoding throws. decodeStream returns null
                        // for data that is not an image, which the null check below handles.
                        tmpImage = FirebasePerfUrlConnection.openStream(url).use {
                            BitmapFactory.decodeStream(
                                it,
                                null,
                                options
                            )
                        }
                    } catch (e: IOException) {
                        exception = e
                    }
                    if (exception != null) {
                        j_2.Y0(2, "PIONM pCJ Error fetching image: " + exception.message)
                        continue
                    }
                    if (tmpImage == null) {
                        j_2.Y0(2, "PIONM pCJ Error decoding fetched image")
                        continue
                    }
                } else {
                    j_2.Y0(2, "PIONM pCJ url/dl is null")
                    continue
                }
                decodedImages[tmpImage] = imageDeeplink
            }
            try {
                // Starts at 1 because drawPageIndicator compares it against a 1-based dot index;
                // the persisted carousel_position is 0-based.
                var position = 1
                val imageCount2 = decodedImages.size
                for ((key, value) in decodedImages) {
                    val itemRemoteView =
                        RemoteViews(
                            mContext!!.packageName,
                            R.layout.item_carousel
                        )
                    mContext!!.resources.displayMetrics
                    val aspectRatio = key.width.toFloat() / key.height.toFloat()
                    var targetWidth: Int
                    var targetHeight: Int
                    // Double tile might make the image
                    // very big, so constraining both the
                    // width and height
                    if (2.0f > aspectRatio) {
                        targetHeight = 150
                        targetWidth = (targetHeight * aspectRatio).toInt()
                    } else {
                        targetWidth = 300
                        targetHeight = (targetWidth / aspectRatio).toInt()
                    }
                    val finalImage = Bitmap.createScaledBitmap(
                        key,
                        targetWidth,
                        targetHeight, true
                    )
                    // The dot for this page is drawn into the scaled bitmap itself, so each page
                    // carries its own indicator and navigation only needs to swap children.
                    drawPageIndicator(finalImage, position, imageCount2)
                    itemRemoteView.setImageViewBitmap(R.id.image, finalImage)
                    val imageIntent =
                        Intent(
                            mContext,
                            PIORemoteViewClickReceiver::class.java
                        )
                    // replaceExtras must come before the putExtra calls below, because it
                    // overwrites the whole extras bundle and would erase them.
                    imageIntent.replaceExtras(intent) // Keep the pass through extras
                    imageIntent.putExtra("click_src", "image")
                    imageIntent.putExtra("notificationId", notificationId)
                    imageIntent.putExtra("dl", value)
                    // Each page needs its own request code. Extras are not part of PendingIntent
                    // matching, so with FLAG_UPDATE_CURRENT a shared code would make every image
                    // open the last page's deeplink.
                    val imagePendingIntent =
                        PendingIntent.getBroadcast(
                            mContext,
                            (System.currentTimeMillis() * 8 + position).toInt(),
                            imageIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    itemRemoteView.setOnClickPendingIntent(R.id.image, imagePendingIntent)
                    // Children are added in page order, and navigateCarousel selects them by index
                    // with setDisplayedChild, so index 0 is the first decoded image.
                    carouselViews!!.addView(R.id.carousel, itemRemoteView)
                    position++
                }
                // Both values live under single keys rather than per notificationId, so they
                // always describe the carousel built most recently. An empty result returns null
                // instead of a carousel with no pages.
                if (imageCount2 > 0) {
                    mPersistenceManager.putInt(imageCount2, "carousel_image_count")
                    mPersistenceManager.putInt(0, "carousel_position")
                } else {
                    carouselViews = null
                }
            } catch (e: JSONException) {
                j_2.Y0(2, "PIONM pCJ Error building carousel: " + e.message)
                carouselViews = null
            }
        }
        if (carouselViews != null) {
            j_2.Y0(2, "PIONM bC creating notif with id: $notificationId")
            val intent1 =
                Intent(mContext, PIORemoteViewClickReceiver::class.java)
            intent1.putExtra("nav_id", R.id.notification_nav_left)
            intent1.putExtra("click_src", "nav")
            intent1.putExtra("notificationId", notificationId)
            // The left and right arrows use different request codes (notificationId + 3001 and +
            // 4002) so that their PendingIntents do not replace each other and each keeps its own
            // nav_id.
            carouselViews.setOnClickPendingIntent(
                R.id.notification_nav_left, PendingIntent.getBroadcast(
                    mContext,
                    notificationId + 3001, intent1, PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )
            )
            val intent2 =
                Intent(mContext, PIORemoteViewClickReceiver::class.java)
            intent2.putExtra("click_src", "nav")
            intent2.putExtra("nav_id", R.id.notification_nav_right)
            intent2.putExtra("notificationId", notificationId)
            carouselViews.setOnClickPendingIntent(
                R.id.notification_nav_right, PendingIntent.getBroadcast(
                    mContext,
                    notificationId + 4002, intent2, PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_IMMUTABLE
                )
            )
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }
        return carouselViews
    }

    /**
     * Does nothing when init has not run. The channel is created under the fixed id that
     * getDefaultChannel looks up.
     */
    fun createDefaultChannel() {
        if (mContext == null) {
            j_2.Y0(2, "PIONM cNC Context unavailable")
            return
        }
        val channel = NotificationChannel(
            "RSYS_Default_Channel",
            "default", NotificationManager.IMPORTANCE_HIGH
        )
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Returns null when init has not run, when the notification service is unavailable, or when
     * the channel has not been created yet.
     */
    fun getDefaultChannel(): NotificationChannel? {
        if (mContext == null) {
            j_2.Y0(2, "PIONM gNC Context unavailable")
            return null
        }
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.let {
            return it.getNotificationChannel("RSYS_Default_Channel")
        }
        return null
    }

    /**
     * Function to handle clicks on notifications
     * @param context
     * @param extra
     */
    fun handleNotificationClick(
        context: Context,
        extra: Intent
    ) {
        // Taps without a "dl" extra are ignored entirely: the notification stays up and nothing is
        // launched.
        if (!extra.hasExtra("dl")) {
            return
        }
        // A missing id falls back to -1, which matches no notification posted by
        // buildCarouselView's callers unless they used -1.
        val notificationId = extra.getIntExtra("notificationId", -1)
        val notificationManager = NotificationManagerCompat.from(mContext!!)
        notificationManager.cancel(null, notificationId)
        // Collapses the notification shade so that the launched screen is visible.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        val deeplink = extra.getStringExtra("dl")
        j_2.Y0(2, "PIONM hIC Launching $deeplink")
        var launchIntent: Intent?
        if (!TextUtils.isEmpty(deeplink)) {
            launchIntent = Intent(Intent.ACTION_VIEW)
            launchIntent.data = Uri.parse(deeplink)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            launchIntent =
                Intent(
                    mContext,
                    EvdeNorActivityLauncher::class.java
                )
            launchIntent.putExtra("evdeNorLaunchSource", "pushNotification")
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            launchIntent.putExtras(extra)
        }
        // A deeplink that no installed activity can handle does not crash the receiver; it is
        // caught here and nothing opens.
        try {
            context.startActivity(launchIntent)
        } catch (e: ActivityNotFoundException) {
            j_2.Y0(2, "PIONM hIC " + e.message)
        }
    }

    fun isInitialized(): Boolean {
        return mContext != null
    }

    /**
     * Only the first call takes effect, and later contexts are ignored. It registers this object
     * as the request manager's listener, which routes confirm-delivery results to
     * onResponseSuccess and onResponseError.
     */
    fun init(context: Context) {
        if (mContext == null) {
            mContext = context
            mPersistenceManager = PersistenceManager(context)
            mNotificationRequestManager = ConfirmDeliveryRequestManager()
            mNotificationRequestManager.init(context)
            mNotificationRequestManager.mListener = this
        }
    }

    fun saveDelayedRichPush(payload: String?, engagementId: String?) {
        mPersistenceManager.putString("delayedRichPush", payload)
        mPersistenceManager.putString("delayedRichPush_ei", engagementId)
    }

    /**
     * Reads a flag that nothing in this object writes, so it is false until some other code stores
     * IS_RICHPUSHDELAY.
     */
    val isRichPushDelayed: Boolean
        get() = mPersistenceManager.preferences.getBoolean("IS_RICHPUSHDELAY", false)

    /**
     * Sends nothing if the account token, the API key or the stored engagement id is empty.
     * Otherwise it builds a JSON body from those values plus the device id, user id and receive
     * time, and hands that body to the request manager.
     */
    fun sendConfirmDelivery(apiVersion: String?, messageReceivedTime: Long) {
        val accountToken = ConfigManager.INSTANCE.accountToken
        val apiKey = ConfigManager.INSTANCE.apiKey
        if (TextUtils.isEmpty(accountToken) || TextUtils.isEmpty(apiKey)) {
            j_2.Y0(2, "PIONM sCD SDK not configured")
            return
        }
        val evdeNorManager = EngagementManager.getInstance(mContext!!)
        val engagementId = evdeNorManager.prefs.getString("evdenor_eid")
        if (TextUtils.isEmpty(engagementId)) {
            j_2.Y0(2, "PIONM sCD eid not available")
            return
        }
        val deviceId = DeviceRegistrationManager.INSTANCE.getDeviceId()
        val userId = UserManager.INSTANCE.getUserId()
        try {
            val requestObject = JSONObject()
            requestObject.put("accountToken", accountToken)
            requestObject.put("apiKey", apiKey)
            requestObject.put("engagementId", engagementId)
            requestObject.put("deviceId", deviceId)
            requestObject.put("userId", userId)
            requestObject.put(
                "messageReceivedTime",
                messageReceivedTime
            )
            val payload = requestObject.toString()
            j_2.Y0(2, "PIONM sCD requestPayload: $payload")
            mNotificationRequestManager.confirmDelivery(apiVersion, payload)
        } catch (e: JSONException) {
            j_2.Y0(2, "PIONM sCD " + e.message)
        }
    }

    /**
     * Does nothing if the notification is no longer active. For example, with carousel_image_count
     * 3: next moves position 2 to 0, and previous moves 0 to 2. If both flags are false, the page
     * is redrawn unchanged.
     */
    fun navigateCarousel(
        context: Context, notificationId: Int, next: Boolean,
        previous: Boolean
    ) {
        j_2.Y0(2, "PIONM uCI")
        var notification: Notification? = null
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (statusBarNotification in notificationManager.activeNotifications) {
            if (statusBarNotification.id == notificationId) {
                notification = statusBarNotification.notification
                break
            }
        }
        if (notification != null) {
            // bigContentView can be null on notifications built through a builder. In that case
            // the builder is recovered from the notification so that the expanded view can be
            // regenerated.
            var carouselContent = notification.bigContentView
            if (carouselContent == null) {
                carouselContent =
                    Notification.Builder.recoverBuilder(context, notification).createBigContentView()
            }
            if (carouselContent != null) {
                val imageCount = mPersistenceManager.getInt("carousel_image_count")
                var position = mPersistenceManager.getInt("carousel_position")
                if (next) {
                    position = position + 1
                    if (position > imageCount - 1) {
                        position = 0
                    }
                } else if (previous) {
                    position = position - 1
                    if (position < 0) {
                        position = imageCount - 1
                    }
                }
                // Updates the notification's own views object. Reposting under the same id then
                // replaces the displayed notification instead of adding a new one.
                carouselContent.setDisplayedChild(R.id.carousel, position)
                notification.bigContentView = carouselContent
                // Save the current position in the cache
                mPersistenceManager.putInt(position, "carousel_position")
                // Update the already displayed notification
                val notificationManagerHelper = NotificationManagerCompat.from(context)
                notificationManagerHelper.notify(notificationId, notification)
            }
        }
    }

        /**
         * Draws count dots, spaced 16 px apart and 9 px above the bottom edge, with the dot at
         * 1-based position lighter than the rest. For example, count 3 on a 300x150 image puts the
         * dot centres at x = 132, 148 and 164, y = 141.
         */
        @JvmStatic
        fun drawPageIndicator(
            bitmap: Bitmap, position: Int,
            count: Int
        ) {
            val canvas = Canvas(bitmap)
            val imageWidth = canvas.width
            val imageHeight = canvas.height
            val dotRadius = 4.0f
            var cx = imageWidth / 2.0f - 0.5f * count * dotRadius * 3
            val cy = (imageHeight - 9).toFloat()
            val selectedColor = Paint()
            selectedColor.color = Color.argb(178, 238, 238, 238)
            selectedColor.isAntiAlias = true
            val unselectedColor = Paint()
            unselectedColor.color = Color.argb(178, 68, 68, 68)
            unselectedColor.isAntiAlias = true
            canvas.save()
            for (i in 1..count) {
                if (i == position) {
                    canvas.drawCircle(cx, cy, dotRadius, selectedColor)
                } else {
                    canvas.drawCircle(cx, cy, dotRadius, unselectedColor)
                }
                cx += dotRadius * 4
            }
            canvas.restore()
        }

    /**
     * Contributes parameters only to REGISTER actions. perm holds a JSON array string: ["alerts"]
     * when notifications are enabled for the app, [] when they are not.
     */
    override fun buildParams(action: SessionAction): HashMap<String, String>? {
        if (action == SessionAction.REGISTER) {
            if (mContext == null) {
                j_2.Y0(2, "PIONM gRC context is null, call init first.")
                return null
            }
            val queueParams = HashMap<String, String>()
            val arrPermission = JSONArray()
            val helper = NotificationManagerCompat.from(mContext!!)
            val areNotificationsEnabled =
                helper.areNotificationsEnabled()
            if (areNotificationsEnabled) {
                arrPermission.put("alerts")
            }
            queueParams["perm"] = arrPermission.toString()
            return queueParams
        }
        return null
    }

    /**
     * Removes the finished request, matched by response.extra, from the persisted queue. If the
     * queue was never created, there is nothing to remove.
     */
    override fun onResponseSuccess(response: ApiResponse) {
        j_2.Y0(2, "PIONM oS " + (response.message as String?))
        val request = response.extra as String?
        val set = mPersistenceManager.preferences.getStringSet("confirmDeliveryQueue", null)
        if (set != null) {
            // The stored set must not be modified in place
            val queue = HashSet<String?>(set)
            queue.remove(request)
            val editor = mPersistenceManager.editor
            editor.putStringSet("confirmDeliveryQueue", queue)
            editor.commit()
        }
    }

    override fun onResponseError(response: ApiResponse) {
        j_2.Y0(2, "PIONM oF " + (response.message as String?))
        val responseCode = response.responseCode
        j_2.Y0(2, "PIONM oF responseCode: $responseCode")
        // Only for 429, or when the other status test passes, is the request string re-added to
        // the queue so that onEvent can resend it. Other failures drop it.
        if (responseCode == 429 || au.com.melmeren.point.net.engine.k1_2.t0(responseCode)) {
            // Keep the request queued for TOO MANY REQUESTS (429) and the other accepted statuses
            val request = response.extra as String?
            j_2.Y0(2, "PIONM oF extra: $request")
            if (!TextUtils.isEmpty(request)) {
                j_2.Y0(2, "PIONM sCDR request: $request")
                // The stored set must not be modified in place
                val queue = HashSet<String?>(
                    mPersistenceManager.preferences.getStringSet("confirmDeliveryQueue", null) ?: emptySet()
                )
                queue.add(request)
                val editor = mPersistenceManager.editor
                editor.putStringSet("confirmDeliveryQueue", queue)
                editor.commit()
            }
        }
    }

    /**
     * Returns early until ConfigManager is configured. Each of the three app-open events resends
     * every queued request, and entries leave the queue only through onResponseSuccess.
     */
    override fun onEvent(event: PIOEvent) {
        j_2.Y0(2, "PIONM oET $event")
        if (!ConfigManager.INSTANCE.isConfigured()) {
            return
        }
        when (event.name) {
            "\$DeepLinkAppOpen", "\$ExplicitAppOpen", "\$PushAppOpen" ->                 // Send confirm delivery request from here
            {
                val queue =
                    mPersistenceManager.preferences.getStringSet("confirmDeliveryQueue", null)
                // Process the messages from the persisted queue
                if (queue != null) {
                    for (request in queue) {
                        // Entries have the form apiVersion|payload, as built by
                        // ConfirmDeliveryRequestManager. Entries that split into fewer than two
                        // parts are skipped and left in the queue.
                        val tokens = request.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (tokens.size > 1) {
                            val apiVersion = tokens[0]
                            val payload = tokens[1]
                            j_2.Y0(2, "PIONM sCDF apiVersion: $apiVersion, payload: $payload")
                            mNotificationRequestManager.confirmDelivery(apiVersion, payload)
                        }
                    }
                }
            }
        }
    }
}
