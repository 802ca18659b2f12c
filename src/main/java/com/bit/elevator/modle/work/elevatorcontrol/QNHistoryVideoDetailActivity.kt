/*
 * Shows one history record's recorded videos in a horizontal list over an ExoPlayer view, with
 * declare and detail tabs below. onParseIntent reads the record from intent JSON, then initView
 * starts two independent requests keyed by the record id: the video list, which selects and
 * prepares the first video, and the web detail. After a successful detail response, a record with
 * source 4 goes through a declare-list check and a declare-item lookup before setupTabs; other
 * records build the tabs at once. The single player is created lazily, stopped on pause, prepared
 * again on resume and released on destroy.
 */
package com.bit.elevator.modle.work.elevatorcontrol

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityQnHistoryVideoDetailBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.HistoryDeclare
import com.bit.elevator.modle.work.bean.elevatorcontrol.QNHistoryVideoBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDeclareItemBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDetailIInfoBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean
import com.bit.elevator.modle.work.elevatorcontrol.adapter.HistoryVideoPageAdapter
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailDeclareFragment
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailInfoFragment
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.app.AppUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson

class QNHistoryVideoDetailActivity () : BaseBindingActivity<ActivityQnHistoryVideoDetailBinding>() {
    /**
     * Parsed from the "data" extra; while it is null, both requests return early and the page
     * stays empty.
     */
    private var historyRecord: VideoHistoryListBean.RecordsBean? = null
    /**
     * Only passed on to controlUtil when the info button is tapped.
     */
    private var elevatorData: ElevatorControlDetailBean? = null
    private var cameraInfo: ControlVideoBean? = null
    /**
     * The selected video; preparePlayer plays its url, and its id is compared on taps to avoid
     * reloading the same clip.
     */
    private var currentVideo: QNHistoryVideoBean? = null
    private lateinit var videoAdapter: HistoryVideoPageAdapter
    /**
     * Built on the first preparePlayer call and then reused for every later clip.
     */
    private var player: ExoPlayer? = null
    private var detailInfo: VideoHistoryDetailIInfoBean? = null
    /**
     * Stays null unless getElevatorDeclareItem finds an item, in which case the declare fragment
     * receives null.
     */
    private var repairDetail: VideoHistoryDeclareItemBean? = null
    private val controlUtil = ElevatorControlUtil()

