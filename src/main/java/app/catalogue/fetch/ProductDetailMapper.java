/*
 * Suspend lambda that converts a CatalogueProductDetailResponse into a CatalogueProductDetail.
 * After create stores the response in L$0, invokeSuspend maps each additional SKU to an
 * AdditionalSku and each price entry to a Price, keeping the response order. It then assembles the
 * detail from the two lists and five top-level strings. No field is defaulted, so null strings
 * pass through unchanged.
 */
package app.catalogue.fetch;

import com.dorredor.android.capp_network.bff_domain.api.models.CatalogueProductDetailResponse;
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.dorredor.android.core_models.product.Product;
import kotlin.Unit;
import f40.q_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ProductDetailMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ProductDetailMapper() {
        this(null);
    }

    public ProductDetailMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object catalogueProductDetailResponse, Continuation continuation) {
        ProductDetailMapper detailMapper = new ProductDetailMapper(continuation);
        detailMapper.L$0 = catalogueProductDetailResponse;
        return detailMapper;
    }

    @Override
    public final Object invoke(Object catalogueProductDetailResponse, Object continuation) {
        return ((ProductDetailMapper) create((CatalogueProductDetailResponse) catalogueProductDetailResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        CatalogueProductDetailResponse detailResponse = (CatalogueProductDetailResponse) this.L$0;

        // An empty additionalSkus gives an empty skuList, and an empty prices gives an empty
        // priceList below; neither becomes null.
        Iterable<CatalogueProductDetailResponse.AdditionalSkuResponse> skuResponses = detailResponse.additionalSkus;
        int skuCount = q_2.F0(skuResponses, 10);
        ArrayList skuList = new ArrayList(skuCount);

        for (CatalogueProductDetailResponse.AdditionalSkuResponse skuResponse : skuResponses) {

            String sku = skuResponse.sku;
            String itemName = skuResponse.itemName;
            // The same Product object is placed in the AdditionalSku; no copy is made here.
            Product product = skuResponse.product;
            String imageLink = skuResponse.imageLink;

            // The constructor takes sku, imageLink, itemName, product, which is not the order the
            // fields are read above. Swapping two String arguments would compile and silently
            // misplace values.
            CatalogueProductDetail.AdditionalSku skuEntity = new CatalogueProductDetail.AdditionalSku(sku, imageLink, itemName, product);

            skuList.add(skuEntity);
        }

        String itemName = detailResponse.itemName;
        String comparativeText = detailResponse.comparativeText;
        String description = detailResponse.description;
        String imageLink = detailResponse.imageLink;
        String offerText = detailResponse.offerText;

        Iterable<CatalogueProductDetailResponse.PriceResponse> priceResponses = detailResponse.prices;
        int priceCount = q_2.F0(priceResponses, 10);
        ArrayList priceList = new ArrayList(priceCount);

        for (CatalogueProductDetailResponse.PriceResponse priceResponse : priceResponses) {

            String priceOptionDesc = priceResponse.priceOptionDesc;
            String priceReg = priceResponse.priceReg;
            String priceSale = priceResponse.priceSale;
            String priceSaleDesc = priceResponse.priceSaleDesc;
            String priceSaleSuffix = priceResponse.priceSaleSuffix;

            // Price takes its five strings in the order they are read: option description, regular
            // price, sale price, sale description, sale suffix.
            CatalogueProductDetail.Price priceEntity = new CatalogueProductDetail.Price(priceOptionDesc, priceReg, priceSale, priceSaleDesc, priceSaleSuffix);

            priceList.add(priceEntity);
        }

        // skuList comes first and priceList last. The five strings in between follow
        // comparativeText, description, imageLink, itemName, offerText, not the order in which
        // they were read.
        return new CatalogueProductDetail(skuList, comparativeText, description, imageLink, itemName, offerText, priceList);
    }
}
