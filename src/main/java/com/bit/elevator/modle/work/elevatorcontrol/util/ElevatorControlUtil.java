/*
 * Builds list adapters that show signal names and colour each one by live elevator signal data,
 * and shows a dialog with basic elevator details. Each nested adapter gets a fixed list of label
 * strings. Its convert method writes the label for a position. Once a signal bean is set, it
 * colours the label red when the matching signal is active and black (grey in one row) when it is
 * inactive. The signal for each position is hard-coded in a switch, so the order of the label list
 * must match that switch. New data reaches an adapter through setSignalBean, which stores the bean
 * and invalidates the list so the rows are bound again. The class also holds relative request path
 * templates with braced placeholders that are not filled in here.
 */
package com.bit.elevator.modle.work.elevatorcontrol.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeSignalBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.util.List;

/**
 * 类描述：电梯控制工具类
 */
public class ElevatorControlUtil {
    /**
     * 获取设备监控类型
     */
    public final String realTimeTypeUrl = "/v1/elevator/realTimeIotData/{elevatorId}/type";
    /**
     * 实时总线数据开关
     */
    public final String realTimeSwitchUrl = "/v1/elevator/realTimeIotData/switch";
    /**
     * 国标实时数据开关
     */
    public final String realTimeGBSwitchUrl = "/v1/elevator/realTimeIotGBData/switch";
    /**
     * 获取楼栋信息
     */
    public final String buildDetailUrl = "/v1/build/{id}/detail";
    /**
     * 获取电梯信息
     */
    public final String elevatorDetailUrl = "/v1/elevator/{id}/detail";
    /**
     * 获取电梯监控列表
     */
    public final String cameraListUrl = "/v1/elevatorCamera/{id}/queryByElevatorId";

    /**
     * 获取申报列表
     */
    public final String declareListUrl = "/v1/declare/list";
    /**
     * 获取录像
     */
    public final String recordVideoUrl = "/v1/declare/findRecordVideo/{declareId}";

    /**
     * 监控通话
     */
    public final String talkUrl = "/v1/elevatorCamera/talk/{deviceId}";

    /**
     * 创建 检查 配件适配器
     */
    public CheckAdapter createCheckAdapter(Context context, int layoutId, List<String> datas) {
        // This only wraps the constructor and adds no setup. convert writes every label into the
        // view with id tv_name, so the layout passed in is expected to provide that view. The
        // adapter shows plain labels until setSignalBean gives it data.
        return new CheckAdapter(context, layoutId, datas);
    }

    /**
     * 创建 主门 配件适配器
     */
    public MainDoorAdapter createMainDoorAdapter(Context context, int layoutId, List<String> datas) {
        // MainDoorAdapter.convert picks the signal by position, not by label text. The labels
        // should therefore be ordered: open signal, close signal, OLS, CLS, light curtain, safety
        // touch board.
        return new MainDoorAdapter(context, layoutId, datas);
    }

    /**
     * 创建 副门 配件适配器
     */
    public SubDoorAdapter createSubDoorAdapter(Context context, int layoutId, List<String> datas) {
        // The order differs from the main door. SubDoorAdapter reads CLS at position 2 and OLS at
        // position 3, so a label list copied from the main door would put those two names on each
        // other's signals.
        return new SubDoorAdapter(context, layoutId, datas);
    }

    /**
     * 创建 门锁 配件适配器
     */
    public DoorAdapter createDoorAdapter(Context context, int layoutId, List<String> datas) {
        // DoorAdapter maps four positions: car door lock, hall door lock, door bypass input 1 and
        // door bypass input 2. Any further label is still shown but never coloured.
        return new DoorAdapter(context, layoutId, datas);
    }

    /**
     * 创建 状态 配件适配器
     */
    public StatusAdapter createStatusAdapter(Context context, int layoutId, List<String> datas) {
        // StatusAdapter maps seven positions, 0 to 6. Positions 5 and 6 are the special-function
        // and overload flags, so the label list needs at least seven entries for every flag to be
        // shown.
        return new StatusAdapter(context, layoutId, datas);
    }

    /**
     * 创建 运行 配件适配器
     */
    public RunningAdapter createRunningAdapter(Context context, int layoutId, List<String> datas) {
        // RunningAdapter maps nine positions, 0 to 8, the most of any adapter here. Its row 0 is
        // the only row in this class that uses a grey colour for an inactive signal.
        return new RunningAdapter(context, layoutId, datas);
    }

