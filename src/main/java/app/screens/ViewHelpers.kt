/*
 * Groups static helpers for integer arithmetic, `StringBuilder` concatenation, `Parcel` reads and
 * writes, data-binding inflation, Compose node updates and checks that throw on unexpected values.
 * Several methods just call another one with the same arguments, so both names give the same
 * result. Each method that takes a `StringBuilder` appends to the caller's builder and returns its
 * whole contents, so the caller's builder keeps the appended text.
 */
package app.screens

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewConfiguration
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.assetpacks.z0_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import java.util.ArrayList
import java.util.Arrays

object ViewHelpers {

    @JvmStatic
    fun scaleThenOffset(a: Int, b: Int, c: Int, d: Int): Int = a * b / c + d

    @JvmStatic
    fun failCast(x: Any?): Unit = throw ClassCastException()

    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    @JvmStatic
    fun addFromParcel(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<*>, pos1: Int, pos2: Int): Int {
        @Suppress("UNCHECKED_CAST")
        (list as ArrayList<Any?>).add(creator.createFromParcel(parcel))
        return pos1 + pos2
    }

    @JvmStatic
    fun inflateBinding(recyclerView: RecyclerView, layoutId: Int, parent: RecyclerView, attachToRoot: Boolean, tag: String): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(recyclerView.context)
        val bind = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, parent, attachToRoot)
        z0_2.q(tag, bind)
        return bind
    }

    @JvmStatic
    fun newRegisteredEntry(type: String, value: Int, composer: Composer): Pair<String, Int> {
        val result = Pair(type, value)
        composer.updateRememberedValue(result)
        return result
    }

    @JvmStatic
    fun getFromList(enumObj: Enum<*>, size: Int, array: ArrayList<Any?>, idx: Int): Any? {
        // idx must be within the list, or the lookup throws IndexOutOfBoundsException.
        return array[idx]
    }

    @JvmStatic
    fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view)
        return builder.toString()
    }

    @JvmStatic
    fun appendExceptionMessage(ex: Exception, builder: StringBuilder): String {
        builder.append(ex.message)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithFloat(prefix: String, value: Float, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatWithInt(prefix: String, value: Int, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatWithUri(prefix: String, value: Uri): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatWithClass(prefix: String, value: Class<*>): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concat(prefix: String, value: String): String = prefix + value

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String?, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndSuffix(builder: StringBuilder, value: String?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolAndString(builder: StringBuilder, boolValue: Boolean, str: String): String {
        builder.append(boolValue)
        builder.append(str)
        return builder.toString()
    }

    @JvmStatic
    fun formatAndCheck(args: Array<Any?>, count: Int, format: String, pattern: String): String {
        @Suppress("UNCHECKED_CAST")
        val typedArgs = Arrays.copyOf(args, count) as Array<out Any?>
        val result = String.format(format, *typedArgs)
        z0_2.q(pattern, result)
        return result
    }

    @JvmStatic
    fun newBuilderOf(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun writeSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun <N> newBoundState(
        composer: Composer,
        policyComposer: Composer,
        measurePolicy: MeasurePolicy,
        measurePolicySetter: N.(MeasurePolicy) -> Unit,
        densityComposer: Composer,
        density: Density,
        densitySetter: N.(Density) -> Unit,
        directionComposer: Composer,
        layoutDirection: LayoutDirection,
        directionSetter: N.(LayoutDirection) -> Unit,
        configurationComposer: Composer,
        configuration: ViewConfiguration,
        configurationSetter: N.(ViewConfiguration) -> Unit,
        skippableComposer: Composer,
        resultComposer: Composer,
    ): SkippableUpdater<N> {
        // Unlike newBoundStateShort, this runs F on the composer first and wraps
        // skippableComposer before building the result.
        kotlin.jvm.internal.j_2.F(composer)
        kotlin.jvm.internal.j_2.e1(policyComposer, measurePolicy, measurePolicySetter)
        kotlin.jvm.internal.j_2.e1(densityComposer, density, densitySetter)
        kotlin.jvm.internal.j_2.e1(directionComposer, layoutDirection, directionSetter)
        kotlin.jvm.internal.j_2.e1(configurationComposer, configuration, configurationSetter)
        composer.enableReusing()
        SkippableUpdater<N>(skippableComposer)
        return SkippableUpdater(resultComposer)
    }

    @JvmStatic
    fun <N> newBoundStateShort(
        composer: Composer,
        measurePolicy: MeasurePolicy,
        measurePolicySetter: N.(MeasurePolicy) -> Unit,
        densityComposer: Composer,
        density: Density,
        densitySetter: N.(Density) -> Unit,
        directionComposer: Composer,
        layoutDirection: LayoutDirection,
        directionSetter: N.(LayoutDirection) -> Unit,
        configurationComposer: Composer,
        configuration: ViewConfiguration,
        configurationSetter: N.(ViewConfiguration) -> Unit,
        resultComposer: Composer,
    ): SkippableUpdater<N> {
        kotlin.jvm.internal.j_2.e1(composer, measurePolicy, measurePolicySetter)
        kotlin.jvm.internal.j_2.e1(densityComposer, density, densitySetter)
        kotlin.jvm.internal.j_2.e1(directionComposer, layoutDirection, directionSetter)
        kotlin.jvm.internal.j_2.e1(configurationComposer, configuration, configurationSetter)
        composer.enableReusing()
        return SkippableUpdater(resultComposer)
    }

    @JvmStatic
    fun noOp() {}

    @JvmStatic
    fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
        parcel.writeInt(first)
        parcel.writeInt(second!!)
    }

    @JvmStatic
    fun failIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun failIfNotNullX(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun failIfNonNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun getCheckedBoolean(b: java.util.BitSet, index: Int, message: String): Boolean {
        val result = b.get(index)
        z0_2.q(message, result)
        return result
    }

    @JvmStatic
    fun concat(a: String, b: String, c: String, d: String, e: String): String = concatFive(a, b, c, d, e)

    @JvmStatic
    fun concat(prefix: String, value: Float, suffix: String): String = concatWithFloat(prefix, value, suffix)

    @JvmStatic
    fun startBuilder(a: String, b: String, c: String): StringBuilder = newBuilderOf(a, b, c)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String = appendTwo(builder, value, suffix)

    @JvmStatic
    fun finish(builder: StringBuilder, value: String?, suffix: String): String = appendTwo(builder, value, suffix)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: String?, suffix: String): String = appendTwo(builder, value, suffix)

    @JvmStatic
    fun appendStringAndClose(builder: StringBuilder, value: String?, suffix: String): String = appendTwo(builder, value, suffix)

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value: Boolean, suffix: String): String =
        appendBoolAndString(builder, value, suffix)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun readInto(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, pos1: Int, pos2: Int): Int =
        addFromParcel(creator, parcel, list, pos1, pos2)

    @JvmStatic
    fun inflate(recyclerView: RecyclerView, layoutId: Int, parent: RecyclerView, attachToRoot: Boolean, tag: String): ViewDataBinding =
        inflateBinding(recyclerView, layoutId, parent, attachToRoot, tag)

    @JvmStatic
    fun requireValue(value: Any?) {
        checkNotNull(value)
    }
}
