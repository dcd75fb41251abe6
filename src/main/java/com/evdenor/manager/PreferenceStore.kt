/*
 * Collects the user preferences kept in shared preferences and returns their values as one JSON
 * string under "npref" for REGISTER. initialize must run first, because it sets the context and
 * the PersistenceManager that buildParams reads from. buildParams groups the prefixed keys of one
 * name into a single PreferenceEntry and corrects the value of NUMBER entries from the stored
 * number type. It then writes name-to-value pairs into the JSON object.
 */
package com.evdenor.manager

import android.content.Context
import android.util.Log
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject
import preferences.PreferenceEntry
import preferences.PreferenceType

/**
 * Gets all user specified Preferences and provides them as "npref" for [SessionAction.REGISTER].
 * <p>
 * User Preferences are stored in SharedPreference with the following prefix:
 * </p>
 * <ul>
 * <li>PREFS_*</li>
 * <li>PREFSLABEL_*</li>
 * <li>PREFSTYPE_*</li>
 * </ul>
 */
internal object PreferenceStore : ParamsProvider {
  val INSTANCE: PreferenceStore get() = this

  private var mContext: Context? = null
  private lateinit var mPreferenceTempHolder: MutableMap<String?, PreferenceEntry>
  private lateinit var mEvdeNorPersistenceManager: PersistenceManager

  fun initialize(context: Context) {
    mContext = context
    mPreferenceTempHolder = HashMap<String?, PreferenceEntry>()
    mEvdeNorPersistenceManager = PersistenceManager(context)
  }

  /**
   * Gets parameters for [SessionAction].
   */
  override fun buildParams(action: SessionAction): HashMap<String, String>? {
    // Stays null when the action is not REGISTER or initialize has not run. Otherwise it is a map
    // that may be empty.
    var ret: HashMap<String, String>? = null
    when (action) {
      SessionAction.REGISTER -> {
        if (null == mContext) {
          j_2.Y0(Log.WARN, "PIOPrefM gRC Context missing.. call init")
        } else {
          ret = HashMap()
          val preferenceJSONObject = JSONObject()

          j_2.Y0(Log.VERBOSE, "PIOPrefM gP Get All EvdeNor Preferences")
          val preferenceMap = HashMap<String, PreferenceEntry>()
          val preferences = mEvdeNorPersistenceManager.prefs
          val allPrefs = preferences.all
          j_2.Y0(Log.VERBOSE, "PIOPrefM Size: " + allPrefs.size)

          for (e in allPrefs.entries) {
            val rawPrefsKey = e.key
            j_2.Y0(Log.VERBOSE, "PIOPrefM gP key: $rawPrefsKey")

            var pref: PreferenceEntry
            var prefsKey: String

            // Keys without one of the three prefixes are skipped.
            if (rawPrefsKey.startsWith(PREFIX_PREFS) || rawPrefsKey.startsWith(PREFIX_PREFS_LABEL)
              || rawPrefsKey.startsWith(PREFIX_PREFS_TYPE)
            ) {

              val value = e.value

              // Stripping the prefix gives the shared name. For example, PREFS_color,
              // PREFSLABEL_color and PREFSTYPE_color all become color and fill one entry.
              if (rawPrefsKey.startsWith(PREFIX_PREFS_LABEL)) {
                prefsKey = rawPrefsKey.replace(PREFIX_PREFS_LABEL.toRegex(), EMPTY).trim()
              } else if (rawPrefsKey.startsWith(PREFIX_PREFS)) {
                prefsKey = rawPrefsKey.replace(PREFIX_PREFS.toRegex(), EMPTY).trim()
              } else if (rawPrefsKey.startsWith(PREFIX_PREFS_TYPE)) {
                prefsKey = rawPrefsKey.replace(PREFIX_PREFS_TYPE.toRegex(), EMPTY).trim()
              } else {
                prefsKey = rawPrefsKey
              }

              if (preferenceMap.containsKey(prefsKey)) {
                pref = preferenceMap[prefsKey] as PreferenceEntry
              } else {
                pref = PreferenceEntry()
                pref.key = prefsKey
              }

              // The full key is rebuilt to tell which part this key holds: the value, the title or
              // the name of a PreferenceType.
              if (rawPrefsKey == PREFIX_PREFS + prefsKey) {
                pref.value = value
              } else if (rawPrefsKey == PREFIX_PREFS_LABEL + prefsKey) {
                pref.title = value.toString()
              } else if (rawPrefsKey == PREFIX_PREFS_TYPE + prefsKey) {
                pref.type = PreferenceType.valueOf(value.toString())
              }
              // Number values are stored as longs; doubles as their raw long bits
              if (pref.type === PreferenceType.NUMBER) {
                // This check runs on every key of the entry, so the re-read value wins whatever
                // order the three keys arrive in. A raw PREFS_ value seen after the type is
                // replaced again.
                val storedPrefValueType =
                  mEvdeNorPersistenceManager.getString(PREFIX_PREFS_NUMBER_TYPE + pref.key)
                // Long::class.java and Double::class.java are primitive classes, so the stored
                // type is compared with "long" or "double", ignoring case. Any other stored type
                // leaves the raw value in place.
                if (Long::class.java.simpleName.equals(storedPrefValueType, ignoreCase = true)) {
                  pref.value = mEvdeNorPersistenceManager.prefs
                    .getLong(PREFIX_PREFS + pref.key, 0L)
                } else if (Double::class.java.simpleName.equals(storedPrefValueType,
                    ignoreCase = true)
                ) {
                  // For example, a value saved as the long bits of 2.5 is read back as that long
                  // and turned back into 2.5.
                  pref.value = java.lang.Double.longBitsToDouble(
                    mEvdeNorPersistenceManager.prefs.getLong(PREFIX_PREFS + pref.key, 0L)
                  )
                }
              }
              j_2.Y0(Log.VERBOSE, "PIOPrefM gP key: $prefsKey, pref: ${pref.value}")
              preferenceMap[prefsKey] = pref
            }
          }
          // Only the value of each entry goes into the JSON. Title and type are not sent.
          val collection: Collection<PreferenceEntry> =
            ArrayList<PreferenceEntry>(preferenceMap.values)
          for (preferenceEntry in collection) {
            val key = preferenceEntry.key
            val value = preferenceEntry.value
            try {
              preferenceJSONObject.put(key, value)
            } catch (jsonException: JSONException) {
              jsonException.printStackTrace()
            }
          }
          // When no prefixed keys exist, an empty map is returned without "npref".
          if (preferenceJSONObject.length() > 0) {
            ret!!.put("npref", preferenceJSONObject.toString())
          }
        }
      }
      else -> {}
    }
    return ret
  }

    private const val EMPTY = ""
    private const val PREFIX_PREFS = "PREFS_"
    private const val PREFIX_PREFS_LABEL = "PREFSLABEL_"
    private const val PREFIX_PREFS_TYPE = "PREFSTYPE_"
    private const val PREFIX_PREFS_NUMBER_TYPE = "PREFSNUMTYPE_"
    private const val PREFERENCE_KEY_VALIDATOR = "^([a-zA-Z0-9_]{1,25})$"

}
