/*
 * Runs one prepared Room query against the database held by a ShoppingListDao and maps the cursor
 * rows into shopping list entities, a nullable Boolean, or lists paired with item collections or
 * quantities. call is the entry point: it routes on variant to queryFirst, queryLists or
 * queryListWithItems, which switch on variant again, and it handles variant 10 and the Boolean
 * query itself. Each path starts a Sentry child span when a parent span exists, and closes the
 * cursor and finishes that span on both success and failure. Some paths also wrap the read in a
 * database transaction. Whether the statement is released right after the read or only in finalize
 * depends on variant.
 */
package app.shoppinglist.dao;

import android.database.Cursor;

import app.entities.ShoppingListEntity;
import app.entities.ShoppingListWithItemCountEntity;
import app.entities.ShoppingListWithItemsEntity;
import app.entities.ShoppingListWithSimpleItemsEntity;

import com.google.crypto.tink.internal.w_2;

import io.sentry.Sentry;
import io.sentry.ISpan;
import io.sentry.SpanStatus;

import kotlinx.coroutines.e0_2;

import r.i_2;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the shopping list DAO queries; {@code variant} selects which one.
 */
public final class ShoppingListQueryTask implements Callable {
    /**
     * Chooses the query shape and is read by call, by the helper it dispatches to and by finalize,
     * so a value must mean the same query in all three. From call, values 0-2 give one
     * ShoppingListEntity or null, 3-7 a list of entities, 8 a list of lists with item quantities,
     * 9 and 11 one list with its items, 10 one list with simple items, and any other value a
     * nullable Boolean.
     */
    public final int variant;
    /**
     * Supplies the RoomDatabase that every cursor and transaction here uses, and the two loader
     * methods that the relation variants pass their per-list collections to.
     */
    public final ShoppingListDao dao;
    /**
     * The query to run. Variants 0-5, 11 and the Boolean default release it once the read ends, on
     * success and on failure alike. Variants 6-10 leave it unreleased when call returns, and
     * finalize releases it for them.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments; no query runs and no span is started until call is invoked.
     */
    public ShoppingListQueryTask(ShoppingListDao shoppingListDao, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.dao = shoppingListDao;
        this.statement = statement;
    }

