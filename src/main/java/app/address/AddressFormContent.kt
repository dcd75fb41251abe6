/*
 * Builds an address-and-contact form in Jetpack Compose as a three-argument function object. A
 * scrolling outer column holds an address subtitle, the address search field and a box with an
 * inner column. That inner column holds the name field, a contact subtitle, the given-name,
 * family-name and mobile fields, and the submit section. An optional snackbar and the form dialogs
 * follow. Constructor values stay fixed for the instance, while each invoke re-reads formState,
 * validationState, snackbarState and showSnackbarState. Three remembered states and a remembered
 * ScrollStateEffect are created on the first pass, and offsetState is shared between that effect
 * and the address field.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.address

import androidx.compose.material3.p1_2
import androidx.compose.ui.platform.g1_2

import com.dorredor.android.core_ui.compose.component.PhoneNumberTransformation
import com.dorredor.android.core_ui.compose.component.SectionSemantics
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2

import dialog.FormDialogs
import formfield.FormTextField

import androidx.compose.material.Typography
import app.ui.compose2.m9_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.CompositionLocalMap
import snackbar.AddressSnackbar
import submit.SubmitSection

import app.dispatch.s2_2

import uimodel.SnackbarUiModel
import i0.f
import androidx.compose.material.Colors
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Function object with three parameters (padding values, composer, changed flags), matching the 3
 * passed to l_2. Every value in the constructor is captured once; each call of invoke reads
 * current values from the State and MutableState holders.
 */
