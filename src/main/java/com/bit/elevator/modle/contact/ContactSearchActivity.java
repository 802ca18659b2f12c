/*
 * Filters a contact list passed in with the launching Intent by the search keyword and shows the
 * matches in a list. handleIntent reads the "contactList" parcelable extra, and init builds the
 * adapter and shows contactList as it stands at that moment. onSearchDone runs after the base
 * class has handled the search and replaces the shown list with the matches. A name matches if it
 * contains the keyword. A purely alphabetic keyword also matches when the uppercased first pinyin
 * letters of the name's characters contain the uppercased keyword.
 */
package com.bit.elevator.modle.contact;

import android.content.Intent;
import android.text.TextUtils;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.adapter.ContactSearchAdapter;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.modle.contact.pinyin.CharacterParser;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ContactSearchActivity extends CommonSearchActivity {
    public ArrayList<ContactModelBean.MembersEntity> contactList;
    public ContactSearchAdapter adapter;

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        // A null intent leaves contactList as it was, which is null unless it was set earlier.
        if (intent == null) {
            return;
        }
        contactList = intent.getParcelableArrayListExtra("contactList");
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();

        // A missing or empty list returns before submitList, so the adapter keeps showing what it
        // already had.
        if (contactList == null || contactList.isEmpty()) {
            return;
        }
        List<ContactModelBean.MembersEntity> filterd = new ArrayList<>();
        for (ContactModelBean.MembersEntity contact : contactList) {
            String name = contact.getUserName();
            // Contacts without a name can never match and are skipped.
            if (name == null) {
                continue;
            }
            // The plain match is a case-sensitive substring test. The continue stops a contact
            // that matched here from also going through the pinyin check, so it is added only
            // once.
            if (name.contains(searchKeyword)) {
                filterd.add(contact);
                continue;
            }
            // 纯字母关键字时按拼音首字母匹配
            if (isAlphabetic(searchKeyword)) {
                // Any exception from the pinyin conversion only drops this one contact from the
                // initials match; the loop goes on.
                try {
                    String nameFirstLetters = getPinyinInitials(name);
                    // For example, the keyword "zs" becomes "ZS" and matches a name whose
                    // characters give pinyin starting with z and then s, since the initials string
                    // is "ZS".
                    if (nameFirstLetters != null && nameFirstLetters.contains(searchKeyword.toUpperCase())) {
                        filterd.add(contact);
                    }
                } catch (Exception e) {
                }
            }
        }
        // The adapter receives a new list on each search, including an empty one when nothing
        // matched.
        adapter.submitList(filterd);
    }


    /**
     * Returns null for null or empty input. Otherwise it converts one character at a time and
     * keeps the uppercased first letter of each non-empty pinyin, so characters with no pinyin add
     * nothing.
     */
    public final String getPinyinInitials(String chinese) {
        if (TextUtils.isEmpty(chinese)) return null;
        StringBuilder sb = new StringBuilder();
        CharacterParser characterParser = CharacterParser.getInstance();
        for (int i = 0; i < chinese.length(); i++) {
            String pinyin = characterParser.toPinyin(chinese.substring(i, i + 1));
            if (!TextUtils.isEmpty(pinyin)) {
                sb.append(pinyin.substring(0, 1).toUpperCase());
            }
        }
        return sb.toString();
    }

    public final boolean isAlphabetic(String keyword) {
        // matches needs the whole keyword to be one or more ASCII letters, so an empty keyword or
        // one with digits or spaces gives false.
        return keyword.matches("[a-zA-Z]+");
    }

    @Override
    public String getSearchType() {
        return "search_contacts";
    }

    @Override
    public void init() {
        super.init();
        adapter = new ContactSearchAdapter();
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(contactList);
        // Refresh and load-more are turned off because the results come from the passed-in list,
        // not from paging.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
