/*
 * Three shared state constants with no fields; equality is Object identity, so compare against
 * Idle, Loading or Failed by reference.
 */
package productsearch;

public final class SearchState implements DeliveryMethodSwitchMap {
    public static final SearchState Idle = new SearchState();
    public static final SearchState Loading = new SearchState();
    public static final SearchState Failed = new SearchState();


    public SearchState() {
    }
}
