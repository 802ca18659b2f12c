/*
 * Runs a video intercom call. It reads the call parameters from the launching Intent, asks for
 * camera and microphone permission, then sets up the AVChatVeda engine and joins the channel. Once
 * the join callback fires, it loads the repair detail, maintenance staff and property staff over
 * HTTP and hands them to the two tab fragments. Each user list the engine reports goes through
 * updateUserList, which looks up unknown RTC uids with queryUserBizInfo, caches the results in
 * userBizInfoMap, and pushes counts and avatars to the header list and the member fragment.
 * Closing the call, pressing back or opening the repair detail leaves the room and finishes the
 * activity.
 */
package com.bit.elevator.modle.videoChat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.Tuple2;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.bean.videochat.MaintainUser;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityVideoChatBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.videoChat.adapter.VideoChatCurrentMemberAdapter;
import com.bit.elevator.modle.videoChat.bean.NIMUserBizInfo;
import com.bit.elevator.modle.videoChat.bean.VideoChatMaintainMemberBean;
import com.bit.elevator.modle.videoChat.bean.VideoChatPropertyMemberBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.talkielibrary20.AVChatVeda;
import com.bit.talkielibrary20.Const;
import com.bit.talkielibrary20.IF.AVChatCallBack;
import com.bit.talkielibrary20.info.UserInfo;
import com.sothree.slidinguppanel.ScrollableViewHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class VideoChatActivity extends BaseBindingActivity<ActivityVideoChatBinding> {

    /**
     * Call parameters copied from the Intent extras in setupViews. rtcUid falls back to 0 when the
     * extra is missing; the String fields are null when their extra is missing.
     */
    public long rtcUid;
    public String rtcToken;
    public String channelName;
    public String communityId;
    public String elevatorId;
    public String faultId;
    public String declareId;
    /**
     * Set only by a successful getDeclareDetail. openRepairDetail reads its status.
     */
    public RepairDetailBean repairDetail;

    /**
     * Both fragments are created in initFragments. Network callbacks and updateUserList write into
     * them, so they must exist before startVideoChat runs.
     */
    public VideoChatRepairFragment repairFragment;
    public VideoChatMemberFragment memberFragment;

    /**
     * Horizontal header strip showing the avatar and name pairs of the current members. It gets
     * the same list as the member fragment's own adapter.
     */
    public final VideoChatCurrentMemberAdapter memberAdapter = new VideoChatCurrentMemberAdapter();

    // rtcUid -> business info of the room user
    public final Map<Long, NIMUserBizInfo> userBizInfoMap = new HashMap<>();

    /**
     * Passed to PermissionsUtils in setupViews. The call only starts from its callback.
     */
    public final String[] permissions = new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO"
    };

    /**
     * The six-user limit is checked only on the first list the engine reports. After a list
     * passes, the flag is cleared and later lists are never rejected.
     */
    public boolean firstUserList = true;

    /**
     * The tab titles and the fragment list are matched by index, so the repair tab comes first and
     * the member tab second. The member fragment gets faultId and declareId at creation, so the
     * Intent extras must already be read.
     */
    private void initFragments() {
        repairFragment = VideoChatRepairFragment.newInstance();
        // A click event from the repair tab routes to openRepairDetail, which leaves the call.
        repairFragment.setEventListener(this::openRepairDetail);
        memberFragment = VideoChatMemberFragment.newInstance(faultId, declareId);
        String[] titles = new String[]{"急修信息", "视频成员"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(repairFragment);
        fragments.add(memberFragment);
        binding.slidingTabs.setViewPager(binding.viewPager, titles, this, fragments);
    }

    /**
     * The confirm dialog opened from the title bar calls this. It leaves the engine room before
     * finishing, so the call does not outlive the screen.
     */
    private void exitRoom() {
        AVChatVeda.getInstance().leaveRoom();
        finish();
    }

    private void getDeclareDetail() {
        // Builds the detail URL by putting declareId in place of the "{id}" placeholder in the
        // configured template.
        String url = ConfigApi.getInstance().declareDetail.replace("{id}", declareId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairDetailBean> apiRes) {
                // A successful reply with data is both cached for openRepairDetail and shown in
                // the repair tab. A failed reply or missing data only shows the server message as
                // a toast.
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    repairDetail = apiRes.getData();
                    repairFragment.setRepairDetailsBean(apiRes.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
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
     * Called from onJoinChannel, so the three requests start only after the channel is joined. The
     * declare detail is skipped when declareId is null or empty, but both member lists are always
     * requested.
     */
    private void getDetailInfo() {
        if (!TextUtils.isEmpty(declareId)) {
            getDeclareDetail();
        }
        getMaintainMembers();
        getPropertyMembers();
    }

    private void getMaintainMembers() {
        // Loads the user info for the current user's work team, then continues in
        // loadElevatorMembers. That callback does not use the bean it receives.
        UserManager.getInstance().loadUserInfo(this, UserManager.getInstance().getUserInfo().getWorkTeamId(), this::loadElevatorMembers);
    }

    /**
     * Posts elevatorId and turns each DealWithUsersDTO in the reply into a
     * VideoChatMaintainMemberBean. It copies the userId, accid and userName, then gives the whole
     * list to the member fragment in the same order.
     */
    public final void loadElevatorMembers(UserInfoBean userInfoBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("elevatorId", elevatorId);
        String url = ConfigApi.getInstance().elevatorRelDeclareByElevator;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<MaintainUser>>() {
            @Override
            public void onSuccess(ApiRes<MaintainUser> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    MaintainUser data = apiRes.getData();

                    List<VideoChatMaintainMemberBean> maintainMembers = new ArrayList<>();
                    for (MaintainUser.DealWithUsersDTO user : data.getDealWithUsers()) {
                        VideoChatMaintainMemberBean memberBean = new VideoChatMaintainMemberBean();
                        memberBean.setId(user.getUserId());
                        memberBean.setAccid(user.getAccid());
                        memberBean.setName(user.getUserName());
                        maintainMembers.add(memberBean);
                    }

                    // Replaces the member fragment's maintenance list. An empty dealWithUsers list
                    // hands over an empty list rather than keeping the old one.
                    memberFragment.setMaintainMembers(maintainMembers);
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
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

    private void getPropertyMembers() {
        // Unlike the other endpoints, this URL is a static field of ConfigApi rather than an
        // instance field.
        String url = ConfigApi.communityVideoShowUsers;
        Map<String, Object> params = new HashMap<>();
        params.put("communityId", communityId);
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<VideoChatPropertyMemberBean>>() {
            @Override
            public void onSuccess(ApiListRes<VideoChatPropertyMemberBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    // The property member list from the reply goes to the member fragment as is,
                    // without mapping.
                    memberFragment.setPropertyMembers(apiRes.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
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

    private void showCloseDialog(View view) {
        // The title bar's back button shows the same confirm popup as the hardware back key. The
        // view argument exists only to match the click listener's signature.
        DialogUtil.Companion.getInstance().showConfirmPopup(this, "", "请确认是否关闭视频对讲", this::exitRoom);
    }

    /**
     * Entry point for starting a call. Every value travels as an Intent extra under its own
     * parameter name, and setupViews reads them back under those same keys.
     */
    public static void start(Context context, long rtcUid, String rtcToken, String channelName, String communityId, String elevatorId, String faultId, String declareId) {
        Intent starter = new Intent(context, VideoChatActivity.class);

        starter.putExtra("rtcUid", rtcUid);
        starter.putExtra("rtcToken", rtcToken);
        starter.putExtra("channelName", channelName);
        starter.putExtra("communityId", communityId);
        starter.putExtra("elevatorId", elevatorId);
        starter.putExtra("faultId", faultId);
        starter.putExtra("declareId", declareId);

        context.startActivity(starter);
    }

    @Override
    public @NotNull ActivityVideoChatBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityVideoChatBinding.inflate(layoutInflater);
    }

    @Override
    public void setupViews() {
        binding.titleBar.setTvTitleText("视频通话");
        // The left title button does not close the screen directly. It asks for confirmation
        // first.
        binding.titleBar.setLeftOnClickListener(this::showCloseDialog);

        rtcUid = getIntent().getLongExtra("rtcUid", 0);
        rtcToken = getIntent().getStringExtra("rtcToken");
        channelName = getIntent().getStringExtra("channelName");
        communityId = getIntent().getStringExtra("communityId");
        elevatorId = getIntent().getStringExtra("elevatorId");
        faultId = getIntent().getStringExtra("faultId");
        declareId = getIntent().getStringExtra("declareId");

        // Order matters: the extras are read first because initFragments passes faultId and
        // declareId to the member fragment. The call starts last, and only after permission is
        // granted.
        initPanelListener();

        initMemberList();

        initFragments();

        PermissionsUtils.getInstance().requestPermissions(this, permissions, this::startVideoChat);
    }

    public final void initMemberList() {
        binding.currentMemberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.currentMemberList.setAdapter(memberAdapter);
    }

    public final void initPanelListener() {
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                switch (newState) {
                    case COLLAPSED:
                        binding.slideStateImage.setImageResource(R.drawable.video_chat_expand);
                        break;
                    case EXPANDED:
                        binding.slideStateImage.setImageResource(R.drawable.video_chat_collapse);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs only after permission is granted. It sets the uid and token, registers the callback,
     * then initialises the engine, binds the video surface and joins the channel. The callback is
     * registered before joinRoom, so the join and user-list events below reach this activity.
     */
    public final void startVideoChat() {
        getLocalClassName();
        getLocalClassName();
        String.format("rtcUid=%s,rtcToken=%s,channelName=%s,communityId=%s,elevatorId=%s,faultId=%s,declareId=%s",
                rtcUid, rtcToken, channelName, communityId, elevatorId, faultId, declareId);

        // set veda token and uid
        AVChatVeda.getInstance().setNativeUID(rtcUid);
        AVChatVeda.getInstance().setNativeToken(rtcToken);

        AVChatVeda.getInstance().setAVChatCallBack(new AVChatCallBack() {
            @Override
            public void onJoinChannel(int result, long channelId, long elapsed) {
                getLocalClassName();
                new StringBuilder().append("onJoinChannel：result=").append(result).append(" channelId=")
                        .append(channelId).append(" elapsed=").append(elapsed);
                // This is the only place in the class where getDetailInfo runs, so the repair and
                // member data load once the channel is joined.
                getDetailInfo();
            }

            @Override
            public void onLeaveChannel(int result) {
                getLocalClassName();
                new StringBuilder().append("onLeaveChannel：result=").append(result);
            }

            @Override
            public void onVisible(boolean v) {
                getLocalClassName();
                new StringBuilder().append("onVisible：v=").append(v);
            }

            @Override
            public void onUserJoined(long uid) {
                getLocalClassName();
                new StringBuilder().append("onUserJoined：uid=").append(uid);
            }

            @Override
            public void onUserLeave(long uid, int reason) {
                getLocalClassName();
                new StringBuilder().append("onUserLeave：uid=").append(uid).append(" reason=").append(reason);
                // Drops the cached business info for a user who left. It runs on the UI thread,
                // like the other accesses to the map made from engine callbacks.
                runOnUiThread(() -> userBizInfoMap.remove(uid));
            }

            @Override
            public void onReturnUsersListReadyToView(List<UserInfo> userInfoLst) {
                getLocalClassName();
                new StringBuilder().append("onReturnUsersListReadyToView：userInfoSize=").append(userInfoLst.size());
                // updateUserList touches views and the fragments, so the engine's list is handed
                // over to the UI thread.
                runOnUiThread(() -> {
                    updateUserList(userInfoLst);
                });
            }

            @Override
            public boolean onAudioFrame(ByteBuffer buffer, int bufferSize, int sampleRate, int numOfSamples) {
                return false;
            }

            @Override
            public boolean onVideoFrame(byte[] data, int width, int height, long renderTimeMs) {
                return false;
            }
        });

        boolean isHD = false;
        // The isHD flag is fixed to false here, so the call always starts with it off.
        AVChatVeda.getInstance().init(this, 1, isHD);
        AVChatVeda.getInstance().bindVideoCallView(binding.videoChatSurface);
        // Joins using the Const values rather than the rtcToken and rtcUid fields, after the two
        // setNative calls above.
        AVChatVeda.getInstance().joinRoom(Const.nativeToken, channelName, Const.nativeUID);
    }

    /**
     * Lets the sliding panel scroll a NestedScrollView from a child fragment. The helper below is
     * installed to report that view's scroll position.
     */
    public void setScrollView(NestedScrollView scrollView) {
        binding.slidingPanel.setScrollableView(scrollView);
        binding.slidingPanel.setScrollableViewHelper(new NestedScrollableViewHelper());
    }

    public final void openRepairDetail() {
        // Leaves the call before opening the repair detail. It passes declareId and the stored
        // repair status, so repairDetail must already have been loaded.
        AVChatVeda.getInstance().leaveRoom();
        Intent intent = new Intent(this, RepairSingleDetailActivity.class);
        intent.putExtra("repair_id", declareId);
        intent.putExtra("repair_last_status", repairDetail.getStatus());
        startActivity(intent);
        finish();
    }

    /**
     * Reports how far the nested scroll view is from the edge the panel is moving toward, so the
     * panel can decide whether to drag or let the content scroll.
     */
    public static class NestedScrollableViewHelper extends ScrollableViewHelper {
        @Override
        public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
            if (scrollableView instanceof NestedScrollView) {
                if (isSlidingUp) {
                    return scrollableView.getScrollY();
                } else {
                    NestedScrollView nsv = (NestedScrollView) scrollableView;
                    View child = nsv.getChildAt(0);
                    // Measures the distance left to the bottom. For example, with the child's
                    // bottom at 1000, a height of 400 and scrollY 600, this gives 0, meaning fully
                    // scrolled down. For any view other than a NestedScrollView the position is
                    // reported as 0.
                    return (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * The back-key confirm popup calls this. It does the same as exitRoom: it leaves the room,
     * then finishes.
     */
    public final void exitRoomOnBack() {
        AVChatVeda.getInstance().leaveRoom();
        finish();
    }

    /**
     * Keeps only users whose role is 1. updateUserList sets role 1 on users whose business role is
     * 0, so this counts exactly those users. Users not yet resolved keep whatever role the engine
     * gave them.
     */
    public final List<UserInfo> getMemberUsers(List<UserInfo> userInfoList) {
        List<UserInfo> memberUsers = new ArrayList<>();
        for (UserInfo user : userInfoList) {
            if (user.getRole() == 1) {
                memberUsers.add(user);
            }
        }
        return memberUsers;
    }

    /**
     * Does nothing for an empty uid list, which ends the lookup cycle once every uid is cached. It
     * sends the channel name and the missing uids, then stores each returned entry by its rtcUid.
     */
    public final void queryUserBizInfo(List<Long> unknownRtcUids, List<UserInfo> userInfoList) {
        if (unknownRtcUids.isEmpty()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("channelName", channelName);
        params.put("rtcUids", unknownRtcUids);

        String url = ConfigApi.imRoomUsers;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<NIMUserBizInfo>>() {
            @Override
            public void onSuccess(ApiListRes<NIMUserBizInfo> apiRes) {
                // Only a non-empty successful reply triggers a redraw. That redraw runs
                // updateUserList again on the same list, which now finds the newly cached users.
                // Errors are silently ignored.
                if (apiRes.isSuccess() && apiRes.getData() != null && !apiRes.getData().isEmpty()) {
                    for (NIMUserBizInfo bizInfo : apiRes.getData()) {
                        userBizInfoMap.put(bizInfo.getRtcUid(), bizInfo);
                    }
                    runOnUiThread(() -> {
                        updateUserList(userInfoList);
                    });
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public final void updateUserList(List<UserInfo> userInfoList) {
        // For example, a first list of 7 users leaves the room, finishes the activity and shows
        // the limit toast. A first list of 6 passes and clears the flag.
        if (firstUserList) {
            if (userInfoList.size() > 6) {
                AVChatVeda.getInstance().leaveRoom();
                finish();
                ToastUtil.Companion.getInstance().showToast("已达到最大可通话人数");
                return;
            }
            firstUserList = false;
        }
        getLocalClassName();
        new StringBuilder().append("当前用户：").append(userInfoList.size()).append("个");

        List<Tuple2<String, String>> currentMembers = new ArrayList<>();
        List<Long> unknownRtcUids = new ArrayList<>();
        List<Tuple2<String, Integer>> roomUsers = new ArrayList<>();
        for (UserInfo user : userInfoList) {
            // Users with cached business info are shown at once. The uids of the rest are
            // collected and looked up in one request below.
            NIMUserBizInfo bizInfo = userBizInfoMap.get(user.getUid());
            if (bizInfo != null) {
                // The engine role is rewritten from the business role: business role 0 becomes
                // engine role 1, and any other value becomes 0. Only business role 0 users appear
                // in the avatar strip.
                user.setRole(bizInfo.getRole() == 0 ? 1 : 0);
                if (bizInfo.getRole() == 0) {
                    // A clientId of 9999 is shown with the "$elevator" avatar key and a fixed
                    // label instead of the user's own avatar and name.
                    if (bizInfo.getClientId() == 9999) {
                        currentMembers.add(new Tuple2<>("$elevator", "轿厢"));
                    } else {
                        currentMembers.add(new Tuple2<>(bizInfo.getAvatar(), bizInfo.getName()));
                    }
                }
                // Every resolved user is added to the room list, whatever the role, as an id and
                // clientId pair.
                roomUsers.add(new Tuple2<>(bizInfo.getId(), bizInfo.getClientId()));
            } else {
                unknownRtcUids.add(user.getUid());
            }
        }
        queryUserBizInfo(unknownRtcUids, userInfoList);

        List<UserInfo> members = getMemberUsers(userInfoList);
        // The count text uses a fixed maximum of 6. For example, 4 role-1 members show 4/6, and
        // both remaining slot counts below become 2.
        binding.currentMemberCountText.setText(String.format("当前成员（%d/%d）", members.size(), 6));

        memberFragment.setCurrentMemberCount(members.size());
        memberAdapter.submitList(currentMembers);
        memberFragment.currentMemberAdapter.submitList(currentMembers);
        memberFragment.setRoomUserIdList(roomUsers);
        memberFragment.setMaintainRest(6 - members.size());
        memberFragment.setPropertyRest(6 - members.size());

        // The list goes back to the engine after the roles above are rewritten, so the engine sees
        // the updated roles.
        AVChatVeda.getInstance().refreshUserListToView(userInfoList);
    }

    public void onBtnSwitchCameraClick(View view) {
        AVChatVeda.getInstance().switchCamera();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is intercepted. It opens the confirm popup and is
        // consumed by returning true. Every other key event goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    DialogUtil.Companion.getInstance().showConfirmPopup(this, "", "请确认是否关闭视频对讲", this::exitRoomOnBack);
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
