/*
 * Mostly fixed-behavior helpers gathered in one class. It implements many small interfaces with
 * empty bodies or constant results, and adds static utilities for constraint anchors, a lazily
 * built WorkRuntime, modality mapping, popup layout updates and card elevation padding. The static
 * block builds many interchangeable instances, two function tables and several AgeLimit values at
 * class load. The only shared mutable state is INSTANCE_R, which getWorkRuntime creates once under
 * the INSTANCE_Q monitor. The logging overrides discard their input and shouldLog answers false,
 * so nothing sent through an instance is kept.
 */
package app.messaging3;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import bidi.AddedToListEvent;
import bidi.DirectionalityChecker;
import bidi.Function1;

import card.CardDrawable;
import card.CardPadding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import components.ComponentSink;
import components.ComponentSource;

import app.ui.compose3.ComposeLambdas;

import constraints.ConstraintReference;
import constraints.ConstraintType;

import coroutines.ListRefreshEvent;

import descriptors.Modality;
import descriptors.OfferBannerKt;

import deserialization.AnnotationHandler;
import deserialization.BannerButtonConfig;
import deserialization.ContractHandler;
import deserialization.FlexibleTypeFactory;
import deserialization.PlatformHandler;

import dialog.DialogMessage;

import encoding.Encoders;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import io.sentry.t2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

import javamodel.OnboardingStepMapping;

import labels.LabelProvider;

import layout.AnchorFunctions;

import limits.AgeLimit;

import logging.LogLevel;
import logging.LogSink;

import messages.MessagePayload;

import metadata.Amount;
import metadata.ListRepository;

import resolution.TypeParameterResolver;

import screens.LayoutPass;
import app.shopping5.ScreenOptions;

import serialization.Serializer;

import streams.ObjectEncoder;

import subcompose.RequestType;
import subcompose.SlotHolder;
import subcompose.SlotIdSet;

import tasks.ApiListItemSyncRequestCompanion;
import tasks.TaskBase;

import types.BoundType;
import types.ResultType;

import app.engine.LayoutDirection;

import util.HashUtils;

import work.WorkRuntime;

/**
 * The class declares no instance fields, so every INSTANCE_* object of this type behaves the same
 * and they differ only by identity.
 */
public class AppConstants implements ApiListItemSyncRequestCompanion, LabelProvider, Serializer, ListRefreshEvent, TypeParameterResolver, LogSink, DialogMessage, DirectionalityChecker, ComponentSource, ComponentSink, ContractHandler, AnnotationHandler, FlexibleTypeFactory, PlatformHandler, RequestType, ScreenOptions {
    public static final AppConstants INSTANCE_A = new AppConstants();
    public static final AppConstants INSTANCE_B;
    public static final AppConstants INSTANCE_C;
    public static final AppConstants INSTANCE_D;
    public static final io.sentry.hints.i_2 INSTANCE_E;
    public static final AppConstants INSTANCE_F;
    public static final AppConstants INSTANCE_G;
    public static final AppConstants INSTANCE_H;
    public static final AppConstants INSTANCE_I;
    public static final AppConstants INSTANCE_J;
    public static final AppConstants INSTANCE_K;
    /**
     * INSTANCE_L and INSTANCE_M are two-by-two tables filled in the static block and indexed as
     * [row][column].
     */
    public static final Function3[][] INSTANCE_L;
    public static final Function2[][] INSTANCE_M;
    public static final AppConstants INSTANCE_N;
    public static final AppConstants INSTANCE_O;
    public static final AppConstants INSTANCE_P;
    public static final AppConstants INSTANCE_Q;
    /**
     * Volatile so that the unlocked first read in getWorkRuntime sees a runtime only after the
     * thread that built it has fully published it.
     */
    public static volatile WorkRuntime INSTANCE_R;
    public static final AppConstants INSTANCE_S;
    public static final AppConstants INSTANCE_T;
    public static final AppConstants INSTANCE_U;
    public static final AgeLimit INSTANCE_V;
    public static final AgeLimit INSTANCE_W;
    public static final AgeLimit INSTANCE_X;
    public static final AgeLimit INSTANCE_Y;
    public static final AgeLimit INSTANCE_Z;
    public static final SlotHolder INSTANCE_a0;
    public static final AgeLimit INSTANCE_b0;
    public static final AppConstants INSTANCE_c0;

