package com.evdenor.manager

import android.content.Context

/**
 * The push settings the app gives the SDK: whether push is on, and the small icon and accent colour
 * of the notifications the SDK shows. Registration reports whether push is on ("pe").
 */
object SdkConfig : ParamsProvider {
    private var persistenceManager: PersistenceManager? = null

    fun init(context: Context) {
        if (persistenceManager == null) {
            persistenceManager = PersistenceManager(context)
        }
    }

    fun isPushEnabled(): Boolean = persistenceManager?.getBoolean("push_enabled", true) ?: true

    fun setPushEnabled(enabled: Boolean) {
        persistenceManager?.putBoolean("push_enabled", enabled)
    }

    fun setDefaultSmallIcon(iconResource: Int) {
        persistenceManager?.putInt(iconResource, "notification_small_icon")
    }

    fun getDefaultSmallIcon(): Int = persistenceManager?.getInt("notification_small_icon") ?: 0

    fun setDefaultIconColor(color: Int) {
        persistenceManager?.putInt(color, "notification_icon_color")
    }

    fun getDefaultIconColor(): Int = persistenceManager?.getInt("notification_icon_color") ?: 0

    override fun buildParams(action: SessionAction): HashMap<String, String>? =
        if (action == SessionAction.REGISTER) hashMapOf("pe" to isPushEnabled().toString()) else null
}
