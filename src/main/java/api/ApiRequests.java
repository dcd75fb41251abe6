/*
 * Forwards list sync reads and updates to a BasketApi, adding the same fixed TokenType to each
 * call, and returns the api's Object result unchanged.
 */
package api;

import app.auth2.TokenType;
import app.listsync.SyncerCallContinuationC;

import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest;

public abstract class ApiRequests {

    /**
     * The three strings reach fetchListSync in the order they arrive.
     */
    public static Object requestWithToken(BasketApi basketApi, String str, String str2, String str3, SyncerCallContinuationC syncerCallContinuationC) {
        return basketApi.fetchListSync(str, str2, str3, TokenType.COLES_ACCESS_TOKEN, syncerCallContinuationC);
    }

    public static Object requestWithTokenAndBody(BasketApi basketApi, String str, String str2, String str3, ListSyncUpdateRequest listSyncUpdateRequest, SyncerCallContinuationC syncerCallContinuationC) {
        return basketApi.updateListSync(str, str2, str3, listSyncUpdateRequest, TokenType.COLES_ACCESS_TOKEN, syncerCallContinuationC);
    }
}
