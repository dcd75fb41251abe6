/*
 * Writes trolley item changes straight to the local Room table, reached through the DAO of the
 * concrete TrolleyRepositoryImpl. Both suspend entry points do their work synchronously on the
 * calling thread and return Unit. deleteTrolleyItem wraps the single DAO update in a transaction,
 * and in a Sentry child span when a span is active. The constructor takes three collaborators but
 * keeps only the repository.
 */
package app.trolley.repository;

import app.engine2.DispatcherProvider;
import app.shopping4.BrateNixRepository;
import app.shoppinglist.dao.TrolleyItemDao;
import app.trolley5.TrolleyRepository;
import app.trolley5.TrolleyRepositoryImpl;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.Continuation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;

public final class TrolleyItemWriterImpl implements TrolleyItemWriter {
    public final TrolleyRepository trolleyRepository;

    public TrolleyItemWriterImpl(DispatcherProvider dispatcherProvider, BrateNixRepository brateNixRepository, TrolleyRepository trolleyRepository) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("trolleyRepository", trolleyRepository);
        this.trolleyRepository = trolleyRepository;
    }

    @Override
    public final Object removeTrolleyItem(long id, String reference, int quantity, Continuation continuation) {
        // Blocks until the transaction ends, and any failure propagates from this call.
        deleteTrolleyItem(id, quantity);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object clearTrolleyItem(long id, String reference, Continuation continuation) {
        // Clearing is the same write with quantity 0.
        deleteTrolleyItem(id, 0);
        return kotlin.Unit.INSTANCE;
    }

    public final void deleteTrolleyItem(long id, int quantity) {
        // The cast means any TrolleyRepository other than TrolleyRepositoryImpl throws
        // ClassCastException here.
        TrolleyItemDao trolleyItemDao = ((TrolleyRepositoryImpl) this.trolleyRepository).trolleyDao;
        // Dereferences the DAO so a null one fails here, before any span or transaction is opened.
        trolleyItemDao.getClass();
        // Runs the DAO call in a Room transaction, traced by a Sentry "db" span when one is active.
        ISpan activeSpan = Sentry.getSpan();
        // With no active span, childSpan stays null and every span call below is skipped; the DAO
        // write still runs.
        ISpan childSpan = activeSpan != null ? activeSpan.startChild("db", "com.dorredor.android.core_persistance.db.dao.TrolleyItemDao") : null;
        RoomDatabase roomDatabase = trolleyItemDao.database;
        // beginTransaction sits before the try so endTransaction in finally only runs for a
        // transaction that was actually started.
        roomDatabase.beginTransaction();
        try {
            trolleyItemDao.updatePendingQuantity(id, quantity);
            // If updatePendingQuantity throws, this is skipped and endTransaction rolls the
            // transaction back.
            roomDatabase.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                childSpan.setThrowable(e);
            }
            // Rethrown after the span records it, so the caller still sees the failure.
            throw e;
        } finally {
            // endTransaction runs before the span finishes, so the span's duration covers the
            // commit or rollback.
            roomDatabase.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }
}