    /**
     * 创建 减速 配件适配器
     */
    public StopAdapter createStopAdapter(Context context, int layoutId, List<String> datas) {
        // StopAdapter maps six positions: up-direction slowdown levels 1 to 3 at positions 0 to 2,
        // then down-direction levels 1 to 3 at positions 3 to 5.
        return new StopAdapter(context, layoutId, datas);
    }

    /**
     * 创建 扶梯 配件适配器
     */
    public EscalatorAdapter createEscalatorAdapter(Context context, int layoutId, List<String> datas) {
        // EscalatorAdapter maps four positions. Unlike the other adapters, it falls back to black
        // for any value that is not active, and three of its rows read integer fields instead of
        // "1"/"0" strings.
        return new EscalatorAdapter(context, layoutId, datas);
    }

    /**
     * Colours six check-mode labels from the string flags of the bean. Position 0 is car inside, 1
     * machine room, 2 control cabinet, 3 car top, 4 pit and 5 terminal. All rows read the same
     * bean, so one setSignalBean call refreshes the whole list.
     */
    public static class CheckAdapter extends CommonLvAdapter<String> {
        /**
         * Holds the latest signal snapshot and is null until set. The field is public, so it can
         * be assigned directly. That changes later bindings but does not invalidate the list, so
         * rows already on screen keep their old colours; setSignalBean does both steps.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Passes context, row layout id and labels straight to CommonLvAdapter. convert later
         * reads mContext, which is not declared in this class and so comes from that base class.
         */
        public CheckAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Runs once per row with the label at that position. The label is always written before
         * any check, so rows show their names even before signal data exists. Only the colour
         * depends on the bean and the position.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // Without a bean there is nothing to compare, so the row keeps whatever text colour
            // its view already has.
            if (signalBean == null) {
                return;
            }

