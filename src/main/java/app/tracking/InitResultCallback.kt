/*
 * Lets app.tracking code refer to BluedotInitCallback as InitResultCallback.
 */
package app.tracking

typealias InitResultCallback = BluedotInitCallback
