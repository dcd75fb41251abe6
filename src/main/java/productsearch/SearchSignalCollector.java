package productsearch;

import checks.Preconditions;
import completion.UnitValue;
import continuations.SuspendContinuation;
import functions.BinaryFunction;
import kotlinx.coroutines.e0_2;
import lambdas.SuspendLambdaBase;
import app.crashlytics.report.BannerContentKt;
import app.session2.AuthorizationState;

/**
 * Runs once per authorization state passed through the navigation flow. It launches
 * QuitlineNavigationCoroutine with that state and returns at once, without waiting for it.
 */
public final class SearchSignalCollector extends SuspendLambdaBase implements BinaryFunction {

  public Object signal;

  public final ProductSearchViewModel viewModel;

  public SearchSignalCollector(ProductSearchViewModel productSearchViewModel, SuspendContinuation continuation) {
    super(2, continuation);
    this.viewModel = productSearchViewModel;
  }

  @Override
  public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
    SearchSignalCollector searchSignalCollector = new SearchSignalCollector(this.viewModel, continuation);
    // Each emission gets a fresh instance holding its own signal, so concurrent emissions do not
    // share state.
    searchSignalCollector.signal = obj;
    return searchSignalCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Always returns unit, whatever the launched coroutine later does.
    SearchSignalCollector create = (SearchSignalCollector)create((AuthorizationState)obj, (SuspendContinuation)obj2);
    UnitValue unit = UnitValue.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Preconditions.unwrapOrThrow(obj);
    AuthorizationState authorizationState = (AuthorizationState)this.signal;
    ProductSearchViewModel productSearchViewModel = this.viewModel;
    BannerContentKt.launch(e0_2.k0(productSearchViewModel), null, null, new QuitlineNavigationCoroutine(authorizationState, productSearchViewModel, null), 3);
    return UnitValue.INSTANCE;
  }

}
