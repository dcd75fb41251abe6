/*
 * Holds the suspended state of HomeViewModel.requestPermission. L$0 and L$1 keep the view model
 * and the permission across a suspension. invokeSuspend stores the resume value in result, sets
 * the sign bit of label and re-enters requestPermission with this continuation and a null
 * permission.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dorredor.android.core_models.RequiredPermission;

public final class HomePermissionContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public RequiredPermission L$1;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomePermissionContinuation(final HomeViewModel homeViewModel, final Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object param) {
        this.result = param;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.requestPermission(this.this$0, null, this);
    }
}
