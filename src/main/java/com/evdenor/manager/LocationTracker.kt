/*
 * Supplies location fields for session parameters and keeps one cached fix. After init stores the
 * context and LocationManager, buildParams fills lat, lon, acc, alt, lt, a geocoded dloc and a loc
 * status for EVENT and REGISTER actions, reading last known locations from the providers when
 * nothing is cached. updateLocationPermission picks a location permission declared in the manifest
 * and either starts updates through requestLocationUpdates or asks ConfigManager to request it.
 * The first fix delivered to onLocationChanged replaces the cache and unregisters the listener, so
 * each request yields one update. All state lives in this singleton object, and init must run
 * before the other methods touch the context or manager.
 */
package com.evdenor.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import compat.ColorResourcesHolder
import java.io.IOException
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject

object LocationTracker : ParamsProvider, LocationListener {
    /**
     * Returns this same object, giving a second handle to the singleton.
     */
    val INSTANCE: LocationTracker get() = this

    /**
     * Set by init and null until then; buildParams and requestLocationUpdates dereference it with
     * !!, so init is a precondition for both.
     */
    private var mLocationManager: LocationManager? = null
    private var mContext: Context? = null
    /**
     * The cached fix shared by all methods; it is replaced only by onLocationChanged or by the
     * last-known lookup in buildParams, and never cleared.
     */
    private var mLocation: Location? = null

    override fun onLocationChanged(location: Location) {
        j_2.Y0(2,"PIOLocM oLC Location: $location")
        mLocation = location

        if (mLocationManager != null) {
            try {
                // removeUpdates with this listener drops its registrations on every provider from
                // requestLocationUpdates, so one fix from any provider ends the whole request.
                mLocationManager!!.removeUpdates(this)
            } catch (e: IllegalArgumentException) {
                j_2.Y0(2,"PIOLocM stLFLU listener is null")
            }
        }
    }

    /**
     * These callbacks do nothing; provider and status changes leave the cached fix as it is.
     */
    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {

    }

    override fun onProviderEnabled(s: String) {

    }

    override fun onProviderDisabled(s: String) {

    }

