/*
 * Shows the player's subtitle (script) panel: a SubtitleManager listener writes load results,
 * authorization info and the playing line index into one SubtitleStateEntity, and displaySubtitle
 * renders whichever numbered state it holds into the state view, the LyricView and the bottom
 * button area. Rendering only runs while the fragment is resumed, so onResume redraws to show any
 * state that changed while it was paused. The bottom buttons switch the subtitle language kept in
 * SubtitlePrefs and start a PDF script download. The server is asked for a URL, PdfDownloadManager
 * fetches the file, and ParentPlayerActivity shares it. Non-VIP users are sent elsewhere by
 * posting SkipEvent on the EventBus.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.subtitle

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.PlayerSubtitleV2Binding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.ParentBaseFragment
import com.zalnenia.client.phone.parent.event.LoginEvent
import com.zalnenia.client.phone.parent.event.SkipEvent
import com.zalnenia.client.phone.parent.event.TimeEvent
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity
import com.zalnenia.client.phone.parent.player.normal.util.LrcUtils
import com.zalnenia.client.phone.parent.player.normal.widget.LyricView
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil
import com.zalnenia.client.phone.parent.playertool.SubtitleManager
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog
import com.zalnenia.client.phone.parent.widget.PlayerSubtitleStateView
import com.zalnenia.client.phone.utils.PdfDownloadManager
import com.zalnenia.client.phone.utils.EventLogReporter
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs
import com.zalnenia.client.phone.widget.LoadingView
import com.zalnenia.library.bean.PDFUrlEntity
import com.zalnenia.library.bean.audioRecord.SubtitleEntity
import com.zalnenia.library.bean.parent.lrc.LrcEntry
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver
import com.zalnenia.library.utils.TextUtil
import com.zalnenia.playerkit.bean.PlayInfoEntity
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Sharing a PDF and reading the video name only work when the host activity is
 * ParentPlayerActivity; with any other host those steps quietly do nothing.
 */
class ParentPlayerSubtitleFragmentV2 : ParentBaseFragment<PlayerSubtitleV2Binding>() {

    /**
     * Created in initViews only when a context exists; the null-safe calls in showLoading and
     * hideLoading then do nothing.
     */
    private var loadingView: LoadingView? = null
    /**
     * A new dialog replaces this reference on each successful URL request, so hideLoadingDialog
     * can only dismiss the latest one.
     */
    private var pdfDownloadDialog: PdfProgressDialog?= null
    /**
     * Single state holder written by the listener callbacks and setDLNAMode and read by every
     * render method; it lives with the fragment, not its view, so it survives pause and resume.
     */
    private val stateEntity: SubtitleStateEntity = SubtitleStateEntity()
    /**
     * Activity-scoped model, fetched in onCreate so it is ready before onViewCreated bumps the
     * ready counter.
     */
    private var settingModel: PlayerSettingModel? = null

    companion object {
        /**
         * Takes no arguments; all data arrives later through onSubtitleInfoListener and
         * setDLNAMode.
         */
        fun newInstance(): ParentPlayerSubtitleFragmentV2 {
            return ParentPlayerSubtitleFragmentV2()
        }
    }

    override fun getViewBindingInflater(): PlayerSubtitleV2Binding {
        return PlayerSubtitleV2Binding.inflate(layoutInflater)
    }

    /**
     * 设置字幕模块数据
     */
    var onSubtitleInfoListener: SubtitleManager.OnSubtitleInfoListener? =
        object : SubtitleManager.OnSubtitleInfoListener {
            // Every callback here only updates stateEntity and then asks for a redraw. Redraws are
            // dropped while not resumed, but the stored state is kept. The error code is not used;
            // any failure maps to state 1.
            override fun onLoadError(errorCode: Int) {
                // 加载失败
                stateEntity.currentState = 1
                displaySubtitle()
            }

            override fun onLoading() {
                // 加载中
                stateEntity.currentState = 0
                displaySubtitle()
            }

