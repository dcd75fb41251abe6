/*
 * Runs an age gate on a birth date. validateDate parses the day, month and year text, checks each
 * part and whether at least 18 whole years have passed, then publishes a new PelneFenState. When
 * the date passes the age check, it records a success event if analytics were supplied and hands a
 * new PelneFenViewModelCoroutine for the same date to BannerContentKt.launch. Within this class,
 * both state flows are written only through compare-and-set loops. selectLinkOut records a link
 * event, and resetNotifyResult overwrites the age state.
 */
package pelnefen;

import androidx.lifecycle.ViewModel;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.pelnefen.RestrictedProductsAnalytics;
import app.analytics.AnalyticsTracker;
import app.crashlytics.report.BannerContentKt;
import kotlin.collections.MapsKt;
import app.profile.ProfileRepository;
import kotlin.Pair;
import app.trolley.repository.TrolleyItemWriter;

import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PelneFenViewModel extends ViewModel {
    public PelneFenBundle bundle;
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final ProfileRepository colesProfileRepository;
    public final RestrictedProductsAnalytics restrictedProductsAnalytics;
    public final MutableStateFlow<PelneFenState> mutablePelneFenState;
    public final MutableStateFlow<AgeValidState> mutableAgeValidState;
    public final MutableStateFlow<PelneFenState> pelneFenState;
    public final MutableStateFlow<AgeValidState> ageValidState;

    public PelneFenViewModel(TrolleyItemWriter updateTrolleyUseCase, ProfileRepository colesProfileRepository,
            RestrictedProductsAnalytics restrictedProductsAnalytics) {
        super();
        z0_2.r("updateTrolleyUseCase", updateTrolleyUseCase);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        this.updateTrolleyUseCase = updateTrolleyUseCase;
        this.colesProfileRepository = colesProfileRepository;
        this.restrictedProductsAnalytics = restrictedProductsAnalytics;
        // The date state starts with every flag true and no error message, and the age state
        // starts with a null isAgeValid and notifyResult false, until validateDate or
        // resetNotifyResult replaces them.
        this.mutablePelneFenState = r4_2.b(new PelneFenState(true, true, true, true, null));
        this.mutableAgeValidState = r4_2.b(new AgeValidState(null, false));
        // pelneFenState and ageValidState refer to the same flow objects as the mutable fields, so
        // a read through either name sees the same value.
        this.pelneFenState = this.mutablePelneFenState;
        this.ageValidState = this.mutableAgeValidState;
    }

    public final void validateDate(ValidDate validDate) {
        z0_2.r("validDate", validDate);
        ArrayList monthsWith31Days = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{1, 3, 5, 7, 8, 10, 12});
        // Each part goes through Integer.parseInt, so text that is not a whole number throws
        // NumberFormatException before any state changes.
        int day = Integer.parseInt(validDate.day);
        String month = validDate.month;
        int monthNumber = Integer.parseInt(month);
        String year = validDate.year;
        int yearNumber = Integer.parseInt(year);
        // The month must be 1 to 12, and the year must be above 1900 and no later than the current
        // year. A month such as 13 is not in the 31-day list, so its day is still checked against
        // the 30-day branch.
        boolean isValidMonth = 1 <= monthNumber && monthNumber < 13;
        boolean isValidYear = yearNumber > 1900 && yearNumber <= LocalDate.now().getYear();
        boolean isValidDay;
        if (monthsWith31Days.contains(Integer.parseInt(month))) {
            isValidDay = 1 <= day && day < 32;
        } else if (monthNumber == 2) {
            int year2 = Integer.parseInt(year);
            // Leap years are those divisible by 4, except centuries not divisible by 400. February
            // allows days 1 to 29 in a leap year and 1 to 28 otherwise, so day 29 passes in a year
            // divisible by 4 but not by 100.
            boolean isLeapYear = year2 % 4 == 0 && (year2 % 100 != 0 || year2 % 400 == 0);
            isValidDay = isLeapYear ? 1 <= day && day < 30 : 1 <= day && day < 29;
        } else {
            isValidDay = 1 <= day && day < 31;
        }

        boolean isAgeAboveLimit = false;
        if (isValidDay && isValidMonth && isValidYear) {
            LocalDate localDate = LocalDate.of(yearNumber, monthNumber, day);
            // Counts whole years from birth to today, so someone one day short of an 18th birthday
            // gets 17 and stays below the limit.
            isAgeAboveLimit = Period.between(localDate, LocalDate.now()).getYears() >= 18;
        }

        // A zero in any field means the date was left empty
        Integer errorMessage = day != 0 && monthNumber != 0 && yearNumber != 0
                ? isValidDay && isValidMonth && isValidYear
                        ? !isAgeAboveLimit ? Integer.valueOf(R.string.age_gate_screen_error_age_not_valid) : null
                        : Integer.valueOf(R.string.age_gate_screen_error_invalid_date)
                : Integer.valueOf(R.string.age_gate_screen_error_empty);

        // The new state does not depend on the value read, so the loop ends on the first swap that
        // no other writer gets in front of.
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = this.mutablePelneFenState;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, new PelneFenState(isValidDay, isValidMonth, isValidYear, isAgeAboveLimit, errorMessage)));

        // Without analytics, tracking is skipped but PelneFenViewModelCoroutine is still launched.
        if (isAgeAboveLimit) {
            RestrictedProductsAnalytics analytics = this.restrictedProductsAnalytics;
            if (analytics != null) {
                AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:restricted-products:enter-dob:success", null);
                ((AnalyticsTracker) analytics.trackingAnalytics).trackEvent(event);
            }
            // Reached only for a valid date at or above the age limit, and the coroutine receives
            // the same validDate that was checked.
            BannerContentKt.launch(e0_2.k0(this), null, null, new PelneFenViewModelCoroutine(this, validDate), 3);
        }
    }

    /**
     * Records a link-out action with a count of 1, the given url and a fixed link text. With no
     * analytics object nothing is tracked, though url still goes to z0_2.r first.
     */
    public final void selectLinkOut(String url) {
        z0_2.r("url", url);

        RestrictedProductsAnalytics analytics = this.restrictedProductsAnalytics;
        if (analytics != null) {
            AnalyticsKind kind = AnalyticsKind.ACTION;
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("colesapp.event.selectLinkOut", Integer.valueOf(1));
            pairs[1] = new Pair("colesapp.dim.LinkOutURL", url);
            pairs[2] = new Pair("colesapp.dim.LinkOutText", "Customer Agreement");
            Map attributes = MapsKt.mapOf(pairs);

            AnalyticsData event = new AnalyticsData(kind, "colesapp:restricted-products:link out", attributes);
            ((AnalyticsTracker) analytics.trackingAnalytics).trackEvent(event);
        }
    }

    /**
     * Sets isAgeValid to FALSE, not null, and notifyResult to false.
     */
    public final void resetNotifyResult() {
        // Uses the same compare-and-set loop as validateDate and writes a fixed value whatever
        // state was read.
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = this.mutableAgeValidState;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, new AgeValidState(Boolean.FALSE, false)));
    }
}
