package core.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class FormatUtilsTest {

    @Test
    public void countsAreShortened() {
        assertEquals("999", FormatUtils.formatNumber(999));
        assertEquals("1.2K", FormatUtils.formatNumber(1234));
        assertEquals("2.5M", FormatUtils.formatNumber(2500000));
    }

    @Test
    public void pricesKeepTwoDecimals() {
        assertEquals("4.90", FormatUtils.formatNumber(4.9));
        assertEquals("0.99", FormatUtils.formatNumber(0.99));
    }

    @Test
    public void coinAmountsDropTrailingZeros() {
        assertEquals("12.5", FormatUtils.formatDecimal(12.50));
        assertEquals("3", FormatUtils.formatFloat(3.0f));
        assertEquals("7", FormatUtils.formatCoupon(7));
        assertEquals("0.25", FormatUtils.format(0.25));
    }

    @Test
    public void timesFollowThePattern() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2023-11-14", FormatUtils.format(1700000000000L, "yyyy-MM-dd"));
            assertEquals("2023.11.14 22:13", FormatUtils.formatTime(1700000000000L, "yyyy.MM.dd HH:mm"));
            assertEquals(" 22:13,Nov 14,2023",
                    FormatUtils.formatLocaleTime(1700000000000L, " HH:mm,MMM dd,yyyy", Locale.UK));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
