package com.bit.elevator.modle.work.utils;

import android.content.Context;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.RoutineWork;
import com.bit.elevator.modle.work.WorkFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The routine grid of the work page. WorkFragment opens each item by its name and puts the
 * maintenance and repair counts on items 1 and 2, so names and order stay as they are here.
 */
public class MainPageUtil {

    private static final String[] NAMES = {
            "电梯管理", "日常保养", "维修管理", "更换配件", "商城",
            "配件中心", "检验检测", "合同回款", "配件回款", "数据统计"
    };
    private static final int[] ICONS = {
            R.drawable.ic_yxjk_dt, R.drawable.icon_maintain, R.drawable.icon_repair, R.drawable.icon_part,
            R.drawable.icon_shop_home_select, R.drawable.parts_center_sales_select, R.drawable.icon_year_check,
            R.drawable.ic_receipts_detail, R.drawable.icon_order_log, R.drawable.tool_work_statistics
    };

    private static final MainPageUtil INSTANCE = new MainPageUtil();

    private MainPageUtil() {
    }

    public static MainPageUtil getInstance() {
        return INSTANCE;
    }

    /** A new list of the routine items, in display order, with no badge counts. */
    public List<RoutineWork> getRoutineWorks(Context context) {
        List<RoutineWork> works = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            works.add(new RoutineWork(NAMES[i], ICONS[i], 0));
        }
        return works;
    }

    /**
     * Fills the fragment's routine list in place (the list the adapter shows) with the routine
     * items, keeping the badge count each item already has, and redraws the grid.
     */
    public void loadRoutineWorks(WorkFragment fragment, CommonLvAdapter<RoutineWork> adapter) {
        List<RoutineWork> current = fragment.routineList;
        if (current == null) {
            return;
        }
        Map<String, Integer> tips = new HashMap<>();
        for (RoutineWork work : current) {
            tips.put(work.getName(), work.getTips());
        }
        List<RoutineWork> works = getRoutineWorks(fragment.getContext());
        for (RoutineWork work : works) {
            Integer tip = tips.get(work.getName());
            if (tip != null) {
                work.setTips(tip);
            }
        }
        current.clear();
        current.addAll(works);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
