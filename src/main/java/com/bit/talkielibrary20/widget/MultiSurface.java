/*
 * Arranges up to six participants' video views in one layout: one fills it, two show
 * picture-in-picture, three or four a 2x2 grid, five or six a 3x2 grid. init must run first to
 * create six reusable VCFace views and, 1.1 s later, record the size used for tiles. setPersons
 * waits a second, keeps role-1 users and calls relayout, which unbinds lastList's canvases,
 * re-adds faces and binds each to the local or a remote NERtc canvas. Const.devType 0 or 1 decides
 * preview and which face fills the screen; setVis shows with a delay and reports each change.
 */
package com.bit.talkielibrary20.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.talkielibrary20.AVChatVeda;
import com.bit.talkielibrary20.Const;
import com.bit.talkielibrary20.box.UsersCache;
import com.bit.talkielibrary20.info.UserInfo;
import com.bit.talkielibrary20.util.TalkieLibraryUtil;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 在Java代码里使用LayoutParams进行多人画面布局
 */
public class MultiSurface extends MotionLayout {

    static final String TAG = "MyFilter-MultiSurface";
    /**
     * Visible count from the last setPersons; used only in the relayout log line.
     */
    int personNumber;
    /**
     * Captured once, 1100 ms after init; they stay 0 before that, so grid and small tiles built
     * earlier have zero size.
     */
    int width, height;
    /**
     * Bound to the looper of the thread that constructs the view; runs the delayed size capture
     * and showRunnable.
     */
    Handler handler = new Handler();
    List<UserInfo> visibleUserInfos = new ArrayList<>();
    /**
     * Copy of the previous visibleUserInfos, kept so the next relayout can unbind exactly those
     * canvases.
     */
    List<UserInfo> lastList = new ArrayList<>();

    /**
     * Pool filled by init; position k shows visibleUserInfos entry k, except in the two-person
     * layout.
     */
    List<VCFace> faces = new ArrayList<>();
    boolean init = false;

    /**
     * Set by justPreview on devType 0, cleared by endOfPreview and by any layout with two or more
     * users.
     */
    volatile boolean inPreview = false;

    public MultiSurface(Context context) {
        super(context);
    }

    public MultiSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSurface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void endOfPreview(){
        if( inPreview ){
            inPreview = false;
            setVis( false );
        }
    }

    /**
     * Must run before setPersons, since relayout reads faces by index; each call appends six more
     * views, and the size is read only once.
     */
    public void init() {
        //预先创造好所有的VCFace
        for (int i = 0; i < 6; i++) {
            VCFace videoFace = new VCFace(getContext());
            videoFace.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
            faces.add(videoFace);
        }
        TalkieLibraryUtil.i(TAG, "触发隐藏----1，初始化");

        setVis( false );

        //延迟后记录宽高
        handler.postDelayed(() -> {
            init = true;
            width = getWidth();
            height = getHeight();
        }, 1100);
    }

    /**
     * Does nothing once two or more users are visible and enters preview only on devType 0; it
     * shows the view without laying out any face.
     */
    public void justPreview(){
        if( visibleUserInfos.size()>1 ){
            return;
        }
        if( Const.devType ==0 ){
            inPreview = true;
            setVis( true );
        }
    }

    /**
     * Four quarter tiles pinned to the top-left by margins; for 800x600 each is 400x300 at (0,0),
     * (400,0), (0,300) and (400,300).
     */
    public List<ConstraintLayout.LayoutParams> layoutParams4() {
        List<ConstraintLayout.LayoutParams> layoutParams = new ArrayList<>();
        //第一行两个视图的layoutParams
        for (int i = 0; i < 2; i++) {
            ConstraintLayout.LayoutParams x1LayoutParams = new ConstraintLayout.LayoutParams(width / 2, height / 2);
            x1LayoutParams.topToTop = 0;
            x1LayoutParams.leftToLeft = 0;
            x1LayoutParams.leftMargin = width / 2 * i;
            x1LayoutParams.topMargin = 0;
            layoutParams.add(x1LayoutParams);
        }
        //第二行
        for (int i = 0; i < 2; i++) {
            ConstraintLayout.LayoutParams x1LayoutParams = new ConstraintLayout.LayoutParams(width / 2, height / 2);
            x1LayoutParams.topToTop = 0;
            x1LayoutParams.leftToLeft = 0;
            x1LayoutParams.leftMargin = width / 2 * i;
            x1LayoutParams.topMargin = height / 2;
            layoutParams.add(x1LayoutParams);
        }
        return layoutParams;
    }

