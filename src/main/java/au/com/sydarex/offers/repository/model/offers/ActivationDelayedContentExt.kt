/*
 * Converts a view-content Notification into ActivationDelayedContent by copying its title,
 * description and button. JvmName sets the class name that Java sees for these top-level
 * functions.
 */
@file:JvmName("ActivationDelayedContentKt")

package au.com.sydarex.offers.repository.model.offers

import au.com.sydarex.offers.repository.model.viewcontent.Notification

internal fun Notification.toActivationDelayedContent(): ActivationDelayedContent {
    return ActivationDelayedContent(
        title = title,
        description = description,
        button = button,
    )
}
