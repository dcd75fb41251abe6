package app.transactionhistory.ids;

/**
 * The companion of CornerPosition; it has no members of its own.
 */
public final class CornerPositionCompanion {
}
