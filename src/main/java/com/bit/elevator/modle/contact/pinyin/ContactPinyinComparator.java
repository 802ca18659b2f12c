/*
 * Sorts contact members by their sort letters, with "@" ahead of all other letters, "#" behind
 * them, and any other pair compared as plain strings.
 */
package com.bit.elevator.modle.contact.pinyin;

import com.bit.elevator.modle.contact.bean.ContactModelBean;

import java.util.Comparator;

public class ContactPinyinComparator implements Comparator<ContactModelBean.MembersEntity> {
    @Override
    public int compare(ContactModelBean.MembersEntity o1, ContactModelBean.MembersEntity o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
