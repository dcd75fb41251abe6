/*
 * Suspend lambda that turns one ProductMetadataWrapper into a ProductDelegateItem for the result
 * list. create stores the wrapper in a fresh instance. invoke runs that instance's body at once
 * and returns the built item, unlike the sibling collectors, which return Unit.
 */
package productsearch;

import androidx.room.migration.bundle.a_2;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.product2.ProductItemDataSource;
import app.product2.ProductMetadata;
import app.product2.ProductMetadataWrapper;
import app.logging.DortatiaHelpers;
import app.profile.UserConsentTobacco;

import com.dorredor.android.core_models.product.Product;

import java.util.Set;

public final class SearchResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Set filterSet;

  public final UserConsentTobacco pricingFormatter;

  public final Long searchId;

  public final ProductItemDataSource productMapper;

  public Object wrapper;

  public SearchResultMapper(ProductItemDataSource productMapper, UserConsentTobacco pricingFormatter, Long searchId, Set set, Continuation continuation) {
    super(2, continuation);
    this.productMapper = productMapper;
    this.pricingFormatter = pricingFormatter;
    this.searchId = searchId;
    this.filterSet = set;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    SearchResultMapper searchResultMapper = new SearchResultMapper(productMapper, pricingFormatter, searchId, filterSet, continuation);
    searchResultMapper.wrapper = obj;
    return searchResultMapper;
  }

  @Override
  public final Object invoke(Object productMetadataWrapper, Object continuation) {
    return ((SearchResultMapper)create((ProductMetadataWrapper)productMetadataWrapper, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Preconditions.unwrapOrThrow(obj);
    // wrapper is set only by create, so on an instance not made there it is null and the next line
    // throws NullPointerException.
    ProductMetadataWrapper productMetadataWrapper = (ProductMetadataWrapper)wrapper;
    Product product = productMetadataWrapper.product;
    ProductMetadata productMetadata = productMetadataWrapper.metadata;
    // Positions are one-based: normalisedIndex 0 becomes 1 and 9 becomes 10. pageLimit is boxed,
    // the flag passed is the negation of pricingFormatter.hasConsented, and the last argument
    // comes from a_2.s1 with the product, searchId and filterSet.
    return new ProductDelegateItem(new ProductDelegateItemContent(product, productMetadata.normalisedIndex + 1, productMetadata.numberOfResults, DortatiaHelpers.buildProductState(productMapper, product), new Integer(productMetadata.pageLimit), (!pricingFormatter.hasConsented), a_2.s1(productMetadataWrapper.product, searchId, filterSet)));
  }

}
