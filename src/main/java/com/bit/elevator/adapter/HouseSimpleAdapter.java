/*
 * ListView adapter that shows each item in one TextView and highlights a single checked row.
 * getView reuses row views through a ViewHolder kept as the view's tag. It colours the text by
 * comparing the row's position with checkPosition, then passes the holder to the subclass's
 * convert to fill in the text. setDatas, clear and setCheckPosition each change state and then
 * call notifyDataSetChanged so the list redraws.
 */
package com.bit.elevator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自定义一个居住地选择的适配器
 **/
public abstract class HouseSimpleAdapter<T> extends BaseAdapter {
    public List<T> datas = new ArrayList<>();
    public Context context;
    /**
     * -1 means no row is highlighted, because row positions start at 0.
     */
    public int checkPosition = -1;

    /**
     * A null list keeps the empty ArrayList made at the field, so getCount returns 0.
     */
    public HouseSimpleAdapter(Context context, List<T> datas) {
        this.context = context;
        if (datas != null) {
            this.datas = datas;
        }
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Copies the items into the existing list instead of replacing it. When the constructor was
     * given a list, that same caller's list is cleared and refilled.
     */
    public void setDatas(List<T> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_textview, null, true);
            holder.textView=convertView.findViewById(R.id.tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both colour branches are needed because a recycled view may still carry the colour of
        // the row it showed before.
        if (checkPosition==(position)) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_33));
        }
        convert(holder, datas.get(position), position);

        return convertView;
    }

    protected abstract void convert(ViewHolder holder, T bean, int position);

    public class ViewHolder {
        public TextView textView;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }
}
