/*
 * Draws one payment method read from a State of PaymentMethodViewState. A top app bar shows its
 * title and a back icon that calls onBackPressed. Below it, a lazy list starts with a header row
 * holding the icon and titles, followed by one row per metadata entry. navController is accepted
 * but never read.
 */
package com.dorredor.android.transactionHistory.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The details of one payment method of a receipt: its icon, title and subtitle, then one row per
 * detail entry. An entry that is a pair shows as a label and a value; any other entry as its text.
 */
@Composable
fun PaymentMetaScreen(
    uiState: State<PaymentMethodViewState>,
    @Suppress("UNUSED_PARAMETER") navController: NavController,
    onBackPressed: () -> Unit,
) {
    // Reading the State's value during composition makes the screen recompose whenever the state
    // holder changes.
    val paymentMethod = uiState.value.paymentMethod
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = paymentMethod.title) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // The header is the first lazy item, so it scrolls away together with the entries.
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is a fixed 32dp image. Its accessibility text joins the prefix
                    // resource and the title with a space, so a prefix "Card" and title "ending
                    // 1234" read as "Card ending 1234".
                    Image(
                        painter = painterResource(paymentMethod.paymentTypeResource),
                        contentDescription = stringResource(paymentMethod.accessibilityPrefix) + " " + paymentMethod.title,
                        modifier = Modifier.size(32.dp),
                    )
                    Column {
                        Text(text = paymentMethod.title, style = MaterialTheme.typography.subtitle1)
                        Text(text = paymentMethod.subTitle, style = MaterialTheme.typography.caption)
                    }
                }
                // The divider separates the header from the first entry.
                Divider()
            }
            // Rows follow the metadata list's order; an empty list leaves only the header.
            items(paymentMethod.metadata) { entry ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    // A Pair puts its first value on the left, taking the spare width through
                    // weight(1f), and its second value at the end. For example, Pair("Amount",
                    // 12.5) shows "Amount" and "12.5". A null half prints as "null".
                    if (entry is Pair<*, *>) {
                        Text(text = entry.first.toString(), modifier = Modifier.weight(1f))
                        Text(text = entry.second.toString())
                    } else {
                        // Any non-pair entry shows its whole toString on one row.
                        Text(text = entry.toString())
                    }
                }
                // Every entry, the last included, is followed by a divider.
                Divider()
            }
        }
    }
}
