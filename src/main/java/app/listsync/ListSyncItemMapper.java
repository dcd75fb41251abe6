/*
 * Converts list sync response payloads into local shopping list entities. toProductItem either
 * fills an existing ShoppingListProductEntity through copy$default or builds a new one. Both paths
 * take the product id as a string, brand, name, size, a one-element image list when an image is
 * present, and the comma-joined restrictions. toGenericItem builds a generic entity from the name
 * alone.
 */
package app.listsync;

import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductEntity;
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse;
import com.dorredor.android.core_models.list.relation_models.ListProductImageUriEntity;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

/* Maps list sync items to shopping list entities. */
public abstract class ListSyncItemMapper {
    /**
     * Despite its name, listId is an existing entity. When it is non-null, its copy receives the
     * product fields; when it is null, a fresh entity is built from the DTO alone.
     */
    public static final ShoppingListProductEntity toProductItem(ListSyncResponse.ListSyncItem.ListSyncProduct dto, ShoppingListProductEntity listId) {
        ShoppingListProductEntity result;
        if (listId != null) {
            // String.valueOf renders the product id whatever its type; a numeric id 12345, for
            // example, becomes "12345".
            String idStr = String.valueOf(dto.getProductId());
            String brand = dto.getBrand();
            String name = dto.getName();
            ListSyncResponse.ListSyncItem.ListSyncProduct.ListSyncImage img = dto.getImage();
            List imageUriEntities;
            // Without an image the image list is null, not an empty list.
            if (img != null) {
                String type = img.getType();
                String uri = img.getUri();
                String altText = img.getAltText();
                imageUriEntities = CollectionsKt.listOf(new ListProductImageUriEntity(altText, type, uri));
            } else {
                imageUriEntities = null;
            }
            String size = dto.getSize();
            List restrictions = dto.getRestrictions();
            String restrictionStr = null;
            // restrictions must be non-null, since isEmpty is called on it directly. An empty list
            // is set to null so restrictionStr stays null rather than becoming an empty string. A
            // list such as ["A","B"] goes to joinToString with a "," separator.
            if (((Collection) restrictions).isEmpty()) {
                restrictions = null;
            }
            if (restrictions != null) {
                restrictionStr = CollectionUtils.joinToString((Iterable) restrictions, ",", null, null, null, 62);
            }
            result = ShoppingListProductEntity.copy$default(listId, 0, idStr, brand, name, imageUriEntities, size, restrictionStr, 1489);
        } else {
            String idStr = String.valueOf(dto.getProductId());
            String brand = dto.getBrand();
            String name = dto.getName();
            ListSyncResponse.ListSyncItem.ListSyncProduct.ListSyncImage img = dto.getImage();
            List imageUriEntities;
            if (img != null) {
                String type = img.getType();
                String uri = img.getUri();
                String altText = img.getAltText();
                imageUriEntities = CollectionsKt.listOf(new ListProductImageUriEntity(altText, type, uri));
            } else {
                imageUriEntities = null;
            }
            String size = dto.getSize();
            // Only the new-entity path passes an explicit EmptyList in this slot.
            List emptyList = EmptyList.INSTANCE;
            List restrictions = dto.getRestrictions();
            String restrictionStr = null;
            if (((Collection) restrictions).isEmpty()) {
                restrictions = null;
            }
            if (restrictions != null) {
                restrictionStr = CollectionUtils.joinToString((Iterable) restrictions, ",", null, null, null, 62);
            }
            result = new ShoppingListProductEntity(idStr, brand, name, null, imageUriEntities, emptyList, null, null, size, null, restrictionStr, 1425);
        }
        return result;
    }

    public static final ShoppingListGenericProductEntity toGenericItem(ListSyncResponse.ListSyncItem.ListSyncGeneric dto) {
        // Every generic item gets id 0 and an empty list; only the name comes from the DTO.
        return new ShoppingListGenericProductEntity(0, dto.getName(), EmptyList.INSTANCE);
    }
}
