/*
 * Screen events are DialogAction values under a second name.
 */
package app.lifecycle

typealias AppMessagesEvents = DialogAction
