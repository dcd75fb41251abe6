/*
 * A single suspend lambda class serves two three-argument functions, chosen by $primitive. Kind 0
 * takes a slot-list state and a flag and rebuilds the state for the suggested-lists UI. Kind 1
 * takes a skip flag and a list of failed checkout validations and returns whether all of them are
 * now satisfied. invoke copies its arguments into a fresh instance's Z$0 and L$0 and runs
 * invokeSuspend there, so the receiving instance only acts as a template. The third argument is
 * always the continuation.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import app.locationtracking.SlotList;
import app.locationtracking.UiFailure;
import app.ordering.model.ValidationErrorType;
import kotlin.Unit;
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.FailedValidation;
import com.google.android.play.core.assetpacks.z0_2;
import app.trolley.checkout.CheckoutErrorProductRules;
import kotlin.NoWhenBranchMatchedException;
import ixbetor.SharedHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CheckoutValidationLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Z$0 and L$0 hold the boolean and object arguments that invoke copies in. invokeSuspend reads
     * them back.
     */
    public boolean Z$0;
    public Object L$0;
    /**
     * 0 selects the slot-list mapping, and any other value selects the validation check.
     */
    public final int $primitive;

    public CheckoutValidationLambda(int i, Continuation continuation) {
        super(3, continuation);
        this.$primitive = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Argument order differs by kind: kind 0 takes (slot list, flag), while kind 1 takes
        // (flag, list).
        switch (this.$primitive) {
            case 0:
                boolean flag = ((Boolean) obj2).booleanValue();
                CheckoutValidationLambda checkoutValidationLambda = new CheckoutValidationLambda(0, (Continuation) obj3);
                checkoutValidationLambda.L$0 = (SlotList) obj;
                checkoutValidationLambda.Z$0 = flag;
                return checkoutValidationLambda.invokeSuspend(unit);
            default:
                CheckoutValidationLambda checkoutValidationLambda2 = new CheckoutValidationLambda(1, (Continuation) obj3);
                checkoutValidationLambda2.Z$0 = ((Boolean) obj).booleanValue();
                checkoutValidationLambda2.L$0 = (List) obj2;
                return checkoutValidationLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$primitive;
        boolean allValid = false;
        switch (i) {
            case 0:
                SharedHelpers.unwrapOrThrow(obj);
                SlotList slotList = (SlotList) this.L$0;
                boolean flag = this.Z$0;
                // Each state is rebuilt as a new object. A failure keeps its exception, loading
                // becomes LoadingState(false), and loaded data is wrapped with the flag in
                // SuggestedListsUiState. Any other SlotList subtype throws
                // NoWhenBranchMatchedException.
                if (slotList instanceof UiFailure) {
                    slotList = new UiFailure(((UiFailure) slotList).getException());
                } else if (slotList instanceof LoadingState) {
                    slotList = new LoadingState(false);
                } else if (slotList instanceof LoadedResult) {
                    slotList = new LoadedResult(new SuggestedListsUiState((List) ((LoadedResult) slotList).data, flag));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return slotList;
            default:
                SharedHelpers.unwrapOrThrow(obj);
                boolean skip = this.Z$0;
                List failedValidations = (List) this.L$0;
                // When the skip flag is true, the scan is bypassed and the result stays false.
                if (!skip) {
                    z0_2.r("<this>", failedValidations);
                    Iterable iterable = (Iterable) failedValidations;
                    // True only when every failed validation is resolved by its products
                    allValid = true;
                    // An empty validation list skips the loop and leaves the result true.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            FailedValidation failedValidation = (FailedValidation) it.next();
                            // Only ordinals 0, 1 and 2 are handled. Any other validation type
                            // throws NoWhenBranchMatchedException.
                            ValidationErrorType validationErrorType = failedValidation.getValidation().getType();
                            int ordinal = validationErrorType.ordinal();
                            List products = failedValidation.getProducts();
                            boolean valid = true;
                            switch (ordinal) {
                                // Ordinal 0 is valid only if every product passes
                                // CheckoutErrorProductRules.isResolved. An empty product list
                                // counts as valid.
                                case 0:
                                    Iterable iterable2 = (Iterable) products;
                                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                        Iterator it2 = iterable2.iterator();
                                        while (it2.hasNext()) {
                                            if (!CheckoutErrorProductRules.isResolved((CheckoutErrorProduct) it2.next())) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    // Ordinal 1 sums product quantities and compares the total
                                    // with maxQty, treating null as 0. Quantities 2 and 3 with
                                    // maxQty 4 give 5 > 4, so the check fails. With a null maxQty,
                                    // any positive total fails.
                                    int totalQty = 0;
                                    Iterator it3 = products.iterator();
                                    while (it3.hasNext()) {
                                        totalQty += ((CheckoutErrorProduct) it3.next()).getQty();
                                    }
                                    Integer limit = failedValidation.getValidation().getMaxQty();
                                    if (totalQty > (limit != null ? limit.intValue() : 0)) {
                                        valid = false;
                                    }
                                    break;
                                case 2:
                                    // Ordinal 2 is valid only when every product's qty is exactly
                                    // 0. An empty product list counts as valid.
                                    Iterable iterable3 = (Iterable) products;
                                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                                        Iterator it4 = iterable3.iterator();
                                        while (it4.hasNext()) {
                                            if (((CheckoutErrorProduct) it4.next()).getQty() != 0) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The first failing validation makes the result false and stops the
                            // scan, so later entries are never examined.
                            if (!valid) {
                                allValid = false;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(allValid);
        }
    }
}
