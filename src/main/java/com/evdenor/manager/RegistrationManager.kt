package com.evdenor.manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import callbacks.NotificationServiceDiscoveryListener
import callbacks.SdkListener
import http.ApiResponse
import jobs.EngagementScheduler
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Class responsible for handling the registration of the device with the API servers.
 */
object RegistrationManager : ResponseListener, EventListener {
    private var mContextProviders = CopyOnWriteArrayList<ParamsProvider>()

    private var mContext: Context? = null

    private var mEvdeNorListener: SdkListener? = null

    private lateinit var mRegistrationRequestManager: RegistrationRequestManager

    private var mNotificationServiceDiscoveryListener: NotificationServiceDiscoveryListener? = null

    private var mIsNotificationServiceDetected = false

    private var mUnregistrationListener: UnregistrationListener? = null

    private var mRetryReceiver: EvdeNorBroadcastReceiver? = null

    private lateinit var mPersistenceManager: PersistenceManager

    private val mRegistrationContexts: MutableMap<String, String> = HashMap<String, String>()

    private val mUnregistrationContexts: MutableMap<String, String> = HashMap<String, String>()

    override fun onSuccess(response: ApiResponse) {
        // A null or empty request type, or a type other than the two below, is ignored.
        val registrationType = response.requestType as String?
        if (!TextUtils.isEmpty(registrationType)) {
            if (registrationType.equals("registration", ignoreCase = true)) {
                // Successful registration
                j_2.Y0(2, "PIORegM oS Registration Successful. Response: ${response.body as String?}")
                mPersistenceManager.putLong("last_registration_time_in_millis",
                    System.currentTimeMillis())
            } else if (registrationType.equals("unregister", ignoreCase = true)) {
                // Successful unregistration
                j_2.Y0(2, "PIORegM oS Unregistration Successful. Response: ${response.body as String?}")
                // Zeroing the timestamp makes the next registerDevice see the 12-hour interval as
                // elapsed, so it sends even when the payload matches the last one.
                mPersistenceManager.putLong("last_registration_time_in_millis", 0L)
                handleUnregistrationResult(null, true)
            }
        }
    }

    override fun onFailure(response: ApiResponse) {
        val registrationType = response.requestType as String?
        if (!TextUtils.isEmpty(registrationType)) {
            if (registrationType.equals("registration", ignoreCase = true)) {
                // Registration failed
                j_2.Y0(2, "PIORegM oF Registration failed. Response: ${response.body as String?}")
                // Dropping the saved payload makes the next registerDevice find no previous
                // payload and send again. This undoes the save made in registerDevice just before
                // the request.
                mPersistenceManager.remove("registration_request_payload")
            } else if (registrationType.equals("unregister", ignoreCase = true)) {
                // Unregistration failed
                j_2.Y0(2, "PIORegM oF Unregistration failed. Response: ${response.body as String?}")
                handleUnregistrationResult(response.body as String?, false)
            }
        }
    }

