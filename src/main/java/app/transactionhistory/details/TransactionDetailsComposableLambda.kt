/*
 * Renders one of several small composables chosen by an integer kind, all wired to the same
 * content callback: banners, top app bars, a log composable, a primary button and 24dp icon
 * buttons. Each top-bar kind (1, 9, 11, 13, 16) builds its navigation icon by creating another
 * instance with a lower kind (0, 8, 10, 12, 15) and the same flags and callback, so tapping the
 * icon runs the same content. flags is only handed on to those nested instances and never used to
 * choose a branch. Any kind above 17, or below 0, falls to the else branch.
 */
package app.transactionhistory.details

import actions.ActionLambda
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout3.ComposableCache
import app.crashlytics.report.BannerContent
import app.crashlytics.report.BannerContentAlt
import appbar.PrimaryButton
import appbar.TitleTopBar
import com.dorredor.android.dortatia.R
import logging.AppLog
import app.compose.StateFlags

class TransactionDetailsComposableLambda(
    private val flags: Int,
    private val kind: Int,
    private val content: () -> Unit,
) {
    @Composable
    fun invoke() {
        when (kind) {
            0 -> {
                // Keyed on content, so the ActionLambda wrapper is rebuilt only when a different
                // callback instance is passed in.
                val onClick = remember(content) { ActionLambda(2, content) }
                BannerContent(onClick)
            }

            1 -> {
                // For example, kind 1 draws the metadata title with a kind-0 instance as its
                // navigation icon, which is the remembered ActionLambda banner above.
                TitleTopBar(
                    title = stringResource(R.string.title_transaction_history_details_meta),
                    navigationIcon = { TransactionDetailsComposableLambda(flags, 0, content).invoke() }
                )
            }

            2 -> {
                // Kinds 2, 4, 6, 10, 12 and 15 render the identical BannerContent; 10, 12 and 15
                // are also the navigation icons of top-bar kinds 11, 13 and 16.
                BannerContent(content)
            }

            3 -> {
                AppLog(content)
            }

            4 -> {
                BannerContent(content)
            }

            5 -> {
                BannerContentAlt(content)
            }

            6 -> {
                BannerContent(content)
            }

            7 -> {
                // Kind 7 and the else branch differ only in the icon content drawn inside the
                // button.
                IconButton(
                    onClick = content,
                    modifier = Modifier.size(24.dp),
                    content = ComposableCache.thirdContent
                )
            }

            8 -> {
                BannerContentAlt(content)
            }

            9 -> {
                TitleTopBar(
                    title = stringResource(R.string.pelvelor_screen_title),
                    navigationIcon = { TransactionDetailsComposableLambda(flags, 8, content).invoke() }
                )
            }

            10 -> {
                BannerContent(content)
            }

            11 -> {
                TitleTopBar(
                    title = stringResource(R.string.title_order_confirmation),
                    navigationIcon = { TransactionDetailsComposableLambda(flags, 10, content).invoke() }
                )
            }

            12 -> {
                BannerContent(content)
            }

            13 -> {
                TitleTopBar(
                    title = stringResource(R.string.order_confirm_trolley_title),
                    navigationIcon = { TransactionDetailsComposableLambda(flags, 12, content).invoke() }
                )
            }

            14 -> {
                PrimaryButton(
                    text = stringResource(R.string.order_confirm_trolley_primary_button),
                    onClick = content
                )
            }

            15 -> {
                BannerContent(content)
            }

            16 -> {
                TitleTopBar(
                    title = stringResource(R.string.title_order_summary),
                    navigationIcon = { TransactionDetailsComposableLambda(flags, 15, content).invoke() }
                )
            }

            17 -> {
                BannerContentAlt(content)
            }

            else -> {
                IconButton(
                    onClick = content,
                    modifier = Modifier.size(24.dp),
                    content = StateFlags.stateFlag
                )
            }
        }
    }
}
