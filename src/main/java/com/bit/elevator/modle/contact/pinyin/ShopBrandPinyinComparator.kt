package com.bit.elevator.modle.contact.pinyin

import com.bit.elevator.bean.shop.ShopBrandBean
import java.util.Comparator

/**
 * "@" sorts before every other value and "#" after it, while other letters compare in natural
 * order, with null first.
 */
class ShopBrandPinyinComparator : Comparator<ShopBrandBean> {
    override fun compare(size1: ShopBrandBean?, size2: ShopBrandBean?): Int {
        val sortStr1 = size1?.sortLetters
        val sortStr2 = size2?.sortLetters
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
