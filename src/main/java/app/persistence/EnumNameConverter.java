package app.persistence;

/**
 * Room type converter for enum columns (proximity, trigger type, permission and view state). The
 * DAO writes each constant by toString() and reads it back with the enum's valueOf.
 */
public final class EnumNameConverter {
}
