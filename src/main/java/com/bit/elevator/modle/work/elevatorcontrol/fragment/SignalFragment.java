/*
 * Shows one lift's live on/off signals as grids of text labels, and each label's text turns red or
 * black to match the state of the signal it stands for. newInstance stores a type number in the
 * fragment arguments. init reads that number, subscribes to the default EventBus, and fills either
 * seven grids (type 1) or a single escalator grid (type 2); each grid's labels come from a
 * string-array resource. Every RealTimeSignalEvent, delivered on the main thread, hands the same
 * bean to each adapter of the active type. Each adapter stores the bean and invalidates its grid,
 * so convert repaints every label. A label's position in its list decides which bean field it
 * mirrors, and onDestroy ends the subscription that init opened.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.modle.work.bean.ElevatorRealTimeSignalBean;
import com.bit.elevator.modle.work.eventbus.RealTimeSignalEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns the bound views and one adapter per grid. Only the adapters for the active type are ever
 * created; the others stay null for the fragment's whole life.
 */
public class SignalFragment extends BaseFragment {
    /**
     * Container for the seven type 1 grids. This code only ever sets it to VISIBLE, and only when
     * elevatorType is 1.
     */
    @BindView(R.id.ll_elevator_type_1)
    LinearLayout ll_elevator_type_1;


    /**
     * The seven grids below are shown for type 1. ButterKnife injects each one by view id.
     * initRecyclerView pairs each grid with the adapter of matching name, and that adapter is what
     * decides which bean field each cell shows.
     */
    @BindView(R.id.gv_running_status)
    CustomGridView gv_running_status;
    @BindView(R.id.gv_status_signal)
    CustomGridView gv_status_signal;
    @BindView(R.id.gv_door_signal)
    CustomGridView gv_door_signal;
    @BindView(R.id.gv_maindoor_signal)
    CustomGridView gv_maindoor_signal;
    @BindView(R.id.gv_subdoor_signal)
    CustomGridView gv_subdoor_signal;
    @BindView(R.id.gv_stop_signal)
    CustomGridView gv_stop_signal;
    @BindView(R.id.gv_check_signal)
    CustomGridView gv_check_signal;

    /**
     * Container for the escalator grid. This code makes it VISIBLE only when elevatorType is 2.
     */
    @BindView(R.id.ll_elevator_type_2)
    LinearLayout ll_elevator_type_2;

    /**
     * The single grid used for type 2, filled by EscalatorAdapter.
     */
    @BindView(R.id.gv_escalator_signal)
    CustomGridView gv_escalator_signal;

    /**
     * Each adapter keeps its own reference to the latest bean. These fields are null until
     * initRecyclerView runs. The five adapters here, plus stopAdapter and checkAdapter, are
     * created only for type 1.
     */
    private RunningAdapter runningAdapter;
    private StatusAdapter statusAdapter;
    private MainDoorAdapter  mainDoorAdapter;
    private SubDoorAdapter  subDoorAdapter;
    private DoorAdapter doorAdapter;

    private StopAdapter stopAdapter;
    private CheckAdapter  checkAdapter;
    /**
     * Created only for type 2. It stays null under type 1, so updateEvent must never reach it
     * then.
     */
    private EscalatorAdapter escalatorAdapter;

    /**
     * Bundle key written by newInstance and read by init. If the two sides ever used different
     * keys, init would quietly fall back to type 1.
     */
    private static final String ELEVATOR_TYPE = "ELEVATOR_TYPE";
    /**
     * 1 selects the seven elevator grids and 2 selects the escalator grid. Any other value creates
     * no adapter, shows neither container, and makes updateEvent ignore every event.
     */
    private int elevatorType;

