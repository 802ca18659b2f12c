package com.bit.elevator.modle.work.video;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.view.TitleBarView;

/**
 * 视频播放: the page a row of the video list opens. The list hands it no clip of its own (its rows
 * are placeholders), so it shows the player's page with its title and the way back.
 */
public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void init() {
        TitleBarView titleBarView = findViewById(R.id.title_bar_view);
        titleBarView.setTvTitleText("视频播放");
        titleBarView.setLeftOnClickListener(v -> finish());
    }
}
