/*
 * Suspend lambda that converts a CatalogueResponse into a list of CatalogueItem, one per entry of
 * response.items and in the same order. invoke stores the response in a fresh instance through
 * create and runs invokeSuspend. For each item, invokeSuspend copies the fields across, replaces a
 * null catalogueLink with an empty string and resolves the item's type string to a
 * HomeTileCategory.
 */
package app.catalogue.fetch;

import catalogue.home.CatalogueItem;
import catalogue.home.HomeTileCategory;
import com.dorredor.android.capp_network.bff_domain.api.models.CatalogueResponse;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.Unit;
import f40.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class CatalogueItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public CatalogueItemsMapper() {
        this(null);
    }

    public CatalogueItemsMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object catalogueResponse, Continuation continuation) {
        CatalogueItemsMapper catalogueItemsMapper = new CatalogueItemsMapper(continuation);
        catalogueItemsMapper.L$0 = catalogueResponse;
        return catalogueItemsMapper;
    }

    @Override
    public final Object invoke(Object catalogueResponse, Object continuation) {
        return ((CatalogueItemsMapper) create((CatalogueResponse) catalogueResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTileCategory homeTileCategory;
        SharedHelpers.unwrapOrThrow(obj);

        CatalogueResponse response = (CatalogueResponse) this.L$0;

        Iterable<CatalogueResponse.Item> itemResponses = response.items;

        int collectionSizeOrDefault = q_2.F0(itemResponses, 10);
        // The computed size only sets the ArrayList's starting capacity; the list still grows past
        // it as items are added.
        ArrayList itemList = new ArrayList(collectionSizeOrDefault);

        for (CatalogueResponse.Item itemResponse : itemResponses) {
            String catalogueLink = itemResponse.catalogueLink;
            // Only catalogueLink gets a default. dateDisplay, displayName, saleId, saleName,
            // startDate, featureImage and type are passed on as they arrive, null included.
            String catalogueLinkValue = catalogueLink == null ? "" : catalogueLink;

            String dataDisplay = itemResponse.dateDisplay;

            String displayName = itemResponse.displayName;

            String saleId = itemResponse.saleId;

            String saleName = itemResponse.saleName;

            String startDate = itemResponse.startDate;

            String featureImage = itemResponse.featureImage;

            String itemType = itemResponse.type;

            // Unknown type values fall back to OTHER
            HomeTileCategory[] categories = HomeTileCategory.values();
            int length = categories.length;

            // Linear scan in HomeTileCategory declaration order. The first category for which
            // z0_2.g(getValue(), type) returns true wins, so if two categories shared a value the
            // earlier one would be chosen. Running off the end leaves homeTileCategory null.
            int i = 0;
            while (true) {
                if (i >= length) {
                    homeTileCategory = null;
                    break;
                }
                homeTileCategory = categories[i];
                String value = homeTileCategory.getValue();
                if (z0_2.g(value, itemType)) {
                    break;
                }
                i++;
            }
            if (homeTileCategory == null) {
                homeTileCategory = HomeTileCategory.OTHER;
            }

            // Argument order is link, dateDisplay, displayName, saleId, saleName, startDate,
            // featureImage, category. Swapping two of the String arguments would still compile.
            CatalogueItem catalogueItem = new CatalogueItem(catalogueLinkValue, dataDisplay, displayName, saleId, saleName, startDate, featureImage, homeTileCategory
            );

            itemList.add(catalogueItem);
        }

        // An empty items iterable yields an empty list, not null.
        return itemList;
    }
}