            // The index is stored even outside state 5, so a later switch to the normal state
            // scrolls straight to it.
            override fun onSeek(index: Int) {
                stateEntity.index = index
                updateIndexInfo()
            }

            override fun onSubtitleChange(index: Int) {
            }

            override fun onStrIndexUpdate(index: Int, allTime: Long) {
                stateEntity.index = index
                updateIndexInfo()
            }

            override fun onStrReady(
                isAuth: Boolean,
                info: MutableList<SubtitleEntity>?,
                ipId: String?,
                albumId: String?,
                id: Long,
                id1: Long
            ) {
                // Nothing happens unless onSupportForSubtitles has already stored auth info. VIP
                // status is checked when the subtitles arrive, not when the auth info was stored.
                stateEntity.currentAuthInfo?.let {
                    if (!UserConfigHelper.isVip()) {
                        if(it.pdfDownload == 1) {
                            // 需要vip，有pdf
                            stateEntity.currentState = 3
                        } else {
                            // 需要vip，无pdf
                            stateEntity.currentState = 6
                        }
                    } else {
                        // Only VIP users get the list and ids stored; for others currentMediaId
                        // stays null after the reset in onSupportForSubtitles.
                        stateEntity.subtitleList = info
                        stateEntity.currentMediaId = albumId
                        stateEntity.currentIpId = ipId
                        // 正常状态
                        stateEntity.currentState = 5
                    }
                    displaySubtitle()
                }
            }

