/*
 * Holds one administrative region record and derives pinyin values from its name for alphabetical
 * grouping and sorting.
 */
package com.bit.elevator.bean.base

import com.bit.elevator.utils.string.PinyinSortUtil

/**
 *行政区域
 */
data class ChinaAddressBean(val adCode:String,
                            val center: String,
                            val id: String,
                            val level: String,
                            val name: String,
                            val parentCode: String,
                            var firstWord : String = "",
                            var num : Int = 0) {

    val calculatedFirstWord: String
        get() {
            val name = PinyinSortUtil.toUpperPinyin(this.name)
            // Takes the first character of the uppercase pinyin, falling back to "#" when the
            // pinyin is empty; the stored firstWord field is not updated here.
            return if (name.isNotEmpty()) name[0].toString() else "#"
        }

    val pinyinForSort: String
        get() = PinyinSortUtil.toLowerPinyin(this.name)

}
