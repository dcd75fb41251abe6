package app.compose.helpers

import alignment.Alignments
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.p2_2
import app.address.AddressFormBody
import app.address.AddressFormRestart
import app.address.AddressMutation
import app.address.InputSelectionHandler
import appbar.AppBarContent
import barcode.ResultPoint
import bits.BitMatrix
import callbacks.IndexedCallback
import codec.Base64Tables
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import composeutil.ComposeCalls
import contract.ComposableContent
import focus.FocusController
import focus.FocusTarget
import focus.FocusTargetFactory
import functions.NoArgFunction
import functions.SingleArgFunction
import groups.GroupEnds
import handlers.IndexedHandler
import lambdas.ActionLambda
import lambdas.ForwardingLambda
import layouts.Arrangements
import app.ui.compose6.BoxLayout
import app.ui.compose6.RowLayout
import material.IconViews
import material.Palette
import material.PaletteLocals
import modifiers.EmptyModifier
import modifiers.Modifier
import node.NodeOps
import node.UiNode
import painting.Painter
import restart.ButtonRestartLambda
import app.ui.compose3.Applier
import app.ui.compose3.Composer
import app.ui.compose3.ComposerImpl
import runtime.MutableValue
import runtime.ObservedState
import runtime.SkippableUpdate
import scaffold.ScaffoldLayout
import semantics.SemanticsModifiers
import slots.SlotValues
import state.StateFactory
import text.TextViews
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.abs

/**
 * Only companion members are declared; instances of the class hold no state of their own.
 */
abstract class ComposeUiHelpers : ComposableContent {

    companion object {
        @JvmField
        val INDEXED_CALLBACK = IndexedCallback(29)

        @JvmField
        val INDEXED_HANDLER = IndexedHandler(14)

        // Slots of the eight-point result filled by the first pattern's corners.
        @JvmField
        val gridIndices = intArrayOf(0, 4, 1, 5)

        // Slots of the eight-point result filled by the second pattern's corners.
        @JvmField
        val COLUMN_ORDER_INDICES = intArrayOf(6, 2, 7, 3)

        // Run widths of the pattern searched first.
        @JvmField
        val PLACEHOLDER_SIZES = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)

        // Run widths of the pattern searched from the first pattern's position.
        @JvmField
        val ROW_SPAN_SIZES = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

        /**
         * Searches [matrix] for the first pattern and then, starting from its position,
         * for the second one. Returns a list holding one array of eight corner points
         * when either outer corner was found, otherwise an empty list.
         */
        @JvmStatic
        fun detectFinderPatternSets(matrix: BitMatrix): ArrayList<Array<ResultPoint?>> {
            val result = ArrayList<Array<ResultPoint?>>()

            var startI = 0
            var startJ = 0
            val qrHeight = matrix.height
            // A matrix with no rows yields an empty list.
            if (qrHeight > 0) {
                val qrWidth = matrix.width
                // Slots 0, 1, 4 and 5 come from the first pattern, and slots 2, 3, 6 and 7 from
                // the second, as mapped by gridIndices and COLUMN_ORDER_INDICES.
                val pointSet = arrayOfNulls<ResultPoint>(8)
                val point1 = findPatternCorners(
                    matrix, qrHeight, qrWidth, 0,
                    0, PLACEHOLDER_SIZES
                )
                for (i in 0..<4) {
                    pointSet[gridIndices[i]] = point1[i]
                }
                // Slot 4 holds the first pattern's top-right corner, so the second search starts
                // at its column and row. If the first pattern was not found, the second search
                // starts at row 0, column 0.
                val anchor = pointSet[4]
                if (anchor != null) {
                    startI = anchor.x.toInt()
                    startJ = anchor.y.toInt()
                }
                // startJ is passed as the start row and startI as the start column.
                val point2 = findPatternCorners(
                    matrix, qrHeight, qrWidth, startJ,
                    startI, ROW_SPAN_SIZES
                )
                for (i in 0..<4) {
                    pointSet[COLUMN_ORDER_INDICES[i]] = point2[i]
                }
                // findPatternCorners fills all four corners or none, so slot 0 is set exactly when
                // the first pattern was found and slot 3 exactly when the second was.
                if (pointSet[0] != null || pointSet[3] != null) {
                    result.add(pointSet)
                }
            }
            return result
        }

