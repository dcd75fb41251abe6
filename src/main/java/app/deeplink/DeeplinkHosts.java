/*
 * Holds the fixed set of host names treated as deeplink hosts, built once when the class loads by
 * passing a string array to ListHelpers.listOfNonEmpty.
 */
package app.deeplink;

import app.logging.ListHelpers;

import java.util.List;

public abstract class DeeplinkHosts {
    /**
     * open_product is also the host that DeeplinkDestination.PRODUCT_DETAILS uses.
     */
    public static final List DEEPLINK_HOSTS = ListHelpers.listOfNonEmpty(new String[]{
            "open_product",
            "sydarex",
            "contactUs",
            "catalogues",
            "browseProducts",
            "recipes",
            "colesPlus",
            "transactions",
            "open_dalreVel",
            "product",
            "login",
            "myStore",
            "deliveryAddresses",
            "deleteAccount",
            "trolley",
            "collectionOrderDetails",
            "collectionOrderFeedback",
            "category",
            "suggestedLists"
    });
}
