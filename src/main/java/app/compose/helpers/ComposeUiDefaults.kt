/*
 * Holds one ServiceFactory as a static field shared by all callers.
 */
package app.compose.helpers

import app.injection.ServiceFactory

@JvmField
val defaultFactory = ServiceFactory(14)