        /**
         * Encodes [input] with the Base64 alphabet, without padding characters.
         */
        @JvmStatic
        fun encodeBase64(input: ByteArray): ByteArray {
            val alphabet: ByteArray = Base64Tables.ENCODE_TABLE
            val sizeOfInput = input.size

            // Each full group of three bytes gives four output bytes, plus 2 for one leftover byte
            // and 3 for two. Example: 5 input bytes give 1 * 4 + 3 = 7. No room is reserved for
            // padding or line breaks, since neither is written.
            val sizeOfOutput = ((sizeOfInput / 3) * 4) + (when (sizeOfInput % 3) {
                1 -> {2}
                2 -> {3}
                else -> {0}
            })
            val sixBitGroups = ByteArray(sizeOfOutput)

            // index walks the output and index0 walks the input.
            var index = 0
            var index0 = 0
            val end = index + sizeOfInput
            // Line-break counter; starting at -1 it never reaches zero, so no line breaks are written.
            var nextLineIndex = -1

            while (index0 + 3 <= end) {

                // Masking with 0xFF keeps negative bytes from sign-extending into the upper bits.
                // Example: byte -1 becomes 255, not 0xFFFFFFFF.
                val threeByteGroup = (input[index0].toInt() and 0xFF).shl(16) or
                        (input[index0 + 1].toInt() and 0xFF).shl(8) or
                        (input[index0 + 2].toInt() and 0xFF)

                // Splits the 24 bits into four 6-bit alphabet indices, most significant first.
                sixBitGroups[index] =
                    alphabet[threeByteGroup shr 18 and 0x3F]
                sixBitGroups[index + 1] =
                    alphabet[threeByteGroup shr 12 and 0x3F]
                sixBitGroups[index + 2] =
                    alphabet[threeByteGroup shr 6 and 0x3F]
                sixBitGroups[index + 3] =
                    alphabet[threeByteGroup and 0x3F]

                index += 4
                index0 += 3

                if (--nextLineIndex == 0) {
                    sixBitGroups[index] = 10
                    index += 1; nextLineIndex = 19
                }
            }

            // One leftover byte is shifted left by 4 to make 12 bits, which gives two characters.
            // Example: 0x4D becomes 0x4D0, giving indices 19 and 16.
            if (index0 + 0 == end - 1) {
                val a = (input[index0].toInt() and 0xFF).shl(4)
                sixBitGroups[index] = alphabet[a shr 6 and 0x3F]
                sixBitGroups[index + 1] = alphabet[a and 0x3F]
            } else if (index0 + 0 == end - 2) {
                val a = (input[index0].toInt() and 0xFF).shl(10) or
                        (input[index0 + 1].toInt() and 0xFF).shl(2)
                sixBitGroups[index] = alphabet[a shr 12 and 0x3F]
                sixBitGroups[index + 1] = alphabet[a shr 6 and 0x3F]
                sixBitGroups[index + 2] = alphabet[a and 0x3F]
            }
            return sixBitGroups
        }

