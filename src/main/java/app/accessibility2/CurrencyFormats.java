/*
 * Builds three shared formatters once for the Australian English locale and offers helpers that
 * format a Number with them; format does the same as formatCurrency.
 */
package app.accessibility2;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class CurrencyFormats {

    public static final NumberFormat numberFormatter;
    public static final NumberFormat currencyFormatter;
    public static final NumberFormat wholeCurrencyFormatter;

    static {
        Locale locale = new Locale("en", "AU");
        NumberFormat instance = NumberFormat.getNumberInstance(locale);
        z0_2.q("getNumberInstance(LOCALE_AUS)", instance);
        // Always two decimals, with FLOOR rounding toward negative infinity: 1234.569 becomes
        // 1,234.56 and -1.001 becomes -1.01.
        instance.setMaximumFractionDigits(2);
        instance.setMinimumFractionDigits(2);
        instance.setRoundingMode(RoundingMode.FLOOR);
        numberFormatter = instance;
        NumberFormat instance2 = NumberFormat.getCurrencyInstance(locale);
        z0_2.q("getCurrencyInstance(LOCALE_AUS)", instance2);
        // Applies the same two-decimal FLOOR rule with a currency symbol, so 9.999 shows as $9.99
        // rather than $10.00.
        instance2.setMaximumFractionDigits(2);
        instance2.setMinimumFractionDigits(2);
        instance2.setRoundingMode(RoundingMode.FLOOR);
        currencyFormatter = instance2;
        NumberFormat instance3 = NumberFormat.getCurrencyInstance(locale);
        // Lowering the maximum to 0 also lowers the minimum, so amounts print without decimals.
        // Rounding stays the default HALF_EVEN, so 12.5 gives $12 and 13.5 gives $14.
        instance3.setMaximumFractionDigits(0);
        wholeCurrencyFormatter = instance3;
    }

    public static final String formatCurrency(Number number) {
        z0_2.r("<this>", number);
        String format = currencyFormatter.format(number);
        z0_2.q("currencyFormatter.format(this)", format);
        return format;
    }

    public static final String format(Number number) {
        return formatCurrency(number);
    }

    public static final String formatNumber(Number number) {
        z0_2.r("<this>", number);
        String format = numberFormatter.format(number);
        z0_2.q("numberFormatter.format(this)", format);
        return format;
    }
}
