/*
 * Exposes the checker's location-permission query as a no-argument Boolean function that reports
 * itself as a reference to that method, and each call asks the checker afresh.
 */
package app.valvivik

import app.onboarding.PermissionStatusChecker
import kotlin.jvm.internal.FunctionReferenceImpl

private class LocationPermissionRef(
    val checker: PermissionStatusChecker,
) : FunctionReferenceImpl(
    0,
    checker,
    PermissionStatusChecker::class.java,
    "isLocationPermissionEnabled",
    "isLocationPermissionEnabled()Z",
    0,
), () -> Boolean {
    override fun invoke(): Boolean {
        return checker.isLocationPermissionEnabled()
    }
}
