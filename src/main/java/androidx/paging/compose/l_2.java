/*
 * Bridges a Flow into Compose and into lazy lists. The static LoadStates value is built once, at
 * class load. Method a remembers one e_2 per flow inside two nested replaceable groups. It then
 * passes that instance to w_2.k twice, once with a g_2 and once with an i_2, and both get
 * DispatcherSet.INSTANCE. Method b takes an e_2, usually the one from a, and registers its c()
 * count with a lazy list scope.
 */
package androidx.paging.compose;

import animation.TypeToken;

import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import app.messaging3.AppConstants;

import app.coroutine.context.DispatcherSet;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.internal.ComposableLambda;

import lazylayout.LazyListScope;
import lazylayout.LazyListScopeImpl;

import loadstate.LoadStateCompanion;
import loadstate.LoadStates;
import loadstate.NotLoading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class l_2 {
    public static final LoadStates a;

    static {
        // One NotLoading(false) instance fills both slots after LOADING.
        NotLoading notLoading = new NotLoading(false);
        a = new LoadStates(LoadStateCompanion.LOADING, notLoading, notLoading);
    }

    public static final e_2 a(Flow flow, Composer composer) {
        z0_2.r("<this>", flow);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each startReplaceableGroup here is matched by an endReplaceableGroup below, the inner
        // group closing before the outer; dropping either end unbalances the composer's groups.
        composerImpl.startReplaceableGroup(388053246);
        DispatcherSet dispatcherSet = DispatcherSet.INSTANCE;
        composerImpl.startReplaceableGroup(-3686930);
        boolean changed = composerImpl.changed(flow);
        Object value = composerImpl.rememberedValue();
        // A new e_2 is built when the flow differs from the last composition or the remembered
        // slot holds AppConstants.sentryHint; otherwise the same e_2 is reused across
        // recompositions.
        if (changed || value == AppConstants.sentryHint) {
            value = new e_2(flow);
            composerImpl.updateRememberedValue(value);
        }
        composerImpl.endReplaceableGroup(false);
        e_2 pagingItems = (e_2) value;
        // Both calls are keyed on pagingItems, so they are tied to this e_2 instance.
        w_2.k(pagingItems, new g_2(dispatcherSet, pagingItems, null), composerImpl);
        w_2.k(pagingItems, new i_2(dispatcherSet, pagingItems, null), composerImpl);
        composerImpl.endReplaceableGroup(false);
        return pagingItems;
    }

    /**
     * The lazyListScope is cast to LazyListScopeImpl, so any other scope type makes this throw
     * ClassCastException.
     */
    public static final void b(LazyListScope lazyListScope, e_2 pagingItems, Function2 binaryFunction, ComposableLambda composableLambda) {
        z0_2.r("<this>", lazyListScope);
        z0_2.r("items", pagingItems);
        int size = pagingItems.c();
        // With no binaryFunction, null is passed to addItems instead of a key function.
        j_2 keyFunction = binaryFunction == null ? null : new j_2(pagingItems, binaryFunction);
        ComposableLambda itemContent = p0_2.D(715053046, new k_2(composableLambda, pagingItems), true);
        TypeToken typeToken = TypeToken.INSTANCE;
        ((LazyListScopeImpl) lazyListScope).addItems(size, keyFunction, typeToken, itemContent);
    }
}