    /**
     * Initialize the instance to send/handler registration responses.
     *
     * @param context The application context
     */
    fun initialize(context: Context) {
        // Only the first call initializes. Later calls, even with another Context, change nothing.
        if (null == mContext) {
            // Initialize the data
            mContext = context
            mPersistenceManager = PersistenceManager(context)

            ConfigManager.init2(context)

            // Try to detect Google Play services.
            if (TextUtils.isEmpty(ConfigManager.getNotificationService()) || !mIsNotificationServiceDetected) {
                j_2.Y0(2, "PIORegM dNS Detecting notification service...")
                var isGooglePlayServicesFound = false
                try {
                    // Touches the Play services classes so that a missing library is detected
                    com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                    val status =
                        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                    j_2.Y0(2, "PIORegM dNS gcm $status")
                    // Only a status of 0 selects GCM. Any other status falls through to the ADM
                    // check.
                    if (status == 0) {
                        // Google Play services are available
                        j_2.Y0(2, "PIORegM dNS Google Play Services found")
                        ConfigManager.setNotificationService("GCM")
                        isGooglePlayServicesFound = true
                    } else {
                        // Notification service not available
                        j_2.Y0(5, "PIORegM dNS Google Play services library not found: $status")
                    }
                } catch (e: NoClassDefFoundError) {
                    j_2.Y0(2, "PIORegM dNS Google Play services library not found.")
                    j_2.Y0(2, "PIORegM dNS This library is a required dependency as of EvdeNor SDK 2.11.0")
                } catch (e: ClassNotFoundException) {
                    j_2.Y0(2, "PIORegM dNS Google Play services library not found.")
                    j_2.Y0(2, "PIORegM dNS This library is a required dependency as of EvdeNor SDK 2.11.0")
                }
                if (!isGooglePlayServicesFound) {
                    // Check ADM
                    j_2.Y0(5, "PIORegM dNS Google Play services not found. Trying ADM.")
                    try {
                        // This throws NameNotFoundException when the permission is not defined on
                        // the device, and ADM is then left unset.
                        context.packageManager.getPermissionInfo("com.amazon.device.messaging.permission.RECEIVE",
                            0)
                        j_2.Y0(2,
                            "PIORegM dNS Device has 'com.amazon.device.messaging.permission.RECEIVE' permission defined, using ADM for notification service.")
                        ConfigManager.setNotificationService("ADM")
                    } catch (e1: PackageManager.NameNotFoundException) {
                        // Notification service not available
                        j_2.Y0(5, "PIORegM dNS ADM not found.")
                        j_2.Y0(5,
                            "PIORegM dNS Device supports no known notification services.")
                    }
                }
                // The flag is set even when no service was found, so detection is not repeated in
                // this process.
                mIsNotificationServiceDetected = true
            }

            // Initialize the registration request manager and set this instance as the callback
            if (RegistrationRequestManager.instance == null) {
                RegistrationRequestManager.instance = RegistrationRequestManager()
            }
            // The shared instance is reused, and its callback is replaced with this object.
            mRegistrationRequestManager = RegistrationRequestManager.instance!!
            mRegistrationRequestManager.init(context)
            mRegistrationRequestManager.callback = this

            // Get the context data needed for registration.
            if (mContextProviders.isEmpty()) {
                if (null == mContext) {
                    j_2.Y0(5, "PIORM rCP Context missing.. call init")
                } else {
                    // Providers are merged with putAll in this order. When two providers return
                    // the same key, the later one wins.
                    mContextProviders.add(CategoryManager)
                    mContextProviders.add(PreferenceStore)
                    mContextProviders.add(DeviceRegistrationManager)
                    mContextProviders.add(SdkConfig)
                    mContextProviders.add(ConfigManager)
                    LocationTracker.init(context)
                    mContextProviders.add(LocationTracker)
                    UserManager.init(context)
                    mContextProviders.add(UserManager)
                    CarouselNotificationManager.init(context)
                    mContextProviders.add(CarouselNotificationManager)
                }
            }

            // Registration after this point is driven by app-open events.
            EventManager.addEventListener(this)
        }
    }

    /**
     * Starts the registration process for the current app.
     *
     * @param useLocationService    True to use [LocationTracker] for sending location data to servers, false otherwise.
     */
    fun startRegistration(useLocationService: Boolean) {
        j_2.Y0(2,
            "PIORegM sR isRegistrationDelayed: false")
        j_2.Y0(2, "PIORegM sR useLocation: $useLocationService")
        j_2.Y0(2, "PIORegM sR Initiating registration")

        // Let's check the current status of the Runtime Permissions and make decisions from there.
        handleRegistrationPermissions(useLocationService)
    }