    static {
        io.sentry.hints.i_2 hint = new io.sentry.hints.i_2(12);
        INSTANCE_E = hint;
        INSTANCE_F = new AppConstants();
        INSTANCE_G = new AppConstants();
        INSTANCE_H = new AppConstants();
        INSTANCE_I = new AppConstants();
        INSTANCE_J = new AppConstants();
        INSTANCE_K = new AppConstants();
        Function3[][] binaryActionArr = {new Function3[]{ComposeLambdas.LAMBDA_7, ComposeLambdas.LAMBDA_8}, new Function3[]{ComposeLambdas.LAMBDA_9, ComposeLambdas.LAMBDA_10}};
        INSTANCE_L = binaryActionArr;
        INSTANCE_M = new Function2[][]{new Function2[]{AnchorFunctions.ENTRY_00, AnchorFunctions.ENTRY_01}, new Function2[]{AnchorFunctions.ENTRY_10, AnchorFunctions.ENTRY_11}};
        INSTANCE_N = new AppConstants();
        INSTANCE_O = new AppConstants();
        INSTANCE_P = new AppConstants();
        INSTANCE_B = new AppConstants();
        INSTANCE_C = new AppConstants();
        INSTANCE_D = new AppConstants();
        // All of this runs once at class load, before any static method can be called, so
        // INSTANCE_Q is non-null whenever getWorkRuntime locks on it.
        INSTANCE_Q = new AppConstants();
        INSTANCE_S = new AppConstants();
        INSTANCE_T = new AppConstants();
        INSTANCE_U = new AppConstants();
        INSTANCE_V = new AgeLimit(0);
        INSTANCE_W = new AgeLimit(4);
        INSTANCE_X = new AgeLimit(2);
        INSTANCE_Y = new AgeLimit(3);
        INSTANCE_Z = new AgeLimit(5);
        INSTANCE_a0 = new SlotHolder();
        INSTANCE_b0 = new AgeLimit(1);
        INSTANCE_c0 = new AppConstants();
    }

    /**
     * Nulls both anchors on the physical left edge, then the logical edge that maps to the left:
     * start under Ltr, end under Rtl. Any other direction clears only the physical ones.
     * lastConstraint is overwritten at each step, so it ends as the last type set: END_TO_END
     * after an Rtl call, or LEFT_TO_RIGHT when the switch reaches default.
     */
    public static void clearLeft(ConstraintReference reference, LayoutDirection layoutDirection) {
        reference.leftToLeft = null;
        reference.lastConstraint = ConstraintType.LEFT_TO_RIGHT;
        reference.leftToRight = null;
        switch (layoutDirection) {
            case Ltr:
                reference.startToStart = null;
                reference.lastConstraint = ConstraintType.START_TO_END;
                reference.startToEnd = null;
                return;
            case Rtl:
                reference.endToStart = null;
                reference.lastConstraint = ConstraintType.END_TO_END;
                reference.endToEnd = null;
                return;
            default:
                return;
        }
    }

    /**
     * Mirror of clearLeft, where the right edge maps to end under Ltr and to start under Rtl. An
     * Ltr call therefore nulls rightToLeft, rightToRight, endToStart and endToEnd, and leaves
     * lastConstraint at END_TO_END.
     */
    public static void clearRight(ConstraintReference reference, LayoutDirection layoutDirection) {
        reference.rightToLeft = null;
        reference.lastConstraint = ConstraintType.RIGHT_TO_RIGHT;
        reference.rightToRight = null;
        switch (layoutDirection) {
            case Ltr:
                reference.endToStart = null;
                reference.lastConstraint = ConstraintType.END_TO_END;
                reference.endToEnd = null;
                return;
            case Rtl:
                reference.startToStart = null;
                reference.lastConstraint = ConstraintType.START_TO_END;
                reference.startToEnd = null;
                return;
            default:
                return;
        }
    }

    /**
     * Double-checked lazy initialization. The common case returns the cached runtime without
     * locking. Otherwise the second read under the INSTANCE_Q monitor stops two racing threads
     * from each building a runtime, and the later thread returns the first one's instance. Nothing
     * here ever resets INSTANCE_R.
     */
    public static WorkRuntime getWorkRuntime(Context context) {
        WorkRuntime runtime;
        WorkRuntime current = INSTANCE_R;
        if (current != null) {
            return current;
        }
        synchronized (INSTANCE_Q) {
            runtime = INSTANCE_R;
            if (runtime == null) {
                context.getApplicationContext();
                runtime = androidx.room.migration.bundle.a_2.S0(context);
                INSTANCE_R = runtime;
            }
        }
        return runtime;
    }

    /**
     * A null argument maps to -1 and falls to default, giving FINAL, as does any constant whose
     * table entry is outside 1 to 4. Other constants go through BannerButtonConfig's table from
     * ordinal to case number; for example, an entry of 3 yields ABSTRACT.
     */
    public static Modality toModifier(Amount javaModality) {
        switch (javaModality == null ? -1 : BannerButtonConfig.$SwitchMap$metadata$Amount[javaModality.ordinal()]) {
            case 1:
                return Modality.FINAL;
            case 2:
                return Modality.OPEN;
            case 3:
                return Modality.ABSTRACT;
            case 4:
                return Modality.SEALED;
            default:
                return Modality.FINAL;
        }
    }

    public static void updatePopupLayout(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        z0_2.r("windowManager", windowManager);
        z0_2.r("popupView", view);
        z0_2.r("params", layoutParams);
        // WindowManager.updateViewLayout expects the view to have been added to this window
        // manager already, and throws IllegalArgumentException otherwise.
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public Object serialize(Object obj) {
        // The cast throws ClassCastException for anything other than a MessagePayload, and
        // getClass throws NullPointerException for null, both before encoding starts.
        MessagePayload payload = (MessagePayload) obj;
        payload.getClass();
        ObjectEncoder encoder = Encoders.DEFAULT;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // Encoding goes to memory. An IOException is caught here, and the bytes written up to
            // that point are what gets returned.
            encoder.encode(payload, stream);
        } catch (IOException ignored) {
        }
        return stream.toByteArray();
    }

