/*
 * Declares no fields or methods, so instances carry no state.
 */
package catalogue.home;

public final class HomeTileCategoryCompanion {
}