    /**
     * Puts the type into the fragment arguments rather than a constructor parameter. The framework
     * keeps a fragment's arguments when it recreates the fragment, so init can still read the type
     * afterwards.
     */
    public static SignalFragment newInstance(int elevatorType) {
        SignalFragment fragment = new SignalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ELEVATOR_TYPE, elevatorType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The inflated layout must contain both containers and all eight grid ids, because the fields
     * above are bound regardless of type.
     */
    @Override
    protected int getLayoutResourceId() {

        return R.layout.fragment_signal;
    }

    /**
     * Runs the setup in a fixed order: read the type, subscribe, then build the adapters for that
     * type.
     */
    @Override
    protected void init(View rootView) {

        // Falls back to 1 when the key is missing. If the fragment was created without any
        // arguments, getArguments() returns null and this line throws, so creation should go
        // through newInstance.
        elevatorType = getArguments().getInt(ELEVATOR_TYPE, 1);
        // Pairs with the unregister call in onDestroy. EventBus throws if the same instance
        // registers twice, so this must run only once per instance.
        EventBus.getDefault().register(this);
        // Builds the adapters that updateEvent later dereferences. For the active type, they must
        // exist before any event reaches this fragment.
        initRecyclerView();


    }


    /**
     * MAIN mode delivers events on the UI thread no matter which thread posted them. That is why
     * the adapters may invalidate their grids directly in this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RealTimeSignalEvent event) {

        // The same bean reference goes to every adapter below, and each adapter keeps it until the
        // next event replaces it.
        ElevatorRealTimeSignalBean realTimeSignalBean = event.getRealTimeSignalBean();
        // Dispatches by the type fixed in init. For example, with type 1 all seven adapters
        // receive the bean and escalatorAdapter, which is null, is never touched. With type 2,
        // only escalatorAdapter receives it.
        if (elevatorType == 1) {
            runningAdapter.updataStatus(realTimeSignalBean);
            statusAdapter.updataStatus(realTimeSignalBean);
            doorAdapter.updataStatus(realTimeSignalBean);
            mainDoorAdapter.updataStatus(realTimeSignalBean);
            subDoorAdapter.updataStatus(realTimeSignalBean);
            stopAdapter.updataStatus(realTimeSignalBean);
            checkAdapter.updataStatus(realTimeSignalBean);
        } else if (elevatorType == 2) {
            escalatorAdapter.updataStatus(realTimeSignalBean);
        }
    }


    /**
     * Chooses which container to show and attaches the matching adapters to their grids. It does
     * nothing for types other than 1 and 2.
     */
    private void initRecyclerView() {
        if (elevatorType == 1){
            ll_elevator_type_1.setVisibility(View.VISIBLE);
            // Each list keeps its resource order. convert uses an item's index in this list as the
            // switch case, so reordering a string array changes which signal each label shows.
            List<String> runningList = Arrays.asList(mActivity.getResources().getStringArray(R.array.running_signal));
            List<String> statusList = Arrays.asList(mActivity.getResources().getStringArray(R.array.status_signal));
            List<String> doorList = Arrays.asList(mActivity.getResources().getStringArray(R.array.door_signal));
            List<String> mainDoorList = Arrays.asList(mActivity.getResources().getStringArray(R.array.maindoor_signal));
            List<String> subDoorList = Arrays.asList(mActivity.getResources().getStringArray(R.array.subdoor_signal));
            List<String> stopList = Arrays.asList(mActivity.getResources().getStringArray(R.array.stop_signal));
            List<String> checkList = Arrays.asList(mActivity.getResources().getStringArray(R.array.check_signal));
            // Every adapter uses the same cell layout, which must contain a tv_name view because
            // convert writes both text and colour to that id.
            runningAdapter = new RunningAdapter(getActivity(), R.layout.work_item_signal_text, runningList);
            statusAdapter = new StatusAdapter(getActivity(), R.layout.work_item_signal_text, statusList);
            doorAdapter = new DoorAdapter(getActivity(), R.layout.work_item_signal_text, doorList);
            mainDoorAdapter = new MainDoorAdapter(getActivity(), R.layout.work_item_signal_text, mainDoorList);
            subDoorAdapter = new SubDoorAdapter(getActivity(), R.layout.work_item_signal_text, subDoorList);
            stopAdapter = new StopAdapter(getActivity(), R.layout.work_item_signal_text, stopList);
            checkAdapter = new CheckAdapter(getActivity(), R.layout.work_item_signal_text, checkList);
            // Attached before any bean exists, so the first draw shows only the labels, in the
            // colour the cell layout defines.
            gv_running_status.setAdapter(runningAdapter);
            gv_status_signal.setAdapter(statusAdapter);
            gv_door_signal.setAdapter(doorAdapter);
            gv_maindoor_signal.setAdapter(mainDoorAdapter);
            gv_subdoor_signal.setAdapter(subDoorAdapter);
            gv_stop_signal.setAdapter(stopAdapter);
            gv_check_signal.setAdapter(checkAdapter);
        }else if (elevatorType == 2){
            // Shows the escalator container; ll_elevator_type_1 is left untouched here.
            ll_elevator_type_2.setVisibility(View.VISIBLE);
            // Its order has to match the four cases in EscalatorAdapter.convert.
            List<String> escalatorList = Arrays.asList(mActivity.getResources().getStringArray(R.array.escalator_signal));
            escalatorAdapter = new EscalatorAdapter(getActivity(), R.layout.work_item_signal_text, escalatorList);
            gv_escalator_signal.setAdapter(escalatorAdapter);
        }



    }




    /**
     * Drives the grid built from R.array.running_signal. Its cases cover positions 0 to 8, and
     * each position mirrors one string field of the bean.
     */
    private class RunningAdapter extends CommonLvAdapter<String> {
        /**
         * Stays null until the first event, and while it is null convert writes only the label
         * text.
         */
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        RunningAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Replaces the stored bean and invalidates the adapter, so the grid redraws its cells and
         * convert runs again with the new values.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }

        /**
         * Called for each visible cell, with layoutPosition as the cell's index in the string
         * list.
         */
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            // The label is written on every call, even when no bean has arrived yet.
            viewHolder.setText(R.id.tv_name, item);

               // With no bean yet, the label keeps the colour it already had.
               if (null!= realTimeSignalBean){
                   // The rule for each case: "1" paints the label red and "0" paints it black. Any
                   // other value, including null, leaves the current colour unchanged. For
                   // example, if getIsRunUp() returns "1", the label at position 0 turns red. If
                   // it later returns "", that label stays red.
                   switch (layoutPosition) {
                       case 0:
                           // Putting the constant first makes equals return false for a null field
                           // instead of throwing.
                           if ("1".equals(realTimeSignalBean.getIsRunUp())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsRunUp())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 1:
                           if ("1".equals(realTimeSignalBean.getIsRunDown())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsRunDown())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 2:
                           if ("1".equals(realTimeSignalBean.getIsULS())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsULS())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 3:
                           if ("1".equals(realTimeSignalBean.getIsDLS())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsDLS())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 4:
                           // Reads getIsHardvareSafety, a different getter from getHardwareSafety,
                           // which EscalatorAdapter reads as a number.
                           if ("1".equals(realTimeSignalBean.getIsHardvareSafety())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsHardvareSafety())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 5:
                           if ("1".equals(realTimeSignalBean.getIsSoftvareSafety())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsSoftvareSafety())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }

                           break;
                       case 6:
                           if ("1".equals(realTimeSignalBean.getIsFloorCheck())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsFloorCheck())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }
                           break;
                       case 7:// 自救运行
                           if ("1".equals(realTimeSignalBean.getIsSeftSavedRun())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsSeftSavedRun())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }
                           break;
                       case 8:// 停电 自救
                           if ("1".equals(realTimeSignalBean.getIsPowerOffAndSeftSaved())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                           }else if ("0".equals(realTimeSignalBean.getIsPowerOffAndSeftSaved())){
                               viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                           }
                           break;
                       // Positions past 8, which occur if the array has more than nine entries,
                       // get text only and no colour.
                       default:
                           break;

                   }


            }
        }
    }


    /**
     * Drives the R.array.status_signal grid. Positions 0 to 6 follow the same "1"/"0" colour rule
     * as RunningAdapter.
     */
    private class StatusAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        StatusAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Stores the newest bean and invalidates the grid so every cell is redrawn.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // Nothing is coloured until the first event delivers a bean.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0: // 内呼
                        // For example, if getIsCarCall() returns "0", the position 0 label becomes
                        // black. If it returns null, the label keeps its previous colour.
                        if ("1".equals(realTimeSignalBean.getIsCarCall())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsCarCall())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 外呼
                        if ("1".equals(realTimeSignalBean.getIsHallCall())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsHallCall())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2:// 消防
                        if ("1".equals(realTimeSignalBean.getIsFire())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsFire())
                                ){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 3: // 司机
                        if ("1".equals(realTimeSignalBean.getIsDriver())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ( "0".equals(realTimeSignalBean.getIsDriver())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 4: // 门区
                        if ("1".equals(realTimeSignalBean.getIsDoorZoneSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsDoorZoneSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 5: // 专用
                        if ("1".equals(realTimeSignalBean.getIsSpecific())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpecific())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 6:// 超载
                        if ("1".equals(realTimeSignalBean.getIsOverCarry())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsOverCarry())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }
                        break;
                    // Any entry past position 6 is left uncoloured.
                    default:
                        break;

                }


            }
        }
    }


    /**
     * Drives the R.array.door_signal grid. Its four cases, 0 to 3, cover the door lock and bypass
     * fields, and any further entries show text only.
     */
    private class DoorAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        DoorAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Same storage and invalidation step as the other adapters; the bean is held per adapter,
         * not read from the fragment.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // Without a bean, only the label text set above is shown.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0: // 轿门锁
                        if ("1".equals(realTimeSignalBean.getIsCarDoorLockSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsCarDoorLockSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 厅门锁
                        if ("1".equals(realTimeSignalBean.getIsHallDoorLockSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsHallDoorLockSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2: // 门旁路输入1
                        // The two bypass inputs are separate getters, so positions 2 and 3 can
                        // show different colours.
                        if ("1".equals(realTimeSignalBean.getIsDoorBypassInput1())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsDoorBypassInput1())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 3: // 门旁路输入2
                        if ("1".equals(realTimeSignalBean.getIsDoorBypassInput2())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsDoorBypassInput2())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    // Entries beyond position 3 never change colour.
                    default:
                        break;

                }


            }
        }
    }



    /**
     * Drives the R.array.maindoor_signal grid, with cases 0 to 5, each reading one main-door field
     * of the bean.
     */
    private class MainDoorAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        MainDoorAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Keeps the newest bean and forces the grid to redraw.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // Labels keep their layout colour until a bean arrives.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0: // 主门开门
                        if ("1".equals(realTimeSignalBean.getIsMainDoorOpenSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainDoorOpenSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 主门关门
                        if ("1".equals(realTimeSignalBean.getIsMainDoorCloseSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainDoorCloseSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2: // 主门OLS
                        // A value that is neither "1" nor "0" leaves this label's colour as it
                        // was.
                        if ("1".equals(realTimeSignalBean.getIsMainOLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainOLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));;
                        }

                        break;
                    case 3: // 主门CLS
                        if ("1".equals(realTimeSignalBean.getIsMainCLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainCLS())) {
                             viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 4: // 主门光幕
                        if ("1".equals(realTimeSignalBean.getIsMainScreen())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainScreen())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 5: // 主门安全触板
                        if ("1".equals(realTimeSignalBean.getIsMainSefyTouchBoard())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMainSefyTouchBoard())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    // Positions beyond 5 get text only.
                    default:
                        break;

                }


            }
        }
    }


    /**
     * Drives the R.array.subdoor_signal grid. Its layout matches MainDoorAdapter position for
     * position, but every case reads a Sub getter, so both arrays must list their signals in the
     * same order.
     */
    private class SubDoorAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        SubDoorAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Stores the bean and invalidates the grid, the same way the main-door adapter does.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // No bean means no colour change.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0: // 辅门开门
                        if ("1".equals(realTimeSignalBean.getIsSubDoorOpenSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubDoorOpenSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 辅门关门
                        if ("1".equals(realTimeSignalBean.getIsSubDoorCloseSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubDoorCloseSignal())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2: // 辅门OLS
                        if ("1".equals(realTimeSignalBean.getIsSubOLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubOLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));;
                        }

                        break;
                    case 3: // 辅门CLS
                        if ("1".equals(realTimeSignalBean.getIsSubCLS())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubCLS())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 4: // 辅门光幕
                        if ("1".equals(realTimeSignalBean.getIsSubScreen())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubScreen())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 5: // 辅门安全触板
                        if ("1".equals(realTimeSignalBean.getIsSubSefyTouchBoard())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSubSefyTouchBoard())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    // Entries after position 5 are not coloured.
                    default:
                        break;

                }


            }
        }
    }

    /**
     * Drives the R.array.stop_signal grid. Positions 0 to 2 read the three getIsSpeedDownToUpClass
     * getters in order, and positions 3 to 5 read the three getIsSpeedDownToDownClass getters.
     */
    private class StopAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        StopAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Replaces the bean and invalidates the grid, so convert repaints all six labels.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // Until the first event, the labels show only their text.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0:
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToUpClass1())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToUpClass1())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1:
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToUpClass2())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToUpClass2())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2:
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToUpClass3())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToUpClass3())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));;
                        }

                        break;
                    case 3:
                        // This is where the list switches from the Up getters to the Down getters,
                        // so the string array must put its three Up entries first.
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToDownClass1())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToDownClass1())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 4:
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToDownClass2())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToDownClass2())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 5:
                        if ("1".equals(realTimeSignalBean.getIsSpeedDownToDownClass3())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsSpeedDownToDownClass3())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    // Any seventh or later entry keeps its text colour unchanged.
                    default:
                        break;

                }


            }
        }
    }


    /**
     * Drives the R.array.check_signal grid. Positions 0 to 5 each mirror one string field of the
     * bean with the "1"/"0" rule.
     */
    private class CheckAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

         CheckAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Keeps the newest bean and invalidates the grid.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }
        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {

            viewHolder.setText(R.id.tv_name, item);

            // Nothing is coloured before the first bean.
            if (null!= realTimeSignalBean){
                switch (layoutPosition) {
                    case 0: // 轿内检修开关
                        if ("1".equals(realTimeSignalBean.getIsCarInsideCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsCarInsideCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 机房检修开关
                        // EscalatorAdapter's position 0 reads the same getter as this case.
                        if ("1".equals(realTimeSignalBean.getIsMachineRoomCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsMachineRoomCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2: // IP柜检修开关
                        if ("1".equals(realTimeSignalBean.getIsIPCabinetCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsIPCabinetCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 3: // 轿顶检修开关
                        if ("1".equals(realTimeSignalBean.getIsCarTopCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsCarTopCheck())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 4: // 底坑检修开关
                        if ("1".equals(realTimeSignalBean.getIsPitCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsPitCheck())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    case 5: // 终端检修开关
                        if ("1".equals(realTimeSignalBean.getIsTerminalCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else if ("0".equals(realTimeSignalBean.getIsTerminalCheck())) {
                            viewHolder.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                        }
                        break;
                    // Positions past 5 get text only.
                    default:
                        break;

                }


            }
        }
    }



    /**
     * Drives the escalator grid used for type 2. Unlike the other adapters, every case paints the
     * label black whenever its value is not the "on" value, so each label is always set to red or
     * black once a bean exists.
     */
    private class EscalatorAdapter extends CommonLvAdapter<String> {
        private  ElevatorRealTimeSignalBean realTimeSignalBean;

        public EscalatorAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }


        /**
         * Stores the bean and invalidates the grid so the four labels are recoloured.
         */
        private void updataStatus( ElevatorRealTimeSignalBean realTimeSignalBean) {
            this.realTimeSignalBean = realTimeSignalBean;
            this.notifyDataSetInvalidated();
        }

        @Override
        protected void convert(ViewHolderLv viewHolder, String item, int layoutPosition) {
            viewHolder.setText(R.id.tv_name, item);
            // Without a bean, the labels keep the colour their layout gives them.
            if (null!=realTimeSignalBean){
                switch (layoutPosition) {
                    case 0:
                        // String test. Any value other than "1", including null or "0", gives
                        // black.
                        if ("1".equals(realTimeSignalBean.getIsMachineRoomCheck())){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else {
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 1: // 硬件安全
                        // Unlike the other cases, this one reads a numeric field and compares it
                        // with 1. For example, 1 gives red, while 0 or 2 gives black.
                        if (realTimeSignalBean.getHardwareSafety() == 1){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else {
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }

                        break;
                    case 2:// 上行
                        // Same numeric rule as case 1: only exactly 1 turns the label red.
                        if (realTimeSignalBean.getCarUpDisplay() == 1){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else {
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }
                        break;
                    case 3:// 下行
                        if (realTimeSignalBean.getCarDownDisplay() == 1){
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.red_text_common));
                        }else {
                            viewHolder.setTextColor(R.id.tv_name,getResources().getColor(R.color.black));
                        }
                        break;
                    // Entries past position 3 are not coloured.
                    default:
                        break;
                }
            }


        }
    }





    /**
     * Cancels the subscription made in init, so no further events reach this fragment or its
     * adapters after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). Keeping this call prevents EventBus from still holding
        // this fragment after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