    /**
     * Unregisters the device from the account configured in this session to make way for a different account.
     *
     * @param unregistrationListener A [AccountSwitchListener] object to receive notification once unregistration is complete.
     */
    fun unregister(unregistrationListener: AccountSwitchListener) {
        j_2.Y0(2, "PIORegM pUD")
        // The map is cleared so keys from an earlier unregister call do not carry over into this
        // payload.
        mUnregistrationContexts.clear()
        j_2.Y0(2, "PIORegM pUD dumping unreg data..")
        for (paramsProvider in mContextProviders) {
            paramsProvider.buildParams(SessionAction.UNREGISTER)?.let { data ->
                // Print the generated parameters
                k1_2.M(data)
                @Suppress("UNCHECKED_CAST")
                mUnregistrationContexts.putAll(data as Map<String, String>)
            }
        }
        // This is set after the provider data, so it overrides any "reason" a provider returned.
        mUnregistrationContexts["reason"] = "switch"
        // Set the unregistration listener
        mUnregistrationListener = unregistrationListener

        val params: MutableMap<String, String?> = HashMap()
        params["payload"] = k1_2.F0(mUnregistrationContexts, false)
        params["registration_type"] = "unregister"
        params["httpRequestExtraData"] = "unregister"

        mRegistrationRequestManager.sendRequest2(params)
    }

    /**
     * Response handler for unregister API calls. Based on the <code>success</code> flag provided, initiates
     * the completion of unregistration, firing off the necessary events.
     *
     * @param response The error message returned by the server.
     * @param success  Flag specifying whether the unregister API was successful (true) or not (false).
     */
    fun handleUnregistrationResult(response: String?, success: Boolean) {
        val unregistrationListener = mUnregistrationListener
        // With no listener stored, the result is ignored.
        if (null != unregistrationListener) {
            if (success) {
                // The listener is only ever set from unregister, which takes an
                // AccountSwitchListener, so this cast matches what is stored.
                val accountSwitchListener = unregistrationListener as AccountSwitchListener
                j_2.Y0(2, "PIOConfM c Unregistered ${accountSwitchListener.accountName} successfully")
                val configManager = accountSwitchListener.configManager
                EngagementManager.getInstance(configManager.context).clearEngagementData()
                configManager.saveConfiguration(accountSwitchListener.configuration)
                // The key is the account ID directly followed by the token, for example "A1" +
                // "T9" gives "A1T9".
                val configKey = accountSwitchListener.accountId + accountSwitchListener.accountToken
                configManager.notifyConfigListener(configKey, configManager.isConfigured())
                if (configManager.shouldFetchConfig(configKey)) {
                    // Trigger a config fetch for the new account
                    ConfigRequestManager.getInstance()
                        .requestConfig(accountSwitchListener.accountId, accountSwitchListener.accountToken)
                }
            } else {
                val accountSwitchListener = unregistrationListener as AccountSwitchListener
                j_2.Y0(2, "PIOConfM c Unregister failed for ${accountSwitchListener.accountName}: $response")
                j_2.Y0(2, "PIOConfM c Account switch aborted")
                accountSwitchListener.configManager.notifyConfigListener(
                    accountSwitchListener.accountId + accountSwitchListener.accountToken, false)
            }
            // Clearing the listener means a later unregister response does nothing unless
            // unregister is called again.
            mUnregistrationListener = null
        }
    }

    override fun onAppOpenEvent(event: PIOEvent) {
        j_2.Y0(2, "PIORegM oET $event")

        // Nothing happens until the configuration is loaded. Only the three app-open events
        // register, and they never request location permission.
        if (ConfigManager.isConfigured()) { // Config check
            when (event.name) {
                "\$ExplicitAppOpen",
                "\$PushAppOpen",
                "\$DeepLinkAppOpen" -> startRegistration(false)

                else -> {
                }
            }
        }
    }