            // Resets index and currentMediaId for the new media, so the next state-5 render sees a
            // changed id and reloads the lyrics. When support is true the state number is left as
            // it was and nothing is redrawn until a load or ready callback arrives.
            override fun onSupportForSubtitles(support: Boolean, authInfo: PlayInfoEntity?) {
                stateEntity.apply {
                    this.isSupport = support
                    currentAuthInfo = authInfo
                    index = 0
                    currentMediaId = null
                    if(!support) {
                        // 不支持字幕
                        currentState = 2
                        displaySubtitle()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as owner gives every fragment of the same activity the same model
        // instance.
        settingModel = ViewModelProvider(requireActivity()).get(PlayerSettingModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds one to the shared ready count; a null value counts as 0, so the first fragment to
        // get here sets it to 1.
        var initValue = settingModel?.fragmentReadyCount?.value ?: 0
        settingModel?.fragmentReadyCount?.value = ++initValue
    }

    override fun onResume() {
        super.onResume()
        // Catches up on state changes that displaySubtitle, updateButton and updateIndexInfo
        // ignored while the fragment was not resumed.
        displaySubtitle()
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑监听
        onSubtitleInfoListener = null
        // The download manager is a shared singleton, so its listener is cleared here to stop it
        // calling back into this destroyed fragment's dialog and activity.
        PdfDownloadManager.getInstance().setOnDownloadListener(null)
    }


    override fun initData() {

    }

    override fun initViews() {
        context?.let {
            loadingView = LoadingView(it).apply {
                this.hindBackgroundColor()
            }
            binding.rootContainer.addView(loadingView)
        }
        // Label follows the stored preference: 1 shows the English-only label, any other value
        // shows the bilingual one.
        if (getPDFType() == 1) {
            binding.subtitleName.text = "仅英文"
        } else {
            binding.subtitleName.text = "双语"
        }

        setLrcListener()

        //状态图
        binding.hintViewPlayerSubtitle.subtitleStateClickListener = (object :
            PlayerSubtitleStateView.SubtitleStateClickListener {
            override fun onBuyVipClick() {
                saveLocalLog("---台词本 购买会员---")
                EventBus.getDefault().post(SkipEvent())
            }

            override fun onRetryClick() {
                saveLocalLog("---retry()---")
                EventBus.getDefault().post(LoginEvent())
            }

        })

        //设置字幕版本
        binding.btnChange.setOnClickListener {
            // A non-VIP tap only posts SkipEvent; the stored type and the view stay unchanged.
            if (!UserConfigHelper.isVip()) {
                EventBus.getDefault().post(SkipEvent())
                return@setOnClickListener
            }
            // Toggles between 1 and 3. Any other stored value counts as bilingual, so a tap
            // switches it to 1. The preference is written first, so updateButton then reads the
            // new type for its size text.
            if (getPDFType() == 1) {
                setPDFType(3)
                binding.lrcViewPlayerSubtitle.changeSubtitleType(3)
                binding.subtitleName.text = "双语"
                updateButton()

            } else {
                setPDFType(1)
                binding.lrcViewPlayerSubtitle.changeSubtitleType(1)
                binding.subtitleName.text = "仅英文"
                updateButton()
            }
            // Re-applies the current index so the view stays on the same line after the switch.
            binding.lrcViewPlayerSubtitle.updateTime(stateEntity.index)
        }
        //点击下载
        binding.btnDownload.setOnClickListener {
            // Does nothing without auth info. The download-support check comes before the VIP
            // check, so a non-VIP user on media without a PDF sees the toast rather than the
            // redirect.
            stateEntity.currentAuthInfo?.let {
                if(it.pdfDownload != 1) {
                    showToast("抱歉，暂不支持下载该动画的台词本")
                    return@setOnClickListener
                }
                if (!UserConfigHelper.isVip()) {
                    EventBus.getDefault().post(SkipEvent())
                    return@setOnClickListener
                }
                downloadPDFAuth()
            }
        }
    }

    /**
     * 将字节B转换为M
     */
    private fun bytesToMB(size: Long): Double {
        // Divides by 1048576 and rounds to two decimals half-up; for example 1000000 bytes gives
        // 0.95367… and becomes 0.95, and 1572864 gives exactly 1.5.
        val megabytes = BigDecimal(size / (1024.0 * 1024.0)).setScale(2, RoundingMode.HALF_UP)
        return megabytes.toDouble()
    }

    /**
     * 根据字幕状态显示不同状态
     */
    private fun displaySubtitle() {
        // Views may not be usable outside the resumed state; the state stays in stateEntity and
        // onResume renders it later.
        if (!isResumed) {
            saveLocalLog("displaySubtitle 非交互状态，return")
            return
        }

        // The state view always gets the raw number. A number not listed in the when below leaves
        // the lyric view and button area as they were.
        binding.hintViewPlayerSubtitle.updateState(stateEntity.currentState)
        when(stateEntity.currentState) {
            0 -> {
                saveLocalLog("displaySubtitle 处理 loading状态")
                binding.lrcViewPlayerSubtitle.visibility = View.GONE
                binding.bottomBtnArea.visibility = View.GONE
            }
            1 -> {
                saveLocalLog("displaySubtitle 处理 加载失败的状态")
                binding.lrcViewPlayerSubtitle.visibility = View.GONE
                binding.bottomBtnArea.visibility = View.GONE
            }
            5 -> {
                saveLocalLog("displaySubtitle 处理 正常状态 当前mediaId =" +stateEntity.currentMediaId)
                saveLocalLog("displaySubtitle 处理 正常状态 当前字幕展示mediaId =" +binding.lrcViewPlayerSubtitle.getCurrentMediaId())
                binding.lrcViewPlayerSubtitle.visibility = View.VISIBLE
                binding.bottomBtnArea.visibility = View.VISIBLE
                // Lyrics are loaded only when the state has a media id and it differs from the one
                // the view shows. Repeated renders for the same media, such as on resume, keep the
                // loaded lines. For example, a view showing "A" with state "B" reloads; "B" with
                // "B" does not.
                if(!TextUtils.isEmpty(stateEntity.currentMediaId) && !TextUtils.equals(binding.lrcViewPlayerSubtitle.getCurrentMediaId(),
                        stateEntity.currentMediaId)) {
                    saveLocalLog("displaySubtitle 处理 正常状态-设置台词 mediaId = " +stateEntity.currentMediaId)
                    binding.lrcViewPlayerSubtitle.loadLrc(handlerLrcEntity(stateEntity.subtitleList),
                        getPDFType(), stateEntity.currentMediaId )

                }
                // The DLNA flag is pushed on every state-5 render, so a change from setDLNAMode
                // takes effect the next time this state is drawn.
                binding.lrcViewPlayerSubtitle.setIsDLNAMode(stateEntity.isDlna)
                updateButton()
                updateIndexInfo()
            }
            2 -> {
                saveLocalLog("displaySubtitle 处理 不支持字幕的状态")
                binding.lrcViewPlayerSubtitle.visibility = View.GONE
                binding.bottomBtnArea.visibility = View.GONE
            }
            3 -> {
                saveLocalLog("displaySubtitle 处理 需要vip的状态 有pdf")
                binding.lrcViewPlayerSubtitle.visibility = View.GONE
                binding.bottomBtnArea.visibility = View.GONE
            }
            6 -> {
                saveLocalLog("displaySubtitle 处理 需要vip的状态 无pdf")
                binding.lrcViewPlayerSubtitle.visibility = View.GONE
                binding.bottomBtnArea.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新按钮状态
     * 1.是否可下载
     * 2.是否是vip用户
     */
    private fun updateButton() {
        if (!isResumed) {
            saveLocalLog("updateButton 非交互状态，return")
            return
        }

        updateLeftButton()

        // Without auth info only the left button is refreshed; the download button keeps its
        // previous look.
        stateEntity.currentAuthInfo?.let {
            //不可下载 全灰
            if (it.pdfDownload != 1) {
                saveLocalLog("updateButton 不可下载")
                binding.btnDownloadText.text = "下载台词本"
                binding.btnDownloadText.alpha = 0.12f
                binding.btnDownloadText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_231815))
                binding.btnDownload.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_to_xt_bg)
                return
            }else {
                binding.btnDownloadText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.btnDownload.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_to_play_bg)
                binding.btnDownloadText.alpha = 1f
            }

            //可下载，分vip和非vip 分支展示
            if (UserConfigHelper.isVip()) {
                saveLocalLog("updateButton 可下载，展示pdf大小")
                binding.vipTag.visibility = View.GONE
                var sizeStr = ""
                var text = ""
                if (getPDFType() == 1) {
                    text = "英文"
                    if ((it.pdfEnSize) > 0) {
                        sizeStr = "(${bytesToMB(it.pdfEnSize)}M)"
                    }
                } else {
                    text = "双语"
                    if ((it.pdfSize) > 0) {
                        sizeStr = "(${bytesToMB(it.pdfSize)}M)"
                    }
                }
                //刷新文案
                binding.btnDownloadText.text = "下载" + text + "台词本" + sizeStr
            } else {
                saveLocalLog("updateButton 可下载，但非vip，不展示pdf大小")
                binding.vipTag.visibility = View.VISIBLE
                binding.btnDownloadText.text = "下载台词本"
            }
        }
    }

    /**
     * 显示是不是vip状态
     */
    private fun updateLeftButton() {
        // Dimming is only visual; the switch button still takes taps, and its click handler sends
        // non-VIP users away with SkipEvent.
        if(UserConfigHelper.isVip()) {
            binding.iconChange.alpha = 1f
            binding.subtitleName.alpha= 1f
        }else {
            binding.iconChange.alpha = 0.12f
            binding.subtitleName.alpha = 0.12f
        }
    }

    /**
     * 下载台词本权限使用
     * 格式转换成字符串
     */
    private fun getDownloadPdfLang(type: Int): String {
        // Type 1 maps to "EN"; every other value, including 3, maps to "ALL".
        var lang = "ALL"
        if (type == 1) {
            lang = "EN"
        } else {
            lang = "ALL"
        }
        return lang
    }

    /**
     * 下载pdf
     * 添加权限校验
     * 添加回调监听
     */
    private fun downloadPDFAuth() {
        // A true result aborts before the loading view starts or any request is made.
        if(UserConfigHelper.checkNetworkAndToast()) {
            return
        }
        showLoading()
        // The language is fixed when the request starts, so switching type during the download
        // does not change this file.
        val subTitlePdfLang = getDownloadPdfLang(getPDFType())
        //此处需要区分传入的ipId
        val isFilm = stateEntity.currentIpId == "300000"
        val ipId = if(isFilm) stateEntity.currentMediaId else stateEntity.currentIpId
        val mediaId = stateEntity.currentMediaId
        val type = if(isFilm) "film" else "ip"
        RetrofitManager.getInstance()
            .getPDFUrl(ipId, mediaId, subTitlePdfLang, type,object : ZalneniaObserver<PDFUrlEntity>() {
                // Hides loading and reports a failed download ("0","0") before the base observer
                // handles the error.
                override fun onError(e: Throwable) {
                    hideLoading()
                    BehaviorUtil.sendSubtitleDownloadBehavior("0", "0")
                    EventLogReporter.getInstance().sendExceptionEvent("operate","player_srt", null, "台词本下载失败")
                    super.onError(e)
                }

                override fun onNext(t: PDFUrlEntity) {
                    super.onNext(t)
                    hideLoading()
                    // An empty URL only hides loading: no download, no dialog and no behavior
                    // report.
                    if(t.subtitlePdf.isNullOrEmpty()) return
                    // The download starts before the progress dialog is created, so progress can
                    // only reach the dialog once pdfDownloadDialog has been set.
                    startDownload(t.subtitlePdf, subTitlePdfLang)
                    showLoadingDialog()
                    BehaviorUtil.sendSubtitleDownloadBehavior("0", "1")
                }

            }, this)
    }

    fun hideLoading() {
        loadingView?.stop()
    }

    fun showLoading() {
        loadingView?.start()
    }

    /**
     * 设置投屏状态
     */
    fun setDLNAMode(dlna: Boolean) {
        saveLocalLog("改变投屏状态：setDLNAMode $dlna")
        stateEntity.isDlna = dlna
        displaySubtitle()
    }

    /**
     * 获取当前视频pdf 展示类型
     * @return pdfType
     */
    private fun getPDFType(): Int {
        // Read from application-wide prefs on every call, so the choice is shared across videos
        // and across fragment instances.
        return SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).pdfType
    }

    /**
     * 设置当前视频pdf 展示类型
     */
    private fun setPDFType(type: Int) {
        SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).pdfType = type
    }

