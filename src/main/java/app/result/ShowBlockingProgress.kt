/*
 * Gives the blocking-progress states names that tell their role.
 */
package app.result

typealias ShowBlockingProgress = ErrorWrapper

typealias HideBlockingProgress = LoadTrolleyEvent
