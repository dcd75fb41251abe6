/*
 * Turns a small set of order-card description values into display strings. resolve picks a branch
 * by the runtime subclass. The NoOrderTitle singleton gives the widget title, and a location gives
 * its own text. The two date-time kinds go through formatTimeRange with a short or full day
 * pattern, and a stage gives its label plus a line with its number and the total stage count. Any
 * other subclass throws NoWhenBranchMatchedException.
 */
package app.lordania;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import content.ComposableContent;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class ContentDescription implements ComposableContent {

    /**
     * Chooses the wording from the number of whole days between localDate and the start time's
     * date. More than 1 uses the future string with date, start and end; exactly 1 uses the
     * tomorrow string; 0 uses the today string; a negative count uses the past string with only
     * the date. For example, a current date of the 10th and a start on the 12th give 2, the future
     * case, while a start on the 9th gives -1, the past case.
     */
    public static String formatTimeRange(Resources resources, LocalDate localDate, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, DateFormatStyle dateFormatStyle) {
        String string;
        String pattern = dateFormatStyle.getPattern() + ", dd MMM";
        ChronoUnit chronoUnit = ChronoUnit.DAYS;
        long daysBetween = chronoUnit.between(localDate, zonedDateTime);
        String dateString = zonedDateTime.format(DateTimeFormatter.ofPattern(pattern));
        // Times use h:mma, so a start at 15:30 prints as 3:30PM in an English locale. The end time
        // is not shown in the past case.
        String startTime = zonedDateTime.format(DateTimeFormatter.ofPattern("h:mma"));
        String endTime = zonedDateTime2.format(DateTimeFormatter.ofPattern("h:mma"));
        if (daysBetween > 1) {
            String string2 = resources.getString(R.string.cnc_widget_date_future, new Object[]{dateString, startTime, endTime});
            z0_2.q("{\n                resour\u2026          )\n            }", string2);
            return string2;
        }
        if (daysBetween > 0) {
            string = resources.getString(R.string.cnc_widget_date_tomorrow, new Object[]{startTime, endTime});
            z0_2.q("{\n                resour\u2026          )\n            }", string);
        } else if (daysBetween == 0) {
            string = resources.getString(R.string.cnc_widget_date_today, new Object[]{startTime, endTime});
            z0_2.q("{\n                resour\u2026          )\n            }", string);
        } else {
            string = resources.getString(R.string.cnc_widget_date_past, new Object[]{dateString});
            z0_2.q("{\n                resour\u2026dateString)\n            }", string);
        }
        return string;
    }

    @Override // content.ComposableContent
    public final String resolve(Resources resources) {
        z0_2.r("resources", resources);
        if (z0_2.g(this, NoOrderTitle.INSTANCE)) {
            String string = resources.getString(R.string.cnc_widget_title);
            z0_2.q("resources.getString(core\u2026.string.cnc_widget_title)", string);
            return string;
        }
        if (this instanceof LocationContentDescription) {
            return ((LocationContentDescription) this).location;
        }
        if (this instanceof CollectionDateTime) {
            CollectionDateTime collectionDateTime = (CollectionDateTime) this;
            return formatTimeRange(resources, collectionDateTime.currentDate, collectionDateTime.collectionStartTime, collectionDateTime.collectionEndTime, DateFormatStyle.SHORT_FORM);
        }
        if (this instanceof DateTimeContentDescription) {
            DateTimeContentDescription dateTimeContentDescription = (DateTimeContentDescription) this;
            return formatTimeRange(resources, dateTimeContentDescription.currentDate, dateTimeContentDescription.collectionStartTime, dateTimeContentDescription.collectionEndTime, DateFormatStyle.FULL_FORM);
        }
        if (!(this instanceof StageContentDescription)) {
            throw new NoWhenBranchMatchedException();
        }
        StageContentDescription stageContentDescription = (StageContentDescription) this;
        // The stage label comes from the stage's own string resource and is placed above the
        // formatted line with the stage number and total.
        String stageText = stageContentDescription.stage.getStringResource().resolve(resources);
        String string2 = resources.getString(R.string.cnc_widget_stage_content_description, Integer.valueOf(stageContentDescription.stage.getStage()), Integer.valueOf(stageContentDescription.totalStages));
        z0_2.q("resources.getString(\n   \u2026Stages,\n                )", string2);
        return stageText + "\n" + string2;
    }
}
