/*
 * Packs up to three untyped slots, a captured change bitmask and an integer selector into one
 * object that Compose can call as a (Composer, Int) -> Unit, so many call sites share a single
 * class. invoke switches on kind. Most branches cast the slots to a callee's parameter types and
 * forward them, with the captured bitmask adjusted. The rest build UI inline: columns, a search
 * clear button, constraint-based rows and a top bar. Only the branch fixes the slot types, so each
 * kind must be paired with values of matching types or the casts in invoke throw. Inline branches
 * test the live changed argument to decide whether to skip, while the stored changedFlags shapes
 * the flags handed to children.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.lazy.layout

import accessibility.Descriptions
import alignments.Alignments
import android.content.Context
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.UriHandler as j2_2
import appui.AppUi
import banners.BannerModel
import colourdots.ColourDot
import app.listproperties.ListColour
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_ui.compose.component.SectionContentLambda
import com.dorredor.android.core_ui.compose.component.TripleConstraints
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import components.CommonComponents
import composeutil.ComposeHelpers
import composition.Slots
import constraint.ConstraintScope
import containers.Containers
import emptystate.EmptyStateConstraints
import androidx.compose.ui.graphics.Color
import inputs.InputFields
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.internal.ComposableLambda
import layout.Arrangements
import layout.ColumnMeasure
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import linkconstraints.SingleConstraints
import links.LinkComponents
import listheader.HeaderConstraints
import listitems.ValueConstraints
import lists.ListSummary
import lists.PairConstraints
import material.ContentColor
import material.IconButtons
import material.Icons
import material.NavigationIconLambda
import material.PaddedContentLambda
import material.Palette
import material.SheetDimens
import material.SlotContentLambda
import material.SlotLayout
import material.Texts
import app.ui.compose2.ThemeColors
import material.Toggles
import measure.SubcomposeState
import menus.ActionsLambda
import navhost.OwnersProvider
import androidx.navigation.NavBackStackEntry as BackStackEntry
import node.NodeSetters
import painters.Painters
import products.EmptyProductsState
import routing.Router
import rowconstraints.RowConstraints
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolderImpl
import saveable.SaveableStates
import screens.ErrorState
import screens.ScreenState
import scroll.PairedCallback
import androidx.compose.foundation.ScrollState
import searchbar.SearchBarContent
import semantics.Semantics
import settings.LinkRow
import settings.SettingsSection
import settings.ToggleRow
import settingsui.SettingsScreens
import textblocks.TextBlocks
import theme.ShapeStyle
import theme.Theme
import androidx.compose.ui.Modifier
import app.lordania.ModifierRoot

/** Composable lambda shared by several call sites; [kind] selects the body that runs. */
class n0_2 : Lambda<Unit>, (Composer, Int) -> Unit {
  /**
   * Chooses the branch of invoke. Values 0 to 28 have their own branches, and every other value,
   * negative ones included, falls to the last branch, which casts target to Throwable.
   */
  @JvmField val kind: Int
  /**
   * Bitmask captured at construction and used to build the flags for callees. It is separate from
   * the changed value that invoke receives, which is only used for the skip tests.
   */
  @JvmField val changedFlags: Int
  /**
   * First slot, whose type depends on kind: for example a Modifier for 2 and 22, a String for 11,
   * and a ConstraintScope for 16, 19, 25 and 27.
   */
  @JvmField val target: Any?
  @JvmField val argument: Any?
  @JvmField val content: Any?

  constructor(changedFlags: Int, kind: Int, target: Any?, argument: Any?, content: Function<*>) : super(2) {
    this.kind = kind
    this.target = target
    this.argument = argument
    this.changedFlags = changedFlags
    this.content = content
  }

  /**
   * Same fields in a different parameter order, with content untyped so that plain data such as a
   * LinkRow, ToggleRow or ListSummary can be stored there.
   */
  constructor(target: Any?, argument: Any?, content: Any?, changedFlags: Int, kind: Int) : super(2) {
    this.kind = kind
    this.target = target
    this.argument = argument
    this.content = content
    this.changedFlags = changedFlags
  }

