package callbacks

/** An app listener for the push SDK's start-up. */
interface SdkListener
