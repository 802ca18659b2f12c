/*
 * Filters what is typed into a money field. It allows only digits and the decimal point, no
 * leading point, nothing but a point after a lone "0", no second point and at most two decimal
 * places. It then parses the text the edit would produce and refuses it if that exceeds amount.
 * Returning "" drops the typed text, while returning dest.subSequence(dstart, dend) keeps the span
 * being replaced as it was.
 */
package com.bit.elevator.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:仿收银台金钱输入限制
 */
public class CashierInputFilter implements InputFilter {
    public static final int decimalDigits = 2;//小数的位数
    public static final String decimalPoint = ".";//小数点
    public static final String zoreString = "0";
    /**
     * The default ceiling is Integer.MAX_VALUE held as a double. The second constructor replaces
     * it.
     */
    public double amount = 2147483647d;//输入最大限制金额
    /**
     * Matches any run of digits and points, including the empty string, so it checks the character
     * set but not the format.
     */
    public Pattern patternStr = Pattern.compile("([0-9]|\\.)*");

    public CashierInputFilter() {
    }

    public CashierInputFilter(double amount) {
        this.amount = amount;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //source---此次输入内容dest----原输入内容
        String inputString = source.toString();
        String localMoney = dest.toString();
        if (TextUtils.isEmpty(inputString)) {
            return "";
        }
        Matcher matcher = patternStr.matcher(source);
        if (localMoney.contains(decimalPoint)) {
            if (!matcher.matches()) {
                return "";
            }
            //不能输入小数点
            if (decimalPoint.equals(source.toString())) {
                // Once dest already holds a point, a lone "." is dropped. Without this check a
                // second point would reach the parse below.
                return "";
            }
            //原有金额
            String originalValueText = localMoney;
            int index = originalValueText.indexOf(decimalPoint);
            // Only edits that end after the existing point are limited. remaind counts the point
            // as well, so for dest "12.34" index is 2 and remaind is 5-2=3>2, which rejects the
            // edit. For "12.3" remaind is 2, so a second decimal is allowed.
            if (dend > index) {//在小数点之后输入时限制小数位数
                int remaind = originalValueText.length() - index;
                if (remaind > decimalDigits) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            }
            //不能第一个输入小数点
            if (decimalPoint.equals(source.toString()) && TextUtils.isEmpty(localMoney)) {
                return "";
            }
            //首位为0时只能输入小数点
            if (!decimalPoint.equals(source.toString()) && zoreString.equals(localMoney)) {
                return "";
            }
        }

        //限制输入金额
        StringBuilder builder = new StringBuilder();
        builder.append(localMoney);
        // Builds the prospective text by inserting at dstart. Example: dest "99", source "9",
        // dstart 2 gives "999", which is then compared with amount.
        builder.insert(dstart, inputString);
        double totalMoney;
        try {
            totalMoney = Double.parseDouble(builder.toString());
        } catch (NumberFormatException e) {
            // Text that is not a number, for example ".", leaves the field unchanged instead of
            // throwing.
            return dest.subSequence(dstart, dend);
        }
        if (totalMoney > amount) {
            return dest.subSequence(dstart, dend);
        }
        // For a plain insertion dstart equals dend, so this is just inputString.
        return dest.subSequence(dstart, dend) + inputString;
    }
}
