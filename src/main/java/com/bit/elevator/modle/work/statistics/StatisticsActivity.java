/*
 * Shows one of nine statistics fragments in a single container, switches between them from a
 * title-bar popup, and broadcasts a chosen date range. initView sets up the title bar, takes the
 * fragment manager and opens tab 0. A title click opens PopupStatistics; picking an item updates
 * tabIndex and the title, then setTabSelection hides every created fragment and adds or shows the
 * chosen one in one transaction. The right icon opens DateSelectActivity, and a matching result
 * becomes a StatisticsEvent tagged with tabIndex and posted on the default EventBus.
 */
package com.bit.elevator.modle.work.statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityStatisticsBinding;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.fragment.CommunityStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.ContractStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.CustomerStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.ElevatorStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.EmployeeStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.ReceiptStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.RepairStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.TerminalStatisticsFragment;
import com.bit.elevator.modle.work.statistics.fragment.WearingPartsStatisticsFragment;
import com.bit.elevator.modle.work.statistics.view.PopupStatistics;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.enums.PopupPosition;

import org.greenrobot.eventbus.EventBus;

/**
 * 统计首页
 */
public class StatisticsActivity extends BaseBindingActivity<ActivityStatisticsBinding> {

    //碎片管理类
    public FragmentManager fragmentManager;

    //碎片
    public CustomerStatisticsFragment customerFragment;
    /**
     * Each fragment field stays null until its tab is first selected, and is then kept so later
     * switches reuse the same instance; note that the switch index order (1 community, 2 elevator)
     * differs from this declaration order.
     */
    public ElevatorStatisticsFragment elevatorFragment;
    public CommunityStatisticsFragment communityFragment;
    public RepairStatisticsFragment repairFragment;
    public TerminalStatisticsFragment terminalFragment;
    public WearingPartsStatisticsFragment wearingPartsFragment;
    public ContractStatisticsFragment contractFragment;
    public ReceiptStatisticsFragment receiptFragment;
    public EmployeeStatisticsFragment employeeFragment;
    /**
     * Current tab in the range 0 to 8; it is handed to the popup when it opens and stamped on
     * every date-range event.
     */
    public int tabIndex = 0;

    @NonNull
    @Override
    public ActivityStatisticsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityStatisticsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // The starting title matches tab 0, which is opened at the end of this method.
        binding.titleBarView.setTvTitleText("客户统计");
        binding.titleBarView.setTitleDrawable(R.drawable.ic_arrow_down, 2, 8);
        binding.titleBarView.setLeftOnClickListener(this::onLeftClick);
        binding.titleBarView.setTitleOnClickListener(this::onTitleClick);
        binding.titleBarView.setIvRightImage(R.drawable.ic_date);
        binding.titleBarView.setRightOnClickListener(this::onRightClick);

        // Must be assigned before setTabSelection runs, since that method begins a transaction on
        // it.
        fragmentManager = getSupportFragmentManager();

