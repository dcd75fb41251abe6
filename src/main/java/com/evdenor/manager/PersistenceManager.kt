package com.evdenor.manager

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

/**
 * The SDK's key-value store: one private preferences file, written with commit so that a value is
 * on disk before the next request reads it. putInt takes the value first and the key second.
 */
class PersistenceManager(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("evdenor_preferences", Context.MODE_PRIVATE)

    val prefs: SharedPreferences get() = preferences

    val sharedPreferences: SharedPreferences get() = preferences

    val a: SharedPreferences get() = preferences

    val editor: SharedPreferences.Editor get() = preferences.edit()

    fun containsKey(key: String): Boolean = preferences.contains(key)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getValue(key: String): String? = getString(key)

    fun setValue(key: String, value: String?) = putString(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun b(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun getLong(key: String): Long = preferences.getLong(key, 0L)

    fun put(key: String, value: String?) {
        putString(key, value)
    }

    fun putString(key: String, value: String?) {
        editor.putString(key, value).commit()
    }

    fun setString(key: String, value: String?): Boolean = editor.putString(key, value).commit()

    fun putInt(value: Int, key: String) {
        editor.putInt(key, value).commit()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun setLong(key: String, value: Long): Boolean = editor.putLong(key, value).commit()

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun removeEventActions(eventType: String) = remove(eventType)

    fun remove(key: String) {
        editor.remove(key).commit()
    }

    companion object {
        /** Names of the stack trace files in the app's files directory; null without a context. */
        fun listStackTraces(ref: WeakReference<Context>?): Array<String>? =
            ref?.get()?.filesDir?.list(TraceFileFilter())
    }
}
