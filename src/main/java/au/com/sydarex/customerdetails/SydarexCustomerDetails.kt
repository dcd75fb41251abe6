package au.com.sydarex.customerdetails

import au.com.melmeren.point.net.engine.k1_2
import au.com.sydarex.customerdetails.analytics.EmptyAnalytics
import au.com.sydarex.customerdetails.analytics.events.LinkOrJoinEvent
import au.com.sydarex.customerdetails.analytics.events.ViewMyCardEvent
import au.com.sydarex.customerdetails.analytics.screen.MyCardScreen
import au.com.sydarex.customerdetails.repository.CustomerDetailsRepository
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.networking.analytics.SydarexAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.compose3.u1_2
import app.reflect.i0_2

class SydarexCustomerDetails {
    companion object {
        private var linkOrJoinEventHolder: u1_2<LinkOrJoinEvent>? = null
        private var myCardScreenHolder: u1_2<MyCardScreen>? = null
        private var viewMyCardEventHolder: u1_2<ViewMyCardEvent>? = null
        private var localDesignSkin: u1_2<DesignSkin>? = null

        internal val coroutineIoScope =
            CoroutineScope(k1_2.m() + Dispatchers.IO)

        /**
         * Stays EmptyAnalytics until init() is given a non-null analytics instance.
         */
        internal var analytics: SydarexAnalytics = EmptyAnalytics()

        private fun sydarexIllegalStateException(): IllegalStateException {
            return IllegalStateException("Please call SydarexCustomerDetails.init() before using any Sydarex Composable" +
                    "functions or View provider functions.")
        }

        /**
         * Leaves linkOrJoinEventHolder and localDesignSkin set, so a later init() recreates only
         * the screen and view-card holders.
         */
        fun clearVariablesForTests() {
            myCardScreenHolder = null
            viewMyCardEventHolder = null
        }

        /**
         * Throws until init() has run at least once; the same holds for the two getters below.
         */
        internal val localMyCardScreen: u1_2<MyCardScreen>
            get() = myCardScreenHolder ?: throw sydarexIllegalStateException()

        internal val localLinkOrJoinEvent: u1_2<LinkOrJoinEvent>
            get() = linkOrJoinEventHolder ?: throw sydarexIllegalStateException()

        internal val localViewMyCardEvent: u1_2<ViewMyCardEvent>
            get() = viewMyCardEventHolder ?: throw sydarexIllegalStateException()

        /**
         * Sets the default [DesignSkin] and [SydarexAnalytics] for use by all this components views, screens and events.
         * Passing in null keeps the current value. The event and screen locals are only created once.
         */
        fun init(
            skin: DesignSkin? = null,
            analytics: SydarexAnalytics? = null
        ) {
            // Unlike the event holders, the skin holder is rebuilt on every call that passes a
            // non-null skin.
            skin?.let {
                localDesignSkin =
                    i0_2.B0 { skin }
            }

            analytics?.let { this.analytics = analytics }

            // Created only when absent, so repeated init() calls keep the same holder instances.
            if (linkOrJoinEventHolder == null) {
                linkOrJoinEventHolder =
                    i0_2.B0 { LinkOrJoinEvent() }
            }

            if (myCardScreenHolder == null) {
                myCardScreenHolder =
                    i0_2.B0 { MyCardScreen() }
            }

            if (viewMyCardEventHolder == null) {
                viewMyCardEventHolder =
                    i0_2.B0 { ViewMyCardEvent() }
            }
        }

        /**
         * Clears the cached customer details of [CustomerDetailsRepository] on the IO scope, ignoring any error.
         */
        fun reset() {
            // Returns before the clear runs; callers cannot wait on it.
            coroutineIoScope.launch {
                // Failures, including any from getInstance(), are dropped without logging.
                try {
                    val repository = CustomerDetailsRepository.getInstance()
                    repository.customerDetails.clear()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
