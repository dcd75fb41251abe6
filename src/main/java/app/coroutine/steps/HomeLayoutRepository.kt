/*
 * Builds the ordered list of home screen layout items for the current device. It prefers the
 * cached layout and falls back to a layout bundled in the app assets, then drops unknown templates
 * and adds or removes the optional upgrade item according to a feature flag. getItemLabels turns
 * that same filtered list into template:title label strings. getLastUpdatedText turns the cache's
 * last update time into a localized relative age. getHomeLayoutItems is the cache-only step that
 * getFilteredLayoutItems builds on.
 */
package app.coroutine.steps

import android.content.Context
import app.crashlytics.report.quantityString
import app.ixtevel.FeatureFlagProvider
import app.featureflags.FeatureFlag.OPS_OPTIONAL_UPDATE
import app.home.config.DeviceType
import app.home.config.HomeConfiguration
import app.home.sync.HomeLayoutUseCase
import templates.TemplateNameLookup
import templates.TemplateType
import templates.TemplateType.BOUGHT_BEFORE_V2
import templates.TemplateType.OPTIONAL_UPGRADE
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.HomeLayout
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Title
import com.dorredor.android.dortatia.R
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.serialization.json.Json

@Suppress("MagicNumber")
class HomeLayoutRepository(
    private val homeConfiguration: HomeConfiguration,
    private val layoutUseCase: HomeLayoutUseCase,
    private val context: Context,
    private val json: Json,
    private val featureToggleRepository: FeatureFlagProvider
) : HomeLayoutSource {

    // The home view model reaches the cached layout's store through these two.
    val homeLayoutRepository: HomeLayoutRepository get() = this

    val localStore: HomeLayoutUseCase get() = layoutUseCase

    /**
    * get the list of layout template and title from template jsonArray payload
     * {@code isLoggedIn } param of type <code>Boolean</code> is for checking whether user is logged in or not.It will be True only when user has logged in
     * otherwise it will be False
     * @return A list of labels for the filtered home items.
     */
    suspend fun getItemLabels(isLoggedIn: Boolean): List<String> {
        // Labels come from the filtered list, so unknown templates are already gone and the
        // optional upgrade item is present or absent according to the flag.
        val itemList = getFilteredLayoutItems()

        return itemList.map { layout ->
            val template = layout.template
            val title = layout.title.title
            // remove all these special chars, after each template name
            val regex = "[:,|.\\n\\t]"
            // Strips colon, comma, pipe, period, newline and tab, so the title "Offers: this
            // week." becomes "Offers this week"; a null title stays null and prints as "null" in
            // the label.
            val titlePattern = title?.let { Pattern.compile(regex).matcher(it).replaceAll("") }

            // A BOUGHT_BEFORE_V2 item shown to a signed-out user gets a fixed prompt label in
            // place of its template and title.
            if (TemplateNameLookup.findByName(template) == BOUGHT_BEFORE_V2 && !isLoggedIn) {
                "infoMessage|Log in or sign up"
            } else {
                "$template:$titlePattern"
            }
        }
    }

    //We need to get device config info here
    suspend fun getHomeLayoutItems() = layoutUseCase.readCachedLayout()
        .run {
            // Null when nothing is cached or the cached layout has no list for this device type;
            // getFilteredLayoutItems relies on that null to reach its asset fallback.
            when (homeConfiguration.deviceType()) {
                DeviceType.TABLET -> this?.tablet
                else -> this?.phone
            }
        }

    suspend fun getFilteredLayoutItems(): List<LayoutItem> {
        // Without a cached list the bundled asset is parsed instead; the !! throws if that asset
        // also has no list for this device type.
        val defaultItems = getHomeLayoutItems()
            ?: context.assets.open("embedded_home_layout.json")
                .bufferedReader()
                .use { it.readText() }
                .let {
                    json.decodeFromString(HomeLayout.serializer(), it).run {
                        when (homeConfiguration.deviceType()) {
                            DeviceType.TABLET -> tablet
                            else -> phone
                        }
                    }
                }!!

        // Items whose template name TemplateNameLookup does not recognise are dropped before the
        // flag logic runs.
        return defaultItems
            .filter { TemplateNameLookup.findByName(it.template) != null }
            .toMutableList()
            .toMutableList()
            .apply {
                if (!featureToggleRepository.isFlagEnabled(OPS_OPTIONAL_UPDATE)) {
                    // With the flag off, every optional upgrade item is removed, including one
                    // that came from the layout itself.
                    removeAll { layout -> layout.template == OPTIONAL_UPGRADE.templateName }
                } else {
                    // With the flag on, an item is inserted only when the layout carries none, so
                    // a layout-supplied one keeps its place and is never duplicated.
                    if (none { layout -> layout.template == OPTIONAL_UPGRADE.templateName }) {
                        val accountItemPosition =
                            indexOfFirst { layout -> layout.template == BOUGHT_BEFORE_V2.templateName }

                        // Places the new item just after the first BOUGHT_BEFORE_V2 item, or at
                        // index 1 if there is none, capped at size so add stays in range. With
                        // that item at index 2 of five items, the new one lands at 3. When it is
                        // absent, indexOfFirst gives -1 and the result is 1. On an empty list the
                        // cap gives 0.
                        val newPosition = (accountItemPosition + 1).coerceAtLeast(1).coerceAtMost(size)

                        val layoutItem = LayoutItem(
                            template = OPTIONAL_UPGRADE.templateName,
                            title = Title(),
                            message = Message(),
                            cta = Cta(title = "Update your app")
                        )
                        add(newPosition, layoutItem)
                    }
                }
            }
    }
    suspend fun getLastUpdatedText(): String {
        val timestamp = layoutUseCase.getLastUpdatedTime()
        val now = System.currentTimeMillis()
        // A timestamp of zero or less gives a diff of 0 and so an empty string; a timestamp later
        // than now gives a negative diff with the same result.
        val diff = if (timestamp > 0) now - timestamp else 0L

        // Each bucket floors its count: a diff of 90 minutes falls under a day and reads as 1
        // hour, and 10 days reads as 1 week.
        return when {
            diff <= 0 -> ""
            diff < MILLIS_PER_MINUTE -> context.getString(R.string.last_updated_now)
            diff < MILLIS_PER_HOUR -> {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                context.quantityString(R.plurals.last_updated_minutes_ago, minutes)
            }
            diff < MILLIS_PER_DAY -> {
                val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
                context.quantityString(R.plurals.last_updated_hours_ago, hours)
            }
            diff < MILLIS_PER_WEEK -> {
                val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                context.quantityString(R.plurals.last_updated_days_ago, days)
            }
            diff < MILLIS_PER_YEAR -> {
                // Weeks and years are whole days divided and floored, so 13 days gives 1 week and
                // 729 days gives 1 year.
                val weeks = (TimeUnit.MILLISECONDS.toDays(diff) / 7).toInt()
                context.quantityString(R.plurals.last_updated_weeks_ago, weeks)
            }
            else -> {
                val years = (TimeUnit.MILLISECONDS.toDays(diff) / 365).toInt()
                context.quantityString(R.plurals.last_updated_years_ago, years)
            }
        }
    }

    companion object {
        /**
         * Upper bounds of the buckets in milliseconds; a year is fixed at 365 days with no
         * leap-year adjustment.
         */
        private val MILLIS_PER_MINUTE = TimeUnit.MINUTES.toMillis(1)
        private val MILLIS_PER_HOUR = TimeUnit.HOURS.toMillis(1)
        private val MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1)
        private val MILLIS_PER_WEEK = TimeUnit.DAYS.toMillis(7)
        private val MILLIS_PER_YEAR = TimeUnit.DAYS.toMillis(365)
    }
}
