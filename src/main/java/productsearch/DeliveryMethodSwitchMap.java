package productsearch;

/**
 * An event of the search results screen: a search state, a navigation or an announcement.
 */
public interface DeliveryMethodSwitchMap {
}