    /**
     * 设置台词界面点击事件
     */
    private fun setLrcListener() {
        binding.lrcViewPlayerSubtitle.setListener(object : LyricView.OnPlayClickListener {
            // Returns false only when the activity's block view is showing. With any other host it
            // returns true without reporting or seeking. Index 0 and the other index values go to
            // different behavior reports, and TimeEvent carries the tapped line's time so the
            // player can seek.
            override fun onPlayClick(innerposition: Int, position: Long, text: String?): Boolean {
                if (activity is ParentPlayerActivity
                ) {
                    val act: ParentPlayerActivity = (activity as ParentPlayerActivity?)!!
                    if (act.isBlockViewShowing() == true) {
                        return false
                    }
                    if (innerposition == 0) {
                        BehaviorUtil.sendSubtitleWordsPlayBehavior(LrcUtils.formatTime(position), TextUtil.renderString(text))
                    } else {
                        BehaviorUtil.sendSubtitleWordsBehavior(LrcUtils.formatTime(position), TextUtil.renderString(text))
                    }
                    EventBus.getDefault().post(TimeEvent(position))
                }
                return true
            }
        })
    }

    /**
     * 更新台词界面进度
     */
    private fun updateIndexInfo() {
        if (!isResumed) {
            saveLocalLog("updateIndexInfo 非交互状态，return")
            return
        }
        if (stateEntity.currentState == 5) {
            saveLocalLog("updateIndexInfo 正常交互状态")
            // A negative index is never passed to the view.
            if (stateEntity.index >= 0) {
                binding.lrcViewPlayerSubtitle.updateTime(stateEntity.index)
            }
        }
    }

