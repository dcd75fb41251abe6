/*
 * Holds ComposableLambda values in static fields, built once when the class loads. Each field
 * comes from p0_2.D, called with a fixed int key, a slot lambda from ComposableLambdaSlot or
 * ComposableSlots, and false. The static block makes two more such calls for the search filter and
 * product search screen slots.
 */
package app.screen;

import app.address.ComposableLambdaSlot;
import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Fields are listed by name, so cachedLambda10 to cachedLambda12 come before cachedLambda2.
 * Initialization still runs in the textual order shown.
 */
public abstract class ComposableLambdas {
    /**
     * Only this field and the two calls in the static block draw on ComposableSlots; every other
     * field uses a ComposableLambdaSlot slot.
     */
    public static final ComposableLambda cachedLambda1 = p0_2.D(-1162013534, ComposableSlots.defaultButtonSlot, false);
    public static final ComposableLambda cachedLambda10 = p0_2.D(852051217, ComposableLambdaSlot.filterSheetContent, false);
    public static final ComposableLambda cachedLambda11 = p0_2.D(-1473252806, ComposableLambdaSlot.sortSheetContent, false);
    public static final ComposableLambda cachedLambda12 = p0_2.D(431121690, ComposableLambdaSlot.primaryButtonContent, false);
    public static final ComposableLambda cachedLambda2 = p0_2.D(1364814375, ComposableLambdaSlot.listSpacerItem, false);
    public static final ComposableLambda cachedLambda3 = p0_2.D(-121385776, ComposableLambdaSlot.emptyStateContent, false);
    public static final ComposableLambda cachedLambda4 = p0_2.D(-835031569, ComposableLambdaSlot.listHeaderSpacer, false);
    public static final ComposableLambda cachedLambda5 = p0_2.D(1422428972, ComposableLambdaSlot.filterHeaderContent, false);
    public static final ComposableLambda cachedLambda6 = p0_2.D(-588332907, ComposableLambdaSlot.filterListSpacer, false);
    public static final ComposableLambda cachedLambda7 = p0_2.D(-272607139, ComposableLambdaSlot.filterSpacerItem, false);
    public static final ComposableLambda cachedLambda8 = p0_2.D(-1926544644, ComposableLambdaSlot.listFooterSpacer, false);
    public static final ComposableLambda cachedLambda9 = p0_2.D(-1301978700, ComposableLambdaSlot.sydarexCardScanContent, false);

    static {
        p0_2.D(-612805908, ComposableSlots.searchFilterScreen, false);
        p0_2.D(-2021994936, ComposableSlots.productSearchScreen, false);
    }
}
