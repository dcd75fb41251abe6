/*
 * Bundles several unrelated roles in one class that keeps no instance state: fixed-value PriceInfo
 * getters, no-op serialization and transport hooks, console logging to System.out, a main-thread
 * check, a resolver that decides whether two declarations are equivalent, and static helpers for
 * text ranges, product list state and a Compose text field label. The class declares no instance
 * fields, so every static DiagnosticsHub created in the static initializer behaves the same, and
 * the fields differ only in name. The equivalence check is recursive. areOverridable handles each
 * pair of declaration kinds. For type parameters it goes through areCallablesEquivalent and
 * isVisibleOn, which call areOverridable again on the containing declarations until a class,
 * package fragment or final z0_2.g test decides.
 */
package app.orders.widget;

import android.os.Looper;
import android.os.SystemClock;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import app.descriptors.CallableDescriptor;
import app.descriptors.CallableKind;
import app.descriptors.CallableMember;
import app.descriptors.ClassDeclaration;
import app.descriptors.Classifier;
import app.descriptors.Declaration;
import app.descriptors.MemberDeclaration;
import app.descriptors.PackageFragment;
import app.descriptors.SourceElement;
import app.descriptors.TypeParameter;
import app.descriptors.impl.PackageFragmentImpl;

import app.resolve.CallableEquivalence;
import app.resolve.DescriptorChecks;
import app.resolve.OverrideCompatibility;
import app.resolve.OverridingChecker;
import app.resolve.StrictEquivalence;

import app.ui.compose2.ThemeColorsLocal;
import app.ui.compose2.TextStyleHolder;
import app.ui.compose2.ThemeColors;
import app.ui.compose2.LocalTextStyle;
import app.ui.compose2.SwitchMapHolder;
import app.ui.compose2.LabelRecomposer;
import app.ui.compose2.AppController;

import app.session.SessionConfig;

import io.sentry.a4_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.ndk.NativeModuleListLoader;
import io.sentry.b4_2;
import io.sentry.h0_2;
import io.sentry.i2_2;
import io.sentry.k0;
import io.sentry.l0_2;
import io.sentry.n0_2;
import io.sentry.v2_2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose3.StyleHolder;
import app.ui.compose3.RecomposeScope;

import app.animation.AnimatedState;
import app.animation.AnimationSpec;
import app.animation.Converters;
import app.animation.Transition;
import app.animation.TwoWayConverter;

import app.types.TypeConstructorRef;

import app.reflect.CoroutineLauncher;

import app.collect.DefaultCollector;
import app.collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.compose.runtime.ComposerConstants;
import app.deserialization.DeserializedClassDescriptor;
import app.deserialization.DeserializedFunction;
import app.dispatch.TransitionSpecs;
import app.functions.IndexedAction;
import app.graphics.ColorValue;
import app.graphics.colorspace.ColorSpaceInfo;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.lookup.LookupProvider;
import app.names.DeclarationName;
import app.platform.AdditionalPartsProvider;
import app.platform.PlatformDeclarationFilter;
import app.platform.PlatformMembersProvider;
import app.pricing.PriceInfo;
import app.products.group.ProductGroup;
import app.products.mapping.ProductStateMapper;
import app.products.state.ProductListState;
import app.products.status.ProductItemStatus;
import app.promotions.Promotion;
import app.persistence.SdkInitializer;
import app.shopping.WelvoZoType;
import app.strings.StringLengths;
import app.text.ActionArgs;
import app.text.SelectionRange;
import app.text.TextContent;
import app.text.style.DirectionStyle;
import app.types.checking.TypeEquality;
import app.util.Checks;

