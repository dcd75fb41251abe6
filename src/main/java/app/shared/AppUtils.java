/*
 * Collects unrelated helpers on one class: alignment constants, an intent that opens the
 * authentication activity, JSON parsing of stored events, mapping menu contents to list items, and
 * sort-order label lookup. Instances also act as a toString value converter, a ViewModel factory
 * and a view composition strategy, and FormFieldHandler uses INSTANCE as its converter.
 * renderTextField is a composable that drives five animations off one Transition keyed by the text
 * field's input state, then hands their current values to a content lambda. The one static state
 * written here is LocationStore.instance, set lazily in getSharedClient.
 */
package app.shared;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.BiasAlignment;
import accountlist.LoggedInContent;
import accountlist.LoggedInItem;
import accountlist.LoggedOutContent;
import accountlist.LoggedOutItem;
import androidx.compose.animation.core.VectorConvertersKt;
import app.dratabex.DataEntity;
import app.persistence.SdkInitializer;
import app.productlist.more.MoreDelegateContent;
import app.productlist.more.MoreDelegateItem;
import app.productlist.more.SelectableContent;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.platform.AbstractComposeView;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.CustomTabsOptions;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.fragment.app.FragmentManagerViewModelAccess;
import events.EventRecord;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.FloatCompanionObject;

import org.json.JSONObject;


/**
 * Has no instance fields, so every instance of this class behaves the same; INSTANCE is the one
 * used elsewhere in this document.
 */