    /**
     * Registers the device with the API servers
     */
    fun registerDevice() {
        j_2.Y0(2, "PIORegM rA")
        j_2.Y0(2, "PIORegM pRD")
        // The map is rebuilt on every call, so keys a provider no longer returns disappear from
        // the payload.
        mRegistrationContexts.clear()
        j_2.Y0(2, "PIORegM pRD dumping reg data..")
        for (paramsProvider in mContextProviders) {
            paramsProvider.buildParams(SessionAction.REGISTER)?.let { data ->
                // Print the generated parameters
                k1_2.M(data)
                @Suppress("UNCHECKED_CAST")
                mRegistrationContexts.putAll(data as Map<String, String>)
            }
        }
        j_2.Y0(2, "PIORegM rA data added")
        // Check if the new registration data differs from the last sent. If it differs, send the payload.
        var shouldRegister = false
        try {
            // This is a copy, so removing the location keys for the comparison leaves
            // mRegistrationContexts intact for the payload that is sent.
            val compareParams = HashMap(mRegistrationContexts)
            val lastRegistrationPayload = mPersistenceManager.getString("registration_request_payload")
            if (TextUtils.isEmpty(lastRegistrationPayload)) {
                j_2.Y0(2, "PIORegM hRPC No previous request payload found")
                shouldRegister = true
            } else {
                val lastPayload = k1_2.B0(lastRegistrationPayload)
                // Remove latitude and longitude values to check their differences separately later
                val latitude = compareParams.remove("lat")
                val longitude = compareParams.remove("lon")
                compareParams.remove("alt")
                compareParams.remove("acc")
                compareParams.remove("lt")
                val previousLatitude = lastPayload.remove("lat") as String?
                val previousLongitude = lastPayload.remove("lon") as String?
                lastPayload.remove("alt")
                lastPayload.remove("acc")
                lastPayload.remove("lt")
                // Check to see if device has moved at least the minimum distance away
                val locationChange = hasLocationChanged(previousLatitude,
                    previousLongitude,
                    latitude,
                    longitude)
                j_2.Y0(2, "PIORegM hRPC hasLocationChanged: $locationChange")
                // Location keys are compared by distance below, and alt, acc and lt are dropped
                // from both maps, so changes in those values alone never trigger a registration.
                // Any other key that was added, removed or changed does trigger one.
                if (compareParams != lastPayload || locationChange) {
                    // Something has changed - let's send the call to the servers
                    shouldRegister = true
                }
            }
        } catch (e: JSONException) {
            j_2.Y0(2, "PIORegM hRPC ${e.message}")
            shouldRegister = true
        } catch (e: NullPointerException) {
            j_2.Y0(2, "PIORegM hRPC ${e.message}")
            shouldRegister = true
        }
        j_2.Y0(2, "PIORegM iRFR hRPC: $shouldRegister")
        // Check to see if the time from last registration is greater than or equals to 12 hours
        val diffTime = (System.currentTimeMillis() - mPersistenceManager.preferences.getLong(
            "last_registration_time_in_millis",
            0L)) / 1000L / 3600L
        j_2.Y0(2, "PIORegM iTFR diff: $diffTime")
        val isTimeForRegistration = diffTime >= 12
        j_2.Y0(2, "PIORegM iRFR iTFR: $isTimeForRegistration")
        if (shouldRegister || isTimeForRegistration) {
            j_2.Y0(2, "PIORegM rA ready for registration..")
            val jsonObject = JSONObject((mRegistrationContexts.toMap()))
            j_2.Y0(2, "PIORegM rA saving payload: $jsonObject")
            // The payload is saved before the request is sent. If the request fails, onFailure
            // removes it, so a failed attempt does not suppress the next one.
            mPersistenceManager.putString("registration_request_payload", jsonObject.toString())

            val params: MutableMap<String, String?> = HashMap()
            params["payload"] = k1_2.F0(mRegistrationContexts, false)
            params["registration_type"] = "registration"
            params["httpRequestExtraData"] = "registration"

            mRegistrationRequestManager.sendRequest2(params)
        } else {
            j_2.Y0(2, "PIORegM rA Skipping registration")
        }
    }

