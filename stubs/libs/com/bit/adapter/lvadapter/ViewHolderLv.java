// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: the ListView row holder that caches a row's views by id.
package com.bit.adapter.lvadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolderLv {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private int mLayoutId;

    public ViewHolderLv(Context context, View itemView, ViewGroup parent, int position) {
        mContext = context;
        mConvertView = itemView;
        mConvertView.setTag(this);
    }

    /** Reuses the holder kept on convertView, or inflates layoutId for a new row. */
    public static ViewHolderLv get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null || !(convertView.getTag() instanceof ViewHolderLv)
                || ((ViewHolderLv) convertView.getTag()).mLayoutId != layoutId) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            ViewHolderLv holder = new ViewHolderLv(context, itemView, parent, position);
            holder.mLayoutId = layoutId;
            return holder;
        }
        return (ViewHolderLv) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolderLv setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderLv setItemText(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    public ViewHolderLv setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolderLv setTextColorRes(int viewId, int colorRes) {
        return setTextColor(viewId, mContext.getResources().getColor(colorRes));
    }

    public ViewHolderLv setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolderLv setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ViewHolderLv setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderLv setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
