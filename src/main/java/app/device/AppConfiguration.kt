/*
 * Lets code refer to DeviceInfo2 as AppConfiguration; both are one type.
 */
package app.device

typealias AppConfiguration = DeviceInfo2
