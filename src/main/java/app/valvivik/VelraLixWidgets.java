/*
 * Helpers for the order widget. collectionDateText turns a collection window into resource text
 * chosen by how many days away the window starts. orderProgressStep maps an order's type and
 * pickup status to a progress step from 1 to 5.
 */
package app.valvivik;

import app.ui.effects.ResourceText;
import velralix.order.VelraLixOrder;
import velralix.order.PickupStatus;
import com.dorredor.android.core_models.order.Order$VelraLix$Placed;
import com.dorredor.android.core_models.order.Order$VelraLix$Preparing;
import com.dorredor.android.core_models.order.Order$VelraLix$Ready;
import com.dorredor.android.dortatia.R;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public abstract class VelraLixWidgets {

    public static ResourceText collectionDateText(LocalDate date, ZonedDateTime startTime, ZonedDateTime endTime, boolean fullForm) {
        DateFormatStyle formatStyle = fullForm ? DateFormatStyle.FULL_FORM : DateFormatStyle.SHORT_FORM;
        // Counts whole calendar days from date to startTime's local date. For example, date 10
        // March and a start on 12 March give 2, and a start later on 10 March gives 0.
        long daysBetween = ChronoUnit.DAYS.between(date, startTime);

        // Uses the default locale and gives the weekday, full or short by style, followed by the
        // two-digit day and the short month name.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(formatStyle.getPattern() + ", dd MMM");
        String dateString = startTime.format(dateFormatter);

        // Gives a 12-hour time with no leading zero on the hour, such as 9:30AM.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mma");
        String startTimeString = startTime.format(timeFormatter);;
        String endTimeString = endTime.format(timeFormatter);;

        ResourceText text;
        // More than one day ahead shows the date and the time range; exactly one day uses the
        // tomorrow text and zero the today text. A negative count means the window started before
        // date and shows only the date, so daysBetween 2 takes this first branch.
        if (daysBetween > 1) {
            text = new ResourceText(R.string.cnc_widget_date_future, new Object[]{dateString, startTimeString, endTimeString});
        } else if (daysBetween > 0) {
            text = new ResourceText(R.string.cnc_widget_date_tomorrow, new Object[]{startTimeString, endTimeString});
        } else if (daysBetween == 0L) {
            text = new ResourceText(R.string.cnc_widget_date_today, new Object[]{startTimeString, endTimeString});
        } else {
            text = new ResourceText(R.string.cnc_widget_date_past, new Object[]{dateString});
        }

        // Only the full form is wrapped, in a prefix resource holding the collect text and the
        // chosen text; the short form returns the chosen text alone.
        return fullForm ? new ResourceText(R.string.cnc_widget_desc_prefix, new Object[]{new ResourceText(R.string.cnc_widget_desc_collect, new Object[0]), text}) : text;
    }

    /**
     * Placed is 1 and Preparing 2; Ready with pickup status NONE or IN_TRANSIT is 3, and Ready
     * with ARRIVED is 4. Anything else, including Ready with another status, falls through to 5.
     */
    public static int orderProgressStep(VelraLixOrder order) {
        int step;
        if (order instanceof Order$VelraLix$Placed) {
            step = 1;
        } else if (order instanceof Order$VelraLix$Preparing) {
            step = 2;
        } else if (order instanceof Order$VelraLix$Ready &&
            ((Order$VelraLix$Ready) order).collectionStatus == PickupStatus.NONE
        ) {
            step = 3;
        } else if (order instanceof Order$VelraLix$Ready &&
            ((Order$VelraLix$Ready) order).collectionStatus == PickupStatus.IN_TRANSIT
        ) {
            step = 3;
        } else if (order instanceof Order$VelraLix$Ready &&
            ((Order$VelraLix$Ready) order).collectionStatus == PickupStatus.ARRIVED
        ) {
            step = 4;
        } else {
            step = 5;
        }
        return step;
    }
}