    /**
     * 展示loading弹窗
     *
     */
    private fun showLoadingDialog() {
        saveLocalLog("------->showLoadingDialog")
        // Creates the dialog only while attached, since showing it needs the activity's fragment
        // manager.
        if(activity != null) {
            pdfDownloadDialog = PdfProgressDialog.newInstance()
            pdfDownloadDialog?.show(requireActivity().supportFragmentManager,  "pdfdownload")
        }
    }

    /**
     * 取消阻塞弹窗
     *
     */
    private fun hideLoadingDialog() {
        saveLocalLog("------->hideLoadingDialog")
        // Dismisses only a dialog that is currently showing.
        if(pdfDownloadDialog?.isShowing == true) {
            pdfDownloadDialog?.dismiss()
        }
    }

    /**
     * 开始pdf下载
     *
     */
    private fun startDownload(url: String, lang: String) {
        saveLocalLog("startDownload 开始下载pdf")
        // The file is keyed by the current media id and video name. The listener is set after
        // download is called and replaces any earlier listener on the shared manager.
        PdfDownloadManager.getInstance().download(url, stateEntity.currentMediaId, getCurrentVideoLrcName(), lang)
        PdfDownloadManager.getInstance().setOnDownloadListener(object : PdfDownloadManager.PdfDownloadListener{
            // A fresh download and an already-downloaded file both go to sharePDF, which also
            // closes the progress dialog.
            override fun onDownLoadSuccess(file: File?) {
                file?.let {
                    sharePDF(it.path)
                }
            }

            override fun onDownLoadFail(errorMsg: String?) {
                showToast("下载失败,请重试")
                hideLoadingDialog()
            }

            override fun hadDownLoad(file: File?) {
                file?.let {
                    sharePDF(it.path)
                }
            }

            override fun onProgress(progress: Int) {
                // Progress goes to whichever dialog is current; calls made before it exists are
                // dropped by the null-safe call.
                pdfDownloadDialog?.showDownloadProgress(progress)
            }

            override fun onDownloadStart() {
            }

        })

    }

