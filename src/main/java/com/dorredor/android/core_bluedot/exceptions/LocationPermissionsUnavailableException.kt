/*
 * Exception with a fixed message saying location permissions are needed for order tracking.
 */
package com.dorredor.android.core_bluedot.exceptions

class LocationPermissionsUnavailableException :
    Exception("Location permissions required for using bluedot to track orders")
