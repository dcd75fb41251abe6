/*
 * Holds top-level composable slots and callbacks shared by the shopping list screens: text labels
 * read from string resources, icons, a thin divider, row keys for item lists and many two-argument
 * no-op handlers. Each value is one instance made when the file's class loads. The add icon also
 * builds its vector lazily on its first composition and then reuses it.
 */
package app.shoppinglists

import androidx.appcompat.app.s_2
import androidx.compose.foundation.c
import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import com.google.android.gms.internal.measurement.e0_2
import com.google.crypto.tink.internal.v1
import com.medallia.digital.mobilesdk.V
import common.appColors
import components.Divider
import graphics.Palette
import graphics.SolidColor
import icons.FilledIcons
import layoutinfo.LayoutItem
import listitems.ListItem
import listitems.ListItemSingletons
import material.Icon
import material.Text
import resources.painterResource
import theme.appTypography
import androidx.compose.ui.Modifier
import vector.HorizontalTo
import vector.ImageVectorBuilder
import vector.VectorDefaults
import vector.VerticalTo

val createNewListLabel: @Composable () -> Unit = {
  Text(v1(R.string.lists_button_label_create_new_list))
}

val addIcon: @Composable () -> Unit = {
  var icon = FilledIcons.add
  // The "add" vector is built once and cached for later calls.
  if (icon == null) {
    // The 24 by 24 viewport matches the 24.dp size, so one path unit draws as one dp.
    val builder = ImageVectorBuilder("Filled.Add", 24.dp, 24.dp, 24.0f, 24.0f)
    val fillType = VectorDefaults.defaultFillType
    val fill = SolidColor(Palette.black)
    val path = s_2(4)
    path.I(19.0f, 13.0f)
    path.F(-6.0f)
    path.O(6.0f)
    path.F(-2.0f)
    path.O(-6.0f)
    path.m(HorizontalTo(5.0f))
    path.O(-2.0f)
    path.F(6.0f)
    path.m(VerticalTo(5.0f))
    path.F(2.0f)
    path.O(6.0f)
    path.F(6.0f)
    path.O(2.0f)
    path.n()
    builder.addPath(pathData = path.b, fill = fill)
    icon = builder.build()
    FilledIcons.add = icon
  }
  Icon(icon, null)
}

/**
 * Each no-op handler ignores both arguments, letting callers fill a required callback parameter
 * without any effect.
 */
val noOpExpandedChange: (Boolean, Int) -> Unit = { _, _ -> }

val noOpSelectionChange: (Boolean, Int) -> Unit = { _, _ -> }

val emptyContent: @Composable () -> Unit = {}

val closeDialogIcon: @Composable () -> Unit = {
  val modifier = Modifier.l(20.dp)
  c(
    painterResource(R.drawable.ic_outline_close),
    v1(R.string.add_to_list_dialog_close_accessibility),
    modifier
  )
}

/**
 * Same 20.dp close icon as closeDialogIcon, but its description is the fixed text "Close" instead
 * of a string resource.
 */
val closeIcon: @Composable () -> Unit = {
  val modifier = Modifier.l(20.dp)
  c(painterResource(R.drawable.ic_outline_close), "Close", modifier)
}

val thinDivider: @Composable () -> Unit = {
  Divider(thickness = 0.5.dp)
}

/**
 * Name and note edits share this shape, ignoring both the id and the new text.
 */
val noOpNameChange: (Long, String) -> Unit = { _, _ -> }

val noOpItemPlaced: (LayoutItem, Int) -> Unit = { _, _ -> }

val noOpItemChecked: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemFavourited: (Long, Boolean) -> Unit = { _, _ -> }

val dividerRow: @Composable () -> Unit = {
  e0_2.l.m(ListItemSingletons.rowContent)
}

val sendToTrolleyLabel: @Composable () -> Unit = {
  Text(v1(R.string.list_to_trolley_send))
}

val shareAsTextLabel: @Composable () -> Unit = {
  Text(v1(R.string.list_share_as_text))
}

/**
 * Keys a row by item id alone and ignores the position. An item with id 42 gets key 42 here, while
 * hiddenPillListItemKey gives it "42 HIDE_PILL", so the two keys stay apart.
 */
val listItemKey: (Int, ListItem) -> Any = { _, item -> item.id }

// Separate key so the same item can appear once with its pill hidden.
val hiddenPillListItemKey: (Int, ListItem) -> Any = { _, item -> "${item.id} HIDE_PILL" }

/**
 * Uses body typography with only its line height replaced, drawn in the theme's hint colour.
 */
val bulkAddPlaceholder: @Composable () -> Unit = {
  val placeholder = v1(R.string.bulk_add_textfield_placeholder)
  val style = appTypography().body.copy(lineHeight = V(24))
  Text(placeholder, color = appColors().hint, style = style)
}

val addProductsLabel: @Composable () -> Unit = {
  Text(v1(R.string.list_details_add_products))
}

val getInspiredLabel: @Composable () -> Unit = {
  Text(v1(R.string.list_details_empty_get_inspired))
}

/**
 * The tint is the fixed Palette.iconTint, and the description is a localised string.
 */
val deleteIcon: @Composable () -> Unit = {
  val painter = painterResource(R.drawable.ic_delete)
  val tint = Palette.iconTint
  Icon(painter, v1(R.string.list_action_delete), tint = tint)
}

val noOpItemSelected: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemExpanded: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemSwiped: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemHighlighted: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemEdited: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemPinned: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemMoved: (Long, Boolean) -> Unit = { _, _ -> }

val noOpItemHidden: (Long, Boolean) -> Unit = { _, _ -> }

val noOpNoteChange: (Long, String) -> Unit = { _, _ -> }
