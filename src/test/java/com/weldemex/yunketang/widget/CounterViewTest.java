/*
 * Robolectric tests build a CounterView on a plain activity and click its keys by id through
 * press, then check the text in its input field. The counter is shared across the presses within
 * one test, so each assertion continues from the display the previous one left.
 */
package com.weldemex.yunketang.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.weldemex.yunketang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer screen's calculator, pressed key by key. */
@RunWith(RobolectricTestRunner.class)
public class CounterViewTest {

    private CounterView counter;

    @Before
    public void setUp() {
        counter = new CounterView(Robolectric.setupActivity(Activity.class));
    }

    @Test
    public void aLoneMinusCountsAsZero() {
        assertEquals("0", press(R.id.onNumber5, R.id.onSignClick, R.id.onDeleteClick, R.id.onSignClick));
        // This continues from the "0" above, and the expected result shows that the lone minus
        // counted as zero: 0 + -0.3 gives -0.3.
        assertEquals("-0.3", press(R.id.onOperateClickPlus, R.id.onSignClick, R.id.onDotClick, R.id.onNumber3, R.id.onEqualClick));
    }

    @Test
    public void aDivisionByZeroIsKeptForANewDivisor() {
        assertEquals("6÷0", press(R.id.onNumber6, R.id.onOperateClickChu, R.id.onNumber0, R.id.onEqualClick, R.id.onOperateClickPlus));
        // After equals and plus, the display still holds 6÷0; the next digit replaces the zero
        // divisor, and 6÷2 then evaluates to 3.
        assertEquals("6÷2", press(R.id.onNumber2));
        assertEquals("3", press(R.id.onEqualClick));
    }

    private String press(int... keys) {
        for (int key : keys) {
            counter.findViewById(key).performClick();
        }
        // The display is read only once, after every key has been clicked.
        return ((TextView) counter.findViewById(R.id.tv_inputText)).getText().toString();
    }
}