    override fun initView() {
        binding.titleBarView.run {
            // The title and both requests below read historyRecord, so onParseIntent must have run
            // before initView.
            setTvTitleText(historyRecord?.elevatorName)
            setLeftOnClickListener { onBackClick(it) }
            setIvRightImage(R.drawable.elevator_control_detail_info)
            setRightOnClickListener { onInfoClick(it) }
        }
        videoAdapter = HistoryVideoPageAdapter()
        videoAdapter.setOnItemClickListener { adapter, view, position ->  onVideoItemClick(adapter,view,position)}
        binding.recyclerVideoList.run {
            layoutManager = LinearLayoutManager(this@QNHistoryVideoDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = videoAdapter
        }
        loadVideoList()
        // The source value decides the path: source 4 runs getDeclareId before the tabs, and any
        // other value builds the tabs right after the detail arrives.
        loadWebDetail(historyRecord?.source == 4)
    }

    override fun onParseIntent(intent: Intent?) {
        super.onParseIntent(intent)
        // A null intent leaves every field null, so nothing is loaded.
        intent ?: return
        elevatorData = AppUtil.getParcelableFromIntent(intent,"elevatorData",ElevatorControlDetailBean::class.java)
        cameraInfo = AppUtil.getParcelableFromIntent(intent,"cameraData",ControlVideoBean::class.java)
        // A missing extra becomes the text "null", which is not empty; Gson parses it to null, so
        // historyRecord stays null.
        val jsonString = intent.getStringExtra("data").toString()
        if (jsonString.isNotEmpty()) {
            historyRecord = Gson().fromJson(jsonString, VideoHistoryListBean.RecordsBean::class.java)
        }
    }

    fun loadWebDetail(requestDeclare: Boolean) {
        historyRecord ?: return
        HttpRequest.getInstance().get(this,
            ConfigApi.getInstance().declareWebRequestDetail.replace("{id}",historyRecord!!.id),
            object : HttpResponse<ApiRes<VideoHistoryDetailIInfoBean>>() {
                override fun onSuccess(response: ApiRes<VideoHistoryDetailIInfoBean>) {
                    // A failed response or one with no data shows no toast and builds no tabs.
                    if (response.isSuccess() && response.data != null) {
                        detailInfo = response.data
                        if (detailInfo != null && requestDeclare){
                            getDeclareId()
                        } else {
                            setupTabs()
                        }
                    }
                }
                override fun onError(msg: String) {
                    ToastUtil.getInstance().showToast(msg)
                }
                override fun onFinished() {
                }
            })
    }

    override fun createBinding(inflater: LayoutInflater): ActivityQnHistoryVideoDetailBinding {
        return ActivityQnHistoryVideoDetailBinding.inflate(inflater)
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The titles array is matched by position: the declare fragment comes first and the info
     * fragment second. Both non-null assertions need historyRecord and detailInfo to be set, which
     * holds on every path that reaches here.
     */
    private fun setupTabs() {
        val titles = resources.getStringArray(R.array.history_detail_titles)
        val fragments = mutableListOf<Fragment>()
        fragments.add(HistoryDetailDeclareFragment.newInstance(repairDetail,historyRecord!!.faultDate))
        fragments.add(HistoryDetailInfoFragment.newInstance(detailInfo!!))
        binding.slidingLayout.setViewPager(binding.viewPager,titles,this,ArrayList(fragments))
    }

    fun onInfoClick(view: View) {
        controlUtil.showElevatorInfo(this, elevatorData)
    }


    fun preparePlayer() {
        // Called from onResume as well, so it does nothing until the video list has produced a
        // selection.
        currentVideo ?: return
        var exoPlayer = player
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(this).build()
            player = exoPlayer
        }
        binding.videoView.player = exoPlayer
        // setMediaItem replaces whatever the shared player held before, and prepare loads the new
        // clip.
        val mediaItem = MediaItem.fromUri(currentVideo!!.url)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    fun loadVideoList() {
        historyRecord?: return
        HttpRequest.getInstance().get(this,
            controlUtil.recordVideoUrl.replace("{declareId}",historyRecord!!.id),
            object : HttpResponse<ApiListRes<QNHistoryVideoBean>>() {
                override fun onSuccess(response: ApiListRes<QNHistoryVideoBean>) {
                    if (response.isSuccess() && response.data != null) {
                        val videos = response.data!!
                        // An empty list leaves the player unprepared without a toast; only a
                        // failed or null response shows the "no video" message.
                        if (videos.isNotEmpty()) {
                            videoAdapter.submitList(videos)
                            currentVideo = videos[0]
                            videoAdapter.setSelect(0)
                            preparePlayer()
                        }
                    } else {
                        ToastUtil.getInstance().showToast("没有找到视频文件")
                    }
                }
                override fun onError(msg: String) {
                    ToastUtil.getInstance().showToast( msg)
                }
                override fun onFinished() {
                }
            })
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position with no item, or an item that is not a QNHistoryVideoBean, ends the handler.
        val item = videoAdapter.getItem(position) as QNHistoryVideoBean? ?: return
        // Tapping the clip that is already selected keeps the current playback instead of
        // restarting it.
        if (currentVideo != null && currentVideo!!.id == item.id) {
            return
        }
        currentVideo = item
        videoAdapter.setSelect(position)
        preparePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the decoder and other player resources once the screen is gone.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Stopping drops the loaded media; onResume prepares currentVideo again, so the clip is
        // reloaded from the start.
        player?.stop()
    }

    override fun onResume() {
        super.onResume()
        preparePlayer()
    }

    /**
     * This asks for one record of the elevator's declare list. Only whether any record exists
     * matters, and the record itself is not read. On error the tabs are built without a declare
     * item.
     */
    private fun getDeclareId()  {
        // Page 1 with size 1 fetches at most one record for this elevator.
        val params = mapOf(
            "page" to 1,
            "size" to 1,
            "elevatorId" to detailInfo!!.elevatorId,
        )
        val api = ConfigApi.elevatorDeclareListPath!!
        HttpRequest.getInstance().post(this, api ,params, object : HttpResponse<ApiRes<HistoryDeclare>>() {
            override fun onSuccess(response: ApiRes<HistoryDeclare>) {
                // At least one record leads to the item lookup; no records or a failed response
                // build the tabs without a declare item.
                if (response.isSuccess() && response.data != null && response.data!!.records.isNotEmpty()) {
                    getElevatorDeclareItem()
                } else {
                    setupTabs()
                }
            }
            override fun onError(message: String?) {
                setupTabs()
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * Asks for declare items of this record, starting at its faultDate, with isGenerateDeclare
     * set; size 1 limits the answer to one item, which becomes repairDetail.
     */
    private fun getElevatorDeclareItem() {
        // Cannot return here in practice, because loadWebDetail already needed a non-null
        // historyRecord.
        val record = historyRecord ?: return
        val params = mapOf(
            "elevatorDeclareId" to record.id,
            "startTime" to record.faultDate,
            "isGenerateDeclare" to true,
            "size" to 1
        )
        val api = ConfigApi.elevatorDeclareItemListPath!!
        HttpRequest.getInstance().post(this, api ,params, object : HttpResponse<ApiListRes<VideoHistoryDeclareItemBean>>() {
            override fun onSuccess(response: ApiListRes<VideoHistoryDeclareItemBean>) {
                if (response.isSuccess() && response.data != null) {
                    val items = response.data
                    // An empty item list falls through to the setupTabs call below, so the tabs
                    // are still built with repairDetail left null.
                    if (items != null && items.isNotEmpty()) {
                        repairDetail = items[0]
                        setupTabs()
                        return
                    }
                }
                setupTabs()
            }
            override fun onError(message: String?) {
                // A failed lookup still builds the tabs, with the declare fragment given no item.
                setupTabs()
            }

            override fun onFinished() {
            }
        })
    }
}
