package app.notifications2

/** The notification consent actions as NotificationConsentManager carries them out. */
interface ConsentAction : PushUseCase
