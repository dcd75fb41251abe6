/*
 * Runs one of many small actions chosen by kind against a single captured target, casting target
 * to the type that branch expects. invoke switches on kind and either handles the case inline or
 * calls a helper, and each helper switches on kind again. A kind must therefore reach the helper
 * whose case matches it; a kind that lands in a helper's else branch casts target to that branch's
 * type. Results vary by kind: Unit for UI actions, a Boolean, an Int, a list, an iterator, an
 * adapter, a scope, settings or a map.
 */
package app.checkout.dialog

import app.valvivik.ButtonState
import app.valvivik.TextAction
import app.valvivik.WidgetUiState
import app.adapter.DelegateAdapter
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.room.migration.bundle.a_2
import au.com.melmeren.point.net.engine.k1_2
import builtins.BuiltinNames
import builtins.FqNames
import callbacks.CallbackOwner
import checkoutflow.CheckoutViewModel
import app.checkout7.DismissDialogCoroutine
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_navigation.navitems.shopping_methods.BrateNixNavItems
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment
import com.dorredor.android.ellezo_v2.EmitProductStateLambda
import com.dorredor.android.ellezo_v2.ElleZoLaunchViewModel
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.InactiveBrateNixDialog
import com.dorredor.android.trolley.ui.checkout.CheckoutSlotTagBottomSheet
import com.dorredor.android.trolley.ui.checkout.CheckoutSlotTagDialog
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import com.dorredor.android.web.ui.WebFragment
import constants.EnumConstant
import app.checkout.review.ErrorProductDelegate
import delegates.SectionHeaderDelegate
import descriptors.ModuleNode
import descriptors.ScopeHolder
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import handlers.HandlerLambda
import java.util.Arrays
import javaannotations.AnnotationNames
import javaannotations.JavaAnnotationNode
import javaannotations.RetentionMapper
import javaargs.EnumArgument
import jvmbuiltins.JvmBuiltinsProvider
import jvmbuiltins.JvmBuiltinsSettings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import launching.CoroutineLauncher
import app.screens.LazyListScrollState
import model.LazyLookup
import model.RetentionKind
import naming.ClassRef
import naming.Identifier
import nullability.NullabilitySettings
import nullability.ReportingLevel
import packages.PackageView
import reflectimpl.Property0
import reflectimpl.Property0Getter
import reflectimpl.Property1
import reflectimpl.Property1Getter
import reflectimpl.Property2
import reflectimpl.Property2Getter
import reflectimpl.PropertyReference
import reflectimpl.ReflectSupport
import reflectimpl.ReflectType
import reflectimpl.TypeParameter
import reflectjava.EnumValueArgument
import reporting.AnalyticsReporter
import reviewactions.ReviewActionLambda
import scopes.ResolvedScope
import types.TypeRef
import app.locationtracking.UiFailure
import app.ui.model.UIWhatsNewModel

