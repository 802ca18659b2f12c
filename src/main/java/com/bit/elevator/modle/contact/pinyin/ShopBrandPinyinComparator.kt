/*
 * Orders shop brands by sortLetters: equal values tie, "@" comes first, "#" comes last, and all
 * other values use natural string order with nulls first.
 */
package com.bit.elevator.modle.contact.pinyin

import com.bit.elevator.bean.shop.ShopBrandBean
import java.util.Comparator

class ShopBrandPinyinComparator : Comparator<ShopBrandBean> {
    override fun compare(brand1: ShopBrandBean?, brand2: ShopBrandBean?): Int {
        val sortStr1 = brand1?.sortLetters
        val sortStr2 = brand2?.sortLetters
        return if (sortStr1 == sortStr2) {
            0
        } else if (sortStr1 == "@" || sortStr2 == "#") {
            -1
        } else if (sortStr1 == "#" || sortStr2 == "@") {
            1
        } else {
            compareValues(sortStr1, sortStr2)
        }
    }
}
