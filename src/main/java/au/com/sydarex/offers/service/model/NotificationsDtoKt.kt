/*
 * Converts notification DTOs into repository view-content models, and Java callers reach these
 * extensions as static methods on NotificationsDtoKt.
 */
@file:JvmName("NotificationsDtoKt")

package au.com.sydarex.offers.service.model

import au.com.sydarex.offers.repository.model.viewcontent.Notification
import au.com.sydarex.offers.repository.model.viewcontent.Notifications

/**
 * The arguments are positional, so their order must follow Notification's parameter order.
 */
fun NotificationDto.toNotification() = Notification(
    title,
    description,
    button
)

fun NotificationsDto.toNotifications() = Notifications(
    activationDelayed = activationDelayed.toNotification()
)
