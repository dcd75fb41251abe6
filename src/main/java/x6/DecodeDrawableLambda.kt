/*
 * Coroutine body that takes the drawable in sourceResult.a as a bitmap, steps through the items
 * list one entry at a time, and returns a new a_2. That a_2 wraps a BitmapDrawable built with the
 * request's resources plus sourceResult's fields b, c and d. State 0 starts fresh; state 1 resumes
 * with the bitmap produced for the step at index. pending, decodeOptions, size and scope carry the
 * list, options, count and scope across the suspension. create copies the constructor values into
 * a new instance bound to a scope, and invoke runs it from the start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package x6

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.medallia.digital.mobilesdk.r4_2
import kotlinx.coroutines.CoroutineScope

class DecodeDrawableLambda(
    @JvmField val loader: i_2,
    @JvmField val sourceResult: a_2,
    @JvmField val options: c7.l_2,
    @JvmField val items: List<*>,
    @JvmField val listener: r6.e_2,
    @JvmField val request: c7.i_2,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var pending: List<*>? = null
    @JvmField var decodeOptions: c7.l_2? = null
    @JvmField var index: Int = 0
    @JvmField var size: Int = 0
    @JvmField var state: Int = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val lambda = DecodeDrawableLambda(loader, sourceResult, options, items, listener, request, completion as kotlin.coroutines.Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as DecodeDrawableLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val currentState = state
        val source = sourceResult
        val count: Int
        val opts: c7.l_2?
        val transformations: List<*>?
        val coroutineScope: CoroutineScope?
        val bitmap: Bitmap?
        val nextIndex: Int
        if (currentState != 0) {
            if (currentState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            count = size
            val previousIndex = index
            opts = decodeOptions
            transformations = pending
            coroutineScope = scope as CoroutineScope?
            lr.v_2.t0(result)
            bitmap = result as Bitmap?
            t00.e_2.d1(coroutineScope!!.coroutineContext)
            // The resumed value is the bitmap produced for the previous index, so the walk
            // continues with the next entry.
            nextIndex = previousIndex + 1
        } else {
            lr.v_2.t0(result)
            coroutineScope = scope as CoroutineScope?
            val drawable = source.a
            opts = options
            // Reuse the drawable's bitmap when its config is allowed, otherwise convert it.
            bitmap = if (drawable is BitmapDrawable &&
                s40.a_2.m0(drawable.bitmap.config ?: Bitmap.Config.ARGB_8888, g7.f_2.a)
            ) {
                drawable.bitmap
            } else {
                r4_2.B(drawable, options.b, options.d, options.e, options.f)
            }
            transformations = items
            count = items.size
            nextIndex = 0
        }
        // With an empty items list, count is 0, so the first pass returns at once with the bitmap
        // taken from or made from the drawable.
        if (nextIndex >= count) {
            val resources = request.a.resources
            val drawable = BitmapDrawable(resources, bitmap)
            return a_2(drawable, source.b, source.c, source.d)
        }
        a0.b_2.y(transformations!![nextIndex])
        val targetSize = opts!!.d
        // Saves every local before suspending, so a later resume with state 1 can rebuild them in
        // the branch above.
        scope = coroutineScope
        pending = transformations
        decodeOptions = opts
        index = nextIndex
        size = count
        state = 1
        // Applying a transformation is not available; this always throws.
        throw NullPointerException()
    }
}
