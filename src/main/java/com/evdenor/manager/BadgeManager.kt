/*
 * Keeps the launcher icon badge in step with a message count: setBadgeCount records the count and
 * pushes it through ShortcutBadger when message-center badging is enabled, and updateShortcutBadge
 * applies a count directly. Construction creates a PersistenceManager and registers the object as
 * a callback with a ResponseDispatcher.
 */
package com.evdenor.manager

import android.content.Context
import android.util.Log
import me.leolin.shortcutbadger.ShortcutBadgeException
import me.leolin.shortcutbadger.ShortcutBadger

class BadgeManager(val context: Context) : DeepLinkListener {

    /**
     * Set by every setBadgeCount call, including when badging is disabled, and re-applied by
     * onBadgeUpdated.
     */
    @JvmField
    var badgeCount: Int = 0

    val persistenceManager: PersistenceManager

    init {
        persistenceManager = PersistenceManager(context)
        val responseDispatcher = ResponseDispatcher(3)
        responseDispatcher.init(context)
        responseDispatcher.addCallback(this)
    }

    companion object {
        var instance: BadgeManager? = null
    }

    override fun onBadgeUpdated(source: String?) {

        updateShortcutBadge(badgeCount)

        throw NullPointerException()
    }

    override fun onBadgeReset(source: String?) {
        throw NullPointerException()
    }

    fun updateShortcutBadge(count: Int) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOBM SBOAI$count")
        // Launchers without badge support raise ShortcutBadgeException, which the inner catch
        // swallows; any other Exception reaches the outer catch, so this method never passes an
        // Exception to its caller.
        try {
            try {
                ShortcutBadger.applyCountOrThrow(this.context, count)
            } catch (ignored: ShortcutBadgeException) {
                // Launchers without badge support are ignored
            }
        } catch (ex: Exception) {
            kotlin.jvm.internal.j_2.Y0(
                Log.VERBOSE,
                "PIOBM sBOAI error :" + ex.message
            )
        }
    }

    fun setBadgeCount(badgeCount: Int) {

        val isBadgingEnabled = persistenceManager.getBoolean(
            "messageCenterBadgingEnabled", true
        )
        MessageCenterManager.getInstance(
            context
        ).settings.preferences.getBoolean("messageCenterEnabled", false)
        // The field changes even when badging is off: setBadgeCount(5) with
        // "messageCenterBadgingEnabled" false sets badgeCount to 5 but leaves the stored count and
        // the icon unchanged. The setting counts as true when absent.
        this.badgeCount = badgeCount
        if (isBadgingEnabled) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOBM sBC" + isBadgingEnabled + "false")
            // putInt takes the value first and the key second.
            persistenceManager.putInt(badgeCount, "msg_center_badge_count")
            updateShortcutBadge(badgeCount)
        } else {
            kotlin.jvm.internal.j_2.Y0(
                Log.VERBOSE,
                "Please enable message center badging by using setIsMessageCenterBadgingEnabled() API"
            )
        }
    }
}
