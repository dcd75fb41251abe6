/*
 * Clears cached data at most once per calendar day, checked on each start. It turns the stored
 * last-clear time into a day of the year in the default time zone and compares it with today's day
 * of the year. When they differ, the clear runs on the IO dispatcher inside the app scope, so
 * onStart does not block.
 */
package com.dorredor.android.core.app_lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import prefs.CachePreferences
import prefs.SharedPreferencesStore

class CacheLifecycleObserver(
    private val context: Context,
    private val cachePreferences: CachePreferences,
    private val dispatcher: DispatcherProvider,
    private val scopes: CoroutineScopes,
    private val logger: Logger2
): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val lastCacheClearTimestamp =
            Instant.ofEpochMilli(SharedPreferencesStore.getLong(cachePreferences, "cacheClearedLastTimestamp"))
        val defaultTimeZone = TimeZone.getDefault()
        val todaysDayOfYear = LocalDateTime.now().dayOfYear
        val lastCacheClearDayOfYear =
            LocalDateTime.ofInstant(lastCacheClearTimestamp, defaultTimeZone.toZoneId()).dayOfYear
        //Clear Cache if the last cache clear happened on another day of the year.
        if (todaysDayOfYear != lastCacheClearDayOfYear) {
            scopes.appScope.launch {
                withContext(dispatcher.IO) {
                    cachePreferences.clearCache(context, logger)
                }
            }
        }
    }
}
