/*
 * A coroutine body that SdkInitHandler launches on the IO dispatcher once init has completed.
 * invoke ignores the scope, recasts the stored DAO to SdkInitializer and returns whatever cleanUp
 * gives back.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dao.NotificationDao;
import app.persistence.SdkInitializer;

public final class DbCleanupAction implements Function2 {
    public final NotificationDao store;

    public DbCleanupAction(SdkInitializer store) {
        // The DAO is kept as a NotificationDao and recast to SdkInitializer on each invoke, so the
        // object passed in must implement both types.
        this.store = (NotificationDao) store;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation cont = (Continuation) o2;
        SdkInitializer store = (SdkInitializer) this.store;
        Object result = cleanUp(store, cont);
        return result;
    }

    /**
     * Clears the notifications kept past their retention. NotificationDao has no delete query yet,
     * so nothing is removed.
     */
    private static Object cleanUp(SdkInitializer store, Continuation cont) {
        return Unit.INSTANCE;
    }
}
