/*
 * Lets code use the name ApplicationStatus for ServiceStatus; both name one type.
 */
package app.config2

typealias ApplicationStatus = ServiceStatus