    /**
     * Six tiles, three per row; integer division can leave a gap, as width 1000 gives 333-pixel
     * tiles at 0, 333 and 666.
     */
    public List<ConstraintLayout.LayoutParams> layoutParams6() {
        List<ConstraintLayout.LayoutParams> layoutParams = new ArrayList<>();
        //第一行三个视图的layoutParams
        for (int i = 0; i < 3; i++) {
            ConstraintLayout.LayoutParams x1LayoutParams = new ConstraintLayout.LayoutParams(width / 3, height / 2);
            x1LayoutParams.topToTop = 0;
            x1LayoutParams.leftToLeft = 0;
            x1LayoutParams.leftMargin = width / 3 * i;
            x1LayoutParams.topMargin = 0;
            layoutParams.add(x1LayoutParams);
        }
        //第二行
        for (int i = 0; i < 3; i++) {
            ConstraintLayout.LayoutParams x1LayoutParams = new ConstraintLayout.LayoutParams(width / 3, height / 2);
            x1LayoutParams.topToTop = 0;
            x1LayoutParams.leftToLeft = 0;
            x1LayoutParams.leftMargin = width / 3 * i;
            x1LayoutParams.topMargin = height / 2;
            layoutParams.add(x1LayoutParams);
        }
        return layoutParams;
    }

