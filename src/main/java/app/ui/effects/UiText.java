/*
 * Turns the text values above into a String in one of two ways: resolve reads through an Android
 * Context, and resolveComposable reads inside a Compose composition. Both branch on the concrete
 * subclass. ResourceText formats a string resource after first resolving any ResourceText
 * arguments by recursion, PlainText returns its text unchanged, and QuantityText asks for a
 * quantity string. Any other subclass ends in NoWhenBranchMatchedException.
 */
package app.ui.effects;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
public abstract class UiText {
    public final String resolve(Context context) {
        String string;
        z0_2.r("context", context);
        if (this instanceof ResourceText) {
            ResourceText resourceText = (ResourceText) this;
            // noArgs is an int flag: 1 when formatArgs is empty and 0 otherwise. Only the empty
            // case uses the argument-free getString.
            int noArgs = resourceText.formatArgs.length == 0 ? 1 : 0;
            int resId = resourceText.resId;
            if (noArgs != 0) {
                string = context.getString(resId);
            } else {
                Object[] args = resourceText.formatArgs;
                ArrayList resolvedArgs = new ArrayList(args.length);
                for (Object obj : args) {
                    // Only ResourceText arguments are resolved first. PlainText or QuantityText
                    // arguments and all other values are passed as they are.
                    ResourceText nestedText = obj instanceof ResourceText ? (ResourceText) obj : null;
                    if (nestedText != null) {
                        String resolved = nestedText.resolve(context);
                        if (resolved != null) {
                            obj = resolved;
                        }
                    }
                    resolvedArgs.add(obj);
                }
                // The list becomes an array again of the same length as formatArgs, so argument
                // positions in the format string still line up.
                Object[] array = resolvedArgs.toArray(new Object[0]);
                string = context.getString(resId, Arrays.copyOf(array, array.length));
            }
            z0_2.q("{\n            if (argume\u2026)\n            )\n        }", string);
            return string;
        }
        if (this instanceof PlainText) {
            return ((PlainText) this).text;
        }
        if (!(this instanceof QuantityText)) {
            throw new NoWhenBranchMatchedException();
        }
        Resources resources = context.getResources();
        QuantityText quantityText = (QuantityText) this;
        Object[] args = quantityText.formatArgs;
        // Passes a copy of formatArgs as it stands. Unlike the ResourceText branch, nested
        // ResourceText arguments are not resolved here.
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        String quantityString = resources.getQuantityString(quantityText.resId, quantityText.quantity, argsCopy);
        z0_2.q("{\n            context.re\u2026nt, *arguments)\n        }", quantityString);
        return quantityString;
    }

    /**
     * Has the same branches as resolve, but every path opens a replaceable group with its own key
     * and closes it before leaving, including the path that throws, so start and end calls stay
     * paired.
     */
    public final String resolveComposable(Composer composer) {
        String result;
        Composer composerImpl = (Composer) composer;
        if (this instanceof ResourceText) {
            composerImpl.startReplaceableGroup(-698620917);
            ResourceText resourceText = (ResourceText) this;
            int noArgs = resourceText.formatArgs.length == 0 ? 1 : 0;
            int resId = resourceText.resId;
            if (noArgs != 0) {
                // The inner group's key differs between the no-argument and argument paths, so
                // each path has its own group inside the outer one.
                composerImpl.startReplaceableGroup(-698620874);
                result = w_2.v1(resId, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(-698620847);
                Object[] args = resourceText.formatArgs;
                ArrayList resolvedArgs = new ArrayList(args.length);
                for (Object obj : args) {
                    ResourceText nestedText = obj instanceof ResourceText ? (ResourceText) obj : null;
                    // Nested ResourceText arguments are resolved through this same method, so
                    // their groups open inside the current inner group.
                    String nestedResult = nestedText != null ? nestedText.resolveComposable(composer) : null;
                    if (nestedResult != null) {
                        obj = nestedResult;
                    }
                    resolvedArgs.add(obj);
                }
                Object[] array = resolvedArgs.toArray(new Object[0]);
                result = w_2.w1(resId, Arrays.copyOf(array, array.length), composerImpl);
            }
            // closes the inner group, then the outer one
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            if (this instanceof PlainText) {
                composerImpl.startReplaceableGroup(-698620651);
                composerImpl.endReplaceableGroup();
                return ((PlainText) this).text;
            }
            if (!(this instanceof QuantityText)) {
                // The group is opened and closed before the throw, so that path also leaves the
                // start and end calls balanced.
                composerImpl.startReplaceableGroup(-698622453);
                composerImpl.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composerImpl.startReplaceableGroup(-698620617);
            QuantityText quantityText = (QuantityText) this;
            int resId = quantityText.resId;
            int quantity = quantityText.quantity;
            Object[] args = quantityText.formatArgs;
            // As in resolve, the copied args go through unchanged, and nested ResourceText values
            // are not resolved for quantity strings.
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            result = w_2.o1(resId, quantity, argsCopy, composerImpl);
            composerImpl.endReplaceableGroup();
        }
        return result;
    }
}
