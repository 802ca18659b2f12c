/*
 * String helpers: fixed-width splitting, reversal, emptiness checks, and two parsers that turn
 * numerals written in Chinese characters into integers. One parser throws on bad input; the other
 * rewrites the numeral inside surrounding text.
 */
package com.bit.talkielibrary20.util;

import android.text.TextUtils;

public class StringUtil {



    /**
     * 分割字符串
     *
     * @param cnt 每段的字符数
     */
    public static String[] subString(String src, int cnt) {
        // Piece count is length divided by cnt, rounded up; 7 characters with cnt 3 give 3 pieces,
        // abc, def and a short g. cnt must be positive, since zero throws ArithmeticException.
        int size = src.length() % cnt > 0 ? src.length() / cnt + 1
                : src.length() / cnt;
        String[] ret = new String[size];
        for (int i = 0; i < size; i++) {
            if ((i + 1) * cnt <= src.length()) {
                ret[i] = src.substring(i * cnt, (i + 1) * cnt);
            } else {
                ret[i] = src.substring(i * cnt, src.length());
            }
        }
        return ret;
    }

    /**
     * 分割字符串
     *
     * @param cnt 每段的字符数
     */
    public static String subString(String src, int cnt, String symbol) {
        int size = src.length() % cnt > 0 ? src.length() / cnt + 1
                : src.length() / cnt;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            // Strict less-than keeps the symbol off the last piece: abcdef with cnt 3 and - gives
            // abc-def, not abc-def-.
            if ((i + 1) * cnt < src.length()) {
                sb.append(src.substring(i * cnt, (i + 1) * cnt));
                sb.append(symbol);
            } else {
                sb.append(src.substring(i * cnt, src.length()));
            }
        }
        return sb.toString();
    }

    /**
     * 汉字数转整型
     */
    public static int ChineseNumeberToInt(String aChineseNumeber)
            throws Exception {
        // r accumulates the value; temp is 0 right after a digit, so two digits in a row throw,
        // and either marker resets it to 1.
        int r = 0, temp = 1;
        int[] b = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        String[] c = {"\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
                "\u4e03", "\u516b", "\u4e5d"};
        if (aChineseNumeber == null)
            throw new Exception();
        for (int i = 0; i < aChineseNumeber.length(); i++) {
            String ch = aChineseNumeber.substring(i, i + 1);
            // The character tested here acts as a tens marker: first in the string it sets r to
            // 10, later r += r % 10 * 9 lifts a trailing digit d to 10d, so digit 3, marker, digit
            // 5 gives r = 3, 30, 35.
            if (ch.equals("\u5341")) {
                if (i == 0)
                    r = 10;
                else if (i > 0)
                    r += r % 10 * 9;
                temp = 1;
            } else if (ch.equals("\u767e") && i > 0) {
                r *= 100;
                temp = 1;
            } else {
                boolean intch = false;
                for (int j = 0; j < 9; j++) {
                    if (c[j].equals(ch)) {
                        if (temp == 0)
                            throw new Exception();
                        r += b[j];
                        temp = 0;
                        intch = true;
                        break;
                    }
                }
                // Characters outside c are skipped once r is nonzero, but end parsing with an
                // exception while r is still 0.
                if (r == 0 && !intch)
                    throw new Exception();
            }
        }
        // The sign character anywhere in the input negates the total.
        int isNega = aChineseNumeber.indexOf("\u8d1f");
        if (isNega >= 0)
            r *= -1;
        return r;
    }

    /**
     * 颠倒字符串顺序
     */
    public static String exChangeOrder(String str) {
        if (isEmpty(str))
            return str;

        StringBuffer reverse = new StringBuffer();
        for (int i = str.length() - 1; 0 <= i; --i) {
            reverse.append(str.charAt(i));
        }
        return reverse.toString();
    }

    /**
     * 字符串为空
     */
    public static boolean isEmpty(String str) {
        return str == null || TextUtils.isEmpty(str);
    }

    /**
     * 字符串为空
     */
    public static boolean isEmptyString(String str) {
        // Unlike isEmpty, the four-letter text null also counts as empty.
        return str == null || TextUtils.isEmpty(str)
                || "null".equals(str);
    }

    /**
     * 字符串不为空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 字符串不为空
     */
    public static boolean isNotEmptyString(String str) {
        return str != null && !TextUtils.isEmpty(str)
                && !"null".equals(str);
    }

    /**
     * 将字符串的前面的汉字数字转换为普通数字
     *
     */
    public static String parseChineseNumberToNormal(String contentString) {
        if (contentString == null)
            return null;
        String subContentString = "";
        // Same accumulator as ChineseNumeberToInt, but it also records where the numeral starts
        // and ends so only that span is replaced by digits.
        int r = 0, temp = 1, chinesenumberstart = -1, chinesenumberend = -1;
        ;
        int[] b = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        String[] c = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // Worked example: 第三十五章 starts at index 1, r goes 3, 30, 35, the end is index 4, and the
        // result is 第35章; a prefix that is exactly 负 becomes -.
        for (int i = 0; i < contentString.length(); i++) {
            String ch = contentString.substring(i, i + 1);
            if (ch.equals("十")) {
                if (i == 0)
                    r = 10;
                else if (i > 0)
                    r += r % 10 * 9;
                temp = 1;
                if (chinesenumberstart == -1)
                    chinesenumberstart = i;
            } else if (ch.equals("百") && i > 0) {
                r *= 100;
                temp = 1;
                if (chinesenumberstart == -1)
                    chinesenumberstart = i;
            } else {
                int index = "一二三四五六七八九".indexOf(ch);
                if (index >= 0 && index < 9) {
                    // Two digits in a row return null here instead of throwing.
                    if (temp == 0)
                        return null;
                    r += b[index];
                    temp = 0;
                    if (chinesenumberstart == -1)
                        chinesenumberstart = i;
                }
                // The first non-digit after the numeral has started marks its end; the tens and
                // hundreds characters never do, and digits later in the text still add to r.
                if (index < 0 && chinesenumberstart >= 0
                        && chinesenumberend == -1)
                    chinesenumberend = i;
            }
        }
        // Text with no numeral is returned unchanged.
        if (chinesenumberstart < 0)
            return contentString;
        else
            subContentString = contentString.substring(0, chinesenumberstart);
        // 负
        if (subContentString.equals("负"))
            subContentString = "-";
        // 组合
        return subContentString
                + String.valueOf(r)
                + (chinesenumberend != -1 ? contentString
                .substring(chinesenumberend) : "");
    }
}
