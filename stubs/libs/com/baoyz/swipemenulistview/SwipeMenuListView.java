// A small replacement for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves,
// with the members this app calls.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A ListView whose rows, swiped to the left, show the menu that the SwipeMenuCreator made; a tap
 * on a menu button goes to the OnMenuItemClickListener, and closes the menu unless it returns true.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator mCreator;
    private OnMenuItemClickListener mListener;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter inner) {
        // Only the count, item, id and view are passed on, so notifyDataSetChanged on the inner
        // adapter does not reach this list, unlike the library, whose wrapper forwards observer
        // registration to the inner adapter.
        super.setAdapter(inner == null ? null : new BaseAdapter() {
            @Override
            public int getCount() {
                return inner.getCount();
            }

            @Override
            public Object getItem(int position) {
                return inner.getItem(position);
            }

            @Override
            public long getItemId(int position) {
                return inner.getItemId(position);
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Rows are never recycled here: the inner adapter always gets a null convertView,
                // where the library hands back the reused row's content view.
                final SwipeMenuLayout row = new SwipeMenuLayout(getContext());
                row.addView(inner.getView(position, null, row));
                final SwipeMenu menu = new SwipeMenu(inner.getItemViewType(position));
                if (mCreator != null) mCreator.create(menu);
                for (int i = 0; i < menu.items.size(); i++) {
                    SwipeMenuItem item = menu.items.get(i);
                    TextView button = new TextView(getContext());
                    button.setText(item.title);
                    button.setTextColor(item.titleColor);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                    button.setGravity(Gravity.CENTER);
                    if (item.backgroundRes != 0) button.setBackgroundResource(item.backgroundRes);
                    final int index = i;
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean keepOpen = mListener != null && mListener.onMenuItemClick(position, menu, index);
                            if (!keepOpen) row.quickClose();
                        }
                    });
                    row.addView(button, new ViewGroup.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return row;
            }
        });
    }
}
