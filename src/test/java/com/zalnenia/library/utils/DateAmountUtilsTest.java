package com.zalnenia.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateAmountUtilsTest {

    /** A baby's age in days as shown: months up to two years, then years and half years. */
    @Test
    public void ageInDaysIsShownInMonthsThenYears() {
        assertNull(DateUtils.getAgeV6(-1));
        assertEquals("1个月", DateUtils.getAgeV6(0));
        assertEquals("1个月", DateUtils.getAgeV6(20));
        assertEquals("24个月", DateUtils.getAgeV6(730));
        assertEquals("2岁", DateUtils.getAgeV6(900));
        assertEquals("2岁半", DateUtils.getAgeV6(1000));
    }

    /** Play positions: minutes and rounded seconds, two digits each. */
    @Test
    public void playTimeIsMinutesAndRoundedSeconds() {
        assertEquals("02:05", DateUtils.timeParse(125400));
        assertEquals("00:10", DateUtils.timeParse(9600));
        assertEquals("61:00", DateUtils.timeParse(3660000));
    }

    /** Seconds that round up to a whole minute carry into the minutes. */
    @Test
    public void roundedSecondsCarryIntoTheMinute() {
        assertEquals("02:00", DateUtils.timeParse(119600));
    }

    /** After the server time is known, the clock runs on from it and does not stand still. */
    @Test
    public void serverTimeRunsOn() throws Exception {
        try {
            DateUtils.verifyServerTime("1700000000000");
            Thread.sleep(20);
            assertTrue(DateUtils.getServerVerifyTimeMillis() > 1700000000000L);
        } finally {
            DateUtils.verifyServerTime("");
        }
    }

    /** Prices come in cents and are shown in yuan. */
    @Test
    public void centsAreShownAsYuan() {
        assertEquals("19.99", AmountUtil.changeF2Y(1999));
        assertEquals("0.05", AmountUtil.changeF2Y(5));
    }
}