    // Lists together with their item quantity, read inside a transaction.
    private ArrayList queryItems() {
        // Reached from call only for variant 8, through the default branch of queryLists.
        // Sentry.getSpan gives the current span if there is one, and the child started from it
        // below is finished in the outer finally, after the transaction has ended.
        ISpan _tracer = Sentry.getSpan();
        // Tracing is optional. When Sentry.c() returns null no span is made, and every later span
        // call is guarded, so the query itself runs the same either way.
        ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
        ShoppingListDao shoppingListDao = this.dao;
        // Both locals hold the same RoomDatabase, so the transaction begun on one is marked
        // successful and ended on the other without any mismatch.
        androidx.room.RoomDatabase roomDatabase = shoppingListDao.database;
        androidx.room.RoomDatabase _db = shoppingListDao.database;
        // The transaction starts before the cursor is obtained and ends in the outer finally, so
        // the whole read runs inside it. If anything throws, setTransactionSuccessful is skipped
        // and endTransaction closes the transaction without marking it successful, which rolls it
        // back.
        roomDatabase.beginTransaction();
        ArrayList _result;
        try {
            // X0 gets false here, as in the other non-relation variants; the item-loading variants
            // pass true. The inner finally closes the cursor it returns whether or not the mapping
            // below throws.
            Cursor _cursor = e0_2.X0(_db, this.statement, false);
            try {
                // Each call takes a column name, and its int result is used as the column index in
                // every getter below, so the mapping is keyed by name rather than by the order of
                // columns in the query.
                int _cursorIndexOfId = w_2.J0(_cursor, "id");
                int _cursorIndexOfName = w_2.J0(_cursor, "name");
                int _cursorIndexOfType = w_2.J0(_cursor, "type");
                int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                int _cursorIndexOfItemQty = w_2.J0(_cursor, "itemQty");
                // Sized to the row count up front. A query with no rows skips the loop and returns
                // an empty list, not null.
                _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // The quantity is read before the all-NULL check and has no null check of its
                    // own, so it is kept even for a row whose seven list columns are all NULL.
                    int _tmpItemQty = _cursor.getInt(_cursorIndexOfItemQty);
                    // Stays null only when all seven list columns are NULL. Such a row is not
                    // skipped: it still produces a pair holding a null list and the quantity read
                    // above.
                    ShoppingListEntity _tmpShoppingListEntity = null;
                    // One non-NULL column is enough to build the entity. For example, a row with
                    // only name set still yields an entity whose other text fields are null and
                    // whose id comes from getLong without a null check.
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLastUpdatedRemote) && _cursor.isNull(_cursorIndexOfListId))) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        // isActive is stored as an integer: 0 gives false and any other value,
                        // such as 1, gives true.
                        boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                        String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                        String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                        _tmpShoppingListEntity = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                    }
                    // Exactly one result entry per cursor row, in cursor order, whatever the
                    // all-NULL check decided.
                    _result.add(new ShoppingListWithItemCountEntity(_tmpShoppingListEntity, _tmpItemQty));
                }
                // Marked successful only after every row has been mapped, so an exception in the
                // loop leaves the transaction unmarked and it is rolled back when it ends.
                _db.setTransactionSuccessful();
                if (_span != null) {
                    // Only the OK status is set here; the span itself is finished in the outer
                    // finally, after endTransaction, so its duration includes ending the
                    // transaction.
                    _span.setStatus(SpanStatus.OK);
                }
            } finally {
                // This inner finally runs before the outer catch and finally, so the cursor is
                // always closed before the transaction ends.
                _cursor.close();
            }
        } catch (Exception _ex) {
            // A failure is recorded on the span with INTERNAL_ERROR and the exception itself, then
            // rethrown unchanged to whoever invoked call.
            if (_span != null) {
                _span.setStatus(SpanStatus.INTERNAL_ERROR);
                _span.setThrowable(_ex);
            }
            throw _ex;
        } finally {
            // Runs on every exit path, after the cursor has closed; finishing the span last makes
            // the span cover the transaction from begin to end.
            _db.endTransaction();
            if (_span != null) {
                _span.finish();
            }
        }
        // The statement is not released on this path; for variant 8 that happens in finalize.
        return _result;
    }

    /**
     * Call routes only variants 3-8 here. Variants 3-7 each have their own branch, and anything
     * else, which from call means 8, falls through to queryItems.
     */
    public final ArrayList queryLists() {
        switch (this.variant) {
            case 3: {
                // Variant 3 reads plain list rows with no transaction and no all-NULL check, so
                // every row becomes an entity, and the statement is released when the read ends.
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                // The cursor is obtained before the nested try blocks. The inner catch below
                // handles only Exceptions and tags the span, while the outer catch runs for any
                // Throwable and performs the cleanup.
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                ArrayList _result;
                // On failure the outer catch closes the cursor, finishes the span and releases the
                // statement, in that order, then rethrows. The success path after the blocks
                // repeats the same three steps.
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Sized to the row count; with no rows the result is an empty list.
                        _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // id is read with getLong and no null check, while the text columns
                            // become null when NULL.
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            // Rows map one to one onto entities in cursor order; for example,
                            // three rows give a three-element list.
                            _result.add(new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId));
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                // Success cleanup mirrors the outer catch: close the cursor, finish the span with
                // OK, release the statement, then return.
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                this.statement.release();
                return _result;
            }
            // Variant 4 has the same mapping and cleanup as variant 3; the two differ only in the
            // statement that was passed to the constructor.
            case 4: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                ArrayList _result;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Sized to the row count, as in variant 3.
                        _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result.add(new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId));
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                // Released here as well as in the outer catch, so variant 4 releases its statement
                // on every exit.
                this.statement.release();
                return _result;
            }
            // Variant 5 returns every list row paired with its item collection and reads the
            // cursor twice: once to register each id, once to build the results. No transaction
            // wraps the two passes.
            case 5: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                // Unlike variants 3 and 4, X0 gets true here, as it does in the other item-loading
                // variants, 9, 10 and 11.
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, true);
                ArrayList _result;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Collect the list ids first so the related items can be loaded in one pass.
                        i_2 _collectionListItem = new i_2();
                        // First pass. A new list is passed to h only when e gives null for the id,
                        // so an id that repeats on later rows does not get a second list; for
                        // example, ids 4, 4 and 7 register two lists, under 4 and 7.
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if ((ArrayList) _collectionListItem.e(_tmpKey, null) == null) {
                                _collectionListItem.h(_tmpKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row. The first loop leaves the cursor past
                        // the last row, so without this the second moveToNext loop would see no
                        // rows at all.
                        _cursor.moveToPosition(-1);
                        // Called once, after every id has been registered and before any result is
                        // built; the item lists read back through e in the second pass are
                        // whatever this call leaves in the collection.
                        this.dao.loadListItemsWithProducts(_collectionListItem);
                        // The first pass does not change getCount, so the list is still sized to
                        // the full row count.
                        _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            ShoppingListEntity _tmpShoppingListEntity;
                            // When all seven list columns are NULL the entity is null, but the row
                            // is still added, paired with whatever items its id key gives.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLastUpdatedRemote) && _cursor.isNull(_cursorIndexOfListId)) {
                                _tmpShoppingListEntity = null;
                            } else {
                                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                                String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                                String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                                String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                                _tmpShoppingListEntity = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                            }
                            // The key is read with getLong again, even when the entity is null. A
                            // missing entry falls back to a fresh empty list, so the items part of
                            // every result is non-null.
                            ArrayList _tmpItemsCollection = (ArrayList) _collectionListItem.e(_cursor.getLong(_cursorIndexOfId), null);
                            if (_tmpItemsCollection == null) {
                                _tmpItemsCollection = new ArrayList();
                            }
                            // One result per row: with ids 4, 4 and 7 the result has three
                            // entries, and both rows with id 4 look up the same key.
                            _result.add(new ShoppingListWithItemsEntity(_tmpShoppingListEntity, _tmpItemsCollection));
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                // Released after the span finishes, as in the outer catch, so variant 5 releases
                // on every exit.
                this.statement.release();
                return _result;
            }
            // Variant 6 maps rows exactly like variants 3 and 4 but never releases the statement
            // in call; finalize releases it for this variant.
            case 6: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                ArrayList _result;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Sized to the row count; an empty result gives an empty list.
                        _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result.add(new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId));
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    // Unlike variants 3-5, this catch rethrows without releasing the statement.
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                // Returned with the statement still unreleased; only the cursor and the span have
                // been closed.
                return _result;
            }
            // Variant 7 is the same as variant 6, including leaving its statement to finalize.
            case 7: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                ArrayList _result;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Sized to the row count, as in the other list variants.
                        _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result.add(new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId));
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                // As with variant 6, the statement is not released before returning.
                return _result;
            }
            // Any variant without a branch above lands here; from call that is only 8, which gets
            // the lists paired with item quantities.
            default:
                return queryItems();
        }
    }

    /**
     * Call routes variants 0-2 here. Each branch reads at most the first row and returns null when
     * the query gives no rows.
     */
    public final ShoppingListEntity queryFirst() {
        switch (this.variant) {
            // Variant 0 uses no transaction and no all-NULL check. Once moveToFirst succeeds, the
            // first row becomes the entity and any later rows are never read.
            case 0: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                // Stays null unless moveToFirst finds a row, so an empty result returns null after
                // the normal cleanup instead of throwing.
                ShoppingListEntity _result = null;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // moveToFirst is false for an empty cursor, which skips the mapping
                        // entirely.
                        if (_cursor.moveToFirst()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                // Success cleanup: close the cursor, finish the span with OK, then release the
                // statement before returning.
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                this.statement.release();
                return _result;
            }
            // Variant 1 has the same mapping and cleanup as variant 0; only the supplied statement
            // differs.
            case 1: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                // null for an empty result, as in variant 0.
                ShoppingListEntity _result = null;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        if (_cursor.moveToFirst()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                this.statement.release();
                return _result;
            }
            // Reached from call for variant 2; its body matches variants 0 and 1, including
            // releasing the statement on both paths.
            default: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                ShoppingListEntity _result = null;
                try {
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Only the first row is mapped; if there is no row, _result stays null.
                        if (_cursor.moveToFirst()) {
                            long _tmpId = _cursor.getLong(_cursorIndexOfId);
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                            boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                            String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                            String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                            String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                            _result = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    this.statement.release();
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                this.statement.release();
                return _result;
            }
        }
    }

    /**
     * Call routes variants 9 and 11 here. Both read inside a transaction, register and load items
     * for every id in the cursor, then map only the first row.
     */
    public final ShoppingListWithItemsEntity queryListWithItems() {
        switch (this.variant) {
            // Variant 9 keeps its statement unreleased after the read; finalize releases it.
            case 9: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                androidx.room.RoomDatabase _db = this.dao.database;
                // The transaction begins before the cursor exists, so both passes over the cursor
                // and the item loading run inside it.
                _db.beginTransaction();
                // Stays null if the cursor is empty; the transaction is still marked successful in
                // that case.
                ShoppingListWithItemsEntity _result = null;
                try {
                    Cursor _cursor = e0_2.X0(_db, this.statement, true);
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        // Ids are gathered from every row, not just the first, so the loader
                        // receives all of them even though only the first row ends up in the
                        // result.
                        i_2 _collectionListItem = new i_2();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if ((ArrayList) _collectionListItem.e(_tmpKey, null) == null) {
                                _collectionListItem.h(_tmpKey, new ArrayList());
                            }
                        }
                        // Rewinds after the first pass; moveToFirst below would reposition the
                        // cursor in any case.
                        _cursor.moveToPosition(-1);
                        // Runs inside the transaction, after all ids are registered and before the
                        // first row is mapped.
                        this.dao.loadListItemsWithProducts(_collectionListItem);
                        if (_cursor.moveToFirst()) {
                            ShoppingListEntity _tmpShoppingListEntity;
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLastUpdatedRemote) && _cursor.isNull(_cursorIndexOfListId)) {
                                _tmpShoppingListEntity = null;
                            } else {
                                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                                String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                                String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                                String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                                _tmpShoppingListEntity = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                            }
                            // A missing collection becomes an empty list, so the result never
                            // carries null items.
                            ArrayList _tmpItemsCollection = (ArrayList) _collectionListItem.e(_cursor.getLong(_cursorIndexOfId), null);
                            if (_tmpItemsCollection == null) {
                                _tmpItemsCollection = new ArrayList();
                            }
                            _result = new ShoppingListWithItemsEntity(_tmpShoppingListEntity, _tmpItemsCollection);
                        }
                        // Also reached when the cursor had no rows, so an empty result commits
                        // normally and returns null.
                        _db.setTransactionSuccessful();
                        if (_span != null) {
                            _span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        // Only the cursor is closed here; variant 9 leaves its statement for
                        // finalize.
                        _cursor.close();
                    }
                } catch (Exception _ex) {
                    if (_span != null) {
                        _span.setStatus(SpanStatus.INTERNAL_ERROR);
                        _span.setThrowable(_ex);
                    }
                    throw _ex;
                } finally {
                    // Runs after the cursor has closed, on both success and failure; the span is
                    // finished after it.
                    _db.endTransaction();
                    if (_span != null) {
                        _span.finish();
                    }
                }
                // null when the query matched no row.
                return _result;
            }
            // Reached from call for variant 11. It does the same as variant 9, except that the
            // statement is released in the inner finally.
            default: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                androidx.room.RoomDatabase _db = this.dao.database;
                _db.beginTransaction();
                // Assigned on both branches below, so it is always set before the return.
                ShoppingListWithItemsEntity _result;
                try {
                    Cursor _cursor = e0_2.X0(_db, this.statement, true);
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        i_2 _collectionListItem = new i_2();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if ((ArrayList) _collectionListItem.e(_tmpKey, null) == null) {
                                _collectionListItem.h(_tmpKey, new ArrayList());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        this.dao.loadListItemsWithProducts(_collectionListItem);
                        if (_cursor.moveToFirst()) {
                            ShoppingListEntity _tmpShoppingListEntity;
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLastUpdatedRemote) && _cursor.isNull(_cursorIndexOfListId)) {
                                _tmpShoppingListEntity = null;
                            } else {
                                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                                String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                                String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                                String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                                _tmpShoppingListEntity = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                            }
                            ArrayList _tmpItemsCollection = (ArrayList) _collectionListItem.e(_cursor.getLong(_cursorIndexOfId), null);
                            if (_tmpItemsCollection == null) {
                                _tmpItemsCollection = new ArrayList();
                            }
                            _result = new ShoppingListWithItemsEntity(_tmpShoppingListEntity, _tmpItemsCollection);
                        } else {
                            // No row: the result is null, and the transaction is still marked
                            // successful below.
                            _result = null;
                        }
                        _db.setTransactionSuccessful();
                        if (_span != null) {
                            _span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        // Closing the cursor and releasing the statement share this inner finally,
                        // so both happen on success and on failure, before the outer finally ends
                        // the transaction.
                        _cursor.close();
                        this.statement.release();
                    }
                } catch (Exception _ex) {
                    if (_span != null) {
                        _span.setStatus(SpanStatus.INTERNAL_ERROR);
                        _span.setThrowable(_ex);
                    }
                    throw _ex;
                } finally {
                    // Ends the transaction after the statement has been released; the span
                    // finishes last.
                    _db.endTransaction();
                    if (_span != null) {
                        _span.finish();
                    }
                }
                return _result;
            }
        }
    }

    /**
     * The Callable entry point. Each variant goes to the helper that has a matching case, and
     * variant 10 and the remaining values are handled inline. Any exception is recorded on the
     * span and then propagates unchanged.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            // Variants 0, 1 and 2 share queryFirst, which switches on variant again; 2 lands in
            // its default branch.
            case 0:
                return queryFirst();
            case 1:
                return queryFirst();
            case 2:
                return queryFirst();
            // Variants 3 through 8 share queryLists; 8 has no branch there and is passed on to
            // queryItems.
            case 3:
                return queryLists();
            case 4:
                return queryLists();
            case 5:
                return queryLists();
            case 6:
                return queryLists();
            case 7:
                return queryLists();
            case 8:
                return queryLists();
            // Variants 9 and 11 share queryListWithItems; 9 keeps its statement for finalize,
            // while 11 releases it right after the read.
            case 9:
                return queryListWithItems();
            // Variant 10 is the only relation variant handled inline. It pairs the first list with
            // items handed to loadListItemsWithListQuantity instead of loadListItemsWithProducts,
            // and it returns a ShoppingListWithSimpleItemsEntity.
            case 10: {
                ISpan _tracer = Sentry.getSpan();
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                androidx.room.RoomDatabase _db = this.dao.database;
                // The transaction covers both cursor passes and the item loading, and it ends in
                // the outer finally.
                _db.beginTransaction();
                // Stays null when the cursor has no rows.
                ShoppingListWithSimpleItemsEntity _result = null;
                try {
                    Cursor _cursor = e0_2.X0(_db, this.statement, true);
                    try {
                        int _cursorIndexOfId = w_2.J0(_cursor, "id");
                        int _cursorIndexOfName = w_2.J0(_cursor, "name");
                        int _cursorIndexOfType = w_2.J0(_cursor, "type");
                        int _cursorIndexOfIsActive = w_2.J0(_cursor, "isActive");
                        int _cursorIndexOfLastUpdated = w_2.J0(_cursor, "lastUpdated");
                        int _cursorIndexOfLastUpdatedRemote = w_2.J0(_cursor, "lastUpdatedRemote");
                        int _cursorIndexOfListId = w_2.J0(_cursor, "listId");
                        i_2 _collectionListItem = new i_2();
                        // First pass over all rows; each id gets a fresh list only when e gives
                        // null for it, so repeated ids share one entry.
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if ((ArrayList) _collectionListItem.e(_tmpKey, null) == null) {
                                _collectionListItem.h(_tmpKey, new ArrayList());
                            }
                        }
                        // Rewinds before the first row; moveToFirst below repositions the cursor
                        // in any case.
                        _cursor.moveToPosition(-1);
                        // Same position as the loader call in the other relation variants: after
                        // all ids are registered and before any result is built.
                        this.dao.loadListItemsWithListQuantity(_collectionListItem);
                        if (_cursor.moveToFirst()) {
                            ShoppingListEntity _tmpShoppingListEntity;
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfLastUpdatedRemote) && _cursor.isNull(_cursorIndexOfListId)) {
                                _tmpShoppingListEntity = null;
                            } else {
                                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                                String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                                String _tmpLastUpdatedRemote = _cursor.isNull(_cursorIndexOfLastUpdatedRemote) ? null : _cursor.getString(_cursorIndexOfLastUpdatedRemote);
                                String _tmpListId = _cursor.isNull(_cursorIndexOfListId) ? null : _cursor.getString(_cursorIndexOfListId);
                                _tmpShoppingListEntity = new ShoppingListEntity(_tmpId, _tmpName, _tmpType, _tmpIsActive, _tmpLastUpdated, _tmpLastUpdatedRemote, _tmpListId);
                            }
                            ArrayList _tmpItems = (ArrayList) _collectionListItem.e(_cursor.getLong(_cursorIndexOfId), null);
                            // A missing entry becomes an empty list, so the result never holds
                            // null items.
                            ArrayList _tmpItemsCollection = _tmpItems == null ? new ArrayList() : _tmpItems;
                            _result = new ShoppingListWithSimpleItemsEntity(_tmpShoppingListEntity, _tmpItemsCollection);
                        }
                        // Reached whether or not a row existed, so an empty cursor still commits
                        // and returns null.
                        _db.setTransactionSuccessful();
                        if (_span != null) {
                            _span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        // Only the cursor is closed here; variant 10's statement is released in
                        // finalize.
                        _cursor.close();
                    }
                } catch (Exception _ex) {
                    if (_span != null) {
                        _span.setStatus(SpanStatus.INTERNAL_ERROR);
                        _span.setThrowable(_ex);
                    }
                    throw _ex;
                } finally {
                    // Ends the transaction on every exit, after the cursor has closed, then
                    // finishes the span.
                    _db.endTransaction();
                    if (_span != null) {
                        _span.finish();
                    }
                }
                return _result;
            }
            case 11:
                return queryListWithItems();
            default: {
                // Single-column query read as a boolean; null when there is no row or the value is NULL.
                ISpan _tracer = Sentry.getSpan();
                // Any variant outside 0-11 lands here.
                ISpan _span = _tracer != null ? _tracer.startChild("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                Cursor _cursor = e0_2.X0(this.dao.database, this.statement, false);
                Boolean _result = null;
                try {
                    try {
                        // Only column 0 of the first row is read, and any later rows are ignored.
                        // For example, 0 gives false, 5 gives true, and an empty cursor leaves the
                        // result null.
                        if (_cursor.moveToFirst()) {
                            Integer _tmp;
                            // The NULL check comes before getInt, so a NULL value stays distinct
                            // from 0, which would give false.
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(0);
                            }
                            if (_tmp != null) {
                                _result = _tmp.intValue() != 0;
                            }
                        }
                    } catch (Exception _ex) {
                        if (_span != null) {
                            _span.setStatus(SpanStatus.INTERNAL_ERROR);
                            _span.setThrowable(_ex);
                        }
                        throw _ex;
                    }
                } catch (Throwable _th) {
                    _cursor.close();
                    if (_span != null) {
                        _span.finish();
                    }
                    // The statement is released on the failure path too, after the cursor closes
                    // and the span finishes.
                    this.statement.release();
                    throw _th;
                }
                _cursor.close();
                if (_span != null) {
                    _span.finish(SpanStatus.OK);
                }
                this.statement.release();
                // Returned after the cursor is closed, the span finished with OK and the statement
                // released.
                return _result;
            }
        }
    }

    // The variants that keep their statement across calls release it here.
    @Override
    public final void finalize() throws Throwable {
        // Runs when the task object is garbage collected, at no fixed time. Variants 6-10 release
        // the statement here, matching the paths in call that return without releasing it.
        switch (this.variant) {
            case 6:
                this.statement.release();
                break;
            case 7:
                this.statement.release();
                break;
            case 8:
                this.statement.release();
                break;
            case 9:
                this.statement.release();
                break;
            case 10:
                this.statement.release();
                break;
            default:
                // Every other variant released its statement at the end of its read, so only
                // Object.finalize runs here.
                super.finalize();
                break;
        }
    }
}
