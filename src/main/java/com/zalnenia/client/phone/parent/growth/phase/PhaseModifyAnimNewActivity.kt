/*
 * Lets the user change which IP season serves as the enlightenment animation for one phase, then
 * saves that choice to the server. initView wires up the views and the scroll listener, and
 * initData observes GrowthPhaseViewModel and starts the load; modifyAnimData then fills the top
 * card, the IP list and the season list. The season list and the IP list stay linked both ways.
 * Scrolling the seasons writes the matching IP index into statusData. A GrowthIpInfo tap
 * smooth-scrolls the seasons, with pendingScroll muting that sync until the scroll ends or the
 * user drags. The confirm card checks for learning records on the old season, asks for
 * confirmation when some exist, saves, posts PhaseAnimChangeEvent and finishes. EventBus
 * registration lasts from initView to onDestroy.
 */
package com.zalnenia.client.phone.parent.growth.phase

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity
import com.zalnenia.client.phone.parent.growth.phase.adapter.PhaseListAdapter as PhaseSeasonAdapter
import com.zalnenia.client.phone.parent.growth.phase.adapter.dataView.PhaseIpListController
import com.zalnenia.client.phone.parent.growth.phase.adapter.dataView.PhaseContentViewHolder as PhaseTopContentView
import com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder.IpListViewHolder
import com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder.PhaseContentViewHolder
import com.zalnenia.client.phone.parent.growth.phase.vm.GrowthPhaseViewModel
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil
import com.zalnenia.client.phone.utils.NetworkUtil
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog
import com.zalnenia.library.bean.AppGrowthPhasePopupVO
import com.zalnenia.library.bean.MsgInfo
import com.zalnenia.library.bean.growth_plan.IpEntity
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO
import com.zalnenia.library.bean.phase.PhaseIpVOS
import com.zalnenia.library.bean.phase.PhaseModifyAnimEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver
import com.zalnenia.library.utils.ResolutionUtil
import com.zalnenia.library.utils.ToastUtil
import app.binding.ParentActivityPhaseModifyBinding
import app.event.PhaseAnimChangeEvent
import app.event.GrowthIpInfo
import app.event.GrowthPhaseHolder
import app.event.WordCardGroup
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/parent/phase_modify_anim_new")
class PhaseModifyAnimNewActivity : BaseParentClientActivity<ParentActivityPhaseModifyBinding>() {
    @JvmField @Autowired(name = "phaseNo") var phaseNo = 0
    /**
     * Passed unchanged to every card bind call and to the season adapter.
     */
    @JvmField @Autowired(name = "styleType") var styleType = 0

    /**
     * Created in initView. initData has to run after that, because every observer is reached
     * through ?. and would otherwise be silently skipped.
     */
    private var viewModel: GrowthPhaseViewModel? = null

    /** 顶部卡片视图 */
    private var topLayoutView: PhaseTopContentView? = null

    /** IP 列表视图 */
    private var ipDataView: PhaseIpListController? = null

    /** IP 列表 ViewHolder */
    private var ipViewHolder: IpListViewHolder? = null

    /** 季节列表适配器 */
    private var seasonAdapter: PhaseSeasonAdapter? = null

    /** 背景色 */
    private var cardColor = 0

    /** 分辨率工具类 */
    private var resolutionUtil: ResolutionUtil = ResolutionUtil.getInstance(this)

    /** 列表滚动状态 */
    private var scrollState = 0

    /** 是否处于点击触发的滚动中（期间滚动不同步选中态） */
    private var pendingScroll = false

    override fun bindParentView(): ParentActivityPhaseModifyBinding {
        return ParentActivityPhaseModifyBinding.inflate(layoutInflater)
    }