    /**
     * Reverse geocodes the cached fix to at most one address and returns its region fields as a
     * JSON string, or null when there is no fix or no address; an IOException from Geocoder is
     * passed to the caller, which buildParams catches.
     */
    @Throws(IOException::class, JSONException::class)
    fun getAddressJson(): String? {
        var dAddress: String? = null
        if (mLocation != null) {
            val lat = mLocation!!.latitude
            val lon = mLocation!!.longitude

            val addresses = Geocoder(mContext)
                .getFromLocation(lat, lon, 1)
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                j_2.Y0(2,"PIOLocM gLAJ address: $address")

                val jsonObj = JSONObject()
                // JSONObject.put drops a key whose value is null, so fields the address lacks,
                // such as a missing postal code, are absent from the output rather than written as
                // null.
                jsonObj.put("admin_area1", address.adminArea)
                jsonObj.put("admin_area2", address.subAdminArea)
                jsonObj.put("city", address.locality)
                jsonObj.put("postal_code", address.postalCode)
                jsonObj.put("country_code", address.countryCode)

                dAddress = jsonObj.toString()
                j_2.Y0(2,"PIOLocM gLAJ dloc = $dAddress")
                return dAddress
            }
        }
        j_2.Y0(2,"PIOLocM gLAJ Location is null")
        return dAddress
    }

    /**
     * Must run before buildParams, updateLocationPermission or requestLocationUpdates; the given
     * context is kept for the object's whole lifetime.
     */
    fun init(context: Context) {
        mContext = context //App Context
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    @SuppressLint("MissingPermission")
    override fun buildParams(action: SessionAction): HashMap<String, String?>? {
        var map: HashMap<String, String?>? = null
        when (action) {
            SessionAction.EVENT, SessionAction.REGISTER -> {
                if (mContext == null) {
                    j_2.Y0(5,"PIOLocM gRC context is null, call init first.")
                } else {
                    map = HashMap()
                    if (ConfigManager.isLocationEnabled()) {
                        if (mLocation == null) {
                            //This request should only be fired when the location needs to be added.
                            try {
                                // getProviders(false) lists every provider, enabled or not; the
                                // last-known lookup runs only while no fix is cached.
                                val providers = mLocationManager!!.getProviders(false)
                                if (providers != null) {
                                    for (provider in providers) {
                                        // Keeps the last non-null result in provider order; a
                                        // provider with no last known fix leaves the earlier
                                        // value, so if gps returns a fix and network returns null,
                                        // the gps fix stays.
                                        mLocation = mLocationManager!!.getLastKnownLocation(provider) ?: mLocation
                                    }
                                }
                            } catch (e: SecurityException) {
                                j_2.Y0(
                                    5,
                                    "PIOLocM gRC Requested Last Known Location without permission:  " + e.message
                                )
                            }

                        }

                        if (mLocation != null) {
                            val lat = mLocation!!.latitude
                            val lon = mLocation!!.longitude
                            val acc = mLocation!!.accuracy
                            val alt = mLocation!!.altitude
                            val lt = mLocation!!.time

                            // Values become plain decimal strings, so a latitude of -33.86 is
                            // stored as "-33.86"; lt is the fix time in milliseconds since the
                            // epoch.
                            map.put("lat", "" + lat)
                            map.put("lon", "" + lon)
                            map.put("acc", "" + acc)
                            map.put("alt", "" + alt)
                            map.put("lt", "" + lt)

                            try {
                                val dAddress = getAddressJson()
                                // dloc can be put as null when geocoding finds no address; the
                                // map's String? value type allows that.
                                map.put("dloc", dAddress)
                            } catch (e: IOException) {
                                j_2.Y0(
                                    2,
                                    "PIOLocM gRC Unable to add dloc ${e.message}"
                                )
                            } catch (e: JSONException) {
                                j_2.Y0(
                                    2,
                                    "PIOLocM gRC Unable to add dloc ${e.message}"
                                )
                            }

                        }

                    }
                    // loc is N when r0 is false for both LOCATION_FINE and LOCATION_COARSE;
                    // otherwise it is A or W as chosen below.
                    if (!k1_2.r0(mContext, PermissionType.LOCATION_FINE) && !k1_2.r0(
                            mContext,
                            PermissionType.LOCATION_COARSE
                        )
                    ) {
                        map.put("loc", "N")
                    } else {
                        //For Android API above 28: we have to check BG Permission
                        //else check WHILE IN USE alone.

                        if (Build.VERSION.SDK_INT > 28) {
                            if (k1_2.r0(
                                    mContext,
                                    PermissionType.LOCATION_BACKGROUND
                                )
                            ) {
                                map.put("loc", "A")
                            } else {
                                map.put("loc", "W")
                            }
                        } else {
                            map.put("loc", "A")
                        }

                    }
                }
            }
            else -> {}
        }
        return map
    }

    /*
     * Checks if the necessary permission exists, and if so starts location updates, otherwise requests it.
     */
    fun updateLocationPermission() {
        j_2.Y0(
            2,
            "PIOLocM sLFLU Android Version: " + Build.VERSION.SDK_INT
        )
        var permissionString: String? = null
        if (mContext == null) {
            j_2.Y0(2, "PIOLocM gLPDIM context is null")
        } else {
            val packageManager = mContext!!.getPackageManager()
            try {
                val pi =
                    packageManager.getPackageInfo(mContext!!.getPackageName(), PackageManager.GET_PERMISSIONS)
                if (pi != null) {
                    val applicationInfoRequestedPermissions = pi.requestedPermissions
                    k1_2.K(applicationInfoRequestedPermissions)
                    if (applicationInfoRequestedPermissions != null && applicationInfoRequestedPermissions.size > 0) {
                        // If both location permissions are declared, whichever appears later in
                        // the requested list wins, because each match overwrites permissionString.
                        for (permission in applicationInfoRequestedPermissions) {
                            if (permission.equals(
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    ignoreCase = true
                                )
                            ) {
                                permissionString = "android.permission.ACCESS_COARSE_LOCATION"
                            } else if (permission.equals(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    ignoreCase = true
                                )
                            ) {
                                permissionString = "android.permission.ACCESS_FINE_LOCATION"
                            }
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                j_2.Y0(2,"PIOLocM gLPDIM Error listing permissions for package: " + mContext!!.getPackageName())
                j_2.Y0(2,"PIOLocM gLPDIM " + e.message)
            }

        }
        // permissionString is still null when the context is missing, the package lookup failed,
        // or neither location permission is declared.
        if (!TextUtils.isEmpty(permissionString)) {
            if (ColorResourcesHolder.checkSelfPermission(mContext, permissionString) == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates()
            } else{
                // Without a grant no updates start here; ConfigManager is handed the matching
                // PermissionType instead.
                ConfigManager.requestPermission(PermissionType.fromPermissionName(permissionString))
            }
        } else {
            j_2.Y0(2,"PIOLocM rLU Location permission(s) not defined in Manifest")
        }

    }

    /*
     * Requests location updates for all the providers by minTime of 0 and minDistance of 0.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        try {
            val providers = mLocationManager!!.getProviders(false)
            if (providers != null) {
                for (provider in providers) {
                    // minTime 0 and minDistance 0 ask each provider for updates as often as it can
                    // give them; passing the main looper delivers onLocationChanged on the main
                    // thread whichever thread calls this.
                    mLocationManager!!.requestLocationUpdates(
                        provider,
                        0,
                        0f,
                        this,
                        Looper.getMainLooper()
                    )
                }
            }
        } catch (e: SecurityException) {
            j_2.Y0(
                2,
                "PIOLocM sLFLU Requested location without permission:  " + e.message
            )
        }

    }
}