        @JvmStatic
        fun AddToTrolleyButton(
            modifier: Modifier?,
            painter: Painter?,
            text: String?,
            contentDescription: String?,
            buttonBackgroundColor: Long,
            onClicked: NoArgFunction?,
            composer: Composer?, changed: Int, defaults: Int) {
            z0_2.r(
                "painter", painter
            )
            z0_2.r(
                "text", text
            )
            z0_2.r(
                "contentDescription", contentDescription
            )
            z0_2.r(
                "onClicked", onClicked
            )

            val compositionLocalContext = composer as ComposerImpl

            // This restart group is closed by endAndGetScope at the end; every start call in
            // between must keep its matching end in the same order.
            compositionLocalContext.startRestartGroup(-1092187060)
            val emptyModifier = EmptyModifier.INSTANCE
            // When bit 0 of defaults is set, the modifier argument is ignored and the empty
            // modifier is used; the restart lambda receives this resolved value.
            val actualModifier = if (defaults and 1 != 0) emptyModifier else modifier

            compositionLocalContext.startReplaceableGroup(1157296644)
            val descriptionChanged = compositionLocalContext.changed(contentDescription)
            val rememberedSemantics = compositionLocalContext.rememberedValue()
            // The semantics block is rebuilt only when contentDescription changed or the slot
            // holds nothing yet.
            val semantics = if (descriptionChanged || rememberedSemantics === SlotValues.EMPTY)
                ComposeCalls.contentDescriptionBlock(contentDescription, 26, compositionLocalContext)
            else rememberedSemantics
            compositionLocalContext.endGroup(false)
            val button = androidx.compose.foundation.a_2.n(
                p2_2.K(SemanticsModifiers.semantics(actualModifier, semantics as SingleArgFunction?), "add-to-trolley"),
                false,
                null,
                null,
                onClicked,
                7
            )

            // Box around the button content
            compositionLocalContext.startReplaceableGroup(
                733328855
            )
            val boxMeasurePolicy = BoxLayout.measurePolicy(
                Alignments.BOX_ALIGNMENT, false, compositionLocalContext
            )
            compositionLocalContext.startReplaceableGroup(
                -1323940314
            )
            val interopBlockContext = compositionLocalContext.compoundKeyHash
            val boxLocalMap = compositionLocalContext.currentLocalMap()
            UiNode.COMPANION.javaClass
            val nodeConstructor = NodeOps.CONSTRUCTOR
            val boxContent = androidx.compose.ui.layout.a_2.o(button)

            if (compositionLocalContext.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }

            compositionLocalContext.startReusableNode()
            // On first composition the layout node is created; after that the existing node is
            // reused and only updated.
            if (compositionLocalContext.inserting) {
                compositionLocalContext.createNode(nodeConstructor)
            } else {
                compositionLocalContext.useNode()
            }
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, boxMeasurePolicy, NodeOps.SET_MEASURE_POLICY
            )
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, boxLocalMap, NodeOps.SET_LOCAL_MAP
            )
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (compositionLocalContext.inserting || !z0_2.g(
                    compositionLocalContext.rememberedValue(), interopBlockContext
                )) {
                ComposeCalls.updateKeyHash(
                    interopBlockContext, compositionLocalContext, interopBlockContext, setKeyHash
                )
            }
            ComposeCalls.startContent(
                0, boxContent, SkippableUpdate(compositionLocalContext), compositionLocalContext, 2058660585
            )

            // Row holding the icon and the label
            val it = androidx.compose.foundation.layout.a_2.q(emptyModifier, 16)
            val rowAlignment = Alignments.ROW_ALIGNMENT
            compositionLocalContext.startReplaceableGroup(
                693286680
            )
            val rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, rowAlignment, compositionLocalContext)
            compositionLocalContext.startReplaceableGroup(
                -1323940314
            )
            val interopBlockContext3 = compositionLocalContext.compoundKeyHash
            val rowLocalMap = compositionLocalContext.currentLocalMap()
            val rowContent = androidx.compose.ui.layout.a_2.o(it)

            if (compositionLocalContext.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }

            compositionLocalContext.startReusableNode()

            if (compositionLocalContext.inserting) {
                compositionLocalContext.createNode(nodeConstructor)
            } else {
                compositionLocalContext.useNode()
            }
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, rowMeasurePolicy, NodeOps.SET_MEASURE_POLICY
            )
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, rowLocalMap, NodeOps.SET_LOCAL_MAP
            )
            if (compositionLocalContext.inserting || !z0_2.g(
                    compositionLocalContext.rememberedValue(), interopBlockContext3
                )) {
                ComposeCalls.updateKeyHash(
                    interopBlockContext3, compositionLocalContext, interopBlockContext3, setKeyHash
                )
            }
            ComposeCalls.startContent(
                0, rowContent, SkippableUpdate(compositionLocalContext), compositionLocalContext, 2058660585
            )

            // changed shr 3 and 7168 moves bits 13 to 15 of changed, the buttonBackgroundColor
            // field, into bits 10 to 12, the field of the icon's fourth argument.
            IconViews.icon(
                painter,
                null,
                null,
                buttonBackgroundColor,
                compositionLocalContext,
                changed shr 3 and 7168 or 56,
                4
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.p(emptyModifier, 8), compositionLocalContext, 6
            )

            val shifted = changed shr 6
            // Shifting by six moves text's field (bits 7 to 9) to bits 1 to 3 and the color field
            // (bits 13 to 15) to bits 7 to 9.
            TextViews.label(shifted and 896 or (shifted and 14),
                26,
                buttonBackgroundColor,
                compositionLocalContext,
                null,
                null,
                null,
                text
                )

            // Closes the row and box groups opened above.
            ComposeCalls.endGroups(compositionLocalContext, false, true, false, false)

            // Only a non-null scope receives the restart lambda, which carries the resolved
            // modifier together with the original changed and defaults values.
            val scope = GroupEnds.endAndGetScope(compositionLocalContext, false, true, false, false)
            if (scope != null) {
                scope.updateScope(
                    ButtonRestartLambda(
                        actualModifier,
                        painter,
                        text,
                        contentDescription,
                        buttonBackgroundColor,
                        onClicked,
                        changed,
                        defaults,
                        1
                    )
                )
            }
        }

        /**
         * Looks for [pattern] on [row] between [startX] and [maxX]. Returns the start and
         * end columns of the match, or null if there is none.
         */
        @JvmStatic
        fun findRunPattern(
            matrix: BitMatrix,
            startX: Int,
            row: Int,
            maxX: Int,
            pattern: IntArray,
            counters: IntArray,
        ): IntArray? {
            // Clear counters
            Arrays.fill(counters, 0, counters.size, 0)

            // Step left over at most three set pixels so a run starting just before startX is included.
            var x = startX
            var initialOffset = 0
            while (matrix.get(x, row) && x > 0 && initialOffset++ < 3) {
                x--
            }

            // counters must hold at least pattern.size entries. Its contents are scratch and are
            // overwritten on every call.
            var counterPosition = 0
            var patternStart = x
            var isWhite = false
            val patternLength = pattern.size

            var y = x
            // Runs alternate set, unset, set, and counters[k] holds the width of run k. If the
            // pixel at x is unset, counters[0] stays 0 and counting starts in counters[1].
            while (y < maxX) {
                if (matrix.get(y, row) != isWhite) {
                    counters[counterPosition]++
                } else {
                    // All runs are filled, so the window is tested. On a miss the first set run
                    // and the unset run after it are dropped, so the window again starts on a set
                    // run. Example: with counters starting [3, 2, ...], patternStart moves right
                    // by 5.
                    if (counterPosition == patternLength - 1) {
                        val distance = histogramDistance(counters, pattern).toFloat()
                        // A window counts as a match only when its distance from pattern is below
                        // 0.42; the same bound is used after the loop.
                        if (distance < 0.42f) {
                            // Here y is the first column after the last run, so this end is
                            // exclusive.
                            return intArrayOf(patternStart, y)
                        }
                        patternStart += counters[0] + counters[1]
                        // Moves runs 2..n-1 down two places and clears the two freed top slots;
                        // the current pixel then opens a new run at counterPosition.
                        System.arraycopy(counters, 2, counters, 0, counterPosition - 1)
                        counters[counterPosition - 1] = 0
                        counters[counterPosition] = 0
                        counterPosition -= 1
                    } else {
                        counterPosition++
                    }
                    counters[counterPosition] = 1
                    isWhite = !isWhite
                }
                y++
            }

            // A match may also end at the last column.
            if (counterPosition == patternLength - 1) {
                val distance = histogramDistance(counters, pattern).toFloat()
                if (distance < 0.42f) {
                    // After the loop y equals maxX, so y - 1 is the last column scanned and this
                    // end is inclusive.
                    return intArrayOf(patternStart, y - 1)
                }
            }
            return null
        }

        /**
         * Scans every fifth row from [startRow] for [pattern]; on a hit, finds the first and
         * last rows on which it matches and returns the four corner [ResultPoint]s. Returns a
         * null-filled array if the match spans fewer than ten rows.
         */
        @JvmStatic
        fun findPatternCorners(
            matrix: BitMatrix,
            height: Int,
            width: Int,
            startRow: Int,
            startX: Int,
            pattern: IntArray,
        ): Array<ResultPoint?> {
            // Corners are 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. On return either
            // all four are set or all are null.
            val points = arrayOfNulls<ResultPoint>(4)
            val counters = IntArray(pattern.size)

            var row = startRow
            var found = false
            // Only every fifth row is probed; the exact top edge is then found by walking upward.
            while (row < height) {
                val loc = findRunPattern(matrix, startX, row, width, pattern, counters)
                if (loc != null) {
                    // Walk back up to the first row on which the pattern still matches.
                    var firstLoc: IntArray = loc
                    // Can climb above startRow, as far as row 0, and stops on the topmost row that
                    // still matches.
                    while (row > 0) {
                        row -= 1
                        val trackLoc = findRunPattern(matrix, startX, row, width, pattern, counters)
                        if (trackLoc == null) {
                            // Undoes the step onto the row that failed.
                            row += 1
                            break
                        }
                        firstLoc = trackLoc
                    }
                    points[0] = ResultPoint(firstLoc[0].toFloat(), row.toFloat())
                    points[1] = ResultPoint(firstLoc[1].toFloat(), row.toFloat())
                    found = true
                    break
                }
                row += 5
            }

            // If nothing was found, row is at least height, so endRow - row is 1 and the check
            // below clears points.
            var endRow = row + 1
            if (found) {
                var xL = points[0]!!.x.toInt()
                var xR = points[1]!!.x.toInt()
                var emptyRowCount = 0
                while (endRow < height) {
                    // Each later row is searched from the current left edge. A hit counts only if
                    // both edges moved by fewer than 5 columns, which lets the edges drift a few
                    // pixels per row.
                    val loc = findRunPattern(matrix, xL, endRow, width, pattern, counters)
                    if (loc != null && abs(xL - loc[0]) < 5 && abs(
                            xR - loc[1]
                        ) < 5
                    ) {
                        xL = loc[0]
                        xR = loc[1]
                        emptyRowCount = 0
                    } else if (emptyRowCount > 25) {
                        break
                    } else {
                        emptyRowCount += 1
                    }
                    endRow++
                }
                // Steps back over the trailing misses and the final increment, so endRow becomes
                // the last matching row. Example: a last match at row 40 followed by 26 misses
                // breaks with endRow 67 and emptyRowCount 26, giving 67 - 27 = 40.
                endRow -= emptyRowCount + 1
                points[2] = ResultPoint(xL.toFloat(), endRow.toFloat())
                points[3] = ResultPoint(xR.toFloat(), endRow.toFloat())
            }

            // Rejects a match whose top and bottom rows are fewer than 10 apart; this also covers
            // the not-found case.
            if (endRow - row < 10) {
                Arrays.fill(points, null)
            }
            return points
        }

        @JvmStatic
        fun AddressForm(
            type: AddressMutation?,
            addressInputText: String?,
            isAddressFieldFocused: Boolean,
            isAddressResultsShown: Boolean,
            addressTextFieldID: Int,
            addressNameInputText: String?,
            addressNameTextFieldID: Int,
            givenNameInputText: String?,
            surnameTextFieldID: Int,
            familyNameInputText: String?,
            mobileTextFieldID: Int,
            mobileInputText: String?,
            extraTextFieldID: Int,
            progressUIState: ObservedState?,
            popupUIState: ObservedState?,
            suggestionState: ObservedState?,
            onAddressChanged: SingleArgFunction?,
            onAddressDone: SingleArgFunction?,
            onInputTextSelected: SingleArgFunction?,
            onAddressClear: NoArgFunction?,
            onAddressNameUpdate: SingleArgFunction?,
            onGivenNameUpdate: SingleArgFunction?,
            onFamilyNameUpdate: SingleArgFunction?,
            onMobileUpdate: SingleArgFunction?,
            onMobileFocus: SingleArgFunction?,
            onSaveAddress: SingleArgFunction?,
            onAddressDeleteClicked: NoArgFunction?,
            navBack: NoArgFunction?,
            dismissPopup: NoArgFunction?,
            onAddressSectionVisibility: SingleArgFunction?,
            onAddressFocus: SingleArgFunction?,
            onAddressDelete: NoArgFunction?,
            onBack: NoArgFunction?,
            composer: Composer?, changed: Int, changed1: Int, changed2: Int, changed3: Int) {
            z0_2.r("type", type)
            z0_2.r("addressInputText", addressInputText)
            z0_2.r("addressNameInputText", addressNameInputText)
            z0_2.r("givenNameInputText", givenNameInputText)
            z0_2.r("familyNameInputText", familyNameInputText)
            z0_2.r("mobileInputText", mobileInputText)
            z0_2.r("progressUIState", progressUIState)
            z0_2.r("popupUIState", popupUIState)
            z0_2.r("suggestionState", suggestionState)
            z0_2.r("onAddressChanged", onAddressChanged)
            z0_2.r("onAddressDone", onAddressDone)
            z0_2.r("onInputTextSelected", onInputTextSelected)
            z0_2.r("onAddressClear", onAddressClear)
            z0_2.r("onAddressNameUpdate", onAddressNameUpdate)
            z0_2.r("onGivenNameUpdate", onGivenNameUpdate)
            z0_2.r("onFamilyNameUpdate", onFamilyNameUpdate)
            z0_2.r("onMobileUpdate", onMobileUpdate)
            z0_2.r("onMobileFocus", onMobileFocus)
            z0_2.r("onSaveAddress", onSaveAddress)
            z0_2.r("onAddressDeleteClicked", onAddressDeleteClicked)
            z0_2.r("navBack", navBack)
            z0_2.r("dismissPopup", dismissPopup)
            z0_2.r("onAddressSectionVisibility", onAddressSectionVisibility)
            z0_2.r("onAddressFocus", onAddressFocus)
            z0_2.r("onAddressDelete", onAddressDelete)
            z0_2.r("onBack", onBack)
            val compositionLocalContext = composer as ComposerImpl

            // This restart group is closed on both the skip path and the compose path.
            compositionLocalContext.startRestartGroup(
                -1941336831
            )
            // Each bit field records whether the matching argument changed since the last composition.
            var dirty = if (changed and 14 == 0) changed or (if (compositionLocalContext.changed(
                    type
                )) 4 else 2) else changed
            if (changed and 112 == 0) dirty = dirty or (if (compositionLocalContext.changed(
                    addressInputText
                )) 32 else 16)
            if (changed and 896 == 0) dirty = dirty or (if (compositionLocalContext.changedBoolean(
                    isAddressFieldFocused
                )) 256 else 128)
            if (changed and 7168 == 0) dirty = dirty or (if (compositionLocalContext.changedBoolean(
                    isAddressResultsShown
                )) 2048 else 1024)
            if (changed and 57344 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
                    addressTextFieldID
                )) 16384 else 8192)
            if (changed and 458752 == 0) dirty = dirty or (if (compositionLocalContext.changed(
                    addressNameInputText
                )) 131072 else 65536)
            if (changed and 3670016 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
                    addressNameTextFieldID
                )) 1048576 else 524288)
            if (changed and 29360128 == 0) dirty = dirty or (if (compositionLocalContext.changed(
                    givenNameInputText
                )) 8388608 else 4194304)
            if (changed and 234881024 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
                    surnameTextFieldID
                )) 67108864 else 33554432)
            if (changed and 1879048192 == 0) dirty = dirty or (if (compositionLocalContext.changed(
                    familyNameInputText
                )) 536870912 else 268435456)
            // Each word holds ten parameters at 3 bits apiece, so 33 parameters need four words:
            // changed1 covers the 11th to 20th, changed2 the 21st to 30th and changed3 the last
            // three. A field the caller already set is kept, and the composer is asked only when
            // that field is zero.
            var dirty1 = if (changed1 and 14 == 0) changed1 or (if (compositionLocalContext.changedInt(
                    mobileTextFieldID
                )) 4 else 2) else changed1
            if (changed1 and 112 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
                    mobileInputText
                )) 32 else 16)
            if (changed1 and 896 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInt(
                    extraTextFieldID
                )) 256 else 128)
            if (changed1 and 7168 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
                    progressUIState
                )) 2048 else 1024)
            if (changed1 and 57344 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
                    popupUIState
                )) 16384 else 8192)
            if (changed1 and 458752 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
                    suggestionState
                )) 131072 else 65536)
            if (changed1 and 3670016 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
                    onAddressChanged
                )) 1048576 else 524288)
            if (changed1 and 29360128 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
                    onAddressDone
                )) 8388608 else 4194304)
            if (changed1 and 234881024 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
                    onInputTextSelected
                )) 67108864 else 33554432)
            if (changed1 and 1879048192 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
                    onAddressClear
                )) 536870912 else 268435456)
            var dirty2 = if (changed2 and 14 == 0) changed2 or (if (compositionLocalContext.changedInstance(
                    onAddressNameUpdate
                )) 4 else 2) else changed2
            if (changed2 and 112 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onGivenNameUpdate
                )) 32 else 16)
            if (changed2 and 896 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onFamilyNameUpdate
                )) 256 else 128)
            if (changed2 and 7168 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onMobileUpdate
                )) 2048 else 1024)
            if (changed2 and 57344 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onMobileFocus
                )) 16384 else 8192)
            if (changed2 and 458752 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onSaveAddress
                )) 131072 else 65536)
            if (changed2 and 3670016 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onAddressDeleteClicked
                )) 1048576 else 524288)
            if (changed2 and 29360128 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    navBack
                )) 8388608 else 4194304)
            if (changed2 and 234881024 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    dismissPopup
                )) 67108864 else 33554432)
            if (changed2 and 1879048192 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
                    onAddressSectionVisibility
                )) 536870912 else 268435456)
            var dirty3 = if (changed3 and 14 == 0) changed3 or (if (compositionLocalContext.changedInstance(
                    onAddressFocus
                )) 4 else 2) else changed3
            if (changed3 and 112 == 0) dirty3 = dirty3 or (if (compositionLocalContext.changedInstance(
                    onAddressDelete
                )) 32 else 16)
            if (changed3 and 896 == 0) dirty3 = dirty3 or (if (compositionLocalContext.changedInstance(
                    onBack
                )) 256 else 128)

            // Skips only when the composer is skipping and every argument's 3-bit field reads 2
            // (unchanged) under the mask. 306783378 is 2 repeated across all ten fields of one
            // word (bits 1 to 30), and 146 is 2 across the three fields of dirty3.
            if (dirty and 0x5b6db6db == 306783378 && dirty1 and 0x5b6db6db == 306783378 &&
                dirty2 and 0x5b6db6db == 306783378 && dirty3 and 0x2db == 146 && compositionLocalContext.skipping()) {
                compositionLocalContext.skipToGroupEnd()
            } else {

                compositionLocalContext.startReplaceableGroup(
                    -492369756
                )
                // The Boolean state is created once with the value true and is shared by the focus
                // and address callbacks, the selection handler and the form body.
                var interactionBlockContext = compositionLocalContext.rememberedValue()
                val interopBlockContext = SlotValues.EMPTY
                if (interactionBlockContext === interopBlockContext) {
                    interactionBlockContext = StateFactory.mutableStateOf(true)
                    compositionLocalContext.updateRememberedValue(interactionBlockContext)
                }
                compositionLocalContext.endGroup(false)
                val interopBlockContext6 = interactionBlockContext as MutableValue?

                val focusController = compositionLocalContext.consume(
                    g1_2.f
                ) as FocusController?

                compositionLocalContext.startReplaceableGroup(
                    -492369756
                )
                var interactionBlockContext2 = compositionLocalContext.rememberedValue()
                if (interactionBlockContext2 === interopBlockContext) {
                    val defaultTarget = FocusTarget.DEFAULT
                    interactionBlockContext2 = FocusTargetFactory.INSTANCE
                    compositionLocalContext.updateRememberedValue(
                        interactionBlockContext2
                    )
                }
                compositionLocalContext.endGroup(false)
                (interactionBlockContext2 as FocusTargetFactory).javaClass
                // These focus targets are not remembered, so each pass through this branch creates
                // new ones.
                val addressThirdFocus = FocusTarget()
                val addressFocus = FocusTarget()
                val addressNameFocus = FocusTarget()
                val givenNameFocus = FocusTarget()
                val familyNameFocus = FocusTarget()
                val addressSecondFocus = FocusTarget()
                val addressNameSecondFocus = FocusTarget()
                val givenNameSecondFocus = FocusTarget()
                val familyNameSecondFocus = FocusTarget()
                val mobileFocus = FocusTarget()
                compositionLocalContext.startReplaceableGroup(
                    511388516
                )
                val interopBlockContext8 = compositionLocalContext.changed(
                    onAddressFocus
                ) or compositionLocalContext.changed(
                    interopBlockContext6
                )
                var interactionBlockContext3 = compositionLocalContext.rememberedValue()

                // The callback is rebuilt only when onAddressFocus or the shared state changed;
                // otherwise the body receives the same instance.
                if (interopBlockContext8 || interactionBlockContext3 === interopBlockContext) {
                    interactionBlockContext3 = ForwardingLambda(
                        onAddressFocus,
                        interopBlockContext6,
                        3
                    )
                    compositionLocalContext.updateRememberedValue(
                        interactionBlockContext3
                    )
                }
                compositionLocalContext.endGroup(false)
                val focusCallback = interactionBlockContext3 as SingleArgFunction?
                compositionLocalContext.startReplaceableGroup(
                    511388516
                )
                val interopBlockContext11 = compositionLocalContext.changed(
                    interopBlockContext6
                ) or compositionLocalContext.changed(
                    onAddressChanged
                )
                var interactionBlockContext5 = compositionLocalContext.rememberedValue()
                // The callback is rebuilt only when onAddressChanged or the shared state changed.
                if (interopBlockContext11 || interactionBlockContext5 === interopBlockContext) {
                    interactionBlockContext5 = ForwardingLambda(
                        onAddressChanged,
                        interopBlockContext6,
                        2
                    )

                    compositionLocalContext.updateRememberedValue(
                        interactionBlockContext5
                    )
                }
                compositionLocalContext.endGroup(false)
                val addressChangedCallback = interactionBlockContext5 as SingleArgFunction?
                val inputSelectionHandler = InputSelectionHandler(
                    focusController,
                    onInputTextSelected,
                    interopBlockContext6,
                    0
                )

                compositionLocalContext.startReplaceableGroup(
                    1157296644
                )
                val interactionBlockContext4 = compositionLocalContext.changed(
                    onAddressClear
                )
                var interopBlockContext9 = compositionLocalContext.rememberedValue()
                // The wrapper around onAddressClear is kept until onAddressClear itself changes.
                if (interactionBlockContext4 || interopBlockContext9 === interopBlockContext) {
                    interopBlockContext9 = ActionLambda(
                        15,
                        onAddressClear
                    )
                    compositionLocalContext.updateRememberedValue(
                        interopBlockContext9
                    )
                }
                compositionLocalContext.endGroup(false)
                val clearCallback = interopBlockContext9 as NoArgFunction?
                val containerColor = (compositionLocalContext.consume(
                    PaletteLocals.LOCAL_PALETTE
                ) as Palette).containerColor()
                val topBarContent = p0_2.C(
                    compositionLocalContext,
                    77205446,
                    AppBarContent(
                        type,
                        onBack,
                        dirty3,
                        20
                    )
                )

                ScaffoldLayout.scaffold(
                    null,
                    null,
                    topBarContent,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    containerColor,
                    0L,
                    p0_2.C(
                        compositionLocalContext,
                        -930782785,
                        AddressFormBody(
                            onAddressSectionVisibility,
                            popupUIState,
                            navBack,
                            dismissPopup,
                            onSaveAddress,
                            onAddressDelete,
                            dirty2,
                            dirty3,
                            progressUIState,
                            addressTextFieldID,
                            dirty,
                            addressInputText,
                            isAddressFieldFocused,
                            isAddressResultsShown,
                            addressChangedCallback,
                            onAddressDone,
                            addressFocus,
                            focusCallback,
                            clearCallback,
                            addressSecondFocus,
                            addressThirdFocus,
                            dirty1,
                            suggestionState,
                            inputSelectionHandler,
                            addressNameTextFieldID,
                            addressNameInputText,
                            onAddressNameUpdate,
                            addressNameFocus,
                            addressNameSecondFocus,
                            surnameTextFieldID,
                            givenNameInputText,
                            onGivenNameUpdate,
                            givenNameFocus,
                            givenNameSecondFocus,
                            mobileTextFieldID,
                            familyNameInputText,
                            onFamilyNameUpdate,
                            familyNameFocus,
                            familyNameSecondFocus,
                            extraTextFieldID,
                            mobileInputText,
                            onMobileUpdate,
                            onMobileFocus,
                            mobileFocus,
                            type,
                            onAddressDeleteClicked,
                            interopBlockContext6
                        )
                    ),
                    compositionLocalContext,
                    384,
                    12582912,
                    98299
                    )

                }

            // When no restart scope is produced, nothing is registered.
            val scope = compositionLocalContext.endRestartGroup() ?: return

            // The restart lambda captures the caller's original changed words, not the dirty ones
            // computed above.
            scope.updateScope(
                AddressFormRestart(
                    type, addressInputText, isAddressFieldFocused,
                    isAddressResultsShown, addressTextFieldID, addressNameInputText, addressNameTextFieldID, givenNameInputText,
                    surnameTextFieldID, familyNameInputText, mobileTextFieldID, mobileInputText,
                    extraTextFieldID, progressUIState, popupUIState, suggestionState, onAddressChanged,
                    onAddressDone, onInputTextSelected, onAddressClear,
                    onAddressNameUpdate, onGivenNameUpdate, onFamilyNameUpdate, onMobileUpdate, onMobileFocus,
                    onSaveAddress, onAddressDeleteClicked, navBack, dismissPopup,
                    onAddressSectionVisibility, onAddressFocus, onAddressDelete,
                    onBack, changed, changed1, changed2, changed3
                )
            )
        }

    }
}