    public void relayout() {
        // Canvases of lastList are unbound before views are removed and faces reassigned, so no
        // old uid stays bound to a face that now shows someone else.
        int length = visibleUserInfos.size();
        //释放上一次的Render
        releaseAllRender(this.lastList);
        //移除所有可见view
        removeAllViews();
        //把VCFace和UserInfo绑定
        int k = 0;
        // Binds face k to user k; the one-person and grid layouts rely on this, while the
        // two-person branch rebinds both faces itself.
        for (UserInfo userInfo : visibleUserInfos) {
            faces.get(k).setUserInfo(userInfo);
            k++;
        }
        //在布局中添加view,一人
        if (length == 1) {
            VCFace faceFull = faces.get(0);
            ConstraintLayout.LayoutParams fullLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            addView(faceFull, fullLayoutParams);
            // devType 1 shows the single user, local or remote; devType 0 shows only the local
            // preview while inPreview is set and otherwise hides the view.
            if( Const.devType ==1) {
                faceFull.setZOrderMediaOverlay(true);
                faceFull.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                if (Const.nativeUID == faceFull.getUserInfo().getUid()) {
                    NERtcEx.getInstance().setupLocalVideoCanvas(faceFull);
                } else {
                    NERtcEx.getInstance().setupRemoteVideoCanvas(faceFull, faceFull.getUserInfo().getUid());
                }

                setVis( true );
            } else if(Const.devType ==0 ){
                if( inPreview ) {
                    NERtcEx.getInstance().startVideoPreview();
                    NERtcEx.getInstance().setupLocalVideoCanvas( faceFull );
                    setVis( true );
                } else {
                    setVis( false );
                }
            }

        } else if (length == 2) {//只有两个人,将双屏切换为画中画
            inPreview = false;

            int indexFull;
            int indexSmall;

            // devType 0 puts face 0 full and face 1 small; devType 1 swaps them.
            if( Const.devType ==0 ){
                indexFull = 0;
                indexSmall = 1;
            } else {
                indexFull = 1;
                indexSmall = 0;
            }

            VCFace faceFull = faces.get(indexFull);
            ConstraintLayout.LayoutParams fullLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            addView(faceFull, fullLayoutParams);
            //在布局中添加view,小屏幕浮动在上方
            VCFace faceSmall = faces.get(indexSmall);
            // The small tile is a quarter of each side, pinned top-right; for 800x600 it is
            // 200x150.
            ConstraintLayout.LayoutParams ConstraintLayoutParams = new ConstraintLayout.LayoutParams(width / 4, height / 4);
            ConstraintLayoutParams.topToTop = 0;
            ConstraintLayoutParams.rightToRight = 0;
            addView(faceSmall, ConstraintLayoutParams);
            //将小屏的VCFace置于顶层
            faceSmall.setZOrderMediaOverlay(true);
            // Overlay Z-order keeps the small surface drawn above the full one, and bringToFront
            // moves it last among the children.
            faceSmall.bringToFront();


            // uidAnother picks who fills the screen: on devType 1 the first visible uid that is
            // not local, on devType 0 the local uid. With devType 1 and users A (local) and B, B
            // goes full on face 1 and A small on face 0.
            long uidAnother = -1;
            if( Const.devType ==1 ) {
                for (UserInfo userInfo : visibleUserInfos) {
                    if (userInfo.getUid() != Const.nativeUID) {
                        uidAnother = userInfo.getUid();
                        break;
                    }
                }
            } else if( Const.devType ==0){
                uidAnother = Const.nativeUID;
            }

            //把大小视图和用户信息绑定
            for (UserInfo userInfo : visibleUserInfos) {
                if (userInfo.getUid() == uidAnother) {
                    faceFull.setUserInfo(userInfo);
                    faceFull.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                    //区分远程和本地 分别启用
                    if (uidAnother == Const.nativeUID) {
                        NERtcEx.getInstance().setupLocalVideoCanvas(faceFull);
                    } else {
                        NERtcEx.getInstance().setupRemoteVideoCanvas(faceFull, userInfo.getUid());
                    }
                } else {
                    faceSmall.setUserInfo(userInfo);
                    faceSmall.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                    if (userInfo.getUid() == Const.nativeUID) {
                        NERtcEx.getInstance().setupLocalVideoCanvas(faceSmall);
                    } else {
                        NERtcEx.getInstance().setupRemoteVideoCanvas(faceSmall, userInfo.getUid());
                    }
                }
            }
            setVis( true );
        } else if (length >= 3) {//3~6人,以宫格布局填充
            inPreview = false;

            // Three or four users use the 2x2 tiles and five or six the 3x2 tiles, leaving one
            // cell empty for three or five.
            List<ConstraintLayout.LayoutParams> paramsList;
            //设置添加view的参数
            if (length >= 5) {
                paramsList = layoutParams6();
            } else {
                paramsList = layoutParams4();
            }

            int i = 0;
            for (UserInfo info : visibleUserInfos) {
                faces.get(i).setUserInfo(info);
                addView(faces.get(i), paramsList.get(i));
                faces.get(i).setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);

                if (info.getUid() == Const.nativeUID) {
                    NERtcEx.getInstance().setupLocalVideoCanvas(faces.get(i));
                } else {
                    NERtcEx.getInstance().setupRemoteVideoCanvas(faces.get(i), info.getUid());
                }
                i++;
            }
            setVis( true );
        }
    }

    /**
     * 释放视频画布
     *
     * @param needReleaseList
     */
    public void releaseAllRender(List<UserInfo> needReleaseList) {
        if (needReleaseList == null) return;
        if (needReleaseList.size() == 0) return;
        //逐个解除本地和远程画布的绑定
        for (UserInfo info_i : needReleaseList) {
            // The local canvas is always unbound; a remote one only while its uid is still in
            // UsersCache, once for each matching cache entry.
            if (info_i.getUid() == Const.nativeUID) {
                NERtcEx.getInstance().setupLocalVideoCanvas(null);
            } else {
                for (UserInfo info_j : UsersCache.getUserInfos()) {
                    if (info_i.getUid() == info_j.getUid()) {
                        NERtcEx.getInstance().setupRemoteVideoCanvas(null, info_i.getUid());
                    }
                }
            }
        }
    }

    public void setPersons(final List<UserInfo> userInfos) {
        // Work runs a second later on the UI thread and reads userInfos then, not at the time of
        // the call.
        postDelayed(() -> {
            int length = userInfos.size();
            //人数为0时清空布局
            if (length == 0) {
                // Zero users: everything is unbound, removed and reset; on devType 0 face 0 goes
                // back to full-screen local preview while the view stays hidden.
                setVis( false );
                releaseAllRender(this.lastList);
                removeAllViews();
                personNumber = 0;
                visibleUserInfos.clear();
                lastList.clear();
                //预览时，本地画面显示在布局容器中
                if( Const.devType ==0 ){
                    VCFace faceFull = faces.get(0);
                    ConstraintLayout.LayoutParams fullLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                    addView(faceFull, fullLayoutParams);
                    NERtcEx.getInstance().startVideoPreview();
                    faceFull.setZOrderMediaOverlay(true);
                    faceFull.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
                    NERtc.getInstance().setupLocalVideoCanvas(faceFull);
                }
                return;
            }
            //刷新可见用户列表
            visibleUserInfos.clear();
            int test = 0;
            // Role-1 users replace the visible list before the size check below.
            for (UserInfo user : userInfos) {
                if (user.getRole() == 1) {
                    visibleUserInfos.add(user);
                    test++;
                }
            }
            //大于6人不解析
            if (test > 6) {
                // Over six leaves the previous views and lastList in place, though
                // visibleUserInfos already holds the new list.
                return;
            }
            //重新布局
            try {
                // A RuntimeException from relayout is logged, and the bookkeeping below still
                // runs.
                relayout();
                TalkieLibraryUtil.i(TAG, "relayout faces from " + personNumber + " to " + test);
            } catch (RuntimeException e) {
                TalkieLibraryUtil.e( TAG, e.getMessage());
            }
            //记录本次人数和列表
            personNumber = test;
            // A copy, so clearing and refilling visibleUserInfos next time does not change what
            // gets unbound.
            lastList = new ArrayList<>(this.visibleUserInfos);

        }, 1000);
    }

    /**
     * One shared instance, so removeCallbacks in setVis can cancel a pending show.
     */
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(VISIBLE);
        }
    };

    public void setVis( boolean visible){
        if( visible ){
            // Showing waits one second while hiding is immediate and cancels a pending show; the
            // callback hears the requested state at once, before the view appears.
            handler.postDelayed(showRunnable, 1000);
        } else{
            handler.removeCallbacks(showRunnable);
            setVisibility(INVISIBLE);
        }
        AVChatVeda.getInstance().getAVChatCallBack().onVisible(visible);
    }
}
