/*
 * Lists the people in a video call and lets the user invite maintenance and property staff to it.
 * The host passes in the two staff lists, and each entry is turned into a VideoChatMemberBean row
 * that starts as NotInvite. An invite tap posts a request that uses the declareId read from the
 * arguments; on success the row becomes Inviting and records the time in seconds. A 500 ms timer
 * recomputes every row from roomUserIdList, which the host also sets. Rows whose id and client
 * type are in the room become Invited, Inviting rows fall back after 60 seconds, and all other
 * rows become NotInvite. The adapters are then refreshed on the UI thread.
 */
package com.bit.elevator.modle.videoChat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.Tuple2;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentVideoChatMemberBinding;
import com.bit.elevator.modle.videoChat.adapter.VideoChatCurrentMemberAdapter;
import com.bit.elevator.modle.videoChat.adapter.VideoChatMemberAdapter;
import com.bit.elevator.modle.videoChat.bean.NIMUserBizInfo;
import com.bit.elevator.modle.videoChat.bean.VideoChatMaintainMemberBean;
import com.bit.elevator.modle.videoChat.bean.VideoChatMemberBean;
import com.bit.elevator.modle.videoChat.bean.VideoChatPropertyMemberBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoChatMemberFragment extends BaseBindingFragment<FragmentVideoChatMemberBinding> {
    /**
     * Its item count is what the invite handlers compare with the limit of 6 before sending any
     * invite.
     */
    public final VideoChatCurrentMemberAdapter currentMemberAdapter = new VideoChatCurrentMemberAdapter();
    /**
     * The maintenance and property lists use two separate instances of the same adapter type, so
     * each keeps its own items and positions.
     */
    public final VideoChatMemberAdapter maintainMemberAdapter = new VideoChatMemberAdapter();
    public final VideoChatMemberAdapter propertyMemberAdapter = new VideoChatMemberAdapter();
    /**
     * Argument keys written by newInstance; onCreate reads the declare id back under
     * DECLARE_ID_ARG.
     */
    public static final String FAULT_ID_ARG = "ARG_FAULT_ID";
    public static final String DECLARE_ID_ARG = "ARG_DECLARE_ID";
    /**
     * Compared with a difference of epoch seconds, not milliseconds, because inviteAt is stored in
     * seconds.
     */
    public static final int INVITE_TIMEOUT_SECONDS = 60;
    public String declareId;
    public List<VideoChatMaintainMemberBean> maintainMembers;
    public List<VideoChatPropertyMemberBean> propertyMembers;
    /**
     * Pairs of (user id, client type) currently in the room; it starts empty, so no row counts as
     * Invited until the host calls setRoomUserIdList.
     */
    public List<Tuple2<String, Integer>> roomUserIdList = new ArrayList<>();
    /**
     * Cancelled in onDestroy; its task runs on the Timer's background thread.
     */
    public final Timer inviteTimer = new Timer();

    public static VideoChatMemberFragment newInstance(String faultId, String declareId) {
        VideoChatMemberFragment fragment = new VideoChatMemberFragment();
        Bundle args = new Bundle();
        args.putString(FAULT_ID_ARG, faultId);
        args.putString(DECLARE_ID_ARG, declareId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        setupViews();

        // Only a VideoChatActivity host receives the scroll view; any other host just skips this
        // step.
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof VideoChatActivity) {
            ((VideoChatActivity) activity).setScrollView(getBinding().scrollView);
        }

        // Initial delay 0 and period 500 ms, so statuses are rechecked about twice a second for as
        // long as the fragment lives.
        inviteTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshInviteStatus();
            }
        }, 0, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments declareId stays null, and inviteMaintainMember then returns
            // without sending anything.
            declareId = getArguments().getString(DECLARE_ID_ARG);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();


        // Stops the status refresh so the timer no longer touches the adapters after the fragment
        // is destroyed.
        inviteTimer.cancel();
    }

    @NotNull
    @Override
    public FragmentVideoChatMemberBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoChatMemberBinding.inflate(inflater);
    }

    public List<VideoChatMaintainMemberBean> getMaintainMembers() {
        return maintainMembers;
    }

    public List<VideoChatPropertyMemberBean> getPropertyMembers() {
        return propertyMembers;
    }

    public void setCurrentMemberCount(int count) {
        // Shows the count against the fixed maximum of 6, e.g. 3 gives "（3/6）"; the same 6 is the
        // cap in both invite handlers.
        getBinding().tvCurrentMemberCount.setText(String.format("当前成员（%d/%d）", count, 6));
    }

    /**
     * Expects a non-null list, because the loop iterates it directly; every row is rebuilt as
     * NotInvite with no invite time.
     */
    public void setMaintainMembers(List<VideoChatMaintainMemberBean> maintainMembers) {
        this.maintainMembers = maintainMembers;

        List<VideoChatMemberBean> showMembers = new ArrayList<>();
        for (VideoChatMaintainMemberBean maintainMemberBean : this.maintainMembers) {
            VideoChatMemberBean showMember = new VideoChatMemberBean();
            showMember.setId(maintainMemberBean.getId());
            showMember.setAccid(maintainMemberBean.getAccid());
            showMember.setName(maintainMemberBean.getName());
            showMember.setStatus(VideoChatMemberBean.Status.NotInvite);
            showMembers.add(showMember);
        }
        // Replacing the items drops any Inviting state on the old rows; the next timer tick marks
        // rows Invited again from roomUserIdList.
        maintainMemberAdapter.submitList(showMembers);
    }

    public void setMaintainRest(int rest) {
        getBinding().tvMaintainRest.setText(String.format("（还可以再邀请%d个人）", rest));
    }

    /**
     * A null or empty list yields an empty adapter instead of failing.
     */
    public void setPropertyMembers(List<VideoChatPropertyMemberBean> propertyMembers) {
        this.propertyMembers = propertyMembers;

        List<VideoChatMemberBean> showMembers = new ArrayList<>();
        if (this.propertyMembers != null && !this.propertyMembers.isEmpty()) {
            for (VideoChatPropertyMemberBean propertyMemberBean : this.propertyMembers) {
                VideoChatMemberBean showMember = new VideoChatMemberBean();
                showMember.setId(propertyMemberBean.getUserId());
                showMember.setAccid(propertyMemberBean.getAccid());
                showMember.setName(propertyMemberBean.getUserName());
                showMember.setStatus(VideoChatMemberBean.Status.NotInvite);
                showMembers.add(showMember);
            }
        }
        propertyMemberAdapter.submitList(showMembers);
    }

    public void setPropertyRest(int rest) {
        getBinding().tvPropertyRest.setText(String.format("（还可以再邀请%d个人）", rest));
    }


    /**
     * The list reference itself is stored and later read from the timer thread by isInRoom.
     */
    public void setRoomUserIdList(List<Tuple2<String, Integer>> roomUserIdList) {
        this.roomUserIdList = roomUserIdList;
    }

    private void setupViews() {
        getBinding().rvCurrentMember.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getBinding().rvCurrentMember.setAdapter(currentMemberAdapter);

        // Only taps on the btn_invite child view are routed to the handlers; each list gets its
        // own handler.
        maintainMemberAdapter.addOnItemChildClickListener(R.id.btn_invite, (adapter, view, position) -> {
            onMaintainInviteClick(adapter, view, position);
        });

        propertyMemberAdapter.addOnItemChildClickListener(R.id.btn_invite, (adapter, view, position) -> {
            onPropertyInviteClick(adapter, view, position);
        });

        getBinding().rvMaintainMember.setAdapter(maintainMemberAdapter);
        getBinding().rvPropertyMember.setAdapter(propertyMemberAdapter);

    }

    /**
     * A full rebind is used because refreshInviteStatus changes statuses in place on every row,
     * not on single positions.
     */
    public final void refreshAdapters() {
        maintainMemberAdapter.notifyDataSetChanged();
        propertyMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Example: a row invited at 1000 s stays Inviting at 1059 s (difference 59) and reverts to
     * NotInvite with inviteAt 0 at 1060 s (difference 60 ≥ 60), unless its id appears in the room
     * first.
     */
    public final void refreshInviteStatus() {
        // Converted to seconds to match the inviteAt value written by the invite callbacks.
        long now = new Date().getTime() / 1000;
        List<VideoChatMemberBean> maintainMembers = this.maintainMemberAdapter.getItems();
        for (VideoChatMemberBean showMemberBean : maintainMembers) {
            // Maintenance rows match only entries tagged CLIENT_MAINTENANCE, so the same id in the
            // room under the property client type does not count.
            if (isInRoom(showMemberBean.getId(), NIMUserBizInfo.CLIENT_MAINTENANCE)) {
                showMemberBean.setStatus(VideoChatMemberBean.Status.Invited);
            } else {
                if (showMemberBean.getStatus() == VideoChatMemberBean.Status.Inviting) {
                    if (now - showMemberBean.getInviteAt() >= INVITE_TIMEOUT_SECONDS) {
                        showMemberBean.setStatus(VideoChatMemberBean.Status.NotInvite);
                        showMemberBean.setInviteAt(0);
                    }
                } else {
                    // Also resets rows that were Invited but have since left the room, which makes
                    // them invitable again.
                    showMemberBean.setStatus(VideoChatMemberBean.Status.NotInvite);
                }
            }
        }

        List<VideoChatMemberBean> propertyMembers = propertyMemberAdapter.getItems();
        for (VideoChatMemberBean showMemberBean : propertyMembers) {
            // Property rows are checked against CLIENT_PROPERTY entries only, mirroring the
            // maintenance loop.
            if (isInRoom(showMemberBean.getId(), NIMUserBizInfo.CLIENT_PROPERTY)) {
                showMemberBean.setStatus(VideoChatMemberBean.Status.Invited);
            } else {
                if (showMemberBean.getStatus() == VideoChatMemberBean.Status.Inviting) {
                    if (now - showMemberBean.getInviteAt() >= INVITE_TIMEOUT_SECONDS) {
                        showMemberBean.setStatus(VideoChatMemberBean.Status.NotInvite);
                        showMemberBean.setInviteAt(0);
                    }
                } else {
                    showMemberBean.setStatus(VideoChatMemberBean.Status.NotInvite);
                }
            }
        }

        // The row statuses were changed on the timer thread; only the adapter notification is
        // posted to the UI thread.
        requireActivity().runOnUiThread(() -> refreshAdapters());
    }

    /**
     * Linear scan over roomUserIdList; both the id and the client type must match for a true
     * result.
     */
    public final boolean isInRoom(String userId, int client) {

        for (Tuple2<String, Integer> t : roomUserIdList) {
            if (t.getFirst().equals(userId) && t.getSecond() == client) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only NotInvite rows start an invite; taps on Inviting or Invited rows are ignored, so a
     * pending invite cannot be sent twice.
     */
    public final void onMaintainInviteClick(BaseQuickAdapter adapter, View view, int position) {
        VideoChatMemberBean showMemberBean = maintainMemberAdapter.getItem(position);
        if (showMemberBean == null) {
            return;
        }
        if (showMemberBean.getStatus() == VideoChatMemberBean.Status.NotInvite) {
            // With 6 or more current members a toast is shown and no request is sent.
            if (currentMemberAdapter.getItemCount() >= 6) {
                ToastUtil.Companion.getInstance().showToast("已达到最大可通话人数");
                return;
            }
            inviteMaintainMember(showMemberBean, position);
        }
    }

    public final void onPropertyInviteClick(BaseQuickAdapter adapter, View view, int position) {
        VideoChatMemberBean showMemberBean = propertyMemberAdapter.getItem(position);
        if (showMemberBean == null) {
            return;
        }
        if (showMemberBean.getStatus() == VideoChatMemberBean.Status.NotInvite) {
            if (currentMemberAdapter.getItemCount() >= 6) {
                ToastUtil.Companion.getInstance().showToast("已达到最大可通话人数");
                return;
            }
            invitePropertyMember(showMemberBean, position);
        }
    }

    public final void inviteMaintainMember(VideoChatMemberBean showMemberBean, int position) {
        // With no declare id the invite is dropped silently: no request, no toast, and the row
        // stays NotInvite.
        if (TextUtils.isEmpty(declareId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("declareId", declareId);
        // userIds is sent as a one-element array holding this row's id.
        params.put("userIds", new String[]{showMemberBean.getId()});

        String url = ConfigApi.inviteMaintenanceUser;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> res) {
                if (res.isSuccess()) {
                    // Updates the row object captured at click time and notifies the position that
                    // was captured with it.
                    showMemberBean.setStatus(VideoChatMemberBean.Status.Inviting);
                    // Stored in epoch seconds for the 60-second comparison in refreshInviteStatus.
                    showMemberBean.setInviteAt(new Date().getTime() / 1000);
                    maintainMemberAdapter.notifyItemChanged(position);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Same flow as inviteMaintainMember, but it posts to the property endpoint and refreshes the
     * property adapter.
     */
    public final void invitePropertyMember(VideoChatMemberBean showMemberBean, int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("declareId", declareId);
        params.put("userIds", new String[]{showMemberBean.getId()});

        String url = ConfigApi.invitePropertyUserByDeclare;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> res) {
                if (res.isSuccess()) {
                    // The row becomes Inviting only after the server reports success; on failure
                    // it stays NotInvite and the message is shown.
                    showMemberBean.setStatus(VideoChatMemberBean.Status.Inviting);
                    showMemberBean.setInviteAt(new Date().getTime() / 1000);
                    propertyMemberAdapter.notifyItemChanged(position);
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