    /**
     * Runs before initData. The confirm handler and the scroll listener read viewModel lazily, so
     * they work once initView has assigned it.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.phaseTitle.text = "修改Phase $phaseNo" + "启蒙动画"
        binding.backBtn.setOnClickListener { finish() }

        // 初始化确定按钮样式
        cardColor = Color.parseColor(
            GrowthPlanUtil.getPhaseColor(
                GrowthPlanUtil.getPhaseType(
                    phaseNo
                )
            )
        )
        // cardColor is kept so the confirm dialog's buttons can use the same phase color.
        binding.phaseConfirmCard.setCardBackgroundColor(cardColor)
        binding.phaseConfirmCard.setOnClickListener {
            if (!NetworkUtil
                    .isNetworkAvailable(ZalneNiaApplication.getAppContext())
            ) {
                ToastUtil.showShortToast(
                    ZalneNiaApplication.getAppContext(), getString(
                        R.string.net_error_toast_tip_text
                    )
                )
                return@setOnClickListener
            }
            // curContentVO is the season currently in use. Its isSelected flag is set by the
            // GrowthPhaseHolder handler when the user taps that same season again.
            val oldSeason = viewModel?.modifyAnimData?.value?.curContentVO
            val useOldContent = (viewModel?.modifyAnimData?.value?.curContentVO?.isSelected == true)
            // When the current season is re-selected it wins; otherwise the season adapter's
            // selection is the candidate.
            val newSeason = if (useOldContent) oldSeason else seasonAdapter?.selectedItem
            if (oldSeason == null && newSeason == null) {
                ToastUtil.showToast("数据错误，请重试")
                return@setOnClickListener
            }
            if (newSeason == null) {
                ToastUtil.showToast("数据错误，请重试")
                return@setOnClickListener
            }
            // Identity check: re-confirming the current season just closes the page without a
            // request.
            if (newSeason === oldSeason) {
                finish()
                return@setOnClickListener
            }
            // Here newSeason is non-null and differs from oldSeason; oldSeason may still be null,
            // and checkRecordAndSave handles that case.
            checkRecordAndSave(oldSeason, newSeason)
        }

        binding.contentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While a tap-driven smooth scroll is running, intermediate positions must not
                // overwrite the IP the user just tapped.
                if (pendingScroll) return
                syncCurrentSeasonSelection()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Log.i("滚动状态", "当前newState ->$newState")
                scrollState = newState
                // IDLE ends any tap-driven scroll.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false
                } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The user grabbed the list during a tap-driven scroll, so control goes back
                    // to the user and the selection is resynced at once.
                    if (pendingScroll) {
                        pendingScroll = false
                        syncCurrentSeasonSelection()
                    }
                }
            }
        })

        // 初始化ViewModel
        viewModel = ViewModelProvider(this).get(GrowthPhaseViewModel::class.java)

        // 初始化列表头部View
        val topLayout = binding.phaseModifyTopLayout
        topLayoutView = PhaseTopContentView(topLayout, resolutionUtil)

        // 初始化IP列表View
        val ipLayout = binding.phaseModifyIpLayout
        ipDataView = PhaseIpListController(ipLayout, resolutionUtil)

        // 初始化列表adapter
        seasonAdapter = PhaseSeasonAdapter()
        // A mutable holder shared with BottomPaddingDecoration, so the height measured inside post
        // is what the decoration reads.
        val itemHeight = Ref.IntRef()
        // Posted so the list already has its laid-out height when the decoration starts using it.
        binding.contentList.post {
            // A throwaway holder bound to mock content, used only to measure one season card.
            val viewHolder = PhaseContentViewHolder(binding.contentList, phaseNo)
            viewHolder.bind(buildMockContent(), styleType, phaseNo)
            // 先测量视图，才能获取高度
            viewHolder.binding.root.measure(0, 0)
            val layoutParams =
                viewHolder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Full item height includes vertical margins. For example, 500 measured plus 20 top
            // and 20 bottom gives 540.
            itemHeight.element = viewHolder.binding.root.measuredHeight
            itemHeight.element += layoutParams.topMargin + layoutParams.bottomMargin

            // Added only after itemHeight is filled, so the decoration never reads an unset value.
            binding.contentList.addItemDecoration(BottomPaddingDecoration(this, itemHeight))
        }

        // Tapping a season smooth-scrolls it to the top. pendingScroll is not set here, so the IP
        // selection follows as the list moves.
        seasonAdapter?.setListener { position: Int -> scrollToPosition(position) }
        binding.contentList.adapter = seasonAdapter
    }

    /**
     * 将当前列表顶部可见项的 IP 信息同步为选中态（scrollListener 滚动时调用）
     */
    private fun syncCurrentSeasonSelection() {
        val layoutManager =
            binding.contentList.layoutManager as LinearLayoutManager
        // Returns NO_POSITION when no item is fully visible. findViewHolderForAdapterPosition then
        // returns null and nothing changes.
        val firstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        val viewHolder = binding.contentList.findViewHolderForAdapterPosition(
            firstCompletelyVisibleItemPosition
        )
        if (viewHolder != null) {
            if (viewHolder is PhaseContentViewHolder) {
                val value = viewModel?.modifyAnimData?.value ?: return
                // allSeasons is the adapter's data, so an adapter position indexes it directly.
                val vo = value.allSeasons[firstCompletelyVisibleItemPosition]
                // Maps the season to its IP's index. For example, if positions 0–2 belong to IP A
                // and 3–4 to IP B, position 3 yields index 1.
                val curIndex = value.phaseIpVOS.indexOfFirst { it.growthIpId == vo.growthIpId }
                // Writing only on change avoids re-running the statusData observer, which scrolls
                // the IP list, on every scroll pixel.
                if (curIndex >= 0 && viewModel?.statusData?.value != curIndex) {
                    viewModel?.statusData?.value = curIndex
                }
            } else {
                // Any other holder type at the top resets the IP selection to the first IP.
                viewModel?.statusData?.value = 0
            }
        }
    }

