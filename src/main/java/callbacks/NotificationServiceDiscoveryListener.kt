package callbacks

/** An app listener for the notification service the push SDK found (GCM or ADM). */
interface NotificationServiceDiscoveryListener
