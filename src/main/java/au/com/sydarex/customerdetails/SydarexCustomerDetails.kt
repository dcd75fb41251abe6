/*
 * Keeps process-wide composition locals, analytics and an IO coroutine scope for the customer
 * details screens and events. The getters for the event and screen locals throw an
 * IllegalStateException until init has created them, so init must run before any composable or
 * view provider reads them. init can be called again: non-null arguments replace the skin and
 * analytics, but each event and screen local is created only the first time. reset clears the
 * repository's cached customer details in the background on the shared IO scope.
 */
package au.com.sydarex.customerdetails

import au.com.sydarex.customerdetails.analytics.EmptyAnalytics
import au.com.sydarex.customerdetails.analytics.events.LinkOrJoinEvent
import au.com.sydarex.customerdetails.analytics.events.ViewMyCardEvent
import au.com.sydarex.customerdetails.analytics.screen.MyCardScreen
import au.com.sydarex.customerdetails.repository.CustomerDetailsRepository
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.networking.analytics.SydarexAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class SydarexCustomerDetails {
    companion object {
        private var linkOrJoinEventHolder: ProvidableCompositionLocal<LinkOrJoinEvent>? = null
        private var myCardScreenHolder: ProvidableCompositionLocal<MyCardScreen>? = null
        private var viewMyCardEventHolder: ProvidableCompositionLocal<ViewMyCardEvent>? = null
        private var localDesignSkin: ProvidableCompositionLocal<DesignSkin>? = null

        /**
         * SupervisorJob keeps one failed child from cancelling the scope, so later reset calls can
         * still launch.
         */
        internal val coroutineIoScope =
            CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Stays an EmptyAnalytics until init receives a non-null analytics instance.
         */
        internal var analytics: SydarexAnalytics = EmptyAnalytics()

        private fun sydarexIllegalStateException(): IllegalStateException {
            return IllegalStateException("Please call SydarexCustomerDetails.init() before using any Sydarex Composable" +
                    "functions or View provider functions.")
        }

        /**
         * Nulls only the screen and view-card holders, so their getters throw until the next init
         * recreates them; the link-or-join holder keeps its first instance.
         */
        fun clearVariablesForTests() {
            myCardScreenHolder = null
            viewMyCardEventHolder = null
        }

        /**
         * Each of these getters returns the holder set by init, or throws the shared exception
         * while it is still null.
         */
        internal val localMyCardScreen: ProvidableCompositionLocal<MyCardScreen>
            get() = myCardScreenHolder ?: throw sydarexIllegalStateException()

        internal val localLinkOrJoinEvent: ProvidableCompositionLocal<LinkOrJoinEvent>
            get() = linkOrJoinEventHolder ?: throw sydarexIllegalStateException()

        internal val localViewMyCardEvent: ProvidableCompositionLocal<ViewMyCardEvent>
            get() = viewMyCardEventHolder ?: throw sydarexIllegalStateException()

        /**
         * Sets the default [DesignSkin] and [SydarexAnalytics] for use by all this components views, screens and events.
         * Passing in null keeps the current value. The event and screen locals are only created once.
         */
        fun init(
            skin: DesignSkin? = null,
            analytics: SydarexAnalytics? = null
        ) {
            // Each non-null skin builds a new local whose default factory returns that skin.
            skin?.let {
                localDesignSkin =
                    staticCompositionLocalOf { skin }
            }

            // The parameter shadows the field, so this.analytics is needed to assign the companion
            // property.
            analytics?.let { this.analytics = analytics }

            // The null checks make repeated init calls keep the first local of each kind instead
            // of replacing it.
            if (linkOrJoinEventHolder == null) {
                linkOrJoinEventHolder =
                    staticCompositionLocalOf { LinkOrJoinEvent() }
            }

            if (myCardScreenHolder == null) {
                myCardScreenHolder =
                    staticCompositionLocalOf { MyCardScreen() }
            }

            if (viewMyCardEventHolder == null) {
                viewMyCardEventHolder =
                    staticCompositionLocalOf { ViewMyCardEvent() }
            }
        }

        /**
         * Clears the cached customer details of [CustomerDetailsRepository] on the IO scope, ignoring any error.
         */
        fun reset() {
            // Runs asynchronously, so reset returns before the cache is cleared.
            coroutineIoScope.launch {
                // Any Throwable from getInstance or clear is caught and dropped, so reset never
                // reports a failure.
                try {
                    val repository = CustomerDetailsRepository.getInstance()
                    repository.customerDetails.clear()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
