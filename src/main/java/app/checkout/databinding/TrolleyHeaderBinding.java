/*
 * Binds the trolley header without data binding. bind takes the r4_2.L result for the root and
 * each header id, then builds an instance holding twelve final view references. Required results
 * are tested against null in a fixed order. The first one that is null stops the walk and is named
 * in a NullPointerException. CheckoutDeliveryBinding calls bind when its layout has the header
 * view.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.dortatia.R;
import com.medallia.digital.mobilesdk.r4_2;

public final class TrolleyHeaderBinding {
    public final TextView bagCountAmount;
    public final ConstraintLayout bagCountLayout;
    public final TextView bagCountText;
    /**
     * Can be null, because bind does not test the close_button result.
     */
    public final ImageButton closeButton;
    /**
     * The root passed to bind, cast to LinearLayout, rather than a child result.
     */
    public final LinearLayout rootView;
    public final TextView brateNixAmount;
    public final ConstraintLayout brateNixLayout;
    public final TextView brateNixText;
    public final TextView titleText;
    public final TextView trolleyTotalAmount;
    public final ConstraintLayout trolleyTotalLayout;
    public final TextView trolleyTotalText;

    /**
     * Stores each argument as given, with no checks; when the instance comes from bind, every
     * field except closeButton is non-null.
     */
    public TrolleyHeaderBinding(TextView bagCountAmount2, ConstraintLayout bagCountLayout2, TextView bagCountText2, ImageButton closeButton2, LinearLayout rootView2, TextView brateNixAmount2, ConstraintLayout brateNixLayout2, TextView brateNixText2, TextView titleText2, TextView trolleyTotalAmount2, ConstraintLayout trolleyTotalLayout2, TextView trolleyTotalText2) {
        this.bagCountAmount = bagCountAmount2;
        this.bagCountLayout = bagCountLayout2;
        this.bagCountText = bagCountText2;
        this.closeButton = closeButton2;
        this.rootView = rootView2;
        this.brateNixAmount = brateNixAmount2;
        this.brateNixLayout = brateNixLayout2;
        this.brateNixText = brateNixText2;
        this.titleText = titleText2;
        this.trolleyTotalAmount = trolleyTotalAmount2;
        this.trolleyTotalLayout = trolleyTotalLayout2;
        this.trolleyTotalText = trolleyTotalText2;
    }

    /**
     * The nesting makes each test depend on the ones before it, and i is set before each tested
     * lookup, so on failure it holds the id whose result was null. For example, if the bag count
     * amount and divider are present but bag_count_layout is null, i is R.id.bag_count_layout and
     * the message ends with that resource's name.
     */
    public static TrolleyHeaderBinding bind(View rootView2) {
        // id of the required view checked last, named in the error when it is missing
        int i = R.id.bag_count_amount_textview;
        TextView bagCountAmount2 = (TextView) r4_2.L(rootView2, R.id.bag_count_amount_textview);
        if (bagCountAmount2 != null) {
            i = R.id.bag_count_divider;
            // The divider is required but not kept; only its presence is tested.
            if (r4_2.L(rootView2, R.id.bag_count_divider) != null) {
                i = R.id.bag_count_layout;
                ConstraintLayout bagCountLayout2 = (ConstraintLayout) r4_2.L(rootView2, R.id.bag_count_layout);
                if (bagCountLayout2 != null) {
                    i = R.id.bag_count_textview;
                    TextView bagCountText2 = (TextView) r4_2.L(rootView2, R.id.bag_count_textview);
                    if (bagCountText2 != null) {
                        // The close_button, dummy_dragger and heading_layout results are never
                        // tested, so none of them can fail the bind, and i is left unchanged for
                        // them.
                        ImageButton closeButton2 = (ImageButton) r4_2.L(rootView2, R.id.close_button);
                        r4_2.L(rootView2, R.id.dummy_dragger);
                        ConstraintLayout headingLayout = (ConstraintLayout) r4_2.L(rootView2, R.id.heading_layout);
                        // The root itself must be a LinearLayout, or this cast throws
                        // ClassCastException before the later checks run.
                        LinearLayout rootView3 = (LinearLayout) rootView2;
                        i = R.id.shopping_method_amount_textview;
                        TextView brateNixAmount2 = (TextView) r4_2.L(rootView2, R.id.shopping_method_amount_textview);
                        if (brateNixAmount2 != null) {
                            i = R.id.shopping_method_divider;
                            if (r4_2.L(rootView2, R.id.shopping_method_divider) != null) {
                                i = R.id.shopping_method_layout;
                                ConstraintLayout brateNixLayout2 = (ConstraintLayout) r4_2.L(rootView2, R.id.shopping_method_layout);
                                if (brateNixLayout2 != null) {
                                    i = R.id.shopping_method_textview;
                                    TextView brateNixText2 = (TextView) r4_2.L(rootView2, R.id.shopping_method_textview);
                                    if (brateNixText2 != null) {
                                        i = R.id.title_text_view;
                                        TextView titleText2 = (TextView) r4_2.L(rootView2, R.id.title_text_view);
                                        if (titleText2 != null) {
                                            i = R.id.trolley_divider;
                                            if (r4_2.L(rootView2, R.id.trolley_divider) != null) {
                                                i = R.id.trolley_total_amount_textview;
                                                TextView trolleyTotalAmount2 = (TextView) r4_2.L(rootView2, R.id.trolley_total_amount_textview);
                                                if (trolleyTotalAmount2 != null) {
                                                    i = R.id.trolley_total_layout;
                                                    ConstraintLayout trolleyTotalLayout2 = (ConstraintLayout) r4_2.L(rootView2, R.id.trolley_total_layout);
                                                    if (trolleyTotalLayout2 != null) {
                                                        i = R.id.trolley_total_textview;
                                                        TextView trolleyTotalText2 = (TextView) r4_2.L(rootView2, R.id.trolley_total_textview);
                                                        if (trolleyTotalText2 != null) {
                                                            return new TrolleyHeaderBinding(bagCountAmount2, bagCountLayout2, bagCountText2, closeButton2, rootView3, brateNixAmount2, brateNixLayout2, brateNixText2, titleText2, trolleyTotalAmount2, trolleyTotalLayout2, trolleyTotalText2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a tested result was null; getResourceName turns i into a
        // package:type/name string for the message.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
