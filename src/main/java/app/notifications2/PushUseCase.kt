package app.notifications2

/** The consent actions as the notification-enable screen calls them. */
interface PushUseCase : PushRegistrationUseCase
