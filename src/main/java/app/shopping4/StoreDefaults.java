/*
 * Provides a fixed fallback Store and click-and-collect location as static constants, built once
 * when the class loads. Both carry store number "909". The location reuses the store's latitude
 * and longitude, while its nested fulfillment store does not.
 */
package app.shopping4;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.store.storedetails.Store;

import app.logging.DortatiaHelpers;

public abstract class StoreDefaults {

    public static final Store defaultStore;
    public static final CnCLocation defaultCnCLocation;

    static {
        Double latitude = Double.valueOf(-33.944945d);
        Double longitude = Double.valueOf(151.223597d);
        Store store = new Store("909", "Acme Grocers", 2, latitude, longitude, "Acme Grocers Central", "Example Rd & Sample Ave", "Southside", "NSW", "2999", "(02) 5550 0100", false, null);
        defaultStore = store;
        // The fulfillment store has no known coordinates
        Double unknownCoordinate = Double.valueOf(-1.0d);
        CnCFulfillmentStore cnCFulfillmentStore = new CnCFulfillmentStore(null, 2, "Acme Grocers", null, unknownCoordinate, unknownCoordinate, null, null, null, "909", null, null);
        // The list argument is a one-element list holding "bagged".
        defaultCnCLocation = new CnCLocation("0909SD0909", "Click&Collect Service Desk", "SERVICE_DESK", "Please collect your order in store from the Service Desk.", null, "Acme Grocers Southside", 2, "Acme Grocers", latitude, longitude, null, null, DortatiaHelpers.listOfOne("bagged"), "Central S/C, Cnr Example Rd & Sample Ave", "SOUTHSIDE", "NSW", "2999", "0400 000 000", cnCFulfillmentStore, false, null);
    }

    /**
     * Returns the same shared instance on every call, so all callers see one object.
     */
    public static final Store getDefaultStore() {
        return defaultStore;
    }
}
