/*
 * Suspending callback run with a shopping list and its simple items that starts a summary sync
 * when the list has no server id yet. invoke wraps the entity in a fresh instance through create
 * and runs invokeSuspend immediately. When the server id is null and syncer.syncApi returns true,
 * it logs a tagged line through the syncer's logger and passes Unit to syncer.coroutineScope.e;
 * otherwise it does nothing.
 */
package app.listsync;

import app.entities.ShoppingListWithSimpleItemsEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import logging.LogSink;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class SummarySyncOnNullServerId extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShoppingListSyncer syncer;
    public Object value;

    public SummarySyncOnNullServerId(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(2, continuation);
        syncer = shoppingListSyncer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SummarySyncOnNullServerId summarySyncOnNullServerId =
                new SummarySyncOnNullServerId(syncer, continuation);
        summarySyncOnNullServerId.value = obj;
        return summarySyncOnNullServerId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SummarySyncOnNullServerId summarySyncOnNullServerId =
                (SummarySyncOnNullServerId)create((ShoppingListWithSimpleItemsEntity)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned, so callers always see Unit.
        summarySyncOnNullServerId.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String format;
        SharedHelpers.unwrapOrThrow(obj);
        ShoppingListWithSimpleItemsEntity shoppingListWithSimpleItemsEntity =
                (ShoppingListWithSimpleItemsEntity)value;
        Unit unit = Unit.INSTANCE;
        // The && keeps syncApi from being called when the list already has a server id.
        if ((shoppingListWithSimpleItemsEntity.shoppingList.serverId == null)
                && ((Boolean)syncer.syncApi.invoke()).booleanValue()) {
            // Example: a list with id 42 logs [sync][list:42] Summary sync triggered because of
            // null serverId.
            format =
                    "[sync][list:"
                            + shoppingListWithSimpleItemsEntity.shoppingList.id
                            + "] Summary sync triggered because of null serverId";
            // logger is cast to LogSink, so a logger of any other type fails with
            // ClassCastException.
            LogSink logSink = (LogSink)syncer.logger;
            logSink.log(format);
            syncer.coroutineScope.e(unit);
        }
        return unit;
    }
}
