/*
 * Loads the notifications view content through the ViewContentQuery companion and maps the
 * returned NotificationsDto to the Notifications domain model.
 */
package au.com.sydarex.offers.repository.store.viewcontent

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.offers.repository.model.viewcontent.Notifications
import au.com.sydarex.offers.service.model.NotificationsDto
import au.com.sydarex.offers.service.model.toNotifications
import au.com.sydarex.offers.service.query.ViewContentQuery
import au.com.sydarex.repository.store.AbstractService
import au.com.sydarex.repository.store.DtoMapper

class NotificationsViewContentService(
    private val query: ViewContentQuery.Companion = ViewContentQuery
) : AbstractService<Notifications, NotificationsDto, Void>(
    Notifications::class.java,
    NotificationsDto::class.java
) {
    override suspend fun executeRequest(
        payload: Void?,
        queryParams: Map<String, String>,
        restParams: Map<String, String>
    ): NetworkResult {
        // The request depends on none of the arguments: payload, queryParams and restParams are
        // all ignored.
        return query.getNotificationContent()
    }

    /**
     * Because the result is always wrapped in DtoMapper.Success, this step never returns a failure
     * variant. An exception thrown by toNotifications propagates instead.
     */
    override suspend fun toDomain(dto: NotificationsDto): DtoMapper<Notifications> =
        DtoMapper.Success(dto.toNotifications())
}
