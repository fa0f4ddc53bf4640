/*
 * A calculator widget that inflates its own keypad layout and routes every button tap through one
 * click handler. It builds a two-operand expression in two string builders plus an operator
 * string, and rebuilds the display from them after each edit. Arithmetic is done with BigDecimal,
 * and the result becomes the first operand so calculations can chain left to right. A flag marks a
 * freshly shown result so that the next digit or dot starts a new number rather than extending it.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.edu.utils.ToastUtils;

import java.math.BigDecimal;

public class CounterView extends FrameLayout implements View.OnClickListener {

    /**
     * Display for the expression or result; it is written only by showInputText, calculate and the
     * clear branch of onClick.
     */
    TextView tvInputText;
    Context context;
    /**
     * First operand as typed text; starts as "0", and the edit methods restore "0" instead of
     * leaving it empty.
     */
    private StringBuilder inputOne = new StringBuilder("0");
    /**
     * Second operand; it stays empty until an operator is set, and may hold a lone "-" while the
     * sign is being entered.
     */
    private StringBuilder inputTwo = new StringBuilder();
    /**
     * The operator symbols must equal the operator buttons' labels, because onOperateClick stores
     * the label and calculate switches on it.
     */
    private static final String ADD = "+";
    private static final String SUBTRACT = "-";
    private static final String MULTIPLY = "×";
    private static final String DIVIDE = "÷";
    /**
     * Empty means no operator yet, so input goes to the first operand.
     */
    private String operateSymbol = "";
    /**
     * Last text shown; after calculate it holds the plain-string result copied into inputOne.
     */
    private String inputText = "0";
    // true after "=": the next digit replaces the shown result instead of appending to it
    private boolean isResetInputOne;

    /**
     * The other two constructors delegate here, so init runs exactly once per instance.
     */
    public CounterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public CounterView(@NonNull Context context) {
        this(context, null);
    }

    public CounterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this FrameLayout and registers this view as the listener for every
     * key; each id looked up here must exist in layout_counter.
     */
    private void init() {
        LayoutInflater.from(this.context).inflate(R.layout.layout_counter, this);
        tvInputText = findViewById(R.id.tv_inputText);
        Button onNumber0 = findViewById(R.id.onNumber0);
        Button onNumber1 = findViewById(R.id.onNumber1);
        Button onNumber2 = findViewById(R.id.onNumber2);
        Button onNumber3 = findViewById(R.id.onNumber3);
        Button onNumber4 = findViewById(R.id.onNumber4);
        Button onNumber5 = findViewById(R.id.onNumber5);
        Button onNumber6 = findViewById(R.id.onNumber6);
        Button onNumber7 = findViewById(R.id.onNumber7);
        Button onNumber8 = findViewById(R.id.onNumber8);
        Button onNumber9 = findViewById(R.id.onNumber9);
        Button onDotClick = findViewById(R.id.onDotClick);
        Button onClearClick = findViewById(R.id.onClearClick);
        ImageButton onSignClick = findViewById(R.id.onSignClick);
        ImageButton onDeleteClick = findViewById(R.id.onDeleteClick);
        Button onOperateClickChu = findViewById(R.id.onOperateClickChu);
        Button onOperateClickCheng = findViewById(R.id.onOperateClickCheng);
        Button onOperateClickJian = findViewById(R.id.onOperateClickJian);
        Button onOperateClickPlus = findViewById(R.id.onOperateClickPlus);
        Button onEqualClick = findViewById(R.id.onEqualClick);
        onNumber0.setOnClickListener(this);
        onNumber1.setOnClickListener(this);
        onNumber2.setOnClickListener(this);
        onNumber3.setOnClickListener(this);
        onNumber4.setOnClickListener(this);
        onNumber5.setOnClickListener(this);
        onNumber6.setOnClickListener(this);
        onNumber7.setOnClickListener(this);
        onNumber8.setOnClickListener(this);
        onNumber9.setOnClickListener(this);
        onDotClick.setOnClickListener(this);
        onClearClick.setOnClickListener(this);
        onSignClick.setOnClickListener(this);
        onDeleteClick.setOnClickListener(this);
        onOperateClickChu.setOnClickListener(this);
        onOperateClickCheng.setOnClickListener(this);
        onOperateClickJian.setOnClickListener(this);
        onOperateClickPlus.setOnClickListener(this);
        onEqualClick.setOnClickListener(this);
    }

    /**
     * Toggles the sign of the operand currently being edited.
     */
    public void onSignClick() {
        // Toggling the sign of a result makes it editable, so later digits append to it instead of
        // replacing it.
        isResetInputOne = false;
        if (TextUtils.isEmpty(operateSymbol)) {
            if (TextUtils.isEmpty(inputOne)) {
                inputOne.append("0");
            }
            // Zero keeps no sign, so "0" or "0." is left unchanged; positive values gain a leading
            // "-" and negative ones lose it.
            if (new BigDecimal(inputOne.toString()).compareTo(new BigDecimal("0")) > 0) {
                inputOne.insert(0, SUBTRACT);
            } else if (new BigDecimal(inputOne.toString()).compareTo(new BigDecimal("0")) < 0) {
                inputOne.deleteCharAt(0);
            }
        } else {
            // An empty second operand becomes a lone "-", which a second tap removes again.
            if (TextUtils.isEmpty(inputTwo)) {
                inputTwo.append(SUBTRACT);
            } else if (TextUtils.equals(inputTwo, SUBTRACT)) {
                inputTwo.deleteCharAt(0);
            } else if (new BigDecimal(inputTwo.toString()).compareTo(new BigDecimal("0")) > 0) {
                inputTwo.insert(0, SUBTRACT);
            } else if (new BigDecimal(inputTwo.toString()).compareTo(new BigDecimal("0")) < 0) {
                inputTwo.deleteCharAt(0);
            }
        }
        showInputText();
    }

    /**
     * Removes the last entered character.
     */
    public void onDeleteClick() {
        // Deletion undoes input in reverse order: second operand, then the operator, then the
        // first operand.
        if (!TextUtils.isEmpty(inputTwo)){
            inputTwo.delete(inputTwo.length() - 1, inputTwo.length());
        }else if(!TextUtils.isEmpty(operateSymbol)){
            operateSymbol = "";
        }else if (!TextUtils.isEmpty(inputOne)){
            // A displayed result is cleared as a whole to "0" rather than trimmed one digit at a
            // time.
            if (isResetInputOne){
                isResetInputOne = false;
                inputOne.delete(0,inputOne.length());
                inputOne.append("0");
            }else {
                inputOne.delete(inputOne.length() - 1, inputOne.length());
                // The first operand never stays empty or a lone "-"; it falls back to "0".
                if (TextUtils.isEmpty(inputOne) || TextUtils.equals(inputOne, SUBTRACT)){
                    inputOne.replace(0, inputOne.length(), "0");
                }
            }
        }
        showInputText();
    }


    /**
     * Adds a decimal point to the operand currently being edited.
     */
    public void onDotClick() {
        // A shown result is replaced by "0."; otherwise a dot is appended only if the operand has
        // none, so "12" becomes "12." and "12.5" is left unchanged.
        if (TextUtils.isEmpty(operateSymbol)){
            if (isResetInputOne){
                isResetInputOne = false;
                inputOne.delete(0,inputOne.length());
                inputOne.append("0.");
            }else {
                if (TextUtils.isEmpty(inputOne)) {
                    inputOne.append("0.");
                }
                if (!inputOne.toString().contains(".")){
                    inputOne.append(".");
                }
            }
        }else {
            // A missing or lone "-" second operand gets a leading zero, giving "0." or "-0.".
            if (TextUtils.isEmpty(inputTwo) || TextUtils.equals(inputTwo, SUBTRACT)) {
                inputTwo.append("0.");
            }
            if (!inputTwo.toString().contains(".")){
                inputTwo.append(".");
            }
        }
        showInputText();
    }

    /**
     * Sets the operator; a pending operation is evaluated first.
     *
     * @param view the clicked operator button
     */
    public void onOperateClick(View view) {
        isResetInputOne = false;
        // Any second operand other than a lone "-" is evaluated before the new operator is stored,
        // so operations run left to right; otherwise the operator is simply replaced.
        if (TextUtils.isEmpty(inputOne)) return;
        // For example, with "2+3" shown, tapping "×" evaluates to 5 and the display becomes "5×".
        if (!TextUtils.isEmpty(inputTwo) && !TextUtils.equals(inputTwo, SUBTRACT)){
            calculate();
            // A rejected division keeps the expression as it was.
            if (!TextUtils.isEmpty(inputTwo)) return;
        }
        // The operator comes from the button label, so that label must match one of the four
        // constants.
        operateSymbol = ((Button) view).getText().toString();
        showInputText();
    }

    /**
     * Evaluates the pending operation.
     */
    public void onEqualClick() {
        // Nothing happens unless there is an operator and a second operand that is more than a
        // sign.
        if (TextUtils.isEmpty(operateSymbol) || TextUtils.isEmpty(inputTwo)
                || TextUtils.equals(inputTwo, SUBTRACT)) return;
        // Set before calculate so that, on success, the next digit replaces the result.
        isResetInputOne = true;
        calculate();
        // A rejected division keeps the second operand; the expression stays as it was.
        if (!TextUtils.isEmpty(inputTwo)) {
            isResetInputOne = false;
            return;
        }
        // calculate has already shown the result; clearing the operator makes it the first operand
        // again.
        operateSymbol = "";
    }

    /**
     * Called with one digit string taken from a number button's label.
     */
    private void addNumber(String number){
        // digits go to the first operand until an operator is chosen
        if (TextUtils.isEmpty(operateSymbol)){
            // A lone "0" is replaced, so typing 5 after "0" gives "5", not "05"; a result shown
            // after "=" is discarded before appending.
            if (TextUtils.equals(inputOne,"0")){
                inputOne.replace(0,1,number);
                isResetInputOne = false;
            }else {
                if (isResetInputOne){
                    isResetInputOne = false;
                    inputOne.delete(0,inputOne.length());
                }
                inputOne.append(number);
            }
        }else {
            // A leading zero is replaced the same way in the second operand; a lone "-" is
            // extended, so typing 4 gives "-4".
            if (TextUtils.equals(inputTwo,"0")){
                inputTwo.replace(0,1,number);
            }else {
                inputTwo.append(number);
            }
        }
        showInputText();
    }

    /**
     * Applies the operator to both operands and keeps the result as the first operand.
     */
    private void calculate() {
        // Each branch strips trailing zeros and uses toPlainString, so 2.50 + 0.50 gives "3" and
        // 50 × 2 gives "100", not "1E+2".
        switch (operateSymbol) {
            case ADD:
                inputText = new BigDecimal(inputOne.toString()).add(new BigDecimal(inputTwo.toString())).stripTrailingZeros().toPlainString();
                break;
            case SUBTRACT:
                inputText = new BigDecimal(inputOne.toString()).subtract(new BigDecimal(inputTwo.toString())).stripTrailingZeros().toPlainString();
                break;
            case MULTIPLY:
                inputText = new BigDecimal(inputOne.toString()).multiply(new BigDecimal(inputTwo.toString())).stripTrailingZeros().toPlainString();
                break;
            case DIVIDE:
                // Division by zero only shows a toast and returns before any state changes;
                // callers detect this because inputTwo is still non-empty.
                if (new BigDecimal(inputTwo.toString()).signum() == 0){
                    ToastUtils.show(context,"\u4e0d\u80fd\u9664\u4ee50\uff01");
                    return;
                }
                // 8 decimal places
                inputText = new BigDecimal(inputOne.toString()).divide(new BigDecimal(inputTwo.toString()), 8, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                break;
        }
        // The result replaces the first operand and the second is emptied, leaving the operator
        // for the caller to set or clear.
        tvInputText.setText(inputText);
        inputOne.delete(0, inputOne.length()).append(inputText);
        inputTwo.delete(0, inputTwo.length());
    }

    /**
     * Concatenates the parts, e.g. "12", "×" and "-3" display as "12×-3".
     */
    private void showInputText(){
        inputText = inputOne.toString() + operateSymbol + inputTwo.toString();
        tvInputText.setText(inputText);
    }

    @Override
    public void onClick(View v) {
        // All keys share one listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.onNumber0:
            case R.id.onNumber1:
            case R.id.onNumber2:
            case R.id.onNumber3:
            case R.id.onNumber4:
            case R.id.onNumber5:
            case R.id.onNumber6:
            case R.id.onNumber7:
            case R.id.onNumber8:
            case R.id.onNumber9:
                // The digit is the button's label text.
                String number = ((Button) v).getText().toString();
                addNumber(number);
                break;
            case R.id.onDotClick:
                onDotClick();
                break;
            case R.id.onClearClick:
                // Resets to the initial state; the reset flag is left set, which is harmless
                // because addNumber's "0" branch clears it.
                inputOne.delete(0, inputOne.length());
                inputOne.append("0");
                inputTwo.delete(0, inputTwo.length());
                operateSymbol = "";
                inputText = "0";
                tvInputText.setText(inputText);
                break;
            case R.id.onSignClick:
                onSignClick();
                break;
            case R.id.onDeleteClick:
                onDeleteClick();
                break;
            // All four operator buttons share one path; onOperateClick reads which operator it is
            // from the button's label.
            case R.id.onOperateClickChu:
            case R.id.onOperateClickCheng:
            case R.id.onOperateClickJian:
            case R.id.onOperateClickPlus:
                onOperateClick(v);
                break;
            case R.id.onEqualClick:
                onEqualClick();
                break;

        }
    }
}
