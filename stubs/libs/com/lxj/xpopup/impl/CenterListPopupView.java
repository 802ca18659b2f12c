// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A title over a list of choices; a tap reports the choice and closes. */
public class CenterListPopupView extends CenterPopupView {
    private final CharSequence mTitle;
    private final String[] mData;
    private final OnSelectListener mListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        mTitle = title;
        mData = data;
        mListener = listener;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        root.setMinimumWidth(pad * 16);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(c);
            title.setText(mTitle);
            title.setTextSize(18);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title);
        }
        ListView list = new ListView(c);
        list.setAdapter(new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, mData));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This stub always dismisses after a pick and marks no checked row. The public
                // CenterListPopupView shows a check on the chosen item and closes only when the
                // popup's autoDismiss option is on.
                if (mListener != null) mListener.onSelect(position, mData[position]);
                dismiss();
            }
        });
        root.addView(list);
        return root;
    }
}
