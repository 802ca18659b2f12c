/*
 * String helpers: copy text to the clipboard with a toast, colour keyword matches inside a
 * SpannableString, and compare version strings. The highlight methods return null for empty text
 * and an unstyled SpannableString for an empty keyword. matcherSearchTitle and highlightText only
 * delegate to highlightKeyword.
 */
package com.bit.elevator.utils.string;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtil {

    public static void copyToClipboard(Context context, String content, String toastMessage) {
        // Empty content copies nothing; the user sees the empty-content toast instead.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.Companion.getInstance().showToast("内容为空");
            return;
        }

        String toast = toastMessage;
        if (TextUtils.isEmpty(toastMessage)) {
            toast = "已复制到剪贴板";
        }

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", content);

        clipboard.setPrimaryClip(clip);

        ToastUtil.Companion.getInstance().showToast(toast);
    }

    /**
     * 匹配并高亮文本中的关键字
     *
     * @param context    上下文
     * @param text       源文本字符串
     * @param keyword    要高亮的关键字
     * @param colorResId 高亮颜色的资源 ID
     * @return 带有高亮关键字的 SpannableString 对象，text 为空时返回 null
     */
    public static SpannableString highlightKeyword(Context context, String text, String keyword, int colorResId) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // The colour is resolved once and shared by every span created in the loop.
        int color = context.getResources().getColor(colorResId);

        SpannableString spannableString = new SpannableString(text);

        if (!TextUtils.isEmpty(keyword)) {
            // Pattern.quote makes regex characters in the keyword literal, so "a.b" matches only
            // "a.b". Matches are case-sensitive and do not overlap: "aa" in "aaa" colours only
            // positions 0 to 2.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword));

            Matcher matcher = pattern.matcher(spannableString);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

                spannableString.setSpan(colorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /** The search result title with the searched text highlighted; as highlightKeyword. */
    public static SpannableString matcherSearchTitle(Context context, String text, String keyword, int colorResId) {
        return highlightKeyword(context, text, keyword, colorResId);
    }

    /**
     * Identical to highlightKeyword.
     */
    public static SpannableString highlightText(Context context, String text, String keyword, int colorResId) {
        return highlightKeyword(context, text, keyword, colorResId);
    }

    /**
     * Colours every character of text that equals, ignoring case, any single character of keyword,
     * not the keyword as a whole. For example, "ab" in "Cabbage" colours positions 1 to 4. A
     * character repeated in the keyword adds duplicate spans over the same ranges. Offsets come
     * from the lower-cased copy and are applied to the original text.
     */
    public static SpannableString highlightKeywordIgnoreCase(Context context, String text, String keyword, int colorResId) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        SpannableString spannableString = new SpannableString(text);

        if (!TextUtils.isEmpty(keyword)) {
            String lowerCaseText = text.toLowerCase();

            String lowerCaseKeyword = keyword.toLowerCase();

            // 逐个字符匹配并高亮
            for (int i = 0; i < lowerCaseKeyword.length(); i++) {
                Pattern pattern = Pattern.compile(Pattern.quote(lowerCaseKeyword.substring(i, i + 1)));

                Matcher matcher = pattern.matcher(lowerCaseText);

                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    int color = context.getResources().getColor(colorResId);

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

                    spannableString.setSpan(colorSpan, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Version parts are split on '.' or '_' and compared in order. A longer part counts as larger;
     * parts of equal length compare as strings. When all shared parts are equal, the version with
     * fewer parts is lower. So "1.9" vs "1.10" gives true, and "1.2" vs "1.2.0" gives true. Equal
     * strings return false straight away.
     */
    public static boolean isVersionLower(String currentVersion, String newVersion) {
        if (currentVersion.equals(newVersion)) {
            return false;
        }

        String[] currentVersionParts = currentVersion.split("[._]");
        String[] newVersionParts = newVersion.split("[._]");
        int minVersionLength = Math.min(currentVersionParts.length, newVersionParts.length);

        int result = 0;

        for (int i = 0; i < minVersionLength; i++) {
            // Comparing lengths first orders digit parts numerically, as long as they have no
            // leading zeros. Plain compareTo would put "10" before "9".
            result = currentVersionParts[i].length() - newVersionParts[i].length();
            if (result != 0) {
                break;
            }

            result = currentVersionParts[i].compareTo(newVersionParts[i]);
            if (result != 0) {
                break;
            }
        }

        if (result == 0) {
            result = currentVersionParts.length - newVersionParts.length;
        }

        return result < 0;
    }
}