        setTabSelection(0);
    }

    private void onLeftClick(View view) {
        finish();
    }

    private void onTitleClick(View view) {
        showTitlePopup();
    }

    private void onRightClick(View view) {
        Intent intent = new Intent(this, DateSelectActivity.class);
        // Request code 1000 is the one onActivityResult checks before reading the chosen dates.
        startActivityForResult(intent, 1000);
    }

    private void showTitlePopup() {
        PopupStatistics popupManual = new PopupStatistics(this, tabIndex, new PopupStatistics.PopupCallback() {
            @Override
            public void onVisibilityChanged(boolean isShow) {
                // The title arrow points up while the popup is open and back down once it closes.
                if (isShow) {
                    binding.titleBarView.setTitleDrawable(R.drawable.ic_arrow_up, 2, 8);
                } else {
                    binding.titleBarView.setTitleDrawable(R.drawable.ic_arrow_down, 2, 8);
                }
            }

            @Override
            public void onItemSelected(int position, String name) {
                // The popup position is used directly as the fragment index, so the popup's item
                // order must match the switch cases in setTabSelection.
                tabIndex = position;
                binding.titleBarView.setTvTitleText(name);
                setTabSelection(tabIndex);
            }
        });
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.titleBarView, popupManual, PopupPosition.Bottom);
    }

    //设置选中的项
    private void setTabSelection(int index) {
        FragmentTransaction transaction= fragmentManager.beginTransaction();
        // Hiding all created fragments first leaves only the chosen one visible; for example,
        // going from tab 0 to tab 3 hides the customer fragment and adds the repair fragment in
        // the same transaction.
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                // The first selection creates the fragment and adds it to R.id.content; later
                // selections only show the stored instance, so each fragment is added once per
                // activity instance.
                if(customerFragment == null) {
                    customerFragment = CustomerStatisticsFragment.newInstance();
                    transaction.add(R.id.content,customerFragment);
                } else {
                    transaction.show(customerFragment);
                }
                break;
            case 1:
                if(communityFragment == null) {
                    communityFragment = CommunityStatisticsFragment.newInstance();
                    transaction.add(R.id.content,communityFragment);
                } else {
                    transaction.show(communityFragment);
                }
                break;
            case 2:
                if(elevatorFragment == null) {
                    elevatorFragment = ElevatorStatisticsFragment.newInstance();
                    transaction.add(R.id.content,elevatorFragment);
                } else {
                    transaction.show(elevatorFragment);
                }
                break;
            case 3:
                if(repairFragment == null) {
                    repairFragment = RepairStatisticsFragment.newInstance();
                    transaction.add(R.id.content,repairFragment);
                } else {
                    transaction.show(repairFragment);
                }
                break;
            case 4:
                if(terminalFragment == null) {
                    terminalFragment = TerminalStatisticsFragment.newInstance();
                    transaction.add(R.id.content,terminalFragment);
                } else {
                    transaction.show(terminalFragment);
                }
                break;
            case 5:
                if(wearingPartsFragment == null) {
                    wearingPartsFragment = WearingPartsStatisticsFragment.newInstance();
                    transaction.add(R.id.content,wearingPartsFragment);
                } else {
                    transaction.show(wearingPartsFragment);
                }
                break;
            case 6:
                if(contractFragment == null) {
                    contractFragment = ContractStatisticsFragment.newInstance();
                    transaction.add(R.id.content,contractFragment);
                } else {
                    transaction.show(contractFragment);
                }
                break;
            case 7:
                if(receiptFragment == null) {
                    receiptFragment = ReceiptStatisticsFragment.newInstance();
                    transaction.add(R.id.content,receiptFragment);
                } else {
                    transaction.show(receiptFragment);
                }
                break;
            case 8:
                if(employeeFragment == null) {
                    employeeFragment = EmployeeStatisticsFragment.newInstance();
                    transaction.add(R.id.content,employeeFragment);
                } else {
                    transaction.show(employeeFragment);
                }
                break;
            // An index outside 0 to 8 still hides every fragment and commits, leaving the
            // container with nothing visible.
            default:
                break;
        }
        // Hide, add and show calls take effect together when this transaction is committed.
        transaction.commit();
    }
    /**
     * Only fragments that have been created are hidden, because the null checks skip tabs that
     * were never opened.
     */
    public final void hideAllFragments(FragmentTransaction transaction){
        if(customerFragment != null) {
            transaction.hide(customerFragment);
        }
        if(elevatorFragment != null) {
            transaction.hide(elevatorFragment);
        }
        if(communityFragment != null) {
            transaction.hide(communityFragment);
        }
        if(repairFragment != null) {
            transaction.hide(repairFragment);
        }
        if(terminalFragment != null) {
            transaction.hide(terminalFragment);
        }
        if(wearingPartsFragment != null) {
            transaction.hide(wearingPartsFragment);
        }
        if(contractFragment != null) {
            transaction.hide(contractFragment);
        }
        if(receiptFragment != null) {
            transaction.hide(receiptFragment);
        }
        if(employeeFragment != null) {
            transaction.hide(employeeFragment);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2000 for request 1000 is handled; any other result, including a
        // cancelled date picker, is ignored.
        if(requestCode == 1000 && resultCode == 2000) {
            // Either time reads as 0 if the result intent lacks that extra.
            long startTime = data.getLongExtra("select_time_start", 0);
            long endTime = data.getLongExtra("select_time_end", 0);
            // The event records the current tabIndex, so subscribers can tell which tab the date
            // range was picked for.
            StatisticsEvent event = new StatisticsEvent(true);
            event.setIndex(tabIndex);
            event.setStartTime(startTime);
            event.setEndTime(endTime);
            // Delivered to whatever subscribers are registered on the default bus.
            EventBus.getDefault().post(event);
        }
    }
}