public final class AppUtils implements
        ValueConverter,
        ViewCompositionStrategy,
        ViewModelProvider.Factory {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Each BiasAlignment takes a horizontal and then a vertical bias from -1 to 1, where -1 is the
     * start or top edge, 0 the centre and 1 the end or bottom; TOP_END (1, -1), for example,
     * places content at the top end corner.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    /**
     * The single-axis alignments below carry just one bias in the same -1 to 1 range.
     */
    public static final BiasAlignment.Vertical HORIZONTAL_START = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical HORIZONTAL_CENTER = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical HORIZONTAL_END = new BiasAlignment.Vertical(1.0f);
    public static final BiasAlignment.Horizontal VERTICAL_TOP = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal VERTICAL_CENTER = new BiasAlignment.Horizontal(0.0f);
    public static final BiasAlignment.Horizontal VERTICAL_BOTTOM = new BiasAlignment.Horizontal(1.0f);
    /**
     * Further instances of the same class; since AppUtils has no instance fields, each behaves
     * exactly like INSTANCE.
     */
    public static final AppUtils SECOND_INSTANCE = new AppUtils();
    public static final AppUtils THIRD_INSTANCE = new AppUtils();
    public static final AppUtils FOURTH_INSTANCE = new AppUtils();
    public static final AppUtils FIFTH_INSTANCE = new AppUtils();
    public static final AppUtils SIXTH_INSTANCE = new AppUtils();
    public static final AppUtils SEVENTH_INSTANCE = new AppUtils();
    public static final AppUtils EIGHTH_INSTANCE = new AppUtils();
    public static final AppUtils NINTH_INSTANCE = new AppUtils();
    public static final AppUtils TENTH_INSTANCE = new AppUtils();
    public static final AppUtils ELEVENTH_INSTANCE = new AppUtils();
    public static final AppUtils TWELFTH_INSTANCE = new AppUtils();
    public static final AppUtils THIRTEENTH_INSTANCE = new AppUtils();
    public static final AppUtils FOURTEENTH_INSTANCE = new AppUtils();
    public static final AppUtils FIFTEENTH_INSTANCE = new AppUtils();
    public static final AppUtils SIXTEENTH_INSTANCE = new AppUtils();
    public static final AppUtils SEVENTEENTH_INSTANCE = new AppUtils();

    public AppUtils() {}

    // The arguments of these constructors are not used.
    public AppUtils(Object ignored) {}

    public AppUtils(int unused) {}

    /**
     * Starts AuthenticationActivity through an explicit intent that carries the authorize URI and
     * the custom-tab options as extras under fixed keys; reading them back needs the same key
     * strings, so changing a key on one side breaks the hand-off.
     */
    public static void launchAuthenticationTab(Context context, Uri uri, CustomTabsOptions customTabsOptions) {
        z0_2.r("context", context);
        z0_2.r("options", customTabsOptions);
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", uri);
        intent.putExtra("com.auth0.android.EXTRA_CT_OPTIONS", customTabsOptions);
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    /**
     * Reads the entity's data text as a JSON object and builds an EventRecord from its payload,
     * timestamp and eventIdentifier keys, without throwing on bad text. For example, data
     * {"payload":"p","timestamp":5} gives EventRecord(5, "p", "") and unparsable data gives
     * EventRecord(0, "", "").
     */
    public static EventRecord parseEventPayload(DataEntity dataEntity) {
        JSONObject jsonObject;
        String data = dataEntity.data;
        // A null data string is replaced so it takes the same path as unparsable text: the
        // constructor rejects it and the catch substitutes an empty object.
        if (data == null) data = "";
        try {
            jsonObject = new JSONObject(data);
        } catch (Exception exception) {
            jsonObject = new JSONObject();
        }
        // optString yields an empty string and optLong yields 0 for a missing key, so none of the
        // record's string fields is null.
        String payload = jsonObject.optString("payload");
        z0_2.q("jsonObject.optString(PAYLOAD)", payload);
        long timestamp = jsonObject.optLong("timestamp");
        String identifier = jsonObject.optString("eventIdentifier");
        z0_2.q("jsonObject.optString(EVENT_IDENTIFIER)", identifier);
        return new EventRecord(timestamp, payload, identifier);
    }

    /**
     * Maps each SelectableContent to the list item class for its concrete type, keeping input
     * order in a new list. Elements of other SelectableContent types and null elements (instanceof
     * is false for null) are dropped, and an element that is not a SelectableContent throws
     * ClassCastException. For example, [MoreDelegateContent m, null, LoggedOutContent o] gives
     * [MoreDelegateItem(m), LoggedOutItem(o)].
     */
    public static ArrayList toMenuDelegates(List list) {
        z0_2.r("moreMenuDelegateContents", list);
        ArrayList delegateList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SelectableContent content = (SelectableContent) it.next();
            Object menuDelegate;
            if (content instanceof MoreDelegateContent) {
                menuDelegate = new MoreDelegateItem((MoreDelegateContent) content);
            } else if (content instanceof LoggedInContent) {
                menuDelegate = new LoggedInItem((LoggedInContent) content);
            } else if (content instanceof LoggedOutContent) {
                menuDelegate = new LoggedOutItem((LoggedOutContent) content);
            } else {
                menuDelegate = null;
            }
            // null marks an unsupported element, so it is skipped rather than added.
            if (menuDelegate != null) {
                delegateList.add(menuDelegate);
            }
        }
        return delegateList;
    }

    public void shutdown() {
    }

    /**
     * isEmpty, a, b, d and h read no state and return the same fixed value on every call.
     */
    public boolean isEmpty() {
        return true;
    }

    public boolean a() {
        return true;
    }

    public float b() {
        return 1.0f;
    }

    public boolean c(float f) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Ignores the requested class: every call returns what
     * FragmentManagerViewModelAccess.create(true) produces, whatever ViewModel type was asked for.
     */
    @Override
    public ViewModel create(Class cls) {
        return FragmentManagerViewModelAccess.create(true);
    }

    public float d() {
        return 0.0f;
    }

    /**
     * Converts any value to its toString text, for example Integer 42 to "42"; a null argument
     * throws NullPointerException, which is why FormFieldHandler returns early on null before
     * calling this.
     */
    @Override
    public Object g(Object object) {
        return object.toString();
    }

    public boolean h(float f) {
        return false;
    }

    // Animates label, placeholder, prefix/suffix opacity and label colors between input states, then draws the content.
    public void renderTextField(Enum inputState, long focusedColor, long unfocusedColor,
            Function3 contentColor, boolean showLabel, Function7 content, Composer composer, int changed) {
        // Each composition works out, from the transition's current and target states, the two
        // values of label progress, placeholder opacity, prefix/suffix opacity, label text color
        // and label content color, animates each, and passes the five current values to content.
        z0_2.r("inputState", inputState);
        z0_2.r("contentColor", contentColor);
        z0_2.r("content", content);
        // The composer must be a ComposerImpl; any other Composer makes this cast throw
        // ClassCastException.
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Opens a restart group that endRestartGroup closes below on both the skipping and the
        // composing path; group calls must stay balanced, so any new early exit still has to reach
        // endRestartGroup.
        composer2.startRestartGroup(-995111872);
        // Three bits per argument record whether it changed since the last composition.
        int dirty;
        // When the caller left an argument's slot at 0, the composer is asked: the slot gets the
        // lower value (2, 16, 128, 1024, 8192, 65536 for the six arguments) if the argument is
        // unchanged and twice that if it changed. For example, changed = 0 with a new inputState
        // and all else equal gives dirty = 4 + 16 + 128 + 1024 + 8192 + 65536.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(inputState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(focusedColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(unfocusedColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // contentColor and content are lambdas, so changedInstance compares them by identity
            // rather than by equals.
            dirty |= composer2.changedInstance(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer2.changed(showLabel) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer2.changedInstance(content) ? 131072 : 65536;
        }
        // Skips the body only when each of the six slots holds its unchanged value, 2 + 16 + 128 +
        // 1024 + 8192 + 65536 = 74898 under the mask, and the composer says it may skip; any
        // changed argument forces every animation below to be recomposed.
        if ((0x5b6db & dirty) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // All animations below hang off this one transition, so they move together whenever
            // inputState changes; dirty & 0xe hands on inputState's own change bits.
            Transition transition = SdkInitializer.rememberTransition(inputState, "TextFieldInputState", composer2,
                    dirty & 0xe | 0x30, 0);
            composer2.startReplaceableGroup(-1338768149);
            TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            composer2.startReplaceableGroup(-142660079);
            Enum labelCurrentState = (Enum) transition.getCurrentState();
            composer2.startReplaceableGroup(240378898);
            // stateIndex maps ordinals 0, 1 and 2 to the state numbers 1, 2 and 3 used by every
            // switch, so the input-state enum must have at most three constants or the lookup
            // throws ArrayIndexOutOfBoundsException.
            int[] stateIndex = {1, 2, 3};
            int labelCurrentIndex = stateIndex[labelCurrentState.ordinal()];
            float prefixTo = 0.0F;
            float labelFrom;
            // Label progress is 1 in states 1 and 3 and 0 in state 2; the value for the current
            // state and the value for the target state, found the same way below, are both handed
            // to animateValue, so going from state 2 to state 1 animates 0 towards 1.
            switch (labelCurrentIndex) {
                case 1:
                case 3:
                    labelFrom = 1.0F;
                    break;
                case 2:
                    labelFrom = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            Float labelStart = labelFrom;
            Enum labelTargetState = (Enum) transition.getTargetState();
            composer2.startReplaceableGroup(240378898);
            float labelTo;
            switch (stateIndex[labelTargetState.ordinal()]) {
                case 1:
                case 3:
                    labelTo = 1.0F;
                    break;
                case 2:
                    labelTo = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            Float labelEnd = labelTo;
            Transition.Segment labelSegment = transition.getSegment();
            Integer.valueOf(0).intValue();
            z0_2.r("$this$animateFloat", labelSegment);
            composer2.startReplaceableGroup(-4765522);
            // Label, prefix and both color animations all use tween(150, 0, null, 6), so they run
            // in step. Placeholder opacity alone takes its spec from placeholderFunction.
            TweenSpec labelSpec = SdkInitializer.tween(150, 0, null, 6);
            composer2.endReplaceableGroup();
            State labelProgress = SdkInitializer.animateValue(transition, labelStart, labelEnd, labelSpec,
                    floatConverter, "LabelProgress", composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The lambda ignores its segment, composer and flags arguments, so the placeholder
            // ends up with the same tween(150, 0, null, 6) as the other animations.
            Function3 placeholderFunction = (segment, placeholderComposer, flags) -> SdkInitializer.tween(150, 0, null, 6);
            composer2.startReplaceableGroup(-1338768149);
            composer2.startReplaceableGroup(-142660079);
            Enum placeholderCurrentState = (Enum) transition.getCurrentState();
            composer2.startReplaceableGroup(2067512179);
            float placeholderFrom;
            // Placeholder opacity is 1 in state 1 and 0 in state 3, while in state 2 it is 0 with
            // showLabel and 1 without; with showLabel false, a move from state 2 to state 1 stays
            // at 1, so no fade is seen.
            switch (stateIndex[placeholderCurrentState.ordinal()]) {
                case 1:
                    placeholderFrom = 1.0F;
                    break;
                case 2:
                    if (showLabel) {
                        placeholderFrom = 0.0F;
                        break;
                    }
                    placeholderFrom = 1.0F;
                    break;
                case 3:
                    placeholderFrom = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            Float placeholderStart = placeholderFrom;
            Enum placeholderTargetState = (Enum) transition.getTargetState();
            composer2.startReplaceableGroup(2067512179);
            float placeholderTo;
            switch (stateIndex[placeholderTargetState.ordinal()]) {
                case 1:
                    placeholderTo = 1.0F;
                    break;
                case 2:
                    if (showLabel) {
                        placeholderTo = 0.0F;
                        break;
                    }
                    placeholderTo = 1.0F;
                    break;
                case 3:
                    placeholderTo = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            State placeholderOpacity = SdkInitializer.animateValue(transition, placeholderStart, placeholderTo,
                    (AnimationSpec) placeholderFunction.invoke(transition.getSegment(), composer2, 0), floatConverter,
                    "PlaceholderOpacity", composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-1338768149);
            composer2.startReplaceableGroup(-142660079);
            Enum prefixCurrentState = (Enum) transition.getCurrentState();
            composer2.startReplaceableGroup(5829913);
            float prefixFrom;
            // Case 2 without a label falls through into cases 1 and 3, so prefix/suffix opacity is
            // 0 only in state 2 with showLabel true and 1 in every other case.
            switch (stateIndex[prefixCurrentState.ordinal()]) {
                case 2:
                    if (showLabel) {
                        prefixFrom = 0.0F;
                        break;
                    }
                case 1:
                case 3:
                    prefixFrom = 1.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            Float prefixStart = prefixFrom;
            Enum prefixTargetState = (Enum) transition.getTargetState();
            composer2.startReplaceableGroup(5829913);
            // prefixTo starts at 0 where it is declared, so case 2 with showLabel can just break
            // and keep 0, while every other state sets 1.
            switch (stateIndex[prefixTargetState.ordinal()]) {
                case 2:
                    if (showLabel) {
                        break;
                    }
                case 1:
                case 3:
                    prefixTo = 1.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composer2.endReplaceableGroup();
            Float prefixEnd = prefixTo;
            Transition.Segment prefixSegment = transition.getSegment();
            Integer.valueOf(0).intValue();
            z0_2.r("$this$animateFloat", prefixSegment);
            composer2.startReplaceableGroup(1189967029);
            TweenSpec prefixSpec = SdkInitializer.tween(150, 0, null, 6);
            composer2.endReplaceableGroup();
            State prefixOpacity = SdkInitializer.animateValue(transition, prefixStart, prefixEnd, prefixSpec,
                    floatConverter, "PrefixSuffixOpacity", composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(-1939694975);
            Enum labelColorTargetState = (Enum) transition.getTargetState();
            composer2.startReplaceableGroup(-1468066062);
            long labelColorTo;
            // The label color is focusedColor only in state 1; states 2 and 3 take unfocusedColor.
            switch (stateIndex[labelColorTargetState.ordinal()]) {
                case 1:
                    labelColorTo = focusedColor;
                    break;
                default:
                    labelColorTo = unfocusedColor;
                    break;
            }
            composer2.endReplaceableGroup();
            // The color converter depends on the target color's color space; it is remembered and
            // rebuilt only when that space changes or nothing is remembered yet (the composer's
            // empty marker), so one converter is reused across recompositions while the space
            // stays the same.
            ColorSpace colorSpace = ColorUtils.colorSpaceOf(labelColorTo);
            composer2.startReplaceableGroup(1157296644);
            boolean colorSpaceChanged = composer2.changed(colorSpace);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.activity.w_2 converterFactory = androidx.activity.w_2.e;
            if (colorSpaceChanged || remembered == empty) {
                remembered = (TwoWayConverter) converterFactory.invoke(colorSpace);
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            TwoWayConverter labelColorConverter = (TwoWayConverter) remembered;
            composer2.startReplaceableGroup(-142660079);
            Enum textColorCurrentState = (Enum) transition.getCurrentState();
            composer2.startReplaceableGroup(-1468066062);
            long labelTextColorFrom;
            switch (stateIndex[textColorCurrentState.ordinal()]) {
                case 1:
                    labelTextColorFrom = focusedColor;
                    break;
                default:
                    labelTextColorFrom = unfocusedColor;
                    break;
            }
            composer2.endReplaceableGroup();
            // Colors are held as long values and boxed with ColorUtils.box so they can be passed
            // to animateValue as objects.
            Object labelTextColorStart = ColorUtils.box(labelTextColorFrom);
            Enum textColorTargetState = (Enum) transition.getTargetState();
            composer2.startReplaceableGroup(-1468066062);
            long labelTextColorTo;
            switch (stateIndex[textColorTargetState.ordinal()]) {
                case 1:
                    labelTextColorTo = focusedColor;
                    break;
                default:
                    labelTextColorTo = unfocusedColor;
                    break;
            }
            composer2.endReplaceableGroup();
            Object labelTextColorEnd = ColorUtils.box(labelTextColorTo);
            Transition.Segment textColorSegment = transition.getSegment();
            Integer.valueOf(0).intValue();
            z0_2.r("$this$animateColor", textColorSegment);
            composer2.startReplaceableGroup(2041936647);
            TweenSpec textColorSpec = SdkInitializer.tween(150, 0, null, 6);
            composer2.endReplaceableGroup();
            State labelTextColor = SdkInitializer.animateValue(transition, labelTextColorStart, labelTextColorEnd,
                    textColorSpec, labelColorConverter, "LabelTextStyleColor", composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // dirty & 0x1c00 keeps contentColor's change bits, and shifting right by 6 then
            // masking with 0x70 moves them into bits 4 to 6 for the flags passed when contentColor
            // is invoked; with contentColor changed (0x800), 0x800 | 0x180 = 0x980, and 0x980 >> 6
            // & 0x70 = 0x20.
            int contentColorFlags = dirty & 0x1c00 | 0x180;
            composer2.startReplaceableGroup(-1939694975);
            // contentColor is invoked three times per composition: here for the target state only
            // to pick the converter's color space, and below for the current and target states, so
            // it must return a color for any state.
            ColorSpace contentColorSpace = ColorUtils.colorSpaceOf(ColorUtils.unbox(contentColor.invoke(
                    transition.getTargetState(), composer2, contentColorFlags >> 6 & 0x70)));
            composer2.startReplaceableGroup(1157296644);
            boolean contentColorSpaceChanged = composer2.changed(contentColorSpace);
            Object rememberedContent = composer2.rememberedValue();
            if (contentColorSpaceChanged || rememberedContent == empty) {
                rememberedContent = (TwoWayConverter) converterFactory.invoke(contentColorSpace);
                composer2.updateRememberedValue(rememberedContent);
            }
            composer2.endReplaceableGroup();
            TwoWayConverter contentColorConverter = (TwoWayConverter) rememberedContent;
            // animateFlags re-packs the same bits; for 0x980 it is 0x4c40, and 0x4c40 >> 9 & 0x70
            // again gives 0x20, so both invoke calls below get the same flags as the call above.
            int shiftedFlags = contentColorFlags << 3;
            int animateFlags = contentColorFlags & 0xe | 0x40 | shiftedFlags & 0x380 | shiftedFlags & 0x1c00
                    | shiftedFlags & 0xe000;
            composer2.startReplaceableGroup(-142660079);
            Object contentColorCurrentState = transition.getCurrentState();
            int contentColorArgs = animateFlags >> 9 & 0x70;
            Object contentColorFrom = contentColor.invoke(contentColorCurrentState, composer2, contentColorArgs);
            Object contentColorTo = contentColor.invoke(transition.getTargetState(), composer2, contentColorArgs);
            Transition.Segment contentColorSegment = transition.getSegment();
            Integer.valueOf(animateFlags >> 3 & 0x70).intValue();
            z0_2.r("$this$animateColor", contentColorSegment);
            composer2.startReplaceableGroup(766065458);
            TweenSpec contentColorSpec = SdkInitializer.tween(150, 0, null, 6);
            composer2.endReplaceableGroup();
            State labelContentColor = SdkInitializer.animateValue(transition, contentColorFrom, contentColorTo,
                    contentColorSpec, contentColorConverter, "LabelContentColor", composer2);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // content receives, in this order, label progress, label text color, content color,
            // placeholder opacity and prefix/suffix opacity, plus its own change bits taken from
            // dirty & 0x70000.
            Float progress = ((Number) labelProgress.getValue()).floatValue();
            long textColorValue = ColorUtils.unbox(labelTextColor.getValue());
            Object textColor = ColorUtils.box(textColorValue);
            long contentColorValue = ColorUtils.unbox(labelContentColor.getValue());
            content.invoke(progress, textColor, ColorUtils.box(contentColorValue),
                    ((Number) placeholderOpacity.getValue()).floatValue(),
                    ((Number) prefixOpacity.getValue()).floatValue(), composer2, dirty & 0x70000);
        }
        // When the composer returns a scope, recomposition re-runs renderTextField with the same
        // arguments and the new composer; the flags handed on are derived from changed with its
        // lowest bit set.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, ignored) -> {
                renderTextField(inputState, focusedColor, unfocusedColor, contentColor, showLabel, content, nextComposer,
                        com.google.crypto.tink.internal.w_2.E1(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the single shared LocationStore. The context is used only on first creation; later calls
     * return the existing object whatever context is passed.
     */
    public au.com.melmeren.point.net.engine.LocationStore getSharedClient(Context context) {
        // Double-checked creation: the unlocked read avoids the lock once the store exists, and
        // the second read inside the lock on LocationStore.provider stops two threads that both
        // saw null from each building a store.
        z0_2.r("context", context);
        au.com.melmeren.point.net.engine.LocationStore instance = au.com.melmeren.point.net.engine.LocationStore.instance;
        if (instance == null) {
            synchronized (au.com.melmeren.point.net.engine.LocationStore.provider) {
                instance = au.com.melmeren.point.net.engine.LocationStore.instance;
                if (instance == null) {
                    instance = new au.com.melmeren.point.net.engine.LocationStore(context);
                    au.com.melmeren.point.net.engine.LocationStore.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Disposes the composition when the view is detached from its window or released from its pooling
     * container; the returned function removes both listeners.
     */
    @Override
    public Function0 installFor(AbstractComposeView view) {
        z0_2.r("view", view);
        return ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE.installFor(view);
    }

    /** The string resource of a sort order's label. */
    public static int labelResId(app.search3.ProductSortOrder order) {
        // Switching on a null order throws NullPointerException; any constant not listed here
        // falls through to the relevance label.
        switch (order) {
            case FREQUENTLY_PURCHASED:
                return com.dorredor.android.dortatia.R.string.sort_option_frequently_purchased;
            case BEST_SELLER:
                return com.dorredor.android.dortatia.R.string.sort_option_best_seller;
            case UNIT_PRICE_LOW_TO_HIGH:
                return com.dorredor.android.dortatia.R.string.sort_option_unit_price_low_to_high;
            case UNIT_PRICE_HIGH_TO_LOW:
                return com.dorredor.android.dortatia.R.string.sort_option_unit_price_high_to_low;
            case PRICE_LOW_TO_HIGH:
                return com.dorredor.android.dortatia.R.string.sort_option_price_low_to_high;
            case PRICE_HIGH_TO_LOW:
                return com.dorredor.android.dortatia.R.string.sort_option_price_high_to_low;
            case BRAND_A_TO_Z:
                return com.dorredor.android.dortatia.R.string.sort_option_brand_a_to_z;
            case BRAND_Z_TO_A:
                return com.dorredor.android.dortatia.R.string.sort_option_brand_z_to_a;
            default:
                return com.dorredor.android.dortatia.R.string.sort_option_relevance;
        }
    }
}
