/*
 * Shows a paged list of history video records for the elevator passed in the intent, filtered by
 * optional search text and an optional single day. When the screen opens, the camera list and the
 * first record page are requested. Refresh, a search action, or confirming or cancelling the date
 * picker all reset paging to page 1 and reload. Load-more asks for the next page until an empty or
 * failed response turns it off. Tapping a record opens one of two detail screens chosen by the
 * current camera's brandNo, passing the camera, the record as JSON and the elevator detail.
 */
package com.bit.elevator.modle.work.elevatorcontrol

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivityElevatorVideoHistoryListBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorVideoHistoryListAdapter
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.app.AppUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.lxj.xpopupext.listener.TimePickerListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.Date

/**
 * 历史视频
 */
class HistoryVideoActivity : BaseBindingActivity<ActivityElevatorVideoHistoryListBinding>() {

    // 当前选中的视频来源
    lateinit var currentCamera: ControlVideoBean  // 当前摄像头
    /**
     * Read from the intent extra "data"; while null, both loadCameras and loadRecords return at
     * once, so the list stays empty.
     */
    var elevatorDetail: ElevatorControlDetailBean? = null  // 电梯详情
    /**
     * One-based page index shared by every record request; refresh, search and date changes reset
     * it to 1, load-more raises it, and a failed request lowers it again.
     */
    var pageNum = 1
    lateinit var adapter: ElevatorVideoHistoryListAdapter
    val controlApi = ElevatorControlUtil()
    /**
     * Starts empty and is replaced only by a non-empty camera response; its order is the order of
     * the source picker's labels.
     */
    var cameraList: List<ControlVideoBean> = mutableListOf()
    /**
     * Zero means no day filter; otherwise it holds the start-of-day millis of the picked date.
     */
    var selectedDate: Long = 0

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent ?: return
        elevatorDetail = AppUtil.getParcelableFromIntent(intent, "data", ElevatorControlDetailBean::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityElevatorVideoHistoryListBinding {
        return ActivityElevatorVideoHistoryListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBar.setTvTitleText("历史视频")
        binding.titleBar.setLeftOnClickListener(::onBackClicked)
        
        // 初始化适配器
        adapter = ElevatorVideoHistoryListAdapter()
        // The empty layout becomes visible whenever the adapter's list is empty, including after
        // the empty first-page submits below.
        adapter.setStateViewLayout(this,R.layout.layout_empty)
        adapter.isStateViewEnable = true
        
        // 设置列表适配器
        binding.recyclerList.adapter = adapter
        
        // 绑定事件监听器
        bindListeners()
        
        // 获取摄像头数据
        loadCameras()
        
        // 获取视频记录数据
        loadRecords()
    }
    
    private fun bindListeners() {
        adapter.setOnItemClickListener(::onItemClicked)
        
        // Refresh always starts over at page 1, while load-more continues from the current page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetAndLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request so loadRecords sends the new number;
                // onError steps it back if the request fails.
                ++pageNum
                loadRecords()
            }

        })

        // 选择视频来源
        binding.llCameraName.setOnClickListener(::onSourceClicked)
        
        // 选择日期
        binding.tvHistoryTime.setOnClickListener(::onDateClicked)
        
        // 搜索关键词
        binding.etSearch.setOnEditorActionListener(::onEditorAction)
    }
    
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A missing item at this position ends the handler without opening anything.
        val item = adapter.getItem(position) as VideoHistoryListBean.RecordsBean? ?: return

        // currentCamera is assigned only after a successful camera load or a picker selection, so
        // this check prevents reading an uninitialized lateinit property.
        if (!this::currentCamera.isInitialized) {
            ToastUtil.getInstance().showToast("未选择视频来源")
            return
        }
        val camera = this.currentCamera
        
        // Brand number 3 opens the QN detail screen; every other value opens the EZ detail screen
        // with the same three extras.
        if (camera.brandNo == 3) {
            val intent = Intent(this, QNHistoryVideoDetailActivity::class.java).apply {
                putExtra("cameraData", camera)
                putExtra("data", Gson().toJson(item))
                putExtra("elevatorData", elevatorDetail)
            }
            startActivity(intent)
        } else {
            val intent = Intent(this, EZHistoryVideoDetailActivity::class.java).apply {
                putExtra("cameraData", camera)
                putExtra("data",Gson().toJson(item))
                putExtra("elevatorData", elevatorDetail)
            }
            startActivity(intent)
        }
    }
    
    private fun onBackClicked(view: View) {
        finish()
    }
    
    private fun onSourceClicked(view: View) {
        showSourcePicker()
    }
    
    private fun onDateClicked(view: View) {
        showDatePicker()
    }
    
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action triggers a reload; returning false for other actions
        // leaves them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetAndLoad()
            return true
        }
        return false
    }

    private fun resetAndLoad() {
        pageNum = 1
        // Load-more is turned back on because an earlier empty or failed page may have disabled
        // it.
        binding.refreshLayout.setEnableLoadMore(true)
        loadRecords()
    }
    
    private fun onSourceSelected(position: Int, text: String) {
        // position indexes cameraList directly. The picker labels are mapped from cameraList in
        // the same order, so the indices line up. text is not used.
        val camera = cameraList.get(position) // 更新当前摄像头

        currentCamera = camera
        binding.tvCameraName.setText(camera.name)
    }

    /**
     * 加载视频来源
     */
    private fun loadCameras() {
        val detail = elevatorDetail
        if (detail == null) {
            return
        }
        
        // The "{id}" placeholder in the URL template is filled with the elevator's id.
        val url = controlApi.cameraListUrl.replace("{id}", detail.id)
        HttpRequest.getInstance()
            .get(
                this,
                url,
                object : HttpResponse<ApiListRes<ControlVideoBean>>() {
                    override fun onSuccess(res: ApiListRes<ControlVideoBean>) {
                        // An unsuccessful, null or empty response leaves cameraList empty and
                        // currentCamera unset, so the source picker and item taps both show a
                        // toast instead.
                        if (!res.isSuccess) return
                        val data = res.data ?: return
                        if (data.isEmpty()) return
                        
                        cameraList = data // 更新当前摄像头

                        // The first camera returned becomes the default source.
                        currentCamera = cameraList.get(0) // 更新当前摄像头
                        binding.tvCameraName.setText(currentCamera.name)
                    }

                    override fun onError(message: String) {
                        ToastUtil.getInstance().showToast(message)
                    }

                    override fun onFinished() {
                    }
                })
    }


    /**
     * 加载视频记录
     */
    private fun loadRecords() {
        val detail = elevatorDetail
        if (detail == null) {
            return
        }
        val searchText = binding.etSearch.text.toString()

        // Each request asks for 10 records of the current page for this elevator.
        val params = mutableMapOf<String, Any>(
            "page" to pageNum,
            "size" to 10,
            "elevatorId" to detail.id
        )
        
        // The fault-name filter is sent only when the search box has text.
        if (searchText.length > 0) {
            params["faultName"] = searchText
        }

        // 添加时间范围参数
        if (selectedDate > 0) {
            params["startTime"] = selectedDate
            // The range covers one 24-hour span: a selectedDate of D ms gives endTime D +
            // 86,400,000.
            params["endTime"] = selectedDate + 24 * 60 * 60 * 1000

        }

        HttpRequest.getInstance()
            .post(
                this,
                controlApi.declareListUrl!!,
                params,
                object : HttpResponse<ApiRes<VideoHistoryListBean>>() {
                    override fun onSuccess(res: ApiRes<VideoHistoryListBean>) {
                        if (res.isSuccess && res.data != null) {
                            val data = res.data!!
                            val recordList = data.records
                            
                            if (!recordList.isNullOrEmpty()) {
                                // Page 1 goes through submitList and later pages through addAll. An empty first
                                // page still calls submitList with an empty list, so the empty-state
                                // layout shows.
                                if (pageNum == 1) {
                                    adapter.submitList(recordList)
                                } else {
                                    adapter.addAll(recordList)
                                }
                            } else {
                                if (pageNum == 1) {
                                    adapter.submitList(listOf())
                                }
                                // An empty page means there is nothing more, so load-more stays
                                // off until resetAndLoad enables it again.
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            // A failed or data-less response is handled like an empty page: page 1
                            // is cleared and load-more is turned off.
                            if (pageNum == 1) {
                                adapter.submitList(listOf())
                            }
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }

                    override fun onError(message: String) {
                        // Rolling the page back lets the next load-more ask for the same page
                        // again; for example, if page 3 fails, pageNum returns to 2 and the next
                        // load-more requests 3. Page 1 is never lowered.
                        if (pageNum > 1) {
                            --pageNum
                        }
                        ToastUtil.getInstance().showToast(message)
                    }

                    override fun onFinished() {
                        // Runs after both success and error, so the refresh and load-more
                        // indicators are always stopped.
                        finishRefresh(binding.refreshLayout)
                    }
                })
    }


    /**
     * 显示视频来源选择器
     */
    private fun showSourcePicker() {

        if (cameraList.isEmpty()) {
            ToastUtil.getInstance().showToast("获取数据来源失败")
            return
        }

        // Labels are built in cameraList order, which lets onSourceSelected use the picked
        // position as an index.
        val sources = cameraList.map { it.name }.toTypedArray()

        DialogUtil.getInstance().showSelectPopup(
            this,
            "选择视频来源",
            sources
        ) { position, text -> onSourceSelected(position, text) }
    }
    
    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        // The same instance is passed as both the initial and the latest selectable date, so the
        // picker opens on the current time and allows no later date.
        val c = Calendar.getInstance()

        // The earliest selectable date is epoch millisecond 0.
        val start = Calendar.getInstance().apply {
            timeInMillis = 0
        }

        DialogUtil.getInstance().showTimePickerRange(
            this,
            c,
            start,
            c,
            object : TimePickerListener {
                override fun onTimeConfirm(date: Date, v: View?) {
                    /**
                     * 日期选择器点击确认回调
                     */
                    this@HistoryVideoActivity.selectedDate = TimeUtils.getDayStartMillis(date.time)

                    binding.historyTimeText.setText(
                        TimeUtils.formatMillis(
                            this@HistoryVideoActivity.selectedDate,
                            "yyyy-MM-dd"
                        )
                    )
                    resetAndLoad()
                }

                override fun onTimeChanged(date: Date?) {
                    /**
                     * 日期选择器切换时间回调
                     */

                }

                // Cancelling clears the day filter, restores the placeholder label and reloads
                // from page 1.
                override fun onCancel() {
                    /**
                     * 日期选择器点击取消按钮
                     */
                    selectedDate = 0
                    binding.historyTimeText.setText("故障日期")

                    resetAndLoad()
                }

            })

    }
}
