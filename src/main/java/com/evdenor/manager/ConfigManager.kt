/*
 * Holds the SDK configuration in one singleton. Configuration comes from a JSON asset file or a
 * PIOConfiguration. The account token and API key are checked, the fields are persisted through
 * PersistenceManager, and ConfigRequestManager is asked for a server copy when shouldFetchConfig
 * allows it for that token-and-key pair. init must run first, because many members dereference
 * mPersistenceManager or mContext with !!. Server results come back through onSuccess and
 * onFailure, app-open events trigger the same fetch check, and request URLs are built from either
 * a stored global routing URL or the stored API host, token and key.
 */
package com.evdenor.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import http.ApiResponse
import kotlin.jvm.internal.j_2
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.text.ParseException
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object ConfigManager : ParamsProvider, ResponseListener, EventListener {
    /**
     * Returns the object itself, so callers reach the same single instance either way.
     */
    val INSTANCE: ConfigManager get() = this

    private var mContext: Context? = null
    /**
     * Throws NullPointerException if read before init has stored a context.
     */
    val context: Context get() = mContext!!
    private var mPersistenceManager: PersistenceManager? = null
    /**
     * Keyed by the account token joined to the API key, or by a device id in notifyConfigListener.
     * Values are cast to DeviceRegistrationManager when notified.
     */
    private var mConfigurationListenerMap: HashMap<String, RequestParamsProvider>? = null
    /**
     * CopyOnWriteArrayList means permissionNames iterates over a snapshot, even while
     * requestPermission adds entries.
     */
    private var mPermissions: MutableList<PermissionType>? = null
    private var mAppName: String? = null
    /**
     * Sent as the "libv" parameter for REGISTER in buildParams.
     */
    private const val LIB_VERSION = "6.56.1"

    /**
     * loads the config details from configFileName
     * @param configFileName - name of the json config file
     */
    fun loadConfigFromAssets(configFileName: String) {
        // Needs init to have set the context. Otherwise it reports CONTEXT_NULL and returns before
        // touching storage or assets.
        mContext ?: run {
            j_2.Y0(2,
                    "PIOConfM c Context is null.. call init() first")
            ErrorCode.CONTEXT_NULL.report()
            return
        }
        // An empty name reports MISSING_CONFIG_FILENAME and returns without reading anything.
        configFileName.takeIf { it.isNotEmpty() }
                ?: run {
                    j_2.Y0(2,
                            "PIOConfM c configuration failed... configFileName is required")
                    ErrorCode.MISSING_CONFIG_FILENAME.report()
                    return
                }

        var bufferedReader: BufferedReader? = null
        val stringBuilder = StringBuilder()
        try {
            // Decodes the asset as UTF-8 and re-adds "\n" after each line, so the JSON text keeps
            // its line breaks.
            bufferedReader = BufferedReader(InputStreamReader(mContext?.assets?.open(configFileName),
                    "UTF-8"))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }

        } catch (e: Exception) {
            // Read failures are not rethrown. Whatever text was read before the failure stays in
            // stringBuilder and still goes on to parsing below; a missing file adds two extra
            // messages.
            j_2.Y0(2, "PIOConfM rCF ${e.message}")
            if (e is FileNotFoundException) {
                j_2.Y0(2,
                        ("Local %s not found. Ensure that you have downloaded the %s from Responsys -> Mobile App Console, and included it " +
                                "in the assets directory.").format(configFileName, configFileName))
                j_2.Y0(2,
                        "You can also use `EvdeNorManager.configure( )` to configure the SDK")
            }
        } finally {
            // Closing in finally releases the stream on both success and failure. A failing close
            // does not stop parsing.
            bufferedReader?.let {
                try {
                    bufferedReader.close()
                } catch (e: IOException) {
                    j_2.Y0(2, "PIOConfM rCF ${e.message}")
                }

            }
        }

        val configJSON = stringBuilder.toString()
        // Empty text, such as from a missing or empty file, reports FILE_UNREADABLE. Otherwise the
        // text is parsed and passed to configure, and a parse or configure failure is not
        // rethrown.
        if (!TextUtils.isEmpty(configJSON))
            try {
                configure(PIOConfiguration(configJSON))
            } catch (e:Exception) {
                j_2.Y0(2, e.appendExceptionMessage("PIOConfM c "))
                e.message
            }
        else {
            j_2.Y0(2, "PIOConfM c unable to read config file")
            ErrorCode.FILE_UNREADABLE.report()
        }
    }

    fun disableLocation() {
        // commit writes synchronously. If the editor is null, the flag is left unchanged.
        mPersistenceManager!!.editor?.apply {
            putBoolean("useLocation", false)
            commit()
        }
    }

    /**
     * The whole block runs only while mContext is null, so later calls, even with another context,
     * change nothing. The persistence manager, map and list are created before
     * loadConfigFromAssets because configure and saveConfiguration use them.
     */
    internal fun init(context: Context) {
        mContext ?: run {
            mContext = context
            mPersistenceManager = PersistenceManager(context)
            mConfigurationListenerMap = HashMap()
            mPermissions = CopyOnWriteArrayList()
            // A stored API key, account token and project id skip the asset file entirely.
            // Registration starts only if the asset file produced a complete configuration.
            if (!isConfigured()) {
                loadConfigFromAssets("evdenor_config.json")
                if (isConfigured()) {
                   RegistrationManager.startRegistration(false)
                }
            }
            val applicationInfo: ApplicationInfo = context.applicationInfo
            mAppName = context.packageManager.getApplicationLabel(applicationInfo).toString()

            // Registers this object as the fetch listener, so results of requestConfig arrive in
            // onSuccess or onFailure.
            with(ConfigRequestManager.getInstance()) {
                init(context)
                listener = this@ConfigManager
            }
            // Makes app-open events reach onInAppEvent.
            EventManager.addEventListener(this)
        }
    }

    fun init2(context: Context) = init(context)

    /**
     * Short-circuits to false before init instead of throwing in the apiKey getter. Otherwise all
     * three stored values must be non-empty.
     */
    fun isConfigured(): Boolean = (mPersistenceManager != null) && !apiKey.isNullOrEmpty() && !accountToken.isNullOrEmpty() && !projectId.isNullOrEmpty()

    fun configure(configuration: PIOConfiguration) {
        val apiKey = configuration.apiKey
        val accountToken = configuration.accountToken
        when {
            // The account token is checked first, so when both values are empty only
            // INVALID_ACCOUNT_TOKEN is reported.
            TextUtils.isEmpty(accountToken) -> {
                j_2.Y0(2,
                        "PIOConfM c Unable to configure the SDK, kindly provide the correct Account" +
                                " Token value.")
                ErrorCode.INVALID_ACCOUNT_TOKEN.report()
                return
            }
            TextUtils.isEmpty(apiKey) -> {
                j_2.Y0(2,
                        "PIOConfM c Unable to configure the SDK, kindly provide the correct API Key value.")
                ErrorCode.INVALID_APIKEY.report()
                return
            }
        }
        addConfigListener(accountToken + apiKey, null)
        // A stored config_active selects the compare path; otherwise the new configuration is
        // saved directly. If the stored JSON fails to parse, currentConfig is null and nothing
        // further happens.
        if (mPersistenceManager!!.preferences?.contains("config_active") == true) {
            val currentConfig = getActiveConfiguration()
            currentConfig?.let {
                val configuredApiKey = currentConfig.apiKey
                val configuredAccountToken = currentConfig.accountToken
                // The comparison ignores case, so "AbC" and "abc" count as the same key. A match
                // notifies and maybe fetches, while a different pair unregisters first and hands
                // the new configuration to UnregisterCallback.
                if (apiKey.equals(configuredApiKey, ignoreCase = true) && accountToken.equals(configuredAccountToken,
                                ignoreCase = true)) {
                    notifyConfigListener(configuredAccountToken + configuredApiKey, isConfigured())
                    if (shouldFetchConfig(configuredAccountToken + configuredApiKey)) {
                        ConfigRequestManager.getInstance().requestConfig(configuredAccountToken, configuredApiKey)
                    }
                } else {
                    RegistrationManager.unregister(UnregisterCallback(this, configuredApiKey, configuration,
                            accountToken, apiKey))
                }
            }
        } else {
            // Saving comes before notifying so isConfigured reads the new values.
            // saveConfiguration writes nothing when projectId is empty, and then isConfigured can
            // be false here.
            saveConfiguration(configuration)
            notifyConfigListener(accountToken + apiKey, isConfigured())
            if (shouldFetchConfig(accountToken + apiKey)) {
                ConfigRequestManager.getInstance().requestConfig(accountToken, apiKey)
            }
        }
    }

    fun requestPermission(type: PermissionType?) {
        j_2.Y0(2, "PIOConfM rP Need $type")
        // A null type is ignored. The list is created here too, so this works even before init,
        // and duplicates are skipped so each type appears once.
        if (null == type) {
            j_2.Y0(2, "PIOConfM rP Permission is null")
            return
        }
        if (null == mPermissions) {
            mPermissions = CopyOnWriteArrayList()
        }
        if (!mPermissions!!.contains(type)) {
            j_2.Y0(2, "PIOConfM rP Adding permission: $type")
            mPermissions!!.add(type)
        } else {
            j_2.Y0(2, "PIOConfM rP $type already added")
        }
    }

    /**
     * Returns the Permissions needed.
     * @return
     */
    internal val permissionNames: ArrayList<String>
       get() {
            // Builds a new list on every read. It is empty before init or when nothing was
            // requested.
            val permissions = ArrayList<String>()
            if (null != mPermissions && !mPermissions!!.isEmpty()) {
                mPermissions!!.forEach {type ->
                    permissions.add(type.permissionName)
                }
            }
            return permissions
        }

    fun addConfigListener(key: String?, listener: DeviceRegistrationManager?) {
        j_2.Y0(2, "PIOConfM Adding config listener for $key")
        // Stores only when init has created the map, the listener is non-null and the key is
        // non-empty. A second call with the same key replaces the earlier listener.
        if (mConfigurationListenerMap != null && listener != null && !TextUtils.isEmpty(key)) {
            mConfigurationListenerMap!![key!!] = listener
        }
    }

    /**
     * Notify config listener of the response.
     * @param key Key in the hashmap of the registered listeners
     * @param success True if configuration was successful, false otherwise
     */
    @Synchronized
    fun notifyConfigListener(key: String, success: Boolean) {
        if (!success) {
            Exception("SDK configuration failed")
        }
        if (mConfigurationListenerMap != null) {
            // The listener under the device id is notified on every call and stays in the map. The
            // listener under key is removed as it is notified, so it fires at most once; both
            // resend their device token with true.
            val genericKey = DeviceRegistrationManager.getDeviceId()
            mConfigurationListenerMap!![genericKey]?.let { listener ->
                val registrationManager = listener as DeviceRegistrationManager
                registrationManager.sendDeviceToken(registrationManager.getDeviceToken(), true)
            }
            mConfigurationListenerMap!!.remove(key)?.let {listener ->
        (listener as DeviceRegistrationManager?)?.let { it.sendDeviceToken(it.getDeviceToken(), true) }
            }
        }
    }

    fun requestPermissions(permissions: Array<out String>) {
        // mContext may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to start an
        // activity from a non-Activity context. A missing activity does not propagate.
        val activityIntent = Intent(mContext!!, PIOPermissionsActivity::class.java)
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityIntent.putExtra("permission", permissions)
        try {
            mContext!!.startActivity(activityIntent)
        } catch (anfe: ActivityNotFoundException) {
            j_2.Y0(2, "PIOConfM rP Permissions Activity not found:  ${anfe.message}")
        }
    }

    /**
     * Location stays off until "useLocation" is stored as true. Push permission defaults to true
     * when nothing is stored.
     */
    fun isLocationEnabled(): Boolean = mPersistenceManager!!.getBoolean("useLocation", false)

    fun isPushPermissionEnabled(): Boolean = mPersistenceManager!!.getBoolean("push_notification_permission",
            true)

    fun shouldFetchConfig(key: String): Boolean {
        /* Config fetch rules:
           1. Fetch config from server only if 24 hrs has passed since last successful fetch
           2. If there was an error while fetching the config file (timeout, expired token, etc), retry every time the SDK launches.
        */
        val lastFetchTimeStamp = mPersistenceManager!!.getString(key)
        j_2.Y0(2, "PIOConfM gLFTS lastFetchTS: $lastFetchTimeStamp")
        var lastFetchDate: Date? = null
        // A missing or empty value, such as the null onFailure writes, or an unparseable one
        // leaves lastFetchDate null, so the method returns true. That is how rule 2 retries on
        // every launch.
        if (!TextUtils.isEmpty(lastFetchTimeStamp)) {
            try {
                lastFetchDate = k1_2.W(lastFetchTimeStamp)
            } catch (ex: ParseException) {
                j_2.Y0(2, "PIOConfM gLFTS ${ex.message}")
            }
        }
        val currentDate = Date()
        j_2.Y0(2, "PIOConfM iTFF lastFetchDT: $lastFetchDate | currentDT: $currentDate")
        // Fetching is skipped only when k1_2.Y for the stored date and now, in HOURS, is below 24.
        // For example, 23 returns false and 24 returns true.
        if (null != lastFetchDate && k1_2.Y(lastFetchDate, currentDate, TimeUnit.HOURS) < 24L) {
            j_2.Y0(2, "PIOConfM iTFF Skipping config fetch")
            return false
        }
        return true
    }

    /**
     * Returns the project id
     * @return
     */
    val projectId: String?
        get() = mPersistenceManager!!.getString("project_id")

    /**
     * A non-empty value makes getRequestUrl use the routing format instead of the API host.
     */
    val globalRoutingUrl: String?
        get() = mPersistenceManager!!.getString("globalRoutingUrl")

    /**
     * Returns the API key
     * @return
     */
    val apiKey: String?
        get() = mPersistenceManager!!.getString("apiKey")

    val accountToken: String?
        get() = mPersistenceManager!!.getString("accountToken")

    /**
     * The body is parsed as a new configuration and saved only if it does not equal the active
     * one. The timestamp is written under the new pair's key even when nothing changed, which
     * restarts the fetch window.
     */
    override fun onSuccess(response: ApiResponse) {
        j_2.Y0(2, "PIOConfM oS response: $response")
        with(response.body as String?) {
            if (!isNullOrEmpty()) {
                try {
                    val newConfig = PIOConfiguration(this)
                    if (!newConfig.equals(getActiveConfiguration())) {
                        saveConfiguration(newConfig)
                    }
                    mPersistenceManager!!.put(
                            newConfig.accountToken + newConfig.apiKey,//key - used for checking last fetch timestamp in shouldFetchConfig()
                            k1_2.V("yyyy-MM-dd'T'HH:mm:ssZZZZZ") //value - the last fetched timestamp
                    )
                } catch (e: Exception) {
                    // A parse failure leaves both the stored configuration and any earlier
                    // timestamp as they were.
                    j_2.Y0(2, e.appendExceptionMessage("PIOConfM oS "))
                }
            } else {
                j_2.Y0(2, "PIOConfM oS Empty config-json received")
            }
        }
    }

    override fun onFailure(response: ApiResponse) {
        j_2.Y0(2, "PIOConfM oF response: $response")
        (response.key as String?).let { key ->
            if (!key.isNullOrEmpty()) {
                mPersistenceManager!!.put(key, null)
            }
        }
    }

    /**
     * Returns the parameters specific to the path for Configuration call.
     * @param action
     * @return HashMap with specific parameters if any. Null otherwise
     */
    override fun buildParams(action: SessionAction): HashMap<String, String?>? = when (action) {
        SessionAction.REGISTER -> HashMap<String, String?>().apply {
            this["libv"] = LIB_VERSION
        }

        SessionAction.CONVERSION -> HashMap<String, String?>().apply {
            this["app_name"] = mAppName
            this["evdenor_api_key"] = apiKey
            this["ri_app_id"] = mPersistenceManager!!.getString("riAppId")
        }

        else -> null
    }

    fun getAccount(): String? = mPersistenceManager!!.getString("account")

    /**
     * Parse failures return null, just like an absent entry, so callers cannot tell the two apart.
     */
    fun getActiveConfiguration(): PIOConfiguration? {
        val configJson = mPersistenceManager!!.getString("config_active")
        if (!configJson.isNullOrEmpty()) {
            try {
                return PIOConfiguration(configJson)
            } catch (e: Exception) {
                j_2.Y0(2, e.appendExceptionMessage("PIOConfM gSC "))
                return null
            }
        }
        return null
    }

    fun saveConfiguration(newConfig: PIOConfiguration) {
        j_2.Y0(2, "PIOConfM oC overwriting with ${newConfig.apiKey}")
        // An empty projectId aborts before anything is written. The previous configuration, and
        // therefore isConfigured, stays unchanged.
        if(TextUtils.isEmpty(newConfig.projectId)) {
            j_2.Y0(2, "Unable to configure the SDK, kindly provide the correct Sender Id / Google Project Number.")
            return
        }
        // conversionUrl, riAppId and account are overwritten only when non-empty, so older values
        // survive an update that omits them.
        if (!TextUtils.isEmpty(newConfig.conversionUrl)) {
            mPersistenceManager!!.put("conversionUrl", newConfig.conversionUrl)
        }
        if (!TextUtils.isEmpty(newConfig.riAppId)) {
            mPersistenceManager!!.put("riAppId", newConfig.riAppId)
        }

        if (!TextUtils.isEmpty(newConfig.account)) {
            mPersistenceManager!!.put("account", newConfig.account)
        }

        // An empty apiHost falls back to the built-in default host, so directApiUrl always has a
        // host after a save.
        if (TextUtils.isEmpty(newConfig.apiHost)) {
            mPersistenceManager!!.put("apiHost", "api.evdenor.com")
        } else {
            mPersistenceManager!!.put("apiHost", newConfig.apiHost)
        }
        val globalRoutingUrl = newConfig.globalRoutingUrl
        // The routing URL, API key and account token are written even when null, so a
        // configuration without a routing URL clears the stored one.
        mPersistenceManager!!.put("globalRoutingUrl", globalRoutingUrl)
        mPersistenceManager!!.put("apiKey", newConfig.apiKey)
        mPersistenceManager!!.put("accountToken", newConfig.accountToken)

        setProjectId(newConfig.projectId)
        val persistenceManager = mPersistenceManager!!
        // Store the whole configuration as JSON so that it can be restored later
        val configJson: String? = try {
            val root = JSONObject()
            val evdeNorConfig = JSONObject()
            val googleConfig = JSONObject()
            evdeNorConfig.putOpt("apiKey", newConfig.apiKey)
            evdeNorConfig.putOpt("accountToken", newConfig.accountToken)
            evdeNorConfig.putOpt("conversionUrl", newConfig.conversionUrl)
            evdeNorConfig.putOpt("riAppId", newConfig.riAppId)
            evdeNorConfig.putOpt("account", newConfig.account)
            evdeNorConfig.putOpt("apiHost", newConfig.apiHost)
            evdeNorConfig.putOpt("globalRoutingUrl", newConfig.globalRoutingUrl)
            googleConfig.putOpt("projectId", newConfig.projectId)
            root.put("evdenor", evdeNorConfig)
            root.put("google", googleConfig)
            root.toString()
        } catch (e: Exception) {
            j_2.Y0(2, e.appendExceptionMessage("PIOConf aJS "))
            null
        }
        persistenceManager.put("config_active", configJson)
    }

    fun setProjectId(projectId: String?) {
        mPersistenceManager!!.put("project_id", projectId)
    }

    internal fun getRequestUrl(requestType: RequestType?): String? {
        val globalRoutingUrl = globalRoutingUrl
        // A stored, non-empty routing URL always takes precedence over the API host format.
        return if (!globalRoutingUrl.isNullOrEmpty()) {
           globalRoutingUrl(globalRoutingUrl, requestType)
        } else {
            directApiUrl(requestType)
        }
    }

    /**
     * Builds "<routing>/<accountToken>/<apiKey>/<suffix>". For example, routing "R", token "T",
     * key "K" and TYPE_REGISTER give "R/T/K/reg". A null type returns null, and types without a
     * branch end at the trailing slash.
     */
    private fun globalRoutingUrl(globalRoutingUrl: String, requestType: RequestType?): String? {
        requestType ?: return null

        j_2.Y0(2, "PIOConfM gGRUFRT requestType: $requestType")
        val requestUrl = StringBuilder()
        globalRoutingUrl.let {
            requestUrl.append(globalRoutingUrl)
            requestUrl.append("/")
            requestUrl.append(accountToken)
            requestUrl.append("/")
            requestUrl.append(apiKey)
            requestUrl.append("/")
            when (requestType) {
                RequestType.TYPE_REGISTER -> requestUrl.append("reg")

                RequestType.TYPE_UNREGISTER -> requestUrl.append("del")

                RequestType.TYPE_ENGAGEMENT -> requestUrl.append("open")

                RequestType.TYPE_CONVERSION, RequestType.TYPE_PUSH_CONVERSION -> requestUrl.append("conv")

                RequestType.TYPE_MESSAGE_CENTER -> requestUrl.append("ibox")

                RequestType.TYPE_BATCH -> requestUrl.append("rei")

                RequestType.TYPE_INAPP_MSG -> requestUrl.append("inapp")

                RequestType.TYPE_EMAIL_CONVERSION -> {
                    val customConversionUrl = mPersistenceManager!!.getString("conversionUrl")
                    j_2.Y0(2, "PIOConfM gUFRT conversion url: $customConversionUrl")
                    // A stored conversionUrl is returned as-is, replacing the whole built URL.
                    if (customConversionUrl.isNullOrEmpty()) {
                        requestUrl.append("conv")
                    } else {
                        return customConversionUrl
                    }
                }

                RequestType.TYPE_CRASH_REPORT -> requestUrl.append("clog")

                RequestType.TYPE_GEOFENCE_BEACON -> requestUrl.append("geo")

                RequestType.TYPE_MSG_CENTER_BADGE -> requestUrl.append("bcnt")

                RequestType.TYPE_CONFIG -> requestUrl.append("fc/")

                RequestType.TYPE_MC_DISPLAY_EVENT -> requestUrl.append("iboxdisplayed")

                RequestType.TYPE_MC_OPEN_EVENT -> requestUrl.append("iboxopened")

                RequestType.TYPE_DEVICE_TOKEN -> requestUrl.append("devicetoken/")

                RequestType.TYPE_MC_RICH_CONTENT -> requestUrl.append("rcont")

                else -> {

                }
            }
            j_2.Y0(2, "PIOConfM gGRUFRT url: $requestUrl")
            return requestUrl.toString()
        }
    }

    private fun directApiUrl(requestType: RequestType?): String? {
        if (requestType != null) {
            j_2.Y0(2, "PIOConfM gUFRT requestType: $requestType")
            val requestUrl = StringBuilder("https")
            requestUrl.append("://")
            var halfUrl: String? = mPersistenceManager!!.getString("apiHost")

            if (halfUrl.isNullOrEmpty()) {
                j_2.Y0(2, "PIOConfM gUFRT apiHost not set")
            } else {
                requestUrl.append(halfUrl)
                requestUrl.append("/")
                halfUrl = accountToken

                if (!halfUrl.isNullOrEmpty()) {
                    requestUrl.append("v2/")
                    requestUrl.append(halfUrl)
                    requestUrl.append("/")
                } else {
                    if (requestType == RequestType.TYPE_MESSAGE_CENTER ||
                            requestType == RequestType.TYPE_BATCH) {
                        return null
                    }
                }

                when (requestType) {
                    RequestType.TYPE_REGISTER -> requestUrl.append("r/")

                    RequestType.TYPE_UNREGISTER -> requestUrl.append("d/")

                    RequestType.TYPE_ENGAGEMENT -> requestUrl.append("e/")

                    RequestType.TYPE_CONVERSION, RequestType.TYPE_PUSH_CONVERSION -> requestUrl.append("e/")

                    RequestType.TYPE_MESSAGE_CENTER -> requestUrl.append("i/")

                    RequestType.TYPE_BATCH -> requestUrl.append("events/")

                    RequestType.TYPE_INAPP_MSG -> requestUrl.append("iam/")

                    // As in the routing format, a stored conversionUrl replaces the whole URL;
                    // otherwise the engagement suffix is used.
                    RequestType.TYPE_EMAIL_CONVERSION -> {
                        val customConversionUrl = mPersistenceManager!!.getString("conversionUrl")
                        j_2.Y0(2, "PIOConfM gUFRT conversion url: $customConversionUrl")
                        if (customConversionUrl.isNullOrEmpty()) {
                            requestUrl.append("e/")
                        } else {
                            return customConversionUrl
                        }
                    }

                    RequestType.TYPE_CRASH_REPORT -> requestUrl.append("ce/")

                    RequestType.TYPE_GEOFENCE_BEACON -> requestUrl.append("events/")

                    RequestType.TYPE_MSG_CENTER_BADGE -> requestUrl.append("ub/")

                    RequestType.TYPE_CONFIG -> requestUrl.append("fc/")

                    RequestType.TYPE_MC_DISPLAY_EVENT -> requestUrl.append("id/")

                    RequestType.TYPE_MC_OPEN_EVENT -> requestUrl.append("io/")

                    RequestType.TYPE_DEVICE_TOKEN -> requestUrl.append("devicetoken/")

                    else -> {

                    }
                }

                if (!apiKey.isNullOrEmpty()) {
                    requestUrl.append(apiKey)
                    j_2.Y0(2, "PIOConfM gUFRT url: $requestUrl")
                    return requestUrl.toString()
                }
            }
        }
        return null
    }

    override fun onInAppEvent(event: PIOEvent) {
        j_2.Y0(2, "PIOConfM oET $event")
        event.name.let { eventName ->
            when (eventName) {
                "\$DeepLinkAppOpen", "\$ExplicitAppOpen", "\$PushAppOpen" -> {
                    val activeConfig = getActiveConfiguration()
                    j_2.Y0(2, "PIOConfM fC $activeConfig")
                    activeConfig?.let {
                        if(shouldFetchConfig(activeConfig.accountToken+activeConfig.apiKey)) {
                            ConfigRequestManager.getInstance().requestConfig(activeConfig.accountToken, activeConfig.apiKey)
                        }
                    }
                }
            }
        }
    }

    fun setNotificationService(notificationService: String?) {
        // Stores the value as given, so passing null replaces any earlier value with null.
        mPersistenceManager!!.put("notification_service",notificationService)
    }

    fun getNotificationService(): String? = mPersistenceManager!!.getString("notification_service")
}
