/*
 * A CollectState that carries the collection details for one location, stored as given in details.
 */
package app.clickcollect;

import com.dorredor.android.click_and_collect.details.domain.CnCLocationCollectionDetails;

public final class LocationDetailsState extends CollectState {

    public final CnCLocationCollectionDetails details;

    public LocationDetailsState(CnCLocationCollectionDetails cnCLocationCollectionDetails) {
        this.details = cnCLocationCollectionDetails;
    }
}