    /**
     * Registers the client app with the support notification service.
     */
    fun registerWithNotificationService() {
        val senderId = ConfigManager.projectId
        val notificationService = ConfigManager.getNotificationService()
        // With no service, the method returns before the retry receiver is registered.
        if (TextUtils.isEmpty(notificationService)) {
            // No notification service available, can't register
            j_2.Y0(2, "PIORegM rWNS No supported notification service was detected, skipping registration.")
            return
        }
        j_2.Y0(2, java.lang.String.format("PIORegM rWNS Registering device with '%s' servers...",
            notificationService))
        // Set up a receiver for retry broadcasts
        // A receiver left from an earlier call is unregistered before a new one is set up.
        mRetryReceiver?.let { previousReceiver ->
            try {
                mContext!!.unregisterReceiver(previousReceiver)
            } catch (e: IllegalArgumentException) {
                // It was never registered
            }
        }
        mRetryReceiver = EvdeNorBroadcastReceiver()
        // Only broadcasts carrying this app's package name as a category match this filter.
        val retryFilter = IntentFilter("com.evdenor.manager.push.intent.RETRY")
        retryFilter.addCategory(mContext!!.packageName)
        try {
            // Registration failures are swallowed, so GCM scheduling still proceeds.
            mContext!!.registerReceiver(mRetryReceiver, retryFilter)
        } catch (e: Exception) {
            // Ignore registration error
        }
        if ("GCM".equals(notificationService, ignoreCase = true)) {
            // Initiate registration with GCM servers
            val intent = Intent(mContext!!, PIOGCMRegistrationIntentService::class.java)
            intent.putExtra("sender", senderId)
            // An explicit mutability flag is required for PendingIntents on apps targeting Android
            // 12 and above.
            val pendingIntent = PendingIntent.getBroadcast(mContext!!, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            intent.putExtra("app", pendingIntent)
            ConfigManager.setProjectId(senderId)
            EngagementScheduler.schedule(mContext!!,
                PIOGCMRegistrationIntentService::class.java,
                5000,
                intent)
            DeviceRegistrationManager.init(mContext!!)
            j_2.Y0(2,
                "PIORegM rWNS Your EvdeNor Device ID is: ${DeviceRegistrationManager.getDeviceId()}")
        }
    }

    /**
     * Handles the permission for the registration process. For Android 13 (API Level 33) and above, checks runtime
     * permission for push notification and requests if not granted.
     *
     * @param isLocationUsed Flag specifying if location services are needed.
     */
    fun handleRegistrationPermissions(isLocationUsed: Boolean) {
        if (isLocationUsed) {
            LocationTracker.updateLocationPermission()
            // Location permissions are requested only when both the fine and the coarse checks
            // fail.
            if (!k1_2.r0(mContext!!,
                    PermissionType.LOCATION_FINE) && !k1_2.r0(mContext!!,
                    PermissionType.LOCATION_COARSE)
            ) {
                ConfigManager.requestPermissions(ConfigManager.permissionNames
                    .toTypedArray<String>())
            }
        }
        j_2.Y0(2, "PIORegM sR API level is " + Build.VERSION.SDK_INT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Requesting Push permission
            if (ConfigManager.isPushPermissionEnabled()) {
                j_2.Y0(2, "PIORegM sR Push notifications requested by App")
                // Check if the permission has already been granted
                val pushPermission = PermissionType.PUSH_NOTIFICATION
                if (k1_2.r0(mContext!!, pushPermission)) {
                    // Only permission to check is push notification and it's already granted
                    j_2.Y0(2, "PIORegM sR Push notifications permission already available")
                    registerWithNotificationService()
                } else {

                    // Push notification permission not granted yet
                    val targetSdkVersion = mContext!!.applicationInfo.targetSdkVersion
                    j_2.Y0(2,
                        "PIORegM sR targetSdkVersion is $targetSdkVersion")
                    // Apps targeting API 33+ must request the notification permission at runtime.
                    // Apps targeting a lower API get the system prompt when their first
                    // notification channel is created, which is why a default channel is ensured
                    // instead.
                    if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        j_2.Y0(2, "PIORegM sR Push notifications permission not granted")
                        // If the permission is already among the names to request, only the API
                        // server registration runs here, with no notification-service
                        // registration.
                        if (ConfigManager.permissionNames.contains(pushPermission.permission)) {
                            // Push permission is already among the requested permissions
                            registerDevice()
                        } else {
                            ConfigManager.requestPermission(pushPermission)
                            j_2.Y0(2, "PIORegM sR Requesting runtime permission")
                            j_2.Y0(2,
                                "PIORegM sR registration will resume after permission prompt")
                            ConfigManager.requestPermissions(ConfigManager.permissionNames
                                .toTypedArray<String>())
                        }
                    } else {
                        if (CarouselNotificationManager.getDefaultChannel() == null) {
                            j_2.Y0(2,
                                "PIORegM sR Creating channel to show push permission prompt")
                            CarouselNotificationManager.createDefaultChannel()
                        }
                        registerWithNotificationService()
                    }
                }
            } else {
                j_2.Y0(2, "PIORegM sR Push notifications disabled")
                // With push disabled, the device still registers with the API servers.
                registerDevice()
            }
        } else {
            // Android 12 and below would have the Push permissions granted automatically. Therefore we ignore permission granted check.
            // Proceeding to register with the notification service.
            registerWithNotificationService()
        }
    }