    /** 列表底部留白装饰，使最后一项也能滚动到列表顶部 */
    class BottomPaddingDecoration(
        private val activity: PhaseModifyAnimNewActivity,
        private val itemHeight: Ref.IntRef
    ) : RecyclerView.ItemDecoration() {

        /**
         * Gives only the last item a bottom gap equal to the list height minus one item height.
         * For example, a 1800 px list with 540 px items gets a 1260 px gap, enough for
         * SNAP_TO_START to bring the last card to the top.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter
            // Compares the view's adapter position with the last index; every other item gets no
            // extra offset.
            if (adapter != null && childAdapterPosition + 1 == adapter.itemCount) {
                // 最后一项
                val height: Int =
                    activity.binding.contentList.getHeight()
                Log.i("zczcq", "当前列表高度：$height")
                outRect.bottom = height - itemHeight.element
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * The observers are registered before loadModifyAnim so that the load's results reach the
     * views.
     */
    override fun initData() {
        viewModel?.loadingData?.observe(this) { isLoading: Boolean? ->
            if (isLoading!!) {
                ipDataView?.resetIpItem()
                ipDataView?.scrollToNextPositionCoordinate(ipViewHolder?.getScrollOffset())
            } else {
                ipViewHolder?.refresh()
                ipViewHolder?.restoreScrollOffset(ipDataView?.getCurrentPositionCoordinateOffset())
            }
        }

        // statusData holds an index into phaseIpVOS. It moves both IP list views to that IP.
        viewModel?.statusData?.observe(this@PhaseModifyAnimNewActivity) { position: Int? ->
            ipViewHolder?.scrollToPosition(position!!)
            ipDataView?.selectAndScroll(position!!)
        }

        // 加载状态：1 显示加载框，0、2 隐藏加载框
        viewModel?.loadState?.observe(this@PhaseModifyAnimNewActivity) { i: Int? ->
            when (i) {
                1 -> showBaseLoadingView()
                0,
                2 -> hideBaseLoadingView()
                else -> {}
            }
        }

        // The main data sink. It re-binds the top card, the IP list and the season list each time
        // the view model publishes.
        viewModel?.modifyAnimData?.observe(this@PhaseModifyAnimNewActivity) { modifyAnimEntity: PhaseModifyAnimEntity ->
            modifyAnimEntity.curContentVO?.let { contentVo ->
                topLayoutView?.bind(contentVo, styleType, phaseNo)
                // Initial wording is the continue form, because nothing other than the current
                // season is chosen yet.
                binding.phaseConfirmText.text =
                    ("继续启蒙 " + contentVo.ipName + contentVo.seasonName)
            }
            ipViewHolder?.bind(modifyAnimEntity.phaseIpVOS, phaseNo)
            ipDataView?.showIpList(
                modifyAnimEntity.phaseIpVOS,
                phaseNo
            )
            seasonAdapter?.setData(
                modifyAnimEntity.allSeasons,
                phaseNo,
                styleType
            )
        }

        // Passes the activity as the lifecycle owner for the request.
        viewModel?.loadModifyAnim(phaseNo, this)
    }

    /** 构建模拟 IP 列表数据 */
    private fun buildMockIpList(): MutableList<PhaseIpVOS> {
        val modifyList: MutableList<PhaseIpVOS> = ArrayList()
        modifyList.add(
            PhaseIpVOS(
                ArrayList(),
                "https://static.cartoonlib.example/others/growth/library2/ip/avatar/小P优优.png",
                "78",
                "growthIpName",
                0,
                false
            )
        )
        return modifyList
    }

    /** 构建模拟内容数据，用于测量列表项高度 */
    private fun buildMockContent(): AppGrowthPhaseContentVO {
        // Its field values only shape the throwaway card measured in initView.
        return AppGrowthPhaseContentVO(
            "https://static.cartoonlib.example/others/growth/library2/ip/avatar/奥利宝贝去山顶_头像.png",
            "586", "255",
            "奥利宝贝去山顶", "683", 255,
            "奥利宝贝去山顶",
            "",
            "23", "21",
            "剑少2级",
            "剑少3级/KET",
            "第一季",
            -1,
            "第一季", "", 60, "3.35",
            "正在学习", "中", 1, false, false, 78, 2
        )
    }

    /**
     * Reached only when the old season already has learning records. The user must confirm before
     * the save goes ahead.
     */
    private fun showEditConfirmDialog(
        content: AppGrowthPhaseContentVO?
    ) {
        // A FragmentManager transaction on a finishing or destroyed activity could fail, so the
        // dialog is skipped.
        if (isFinishing() || isDestroyed()) {
            return
        }
        // Cancel and finish are no-ops; only the right button saves.
        val dialog = ParentCommonAlertFrameDialog.getInstance(
            this, 38, false, null,
            object : ParentCommonAlertFrameDialog.OnDialogListener {
                override fun onLeft() {
                }

                override fun onRight() {
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(
                            ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                                .getString(R.string.net_error_not_data_tip)
                        )
                        return
                    }
                    saveSeasonSelection(content)
                }

                override fun onFinish() {
                }
            }
        )
        // cardColor stays 0 only if the parsed phase color is 0, in which case the dialog keeps
        // its own button color.
        if (cardColor != 0) {
            dialog.setBtnColor(cardColor)
        }
        dialog.show(getSupportFragmentManager(), "commonAlertFrameDialog")
    }

