package app.listsync;

import app.entities.ShoppingListWithSimpleItemsEntity;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.h_2;

import logging.LogSink;

import ixbetor.SharedHelpers;

import q40.n_2;

public final class SummarySyncOnNullServerId extends h_2 implements n_2 {

    public final ShoppingListSyncer syncer;
    public Object value;

    public SummarySyncOnNullServerId(ShoppingListSyncer shoppingListSyncer, e_2 continuation) {
        super(2, continuation);
        syncer = shoppingListSyncer;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SummarySyncOnNullServerId summarySyncOnNullServerId =
                new SummarySyncOnNullServerId(syncer, continuation);
        summarySyncOnNullServerId.value = obj;
        return summarySyncOnNullServerId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SummarySyncOnNullServerId summarySyncOnNullServerId =
                (SummarySyncOnNullServerId)create((ShoppingListWithSimpleItemsEntity)obj, (e_2)obj2);
        // Always returns unit; invokeSuspend runs on a fresh instance from create for its effects
        // only.
        t_2 unit = t_2.a;
        summarySyncOnNullServerId.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String format;
        SharedHelpers.unwrapOrThrow(obj);
        ShoppingListWithSimpleItemsEntity shoppingListWithSimpleItemsEntity =
                (ShoppingListWithSimpleItemsEntity)value;
        t_2 unit = t_2.a;
        // && short-circuits, so syncApi is invoked only for lists without a serverId. For id 42
        // the log reads "[sync][list:42] Summary sync triggered because of null serverId".
        if ((shoppingListWithSimpleItemsEntity.shoppingList.serverId == null)
                && ((Boolean)syncer.syncApi.invoke()).booleanValue()) {
            format =
                    "[sync][list:"
                            + shoppingListWithSimpleItemsEntity.shoppingList.id
                            + "] Summary sync triggered because of null serverId";
            LogSink logSink = (LogSink)syncer.logger;
            logSink.log(format);
            syncer.coroutineScope.e(unit);
        }
        return unit;
    }
}