    /**
     * Determines if location has changed and registration is needed. If previous location values
     * are found, then movement is determined by comparing distance. If no previous location values are
     * found, then it is assumed the location has changed only if the new location is non-empty.
     *
     * @param oldLatitude  old location (Latitude)
     * @param oldLongitude old location (Longitude)
     * @param newLatitude  new location (Latitude)
     * @param newLongitude new location (Longitude)
     * @return true if the location has changed
     */
    @JvmStatic
    fun hasLocationChanged(oldLatitude: String?, oldLongitude: String?, newLatitude: String?, newLongitude: String?): Boolean {
        j_2.Y0(2, "PIORegM hLC oLat: $oldLatitude")
        j_2.Y0(2, "PIORegM hLC nLat: $newLatitude")
        j_2.Y0(2, "PIORegM hLC oLng: $oldLongitude")
        j_2.Y0(2, "PIORegM hLC nLng: $newLongitude")

        // If location was previously unavailable, but now is available, return
        // true to update the backend at least once.
        var isLocationChange = false
        // With no previous coordinates, a change is reported only when both new values are
        // non-empty. A missing new location alone never counts as a change.
        if (TextUtils.isEmpty(oldLatitude) || TextUtils.isEmpty(oldLongitude)) {
            // Location possibly changed if new location has valid values
            if (!TextUtils.isEmpty(newLatitude) && !TextUtils.isEmpty(newLongitude)) {
                j_2.Y0(2, "PIORegM hLC Possible location change")
                isLocationChange = true
            } else {
                j_2.Y0(2, "PIORegM hLC Unable to determine location change")
            }
        } else {
            // Previous location available

            // Parse Latitude and Longitude string to double value
            val old_latitude = oldLatitude!!.toDouble()
            val old_longitude = oldLongitude!!.toDouble()
            val latitude = newLatitude!!.toDouble()
            val longitude = newLongitude!!.toDouble()

            val results = FloatArray(4)
            try {
                Location.distanceBetween(old_latitude,
                    old_longitude,
                    latitude,
                    longitude,
                    results)
                val distance = results[0] // Extract the first value in the result (in meters)
                j_2.Y0(2, "PIORegM hLC Location change distance: " + distance + "m")
                // Movement of at least 500 m counts as a change. For example, 0.005° of latitude
                // is about 556 m, so it counts.
                isLocationChange = distance >= 500.0f
            } catch (e: IllegalArgumentException) {
                j_2.Y0(2, "PIORegM hLC " + e.message)
                // A rejected distance calculation is treated as a change, so registration
                // proceeds.
                isLocationChange = true
            }
        }
        return isLocationChange
    }
}