    /**
     * Shows loading and sends the selected phase, IP and season ids. On a "success" reply it
     * stores the choice locally, notifies listeners and closes the page.
     */
    private fun saveSeasonSelection(
        content: AppGrowthPhaseContentVO?
    ) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(
                ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                    .getString(R.string.net_error_not_data_tip)
            )
            return
        }
        // When reached from checkRecordAndSave with no record, the loading view from that request
        // is still visible and stays up until this reply.
        showBaseLoadingView()

        if (content != null) {
            RetrofitManager.getInstance().saveGrowthCustom(
                phaseNo,
                content.growthIpId,
                content.id,
                object : ZalneniaObserver<MsgInfo>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        hideBaseLoadingView()
                    }

                    override fun onNext(msgInfo: MsgInfo) {
                        hideBaseLoadingView()
                        // Only the literal "success" message counts as saved; any other message
                        // gets a failure toast.
                        if (TextUtils.equals(msgInfo.msg, "success")) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "保存成功")
                            // Maps the season fields onto IpEntity: ipId becomes id, growthIpName
                            // becomes ipName, and the season's own id and name become seasonId and
                            // seasonName.
                            val ipEntity = IpEntity()
                            ipEntity.id = content.ipId
                            ipEntity.ipName = content.growthIpName
                            ipEntity.seasonId = content.id
                            ipEntity.seasonName = content.name
                            saveLocalLog("保存当前ip信息")
                            saveLocalLog("当前iPID: " + ipEntity.id)
                            saveLocalLog("当前IPName: " + ipEntity.ipName)
                            saveLocalLog("当前SeasonID: " + ipEntity.seasonId)
                            saveLocalLog("当前SeasonName: " + ipEntity.seasonName)

                            // Persisted before the event is posted, so receivers of
                            // PhaseAnimChangeEvent can read the new IP entity.
                            UserConfigHelper.saveIpEntity(ipEntity)

                            // 发送动画修改事件
                            val event = PhaseAnimChangeEvent()
                            EventBus.getDefault().post(event)
                            // Closing happens only on success; on failure the user stays on the
                            // page to retry.
                            finish()
                        } else {
                            ToastUtil.showToast("保存失败，请稍后重试")
                        }
                    }
                },
                this
            )
        }
    }

    /**
     * Decides whether leaving oldContent needs a confirmation. No old season means saving
     * directly; otherwise the server is asked whether oldContent has learning records.
     */
    private fun checkRecordAndSave(
        oldContent: AppGrowthPhaseContentVO?,
        content: AppGrowthPhaseContentVO?
    ) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(
                ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                    .getString(R.string.net_error_not_data_tip)
            )
            return
        }
        if (oldContent == null) {
            saveSeasonSelection(content)
            return
        }
        // Hidden in onError or in the hasRec branch; the no-record branch hands the spinner to
        // saveSeasonSelection.
        showBaseLoadingView()
        RetrofitManager.getInstance().hasRecord(
            phaseNo,
            oldContent.id,
            object : ZalneniaObserver<AppGrowthPhasePopupVO>() {
                override fun onNext(appGrowthPhasePopupVO: AppGrowthPhasePopupVO) {
                    // Existing records lead to the confirmation dialog; without them the save
                    // proceeds silently.
                    if (appGrowthPhasePopupVO.hasRec) {
                        hideBaseLoadingView()
                        showEditConfirmDialog(content)
                    } else {
                        saveSeasonSelection(content)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideBaseLoadingView()
                }
            },
            this
        )
    }

    /**
     * Smooth-scrolls the season list so the target item's top aligns with the list's top.
     * BottomPaddingDecoration makes that possible even for the last item.
     */
    private fun scrollToPosition(position: Int) {
        val layoutManager =
            binding.contentList.layoutManager as LinearLayoutManager
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            // Milliseconds per pixel. At 480 dpi that is about 0.104 ms/px, so a 1000 px scroll
            // takes roughly 104 ms, twice as slow as the library default of 25f.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                //displayMetrics.densityDpi:每英寸有多少个像素点，值越大，滑动速度越快
                return 50f / displayMetrics.densityDpi
            }
        }
        smoothScroller.setTargetPosition(position)
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * 显示气泡提示弹窗
     */
    private fun showTooltip(type: Int, title: String?, anchorView: View?) {
        // The popup needs an anchor and a resumed activity; mIsOnResume is the base class's flag.
        if (anchorView == null) return
        if (!mIsOnResume) return
        var content = ""
        // Types with no branch leave content empty, so no popup appears.
        when (type) {
            6 -> content = "台词词汇数/台词时长（分钟）"
            7 -> {
                // Type 7 needs a frequency title. "高" (high) and "中" (medium) get their own text,
                // and any other value gets the low-frequency text.
                if (TextUtils.isEmpty(title)) return
                content = if (title == "高") {
                    "核心词重复出现的频率较高，多次重复将更好地强化孩子的记忆效果"
                } else if (title == "中") {
                    "核心词重复出现的频率适中，既能保持孩子的兴趣，又能确保记忆的稳固"
                } else {
                    "核心词重复出现的频率较低，孩子将接触更多新词汇"
                }
            }

            8 -> content =
                "U值是乐童星基于动画的词汇/句法/语速/语言密度/重复度/画面可理解度等多维特征，自主研发的难度量化标尺，用于科学衡量英语动画语言难度。"
        }
        if (!TextUtils.isEmpty(content)) {
            val popupWindow = BubbleTipPopupWindow(this)
            popupWindow.showAtView(anchorView, content)
        }
    }

    /**
     * Matches the register call in initView, so the destroyed activity stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Tooltip taps from the cards. Only types 6, 7 and 8 have a tooltip; the network check runs
     * first for every type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickEvent(event: WordCardGroup) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(
                ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext()
                    .getString(R.string.net_error_not_data_tip)
            )
            return
        }
        if (event.type == 6 || event.type == 7 || event.type == 8) {
            showTooltip(event.type, event.title, event.view)
        }
    }

    /**
     * IP 列表点击 —— 联动季节列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickEvent(event: GrowthIpInfo) {
        // Events that arrive before the first data load are ignored.
        val data = viewModel?.modifyAnimData?.value ?: return
        saveLocalLog("点击的IP index :" + event.ipIndex)
        ipViewHolder?.scrollToPosition(event.ipIndex)
        ipDataView?.selectAndScroll(event.ipIndex)
        // The season list is sorted so that an IP's seasons can be found by growthIpId. This takes
        // the first season belonging to the tapped IP; an IP with no seasons leaves the list where
        // it is.
        val position = data.allSeasons.indexOfFirst { it.growthIpId == event.growthIpId }
        if (position >= 0) {
            scrollToPosition(position)
            // 标记点击触发的滚动，期间 onScrolled 不同步选中态
            pendingScroll = true
        }
    }

    /**
     * 季节卡片选中 —— 更新确认按钮文案和当前内容的选中态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickEvent(event: GrowthPhaseHolder) {
        // Called when a season card is tapped. Tapping the current season marks it re-selected;
        // tapping another unmarks it. The confirm handler reads that flag.
        val data = viewModel?.modifyAnimData?.value ?: return
        val containsKey = event.phaseContent.id
        // Seasons are matched by id, not by instance, since the event carries the tapped card's
        // content.
        if (containsKey == data.curContentVO?.id) {
            data.curContentVO?.isSelected = true
            seasonAdapter?.clearSelection()
            binding.phaseConfirmText.text =
                ("继续启蒙 " + event.phaseContent.ipName + event.phaseContent.seasonName)
        } else {
            // The top card is refreshed so it no longer shows the current season as selected.
            if (data.curContentVO != null) {
                data.curContentVO!!.isSelected = false
                topLayoutView?.updateSelectedState(data.curContentVO!!)
            }
            binding.phaseConfirmText.text =
                ("修改为 " + event.phaseContent.ipName + event.phaseContent.seasonName)
        }
    }

}
