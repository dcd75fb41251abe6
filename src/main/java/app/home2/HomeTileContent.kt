/*
 * Draws a home tile as Compose UI from tile content models, in one of two layouts. Callers build a
 * HomeTileContent from the models and call invoke() inside composition, and `compact` picks the
 * layout. The full layout stacks a 198dp image strip above the text, while the compact layout puts
 * text and imagery side by side in a 300dp row. Every tap target passes the same three values to
 * onClick: callToAction, title and showCallToAction. Colours go through resolveColor with the
 * current context, images load through Coil with crossfade, and a background type of 0 picks a
 * solid strip over a fade.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.B
import backgrounds.BottomFade
import backgrounds.SideFade
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorredor.android.core_models.home.Background
import com.dorredor.android.core_models.home.Caption
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.Icon as TileIconModel
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Roundel
import com.dorredor.android.core_models.home.Title
import components.TileButton
import components.resolveColor
import icons.TileIcon
import typography.CompactTileMessage
import typography.CompactTileTitle
import typography.TileMessage
import typography.TileTitle

/**
 * Holds one tile's models and callback, and renders them when invoked as a composable. The first
 * five constructor values are properties directly, and the remaining six are copied into read-only
 * properties below.
 */
internal class HomeTileContent (
    val compact: Boolean,
    val onClick: (Cta?, Title, Boolean) -> Unit,
    val callToAction: Cta?,
    val title: Title,
    val showCallToAction: Boolean,

    background: Background?,
    roundel: Roundel?,
    imageUrl: String?,

    message: Message?,
    caption: Caption?,
    icon: TileIconModel?,
) {
    /**
     * Each of these properties holds its constructor argument unchanged, and any of them may be
     * null, which the layouts handle with safe calls and empty-string fallbacks.
     */
    val background : Background? = background
    val roundel: Roundel? = roundel
    val imageUrl: String? = imageUrl
    val message: Message? = message
    val caption: Caption? = caption
    val icon: TileIconModel? = icon

    /**
     * Because this is an operator, an instance is called like a function, for example `content()`,
     * from a composable scope, and it emits exactly one of the two branches depending on
     * `compact`.
     */
    @Composable
    operator fun invoke() {
        if (!compact) {
            // These locals copy the properties once per composition, so every click lambda below
            // captures the same values. The local onClick shadows the property of the same name.
            val cta: Cta? = callToAction
            val onClick: (Cta?, Title, Boolean) -> Unit = onClick
            val showCallToAction: Boolean = showCallToAction

            val title = title

            // Full layout: imagery on top, text and call to action below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A tap anywhere on the tile sends the same triple as the button below.
                        // clearAndSetSemantics replaces the semantics of the whole subtree with a
                        // single button role.
                        onClick(cta, title, showCallToAction)
                    }
                    .clearAndSetSemantics { role = Role.Button }
            ) {
                // The Box layers its children in order, so later ones draw on top: background
                // image, roundel, central image, then the bottom strip or fade.
                Row(modifier = Modifier.height(198.dp)) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // FillBounds stretches the background image to the 198dp box without
                        // keeping its aspect ratio.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(background?.imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds,
                        )

                        // The roundel goes to the end only when alignment is exactly "end". Any
                        // other string, or a null roundel, places it at the start.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = if (roundel?.alignment == "end") Arrangement.End else Arrangement.Start,
                        ) {
                            // Because size comes before padding, the 86dp slot minus 16dp on each
                            // side leaves a 54dp circle for the image.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(roundel?.imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(86.dp).padding(16.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // This image is centred horizontally at the top of the strip: a 166dp
                            // slot with 16dp padding gives a 134dp circle.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(166.dp).padding(16.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        // A background type of 0 draws a solid strip, anything else a fade.
                        if (background != null && background.type == 0) {
                            // A 16dp full-width band pinned to the bottom edge, coloured with the
                            // background colour so it joins the text area below.
                            Spacer(
                                modifier = Modifier
                                    .height(16.dp)
                                    .fillMaxWidth()
                                    .background(Color(resolveColor(LocalContext.current, background.color)))
                                    .align(Alignment.BottomCenter)
                            )
                        } else {
                            // This branch covers both a non-zero type and a null background, and
                            // in the null case BottomFade receives a null colour.
                            Row(modifier = Modifier.align(Alignment.BottomCenter)) {
                                BottomFade(background?.color)
                            }
                        }
                    }
                }

                // The text area is painted with the same resolved background colour and takes the
                // space left under the image strip.
                Row(
                    modifier = Modifier
                        .background(Color(resolveColor(LocalContext.current, background?.color)))
                        .fillMaxSize()
                ) {
                    Column {
                        // Null texts become empty strings, so the typography composables always
                        // receive a String.
                        TileTitle(
                            text = title.text ?: "",
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                                .clearAndSetSemantics { heading() },
                            color = Color(resolveColor(LocalContext.current, title.color)),
                        )

                        TileMessage(
                            text = message?.text ?: "",
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                            color = Color(resolveColor(LocalContext.current, message?.color)),
                        )

                        // The weighted spacer takes any leftover height, pushing the caption and
                        // button to the bottom of the column.
                        Spacer(modifier = Modifier.weight(1f))

                        B(
                            text = caption?.text ?: "",
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            color = Color(resolveColor(LocalContext.current, caption?.color)),
                            lineHeight = MaterialTheme.typography.caption.lineHeight,
                        )

                        // TileButton receives the raw CTA text and colour as well as its own Text
                        // content, and its click sends the same triple as the whole tile.
                        TileButton(
                            modifier = Modifier.padding(16.dp).fillMaxWidth(),
                            text = cta?.text,
                            textColor = cta?.color,
                            onClick = { onClick(cta, title, showCallToAction) },
                        ) {
                            Text(text = cta?.text ?: "")
                        }
                    }
                }
            }
        } else {
            // The compact branch takes the same local copies, so its three click targets also
            // share one set of values.
            val cta: Cta? = callToAction
            val onClick: (Cta?, Title, Boolean) -> Unit = onClick
            val showCallToAction: Boolean = showCallToAction


            val title = title

            // Compact layout: text on the left, imagery on the right.
            Row(
                modifier = Modifier
                    .clickable {
                        onClick(cta, title, showCallToAction)
                    }
                    .height(300.dp)
            ) {
                // The left half is text on the resolved background colour, laid out top to bottom:
                // title, message, spacer, caption row, button.
                Column(
                    modifier = Modifier
                        .background(Color(resolveColor(LocalContext.current, background?.color)))
                        .weight(1f)
                ) {
                    CompactTileTitle(
                        text = title.text ?: "",
                        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                        color = Color(resolveColor(LocalContext.current, title.color)),
                    )

                    CompactTileMessage(
                        text = message?.text ?: "",
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                        color = Color(resolveColor(LocalContext.current, message?.color)),
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The caption has weight 1f, so the icon keeps its 24dp and the caption gets
                    // the rest of the row minus its 4dp end padding.
                    Row(
                        modifier = Modifier.padding(start = 24.dp, end = 12.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        B(
                            text = caption?.text ?: "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f)
                                .padding(end = 4.dp)
                                .clearAndSetSemantics { contentDescription = caption?.text ?: "" },
                            color = Color(resolveColor(LocalContext.current, caption?.color)),
                            lineHeight = MaterialTheme.typography.caption.lineHeight,
                        )

                        val icon = icon
                        // When resourceIdFor returns null, no icon is drawn and the caption fills
                        // the row.
                        val iconId = TileIcon.resourceIdFor(icon?.name)

                        if (iconId != null) {
                            // The icon has its own clickable that sends the same triple as the
                            // row, so a tap on it reports the same values as a tap elsewhere on
                            // the tile.
                            Icon(
                                painter = painterResource(iconId),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.CenterVertically)
                                    .clickable { onClick(cta, title, showCallToAction) },
                                tint = Color(resolveColor(LocalContext.current, icon?.color)),
                            )
                        }
                    }

                    TileButton(
                        modifier = Modifier.padding(start = 24.dp, bottom = 24.dp),
                        text = cta?.text,
                        textColor = cta?.color,
                        onClick = { onClick(cta, title, showCallToAction) },
                    ) {
                        Text(text = cta?.text ?: "")
                    }
                }

                // The right half layers imagery in a Box, in the same order as the full layout.
                Column(modifier = Modifier.weight(1f).fillMaxSize()) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Crop keeps the aspect ratio and cuts off any overflow, unlike the
                        // FillBounds used in the full layout.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(background?.imageUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop,
                        )

                        // Both overlay rows fill the box but start 32dp in, which keeps the
                        // roundel and central image clear of the 16dp strip or fade on the left
                        // edge.
                        Row(
                            modifier = Modifier.matchParentSize().padding(start = 32.dp),
                            horizontalArrangement = if (roundel?.alignment == "end") Arrangement.End else Arrangement.Start,
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(roundel?.imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.size(86.dp).padding(16.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        Row(
                            modifier = Modifier.matchParentSize().padding(start = 32.dp),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // The 196dp size is limited by the width left after the 32dp padding.
                            // The image is clipped to a circle and centred vertically.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(196.dp)
                                    .clip(CircleShape)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.Crop,
                            )
                        }

                        // A background type of 0 draws a solid strip, anything else a fade.
                        if (background != null && background.type == 0) {
                            // A 16dp vertical band down the left edge of the imagery, where it
                            // meets the text half, in the background colour.
                            Spacer(
                                modifier = Modifier
                                    .width(16.dp)
                                    .align(Alignment.CenterStart)
                                    .fillMaxHeight()
                                    .background(Color(resolveColor(LocalContext.current, background.color)))
                            )
                        } else {
                            // As in the full layout, this fade handles both a non-zero type and a
                            // null background, passing a possibly null colour.
                            Column(modifier = Modifier.align(Alignment.CenterStart)) {
                                SideFade(background?.color)
                            }
                        }
                    }
                }
            }
        }
    }
}
