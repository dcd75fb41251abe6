package app.crashlytics.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.velrofen.CreateListButtonContent

/** The guests' "Log in to create a list" tile on a card; [action] runs on a tap anywhere on it. */
@Composable
fun ClickableAction(action: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        CreateListButtonContent(action)
    }
}
