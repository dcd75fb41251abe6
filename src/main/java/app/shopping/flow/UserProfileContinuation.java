/*
 * Holds resume state for PartnerSdkCallback.loadUserProfile. When resumed, it stores the result
 * and calls loadUserProfile again with the owner, null as the second argument and itself as the
 * continuation.
 */
package app.shopping.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;

public final class UserProfileContinuation extends ContinuationImpl {
    public final PartnerSdkCallback owner;
    /**
     * Nothing here sets profile or viewModel; both start null.
     */
    public ColesUserProfile profile;
    public int label;
    public Object result;
    public PartnerSdkCallback viewModel;

    public UserProfileContinuation(PartnerSdkCallback shoppingViewModel, Continuation continuation) {
        super(continuation);
        this.owner = shoppingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return PartnerSdkCallback.loadUserProfile(this.owner, null, this);
    }
}
