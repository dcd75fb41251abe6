/*
 * Captures the arguments for one of three composables and replays that call when invoked with a
 * Composer. Each constructor sets a fixed kind: 2 for the ItemModel row, 0 for the content page
 * and 1 for the text-and-image call to w_2.E. The arguments go into shared Any? fields that are
 * reused by slot, not by meaning. invoke casts each field back according to kind, so what a
 * constructor writes into a field and the cast invoke applies to it must stay in step.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import contentpage.ContentPages
import itemmodel.ItemModel
import itemrow.ItemRows
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.ImageBitmap

class ComponentActionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val modifier: Any?
    val state: Any?
    val onFirst: Any?
    val onSecond: Any?
    val onThird: Any?
    val onFourth: Any?
    val onFifth: Any?
    val changedBits: Int
    /**
     * Default-argument bits, passed on unchanged to whichever target kind selects.
     */
    val defaultBits: Int

    constructor(
        modifier: Modifier,
        state: ItemModel,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onThird: (Any?) -> Unit,
        onFourth: (Any?) -> Unit,
        onFifth: () -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.kind = 2
        this.modifier = modifier
        this.state = state
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
        this.onFourth = onFourth
        this.onFifth = onFifth
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        modifier: Modifier,
        state: s4.m0_2,
        title: String,
        subtitle: String,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onThird: (Any?) -> Unit,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        // Kind 0 parks the title and subtitle Strings in onFourth and onFifth; invoke reads them
        // back as the third and fourth ContentPage arguments.
        this.kind = 0
        this.modifier = modifier
        this.state = state
        this.onFourth = title
        this.onFifth = subtitle
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.onThird = onThird
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        title: String,
        imageRes: Int?,
        subtitle: String,
        body: String,
        caption: String,
        image: ImageBitmap,
        linkText: String,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        // Kind 1 stores no callbacks. imageRes goes into modifier, body into state, caption into
        // onFirst, image into onSecond and linkText into onThird, and the kind 1 branch casts each
        // back.
        this.kind = 1
        this.onFourth = title
        this.modifier = imageRes
        this.onFifth = subtitle
        this.state = body
        this.onFirst = caption
        this.onSecond = image
        this.onThird = linkText
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 falls through to ItemRow, which matches only the fields the
        // kind 2 constructor fills.
        when (kind) {
            0 -> ContentPages.ContentPage(
                modifier as Modifier, state as s4.m0_2, onFourth as String, onFifth as String,
                onFirst as (Any?) -> Unit, onSecond as (Any?) -> Unit, onThird as (Any?) -> Unit,
                composer, w_2.E1(changedBits or 1), defaultBits
            )
            // The argument order here follows the kind 1 constructor: title, imageRes, subtitle,
            // body, caption, image and then linkText.
            1 -> w_2.E(
                onFourth as String, modifier as Int?, onFifth as String, state as String, onFirst as String,
                onSecond as ImageBitmap, onThird as String, composer, w_2.E1(changedBits or 1), defaultBits
            )
            else -> ItemRows.ItemRow(
                modifier as Modifier, state as ItemModel, onFirst as (Any?) -> Unit, onSecond as (Any?) -> Unit,
                onThird as (Any?) -> Unit, onFourth as (Any?) -> Unit, onFifth as () -> Unit,
                composer, w_2.E1(changedBits or 1), defaultBits
            )
        }
    }
}
