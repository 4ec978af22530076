package core.base.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text forms of counts, prices, coin amounts and times.
 */
public class FormatUtils {

    /**
     * A count (reads, likes, shelf adds): as is below 1000, else shortened, 1234 -> "1.2K",
     * 2500000 -> "2.5M".
     */
    public static String formatNumber(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return oneDecimal(count / 1000.0) + "K";
        }
        return oneDecimal(count / 1000000.0) + "M";
    }

    /**
     * A price, shown after its currency with two decimals: 4.9 -> "4.90".
     */
    public static String formatNumber(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * A coin amount with at most two decimals and no trailing zeros: 12.50 -> "12.5", 3.0 -> "3".
     */
    public static String formatDecimal(double amount) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    public static String formatFloat(double amount) {
        return formatDecimal(amount);
    }

    public static String format(double amount) {
        return formatDecimal(amount);
    }

    public static String formatCoupon(int coupon) {
        return formatDecimal(coupon);
    }

    /**
     * millis (epoch milliseconds) in the given SimpleDateFormat pattern.
     */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String formatLocaleTime(long millis, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(millis));
    }

    private static String oneDecimal(double value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.floor(value * 10) / 10);
    }
}
