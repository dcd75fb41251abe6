/*
 * Four stateless status values, each a single StatusKind object.
 */
package app.status

import app.sydarex.StatusKind

object IdleStatus : StatusKind

object LoadingStatus : StatusKind

object ReadyStatus : StatusKind

object DismissedStatus : StatusKind
