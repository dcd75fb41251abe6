/*
 * Collector that transforms each incoming value before emitting it to upstream, with mapperType
 * choosing the transform. Type 0 ignores its input and forwards the first value of the merged
 * list-items and refresh flows. Any other type expects a list of ShoppingLists, picks the one with
 * the oldest lastUpdated, and emits either a localized sync message with a relative age or a
 * never-synced message.
 */
package app.favourites2

import androidx.lifecycle.asFlow
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.dortatia.R
import app.cache4.LastUpdatedTimeProvider
import app.crashlytics.report.quantityString as getPluralString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import java.util.concurrent.TimeUnit

internal class LastUpdatedFlow(
    private val mapperType: Int,
    private val upstream: FlowCollector<Any?>,
    private val viewModel: FavouritesViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mapperType) {
            0 -> {
                // The flow block only runs observeRefreshes and never emits, so the forwarded
                // value comes from listItemsState. first() then cancels the merge, which stops
                // that call too.
                val merged = merge(
                    viewModel.listItemsState.asFlow(),
                    flow<Any?> { viewModel.observeRefreshes() }
                ).buffer(1).first()
                upstream.emit(merged)
            }
            else -> {
                val models = value as List<ShoppingList>
                // Keeps the list with the oldest update time
                val latest = models.reduce { first, last ->
                    val firstUpdated = first.lastUpdated?.toLongOrNull() ?: 0L
                    // A missing or non-numeric lastUpdated counts as 0, so that list wins:
                    // comparing null with "5000" keeps the null one. An empty list makes reduce
                    // throw NoSuchElementException.
                    val lastUpdated = last.lastUpdated?.toLongOrNull() ?: 0L
                    if (firstUpdated > lastUpdated) last else first
                }
                val latestTimestamp = latest.lastUpdated
                val provider = viewModel.lastUpdatedTimeProvider
                val ctx = provider.context
                // The chosen list's raw string is checked again: null or unparseable text gives
                // the never-synced message instead of an age.
                val toEmit = if (latestTimestamp != null) {
                    val time = latestTimestamp.toLongOrNull()
                    if (time != null) {
                        val timestamp = time
                        val currentTimeMillis = System.currentTimeMillis()
                        // A zero or negative timestamp yields a difference of 0, and a future
                        // timestamp yields a negative one. Both land in the first branch and read
                        // as "now".
                        val timeDifference =
                            if (timestamp > 0) currentTimeMillis - timestamp else 0L
                        // The first threshold the difference falls under picks the unit, and
                        // TimeUnit truncates the count. For example, a 12,000,000 ms difference
                        // that reaches the hours branch passes toHours = 3.
                        val friendlyTimestamp = when {
                            timeDifference < LastUpdatedTimeProvider.oneMinuteMillis -> ctx.getString(R.string.last_updated_now)
                            timeDifference < LastUpdatedTimeProvider.oneHourMillis -> ctx.getPluralString(
                                R.plurals.last_updated_minutes_ago,
                                TimeUnit.MILLISECONDS.toMinutes(timeDifference).toInt()
                            )
                            timeDifference < LastUpdatedTimeProvider.oneDayMillis -> ctx.getPluralString(
                                R.plurals.last_updated_hours_ago,
                                TimeUnit.MILLISECONDS.toHours(timeDifference).toInt()
                            )
                            timeDifference < LastUpdatedTimeProvider.oneWeekMillis -> ctx.getPluralString(
                                R.plurals.last_updated_days_ago,
                                TimeUnit.MILLISECONDS.toDays(timeDifference).toInt()
                            )
                            // Weeks and years are whole days divided by 7 and 365, truncated: 20
                            // days gives 2 weeks, and 400 days gives 1 year.
                            timeDifference < LastUpdatedTimeProvider.oneYearMillis -> ctx.getPluralString(
                                R.plurals.last_updated_weeks_ago,
                                (TimeUnit.MILLISECONDS.toDays(timeDifference) / 7).toInt()
                            )
                            else -> ctx.getPluralString(
                                R.plurals.last_updated_years_ago,
                                (TimeUnit.MILLISECONDS.toDays(timeDifference) / 365).toInt()
                            )
                        }
                        ctx.getString(R.string.list_sync_error, friendlyTimestamp)
                    } else {
                        ctx.getString(R.string.list_never_synced)
                    }
                } else {
                    ctx.getString(R.string.list_never_synced)
                }
                upstream.emit(toEmit)
            }
        }
    }
}
