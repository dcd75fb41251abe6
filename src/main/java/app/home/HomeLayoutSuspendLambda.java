/*
 * Starts a home refresh for each HomeLayout it receives. invoke builds a fresh instance through
 * create, which keeps only the view model and drops the layout value, then runs invokeSuspend on
 * it at once with Unit.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crashlytics.report.BannerContentKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorredor.android.core_models.home.HomeLayout;
import kotlinx.coroutines.e0_2;
import ixbetor.SharedHelpers;

public final class HomeLayoutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public HomeLayoutSuspendLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeLayoutSuspendLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The layout is handed to create but not stored, so every emitted layout triggers the same
        // refresh.
        HomeLayoutSuspendLambda homeLayoutSuspendLambda = (HomeLayoutSuspendLambda) create((HomeLayout) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeLayoutSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        HomeViewModel homeViewModel = this.this$0;
        homeViewModel.getClass();
        // HomeRefreshCoroutine is started in the scope from e0_2.k0(homeViewModel) with the
        // arguments false and true, and Unit is returned without waiting on it.
        BannerContentKt.launch(e0_2.k0(homeViewModel), null, null, new HomeRefreshCoroutine(homeViewModel, false, true), 3);
        return Unit.INSTANCE;
    }
}