  /**
   * Types target as a ConstraintScope and fixes changedFlags at 0. The ConstraintScope branches
   * (16, 19, 25 and 27) read target this way, and none of them reads changedFlags.
   */
  constructor(scope: ConstraintScope, callback: () -> Unit, content: Any?, kind: Int) : super(2) {
    this.kind = kind
    this.target = scope
    this.argument = callback
    this.content = content
    this.changedFlags = 0
  }

  /**
   * Reads the column scope, start alignment, empty-slot marker and root modifier once, then runs
   * exactly one branch. A slot whose type does not match its kind surfaces here as an exception
   * from that branch's casts.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val columnScope = ColumnScopeInstance
    val startAlignment = Alignments.start
    val empty = Slots.empty
    val root = ModifierRoot.instance
    when (this.kind) {
      0 -> {
        // Forwarding branches set the lowest bit of the captured flags with or 1 before the
        // conversion call and pass the result as the callee's change argument. Most single-call
        // branches below repeat this pattern.
        v_2.f(this.target as k0, this.argument as z_2, this.content as SubcomposeState, composer, w_2.E1(this.changedFlags or 1))
      }
      1 -> {
        // Kinds 1 and 7 behave identically, because both import aliases name the same
        // SaveableStateHolder type.
        SaveableStates.provide(this.target as StateHolder, this.argument, this.content as (Composer, Int) -> Unit, composer, w_2.E1(this.changedFlags or 1))
      }
      2 -> {
        Containers.container(
            this.target as Modifier,
            this.argument as ShapeStyle,
            this.content as (Composer, Int) -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      3 -> {
        // Skip test: masking with 0xb keeps bits 0, 1 and 3, and only a result of 2 allows
        // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and
        // always composes. Skipping also requires the composer to report that it is skipping.
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Both header slots are optional, but the body is not.
        val firstSlot = this.target as ((Composer, Int) -> Unit)?
        val secondSlot = this.argument as ((Composer, Int) -> Unit)?
        val body = this.content as (Composer, Int) -> Unit
        val impl = composer as Composer
        // Opens the column's groups and node. The end calls at the bottom of this branch must
        // close them in reverse order, or the composer's group stack is left unbalanced.
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnMeasure.policy(Arrangements.top, startAlignment, composer)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocalsScope()
        val factory = NodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.o(root)
        if (impl.applier !is Applier<*>) {
          kotlin.jvm.internal.j_2.s0()
        }
        impl.startReusableNode()
        // On first composition a fresh layout node is built from the factory; on recomposition the
        // existing node is reused.
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        // Measure policy and composition locals are written to the node on every pass, while the
        // key hash below is written only when it may have changed.
        kotlin.jvm.internal.j_2.e1(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // Writes the compound key hash only while inserting or when the remembered value differs,
        // avoiding a redundant update on each recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeHelpers.materialize(0, materializer, SkippableUpdater(composer), composer, impl, 2058660585)
        // Each non-null header slot is wrapped in a composable lambda under its own fixed key, and
        // a null slot is passed on as null rather than wrapped.
        SlotLayout.layout(
            columnScope,
            if (firstSlot != null) p0_2.C(composer, 620104160, SlotContentLambda(this.changedFlags, 1, firstSlot)) else null,
            if (secondSlot != null) p0_2.C(composer, 1965858367, SlotContentLambda(this.changedFlags, 3, secondSlot)) else null,
            composer,
            6
        )
        // Masking with 0xe keeps bits 1 to 3 and drops the lowest bit. For example, changedFlags
        // 0x1f gives the body 0x0e.
        body.invoke(composer, this.changedFlags and 0xe)
        impl.endReplaceableGroup()
        impl.endNode()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
      }
      4 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Reading State.value during composition subscribes this scope, so a new colour recomposes
        // the branch. The colour is provided as the content colour to the padded content composed
        // inside.
        AppUi.provideLocals(
            arrayOf(ContentColor.local.provides((this.target as State<*>).value as Color)),
            p0_2.C(
                composer,
                -1699085201,
                PaddedContentLambda(this.argument as PaddingValues, this.content as (Any?, Composer, Int) -> Unit, this.changedFlags, 3)
            ),
            composer,
            56
        )
      }
      5 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        val padded = androidx.compose.foundation.layout.a_2.s(this.target as Modifier, 0.0f, SheetDimens.verticalPadding, 1)
        // height(IntrinsicSize.Max) sizes the column to the largest intrinsic height of its
        // content.
        val intrinsicSize = IntrinsicSize.Max
        val sized = when (intrinsicSize) {
          IntrinsicSize.Min -> padded.height(IntrinsicSize.Min)
          IntrinsicSize.Max -> padded.height(IntrinsicSize.Max)
        }
        val scrolled = androidx.compose.foundation.a_2.t(sized, this.argument as ScrollState)
        val columnContent = this.content as (Any?, Composer, Int) -> Unit
        // contentFlags keeps bits 10 to 12 of changedFlags after a right shift by 3. For example,
        // changedFlags 0x8000 becomes 0x1000.
        val contentFlags = (this.changedFlags shr 3) and 0x1c00
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnMeasure.policy(Arrangements.top, startAlignment, composer)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocalsScope()
        val factory = NodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.o(scrolled)
        // Shifting contentFlags left by 3 moves its bits to 13 to 15, which the 0x70 mask clears.
        // nodeFlags is therefore 6 for every input, and the value passed to materialize below is
        // 0.
        val nodeFlags = ((((contentFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (impl.applier !is Applier<*>) {
          kotlin.jvm.internal.j_2.s0()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, locals, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
          ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeHelpers.materialize((nodeFlags shr 3) and 0x70, materializer, SkippableUpdater(composer), composer, impl, 2058660585)
        // Continuing the example, contentFlags 0x1000 shifted right by 6 is 0x40, which lies
        // inside the 0x70 mask, so the content receives 0x46 together with the column scope.
        columnContent.invoke(columnScope, composer, ((contentFlags shr 6) and 0x70) or 6)
        impl.endReplaceableGroup()
        // Only the inner replaceable group is ended explicitly; endNodeGroups handles the rest of
        // the closing.
        ComposeHelpers.endNodeGroups(impl, true, false, false)
      }
      // Here the lowest bit is set after the conversion rather than before it, unlike the
      // forwarding branches.
      6 -> {
        (this.target as ComposableLambda).invoke(this.argument, this.content, composer, w_2.E1(this.changedFlags) or 1)
      }
      7 -> {
        SaveableStates.provide(this.target as StateHolderImpl, this.argument, this.content as (Composer, Int) -> Unit, composer, w_2.E1(this.changedFlags or 1))
      }
      8 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Worked flags: changedFlags 0x70 shifted left by 3 is 0x380, so the callee gets 0x3c8.
        // changedFlags 0x7 shifts to 0x38, which the 0x380 mask removes, leaving 0x48.
        g1_2.a(
            this.target as AndroidComposeView,
            this.argument as androidx.compose.ui.platform.w0_2,
            this.content as (Composer, Int) -> Unit,
            composer,
            ((this.changedFlags shl 3) and 0x380) or 0x48
        )
      }
      9 -> {
        g1_2.a(this.target as Owner, this.argument as j2_2, this.content as (Composer, Int) -> Unit, composer, w_2.E1(this.changedFlags or 1))
      }
      10 -> {
        // Passes changedFlags or 1 directly, without the conversion call that the neighbouring
        // branches apply.
        OwnersProvider.provide(
            this.target as BackStackEntry,
            this.argument as StateHolder,
            this.content as (Composer, Int) -> Unit,
            composer,
            this.changedFlags or 1
        )
      }
      11 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // This call runs before the length check, so it happens on every pass, even when no button
        // is shown.
        val clearLabel = w_2.v1(R.string.accessibility_search_view_clear_btn, composer)
        // The clear button only shows while there is text.
        if ((this.target as String).length > 0) {
          val sized = androidx.compose.foundation.layout.c_2.l(root, 24f)
          val impl = composer as Composer
          // Remembers the semantics block keyed on the label. It is rebuilt only when the label
          // changes or the slot still holds the empty marker, as on first composition, and that
          // check compares by identity.
          impl.startReplaceableGroup(1157296644)
          val labelChanged = impl.changed(clearLabel)
          val remembered = impl.rememberedValue()
          val semanticsBlock = if (labelChanged || remembered === empty) ComposeHelpers.describedBy(clearLabel, 8, impl) else remembered
          impl.endReplaceableGroup()
          val described = Semantics.semantics(sized, false, semanticsBlock as (Any?) -> Unit)
          val valueCallback = this.argument as (Any?) -> Unit
          val clearCallback = this.content as (Any?) -> Unit
          impl.startReplaceableGroup(511388516)
          // Uses the non-short-circuit or so that both changed calls always run. With || the
          // second call would be skipped whenever the first is true, which would shift every later
          // remembered slot.
          val callbacksChanged = impl.changed(valueCallback) or impl.changed(clearCallback)
          var onClick = impl.rememberedValue()
          if (callbacksChanged || onClick === empty) {
            // The click handler bundles both callbacks and is stored, so the same instance is
            // reused until either callback changes.
            onClick = PairedCallback(valueCallback, 21, clearCallback)
            impl.updateRememberedValue(onClick)
          }
          impl.endReplaceableGroup()
          // The described modifier gives this icon-only button its accessibility label.
          IconButtons.iconButton(onClick as () -> Unit, described, false, null, SearchBarContent.clearIcon, composer, 24576, 12)
        }
      }
      12 -> {
        z0_2.a(
            this.target as (Any?) -> Unit,
            this.argument as (Any?) -> Unit,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      13 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Number and label may both be null, and they are passed unchanged to the section.
        val number = this.target as Int?
        val label = this.argument as String?
        val sectionContent = p0_2.C(
            composer,
            -306154503,
            SectionContentLambda(this.content as (Any?, Composer, Int) -> Unit, this.changedFlags, 2)
        )
        // The callee's flags combine two bit ranges of changedFlags shifted right by 3, plus
        // 0x6000. For example, 0x3f8 gives 0x7f, so 0x70 plus 0 plus 0x6000 is 0x6070. Likewise,
        // 0x1c00 gives 0x380, so the result is 0x6380.
        val shifted = this.changedFlags shr 3
        CommonComponents.section(null, number, label, 0.0f, sectionContent, composer, (shifted and 0x70) or 0x6000 or (shifted and 0x380), 9)
      }
      14 -> {
        // Hands the fragment instance, its state flow and a no-argument callback to the fragment's
        // card screen composable.
        SydarexCustomerCardFragment.cardScreen(
            this.target as SydarexCustomerCardFragment,
            this.argument as StateFlow<*>,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      15 -> {
        TextBlocks.layoutItems(
            this.target as List<*>,
            this.argument as (Any?, Composer, Int) -> Unit,
            this.content as LayoutItem,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      16 -> {
        // Same skip test written with xor: the result is zero exactly when the masked bits equal
        // 2.
        if (((changed and 0xb) xor 2) == 0) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Takes two references from the scope helper: the second places the image, and the first
        // places the optional overlay.
        val refs = ComposeHelpers.createRefs(this.target as ConstraintScope)
        val overlayRef = refs.first()
        val imageRef = refs.second()
        val imageModifier = ConstraintScope.constrainAs(
            androidx.compose.foundation.layout.c_2.l(root, 96f),
            imageRef,
            EmptyStateConstraints.image
        )
        val state = this.content as EmptyProductsState
        w_2.b(
            state.image, null, imageModifier,
            Painters.painter(R.drawable.ic_no_products, composer),
            Painters.painter(R.drawable.ic_no_products, composer),
            Painters.painter(R.drawable.ic_no_products, composer),
            null, null, null, null, null, 0.0f, null, 0, composer, 299056, 0, 16320
        )
        val impl = composer as Composer
        // The overlay sits in its own replaceable group, so the composer sees the same group
        // structure whether overlayRes is null or not.
        impl.startReplaceableGroup(-199946878)
        val overlayRes = state.overlayRes
        if (overlayRes != null) {
          val overlayModifier = androidx.compose.foundation.layout.c_2.l(
              ConstraintScope.constrainAs(root, overlayRef, EmptyStateConstraints.overlay),
              46f
          )
          androidx.compose.foundation.a_2.d(r4_2.s0(overlayRes, impl), "", overlayModifier, null, impl, 48, 120)
        }
        impl.endReplaceableGroup()
      }
      17 -> {
        androidx.room.migration.bundle.a_2.v(
            this.target as BannerModel,
            this.argument as (Any?) -> Unit,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      // Takes the same banner model as kind 17 but with a RowScope receiver first, so this variant
      // is composed inside a row.
      18 -> {
        androidx.room.migration.bundle.a_2.M(
            this.target as RowScope,
            this.argument as BannerModel,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      19 -> {
        if (((changed and 0xb) xor 2) == 0) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // The helper yields four references; the fifth, for the item count, is created directly on
        // the scope.
        val refs = ComposeHelpers.createRefs(this.target as ConstraintScope)
        val colourRef = refs.first()
        val nameRef = refs.second()
        val spacerRef = refs.third()
        val nameEndRef = refs.fourth()
        val countRef = (refs.scope as ConstraintScope).createRef()
        val impl = composer as Composer
        impl.startReplaceableGroup(1378315379)
        val summary = this.content as ListSummary
        val colour = summary.colour
        // The dot and its remembered constraints exist only for a list with a colour. The
        // surrounding group keeps the slot layout stable when the colour changes to or from
        // NO_COLOUR.
        if (colour != ListColour.NO_COLOUR) {
          val dotModifier = androidx.compose.foundation.layout.c_2.l(root, 12f)
          impl.startReplaceableGroup(511388516)
          // The dot's constraints read the name and spacer references, so they are rebuilt only
          // when either reference changes.
          val refsChanged = impl.changed(nameRef) or impl.changed(spacerRef)
          var dotConstraints = impl.rememberedValue()
          if (refsChanged || dotConstraints === empty) {
            dotConstraints = PairConstraints(nameRef, spacerRef, 0)
            impl.updateRememberedValue(dotConstraints)
          }
          impl.endReplaceableGroup()
          ColourDot.dot(colour, ConstraintScope.constrainAs(dotModifier, colourRef, dotConstraints as (Any?) -> Unit), impl, 0, 0)
        }
        impl.endReplaceableGroup()
        val spacerStyle = Theme.typography(impl).body
        // An empty text in body style, placed at spacerRef, which the dot's constraints refer to.
        Texts.text(
            "", ConstraintScope.constrainAs(root, spacerRef, HeaderConstraints.spacer), 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, spacerStyle, impl, 6, 0, 65532
        )
        val name = summary.name
        val nameColor = AppUi.textColors(impl).primary
        val nameStyle = Theme.typography(impl).body
        // The name's constraints are built from the summary and the colour and name-end references
        // on every pass, rather than being remembered.
        Texts.text(
            name, ConstraintScope.constrainAs(root, nameRef, ValueConstraints(4, summary, colourRef, nameEndRef)), nameColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, impl, 0, 0, 65528
        )
        val resources = (impl.consume(androidx.compose.ui.platform.o0_2.b) as Context).resources
        val count = summary.itemCount
        // The count both selects the plural form and fills the format argument. In English, for
        // example, 1 picks the singular entry and 3 the plural one.
        val quantityString = resources.getQuantityString(R.plurals.items_count, count, count)
        val countColor = AppUi.textColors(impl).secondary
        val countStyle = Theme.typography(impl).caption
        impl.startReplaceableGroup(1157296644)
        // The count's constraints depend only on nameRef, so this block has a single key.
        val nameRefChanged = impl.changed(nameRef)
        var countConstraints = impl.rememberedValue()
        if (nameRefChanged || countConstraints === empty) {
          countConstraints = SingleConstraints(nameRef, 3)
          impl.updateRememberedValue(countConstraints)
        }
        impl.endReplaceableGroup()
        val countModifier = ConstraintScope.constrainAs(root, countRef, countConstraints as (Any?) -> Unit)
        Texts.text(
            quantityString, countModifier, countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
            impl, 0, 0, 65528
        )
      }
      20 -> {
        if ((changed and 0xb) == 2) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Reading screenState.value here ties the title to the state, and the same State object is
        // also handed to the navigation icon lambda.
        val screenState = this.target as State<*>
        AppUi.topBar(
            null,
            w_2.v1((screenState.value as ScreenState).titleRes, composer),
            p0_2.C(composer, 452146060, ActionsLambda(this.changedFlags, 1, this.argument as (Any?) -> Unit)),
            p0_2.C(composer, -2033976139, NavigationIconLambda(this.content as () -> Unit, this.changedFlags, screenState, 9)),
            null, 0L, 0L, 0.0f, false, composer, 3456, 497
        )
      }
      // Forwards a plain ScreenState value rather than a State wrapper, unlike kind 20.
      21 -> {
        androidx.room.migration.bundle.a_2.w0(
            this.target as ScreenState,
            this.argument as () -> Unit,
            this.content as (Any?) -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      22 -> {
        CommonComponents.errorBanner(
            this.target as Modifier,
            this.argument as ErrorState,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      23 -> {
        // Both strings may be null, and the Router travels in the content slot.
        LinkComponents.linkText(
            this.target as String?,
            this.argument as String?,
            this.content as Router,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      24 -> {
        InputFields.field(
            this.target as String?,
            this.argument as (Any?) -> Unit,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      25 -> {
        if (((changed and 0xb) xor 2) == 0) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Link row: the icon and chevron use fixed constraints, the title sits between icon and
        // chevron, and the subtitle sits between title and chevron.
        val refs = ComposeHelpers.createRefs(this.target as ConstraintScope)
        val iconRef = refs.first()
        val chevronRef = refs.second()
        val titleRef = refs.third()
        val subtitleRef = refs.fourth()
        val iconModifier = ConstraintScope.constrainAs(root, iconRef, RowConstraints.icon)
        val row = this.content as LinkRow
        Icons.icon(Painters.painter(row.iconRes, composer), null, iconModifier, 0L, composer, 56, 8)
        val chevronModifier = ConstraintScope.constrainAs(root, chevronRef, RowConstraints.chevron)
        val chevronPainter = Painters.painter(R.drawable.ic_chevron_right, composer)
        val colorsLocal = ThemeColors.local
        val impl = composer as Composer
        // The chevron's tint comes from the palette provided through ThemeColors.local.
        Icons.icon(chevronPainter, null, chevronModifier, (impl.consume(colorsLocal) as Palette).iconTint(), composer, 56, 0)
        impl.startReplaceableGroup(511388516)
        val titleRefsChanged = impl.changed(iconRef) or impl.changed(chevronRef)
        var titleConstraints = impl.rememberedValue()
        if (titleRefsChanged || titleConstraints === empty) {
          titleConstraints = PairConstraints(iconRef, chevronRef, 1)
          impl.updateRememberedValue(titleConstraints)
        }
        impl.endReplaceableGroup()
        val titleModifier = ConstraintScope.constrainAs(root, titleRef, titleConstraints as (Any?) -> Unit)
        TextBlocks.title(w_2.v1(row.titleRes, composer), titleModifier, null, 0L, null, null, composer, 0, 60)
        // description becomes the subtitle's semantics text, while subtitle is the visible text,
        // so a screen reader may announce different wording than is shown.
        val description = w_2.v1(row.descriptionRes, composer)
        val subtitle = w_2.v1(row.subtitleRes, composer)
        impl.startReplaceableGroup(511388516)
        val subtitleRefsChanged = impl.changed(titleRef) or impl.changed(chevronRef)
        var subtitleConstraints = impl.rememberedValue()
        if (subtitleRefsChanged || subtitleConstraints === empty) {
          subtitleConstraints = PairConstraints(titleRef, chevronRef, 2)
          impl.updateRememberedValue(subtitleConstraints)
        }
        impl.endReplaceableGroup()
        val subtitleModifier = ConstraintScope.constrainAs(root, subtitleRef, subtitleConstraints as (Any?) -> Unit)
        // Remembered keyed on the description string, so it is rebuilt only when that string
        // changes or on first composition.
        impl.startReplaceableGroup(1157296644)
        val descriptionChanged = impl.changed(description)
        val remembered = impl.rememberedValue()
        val semanticsBlock = if (descriptionChanged || remembered === empty) Descriptions.describe(description, 2, impl) else remembered
        impl.endReplaceableGroup()
        TextBlocks.body(0, 28, 0L, composer, Semantics.semantics(subtitleModifier, false, semanticsBlock as (Any?) -> Unit), null, null, subtitle)
      }
      26 -> {
        AppUi.bottomSheet(
            this.target as (Any?) -> Unit,
            this.argument as () -> Unit,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      27 -> {
        if (((changed and 0xb) xor 2) == 0) {
          val skipping = composer as Composer
          if (skipping.skipping) {
            skipping.skipToGroupEnd()
            return
          }
        }
        // Toggle row: four references come from the helper, and a fifth, for the divider, is
        // created on the scope.
        val refs = ComposeHelpers.createRefs(this.target as ConstraintScope)
        val toggleRef = refs.first()
        val titleRef = refs.second()
        val valueRef = refs.third()
        val descriptionRef = refs.fourth()
        val dividerRef = (refs.scope as ConstraintScope).createRef()
        val padded = androidx.compose.foundation.layout.a_2.s(root, 12f, 0.0f, 2)
        val impl = composer as Composer
        impl.startReplaceableGroup(511388516)
        // Each constraint lambda below is remembered with the references it reads as keys: the
        // toggle on title and value, the title on toggle and description, and the value on all
        // three.
        val toggleRefsChanged = impl.changed(titleRef) or impl.changed(valueRef)
        var toggleConstraints = impl.rememberedValue()
        if (toggleRefsChanged || toggleConstraints === empty) {
          toggleConstraints = PairConstraints(titleRef, valueRef, 3)
          impl.updateRememberedValue(toggleConstraints)
        }
        impl.endReplaceableGroup()
        val toggleModifier = ConstraintScope.constrainAs(padded, toggleRef, toggleConstraints as (Any?) -> Unit)
        val row = this.content as ToggleRow
        Toggles.toggle(
            row.checked, null, toggleModifier, false, null,
            p0_2.A(AppUi.toggleColors(impl).checked, AppUi.toggleColors(impl).unchecked, impl, 4),
            impl, 48, 24
        )
        impl.startReplaceableGroup(511388516)
        val titleRefsChanged = impl.changed(toggleRef) or impl.changed(descriptionRef)
        var titleConstraints = impl.rememberedValue()
        if (titleRefsChanged || titleConstraints === empty) {
          titleConstraints = PairConstraints(toggleRef, descriptionRef, 4)
          impl.updateRememberedValue(titleConstraints)
        }
        impl.endReplaceableGroup()
        TextBlocks.label(0, 28, 0L, impl, ConstraintScope.constrainAs(root, titleRef, titleConstraints as (Any?) -> Unit), null, null, row.title)
        // Three keys need three changed calls, and the non-short-circuit or makes sure all of them
        // are evaluated.
        impl.startReplaceableGroup(1618982084)
        val valueRefsChanged = impl.changed(titleRef) or impl.changed(toggleRef) or impl.changed(descriptionRef)
        var valueConstraints = impl.rememberedValue()
        if (valueRefsChanged || valueConstraints === empty) {
          valueConstraints = TripleConstraints(titleRef, toggleRef, descriptionRef, 1)
          impl.updateRememberedValue(valueConstraints)
        }
        impl.endReplaceableGroup()
        val valueModifier = ConstraintScope.constrainAs(root, valueRef, valueConstraints as (Any?) -> Unit)
        val value = row.value
        TextBlocks.caption(0, 24, AppUi.accentColors(impl).muted, impl, valueModifier, null, null, value)
        // The description uses fixed constraints and is drawn in the same caption style and muted
        // colour as the value.
        val descriptionModifier = ConstraintScope.constrainAs(
            androidx.compose.foundation.layout.a_2.s(root, 16f, 0.0f, 2),
            descriptionRef,
            RowConstraints.description
        )
        val description = row.description
        TextBlocks.caption(0, 24, AppUi.accentColors(impl).muted, impl, descriptionModifier, null, null, description)
        // The divider's constraints are created fresh on each pass from the value and toggle
        // references and the row, rather than being remembered.
        CommonComponents.divider(
            0.5f, 48, 4, 0L, impl,
            ConstraintScope.constrainAs(root, dividerRef, ValueConstraints(6, valueRef, toggleRef, row))
        )
      }
      28 -> {
        SettingsScreens.section(
            this.target as SettingsSection,
            this.argument as (Composer, Int) -> Unit,
            this.content as () -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
      else -> {
        // Catch-all for every other kind: target must be a Throwable, argument a no-argument
        // callback and content a one-argument callback.
        androidx.room.migration.bundle.a_2.u(
            this.target as Throwable,
            this.argument as () -> Unit,
            this.content as (Any?) -> Unit,
            composer,
            w_2.E1(this.changedFlags or 1)
        )
      }
    }
  }
}
