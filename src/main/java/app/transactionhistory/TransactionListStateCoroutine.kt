/*
 * Coroutine body that collects the list fragment's view-model events for as long as the collection
 * runs. invoke makes a fresh instance through create, so each start begins at label 0. If the
 * collection suspends, the same instance is later resumed with label 1 and only checks the result
 * before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.transactionhistory

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.loyalty.Brand
import auth2.AuthorizationFetcher
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.transactionHistory.list.TransactionHistoryListFragment
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import ixbetor.SharedHelpers

/**
 * Suspend lambda that collects the view model's events: a tapped transaction opens its details on
 * listState, SignInRequired asks the host activity to authorise.
 */
internal class TransactionListStateCoroutine(
    val fragment: TransactionHistoryListFragment,
    val listState: NavController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before collection starts and 1 once it has started; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Copies the captured fragment and navigation controller into a new instance bound to the
     * given completion; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransactionListStateCoroutine(fragment, listState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as TransactionListStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedHelpers.throwOnFailure(result)
        } else {
            SharedHelpers.throwOnFailure(result)
            val fragment = this.fragment
            // fragment.activity is read and cast to AuthorizationFetcher only when SignInRequired
            // arrives, so a host activity without that interface fails at that moment, not at
            // startup.
            val viewModel = fragment.viewModel
            // FlowTransformer kind 21's body: events other
            // than these two are ignored.
            val collector = FlowCollector<Any?> { event ->
                if (event is NavigateToDetails) {
                    // Navigates using the request code and extras carried by the event's
                    // navigation item, with null passed as the third argument.
                    listState.navigate(event.navigationItem.requestCode, event.navigationItem.extras, null)
                } else if (event is SignInRequired) {
                    (fragment.activity as AuthorizationFetcher).fetchAuthorization(
                        AuthorizationRequestData(AuthTransactionHistoryLocation, Brand.SYDAREX)
                    )
                }
            }
            // Set before the collection starts so that a suspended collect resumes into the
            // state-1 branch instead of starting a second collector.
            label = 1
            // Wraps collect in a suspend block started without interception on this continuation;
            // COROUTINE_SUSPENDED is passed straight up, and otherwise the body ends with Unit.
            if (suspend { viewModel.events.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
