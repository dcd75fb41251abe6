/*
 * Binds NotificationsViewContentService to AbstractDataStore with optional SharedPreferences, so
 * notifications view content is read through the common store. Both constructor arguments have
 * defaults, so a different service can be supplied.
 */
package au.com.sydarex.offers.repository.store.viewcontent

import android.content.SharedPreferences
import au.com.sydarex.offers.repository.model.viewcontent.Notifications
import au.com.sydarex.offers.service.model.NotificationsDto
import au.com.sydarex.repository.store.AbstractDataStore

class NotificationsViewContentStore(
    sharedPrefs: SharedPreferences? = null,
    service: NotificationsViewContentService = NotificationsViewContentService()
) : AbstractDataStore<Notifications, NotificationsDto, Void>(
    service,
    sharedPrefs,
    key = NOTIFICATIONS_STORE_KEY
)

/**
 * This key is separate from the settings key, so the two view-content stores use different keys.
 */
private const val NOTIFICATIONS_STORE_KEY = "view.content.notifications"
