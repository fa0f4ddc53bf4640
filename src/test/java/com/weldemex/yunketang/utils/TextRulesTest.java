package com.weldemex.yunketang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The time texts the screens show and the checks and clean-up of text they rely on. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void timeTexts() {
        assertEquals("01:01:05", DateUtils.second2Min2(3665)); // exam countdown
        assertEquals("61:05", DateUtils.second2Min(3665));     // lesson length, time used
        assertEquals("03-09", DateUtils.getStrTimeStr("yyyy-MM-dd HH:mm:ss", "2020-03-09 08:30:00", "MM-dd"));
        assertEquals("soon", DateUtils.getStrTimeStr("yyyy-MM-dd", "soon", "MM-dd"));
    }

    @Test
    public void passwordNeedsLettersAndDigits() {
        assertTrue(StringUtils.checkPasswordDigitAndLetter("abc123"));
        assertFalse(StringUtils.checkPasswordDigitAndLetter("abcdef"));
        assertFalse(StringUtils.checkPasswordDigitAndLetter("123456"));
        assertFalse(StringUtils.checkPasswordDigitAndLetter("ab12"));
        assertFalse(StringUtils.isMobilePhone("1380013800"));
    }

    @Test
    public void strayQuotesInValuesAreReplaced() {
        String clean = StringUtils.replaceBlank("{\"title\": \"Java\",\n \"tags\":[\"a\",\"b\\\"c\"]}");
        assertEquals(clean, StringUtils.jsonStringConvert(clean));
        assertEquals("{\"title\":\"say”hi”\",\"n\":1}", StringUtils.jsonStringConvert("{\"title\":\"say\"hi\"\",\"n\":1}"));
    }
}