class AddressFormContent(
    val onAddressSelected: kotlin.jvm.functions.Function1<*, *>,
    val formState: State<*>,
    val onSearchClick: kotlin.jvm.functions.Function0<*>,
    val onClearClick: kotlin.jvm.functions.Function0<*>,
    val onStateChange: kotlin.jvm.functions.Function1<*, *>,
    val onSubmitClick: kotlin.jvm.functions.Function0<*>,
    val formVariant: Int,
    val changedBits: Int,


    val validationState: State<*>,
    val labelResId: Int,
    val stateFlags: Int,
    val addressText: String?,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val onAddressInput: kotlin.jvm.functions.Function1<*, *>,
    val onFocusChanged: kotlin.jvm.functions.Function1<*, *>,
    val focusRequester: FocusRequester,
    val onSearchChange: kotlin.jvm.functions.Function1<*, *>,
    val onClear: kotlin.jvm.functions.Function0<*>,
    val textFieldState: FocusRequester,
    val errorState: FocusRequester,
    val maxLength: Int,


    val snackbarState: State<*>,
    val onDismissSnackbar: DismissSnackbarAction,
    val addressHintRes: Int,
    val addressHint: String?,


    val onFieldChange: kotlin.jvm.functions.Function1<*, *>,
    val focusState: FocusRequester,
    val inputState: FocusRequester,
    val givenNameRes: Int,
    val givenNameText: String?,
    val onGivenNameChange: kotlin.jvm.functions.Function1<*, *>,
    val givenNameFocus: FocusRequester,
    val givenNameError: FocusRequester,
    val familyNameRes: Int,
    val familyNameText: String?,
    val onFamilyNameChange: kotlin.jvm.functions.Function1<*, *>,
    val familyNameFocus: FocusRequester,
    val familyNameError: FocusRequester,
    val mobileNumberRes: Int,
    val mobileNumberText: String?,
    val onMobileNumberChange: kotlin.jvm.functions.Function1<*, *>,
    val onMobileNumberAction: kotlin.jvm.functions.Function1<*, *>,
    val mobileNumberFocus: FocusRequester,
    val scrollState: PreviewStrings,
    val onContinue: kotlin.jvm.functions.Function0<*>,
    val showSnackbarState: MutableState<*>,
) : kotlin.jvm.internal.l_2(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    // Runs one composition pass for the whole form and returns Unit, both when it skips and when
    // it composes.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The padding values are not read; the cast only rejects null.
        o as y.u0_2
        val composer = o1 as androidx.compose.runtime.Composer
        // The changed flags arrive boxed, so they are read through Number rather than cast
        // straight to Int.
        val flags = (o2 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // columnScrollState is used twice: its e() result is the first argument to w_2.k, and
            // it is combined with the base modifier into the outer column's scroll modifier.
            val columnScrollState: s2_2 = androidx.compose.foundation.a_2.r(composer)
            val localDensity = g1_2.e
            val composerImpl = composer as androidx.compose.runtime.Composer
            // thresholdPx is the current Density's y applied to 56. It is one of the effect keys,
            // so a density change rebuilds ScrollStateEffect.
            val thresholdPx = (composerImpl.consume(localDensity) as Density).y(56f)
            // Each of the three states below is created only when its slot still holds the empty
            // marker, so it survives recomposition. Their order is fixed: inserting or moving one
            // shifts every later remembered slot in this group.
            composerImpl.startReplaceableGroup(-492369756)
            var rememberedSize = composerImpl.rememberedValue()
            // empty is the marker that every remember step in this method compares with, by
            // identity, to detect an unset slot.
            val empty = o10.i_2.e
            if (rememberedSize === empty) {
                // sizeState starts from IntSize(0L) and goes only to the address field's
                // positioned callback, not to the effect.
                rememberedSize = dx.a_2.J0(IntSize(0L))
                composerImpl.updateRememberedValue(rememberedSize)
            }
            composerImpl.endReplaceableGroup()
            val sizeState = rememberedSize as MutableState<*>
            composerImpl.startReplaceableGroup(-492369756)
            var rememberedOffset = composerImpl.rememberedValue()
            if (rememberedOffset === empty) {
                val zeroOffset = e1.c_2.b
                // offsetState starts from e1.c_2.b and is the one state shared by
                // ScrollStateEffect and the address field's positioned callback.
                rememberedOffset = dx.a_2.J0(e1.c_2(zeroOffset))
                composerImpl.updateRememberedValue(rememberedOffset)
            }
            composerImpl.endReplaceableGroup()
            val offsetState = rememberedOffset as MutableState<*>
            composerImpl.startReplaceableGroup(-492369756)
            var rememberedFlag = composerImpl.rememberedValue()
            if (rememberedFlag === empty) {
                // flagState starts as true and is used only by ScrollStateEffect and as one of its
                // keys.
                rememberedFlag = dx.a_2.J0(true)
                composerImpl.updateRememberedValue(rememberedFlag)
            }
            composerImpl.endReplaceableGroup()
            val flagState = rememberedFlag as MutableState<*>
            val isScrolling = columnScrollState.e()
            // The three states are remembered, so they compare equal from pass to pass. That
            // leaves thresholdPx and onAddressSelected as the keys that can actually trigger a
            // rebuild.
            val effectKeys = arrayOf<Any?>(flagState, thresholdPx, offsetState, onAddressSelected)
            composerImpl.startReplaceableGroup(-568225417)
            var keysChanged = false
            // Keys are combined with or rather than ||, so changed() runs for all four keys on
            // every pass. Short-circuiting would skip slot reads and misalign every key after the
            // first change.
            for (index in 0 until 4) {
                keysChanged = keysChanged or composerImpl.changed(effectKeys[index])
            }
            var rememberedEffect = composerImpl.rememberedValue()
            if (keysChanged || rememberedEffect === empty) {
                // A new ScrollStateEffect is built only when a key changed or nothing was stored
                // yet; its last argument is always null.
                rememberedEffect = ScrollStateEffect(thresholdPx, onAddressSelected, offsetState, flagState, null)
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            composerImpl.endReplaceableGroup()
            w_2.k(isScrolling, rememberedEffect as kotlin.jvm.functions.Function2<*, *, *>, composer)

            val modifier = androidx.compose.ui.Modifier
            val scrollModifier = androidx.compose.foundation.a_2.t(modifier, columnScrollState)
            val sectionSpacing = 24f
            // sectionSpacing is 24. The same value pads the scroll modifier and spaces the
            // subtitles and sections. 16 opens the inner column and separates the contact fields,
            // and 32 sits before the submit section.
            val screenModifier = androidx.compose.foundation.layout.a_2.q(scrollModifier, sectionSpacing)

            // Outer column
            composerImpl.startReplaceableGroup(-483455358)
            val verticalArrangement = y.j_2.c
            val horizontalAlignment = w80.a_2.n
            val columnPolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.o(screenModifier)
            // hasApplier is computed once here and reused by the box and inner column nodes.
            val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = u1.g_2.f
            kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
            val setLocals = u1.g_2.e
            kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
            val setKeyHash = u1.g_2.i
            // The key hash is written only while inserting or when the stored value differs, so an
            // unchanged node gets no redundant update.
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKeyHash)) {
                s.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            s.c_2.v(0, columnContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

            // Each subtitle gets its own SectionSemantics value. Colour and typography are read
            // from composition locals on every pass, so a theme change reaches both subtitles on
            // recomposition.
            val addressSubtitleModifier = y1.m_2.b(modifier, false, SectionSemantics.addressSection)
            val subtitle = w_2.v1(R.string.nam_mutation_address_subtitle, composer)
            val localColors = i0.a1_2.a
            val subtitleColor = (composerImpl.consume(localColors) as Colors).f()
            val localTypography = m9_2.b
            val subtitleStyle = bi.f_2.b(composerImpl.consume(localTypography) as Typography, composer)
            p1_2.b(subtitle, addressSubtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528)

            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing)), composer, 6)

            // Address search field
            val addressEnabled = validationState.getValue() !is SubmitInProgress
            val addressLabel = w_2.v1(R.string.nam_mutation_address_label, composer)
            val addressHintText = w_2.v1(R.string.nam_mutation_address_hint, composer)
            val shiftedState12 = stateFlags shr 12
            val addressError = w_2.v1(labelResId, composer)
            // Four text fields share options built from 0, 1, 6, 3; only the mobile field uses 0,
            // 3, 7, 3.
            val addressKeyboardOptions = f0.y0_2(0, 1, 6, 3)
            val addressValidatedDescription = w_2.v1(R.string.nam_accessibility_address_validated, composer)
            val findAddressDescription = w_2.v1(R.string.nam_accessibility_find_an_address, composer)
            // Click actions are remembered, keyed on the focus requester alone. RequestFocusAction
            // gets index 0 here, then 1, 2 and 3 for the name, given-name and family-name fields.
            // The mobile field passes null in that position.
            composerImpl.startReplaceableGroup(1157296644)
            val addressFocusChanged = composerImpl.changed(focusRequester)
            var onAddressClick = composerImpl.rememberedValue()
            if (addressFocusChanged || onAddressClick === empty) {
                onAddressClick = RequestFocusAction(focusRequester, 0)
                composerImpl.updateRememberedValue(onAddressClick)
            }
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(511388516)
            // Because both keys are remembered states, onPositioned is normally built once. It
            // receives the same offsetState as ScrollStateEffect, which is how the field and the
            // effect share data.
            val positionStatesChanged = composerImpl.changed(sizeState) or composerImpl.changed(offsetState)
            var onPositioned = composerImpl.rememberedValue()
            if (positionStatesChanged || onPositioned === empty) {
                onPositioned = v.f0_2(sizeState, 11, offsetState)
                composerImpl.updateRememberedValue(onPositioned)
            }
            composerImpl.endReplaceableGroup()
            val shiftedState9 = stateFlags shl 9
            // The last four ints are three-bit groups moved out of the constructor ints.
            // stateFlags bits 4 to 6 shift up six into 0x1c00, so 0x30 becomes 0xc00. stateFlags
            // bits 7 to 12 shift up nine into 0x70000 and 0x380000. maxLength bits 22 to 24 shift
            // down into 0xe. 0x6030000, 24576 and 37879937 are fixed.
            FormTextField.content(
                null, addressLabel, addressHintText, addressText, addressError, isEnabled, isReadOnly, false,
                addressKeyboardOptions, onAddressInput, onFocusChanged, onAddressClick as kotlin.jvm.functions.Function0<*>, onSearchChange,
                onClear, addressEnabled, true, onPositioned as kotlin.jvm.functions.Function2<*, *, *>, 0, true, textFieldState, errorState,
                findAddressDescription, null, addressValidatedDescription, true, null, composer,
                ((stateFlags shl 6) and 0x1c00) or (0x70000 and shiftedState9) or (shiftedState9 and 0x380000),
                ((maxLength shr 21) and 0xe) or 0x6030000, 24576, 37879937
            )

            // Box
            composerImpl.startReplaceableGroup(733328855)
            // The box node repeats the outer column's creation steps, with a policy from y.s_2.c
            // and the plain modifier instead of the scrolling one.
            val boxPolicy = y.s_2.c(w80.a_2.b, false, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxContent = androidx.compose.ui.layout.a_2.o(modifier)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composer, boxPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composer, boxLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxKeyHash)) {
                s.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            s.c_2.v(0, boxContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

            // Inner column
            composerImpl.startReplaceableGroup(-483455358)
            // The inner column reuses the outer column's arrangement and alignment, so changing
            // those values affects both columns.
            val innerColumnPolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer)
            composerImpl.startReplaceableGroup(-1323940314)
            val innerColumnKeyHash = composerImpl.compoundKeyHash
            val innerColumnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val innerColumnContent = androidx.compose.ui.layout.a_2.o(modifier)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composer, innerColumnPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composer, innerColumnLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), innerColumnKeyHash)) {
                s.c_2.u(innerColumnKeyHash, composerImpl, innerColumnKeyHash, setKeyHash)
            }
            s.c_2.v(0, innerColumnContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

            val fieldSpacing = 16f
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, fieldSpacing), composer, 6)

            // Address name field
            val nameEnabled = validationState.getValue() !is SubmitInProgress
            val nameLabel = w_2.v1(R.string.nam_mutation_address_name_label, composer)
            val nameHint = w_2.v1(R.string.nam_mutation_address_name_hint, composer)
            val shiftedState18 = stateFlags shr 18
            // The name field shows addressHint as its value and takes its error string from
            // addressHintRes. onFieldChange fills both handler positions, and 128 goes in the
            // eighteenth argument.
            val nameError = w_2.v1(addressHintRes, composer)
            val nameKeyboardOptions = f0.y0_2(0, 1, 6, 3)
            val nameDescription = w_2.v1(R.string.nam_accessibility_address_name, composer)
            composerImpl.startReplaceableGroup(1157296644)
            val nameFocusChanged = composerImpl.changed(focusState)
            var onNameClick = composerImpl.rememberedValue()
            if (nameFocusChanged || onNameClick === empty) {
                onNameClick = RequestFocusAction(focusState, 1)
                composerImpl.updateRememberedValue(onNameClick)
            }
            composerImpl.endReplaceableGroup()
            val nameClickAction = onNameClick as kotlin.jvm.functions.Function0<*>
            // Each field's twenty-first argument is the requester behind the previous field's
            // click action: focusRequester here, then focusState, givenNameFocus and
            // familyNameFocus for the next three fields. Reordering the fields means rewiring this
            // chain. For the bits, stateFlags bits 16 to 18 shift down six into 0x1c00, and
            // formVariant bits 1 to 3 go to bits 28 to 30 and, unshifted, into 0xe.
            FormTextField.content(
                null, nameLabel, nameHint, addressHint, nameError, false, false, false, nameKeyboardOptions,
                onFieldChange, onFieldChange, nameClickAction, null, null, nameEnabled, false, null, 128, false,
                inputState, focusRequester, nameDescription, null, null, false, null, composer,
                ((stateFlags shr 6) and 0x1c00) or ((formVariant shl 27) and 0x70000000),
                (formVariant and 0xe) or 0xc00000, 0, 63287521
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing), composer, 6)
            val contactSubtitleModifier = y1.m_2.b(modifier, false, SectionSemantics.contactSection)
            p1_2.b(
                w_2.v1(R.string.nam_mutation_contact_subtitle, composer), contactSubtitleModifier,
                (composerImpl.consume(localColors) as Colors).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bi.f_2.b(composerImpl.consume(localTypography) as Typography, composer), composer, 0, 0, 65528
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing), composer, 6)

            // Given name field
            val givenNameEnabled = validationState.getValue() !is SubmitInProgress
            val givenNameLabel = w_2.v1(R.string.nam_mutation_contact_given_name_label, composer)
            val givenNameErrorText = w_2.v1(givenNameRes, composer)
            val givenNameKeyboardOptions = f0.y0_2(0, 1, 6, 3)
            val givenNameDescription = w_2.v1(R.string.nam_accessibility_given_name, composer)
            composerImpl.startReplaceableGroup(1157296644)
            val givenNameFocusChanged = composerImpl.changed(givenNameFocus)
            var onGivenNameClick = composerImpl.rememberedValue()
            if (givenNameFocusChanged || onGivenNameClick === empty) {
                onGivenNameClick = RequestFocusAction(givenNameFocus, 2)
                composerImpl.updateRememberedValue(onGivenNameClick)
            }
            composerImpl.endReplaceableGroup()
            // The given-name field passes an empty hint and no search or clear handlers. For the
            // bits, stateFlags bits 22 to 24 reach 0x1c00 through the earlier shift by 12, and
            // formVariant bits 4 to 6 feed both bits 28 to 30 and 0xe. Worked example: formVariant
            // 0x10 gives 0x10000000 in the first int and 2 in the second.
            FormTextField.content(
                null, givenNameLabel, "", givenNameText, givenNameErrorText, false, false, false,
                givenNameKeyboardOptions, onGivenNameChange, onGivenNameChange, onGivenNameClick as kotlin.jvm.functions.Function0<*>, null,
                null, givenNameEnabled, false, null, 0, false, givenNameError, focusState, givenNameDescription, null,
                null, false, null, composer,
                (shiftedState12 and 0x1c00) or 0x180 or ((formVariant shl 24) and 0x70000000),
                (formVariant shr 3) and 0xe, 0, 63418593
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, fieldSpacing), composer, 6)

            // Family name field
            val familyNameEnabled = validationState.getValue() !is SubmitInProgress
            val familyNameLabel = w_2.v1(R.string.nam_mutation_contact_family_name_label, composer)
            val familyNameErrorText = w_2.v1(familyNameRes, composer)
            val familyNameKeyboardOptions = f0.y0_2(0, 1, 6, 3)
            val familyNameDescription = w_2.v1(R.string.nam_accessibility_family_name, composer)
            composerImpl.startReplaceableGroup(1157296644)
            val familyNameFocusChanged = composerImpl.changed(familyNameFocus)
            var onFamilyNameClick = composerImpl.rememberedValue()
            if (familyNameFocusChanged || onFamilyNameClick === empty) {
                onFamilyNameClick = RequestFocusAction(familyNameFocus, 3)
                composerImpl.updateRememberedValue(onFamilyNameClick)
            }
            composerImpl.endReplaceableGroup()
            val familyNameClickAction = onFamilyNameClick as kotlin.jvm.functions.Function0<*>
            val shiftedVariant6 = formVariant shr 6
            // Same layout as the given-name field, shifted one group along. stateFlags bits 28 to
            // 30 arrive through the shift by 18, and formVariant bits 7 to 9 fill bits 28 to 30
            // and, through shiftedVariant6, 0xe.
            FormTextField.content(
                null, familyNameLabel, "", familyNameText, familyNameErrorText, false, false, false,
                familyNameKeyboardOptions, onFamilyNameChange, onFamilyNameChange, familyNameClickAction, null, null,
                familyNameEnabled, false, null, 0, false, familyNameError, givenNameFocus, familyNameDescription, null,
                null, false, null, composer,
                (shiftedState18 and 0x1c00) or 0x180 or ((formVariant shl 21) and 0x70000000),
                shiftedVariant6 and 0xe, 0, 63418593
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, fieldSpacing), composer, 6)

            // Mobile number field
            val mobileEnabled = validationState.getValue() !is SubmitInProgress
            val mobileLabel = w_2.v1(R.string.nam_mutation_contact_mobile_number_label, composer)
            val mobileHint = w_2.v1(R.string.nam_mutation_contact_mobile_number_hint, composer)
            val mobileError = w_2.v1(mobileNumberRes, composer)
            val mobileKeyboardOptions = f0.y0_2(0, 3, 7, 3)
            val mobileTransformation = PhoneNumberTransformation()
            val mobileDescription = w_2.v1(R.string.nam_accessibility_mobile_number, composer)
            val shiftedVariant9 = formVariant shr 9
            // The mobile field has no click action. It passes onMobileNumberAction in the
            // thirteenth position, 10 in the eighteenth and PhoneNumberTransformation in the
            // twenty-sixth. maxLength bits 4 to 6 go to 0x1c00. formVariant bits 10 to 12 go to
            // bits 28 to 30 and 0xe, and formVariant bits 13 to 15 go to 0x380.
            FormTextField.content(
                null, mobileLabel, mobileHint, mobileNumberText, mobileError, false, false, false,
                mobileKeyboardOptions, onMobileNumberChange, onMobileNumberChange, null, onMobileNumberAction, null,
                mobileEnabled, false, null, 10, false, mobileNumberFocus, familyNameFocus, mobileDescription, null,
                null, false, mobileTransformation, composer,
                ((maxLength shl 6) and 0x1c00) or ((formVariant shl 18) and 0x70000000),
                (shiftedVariant9 and 0xe) or 0xc00000 or (shiftedVariant6 and 0x380), 0, 29731041
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, 32f), composer, 6)
            // validationState is cast to SubmitUiState, so a value of any other type throws
            // ClassCastException here. The int keeps stateFlags bits 1 to 3 in place and moves
            // formVariant bits 16 to 21 down nine into 0x380 and 0x1c00.
            SubmitSection.content(
                scrollState, validationState.getValue() as SubmitUiState, onStateChange, onContinue, composer,
                (stateFlags and 0xe) or (shiftedVariant9 and 0x380) or (shiftedVariant9 and 0x1c00)
            )
            s.c_2.C(composerImpl, false, true, false, false)
            composerImpl.startReplaceableGroup(1496210866)
            // showSnackbarState must hold a Boolean, or the cast throws. snackbarState is read and
            // cast to SnackbarUiModel only when that Boolean is true.
            if (showSnackbarState.getValue() as Boolean) {
                AddressSnackbar.content(snackbarState.getValue() as SnackbarUiModel, onDismissSnackbar, composer, 0)
            }
            s.c_2.C(composerImpl, false, false, true, false)
            s.c_2.C(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()
            // formState must hold a FormDialogState. The dialogs are composed after the snackbar,
            // last in this pass.
            val dialogState = formState.getValue() as FormDialogState
            val shiftedVariant18 = formVariant shr 18
            // changedBits bits 4 to 6 move into 0xe000. formVariant bits 22 to 24 go to 0x70, bits
            // 25 to 27 to 0x380, and bits 16 to 18 to 0x1c00.
            FormDialogs.content(
                dialogState, onSearchClick, onClearClick, onStateChange, onSubmitClick, composer,
                ((changedBits shl 9) and 0xe000) or ((shiftedVariant18 and 0x380) or (shiftedVariant18 and 0x70) or (shiftedVariant6 and 0x1c00))
            )
        }
        // Unit is returned on both branches because Function3 must return a value.
        return Unit
    }
}
