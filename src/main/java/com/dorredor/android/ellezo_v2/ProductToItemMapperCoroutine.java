/*
 * Suspend lambda that turns one ProductMetadataWrapper into a ProductDelegateItem for a product
 * list. The data source, consent value, category id and filter set are captured at construction
 * and copied into each instance that create makes. create also puts the wrapper into L$0, and
 * invoke runs the new instance at once.
 */
package com.dorredor.android.ellezo_v2;

import kotlin.Unit;
import com.dorredor.android.core_models.product.Product;
import app.profile.UserConsentTobacco;
import kotlin.coroutines.Continuation;
import app.logging.DortatiaHelpers;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.product2.ProductItemDataSource;
import app.product2.ProductMetadata;
import app.product2.ProductMetadataWrapper;
import ixbetor.SharedHelpers;

import java.util.Set;

public final class ProductToItemMapperCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Long $categoryId;
    public final Set $filters;
    public Object L$0;
    public final ProductItemDataSource $mapper;
    public final UserConsentTobacco $selection;
    public ProductToItemMapperCoroutine(ProductItemDataSource productItemDataSource, UserConsentTobacco userConsentTobacco, Long categoryId, Set set, Continuation continuation) {
        super(2, continuation);

        this.$mapper = productItemDataSource;
        this.$selection = userConsentTobacco;
        this.$categoryId = categoryId;
        this.$filters = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor's argument order differs from the field declaration order. This call
        // passes mapper, selection, category id and filters, matching the constructor.
        ProductToItemMapperCoroutine productToItemMapperCoroutine = new ProductToItemMapperCoroutine( this.$mapper, this.$selection,this.$categoryId, this.$filters, continuation);
        productToItemMapperCoroutine.L$0 = obj;
        return productToItemMapperCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductToItemMapperCoroutine) create((ProductMetadataWrapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ProductMetadataWrapper productMetadataWrapper = (ProductMetadataWrapper) this.L$0;
        Product product = productMetadataWrapper.product;
        ProductMetadata productMetadata = productMetadataWrapper.metadata;
        // The position is normalisedIndex + 1, so index 0 shows as 1, and pageLimit is boxed as an
        // Integer. The consent argument is the inverse of hasConsented, the product state comes
        // from buildProductState with the captured data source, and the last argument is a_2.s1 of
        // the product, category id and filters.
        return new ProductDelegateItem(new ProductDelegateItemContent(product, productMetadata.normalisedIndex + 1, productMetadata.numberOfResults, DortatiaHelpers.buildProductState(this.$mapper, product), new Integer(productMetadata.pageLimit), !this.$selection.hasConsented, androidx.room.migration.bundle.a_2.s1(productMetadataWrapper.product, this.$categoryId, this.$filters)));
    }
}
