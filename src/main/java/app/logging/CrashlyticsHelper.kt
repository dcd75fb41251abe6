/*
 * Gives logging.CrashlyticsHelper a name inside app.logging.
 */
package app.logging

typealias CrashlyticsHelper = logging.CrashlyticsHelper