    @Override
    public void logEvent(LogLevel level, Object obj) {
    }

    @Override
    public void clearSlots(SlotIdSet slotIds) {
        // Mutates the caller's set in place rather than replacing it.
        z0_2.r("slotIds", slotIds);
        slotIds.clear();
    }

    // Returns 0 for right-to-left, 1 for left-to-right, 2 while no strong character was found.
    @Override
    public int getDirectionality(CharSequence charSequence, int count) {
        // A count of zero or less skips the loop and returns 2. A count above the sequence length
        // makes charAt throw once the index passes the end.
        int end = 0 + count;
        int state = 2;
        // The scan stops at the first strong character, so later text never changes the answer.
        // Codes 14 and 15 (LRE, LRO) count as left-to-right, 16 and 17 (RLE, RLO) as
        // right-to-left, and weak or neutral codes keep scanning. Example: for "  ab" with count
        // 4, the two spaces (code 12) leave state at 2, then 'a' (code 0) sets it to 1 and ends
        // the loop.
        for (int index = 0; index < end && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            AddedToListEvent heuristic = Function1.DEFAULT;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        return state;
    }

    @Override
    public String getText(Resources resources) {
        return HashUtils.checkedString("resources", resources, R.string.back_to_slot_selection, "resources.getString(string.back_to_slot_selection)");
    }

    /**
     * Every type parameter resolves to null, whatever it contains.
     */
    @Override
    public OfferBannerKt getTypeParameter(OnboardingStepMapping javaTypeParameter) {
        z0_2.r("javaTypeParameter", javaTypeParameter);
        return null;
    }

    @Override
    public void getResult(LogLevel level, String str, Object obj) {
    }

    /**
     * Reports every level as disabled. With the empty logEvent, getResult, isEnabled and
     * logFormatted bodies, nothing passed to this sink is recorded.
     */
    @Override
    public boolean shouldLog(LogLevel level) {
        return false;
    }

    @Override
    public void isEnabled(LogLevel level, String str, Object obj, Serializable serializable) {
    }

    @Override
    public void onLayout(LayoutPass layoutPass) {
    }

    /**
     * Treats no pair as equal, not even an object compared with itself.
     */
    @Override
    public boolean compare(Object obj, Object obj2) {
        return false;
    }

    /**
     * Never returns normally: once the four arguments have gone through z0_2.r, it throws
     * IllegalArgumentException. Flexible types must not be routed to this factory.
     */
    @Override
    public ResultType createFlexibleType(ListRepository proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
        z0_2.r("proto", proto);
        z0_2.r("flexibleId", flexibleId);
        z0_2.r("lowerBound", lowerBound);
        z0_2.r("upperBound", upperBound);
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public void logFormatted(LogLevel level, String str, Object... args) {
    }

    /**
     * Ignores the task and yields the boxed Integer -1. IntentDispatcher.dispatchWakeful chains
     * its result through this, so that result is -1.
     */
    @Override
    public Object then(TaskBase task) {
        Object lock = IntentDispatcher.dispatcherLock;
        return -1;
    }

    public void updateComposeViewSize(View view, int width, int height) {
        z0_2.r("composeView", view);
    }

    /**
     * The CardDrawable's elevation, compat-padding and overlap values are rewritten only when one
     * of the three differs. Bounds are then recomputed and the drawable redrawn, so an unchanged
     * call skips that work. Padding is reapplied on every call.
     */
    public void setMaxElevation(t2_2 cardDelegate, float elevation) {
        CardDrawable drawable = (CardDrawable) cardDelegate.b;
        boolean useCompatPadding = ((CardView) cardDelegate.c).getUseCompatPadding();
        boolean preventOverlap = cardDelegate.s();
        if (elevation != drawable.maxElevation || drawable.useCompatPadding != useCompatPadding || drawable.preventOverlap != preventOverlap) {
            drawable.maxElevation = elevation;
            drawable.useCompatPadding = useCompatPadding;
            drawable.preventOverlap = preventOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        if (!((CardView) cardDelegate.c).getUseCompatPadding()) {
            cardDelegate.C(0, 0, 0, 0);
        } else {
            // Reads maxElevation back from the drawable, which by now holds the value just stored
            // if it changed.
            CardDrawable current = (CardDrawable) cardDelegate.b;
            float maxElevation = current.maxElevation;
            float radius = current.radius;
            // Padding is the ceiling of CardPadding's horizontal and vertical values for the
            // stored elevation and radius, so a computed 3.2 becomes 4. These are passed to C in
            // the order horizontal, vertical, horizontal, vertical.
            int horizontal = (int) Math.ceil(CardPadding.horizontal(maxElevation, radius, cardDelegate.s()));
            int vertical = (int) Math.ceil(CardPadding.vertical(maxElevation, radius, cardDelegate.s()));
            cardDelegate.C(horizontal, vertical, horizontal, vertical);
        }
    }
}
