// Part of the BannerContentKt host stub: Room's CoroutinesRoom.execute run in a transaction, called as a top-level function.
package app.crashlytics.report

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
suspend fun <R> runInTransaction(db: RoomDatabase, callable: Callable<*>): R = CoroutinesRoom.execute(db, true, callable) as R
