/*
 * Converts text to pinyin one character at a time with pinyin4j, using one shared output format
 * set up in the private constructor of the single instance. getSelling does the work; getSpelling,
 * getPinyin and toPinyin return exactly its result.
 */
package com.bit.elevator.modle.contact.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into lower-case pinyin without tones, e.g. "张三" gives "zhangsan". Characters
 * that are not Chinese are kept as they are; null gives null.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    /**
     * Shared by every call through the single instance; ü is written as v, so 绿 gives lv.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** The pinyin of the whole text; a polyphonic character takes its first reading. */
    public String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Walks chars, not code points, so a Han character outside the basic plane splits into
        // surrogates that are not Han and are copied unchanged.
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] readings = null;
            // Only Han characters are looked up; a Han character with no reading, or a format
            // error, is appended unchanged like any other character.
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    readings = null;
                }
            }
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public String getSpelling(String chs) {
        return getSelling(chs);
    }

    public String getPinyin(String chs) {
        return getSelling(chs);
    }

    public String toPinyin(String chs) {
        return getSelling(chs);
    }
}