            // Position indexes the label list, so position 3 always means the car-top check,
            // whatever the label text says. Positions above 5 match no case and get no colour
            // change.
            switch (position) {
                /**
                 * 轿内检查
                 */
                case 0:
                    // Putting the literal first makes a null flag fail both tests instead of
                    // throwing. Example: "1" gives red_text_common and "0" gives black. null, an
                    // empty string or "2" leaves the colour as last set on that view.
                    if ("1".equals(signalBean.getIsCarInsideCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsCarInsideCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    // Each case ends with break. Without it, control would fall into the next case
                    // and could overwrite this row's colour with another signal's state.
                    break;
                // Reads the machine-room check flag. EscalatorAdapter reads this same flag at its
                // position 0, but with a different rule for values other than "1".
                case 1:
                    /**
                     * 机房检查
                     */
                    if ("1".equals(signalBean.getIsMachineRoomCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMachineRoomCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Reads the IP-cabinet check flag with the same red/black rule. Unknown values
                // leave the colour unchanged.
                case 2:
                    /**
                     * 控制柜检查
                     */
                    if ("1".equals(signalBean.getIsIPCabinetCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsIPCabinetCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The car-top check row follows the same three-way outcome: red for "1", black for
                // "0", untouched otherwise.
                case 3:
                    /**
                     * 轿顶检查
                     */
                    if ("1".equals(signalBean.getIsCarTopCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsCarTopCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The pit check flag goes through the same string comparison. A missing value
                // leaves the row as it was.
                case 4:
                    /**
                     * 底坑检查
                     */
                    if ("1".equals(signalBean.getIsPitCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsPitCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Position 5 is the last mapped check. A sixth label at position 6 would be listed
                // but never coloured.
                case 5:
                    /**
                     * 终端检查
                     */
                    if ("1".equals(signalBean.getIsTerminalCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsTerminalCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // Replacing the bean, even with null, affects every row at once, because all cases
            // read this single field. After null, later bindings write labels only and stop
            // colouring.
            this.signalBean = signalBean;

            // Invalidating makes the list bind its rows again, so convert runs against the new
            // bean. Without this call, the old colours stay on screen until the rows are bound
            // again for some other reason.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours six main-door labels from string flags. The order is open signal, close signal, OLS,
     * CLS, light curtain and safety touch board at positions 0 to 5.
     */
    public static class MainDoorAdapter extends CommonLvAdapter<String> {
        /**
         * This is the snapshot all rows read. Assigning it directly skips the list refresh that
         * setSignalBean performs.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Does no setup beyond the base adapter. Labels and layout are fixed from construction on,
         * and only the bean changes later.
         */
        public MainDoorAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Writes the label first, then colours it only when a bean exists and the position has a
         * case.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // Returning here keeps the label readable while no signal data has arrived. The text
            // colour is left to the layout or to an earlier binding.
            if (signalBean == null) {
                return;
            }

            // The switch cases decide which flag each row shows. Reordering the labels without
            // changing the cases would pair names with the wrong signals.
            switch (position) {
                // Open signal: "1" turns the row red, "0" turns it black, and any other value,
                // including null, changes nothing.
                case 0:
                    /**
                     * 主门开门信号
                     */
                    if ("1".equals(signalBean.getIsMainDoorOpenSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainDoorOpenSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The close signal uses the same literal-first comparison, so a null flag cannot
                // throw here.
                case 1:
                    /**
                     * 主门关门信号
                     */
                    if ("1".equals(signalBean.getIsMainDoorCloseSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainDoorCloseSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // OLS is at position 2 here, while SubDoorAdapter reads OLS at position 3. Each
                // label list has to follow its own adapter's order.
                case 2:
                    /**
                     * 主门 OLS 信号
                     */
                    if ("1".equals(signalBean.getIsMainOLS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainOLS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // CLS is at position 3 for the main door, the reverse of the sub door's order.
                case 3:
                    /**
                     * 主门 CLS 信号
                     */
                    if ("1".equals(signalBean.getIsMainCLS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainCLS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The light-curtain flag follows the same red/black rule. Unknown values leave the
                // row's colour as it was.
                case 4:
                    /**
                     * 主门光幕信号
                     */
                    if ("1".equals(signalBean.getIsMainScreen())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainScreen())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The safety touch board is the last mapped main-door position. Labels past index
                // 5 stay uncoloured.
                case 5:
                    /**
                     * 主门安全触板信号
                     */
                    if ("1".equals(signalBean.getIsMainSefyTouchBoard())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsMainSefyTouchBoard())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // Storing the bean alone does not redraw anything. The invalidation below is what
            // makes the new values visible.
            this.signalBean = signalBean;

            // Every visible row is bound again, so all six flags are re-read from the new bean in
            // one pass.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours six sub-door labels. Positions 0 to 5 read open, close, CLS, OLS, light curtain and
     * safety touch board, with CLS and OLS swapped relative to the main door.
     */
    public static class SubDoorAdapter extends CommonLvAdapter<String> {
        /**
         * Shared by all rows. Direct assignment changes later bindings without refreshing rows
         * already shown.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Takes the same three arguments as every adapter in this class and does nothing else.
         */
        public SubDoorAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * The label is set before the null check, so the names always appear. Colour comes only
         * from the bean.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // Without a bean, no comparison can run, so the method stops after writing the label.
            if (signalBean == null) {
                return;
            }

            // Positions outside 0 to 5 match no case and leave the row's colour unchanged.
            switch (position) {
                // Sub-door open signal: red for "1", black for "0", untouched for any other value.
                case 0:
                    /**
                     * 副门开门信号
                     */
                    if ("1".equals(signalBean.getIsSubDoorOpenSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubDoorOpenSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The close signal follows the same rule. A null flag fails both equals tests
                // without throwing.
                case 1:
                    /**
                     * 副门关门信号
                     */
                    if ("1".equals(signalBean.getIsSubDoorCloseSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubDoorCloseSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Position 2 reads CLS here. A label list ordered like the main door's would show
                // "OLS" on this row.
                case 2:
                    /**
                     * 副门 CLS 信号
                     */
                    if ("1".equals(signalBean.getIsSubCLS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubCLS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Position 3 reads OLS, completing the swap relative to MainDoorAdapter.
                case 3:
                    /**
                     * 副门 OLS 信号
                     */
                    if ("1".equals(signalBean.getIsSubOLS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubOLS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The light-curtain flag uses the same three-way outcome as the other door rows.
                case 4:
                    /**
                     * 副门光幕信号
                     */
                    if ("1".equals(signalBean.getIsSubScreen())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubScreen())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The safety touch board at position 5 is the last mapped sub-door row.
                case 5:
                    /**
                     * 副门安全触板信号
                     */
                    if ("1".equals(signalBean.getIsSubSefyTouchBoard())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSubSefyTouchBoard())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // The new bean replaces the old one for all six rows. Null makes later bindings skip
            // colouring.
            this.signalBean = signalBean;

            // Invalidating makes convert run again for each visible row against the stored bean.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours four door-lock and bypass labels: car door lock, hall door lock and door bypass
     * inputs 1 and 2 at positions 0 to 3.
     */
    public static class DoorAdapter extends CommonLvAdapter<String> {
        /**
         * Snapshot read by all four rows. Use setSignalBean rather than assigning it directly, so
         * rows already on screen are refreshed.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Passes its arguments to the base adapter unchanged.
         */
        public DoorAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Writes the label, then colours it only for positions 0 to 3 when a bean is present.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // A null bean leaves all four rows showing names in their current colour.
            if (signalBean == null) {
                return;
            }

            // Only four cases exist. With a longer label list, the extra rows are displayed but
            // never coloured.
            switch (position) {
                // Car door lock: "1" gives red, "0" gives black, and other values leave the colour
                // unchanged.
                case 0:
                    /**
                     * 轿门锁信号
                     */
                    if ("1".equals(signalBean.getIsCarDoorLockSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsCarDoorLockSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The hall door lock uses the same string test. A null flag is treated like an
                // unknown value.
                case 1:
                    /**
                     * 厅门锁信号
                     */
                    if ("1".equals(signalBean.getIsHallDoorLockSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsHallDoorLockSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Door bypass input 1 follows the same red/black rule.
                case 2:
                    /**
                     * 门旁路1
                     */
                    if ("1".equals(signalBean.getIsDoorBypassInput1())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsDoorBypassInput1())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Door bypass input 2 is the last mapped position in this adapter.
                case 3:
                    /**
                     * 门旁路2
                     */
                    if ("1".equals(signalBean.getIsDoorBypassInput2())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsDoorBypassInput2())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // Swapping the bean affects all four rows together, because every case reads this one
            // field.
            this.signalBean = signalBean;

            // Triggers a new binding of the visible rows so the lock and bypass colours match the
            // new bean.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours seven status labels: car call, hall call, fire, driver, door zone, special function
     * and overload at positions 0 to 6.
     */
    public static class StatusAdapter extends CommonLvAdapter<String> {
        /**
         * The one bean all seven rows compare against. It is null until a snapshot arrives.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * No setup beyond the base class.
         */
        public StatusAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Writes the label, then applies the colour rule for the row's position when data exists.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // Before any bean arrives, the rows show names only.
            if (signalBean == null) {
                return;
            }

            // The seven cases run from 0 to 6. A label at index 7 or beyond gets no colour.
            switch (position) {
                // Car call flag: red when "1", black when "0", otherwise unchanged.
                case 0:
                    /**
                     * 轿内指令
                     */
                    if ("1".equals(signalBean.getIsCarCall())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsCarCall())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The hall call flag follows the same rule.
                case 1:
                    /**
                     * 厅外召唤
                     */
                    if ("1".equals(signalBean.getIsHallCall())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsHallCall())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The fire flag uses the same literal-first comparison, so null cannot throw.
                case 2:
                    /**
                     * 消防信号
                     */
                    if ("1".equals(signalBean.getIsFire())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsFire())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The driver flag shows red when "1" and black when "0".
                case 3:
                    /**
                     * 司机状态
                     */
                    if ("1".equals(signalBean.getIsDriver())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsDriver())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The door zone flag follows the same three-way outcome.
                case 4:
                    /**
                     * 门区信号
                     */
                    if ("1".equals(signalBean.getIsDoorZoneSignal())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsDoorZoneSignal())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Special function: "1" means a special function is active and shows red, "0"
                // shows black.
                case 5:
                    /**
                     * 特殊功能
                     */
                    if ("1".equals(signalBean.getIsSpecific())) {
                        /**
                         * 有特殊功能
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpecific())) {
                        /**
                         * 无特殊功能
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Overload: "1" marks an overloaded state in red, "0" shows black, and any other
                // value leaves the row as it was.
                case 6:
                    /**
                     * 超载功能
                     */
                    if ("1".equals(signalBean.getIsOverCarry())) {
                        /**
                         * 超载
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsOverCarry())) {
                        /**
                         * 无超载
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // One assignment updates the source for all seven rows. null stops colouring on the
            // next binding.
            this.signalBean = signalBean;

            // Rebinds the visible rows so each status flag is re-read from the new bean.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours nine run-state labels: up, down, upper and lower limit switches, hardware and
     * software safety circuits, floor check, self-rescue run, and self-rescue after power loss, at
     * positions 0 to 8.
     */
    public static class RunningAdapter extends CommonLvAdapter<String> {
        /**
         * Shared snapshot for all nine rows. Set it through setSignalBean so the list is
         * refreshed.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Passes its arguments to the base adapter without changes.
         */
        public RunningAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Writes the label before the null check, so all nine names appear without data.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // With no bean, colouring is skipped and the row keeps its current colour.
            if (signalBean == null) {
                return;
            }

            // Nine cases, 0 to 8. Any later label position is shown but never coloured.
            switch (position) {
                // Up signal: "1" gives red, but "0" gives gray_67717e rather than black. An
                // inactive up row therefore looks different from the inactive down row at position
                // 1.
                case 0:
                    /**
                     * 上行信号
                     */
                    if ("1".equals(signalBean.getIsRunUp())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsRunUp())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.gray_67717e));
                    }
                    break;
                // The down signal uses black for "0", like every other inactive row in this
                // adapter.
                case 1:
                    /**
                     * 下行信号
                     */
                    if ("1".equals(signalBean.getIsRunDown())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsRunDown())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Upper limit switch flag: red for "1", black for "0", unchanged for anything
                // else.
                case 2:
                    /**
                     * 上限位动作
                     */
                    if ("1".equals(signalBean.getIsULS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsULS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The lower limit switch flag follows the same rule.
                case 3:
                    /**
                     * 下限位动作
                     */
                    if ("1".equals(signalBean.getIsDLS())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsDLS())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Reads the string getter getIsHardvareSafety, spelled as it stands.
                // EscalatorAdapter instead reads the integer getHardwareSafety.
                case 4:
                    /**
                     * 硬件安全回路
                     */
                    if ("1".equals(signalBean.getIsHardvareSafety())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsHardvareSafety())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The software safety flag, read through getIsSoftvareSafety, follows the same
                // red/black rule.
                case 5:
                    /**
                     * 软件安全回路
                     */
                    if ("1".equals(signalBean.getIsSoftvareSafety())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSoftvareSafety())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The floor check flag follows the same three-way outcome.
                case 6:
                    /**
                     * 停站确认
                     */
                    if ("1".equals(signalBean.getIsFloorCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsFloorCheck())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The self-rescue run flag is read through getIsSeftSavedRun, spelled as it
                // stands.
                case 7:
                    /**
                     * 自救运行
                     */
                    if ("1".equals(signalBean.getIsSeftSavedRun())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSeftSavedRun())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Position 8 is the last mapped row: self-rescue after power loss, read through
                // getIsPowerOffAndSeftSaved.
                case 8:
                    /**
                     * 停电自救运行
                     */
                    if ("1".equals(signalBean.getIsPowerOffAndSeftSaved())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsPowerOffAndSeftSaved())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // The stored bean feeds all nine rows. Replacing it with null leaves later bindings
            // uncoloured.
            this.signalBean = signalBean;

            // Forces convert to run again for the visible rows, so the run-state colours follow
            // the new snapshot.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours six slowdown labels: up-direction levels 1 to 3 at positions 0 to 2, then
     * down-direction levels 1 to 3 at positions 3 to 5.
     */
    public static class StopAdapter extends CommonLvAdapter<String> {
        /**
         * The single snapshot read by every slowdown row.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Does no setup beyond the base class.
         */
        public StopAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * The label is always written. The colour is applied only when the bean is set and the
         * position is 0 to 5.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // Without data, the rows show names in their existing colour.
            if (signalBean == null) {
                return;
            }

            // Up and down levels are split by index. Position 4, for example, reads the
            // down-direction level 2 flag.
            switch (position) {
                // Up-direction level 1: red for "1", black for "0", unchanged otherwise.
                case 0:
                    /**
                     * 上行1级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToUpClass1())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToUpClass1())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Up-direction level 2 follows the same rule.
                case 1:
                    /**
                     * 上行2级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToUpClass2())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToUpClass2())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Up-direction level 3 is the last of the up group.
                case 2:
                    /**
                     * 上行3级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToUpClass3())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToUpClass3())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Position 3 starts the down group, with level 1.
                case 3:
                    /**
                     * 下行1级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToDownClass1())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToDownClass1())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Down-direction level 2 follows the same string comparison.
                case 4:
                    /**
                     * 下行2级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToDownClass2())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToDownClass2())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Down-direction level 3 is the last mapped slowdown row.
                case 5:
                    /**
                     * 下行3级减速
                     */
                    if ("1".equals(signalBean.getIsSpeedDownToDownClass3())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else if ("0".equals(signalBean.getIsSpeedDownToDownClass3())) {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // All six slowdown rows switch to the new bean together.
            this.signalBean = signalBean;

            // Rebinds the visible rows so the slowdown colours reflect the new snapshot.
            notifyDataSetInvalidated();
        }
    }

    /**
     * Colours four escalator labels: machine-room check, hardware safety, up direction and down
     * direction at positions 0 to 3. Once a bean is set, each mapped row always gets red or black,
     * because every test ends in a plain else.
     */
    public static class EscalatorAdapter extends CommonLvAdapter<String> {
        /**
         * Shared snapshot read by all four rows.
         */
        public ElevatorRealTimeSignalBean signalBean;

        /**
         * Passes its arguments to the base adapter unchanged.
         */
        public EscalatorAdapter(Context mContext, int itemLayoutId, List<String> mDatas) {
            super(mContext, itemLayoutId, mDatas);
        }

        /**
         * Writes the label first, then colours the row when a bean exists.
         */
        @Override
        public void convert(ViewHolderLv viewHolder, String data, int position) {
            viewHolder.setText(R.id.tv_name, data);
            // This null check is the only case in this adapter where a mapped row keeps its
            // previous colour.
            if (signalBean == null) {
                return;
            }

            // Positions beyond 3 match no case and are left uncoloured.
            switch (position) {
                // Unlike CheckAdapter, any value other than "1" turns the row black, so null or an
                // unexpected string reads as inactive instead of leaving the old colour.
                case 0:
                    /**
                     * 机房检查
                     */
                    if ("1".equals(signalBean.getIsMachineRoomCheck())) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // Compares the integer getHardwareSafety with 1. Example: 1 gives red, while 0 or
                // 2 both give black.
                case 1:
                    /**
                     * 硬件保护
                     */
                    if (signalBean.getHardwareSafety() == 1) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The up direction comes from the integer getCarUpDisplay. Only 1 counts as
                // active.
                case 2:
                    /**
                     * 上行方向
                     */
                    if (signalBean.getCarUpDisplay() == 1) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
                // The down direction comes from getCarDownDisplay with the same rule: 1 gives red,
                // anything else black.
                case 3:
                    /**
                     * 下行方向
                     */
                    if (signalBean.getCarDownDisplay() == 1) {
                        /**
                         * 有效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_text_common));
                    } else {
                        /**
                         * 无效
                         */
                        viewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                    }
                    break;
            }
        }

        /**
         * 设置 总线 信息
         */
        public void setSignalBean(ElevatorRealTimeSignalBean signalBean) {
            // All four escalator rows read the new bean on their next binding.
            this.signalBean = signalBean;

            // Makes the list bind its rows again, so the escalator colours follow the new snapshot
            // right away.
            notifyDataSetInvalidated();
        }
    }

    /**
     * 显示 电梯基础信息
     */
    public void showElevatorInfo(Context context, ElevatorControlDetailBean detailBean) {
        // Joins ten "label：value" lines, with two newlines between entries so a blank line
        // separates them. String concatenation turns a null getter result into the text "null"
        // instead of failing, but a null detailBean throws before the dialog appears. Example:
        // device number D1 and port 12 make the text end with "终端编号：D1\n\n端口号：12".
        String elevatorInfo = "控制系统：" + detailBean.getControlSystemName() +
                "\n\n电梯编号：" + detailBean.getElevatorId() +
                "\n\n项目名称：" + detailBean.getHouseName() +
                "\n\n楼盘：" + detailBean.getCommunityName() +
                "\n\n楼栋：" + detailBean.getBuildName() +
                "\n\n电梯类型：" + detailBean.getElevatorTitle() +
                "\n\n电梯品牌：" + detailBean.getBrandName() +
                "\n\n电梯型号：" + detailBean.getElevatorTypeName() +
                "\n\n终端编号：" + detailBean.getDeviceNum() +
                "\n\n端口号：" + detailBean.getDevicePort();

        // DialogUtil is reached through its Kotlin Companion getInstance. The caller's context, a
        // fixed title and the built text are handed to showInfoDialog.
        DialogUtil.Companion.getInstance().showInfoDialog(context, "电梯基础信息", elevatorInfo);
    }
}
