/*
 * Shows one maintenance check item, lets the worker pick its result, and lets them capture before
 * and after photos or videos stamped with the building, user and address, then writes everything
 * back into the item when the page closes. parseIntent must run before setupViews, which fills the
 * views, builds one media grid per stage from the item's stored paths, and fetches template detail
 * to reveal the standard links. A capture runs from an adapter callback through startCapture,
 * which records the stage, then location lookup, then a picture or video launcher, and back into
 * addMedia. The finish override calls saveResult before closing, which copies paths, remark and
 * completion state into the item and returns it as the activity result.
 */
package com.bit.elevator.modle.work.maintain

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.bit.elevator.R
import com.bit.elevator.activity.ExoPlayerActivity
import com.bit.elevator.activity.WebViewActivity
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.LocationBean
import com.bit.elevator.bean.maintain.CheckItemDetailBean
import com.bit.elevator.bean.maintain.MaintainDetailBean
import com.bit.elevator.bean.maintain.MaintainPhotoBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityMaintainItemDetailBinding
import com.bit.elevator.manager.FullyGridLayoutManager
import com.bit.elevator.manager.UserManager
import com.bit.elevator.map.MapUtils
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity
import com.bit.elevator.modle.capture.MaintainWaterVideoActivity
import com.bit.elevator.modle.personcenter.feedback.GridImageAdapter
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.LocationUtils
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.bit.elevator.utils.pictureselector.PictureSelectUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MaintainItemDetailActivity : BaseBindingActivity<ActivityMaintainItemDetailBinding>() {
    private var checkItem: MaintainDetailBean.CheckItem? = null
    private var buildingName: String? = null
    /**
     * Target list for the capture in progress, set by startCapture and read by addMedia when the
     * launched page returns; the initial 0 matches neither stage constant, so addMedia ignores a
     * result that arrives before any capture starts.
     */
    private var stage = 0
    /**
     * Initialized only in setupRecyclerViews, and only when the item saves pictures or video.
     */
    private lateinit var beforeAdapter: GridImageAdapter
    private lateinit var afterAdapter: GridImageAdapter
    private lateinit var resultViews: Array<TextView>
    /**
     * Created on the first location request, reused for later ones, and destroyed in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Status passed in the intent, or -1 if it is missing; the values 3 and 4 lock the remark, the
     * result choices and the capture entries.
     */
    private var status = -1

    /**
     * Holds the media that saveResult reads; the adapters receive copies of these lists from
     * addMedia and hand back edited lists through onMediaDeleted.
     */
    private val beforeMedia = mutableListOf<LocalMedia>()
    private val afterMedia = mutableListOf<LocalMedia>()

    /**
     * Both launchers are registered as fields so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val picLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handlePictureResult(it) }
    private val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleVideoResult(it) }

    override fun inflateBinding(inflater: LayoutInflater): ActivityMaintainItemDetailBinding =
        ActivityMaintainItemDetailBinding.inflate(inflater)

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        intent?.apply {
            status = getIntExtra("status", -1)
            buildingName = getStringExtra("buildingString")
            // May be null, in which case most methods below return early or do nothing.
            checkItem = getParcelableExtra("check_item")
        }
    }

    /**
     * initResultViews must run before fillItemInfo, because setSelect loops over the lateinit
     * resultViews array.
     */
    override fun setupViews() {
        initTitleBar()
        initResultViews()
        fillItemInfo()
        setupRecyclerViews()
        loadItemDetail()
    }

    private fun initTitleBar() = with(binding.titleBarView) {
        setTvTitleText("保养项目详情")
        setLeftOnClickListener { finish() }
    }

    private fun initResultViews() {
        resultViews = arrayOf(
            binding.tvResultNormal,
            binding.tvResultNoItem,
            binding.tvResultRepair,
            binding.tvResultNeedChange
        )
    }

    /** 填充项目基本信息 */
    private fun fillItemInfo() {
        val item = checkItem ?: return
        // Any nonzero checkType shows the important tag; buildResultMessage uses the same test to
        // say ordinary or important item.
        binding.tvImportantTag.visibility = if (item.checkType != 0) View.VISIBLE else View.GONE
        binding.itemText.text = item.itemName
        binding.requireText.text = item.itemDesc

        // The status codes are 0 normal, 1 need change, 2 no item and 3 repair, the same codes the
        // click handlers write; negative or unknown codes highlight nothing.
        val selectedView = when (item.checkStatus) {
            0 -> binding.tvResultNormal
            1 -> binding.tvResultNeedChange
            2 -> binding.tvResultNoItem
            3 -> binding.tvResultRepair
            else -> null
        }
        setSelect(selectedView)

        item.remark?.let { binding.etRemark.setText(it) }

        // In statuses 3 and 4 the remark is shown but cannot be edited.
        if (status == 4 || status == 3) {
            binding.etRemark.apply {
                isFocusable = false
                isEnabled = false
            }
        }

        updateCaptureButtons()
    }

    /**
     * Resets all four result views to gray and then highlights the one passed in, so a null
     * argument clears every highlight.
     */
    private fun setSelect(selected: TextView?) {
        val colorGray66 = ContextCompat.getColor(this, R.color.gray_66)
        val colorGrayF8 = ContextCompat.getColor(this, R.color.gray_f8)
        val colorOrange = Color.parseColor("#FF9805")
        val colorRed = Color.parseColor("#FDF6F6")
        for (view in resultViews) {
            view.setTextColor(colorGray66)
            view.setBackgroundColor(colorGrayF8)
        }
        selected?.apply {
            setTextColor(colorOrange)
            setBackgroundColor(colorRed)
        }
    }

    private fun setupRecyclerViews() {
        val item = checkItem
        // When neither picture nor video is enabled, or the item is null, both media sections are
        // hidden and the adapters stay uninitialized.
        if (item?.isSavePicture != true && item?.isVideoFlag != true) {
            binding.llMediaBefore.visibility = View.GONE
            binding.llMediaAfter.visibility = View.GONE
            return
        }
        initResultPhotoLists()
        beforeAdapter = createAdapter(beforeMedia, STAGE_BEFORE)
        afterAdapter = createAdapter(afterMedia, STAGE_AFTER)

        binding.rvResultPhotoBefore.apply {
            // Scrolling is turned off so the grid shows all its cells inside the outer page.
            layoutManager = FullyGridLayoutManager(this@MaintainItemDetailActivity, SPAN_COUNT, RecyclerView.VERTICAL, false).apply { setScrollEnabled(false) }
            adapter = beforeAdapter
        }
        binding.rvResultPhoto.apply {
            layoutManager = FullyGridLayoutManager(this@MaintainItemDetailActivity, SPAN_COUNT, RecyclerView.VERTICAL, false).apply { setScrollEnabled(false) }
            adapter = afterAdapter
        }

        // Uses the same locked statuses as the remark field.
        if (status == 4 || status == 3) {
            beforeAdapter.showCameraType = false
            afterAdapter.showCameraType = false
        }
    }

    /** 用检查项中已有的图片或视频地址填充保养前后的媒体列表 */
    private fun initResultPhotoLists() {
        val item = checkItem ?: return
        // The single isSavePicture flag picks which stored paths load: if it is false, the item's
        // video lists load and its image lists are skipped.
        val savePicture = item.isSavePicture
        beforeMedia.clear()
        afterMedia.clear()
        val beforePaths = if (savePicture) item.beforeCheckImages else item.beforeCheckVideos
        beforePaths?.forEach { path ->
            beforeMedia.add(LocalMedia().apply {
                this.path = path
                // The video tag lets onMediaItemClick and getPathsByMimeType treat these entries
                // as video.
                if (!savePicture) mimeType = "video/*"
            })
        }
        val afterPaths = if (savePicture) item.afterCheckImages else item.afterCheckVideos
        afterPaths?.forEach { path ->
            afterMedia.add(LocalMedia().apply {
                this.path = path
                if (!savePicture) mimeType = "video/*"
            })
        }
    }

    private fun createAdapter(data: MutableList<LocalMedia>, stage: Int): GridImageAdapter {
        // The capture callback captures the stage argument, so each grid's add action starts a
        // capture for its own stage.
        return GridImageAdapter(this) { startCapture(stage) }.apply {
            // Video items allow 2 entries per stage; photo items allow MAX_PHOTO_COUNT, which is
            // 6.
            selectMax = if (checkItem?.isVideoFlag == true) 2 else MAX_PHOTO_COUNT
            setOnItemClickListener { position, view -> onMediaItemClick(data, position, view) }
            // After a delete, the stage's list is replaced with the adapter's list so saveResult
            // sees the removal.
            setOnDeleteClickListener { position, view, list -> onMediaDeleted(stage, position, view, list) }
            setList(data)
        }
    }

    private fun onMediaItemClick(list: List<LocalMedia>, position: Int, view: View) {
        // Type 1 opens an image preview and TYPE_VIDEO opens the player; any other type does
        // nothing on click.
        val media = list[position]
        // 1 为图片，2 为视频
        when (PictureMimeType.getMimeType(media.mimeType)) {
            1 -> DialogUtil.getInstance().showImagePreview(this, media.path)
            TYPE_VIDEO -> startActivity(Intent(this, ExoPlayerActivity::class.java).putExtra("key_video_path", media.path))
        }
    }

    private fun onMediaDeleted(stage: Int, position: Int, view: View, list: MutableList<LocalMedia>) {
        if (stage == STAGE_BEFORE) {
            beforeMedia.clear()
            beforeMedia.addAll(list)
        } else {
            afterMedia.clear()
            afterMedia.addAll(list)
        }
    }

    // ── 拍摄逻辑 ─────────────────────────────────────────────────────────────

    private fun startCapture(stage: Int) {
        // The stage is stored here because the camera and launcher callbacks do not carry it back.
        this.stage = stage
        // If both flags are set, the photo path wins and video is never offered.
        when {
            checkItem?.isSavePicture == true ->
                requestPhotoWithLocation { bean -> takePhoto(bean) }
            checkItem?.isVideoFlag == true ->
                requestPhotoWithLocation { bean -> recordVideo(bean) }
        }
    }

    private fun requestPhotoWithLocation(onReady: (MaintainPhotoBean) -> Unit) {
        val bean = MaintainPhotoBean().apply {
            // 「保养前」/「保养后」
            maintainStatus = if (stage == STAGE_BEFORE) "保养前" else "保养后"
            // 工作人员姓名
            userName = UserManager.getInstance().userInfo.userName
            // 建筑名称（由 Intent 带过来）
            buildingName = this@MaintainItemDetailActivity.buildingName ?: ""
        }


        // A cached location with a non-empty address is reused; otherwise a single fix is
        // requested and its result cached, so later captures skip the lookup.
        val existing = LocationUtils.getLocationInfo()
        if (existing != null && !TextUtils.isEmpty(existing.address)) {
            // 使用已有地址信息
            bean.address = existing.address
            onReady(bean)
        } else {
            // 启动高德定位
            try {
                if (locationClient == null) {
                    locationClient = AMapLocationClient(this)
                }
                MapUtils.startSingleLocationWithPermission(this, locationClient) { aMapLocation ->
                    LocationUtils.saveLocationInfo(LocationBean().apply {
                        province = aMapLocation.province
                        city = aMapLocation.city
                        district = aMapLocation.district
                        address = aMapLocation.address
                        longitude = aMapLocation.longitude
                        latitude = aMapLocation.latitude
                    })
                    bean.address = aMapLocation.address
                    onReady(bean)
                }
            } catch (e: Exception) {
                // On an exception onReady is never called, so no capture starts.
                ToastUtil.getInstance().showToast("获取定位信息失败")
            }
        }
    }



    private fun takePhoto(b: MaintainPhotoBean) {
        PictureSelectUtil.checkPermissionAndOpenCamera(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first camera result is used; a null or empty result ends the flow
                // without launching anything.
                val path = result?.firstOrNull()?.path ?: return
                // The raw camera path and the stamp data go to the picture page, which returns a
                // final path under "pic_path".
                val intent = Intent(this@MaintainItemDetailActivity, MaintainWaterPictureActivity::class.java).apply {
                    putExtra("maintain_photo", b)
                    putExtra("pic_path", path)
                }
                picLauncher.launch(intent)
            }
            override fun onCancel() {}
        })
    }

    private fun recordVideo(bean: MaintainPhotoBean) {
        videoLauncher.launch(Intent(this, MaintainWaterVideoActivity::class.java)
            .putExtra("maintain_photo", bean))
    }

    private fun handlePictureResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A result that is not RESULT_OK, or one with no path extra, is dropped.
            result.data?.getStringExtra("pic_path")?.let { addMedia(it, "image/*") }
        }
    }

    private fun handleVideoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("video_result")?.let { addMedia(it, "video/*") }
        }
    }

    private fun addMedia(path: String, mimeType: String) {
        val media = LocalMedia().apply { this.path = path; this.mimeType = mimeType }
        when (stage) {
            // The adapter gets a fresh ArrayList copy, so the adapter's list and beforeMedia are
            // separate objects from then on.
            STAGE_BEFORE -> { beforeMedia.add(media); beforeAdapter.setList(ArrayList(beforeMedia)) }
            STAGE_AFTER -> { afterMedia.add(media); afterAdapter.setList(ArrayList(afterMedia)) }
        }
    }

    /** 更新拍摄按钮（上传照片 / 上传视频） */
    private fun updateCaptureButtons() {
        // Any item without the picture flag gets the video labels.
        val isPhoto = checkItem?.isSavePicture == true
        binding.tvMustBeforePictureTitle.text = if (isPhoto) "保养前拍照" else "保养前拍视频"
        binding.tvMustAfterPictureTitle.text = if (isPhoto) "保养后拍照" else "保养后拍视频"

        // isBeforePicture / isBeforeVideo 任意一个为 true 才显示上传按钮
        // isAfterPicture  / isAfterVideo  任意一个为 true 才显示上传按钮
        binding.tvMustBeforePicture.visibility =
            if (checkItem?.isBeforePicture == true || checkItem?.isBeforeVideo == true)
                View.VISIBLE else View.GONE

        binding.tvMustAfterPicture.visibility =
            if (checkItem?.isAfterPicture == true || checkItem?.isAfterVideo == true)
                View.VISIBLE else View.GONE
    }

    // ── 保存结果 ──────────────────────────────────────────────────────────────

    override fun finish() {
        // saveResult calls setResult, which must happen before super.finish for the result to
        // reach the caller; the title bar's back action also ends here.
        saveResult()
        super.finish()
    }

    private fun buildResultMessage(item: MaintainDetailBean.CheckItem): String =
        buildString {
            // Appends a fragment for each unmet condition, for example an important item with no
            // result and a missing after photo yields the important-item text, then the unfinished
            // text, then the not-captured text.
            append("您有").append(if (item.checkType == 0) "普通项目" else "重要项目")
            if (item.checkStatus < 0) append("未完成")
            if (!isMediaComplete(item.isBeforePicture, item.isBeforeVideo, beforeMedia)
                || !isMediaComplete(item.isAfterPicture, item.isAfterVideo, afterMedia)) {
                append("未拍摄")
            }
        }

    /**
     * 某阶段（拍照/拍视频）是否满足要求。
     * - needPicture=false/needVideo=false → 不要求，返回 true
     * - 否则列表中必须有对应类型的媒体
     */
    private fun isMediaComplete(
        needPicture: Boolean,
        needVideo: Boolean,
        list: List<LocalMedia>
    ): Boolean {
        // A picture requirement takes precedence: if it is set, only images count. Example:
        // needPicture false, needVideo true, and one video in the list gives true.
        if (needPicture) return getPathsByMimeType(list, 1).isNotEmpty()
        return !needVideo || getPathsByMimeType(list, TYPE_VIDEO).isNotEmpty()
    }

    /** 关闭页面时统一保存页面输入到 checkItem，不影响底层 Adapter 列表 */
    private fun saveResult() {
        val item = checkItem ?: return
        // A blank remark leaves the item's earlier remark in place instead of clearing it.
        binding.etRemark.text?.toString()?.takeIf { !TextUtils.isEmpty(it) }?.let { item.remark = it }
        // The paths are split by type from the activity's lists, so one stage can store images and
        // videos separately.
        item.beforeCheckImages = getPathsByMimeType(beforeMedia, 1)
        item.beforeCheckVideos = getPathsByMimeType(beforeMedia, TYPE_VIDEO)
        item.afterCheckImages = getPathsByMimeType(afterMedia, 1)
        item.afterCheckVideos = getPathsByMimeType(afterMedia, TYPE_VIDEO)

        val beforeOk = isMediaComplete(item.isBeforePicture, item.isBeforeVideo, beforeMedia)
        val afterOk  = isMediaComplete(item.isAfterPicture,  item.isAfterVideo,  afterMedia)
        // An item counts as finished only when a result is chosen (checkStatus 0 or more) and both
        // stages meet their media requirements.
        item.isFinish = item.checkStatus >= 0 && beforeOk && afterOk

        // 未完成时提示用户
        if (!item.isFinish) {
           ToastUtil.getInstance().showToast(buildResultMessage(item))
        }

        // The result is RESULT_OK with the item even when it is unfinished; only a null item skips
        // setResult.
        setResult(RESULT_OK, Intent().putExtra("resultData", item))
    }

    /**
     * Keeps entries whose mime string maps to the given PictureMimeType integer and returns their
     * paths in list order.
     */
    private fun getPathsByMimeType(list: List<LocalMedia>, mimeType: Int): List<String> =
        list.filter { PictureMimeType.getMimeType(it.mimeType) == mimeType }.map { it.path }

    private fun applyResult(view: TextView, checkStatus: Int) {
        // In locked statuses a tap changes neither the highlight nor the item.
        if (status == 4 || status == 3) return
        setSelect(view)
        // Writes straight into the item, which saveResult later returns.
        checkItem?.checkStatus = checkStatus
        updateCaptureButtons()
    }

    /**
     * Each handler passes the same status code that fillItemInfo maps back to this view.
     */
    fun tvResultNormal(view: View) = applyResult(binding.tvResultNormal, 0)
    fun tvResultNoItem(view: View) = applyResult(binding.tvResultNoItem, 2)
    fun tvResultRepair(view: View) = applyResult(binding.tvResultRepair, 3)
    fun tvResultNeedChange(view: View) = applyResult(binding.tvResultNeedChange, 1)


    override fun onDestroy() {
        // Releases the location client before the base class tears down.
        locationClient?.onDestroy()
        super.onDestroy()
    }

    private fun openStandardPage() {
        // A missing template id yields an empty id parameter in the URL.
        val id = checkItem?.tmplCheckItemId ?: ""
        val url = "${ConfigApi.getInstance().basePolicyUrl}/h5/itemStandard/index.html?id=$id"
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("Title", "拍照标准")
            putExtra("Url", url)
        })
    }


    /**
     * 请求模板检查项详情
     */
    private fun loadItemDetail() {
        // Clicks are wired every time, but these views become visible only after a successful
        // response with a non-null standard.
        binding.captureBeforeImage.setOnClickListener { openStandardPage() }
        binding.captureBeforeText.setOnClickListener { openStandardPage() }
        binding.captureAfterImage.setOnClickListener { openStandardPage() }
        binding.captureAfterText.setOnClickListener { openStandardPage() }

        val itemId = checkItem?.tmplCheckItemId ?: ""
        // The item id is placed into the "{id}" slot of the configured endpoint.
        val url = ConfigApi.getInstance()
            .maintenanceTemplateItemDetail
            .replace("{id}", itemId)
        HttpRequest.getInstance()
            .get(this, url,
                object : HttpResponse<ApiRes<CheckItemDetailBean>>() {
                    override fun onSuccess(res: ApiRes<CheckItemDetailBean>) {
                        if (res.isSuccess) {
                            val standard = res.data?.standard
                            if (standard != null) {
                                listOf(
                                    binding.captureBeforeImage,
                                    binding.captureBeforeText,
                                    binding.captureAfterImage,
                                    binding.captureAfterText
                                ).forEach { it.visibility = View.VISIBLE }
                            }
                        }
                    }

                    // Errors are ignored, so the standard links keep their layout visibility.
                    override fun onError(message: String?) {}

                    override fun onFinished() {}
                })
    }
    companion object {
        /**
         * Stage keys used by startCapture, addMedia and onMediaDeleted.
         */
        const val STAGE_BEFORE = 1
        const val STAGE_AFTER  = 2
        const val SPAN_COUNT   = 3
        const val MAX_PHOTO_COUNT = 6
        /**
         * Compared with PictureMimeType.getMimeType results, where images are the literal 1 used
         * throughout this class.
         */
        const val TYPE_VIDEO   = 2
    }

}
