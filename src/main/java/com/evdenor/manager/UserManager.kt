/*
 * Keeps the current user id in persistence, supplies it as the usr parameter for event and
 * register requests, and removes message-center data when the user changes. init must run first:
 * it creates the persistence and message-center references that every other method reaches through
 * safe calls, so before init the setters do nothing and the getters return null. setUserId and
 * clearUserData both reset the message center's stored timing, delete inbox rows and refetch
 * unless throttled.
 */
package com.evdenor.manager

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.text.TextUtils
import kotlin.jvm.internal.j_2

object UserManager : ParamsProvider {
    val INSTANCE: UserManager get() = this

    private var mPersistenceManager: PersistenceManager? = null
    private var mMessageCenterManager: MessageCenterManager? = null

    fun init(context: Context) {
        this.mPersistenceManager = PersistenceManager(context)
        this.mMessageCenterManager = MessageCenterManager.getInstance(context)
    }

    /**
     * A null or empty id is handled as a logout and routed to clearUserData. Any other id is
     * stored first, then every InboxMessage and FormLink row is deleted, not only the rows of the
     * previous user.
     */
    fun setUserId(userId: String?) {
        if (TextUtils.isEmpty(userId)) {
            clearUserData()
            return
        }

        mPersistenceManager?.putString("user_id", userId)

        mMessageCenterManager?.let { manager ->
            manager.saveNextRequestTime(null)
            // Clearing both timing values means the message center holds no next request time and
            // no modifiedSince when fetchMessages runs below.
            manager.persistenceManager.putString("modifiedSince", null)

            // Clear all stored messages
            j_2.Y0(2, "PIOMCM rMC Clearing db related to messages")
            j_2.Y0(3, "[PIOMessageCenter] Removed all MessageCenter messages.")
            manager.saveNextRequestTime(null)
            manager.persistenceManager.putString("modifiedSince", null)
            val context = manager.context
            DatabaseHelper.getInstance(context).deleteAll("InboxMessage")
            DatabaseHelper.getInstance(context).deleteAll("FormLink")

            // The refetch happens only when shouldThrottle returns false; otherwise no fetch is
            // started here.
            if (!manager.shouldThrottle()) {
                manager.fetchMessages()
            }
        }
    }

    fun getUserId(): String? {
        return mPersistenceManager?.getString("user_id")
    }

    /** Get the verified user id used for Verified Push Benefit           */
    fun getVerifiedUserId(): String? {
        return mPersistenceManager?.getString("pio_verified_user_id")
    }

    /**
     * EVENT and REGISTER get a one-entry map with usr set to the current id, which is null when no
     * id is stored or init has not run; every other action returns null.
     */
    override fun buildParams(request: SessionAction): HashMap<String, String?>? {
        // Prepare payload
        when (request)  {
            SessionAction.EVENT -> {
                //For events request add user id
                val nameValuePairs: HashMap<String, String?> = HashMap()
                nameValuePairs["usr"] = getUserId()
                return nameValuePairs
            }
            SessionAction.REGISTER -> {
                //For register request add user id
                val nameValuePairs: HashMap<String, String?> = HashMap()
                nameValuePairs["usr"] = getUserId()
                return nameValuePairs
            }
            //Default Request Do nothing
            else -> {
                return null
            }
        }


    }

    /** Clear the user specific data if there's any **/
    fun clearUserData() {

        // Rows are read first so their ids can drive the FormLink delete. user_id is cleared only
        // after both deletes and the refetch decision, so getUserId still returns the old id while
        // they run.
        mMessageCenterManager?.let { manager ->
            manager.saveNextRequestTime(null)
            manager.persistenceManager.putString("modifiedSince", null)
            val userId = getUserId()

            // Read all inbox messages of the user
            val query =
                "SELECT * FROM InboxMessage WHERE user_id = ?"
            val helper = DatabaseHelper.getInstance(manager.context)
            val rows = ArrayList<ContentValues>()
            synchronized(helper) {
                var cursor: Cursor? = null
                try {
                    // The read runs while holding the helper's monitor, and the cursor is closed
                    // in finally even if the query throws; a read error leaves rows empty, so no
                    // FormLink rows are deleted.
                    cursor = helper.readableDatabase.rawQuery(query, arrayOf(userId.toString()))
                    if (cursor != null && !cursor.isClosed && cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val values = ContentValues()
                            DatabaseUtils.cursorRowToContentValues(cursor, values)
                            rows.add(values)
                        }
                    }
                } catch (e: Exception) {
                    j_2.Y0(2, "Error reading values from db: " + e.message)
                } finally {
                    DatabaseHelper.closeCursor(cursor)
                }
            }

            // Delete the form links of these messages, then the messages of the user
            val messageIds = ArrayList<String?>()
            for (values in rows) {
                messageIds.add(values.getAsString("id"))
            }
            // Form links are removed for all messages read above. The InboxMessage
            // delete that follows covers every row of the user.
            DatabaseHelper.getInstance(manager.context)
                .deleteRows("FormLink", "messageID", messageIds.toTypedArray())
            DatabaseHelper.getInstance(manager.context)
                .deleteRows("InboxMessage", "user_id", arrayOf(userId))

            if (!manager.shouldThrottle()) {
                manager.fetchMessages()
            }
        }
        mPersistenceManager?.putString("user_id", null)
    }
}