public final class DiagnosticsHub implements TypeEquality, LookupProvider, AdditionalPartsProvider,
    PlatformDeclarationFilter, PlatformMembersProvider,
    PriceInfo, io.sentry.e0_2, k0, l0_2, a4_2, h0_2, b4_2, io.sentry.android.core.g0_2,
    io.sentry.transport.f_2, io.sentry.util.thread.a_2,
    io.sentry.transport.h_2 {
    /**
     * The PriceInfo getters describe an item with no price. The text getters return empty strings
     * and hasPricing is false. getComparisonPrice, getPriceValue and getPromotion return null, so
     * callers must check those three for null before use.
     */
    @Override
    public final String getComparisonPrice() {
        return null;
    }

    @Override
    public final String getPriceDisplayText() {
        return "";
    }

    @Override
    public final String getPriceText() {
        return "";
    }

    @Override
    public final Double getPriceValue() {
        return null;
    }

    @Override
    public final String getPricingUnitName() {
        return "";
    }

    /**
     * Ignores the stream and returns null without reading from it, so the stream position stays
     * where the caller left it; q behaves the same way.
     */
    @Override
    public final i2_2 H(BufferedInputStream stream) {
        return null;
    }

    /**
     * Writes nothing and does not close outputStream, so closing stays with the caller; F likewise
     * leaves its writer untouched.
     */
    @Override
    public final void n(i2_2 envelope, OutputStream outputStream) {
    }

    @Override
    public final void F(BufferedWriter writer, Object value) {
    }

    /**
     * The runnable is ignored. The result is a new FutureTask around io.sentry.x_2(1) that this
     * method never starts, so get() on it blocks until other code runs the task. E returns the
     * same shape with argument 2.
     */
    @Override
    public final Future submit(Runnable runnable) {
        return new FutureTask(new io.sentry.x_2(1));
    }

    /**
     * Passes sentryAndroidOptions to Checks.requireNonNull with the message shown.
     * nativeModuleListLoader is not examined, and neither argument is kept because the class has
     * no fields to hold them.
     */
    public DiagnosticsHub(SentryAndroidOptions sentryAndroidOptions, NativeModuleListLoader nativeModuleListLoader) {
        Checks.requireNonNull("The SentryAndroidOptions is required.", sentryAndroidOptions);
    }

    /**
     * Used for every static instance in the static initializer; unlike the two-argument
     * constructor it checks no argument.
     */
    public DiagnosticsHub() {
    }

    /**
     * Decides whether two type parameters are equivalent. If z0_2.g holds for the pair, it returns
     * true at once. Otherwise the two parameters must live in different containers, isVisibleOn
     * must accept those containers, and both must sit at the same index. Example: two parameters
     * at index 0 whose containers pass isVisibleOn give true; index 0 against index 1 gives false
     * even when the containers pass.
     */
    public final boolean areCallablesEquivalent(TypeParameter first, TypeParameter second, boolean allowSameSource, Function2 equivalentCallables) {
        z0_2.r("a", first);
        z0_2.r("b", second);
        z0_2.r("equivalentCallables", equivalentCallables);
        if (!z0_2.g(first, second)) {
            // Two distinct parameters of one container are never equivalent, so a shared container
            // ends the check with false before any recursion.
            if (z0_2.g(first.getContainingDeclaration(), second.getContainingDeclaration())) {
                return false;
            }
            // This is the recursion point. equivalentCallables judges containers that are callable
            // members, and areOverridable judges the rest.
            if (!isVisibleOn(first, second, equivalentCallables, allowSameSource)) {
                return false;
            }
            // Position in the parameter list must match; this test runs only after the containers
            // have passed.
            if (first.getIndex() != second.getIndex()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dispatches on the kinds of both declarations and compares like with like; a pair that
     * matches none of the kind tests reaches the final branch. With allowSameSource set, two
     * callables in one container can still match when their fake-override-unwrapped sources pass
     * z0_2.g. checkExpect makes a mismatch in isExpect between two member declarations decisive.
     */
    public final boolean areOverridable(Declaration first, Declaration second, boolean allowSameSource, boolean checkExpect) {
        boolean result;
        // Classes are compared only through their type constructors, not through their members or
        // containers.
        if (first instanceof ClassDeclaration && second instanceof ClassDeclaration) {
            Classifier firstClassifier = (ClassDeclaration) first;
            Classifier secondClassifier = (ClassDeclaration) second;
            result = z0_2.g(firstClassifier.getTypeConstructor(), secondClassifier.getTypeConstructor());
        } else if (first instanceof TypeParameter && second instanceof TypeParameter) {
            // StrictEquivalence.INSTANCE becomes the equivalentCallables judge that isVisibleOn
            // uses when a parameter's container is a callable member.
            result = areCallablesEquivalent((TypeParameter) first, (TypeParameter) second, allowSameSource, StrictEquivalence.INSTANCE);
        } else if (first instanceof CallableDescriptor && second instanceof CallableDescriptor) {
            CallableDescriptor firstCallable = (CallableDescriptor) first;
            CallableDescriptor secondCallable = (CallableDescriptor) second;
            z0_2.r("a", firstCallable);
            z0_2.r("b", secondCallable);
            if (!z0_2.g(firstCallable, secondCallable)) {
                // Any one of these alternatives rejects the pair. They are: names failing z0_2.g;
                // with checkExpect, member declarations that disagree on isExpect; a shared
                // container, unless allowSameSource is set and both unwrapped sources pass z0_2.g;
                // or either callable being local per DescriptorChecks.isLocal. Java's && binds
                // tighter than ||, so each line stands as its own alternative.
                if (!z0_2.g(firstCallable.getName(), secondCallable.getName())
                        || checkExpect && firstCallable instanceof MemberDeclaration && secondCallable instanceof MemberDeclaration
                        && ((MemberDeclaration) firstCallable).isExpect() != ((MemberDeclaration) secondCallable).isExpect()
                        || z0_2.g(firstCallable.getContainingDeclaration(), secondCallable.getContainingDeclaration())
                        && (!allowSameSource || !z0_2.g(unwrapFakeOverride(firstCallable), unwrapFakeOverride(secondCallable)))
                        || DescriptorChecks.isLocal(firstCallable)
                        || DescriptorChecks.isLocal(secondCallable)) {
                    return false;
                }
                // When neither container is a CallableMember, the containers are compared
                // recursively with checkExpect forced to true. Otherwise the ternary yields
                // !Boolean.FALSE, which is true, so the method returns false.
                Declaration firstContainer = firstCallable.getContainingDeclaration();
                Declaration secondContainer = secondCallable.getContainingDeclaration();
                // Callables declared inside other callables are never treated as equivalent here.
                if (!(firstContainer instanceof CallableMember) && !(secondContainer instanceof CallableMember)
                        ? !areOverridable(firstContainer, secondContainer, allowSameSource, true)
                        : !Boolean.FALSE.booleanValue()) {
                    return false;
                }
                // One equivalence object, carrying allowSameSource, backs the checker for both
                // directional checks below.
                CallableEquivalence equivalence = new CallableEquivalence(firstCallable, secondCallable, allowSameSource);
                OverridingChecker checker = new OverridingChecker(equivalence);
                OverrideCompatibility compatibility = checker.checkOverridable(firstCallable, secondCallable, null, true).getResult();
                OverrideCompatibility overridable = OverrideCompatibility.OVERRIDABLE;
                // Overridability must hold both ways: first against second and second against
                // first must each report OVERRIDABLE. The reverse check runs only when the forward
                // one passes, because || stops at its first true operand.
                if (compatibility != overridable || checker.checkOverridable(secondCallable, firstCallable, null, true).getResult() != overridable) {
                    return false;
                }
            }
            // Reached when z0_2.g holds for the two callables, or when every rejection test above
            // has passed.
            result = true;
        } else {
            // Package fragments are compared by fqName, which requires both to be
            // PackageFragmentImpl; any other implementation makes the cast throw
            // ClassCastException. Every remaining pair is decided by z0_2.g alone.
            result = first instanceof PackageFragment && second instanceof PackageFragment
                    ? z0_2.g(((PackageFragmentImpl) (PackageFragment) first).fqName, ((PackageFragmentImpl) (PackageFragment) second).fqName)
                    : z0_2.g(first, second);
        }
        return result;
    }

    @Override
    public final void close() {
    }

    /**
     * Contributes no constructors. Each of these provider methods returns the shared read-only
     * EmptyList, so callers must not add to the result.
     */
    @Override
    public final Collection getConstructors(DeserializedClassDescriptor classDescriptor) {
        z0_2.r("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getContributedFunctions(DeclarationName name, DeserializedClassDescriptor classDescriptor) {
        z0_2.r("name", name);
        z0_2.r("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getNestedClasses(DeserializedClassDescriptor classDescriptor) {
        z0_2.r("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }

    /**
     * Unlike the three methods above, it does not pass classDescriptor to z0_2.r before returning
     * the empty list.
     */
    @Override
    public final Collection getSealedSubclasses(DeserializedClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    /**
     * SystemClock.uptimeMillis counts milliseconds since boot, excluding deep sleep, and never
     * goes backwards, so it fits measuring intervals but not wall-clock time.
     */
    @Override
    public final long C() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Reads nothing from reader and returns null for every type; the Reader overload c does the
     * same.
     */
    @Override
    public final Object w(BufferedReader reader, Class type, io.sentry.e_2 deserializer) {
        return null;
    }

    @Override
    public final String getPromoLabel() {
        return "";
    }

    @Override
    public final Promotion getPromotion() {
        return null;
    }

    @Override
    public final boolean hasPricing() {
        return false;
    }

    /**
     * isEnabled always reports true and isInitialized always reports false; nothing in this class
     * changes either answer.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final i2_2 q(BufferedInputStream stream) {
        return null;
    }

    @Override
    public final Object c(Reader reader, Class type) {
        return null;
    }

    /**
     * Takes no action for the transaction.
     */
    @Override
    public final void r(n0_2 transaction) {
    }

    @Override
    public final Future E(Runnable runnable) {
        return new FutureTask(new io.sentry.x_2(2));
    }

    /**
     * Returns immediately whatever timeoutMillis is, zero and negative values included.
     */
    @Override
    public final void o(long timeoutMillis) {
    }

    /**
     * True only when threadId equals the id of the thread behind the main Looper, which is the
     * Android UI thread.
     */
    @Override
    public final boolean p(long threadId) {
        return Looper.getMainLooper().getThread().getId() == threadId;
    }

    /**
     * Both arguments are required. A null first argument reports parameter "a" through
     * throwNullArgument(0), and a null second argument reports "b" through throwNullArgument(1).
     * When both are present the result is first.equals(second).
     */
    @Override
    public final boolean areEqual(TypeConstructorRef first, TypeConstructorRef second) {
        if (first == null) {
            // throwNullArgument always throws, but the compiler cannot know that, so the following
            // throw null ends the branch without needing a return value.
            throwNullArgument(0);
            throw null;
        } else if (second != null) {
            return first.equals(second);
        } else {
            throwNullArgument(1);
            throw null;
        }
    }

    /**
     * Judges first and second only through their containing declarations. If either container is a
     * CallableMember, the caller-supplied equivalentCallables decides, and its result must be a
     * Boolean or the cast fails. Otherwise areOverridable is called with checkExpect true, which
     * continues the recursion one level up.
     */
    public final boolean isVisibleOn(Declaration first, Declaration second, Function2 equivalentCallables, boolean allowSameSource) {
        boolean equivalent;
        Declaration firstContainer = first.getContainingDeclaration();
        Declaration secondContainer = second.getContainingDeclaration();
        if ((firstContainer instanceof CallableMember) || (secondContainer instanceof CallableMember)) {
            equivalent = ((Boolean) equivalentCallables.invoke(firstContainer, secondContainer)).booleanValue();
        } else {
            equivalent = areOverridable(firstContainer, secondContainer, allowSameSource, true);
        }
        if (!equivalent) {
            return false;
        }
        return true;
    }

    /**
     * Every function is reported available. Only classDescriptor goes to z0_2.r, and function is
     * never inspected.
     */
    @Override
    public final boolean isFunctionAvailable(DeserializedClassDescriptor classDescriptor, DeserializedFunction function) {
        z0_2.r("classDescriptor", classDescriptor);
        return true;
    }

    /**
     * Returns true for every level, null included, because level is never read.
     */
    @Override
    public final boolean u(v2_2 level) {
        return true;
    }

    /**
     * Returns null rather than an empty list, so any caller that iterates the result must check
     * for null first.
     */
    @Override
    public final List l(n0_2 transaction) {
        return null;
    }

    /**
     * Prints to System.out rather than to a log. A null throwable routes to m with the same
     * arguments. Otherwise one println carries the level, the formatted message,
     * throwable.toString() and the full stack trace.
     */
    @Override
    public final void B(v2_2 level, Throwable throwable, String message, Object... args) {
        if (throwable == null) {
            m(level, message, args);
            return;
        }
        PrintStream printStream = System.out;
        // message is a String.format pattern, so a literal percent sign must be written as %%.
        // Each specifier needs a matching entry in args, or formatting throws before anything
        // prints.
        String formattedMessage = String.format(message, args);
        String error = throwable.toString();
        StringWriter stringWriter = new StringWriter();
        // Printing the stack trace into a StringWriter captures the trace, causes included, as
        // text, so it joins the single println instead of going to System.err.
        throwable.printStackTrace(new PrintWriter(stringWriter));
        // Example: a level that prints as L, message "load %d", args {3} and IOException("x") give
        // the line "L: load 3 ", then the line " java.io.IOException: x", then the stack trace.
        printStream.println(String.format("%s: %s \n %s\n%s", new Object[]{level, formattedMessage, error, stringWriter.toString()}));
    }

    /**
     * Formats in two passes: first message with args, then the level and that text as "level:
     * text". A message with no args still goes through String.format.
     */
    @Override
    public final void m(v2_2 level, String message, Object... args) {
        System.out.println(String.format("%s: %s", new Object[]{level, String.format(message, args)}));
    }

    /**
     * Differs from B in that the message pattern receives throwable.toString() as its only
     * argument. Example: "failed: %s" with IOException("x") prints "L: failed:
     * java.io.IOException: x" and then the trace. With a null throwable it calls m with no args,
     * so the pattern must then hold no specifiers.
     */
    @Override
    public final void G(v2_2 level, String message, Throwable throwable) {
        if (throwable == null) {
            m(level, message);
            return;
        }
        PrintStream printStream = System.out;
        String formattedMessage = String.format(message, new Object[]{throwable.toString()});
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        printStream.println(String.format("%s: %s\n%s", new Object[]{level, formattedMessage, stringWriter.toString()}));
    }

    /**
     * Returns an empty string for any map, null included, because map is never read.
     */
    @Override
    public final String v(Map map) {
        return "";
    }

    public static void throwNullArgument(int index) {
        String str;
        Object[] objArr = new Object[3];
        if (index != 1) {
            str = "a";
        } else {
            str = "b";
        }
        objArr[0] = str;
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr));
    }

    /**
     * Maps a packed selection range through transform, one endpoint at a time. The start sits in
     * the high 32 bits of range and the end comes from SelectionRange.getEnd. Each is clamped to
     * 0..limit before transform sees it, so an endpoint of 9 with a limit of 5 is transformed as
     * 5. Each transform result is itself a packed range; one of its ends is picked for the new
     * start and one for the new end, and CoroutineLauncher.packRange packs them.
     */
    public static final long mapTextRange(ActionArgs actionArgs, long range, OffsetTransform transform) {
        TextContent text = actionArgs.text;
        long mapped;
        // Empty text short-circuits to SelectionRange.ZERO, and transform is never called.
        if (text.value.length() == 0) {
            mapped = SelectionRange.ZERO;
        } else {
            int limit = StringLengths.indexLimit(text.value);
            int seed = SelectionRange.HASH_SEED;
            SelectionRange startRange = (SelectionRange) transform.invoke(SdkInitializer.coerceIn((int) (range >> 32), 0, limit));
            SelectionRange endRange = (SelectionRange) transform.invoke(SdkInitializer.coerceIn(SelectionRange.getEnd(range), 0, limit));
            // The direction of the input range decides which ends are taken. A reversed input uses
            // the end of startRange and the start of endRange. A forward input uses the start of
            // startRange and the end of endRange.
            boolean reversed = SelectionRange.isReversed(range);
            long startValue = startRange.packedValue;
            int start = reversed ? SelectionRange.getEnd(startValue) : (int) (startValue >> 32);
            boolean endReversed = SelectionRange.isReversed(range);
            long endValue = endRange.packedValue;
            mapped = CoroutineLauncher.packRange(start, endReversed ? (int) (endValue >> 32) : SelectionRange.getEnd(endValue));
        }
        return mapped;
    }

    /**
     * Builds the list state for one product group. Each product in group.products maps to
     * ProductStateMapper.toState, given a status whose null entry lists are replaced by empty
     * lists. The states are collected in a LinkedHashMap, so the map keeps product iteration
     * order. A product that repeats by equals keeps only its last state, held at its first
     * position.
     */
    public static ProductListState buildProductItemState(ProductItemStatus productItemStatus, ProductGroup group, boolean enabled, int mask) {
        // Bit 32 of mask forces enabled to true whatever was passed. Example: mask 32 or 33 gives
        // true, while mask 0 keeps the argument.
        if ((mask & 32) != 0) {
            enabled = true;
        }
        z0_2.r("productItemStatus", productItemStatus);
        List emptyList = EmptyList.INSTANCE;
        List primary = productItemStatus.primaryEntries;
        List list = primary == null ? emptyList : primary;
        List secondary = productItemStatus.secondaryEntries;
        List list2 = secondary != null ? secondary : emptyList;
        BrateNix brateNix = productItemStatus.brateNix;
        ProductItemStatus normalizedStatus = new ProductItemStatus(brateNix, list, list2);
        // mode is null when brateNix is null; the same brateNix, null or not, also goes into the
        // normalized status.
        WelvoZoType mode = brateNix != null ? brateNix.mode : null;
        Iterable<Product> iterable = (Iterable<Product>) group.products;
        // The initial capacity comes from kotlinx.coroutines.e0_2.F0 applied to
        // CollectionSizes.sizeOrDefault(iterable, 10), and is then raised to at least 16.
        int capacity = kotlinx.coroutines.e0_2.F0(CollectionSizes.sizeOrDefault(iterable, 10));
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Product product : iterable) {
            linkedHashMap.put(product, ProductStateMapper.toState(normalizedStatus, product));
        }
        return new ProductListState(mode, group.header, linkedHashMap, enabled);
    }

    /**
     * Mutable public statics that the static initializer leaves null; they stay null until
     * something assigns them.
     */
    public static SessionConfig sessionOptions;
    public static androidx.appcompat.app.s_2 appCompatHelper;
    public static final IndexedAction zeroDimension;
    public static final IndexedAction fourDimension;
    public static final DefaultCollector emptyCollector;
    public static final DiagnosticsHub textLogger;
    public static final DiagnosticsHub idResolver;
    public static final DiagnosticsHub fileWriter;
    public static final DiagnosticsHub clockSource;
    public static final DiagnosticsHub threadChecker;
    public static final DiagnosticsHub resultCollector;
    public static final DiagnosticsHub scopeObserver;
    public static final DiagnosticsHub sessionTracker;
    public static final DiagnosticsHub hintCache;
    public static final DiagnosticsHub dispatcher;
    public static final DiagnosticsHub clockProvider;
    public static final DiagnosticsHub queueWorker;
    public static final DiagnosticsHub envReader;
    public static final DiagnosticsHub serializerHelper;
    public static final DiagnosticsHub fallbackHandler;
    public static final DiagnosticsHub errorReporter;
    public static final DiagnosticsHub metricSink;
    public static final DiagnosticsHub flushHandler;

    static {
        new IndexedAction(2);
        zeroDimension = new IndexedAction(0);
        fourDimension = new IndexedAction(4);
        new IndexedAction(3);
        new IndexedAction(1);
        emptyCollector = new DefaultCollector();
        // Every DiagnosticsHub singleton comes from the no-argument constructor and shares the
        // same behavior, so which field a caller uses changes nothing at runtime.
        textLogger = new DiagnosticsHub();
        idResolver = new DiagnosticsHub();
        fileWriter = new DiagnosticsHub();
        clockSource = new DiagnosticsHub();
        threadChecker = new DiagnosticsHub();
        resultCollector = new DiagnosticsHub();
        scopeObserver = new DiagnosticsHub();
        sessionTracker = new DiagnosticsHub();
        hintCache = new DiagnosticsHub();
        dispatcher = new DiagnosticsHub();
        clockProvider = new DiagnosticsHub();
        queueWorker = new DiagnosticsHub();
        envReader = new DiagnosticsHub();
        serializerHelper = new DiagnosticsHub();
        fallbackHandler = new DiagnosticsHub();
        errorReporter = new DiagnosticsHub();
        metricSink = new DiagnosticsHub();
        flushHandler = new DiagnosticsHub();
    }

    /**
     * Always returns DirectionStyle.DEFAULT; no composition state is read.
     */
    public static DirectionStyle defaultTextDirection() {
        return DirectionStyle.DEFAULT;
    }

    /**
     * Reads the current value of LocalTextStyle.local from the composition. composer must be a
     * ComposerImpl, or the cast throws ClassCastException, and the provided value must be a
     * TextStyleHolder.
     */
    public static TextStyleHolder currentSelectionColors(Composer composer) {
        StyleHolder local = LocalTextStyle.local;
        return (TextStyleHolder) ((ComposerImpl) composer).consume(local);
    }

    /**
     * Follows fake overrides down to a real declaration and returns that declaration's source.
     * While the descriptor is a CallableMember of kind FAKE_OVERRIDE, it moves to the first
     * overridden descriptor; a fake override with no overridden descriptors yields null. Example:
     * a fake override of a fake override of a declared function returns the declared function's
     * source after two steps. A descriptor that is not a CallableMember returns its own source at
     * once.
     */
    public static SourceElement unwrapFakeOverride(CallableDescriptor descriptor) {
        while (descriptor instanceof CallableMember) {
            CallableMember member = (CallableMember) descriptor;
            if (member.getKind() != CallableKind.FAKE_OVERRIDE) {
                break;
            }
            Collection overridden = member.getOverriddenDescriptors();
            z0_2.q("overriddenDescriptors", overridden);
            // Only the first overridden descriptor is followed, so with several the result depends
            // on the collection's iteration order. That element must be a CallableMember, or the
            // cast throws.
            descriptor = (CallableMember) CollectionUtils.firstOrNull((Iterable) overridden);
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.getSource();
    }

    /**
     * Same pattern as currentSelectionColors, but reads ThemeColorsLocal.local and casts the value
     * to ThemeColors.
     */
    public static ThemeColors currentTypography(Composer composer) {
        StyleHolder local = ThemeColorsLocal.local;
        return (ThemeColors) ((ComposerImpl) composer).consume(local);
    }

    /**
     * Composable that animates a text field label from the input state carried by appController.
     * One Transition drives four values: label progress, placeholder opacity, label text color and
     * content color, each with an animation spec from TransitionSpecs. content then receives their
     * current values. Every startReplaceableGroup is matched by endGroup(false) in the same order,
     * and the group keys must not change between compositions, so added or reordered steps must
     * keep the pairs balanced.
     */
    public void drawTextFieldLabel(AppController appController, long activeColor, long inactiveColor, Function3 contentColor, boolean hasLabel, Function6 content, Composer composer, int changed) {
        z0_2.r("inputState", appController);
        z0_2.r("contentColor", contentColor);
        z0_2.r("content", content);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group must be closed by endRestartGroup below on every path, the skip branch
        // included.
        composerImpl.startRestartGroup(1988729962);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns three bits of changed: appController bits 1-3, activeColor 4-6,
        // inactiveColor 7-9, contentColor 10-12, hasLabel 13-15 and content 16-18. When the caller
        // left a slot at zero, the composer is asked, and the slot gets the changed value (4, 32,
        // 256 and so on) or the unchanged value (2, 16, 128 and so on).
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(appController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedLong(activeColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedLong(inactiveColor) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changedBoolean(hasLabel) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // Skipping needs every slot to read unchanged. With all six parameters unchanged, dirty is
        // 2+16+128+1024+8192+65536 = 74898, which mask 0x5b6db leaves intact. A slot reporting
        // anything else, or a set bit 0, breaks the equality and the body runs.
        if ((0x5b6db & dirty) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The transition follows appController; only appController's bits from dirty are
            // forwarded, combined with 0x30.
            Transition transition = SdkInitializer.updateTransition(appController, "TextFieldInputState", composerImpl, dirty & 0xe | 0x30, 0);
            TransitionSpecs progressSpec = TransitionSpecs.labelProgress;
            composerImpl.startReplaceableGroup(-1338768149);
            TwoWayConverter floatConverter = Converters.floatConverter;
            composerImpl.startReplaceableGroup(-142660079);
            AppController currentState = (AppController) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-1158004136);
            int[] stateMapping = SwitchMapHolder.inputStateMapping;
            // SwitchMapHolder.inputStateMapping turns the state's ordinal into case 1, 2 or 3. In
            // the progress and opacity switches any other value throws
            // NoWhenBranchMatchedException, so every state needs an entry in that table.
            int currentIndex = stateMapping[currentState.ordinal()];
            float placeholderTarget = 0.0F;
            float initialProgress;
            // Label progress is 1 for cases 1 and 3 and 0 for case 2. The same table gives the
            // start value from the current state and, below, the end value from the target state.
            switch (currentIndex) {
                case 1:
                case 3:
                    initialProgress = 1.0F;
                    break;
                case 2:
                    initialProgress = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.endGroup(false);
            Float initialProgressValue = initialProgress;
            AppController targetState = (AppController) transition.getTargetState();
            composerImpl.startReplaceableGroup(-1158004136);
            float targetProgress;
            switch (stateMapping[targetState.ordinal()]) {
                case 1:
                case 3:
                    targetProgress = 1.0F;
                    break;
                case 2:
                    targetProgress = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.endGroup(false);
            // The progress animation runs from the current state's value to the target state's
            // value, using the labelProgress spec for the transition's current segment.
            AnimatedState labelProgress = SdkInitializer.animateValue(transition, initialProgressValue, targetProgress, (AnimationSpec) progressSpec.invoke(transition.getSegment(), composerImpl, 0), floatConverter, "LabelProgress", composerImpl);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            TransitionSpecs opacitySpec = TransitionSpecs.placeholderOpacity;
            composerImpl.startReplaceableGroup(-1338768149);
            composerImpl.startReplaceableGroup(-142660079);
            AppController currentOpacityState = (AppController) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-1376159017);
            float initialOpacity;
            // Placeholder opacity is 1 for case 1 and 0 for case 3. For case 2 it is 0 when
            // hasLabel is set and 1 otherwise, so without a label the placeholder stays visible in
            // that state.
            switch (stateMapping[currentOpacityState.ordinal()]) {
                case 1:
                    initialOpacity = 1.0F;
                    break;
                case 2:
                    if (hasLabel) {
                        initialOpacity = 0.0F;
                        break;
                    }
                    initialOpacity = 1.0F;
                    break;
                case 3:
                    initialOpacity = 0.0F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.endGroup(false);
            Float initialOpacityValue = initialOpacity;
            AppController targetOpacityState = (AppController) transition.getTargetState();
            composerImpl.startReplaceableGroup(-1376159017);
            // placeholderTarget starts at 0, so case 3 and case 2 with a label keep 0, while case
            // 1 and case 2 without a label reach the assignment of 1.
            switch (stateMapping[targetOpacityState.ordinal()]) {
                case 2:
                    if (hasLabel) {
                        break;
                    }
                    // falls through
                case 1:
                    placeholderTarget = 1.0F;
                    break;
                case 3:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.endGroup(false);
            AnimatedState placeholderOpacity = SdkInitializer.animateValue(transition, initialOpacityValue, placeholderTarget, (AnimationSpec) opacitySpec.invoke(transition.getSegment(), composerImpl, 0), floatConverter, "PlaceholderOpacity", composerImpl);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            TransitionSpecs textColorSpec = TransitionSpecs.labelTextColor;
            composerImpl.startReplaceableGroup(-1939694975);
            AppController targetColorState = (AppController) transition.getTargetState();
            composerImpl.startReplaceableGroup(-1490209928);
            long targetColor;
            // Only case 1 uses activeColor; every other case, with no exception thrown, uses
            // inactiveColor.
            switch (stateMapping[targetColorState.ordinal()]) {
                case 1:
                    targetColor = activeColor;
                    break;
                default:
                    targetColor = inactiveColor;
                    break;
            }
            composerImpl.endGroup(false);
            // The color converter depends on the target color's color space, so it is remembered
            // and rebuilt only when that space changes or nothing is remembered yet, which the
            // ComposerConstants.EMPTY sentinel marks. This avoids building a converter on every
            // recomposition.
            ColorSpaceInfo colorSpace = ColorValue.spaceOf(targetColor);
            composerImpl.startReplaceableGroup(1157296644);
            boolean colorSpaceChanged = composerImpl.changed(colorSpace);
            Object rememberedConverter = composerImpl.rememberedValue();
            io.sentry.hints.i_2 empty = ComposerConstants.EMPTY;
            androidx.activity.w_2 converterFactory = androidx.activity.w_2.e;
            if (colorSpaceChanged || rememberedConverter == empty) {
                rememberedConverter = (TwoWayConverter) converterFactory.invoke(colorSpace);
                composerImpl.updateRememberedValue(rememberedConverter);
            }
            composerImpl.endGroup(false);
            TwoWayConverter textColorConverter = (TwoWayConverter) rememberedConverter;
            composerImpl.startReplaceableGroup(-142660079);
            AppController currentColorState = (AppController) transition.getCurrentState();
            composerImpl.startReplaceableGroup(-1490209928);
            long initialColor;
            switch (stateMapping[currentColorState.ordinal()]) {
                case 1:
                    initialColor = activeColor;
                    break;
                default:
                    initialColor = inactiveColor;
                    break;
            }
            composerImpl.endGroup(false);
            // The start color comes from the current state and the end color from the target
            // state, while the converter is chosen from the target's color space.
            ColorValue initialColorValue = new ColorValue(initialColor);
            AppController finalColorState = (AppController) transition.getTargetState();
            composerImpl.startReplaceableGroup(-1490209928);
            long finalColor;
            switch (stateMapping[finalColorState.ordinal()]) {
                case 1:
                    finalColor = activeColor;
                    break;
                default:
                    finalColor = inactiveColor;
                    break;
            }
            composerImpl.endGroup(false);
            AnimatedState labelTextColor = SdkInitializer.animateValue(transition, initialColorValue, new ColorValue(finalColor),
                    (AnimationSpec) textColorSpec.invoke(transition.getSegment(), composerImpl, 0), textColorConverter,
                    "LabelTextStyleColor", composerImpl);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            TransitionSpecs contentColorSpec = TransitionSpecs.labelContentColor;
            // Keeps contentColor's slot (bits 10-12) from dirty and adds 0x180. Shifting right by
            // 6 and masking with 0x70 then moves those bits to 4-6 in the flags passed to
            // contentColor.
            int contentDirty = dirty & 0x1c00 | 0x180;
            composerImpl.startReplaceableGroup(-1939694975);
            // contentColor is called with the target state here only to learn its color space,
            // which keys the remembered converter in the same way as for the text color.
            ColorSpaceInfo contentColorSpace = ColorValue.spaceOf(((ColorValue) contentColor.invoke(transition.getTargetState(), composerImpl, contentDirty >> 6 & 0x70)).value);
            composerImpl.startReplaceableGroup(1157296644);
            boolean contentSpaceChanged = composerImpl.changed(contentColorSpace);
            Object rememberedContentConverter = composerImpl.rememberedValue();
            if (contentSpaceChanged || rememberedContentConverter == empty) {
                rememberedContentConverter = (TwoWayConverter) converterFactory.invoke(contentColorSpace);
                composerImpl.updateRememberedValue(rememberedContentConverter);
            }
            composerImpl.endGroup(false);
            TwoWayConverter contentColorConverter = (TwoWayConverter) rememberedContentConverter;
            int shiftedDirty = contentDirty << 3;
            // Builds flags for the animation call by shifting contentDirty left by 3. colorDirty
            // moves bits 13-15 of the result down to 4-6 for both contentColor calls, and bits 7-9
            // shifted down by 3 go to the spec.
            int animateDirty = contentDirty & 0xe | 0x40 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000;
            composerImpl.startReplaceableGroup(-142660079);
            Object currentContentState = transition.getCurrentState();
            int colorDirty = animateDirty >> 9 & 0x70;
            AnimatedState labelContentColor = SdkInitializer.animateValue(transition, contentColor.invoke(currentContentState, composerImpl, colorDirty), contentColor.invoke(transition.getTargetState(), composerImpl, colorDirty),
                    (AnimationSpec) contentColorSpec.invoke(transition.getSegment(), composerImpl, animateDirty >> 3 & 0x70), contentColorConverter, "LabelContentColor", composerImpl);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            // Unwraps the four animated values: progress and opacity as floats, and the two colors
            // as packed longs rewrapped in ColorValue.
            Float progress = ((Number) labelProgress.getValue()).floatValue();
            long textColorValue = ((ColorValue) labelTextColor.getValue()).value;
            ColorValue textColor = new ColorValue(textColorValue);
            long contentColorValue = ((ColorValue) labelContentColor.getValue()).value;
            // content's own change bits move from 16-18 down to 13-15 in the flags content
            // receives.
            content.invoke(progress, textColor, new ColorValue(contentColorValue), ((Number) placeholderOpacity.getValue()).floatValue(), composerImpl, dirty >> 3 & 0xe000);
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise the scope
        // gets a LabelRecomposer built from this call's arguments and the caller's original
        // changed flags, not dirty.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRecomposer(this, appController, activeColor, inactiveColor, contentColor, hasLabel, content, changed, 0));
        }
    }
}
