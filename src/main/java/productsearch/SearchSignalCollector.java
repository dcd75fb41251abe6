/*
 * Handles each authorization state from the view model's navigation flow by launching a
 * QuitlineNavigationCoroutine with that state and the view model. create stores the state in a
 * fresh instance, and invoke runs that instance at once. invokeSuspend discards the launch result
 * and returns Unit.
 */
package productsearch;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.e0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crashlytics.report.BannerContentKt;
import app.session2.AuthorizationState;

public final class SearchSignalCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object signal;

  public final ProductSearchViewModel viewModel;

  public SearchSignalCollector(ProductSearchViewModel productSearchViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = productSearchViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    SearchSignalCollector searchSignalCollector = new SearchSignalCollector(this.viewModel, continuation);
    searchSignalCollector.signal = obj;
    return searchSignalCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SearchSignalCollector create = (SearchSignalCollector)create((AuthorizationState)obj, (Continuation)obj2);
    Unit unit = Unit.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Preconditions.unwrapOrThrow(obj);
    AuthorizationState authorizationState = (AuthorizationState)this.signal;
    ProductSearchViewModel productSearchViewModel = this.viewModel;
    // The scope comes from e0_2.k0 on the view model, the same call the view model uses to scope
    // its shared flows.
    BannerContentKt.launch(e0_2.k0(productSearchViewModel), null, null, new QuitlineNavigationCoroutine(authorizationState, productSearchViewModel, null), 3);
    return Unit.INSTANCE;
  }

}