/**
 * 合并的无参Lambda：由 `kind` 选择要执行的分支，`target` 为捕获的对象。
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any kind not listed, such as 29 or a negative one, falls to the else branch and reads target
     * as a JavaAnnotationNode; branches that call runAction yield Unit.
     */
    override fun invoke(): Any? {
        var map: Map<*, *>? = null
        return when (kind) {
            0 -> sizeOrHashCode()
            1 -> runAction()
            2 -> runAction()
            3 -> checkEmpty()
            4 -> runAction()
            5 -> runAction()
            6 -> checkEmpty()
            7 -> runAction()
            8 -> collectBounds()
            9 -> runAction()
            10 -> runAction()
            11 -> runAction()
            12 -> runAction()
            13 -> {
                val fragment = target as CheckoutErrorReviewFragment
                // ReviewActionLambda kinds 5, 6, 0 and 1 capture the fragment, while kinds 2 to 4
                // capture fragment.viewModel() as read when this adapter is built.
                val sectionHeaderDelegate = SectionHeaderDelegate(
                    ReviewActionLambda(5, fragment),
                    ReviewActionLambda(6, fragment)
                )
                val errorProductDelegate = ErrorProductDelegate(
                    ReviewActionLambda(0, fragment),
                    ReviewActionLambda(1, fragment),
                    ReviewActionLambda(2, fragment.viewModel()),
                    ReviewActionLambda(3, fragment.viewModel()),
                    ReviewActionLambda(4, fragment.viewModel())
                )
                // Keys 0 and 1 identify the two delegates handed to DelegateAdapter, header first
                // and error product second.
                val list = SparseArray<Any>()
                list.put(0, sectionHeaderDelegate)
                list.put(1, errorProductDelegate)
                DelegateAdapter(list)
            }
            14 -> runAction()
            // Returns a new HandlerLambda built on the owner rather than running anything.
            15 -> HandlerLambda(2, target as CallbackOwner)
            16 -> {
                // Kind 16 iterates an array target and kind 17 an Iterable target; the inner when
                // repeats the kind test to choose between them.
                val iterator: Iterator<*> = when (kind) {
                    16 -> k1_2.A0(target as Array<*>)
                    else -> (target as Iterable<*>).iterator()
                }
                iterator
            }
            17 -> {
                val iterator: Iterator<*> = when (kind) {
                    16 -> k1_2.A0(target as Array<*>)
                    else -> (target as Iterable<*>).iterator()
                }
                iterator
            }
            // Kinds 18 to 21 turn a property reference into reflection objects: 18 converts its
            // source, and 19 to 21 wrap the property in the getter class with the matching number.
            18 -> ReflectSupport.convert((target as PropertyReference).source())
            19 -> Property0Getter(target as Property0)
            20 -> Property1Getter(target as Property1)
            21 -> Property2Getter(target as Property2)
            22 -> collectBounds()
            23 -> sizeOrHashCode()
            24 -> resolveScope()
            25 -> {
                val provider = target as JvmBuiltinsProvider
                // The settings are computed once: the computation is invoked, then cleared, so a
                // second call on the same provider throws the AssertionError unless
                // settingsComputation is set again.
                val computation = provider.settingsComputation
                if (computation == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val settings = computation.invoke() as JvmBuiltinsSettings
                provider.settingsComputation = null
                settings
            }
            26 -> resolveScope()
            27 -> {
                val lookup = target as LazyLookup
                // Resolves the stored key through the lookup's resolver and computes the result on
                // every call; nothing is cached in this lambda.
                lookup.resolver.resolve(lookup.key).compute()
            }
            28 -> {
                val settings = target as NullabilitySettings
                // Builds a string array with the global level first, then the migration level if
                // set, then one entry per override; for example, an override key foo at a level
                // described as warn adds @foo:warn.
                buildList {
                    add(settings.globalLevel.description())
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description())
                    }
                    for (entry in settings.levelOverrides.entries) {
                        add("@" + entry.key + ":" + (entry.value as ReportingLevel).description())
                    }
                }.toTypedArray()
            }
            else -> {
                // Only the annotation's first argument is read; if it is not an EnumArgument, or
                // its name is absent from retentionByName, the result is an empty map.
                val argument = (target as JavaAnnotationNode).firstArgument
                val enumArgument = if (argument is EnumArgument) argument else null
                // 仅当枚举参数能映射到已知的保留策略时才生成常量
                val retention = if (enumArgument != null) {
                    RetentionMapper.retentionByName[
                        Identifier.of((enumArgument as EnumValueArgument).value.name).asText()
                    ] as RetentionKind?
                } else {
                    null
                }
                val constant = if (retention != null) {
                    EnumConstant(ClassRef.topLevel(FqNames.annotationRetention), Identifier.of(retention.name))
                } else {
                    null
                }
                if (constant != null) {
                    val valueName = AnnotationNames.retentionValueName
                    // The single entry pairs the retention value name with the built constant.
                    map = e0_2.G0(Pair(valueName, constant))
                }
                map ?: emptyMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 3 runs the button's action and always returns true; kind 6 reports whether the list's
     * first visible index is 0.
     */
    fun checkEmpty(): Boolean {
        return when (kind) {
            3 -> {
                (target as ButtonState).action().invoke()
                true
            }
            else ->
                (target as LazyListScrollState).firstVisibleIndex() == 0
        }
    }

    fun runAction() {
        when (kind) {
            1 -> {
                val viewModel = (target as OrderDetailsFragment).viewModel()
                // Analytics fire only when the current UI state is a UiFailure, with a label that
                // says whether the error was a NetworkIOException; reload runs in every case.
                val value = viewModel.uiState.value
                val failure = if (value is UiFailure) value else null
                if (failure != null) {
                    val isNetworkFailure = failure.error is NetworkIOException
                    val tracker = viewModel.analytics
                    val data = AnalyticsData(
                        AnalyticsKind.ACTION,
                        when {
                            isNetworkFailure ->
                                "shopapp:direct-to-boot:order-details:no-internet-connection" +
                                        ":error:try-again"
                            else ->
                                "shopapp:direct-to-boot:order-details:error:try-again"
                        },
                        null
                    )
                    (tracker.reporter as AnalyticsReporter).track(data)
                }
                viewModel.reload()
            }
            // onClick may be null, in which case nothing happens.
            2 -> {
                (target as WidgetUiState).onClick?.invoke()
            }
            4 -> {
                (target as TextAction).onClick.invoke()
            }
            5 -> {
                val viewModel = target as ElleZoLaunchViewModel
                // Starts EmitProductStateLambda for this view model through CoroutineLauncher;
                // kind 12 below does the same with DismissDialogCoroutine.
                CoroutineLauncher.launch(e0_2.k0(viewModel), null, null, EmitProductStateLambda(viewModel, null), 3)
            }
            // dead: nothing builds kind 7 (moved to productsearch.filter.SortOptionDismissAction)
            7 -> {}
            // moved to productsearch.CallbackDispatcher (kind 9)
            9 -> {}
            10 -> {
                (target as CheckoutSlotTagBottomSheet).dismissSheet()
            }
            11 -> {
                (target as CheckoutSlotTagDialog).dismissDialog(false, false)
            }
            12 -> {
                val viewModel = target as CheckoutViewModel
                CoroutineLauncher.launch(e0_2.k0(viewModel), null, null, DismissDialogCoroutine(viewModel, null), 3)
            }
            else -> {
                // Kind 14 and any kind not listed above land here, cast target to WebFragment and
                // pass it the string resource deeplink_feedback_contactus.
                val webFragment: Fragment = target as WebFragment
                val string: String = webFragment.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(webFragment, string)
            }
        }
    }

    /**
     * Kind 24 returns the member scope of the module's root package view; kind 26 builds a scope
     * by calling the holder's factory with its stored argument.
     */
    fun resolveScope(): ResolvedScope? {
        return when (kind) {
            24 -> ((target as ModuleNode).lookup(BuiltinNames.rootPackage) as PackageView).memberScope
            else -> {
                val holder = target as ScopeHolder
                holder.scopeFactory.invoke(holder.argument) as ResolvedScope
            }
        }
    }

    /**
     * Kind 0 counts the model's items; kind 23 hashes a map with String keys, throwing a
     * ClassCastException on a non-String key and a NullPointerException on a null value.
     */
    fun sizeOrHashCode(): Int {
        return when (kind) {
            0 -> (target as UIWhatsNewModel).items.size
            else -> {
                // 与注解 hashCode 相同的计算方式：值的哈希与 127 倍键哈希异或后累加
                var hash = 0
                for (entry in (target as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays hash by contents, so equal array values give equal sums, and the sum
                    // wraps on Int overflow and ignores entry order. For example, key a (hash 97)
                    // with value 5 gives 5 xor 12319 = 12314.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }
        }
    }

    fun collectBounds(): List<Any?> {
        return when (kind) {
            // dead: nothing builds kind 8 (moved to productsearch.filter.SearchSortItems)
            8 -> emptyList()
            else -> {
                // Each upper bound becomes a ReflectType with a null second argument, kept in the
                // descriptor's order.
                val upperBounds = (target as TypeParameter).descriptor.upperBounds
                upperBounds.map { bound: TypeRef -> ReflectType(bound, null) }
            }
        }
    }
}
