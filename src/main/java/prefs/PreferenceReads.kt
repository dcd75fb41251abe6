package prefs

/** The stored long, or null when the key was never written. */
fun SharedPreferencesStore.getLongOrNull(key: String): Long? =
    if (prefs.contains(key)) getLong(key) else null
