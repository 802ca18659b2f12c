/*
 * Sorts a list of ChinaAddressBean by the pinyin of each name, and gives every bean a group letter
 * and its index within that group. Pinyin comes from pinyin4j, with two exceptions: an exact match
 * in the city table returns that table's reading, and the polyphone table overrides the reading of
 * certain characters when a listed word appears in the name. sortAddressList does the work
 * synchronously and writes to the beans it is given. sortAddressListAsync runs it on one
 * background thread and posts the result or the exception back to the main thread.
 */
package com.bit.elevator.utils.string

import android.os.Handler
import android.os.Looper
import com.bit.elevator.bean.base.ChinaAddressBean
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import java.util.concurrent.Executors

object PinyinSortUtil {
    /**
     * There is only one worker thread, so async sorts run one at a time in submission order and
     * never write to beans at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so both callbacks run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 多音字词库
    private val polyphoneMap: Map<String, Map<String, String>> = mapOf(
        "重" to mapOf("重庆" to "chong", "重庆市区" to "chong", "重庆市" to "chong", "重庆路" to "chong", "重庆街" to "chong", "重庆村" to "chong"),
        "长" to mapOf("长春" to "chang", "长沙" to "chang", "长治" to "chang", "长乐" to "chang", "长汀" to "chang"),
        "乐" to mapOf("乐山" to "le", "乐清" to "yue"),
        "厦" to mapOf("厦门" to "xia"),
        "六" to mapOf("六安" to "lu", "六盘水" to "liu"),
        "阿" to mapOf("阿城" to "a", "阿里" to "a"),
        "大" to mapOf("大连" to "da", "大同" to "da", "大庆" to "da"),
        "石" to mapOf("石家庄" to "shi"),
        "哈" to mapOf("哈尔滨" to "ha")
    )

    // 城市拼音映射
    private val cityPinyinMap: Map<String, String> = mapOf(
        "重庆" to "chongqing", "长春" to "changchun", "长沙" to "changsha", "厦门" to "xiamen",
        "乐山" to "leshan", "乐清" to "yueqing", "六安" to "luan", "六盘水" to "liupanshui",
        "阿城" to "acheng", "大连" to "dalian", "大庆" to "daqing", "石家庄" to "shijiazhuang",
        "哈尔滨" to "haerbin", "蚌埠" to "bengbu", "亳州" to "bozhou", "郴州" to "chenzhou",
        "儋州" to "danzhou", "东莞" to "dongguan", "佛山" to "foshan", "赣州" to "ganzhou",
        "海口" to "haikou", "惠州" to "huizhou", "吉林" to "jilin", "九江" to "jiujiang",
        "昆明" to "kunming", "拉萨" to "lasa", "漯河" to "luohe", "洛阳" to "luoyang",
        "唐山" to "tangshan", "渭南" to "weinan", "无锡" to "wuxi",
        "芜湖" to "wuhu", "西安" to "xian", "西宁" to "xining", "襄阳" to "xiangyang",
        "新乡" to "xinxiang", "徐州" to "xuzhou", "烟台" to "yantai", "延安" to "yanan",
        "扬州" to "yangzhou", "宜宾" to "yibin", "宜昌" to "yichang", "银川" to "yinchuan",
        "榆林" to "yulin", "岳阳" to "yueyang", "运城" to "yuncheng", "湛江" to "zhanjiang",
        "漳州" to "zhangzhou", "郑州" to "zhengzhou", "镇江" to "zhenjiang", "中山" to "zhongshan",
        "珠海" to "zhuhai", "遵义" to "zunyi"
    )

    // 排序后切主线程回调
    private fun sortAndNotify(
        data: List<ChinaAddressBean>,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (List<ChinaAddressBean>) -> Unit
    ) {
        try {
            val resultList = sortAddressList(data)
            // The result is posted, so onSuccess runs later on the main thread, after this worker
            // task has returned.
            mainHandler.post { onSuccess(resultList) }
        } catch (e: Exception) {
            e.printStackTrace()
            // When onError is null, the failure is only printed and the caller gets no callback at
            // all.
            if (onError != null) mainHandler.post { onError(e) }
        }
    }

    // 提取单个字符串的首字母（非字母统一标记为 #）
    private fun getFirstLetter(text: String?): String {
        // Null or blank names go into the # group without any pinyin lookup.
        if (text.isNullOrBlank()) return "#"
        val upper = toUpperPinyin(text)
        // 如果拼音首字母是字母，则分类为该字母；否则为 #
        return if (upper.isNotEmpty() && upper.first().isLetter()) {
            // Uppercasing is needed because a polyphone hit makes toUpperPinyin return a lowercase
            // letter. For example, "长沙市" yields "c", which becomes "C" here. A leading digit or
            // punctuation mark yields "#".
            upper.first().uppercaseChar().toString()
        } else {
            "#"
        }
    }

    // 获取大写拼音首字母（首字母分类用）
    fun toUpperPinyin(text: String?): String {

        if (text.isNullOrBlank()) return "#"
        val raw = text.trim()

        // 城市库完全匹配
        val cityCode = cityPinyinMap[raw]
        if (cityCode != null)
            // An exact city name returns the first letter of its table reading, so "厦门" gives "X".
            // A longer name such as "厦门市" skips this check and goes through the per-character
            // loop.
            return cityCode.first().uppercaseChar().toString()

        val builder = StringBuilder()
        val chars = raw.toCharArray()
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.UPPERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
        }
        // Every character is converted, but only the first character of the result is returned
        // below.
        for (i in chars.indices) {
            val c = chars[i]
            val singleChar = c.toString()
            // Only characters in the U+4E00–U+9FA5 range get pinyin. Other letters are uppercased,
            // and anything else is copied unchanged.
            if (singleChar.matches(Regex("[\\u4E00-\\u9FA5]"))) {
                // Polyphone readings are lowercase, and only their first letter is kept; for
                // example, '乐' in "乐清" gives 'y'.
                val poly = matchPolyphone(singleChar, raw, i)
                if (poly.isNotEmpty()) {
                    builder.append(poly.first())
                } else {
                    try {
                        // The first reading that pinyin4j offers in the no-tone format is used. A
                        // null array or a format exception keeps the character itself.
                        val arr = PinyinHelper.toHanyuPinyinStringArray(c, format)
                        val first = arr?.firstOrNull()
                        if (first != null) {
                            builder.append(first[0])
                        } else {
                            builder.append(c)
                        }
                    } catch (e: BadHanyuPinyinOutputFormatCombination) {
                        builder.append(c)
                    }
                }
            } else if (c.isLetter()) {
                builder.append(c.uppercaseChar())
            } else {
                builder.append(c)
            }
        }
        val result = builder.toString()
        return if (result.isNotEmpty()) result.first().toString() else "#"
    }

    // 获取全小写拼音
    fun toLowerPinyin(text: String?): String {
        if (text.isNullOrBlank()) return ""
        val raw = text.trim()

        // 城市库完全匹配
        val cityCode = cityPinyinMap[raw]
        if (cityCode != null)
            // An exact city name returns the table's full reading, so "重庆" gives "chongqing".
            return cityCode

        val builder = StringBuilder()
        val chars = raw.toCharArray()
        val format = HanyuPinyinOutputFormat().apply {
            caseType = HanyuPinyinCaseType.LOWERCASE
            toneType = HanyuPinyinToneType.WITHOUT_TONE
        }
        var i = 0
        while (i < chars.size) {
            val c = chars[i]
            val singleChar = c.toString()
            // This is a greedy longest match. Among the city names and polyphone words that start
            // with this character and fit in the remaining text, the longest one equal to the text
            // at i wins. On equal lengths the first one found is kept, so a city entry beats a
            // polyphone entry.
            if (singleChar.matches(Regex("[\\u4E00-\\u9FA5]"))) {
                // 1. 尝试多音字匹配
                val entries = getMatchingEntries(singleChar)
                var matchedPinyin = ""
                var matchedLength = 0
                for ((word, pin) in entries) {
                    if (word.length > matchedLength && (i + word.length <= chars.size)) {
                        val sub = String(chars, i, word.length)
                        if (sub == word) {
                            matchedPinyin = pin
                            matchedLength = word.length
                        }
                    }
                }
                // For "长沙市", the city word "长沙" matches, "changsha" is appended and i advances by
                // two; '市' then goes to pinyin4j. For "重庆市区", the four-character polyphone word
                // matches, "chong" is appended and i advances by one only.
                if (matchedLength > 0) {
                    builder.append(matchedPinyin)
                    // Skip every character of a matched city word so its later characters are not
                    // converted a second time; a polyphone reading covers only its first character.
                    i += if (cityPinyinMap[String(chars, i, matchedLength)] == matchedPinyin) matchedLength else 1
                    continue
                }
                // 2. 普通单字拼音
                try {
                    // Unlike toUpperPinyin, the whole first reading is appended, so the result is
                    // a run of syllables with no separators.
                    val arr = PinyinHelper.toHanyuPinyinStringArray(c, format)
                    val first = arr?.firstOrNull()
                    if (first != null) {
                        builder.append(first)
                    } else {
                        builder.append(c)
                    }
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
                    builder.append(c)
                }
            } else {
                builder.append(c)
            }
            i++
        }
        return builder.toString()
    }

    // 中文转拼音（小写）
    private fun toPinyin(text: String?): String {
        if (text.isNullOrBlank()) return ""
        // A thin wrapper used as the sort key. It gives the same result as toLowerPinyin,
        // including "" for null or blank names.
        return toLowerPinyin(text)
    }

    // 辅助：获取以当前汉字开头的所有词库条目（用于贪心匹配）
    private fun getMatchingEntries(singleChar: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // 从城市拼音库中查找
        for ((word, pinyin) in cityPinyinMap) {
            // The whole city table is scanned on every call, collecting each city whose name
            // starts with this character, along with its full reading.
            if (word.startsWith(singleChar)) result[word] = pinyin
        }
        // 从多音字库中查找
        polyphoneMap[singleChar]?.let { entries ->
            for ((word, pinyin) in entries) {
                // A polyphone entry never replaces a city entry for the same word, so "长春" keeps
                // "changchun" rather than just "chang".
                if (word !in result) result[word] = pinyin
            }
        }
        return result
    }

    // 多音字匹配
    private fun matchPolyphone(char: String, context: String, position: Int): String {
        val entries = polyphoneMap[char] ?: return ""
        // Entries are tried in table order, and the first word found anywhere in context wins, not
        // only a word that starts at position. For example, '乐' in "乐清" skips "乐山" and returns
        // "yue".
        for ((word, pinyin) in entries) {
            if (context.contains(word)) return pinyin
            if (position + word.length <= context.length) {
                val segment = context.substring(position, position + word.length)
                if (segment == word) return pinyin
            }
        }
        return ""
    }

    // 对传入列表排序并生成分组
    fun sortAddressList(list: List<ChinaAddressBean>): List<ChinaAddressBean> {
        if (list.isEmpty()) return emptyList()
        // Only the list is copied. The beans are the caller's objects, and firstWord and num are
        // written to them in place.
        val sourceList = list.toMutableList()
        // 标记分类字母（调用 getFirstLetter，非字母统一归 #）
        sourceList.forEach { bean ->
            bean.firstWord = getFirstLetter(bean.name)
        }
        // 按名称拼音排序
        sourceList.sortBy { toPinyin(it.name) }
        // The sortBy above is stable and compares lowercase pinyin by character code. So null or
        // blank names (key "") come first, digits come before letters, and names with equal pinyin
        // keep their input order.
        val letterCount = mutableMapOf<String, Int>()
        sourceList.forEach { bean ->
            val index = letterCount[bean.firstWord] ?: 0
            // num is the bean's zero-based position within its firstWord group in sorted order.
            // For example, sorted "北京", "长沙", "重庆" get nums 0, 0, 1 in groups B, C, C.
            bean.num = index
            letterCount[bean.firstWord] = index + 1
        }
        return sourceList
    }

    // 外部调用入口
    fun sortAddressListAsync(
        list: List<ChinaAddressBean>,
        onSuccess: (List<ChinaAddressBean>) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The list is read, and its beans are written, on the worker thread after this call
        // returns.
        executor.execute { sortAndNotify(list, onError, onSuccess) }
    }

}