    /**
     * pdf本地地址分享
     * @param path 文件地址
     */
    private fun sharePDF(path: String) {
        // The dialog is closed first, even when the host cannot share.
        hideLoadingDialog()
        if(activity != null && activity is ParentPlayerActivity) {
            (activity as ParentPlayerActivity?)?.sharePDF(path)
        }
    }

    /**
     * 获取当前视频名称
     */
    private fun getCurrentVideoLrcName(): String {
        if(activity !=null && activity is ParentPlayerActivity) {
            // Falls back to an empty name when the host is not ParentPlayerActivity or returns no
            // name.
            return (activity as ParentPlayerActivity?)?.getCurrentVideoName()?:""
        }
        return ""
    }

    /**
     * 初始化台词
     */
    private fun handlerLrcEntity(info: List<SubtitleEntity>?): MutableList<LrcEntry>? {
        saveLocalLog("---initData---handlerLrcEntity---")
        // A null list gives null and an empty list gives an empty one. Entries keep input order,
        // with English as the main line, Chinese as the second line and beginTime as the time.
        if(info == null) return null
        val lrcEntries: MutableList<LrcEntry> = ArrayList()
        for (subtitleEntity in info) {
            val lrcEntry = LrcEntry()
            lrcEntry.text = TextUtil.renderString(subtitleEntity.enSubtitle)
            lrcEntry.secondText = TextUtil.renderString(subtitleEntity.cnSubtitle)
            lrcEntry.time = subtitleEntity.beginTime
            lrcEntries.add(lrcEntry)
        }
        return lrcEntries
    }

    override fun saveLocalLog(log: String?) {
        // Prefixes every message so this fragment's entries can be told apart in the shared local
        // log.
        super.saveLocalLog("PPSFV2 --> $log")
    }
}
