/*
 * Binds CncOrderItem rows of a RecyclerView list to a card with an icon, a title, a subtitle and a
 * divider. createViewHolder inflates the instruction item layout, gathers its four child views
 * into a binding and wraps that binding in an InstructionItemViewHolder that also carries this
 * delegate. bindViewHolder then reads the item's navItem. Its runtime type picks the icon and
 * texts, and its flags set divider visibility and, on tablets only, which card corners are
 * rounded. formatPickupTime turns a pickup window into text relative to today and is called twice
 * per pickup row, once for each date style.
 */
package app.orderdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.lordania.DateFormatStyle;
import app.orderitems.OrderDetailItem;
import app.databinding.CncOrderDetailsInstructionItemBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public final class InstructionItemDelegate extends AdapterDelegate {
    public InstructionItemDelegate() {
        super(CncOrderItem.class);
    }

    /**
     * Chooses among four string resources by the whole days from today to the start time. More
     * than 1 gives the future text with date, start and end; exactly 1 gives the tomorrow text; 0
     * gives the today text; a negative count gives the past text with only the date. For a window
     * starting two days ahead from 9:00AM to 11:00AM, daysBetween is 2 and the future text
     * receives the formatted day, 9:00AM and 11:00AM.
     */
    public static final String formatPickupTime(InstructionItemDelegate instructionItemDelegate, CncPickupTime cncPickupTime, CncOrderDetailsInstructionItemBinding viewHelper, DateFormatStyle dateFormatStyle) {
        instructionItemDelegate.getClass();
        // Counts calendar days from today's date to the start time's own date, so a start later
        // today gives 0 and one yesterday gives -1.
        long daysBetween = ChronoUnit.DAYS.between(LocalDate.now(), cncPickupTime.startTime);
        // The date label is the style's pattern followed by day and short month, so the same start
        // time gives different text for SHORT_FORM and FULL_FORM.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(dateFormatStyle.getPattern() + ", dd MMM");
        ZonedDateTime zonedDateTime = cncPickupTime.startTime;
        String format = zonedDateTime.format(ofPattern);
        // Start and end use a 12-hour clock with minutes and an AM/PM marker and no space, for
        // example 9:30AM.
        String format2 = zonedDateTime.format(DateTimeFormatter.ofPattern("h:mma"));
        String format3 = cncPickupTime.endTime.format(DateTimeFormatter.ofPattern("h:mma"));
        String string = daysBetween > 1 ? viewHelper.getRoot().getContext().getString(R.string.cnc_widget_date_future, format, format2, format3) : daysBetween > 0 ? viewHelper.getRoot().getContext().getString(R.string.cnc_widget_date_tomorrow, format2, format3) : daysBetween == 0 ? viewHelper.getRoot().getContext().getString(R.string.cnc_widget_date_today, format2, format3) : viewHelper.getRoot().getContext().getString(R.string.cnc_widget_date_past, format);
        z0_2.q("when {\n            // In\u2026)\n            }\n        }", string);
        return string;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        float f;
        CncOrderItem cncOrderItem = (CncOrderItem) diffItem;
        InstructionItemViewHolder instructionItemViewHolder = (InstructionItemViewHolder) viewHolder;
        // The row's content depends only on the runtime type of navItem; a type that matches none
        // of the branches leaves the icon and texts as they were from the holder's previous bind.
        OrderDetailItem brateNix = cncOrderItem.navItem;
        boolean isLocationDetails = brateNix instanceof CncLocationDetails;
        CncOrderDetailsInstructionItemBinding viewHelper = instructionItemViewHolder.binding;
        if (isLocationDetails) {
            (viewHelper.orderDetailsInstructionIcon).setImageResource(R.drawable.ic_click_collect);
            (viewHelper.orderDetailsInstructionTitle).setText(R.string.cnc_shopping_method_label);
            (viewHelper.orderDetailsInstructionSubtitle).setText(((CncLocationDetails) brateNix).address);
        } else if (brateNix instanceof CncPickupTime) {
            (viewHelper.orderDetailsInstructionIcon).setImageResource(R.drawable.ic_clock_dark);
            (viewHelper.orderDetailsInstructionSubtitle).setText(formatPickupTime(instructionItemViewHolder.delegate, (CncPickupTime) brateNix, viewHelper, DateFormatStyle.SHORT_FORM));
            // The visible subtitle uses SHORT_FORM while the content description, which
            // accessibility services read, uses FULL_FORM, so two strings are formatted for the
            // same pickup window.
            TextView textView = viewHelper.orderDetailsInstructionSubtitle;
            CncPickupTime cncPickupTime = (CncPickupTime) brateNix;
            InstructionItemDelegate instructionItemDelegate = instructionItemViewHolder.delegate;
            DateFormatStyle dateFormatStyle = DateFormatStyle.FULL_FORM;
            textView.setContentDescription(formatPickupTime(instructionItemDelegate, cncPickupTime, viewHelper, dateFormatStyle));
            (viewHelper.orderDetailsInstructionTitle).setText(R.string.order_details_pickup_time_label);
        } else if (brateNix instanceof ListRefreshEvent) {
            (viewHelper.orderDetailsInstructionIcon).setImageResource(R.drawable.ic_car_boot);
            (viewHelper.orderDetailsInstructionSubtitle).setText(R.string.order_details_collection_instructions_desc);
            (viewHelper.orderDetailsInstructionTitle).setText(R.string.order_details_collection_instructions_label);
        } else if (z0_2.g(brateNix, CarouselResponseCompanion.INSTANCE)) {
            (viewHelper.orderDetailsInstructionIcon).setImageResource(R.drawable.ic_click_collect_bag);
            (viewHelper.orderDetailsInstructionTitle).setText(R.string.order_details_bagging_preference_label);
            (viewHelper.orderDetailsInstructionSubtitle).setText(viewHelper.getRoot().getResources().getString(R.string.order_details_no_bags_needed));
        } else if (brateNix instanceof OrderInfo) {
            (viewHelper.orderDetailsInstructionIcon).setImageResource(R.drawable.ic_order);
            (viewHelper.orderDetailsInstructionTitle).setText(R.string.order_details_order_number_label);
            (viewHelper.orderDetailsInstructionSubtitle).setText(viewHelper.getRoot().getContext().getString(R.string.order_details_order_number_description, ((OrderInfo) brateNix).id, ((OrderInfo) brateNix).placedDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))));
        }
        View view = viewHelper.orderDetailsInstructionDivider;
        z0_2.q("binding.orderDetailsInstructionDivider", view);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider takes no space.
        view.setVisibility(brateNix.isShowDivider() ? 0 : 8);
        // Corner shaping happens only when the isTablet boolean resource is true; otherwise the
        // card keeps whatever shape it already has.
        if (viewHelper.getRoot().getResources().getBoolean(R.bool.isTablet)) {
            Context context = viewHelper.getRoot().getContext();
            z0_2.q("binding.root.context", context);
            float dimension = context.getResources().getDimension(R.dimen.order_details_card_corner_radius);
            MaterialCardView materialCardView = viewHelper.orderDetailsInstructionCard;
            ShapeAppearanceModel cardShape = materialCardView.getShapeAppearanceModel();
            cardShape.getClass();
            // Starting from a builder of the card's current model keeps its other shape settings
            // and replaces only the four corners.
            ShapeAppearanceModel.Builder shapeBuilder = cardShape.toBuilder();
            // Top corners follow isRoundTopCorners and bottom corners follow isRoundBottomCorners.
            // Each corner gets a rounded treatment sized either to the
            // order_details_card_corner_radius dimension or to 0, so a row with only top rounding
            // has square bottom corners.
            if (brateNix.isRoundTopCorners()) {
                f = dimension;
            } else {
                f = 0.0f;
            }
            CornerTreatment createCornerTreatment = new RoundedCornerTreatment();
            shapeBuilder.setTopLeftCorner(createCornerTreatment);
            shapeBuilder.setTopLeftCornerSize(f);
            float f1 = brateNix.isRoundTopCorners() ? dimension : 0.0f;
            CornerTreatment createCornerTreatment2 = new RoundedCornerTreatment();
            shapeBuilder.setTopRightCorner(createCornerTreatment2);
            shapeBuilder.setTopRightCornerSize(f1);
            float f3 = brateNix.isRoundBottomCorners() ? dimension : 0.0f;
            CornerTreatment createCornerTreatment3 = new RoundedCornerTreatment();
            shapeBuilder.setBottomRightCorner(createCornerTreatment3);
            shapeBuilder.setBottomRightCornerSize(f3);
            float f2 = brateNix.isRoundBottomCorners() ? dimension : 0.0f;
            CornerTreatment createCornerTreatment4 = new RoundedCornerTreatment();
            shapeBuilder.setBottomLeftCorner(createCornerTreatment4);
            shapeBuilder.setBottomLeftCornerSize(f2);
            materialCardView.setShapeAppearanceModel(shapeBuilder.build());
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflated against the parent so it gets layout params, but with attachToRoot false,
        // because RecyclerView adds item views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cnc_order_details_instruction_item_view, recyclerView, false);
        // The layout root is the card, which the binding receives twice: as its root and as the
        // card that is reshaped on tablets.
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        // i holds the id currently being sought, so when any lookup gives null the exception below
        // names that id; the ids are tried in the order divider, icon, subtitle, title.
        int i = R.id.order_details_instruction_divider;
        View divider = r4_2.L(inflate, i);
        if (divider != null) {
            i = R.id.order_details_instruction_icon;
            ImageView imageView = (ImageView) r4_2.L(inflate, i);
            if (imageView != null) {
                i = R.id.order_details_instruction_subtitle;
                TextView textView = (TextView) r4_2.L(inflate, i);
                if (textView != null) {
                    i = R.id.order_details_instruction_title;
                    TextView textView2 = (TextView) r4_2.L(inflate, i);
                    if (textView2 != null) {
                        return new InstructionItemViewHolder(this, new CncOrderDetailsInstructionItemBinding(materialCardView, materialCardView, divider, imageView, textView, textView2));
                    }
                }
            }
        }
        // The message carries the full resource name of the missing id, and the method throws
        // rather than returning a holder with absent views.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
