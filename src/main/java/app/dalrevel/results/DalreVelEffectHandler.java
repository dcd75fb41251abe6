/*
 * Performs one effect on the results fragment per invocation. An AnnounceResultCount effect is
 * spoken as an accessibility announcement, and a Navigate effect goes through
 * AppHelpersKt.navigate. Back looks up the deeplink_feedback_contactus string and passes it with
 * the fragment to a helper. A filter-and-sort effect goes to the fragment's view model delegate.
 * create builds a fresh handler that holds the effect, and invoke runs it straight away through
 * invokeSuspend.
 */
package app.dalrevel.results;

import android.content.res.Resources;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.helpers.AppHelpersKt;

/**
 * Suspend lambda that applies one DalreVelEffect to the fragment.
 */
public final class DalreVelEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DalreVelResultsFragment fragment;
    /**
     * Set only by create. invokeSuspend casts it to DalreVelEffect, so it must hold one.
     */
    public Object effect;

    public DalreVelEffectHandler(DalreVelResultsFragment dalreVelResultsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dalreVelResultsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DalreVelEffectHandler dalreVelEffectHandler = new DalreVelEffectHandler(fragment, continuation);
        dalreVelEffectHandler.effect = obj;
        return dalreVelEffectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own handler instance, so concurrent effects never share the effect
        // field. The casts throw ClassCastException unless obj is a DalreVelEffect and obj2 a
        // Continuation.
        DalreVelEffectHandler dalreVelEffectHandler = (DalreVelEffectHandler) create((DalreVelEffect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dalreVelEffectHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit as the resume value, so this only throws if the handler is
        // resumed some other way with a failure.
        ResultKt.throwOnFailure(obj);
        DalreVelEffect dalreVelEffect = (DalreVelEffect) effect;
        // Despite its name, isDebugEnabled is true exactly when the effect is an
        // AnnounceResultCount.
        boolean isDebugEnabled = dalreVelEffect instanceof AnnounceResultCount;
        DalreVelResultsFragment fragment = this.fragment;
        if (isDebugEnabled) {
            View requireView = fragment.requireView();
            Resources resources = fragment.getResources();
            int i = ((AnnounceResultCount) dalreVelEffect).count;
            // The count both selects the plural form and fills the format argument. For example, a
            // count of 3 picks the form for 3 and inserts 3.
            requireView.announceForAccessibility(resources.getQuantityString(R.plurals.accessibility_search_results_count, i, new Integer(i)));
        } else if (dalreVelEffect instanceof Navigate) {
            Navigate navigate = (Navigate) dalreVelEffect;
            // The request code and extras come from the effect's ScreenArguments, and navigation
            // options are passed as null.
            AppHelpersKt.navigate(fragment, navigate.navigationItem.getRequestCode(), navigate.navigationItem.getExtras(), (androidx.navigation.NavOptions) null);
        } else if (z0_2.g(dalreVelEffect, Back.INSTANCE)) {
            String string = fragment.getString(R.string.deeplink_feedback_contactus);
            z0_2.q("getString(coreNavigation…plink_feedback_contactus)", string);
            androidx.room.migration.bundle.a_2.o2(fragment, string);
        } else if (dalreVelEffect instanceof NavigateToFilterAndSort) {
            // An effect that matches none of the four branches does nothing, and Unit is still
            // returned.
            fragment.viewModelDelegate.navigate(((NavigateToFilterAndSort) dalreVelEffect).destination);
        }
        return Unit.INSTANCE;
    }
}
