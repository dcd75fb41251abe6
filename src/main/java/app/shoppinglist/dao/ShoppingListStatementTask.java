package app.shoppinglist.dao;

import io.sentry.c2_2;
import io.sentry.r3_2;

import java.util.concurrent.Callable;

/**
 * Runs one of the dao's shared statements, chosen by $tag: 0 takes listQueryById, 1 takes
 * listQueryByType, and any other value takes listQueryByKind. Nothing is bound to the statement in
 * this class.
 */
public final class ShoppingListStatementTask implements Callable {
    public final int $tag;
    public final ShoppingListDao shoppingListDao;

    public ShoppingListStatementTask(final ShoppingListDao shoppingListDao, final int n) {
        this.$tag = n;
        this.shoppingListDao = shoppingListDao;
        super();
    }

    /**
     * The three branches differ only in which statement they take. On success each returns
     * e40.t_2.a; on failure the exception leaves unchanged.
     */
    public final e40.t_2 execute() {
        switch (this.$tag) {
            default: {
                // c2_2.c() may yield null, so span can be null and every span call below is
                // guarded.
                final io.sentry.m0_2 parentSpan = c2_2.c();
                final io.sentry.m0_2 span = (parentSpan != null) ? parentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                final v4.v0_2 listQueryByKind = this.shoppingListDao.listQueryByKind;
                final a5.g_2 statement = listQueryByKind.a();
                final v4.m0_2 db = this.shoppingListDao.__db;
                db.c();
                try {
                    // o comes after R, so a throwing R skips o while the finally still calls k.
                    statement.R();
                    db.o();
                    if (span != null) {
                        span.r(r3_2.OK);
                    }
                    return e40.t_2.a;
                } catch (Exception ex) {
                    if (span != null) {
                        span.r(r3_2.INTERNAL_ERROR);
                        span.A(ex);
                    }
                    throw ex;
                } finally {
                    // This runs on success and failure alike: k first, then the span's J, then the
                    // statement goes back to listQueryByKind via c.
                    db.k();
                    if (span != null) {
                        span.J();
                    }
                    listQueryByKind.c(statement);
                }
            }
            case 1: {
                final io.sentry.m0_2 parentSpan = c2_2.c();
                final io.sentry.m0_2 span = (parentSpan != null) ? parentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                final v4.v0_2 listQueryByType = this.shoppingListDao.listQueryByType;
                final a5.g_2 statement = listQueryByType.a();
                final v4.m0_2 db = this.shoppingListDao.__db;
                db.c();
                try {
                    statement.R();
                    db.o();
                    if (span != null) {
                        span.r(r3_2.OK);
                    }
                    return e40.t_2.a;
                } catch (Exception ex) {
                    if (span != null) {
                        span.r(r3_2.INTERNAL_ERROR);
                        span.A(ex);
                    }
                    throw ex;
                } finally {
                    db.k();
                    if (span != null) {
                        span.J();
                    }
                    listQueryByType.c(statement);
                }
            }
            case 0: {
                final io.sentry.m0_2 parentSpan = c2_2.c();
                final io.sentry.m0_2 span = (parentSpan != null) ? parentSpan.H("db", "com.dorredor.android.core_persistance.db.dao.ShoppingListDao") : null;
                final v4.v0_2 listQueryById = this.shoppingListDao.listQueryById;
                final a5.g_2 statement = listQueryById.a();
                final v4.m0_2 db = this.shoppingListDao.__db;
                db.c();
                try {
                    statement.R();
                    db.o();
                    if (span != null) {
                        span.r(r3_2.OK);
                    }
                    return e40.t_2.a;
                } catch (Exception ex) {
                    if (span != null) {
                        span.r(r3_2.INTERNAL_ERROR);
                        span.A(ex);
                    }
                    throw ex;
                } finally {
                    db.k();
                    if (span != null) {
                        span.J();
                    }
                    listQueryById.c(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.$tag) {
            default: {
                return this.execute();
            }
            case 1: {
                return this.execute();
            }
            case 0: {
                return this.execute();
            }
        }
    }
}
