/*
 * Turns the shopping method model into what the selector shows, and draws it. toDisplayText picks
 * a location string per BrateNix subtype, toSelectorItem pairs it with resource ids per
 * BrateNixType, and BrateNixSelector is a composable that lays the item out with androidx
 * constraint-layout classes under semantics built from an accessibility label, a hint and the
 * change callback. toUiState separately maps a ComponentInput into a ComponentModel for the slot
 * selector. The mapping functions keep no state; the composable keeps its semantics, measurer,
 * layout scope and remeasure flag in remembered slots across recompositions.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.core_models.delivery.DeliveryAddress;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;
import app.shopping6.BrateNixType;
import app.ui.effects.PlainText;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public abstract class BrateNixSelectorKt {
    /**
     * In defaults, bit 1 marks the modifier, 2 the item, 4 the text and 8 onChangeClick; changed
     * holds three bits per parameter above a force bit 0. Only the modifier and the text get real
     * default values.
     */
    public static final void BrateNixSelector(androidx.compose.ui.Modifier modifier, BrateNixSelectorItem brateNixSelectorItem, UiText uiText, kotlin.jvm.functions.Function0 onChangeClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        z0_2.r("item", brateNixSelectorItem);
        z0_2.r("onChangeClick", onChangeClick);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // This key is closed by endRestartGroup at the end, and every start call in the body has
        // its matching end on each path, which the composer needs to keep its slot table aligned.
        composerImpl.startRestartGroup(-1405064033);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        int dirty;
        // A defaulted modifier is marked 6 in its slot 0xe; otherwise it is checked against the
        // composer only when the caller left the slot at 0, giving 4 if it changed or 2 if it is
        // the same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The item uses slot 0x70: 0x30 when defaulted, otherwise 32 if it changed or 16 if it is
        // the same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(brateNixSelectorItem) ? 32 : 16;
        }
        UiText changeText;
        // The text slot 0x380 is worked out only when the caller left it at 0; a defaulted text is
        // marked 128 (same) because its value is filled in further down.
        if ((changed & 0x380) == 0) {
            int changeTextDirty;
            if ((defaults & 4) == 0) {
                changeText = uiText;
                if (composerImpl.changed(uiText)) {
                    changeTextDirty = 256;
                } else {
                    changeTextDirty = 128;
                }
            } else {
                changeText = uiText;
                changeTextDirty = 128;
            }
            dirty |= changeTextDirty;
        } else {
            changeText = uiText;
        }
        // onChangeClick uses slot 0x1c00 and is checked with changedInstance, so a new lambda
        // instance marks 2048 and the same instance 1024.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onChangeClick) ? 2048 : 1024;
        }
        // Masking with 0x16db keeps bit 0 and the low and high bit of each slot. 1170 is
        // 2+16+128+1024: every parameter the same and no force bit, and only then, with the
        // composer skipping, is the body skipped. A static slot (6, 0x30, 0xc00) also passes,
        // since its masked bits equal the same pattern.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a forced restart whose defaults are still valid, the defaults group is skipped
            // and the text handed back by the restart lambda, already defaulted, is kept; its slot
            // bits are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // First composition or invalid defaults: defaulted parameters get
                // Modifier.Companion and the change-store label.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    changeText = new ResourceText(R.string.change_store_label_text);
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // The item's location is the single format argument for its accessibility label
            // resource.
            Object[] formatArgs = {brateNixSelectorItem.location};
            String accessibilityLabel = com.google.crypto.tink.internal.w_2.w1(brateNixSelectorItem.accessibilityLabelRes, formatArgs, composerImpl);
            String accessibilityHint = com.google.crypto.tink.internal.w_2.v1(R.string.accessibility_change_shopping_method_hint, composerImpl);
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(currentModifier), 0.0F,
                    0.0F, 0.0F, 8, 7);
            // The semantics value is rebuilt only when the label, the hint or onChangeClick
            // changes, or when the slot is still empty on first composition; otherwise the
            // remembered one is reused.
            composerImpl.startReplaceableGroup(1618982084);
            boolean semanticsChanged = composerImpl.changed(accessibilityLabel) | composerImpl.changed(accessibilityHint) | composerImpl.changed(onChangeClick);
            Object semantics = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
                semantics = BrateNixSelectorContentKt.brateNixSelectorSemantics(accessibilityLabel, accessibilityHint, onChangeClick);
                composerImpl.updateRememberedValue(semantics);
            }
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier semanticsModifier = y1.m_2.a(paddedModifier, (kotlin.jvm.functions.Function1) semantics);
            // The measurer, layout scope and remeasure flag each sit in their own replaceable
            // group so the same objects come back on recomposition; the flag starts as a false
            // MutableState and is stored on first use.
            composerImpl.startReplaceableGroup(-270267587);
            composerImpl.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composerImpl.rememberedValue();
            Object measurerValue = rememberedMeasurer == empty ? s.c_2.p(composerImpl) : rememberedMeasurer;
            composerImpl.endReplaceableGroup();
            androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) measurerValue;
            composerImpl.startReplaceableGroup(-3687241);
            Object rememberedScope = composerImpl.rememberedValue();
            Object scopeValue = rememberedScope == empty ? s.c_2.o(composerImpl) : rememberedScope;
            composerImpl.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeValue;
            composerImpl.startReplaceableGroup(-3687241);
            Object remeasureState = composerImpl.rememberedValue();
            if (remeasureState == empty) {
                remeasureState = dx.a_2.J0(Boolean.FALSE);
                composerImpl.updateRememberedValue(remeasureState);
            }
            composerImpl.endReplaceableGroup();
            // x40.i0_2.V1 returns a pair: the MeasurePolicy for the layout, and a Function0 that
            // is passed on to the content builder.
            kotlin.Pair measurePolicyPair = x40.i0_2.V1(layoutScope, (androidx.compose.runtime.MutableState) remeasureState, measurer, composerImpl);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) measurePolicyPair.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measurePolicyPair.getSecond();
            // The content lambda gets the layout scope, that Function0, the item, onChangeClick
            // and the resolved changeText, and is laid out under the semantics modifier with the
            // measure policy.
            androidx.compose.ui.layout.a_2.a(s.c_2.d(measurer, 2, semanticsModifier, false),
                    com.google.android.play.core.assetpacks.p0_2.C(composerImpl, -819894182, BrateNixSelectorContentKt.brateNixSelectorContent(layoutScope, onHelpersChanged, brateNixSelectorItem, onChangeClick, changeText)),
                    measurePolicy, composerImpl, 48, 0);
            composerImpl.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope calls
        // BrateNixSelector again with the captured values and changed | 1, which takes it down the
        // reuse-defaults path above.
        androidx.compose.runtime.ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            UiText restartText = changeText;
            endScope.updateScope((restartComposer, restartChanged) -> {
                BrateNixSelector(restartModifier, brateNixSelectorItem, restartText, onChangeClick, restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Chooses the text by subtype: VelraLix uses its store's getName(), Instore its store's
     * storeName, Delivery an address string; any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final String toDisplayText(BrateNix brateNix) {
        z0_2.r("<this>", brateNix);
        String displayText;
        if (brateNix instanceof BrateNix.VelraLix) {
            displayText = ((BrateNix.VelraLix) brateNix).store.getName();
            z0_2.n(displayText);
        } else if (brateNix instanceof BrateNix.Delivery) {
            DeliveryAddress deliveryAddress = ((BrateNix.Delivery) brateNix).address;
            String suburb = deliveryAddress.getSuburb();
            // An empty address line shows only the capitalised suburb. Otherwise line L, suburb S,
            // state T and postcode P give "L, S T P", with a comma only after the line.
            if (deliveryAddress.getAddressLine().length() == 0) {
                displayText = textformat.TextFormatting.capitalize(suburb);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(deliveryAddress.getAddressLine()).append(", ").append(suburb).append(" ");
                displayText = sb.append(deliveryAddress.getState()).append(" ").append(deliveryAddress.getPostcode()).toString();
            }
        } else {
            if (!(brateNix instanceof BrateNix.Instore)) {
                throw new NoWhenBranchMatchedException();
            }
            displayText = ((BrateNix.Instore) brateNix).store.storeName;
        }
        return displayText;
    }

    /**
     * Switches on brateNix.type, not on the subclass, and takes the location from toDisplayText; a
     * null type makes the enum switch throw NullPointerException, and an unlisted value throws
     * NoWhenBranchMatchedException.
     */
    public static final BrateNixSelectorItem toSelectorItem(BrateNix brateNix) {
        z0_2.r("<this>", brateNix);
        switch (brateNix.type) {
            case CLICK_AND_COLLECT:
                return new BrateNixSelectorItem(toDisplayText(brateNix), R.string.accessibility_shopping_method_label_click_and_collect, R.string.cnc_shopping_method_label, R.drawable.ic_click_collect);
            case DELIVERY:
                return new BrateNixSelectorItem(toDisplayText(brateNix), R.string.accessibility_shopping_method_label_delivery, R.string.delivery_shopping_method_label, R.drawable.ic_outline_delivery);
            case INSTORE:
                return new BrateNixSelectorItem(toDisplayText(brateNix), R.string.accessibility_shopping_method_label_in_store, R.string.store_shopping_method_label, R.drawable.ic_store);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the input with no shared state. enabled carries isLoading, highlighted showError,
     * showDivider showTitle and expired showEditButton, each copied unchanged.
     */
    public static final ComponentModel toUiState(ComponentInput componentInput) {
        z0_2.r("<this>", componentInput);
        boolean enabled = componentInput.isLoading;
        boolean highlighted = componentInput.showError;
        boolean showDivider = componentInput.showTitle;
        boolean expired = componentInput.showEditButton;
        String slotTime = componentInput.slotDetail;
        // True when the edit flag is set or no slot exists; for example showEditButton false with
        // slotDetail null still gives true.
        boolean slotMissingOrExpired = expired || slotTime == null;
        ResourceText buttonLabel = slotTime != null ? new ResourceText(R.string.slot_edit_button_label) : new ResourceText(R.string.no_slot_button_label);
        BrateNix brateNix = componentInput.brateNix;
        BrateNixType selectNowType;
        ResourceText selectNowDescription;
        // Both accessibility descriptions need a non-null brateNix with a non-null type and are
        // null otherwise; they format the same accessibility value into different resources.
        if (brateNix != null && (selectNowType = brateNix.type) != null) {
            selectNowDescription = new ResourceText(R.string.select_now_accessibility_text, selectNowType.getAccessibilityValue());
        } else {
            selectNowDescription = null;
        }
        BrateNixType clockType;
        ResourceText clockDescription;
        if (brateNix != null && (clockType = brateNix.type) != null) {
            clockDescription = new ResourceText(R.string.slot_clock_accessibility_text, clockType.getAccessibilityValue());
        } else {
            clockDescription = null;
        }
        String talkbackSlotTime = componentInput.slotDetail;
        // Talkback details exist only when slotDetail is non-null; the raw slotDetail is also
        // passed on unchanged.
        ResourceText slotDetails = talkbackSlotTime != null ? new ResourceText(R.string.slot_details_talkback, talkbackSlotTime) : null;
        // A slot applies unless the method is INSTORE or the user is a guest; a null brateNix
        // gives a null type, which is not INSTORE, so it counts as applicable for a non-guest.
        boolean slotApplicable = (brateNix != null ? brateNix.type : null) != BrateNixType.INSTORE && !componentInput.isGuestUser;
        // An empty slotDetail counts as empty here, yet below it is still shown as PlainText("").
        boolean slotEmpty = slotTime == null || slotTime.length() == 0;
        UiText slotText;
        // With no slot, click and collect and delivery get their default prompt labels, and
        // INSTORE or a missing method gets empty text.
        if (slotTime != null) {
            slotText = new PlainText(slotTime);
        } else {
            BrateNixType methodType = brateNix != null ? brateNix.type : null;
            if (methodType == BrateNixType.CLICK_AND_COLLECT) {
                slotText = new ResourceText(R.string.slot_selector_default_velralix_label);
            } else if (methodType == BrateNixType.DELIVERY) {
                slotText = new ResourceText(R.string.slot_selector_default_delivery_label);
            } else {
                slotText = new PlainText("");
            }
        }
        // Argument order: isLoading, slotApplicable, showTitle, slotMissingOrExpired, buttonLabel,
        // showError, raw slotDetail, slotDetails, select-now text, clock text, slotEmpty,
        // slotText.
        return new ComponentModel(enabled, slotApplicable, showDivider, slotMissingOrExpired, buttonLabel, highlighted, talkbackSlotTime, slotDetails, selectNowDescription, clockDescription, slotEmpty, slotText);
    }
}
