/*
 * Here DeviceIdProvider names DeviceRegistrationManager, not the monitoring interface.
 */
package com.evdenor.manager

typealias DeviceIdProvider = DeviceRegistrationManager
