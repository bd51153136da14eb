/*
 * Lists the account's logged-in devices under headers, lets the user log devices out, change the
 * main device and lift playback limits, and links to the FAQ page and customer service.
 * loadDevices fetches the device entity, then applyDeviceState sets the warning notice and bottom
 * button from its flags, and buildDeviceItems turns the list into header and device rows for
 * DeviceListAdapter. The links inside the warning and the bottom button's confirm dialog both end
 * in startUnblockVerification, which opens a verification screen with request code 10036. A
 * RESULT_OK for that code, or any FlagHolder event on EventBus, reloads the list. currentDevice is
 * filled during list building and read later for the device name, so it is null until a load
 * returns a non-empty list.
 */
package com.zalnenia.client.phone.activity.setting.devices

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.Information
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.activity.setting.devices.adapter.DeviceListAdapter
import com.zalnenia.client.phone.activity.setting.devices.bean.DevicesItem
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity
import com.zalnenia.client.phone.parent.common.ParentRouter
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.SettingPrefs
import com.zalnenia.library.bean.MsgInfo
import com.zalnenia.library.bean.http.HttpResult
import com.zalnenia.library.bean.user.DeviceInfo
import com.zalnenia.library.bean.user.UserDeviceEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver
import com.zalnenia.library.utils.ToastUtil
import app.binding.DevicesManagerBinding
import holder.FlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Locale

@Route(path = "/activity/device/manager")
class DevicesManagerActivity : BaseParentClientActivity<DevicesManagerBinding>() {
    /**
     * Created once per activity; setData replaces all rows on each load, and removeDevice drops a
     * single row after a logout.
     */
    private val adapter = DeviceListAdapter()
    /**
     * Set by buildDeviceItems to the first device flagged isCurrent, or to null if none is; an
     * empty list leaves the previous value in place.
     */
    private var currentDevice: DeviceInfo? = null
    /**
     * Default text for the bottom message. initData may swap it for one of two variants, and
     * applyDeviceState shows it only when the main device may be changed.
     */
    var pdTip: String = "1.同住者设备与主设备每15天会检测是否在同一网络环境下使用，否则将面临账号风险，播放受限\n" +
            "2.主设备可在【我的-设备管理】修改（30天内修改一次）"
    /**
     * Pieces that setNoticeText joins into the warning text; the two labels become tappable links.
     */
    val riskTip = "当前账号面临风险，为保障账号安全，当前播放已暂时受限。当与主设备处于同一网络环境时，将自动恢复正常使用。"
    val unblockLabel = "解除限制方式"
    val unblockTip = "你可以临时解除限制，接下来3天内正常使用，之后将继续播放受限。"
    val temporaryUnblockLabel = "临时解除限制 (仅一次机会)"

    override fun initView() {
        binding.titleView.ivBack.setOnClickListener { this.onBackClick(it) }
        binding.matterBtn.setOnClickListener { this.onFaqClick(it) }
        binding.contactServiceBtn.setOnClickListener { this.onCustomerServiceClick(it) }
        binding.recycler.adapter = adapter
        // The label lets the network guard leave only this listener; a true result from
        // checkNetworkAndToast means stop without logging the device out.
        adapter.itemClickListener = setItemClickListener@{ device: DeviceInfo, position: Int ->
            if (UserConfigHelper.checkNetworkAndToast()) {
                return@setItemClickListener
            }
            saveLocalLog("退出设备：" + device.udid)
            logoutDevice(device.udid, position)
        }

        binding.recycler.addItemDecoration(ItemSpacingDecoration())
    }

    override fun initData() {
        // 设置主副设备提示文本
        val tempPdTip =
            SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).pdDeviceHint
        // The stored value is matched case-insensitively, so "A" and "a" both select the first
        // variant; null, empty or any other value keeps the default pdTip.
        if (!TextUtils.isEmpty(tempPdTip)) {
            val currentVault: String = tempPdTip!!.lowercase(Locale.getDefault())
            if (currentVault == "a") {
                pdTip =
                    "1.同住者设备与主设备每15天会检测是否在同一网络环境下使用，否则将面临账号风险，播放受限 \n 2.主设备可在【我的-设备管理】中修改（30天内修改一次）"
            } else if (currentVault == "b") {
                pdTip =
                    "1.主设备是您常用的设备，其他登录账号的设备为同住者设备。主设备用于保障账号安全，当系统检测到同住者设备的网络环境存在异常时，需要主设备授权验证后使用 \n 2.可在【我的-设备管理】中修改主设备（30天内修改一次）"
            }
        }

        loadDevices()

        // Retry shows the scroll view again first; loadDevices hides it again if the request fails
        // or returns no list.
        binding.emptyDataView.setRefreshClickListener {
            binding.scrollView.visibility = View.VISIBLE
            loadDevices()
        }
    }

    override fun bindParentView(): DevicesManagerBinding {
        // Paired with the unregister call in onDestroy, so FlagHolder events reach this activity
        // only while it is alive.
        EventBus.getDefault().register(this)
        return DevicesManagerBinding.inflate(layoutInflater)
    }

    /**
     * Type 1 rows are section headers and type 2 rows hold a device. Only the first isPd device
     * goes under the main header; any later isPd devices join the other section ahead of the
     * non-main ones. Example: [A(pd), B, C(pd, current)] gives main header, A, other header, C, B,
     * and currentDevice becomes C.
     */
    fun buildDeviceItems(deviceList: List<DeviceInfo>): List<DevicesItem> {
        val items: MutableList<DevicesItem> = ArrayList<DevicesItem>()

        // No rows are built, and currentDevice and the bottom views keep whatever the previous
        // load set.
        if (deviceList.isEmpty()) return items

        val mainDevices = deviceList.filter { it.isPd }
        val others = deviceList.filter { !it.isPd }
        val current = deviceList.filter { it.isCurrent }
        currentDevice = current.firstOrNull()
        val firstMain = mainDevices.firstOrNull()
        if (firstMain != null) {
            items.add(DevicesItem(1, "主设备"))
            items.add(DevicesItem(2, device = firstMain))
            // isPd is always true for firstMain here, so only isCurrent decides. This runs after
            // applyDeviceState in the same response, so hiding the button and message when this
            // phone is the main device wins over what that method set.
            val isLocalDevice = firstMain.isPd && firstMain.isCurrent
            binding.bottomBtn.visibility = if (isLocalDevice) View.GONE else View.VISIBLE
            binding.bottomMessage.visibility = if (isLocalDevice) View.GONE else View.VISIBLE
        }
        // 构建新列表
        val remaining = (mainDevices.drop(1) + others).toMutableList()
        if (!remaining.isEmpty()) {
            items.add(DevicesItem(1, "同住者设备"))
            for (list in remaining) {
                items.add(DevicesItem(2, device = list))
            }
        }
        return items
    }

    fun loadDevices() {
        this.showBaseLoadingView()
        // The token is logged only as masked or blank, never in clear.
        saveLocalLog("当前toKen：" + (if (TextUtils.isEmpty(this.token)) "" else "***") + " 当前xFrom：1")
        RetrofitManager.getInstance().getUserUdInfo(
            "",
            object : ZalneniaObserver<HttpResult<UserDeviceEntity?>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideBaseLoadingView()
                    binding.scrollView.visibility = View.GONE
                    binding.emptyDataView.show()
                }

                override fun onNext(userDeviceEntity: HttpResult<UserDeviceEntity?>) {
                    super.onNext(userDeviceEntity)
                    this@DevicesManagerActivity.hideBaseLoadingView()
                    val data = userDeviceEntity.data
                    // applyDeviceState must run before buildDeviceItems so that the latter's
                    // bottom-view visibility is the one that sticks.
                    applyDeviceState(data!!)
                    val returnList = data.list
                    // A null list shows the empty view, while an empty list keeps the scroll view
                    // visible with no rows.
                    if (returnList != null) {
                        binding.emptyDataView.hide()
                        binding.scrollView.visibility = View.VISIBLE
                        val deviceList = buildDeviceItems(returnList)
                        adapter.setData(deviceList)
                    } else {
                        binding.scrollView.visibility = View.GONE
                        binding.emptyDataView.show()
                    }
                }
            }, lifecycleOwner
        )
    }

    /**
     * isBlocked and isUnblock choose the notice text and whether it shows at all; isPdModify
     * chooses the button's look and the bottom message. The click listener is bound again on every
     * load, so it always holds the latest isPdModify.
     */
    fun applyDeviceState(data: UserDeviceEntity) {
        val isBlocked = data.isBlocked
        val unblock = data.isUnblock
        setNoticeText(isBlocked, unblock)
        val isPdModify = data.isPdModify
        val isTopLimit = data.isTopLimit
        val pdMt = data.getPdMt()
        binding.warningMessage.visibility = if (isBlocked || unblock) View.VISIBLE else View.GONE
        if (isPdModify) {
            binding.bottomBtn.setAlpha(1f)
            // When a change is allowed, the hint appears only if isTopLimit is set.
            binding.bottomMessage.visibility = if (isTopLimit) View.VISIBLE else View.GONE
            binding.bottomMessage.text = pdTip
        } else {
            // Dimmed but still clickable; onSetMainDeviceClick answers with a toast instead of the
            // dialog.
            binding.bottomBtn.setAlpha(0.4f)
            binding.bottomMessage.visibility = View.VISIBLE
            binding.bottomMessage.text = "账号于" + pdMt + "修改了主设备，\n30天后可再次修改"
        }
        binding.bottomBtn.setOnClickListener{ onSetMainDeviceClick(isPdModify, this@DevicesManagerActivity, it)}
    }

    private fun setRestrictionNotice(isTip2Show: Boolean) {
        val builder = SpannableStringBuilder()
        if (isTip2Show) {
            builder.append("1.$riskTip")
            appendClickableText(builder, unblockLabel, 0)
            builder.append("\n2.$unblockTip")
            appendClickableText(builder, temporaryUnblockLabel, 1)
        } else {
            builder.append(riskTip)
            appendClickableText(builder, unblockLabel, 0)
        }
        binding.warningMessage.text = builder
        binding.warningMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both flags true gives "1." risk text with the FAQ link, a new line, then "2." unblock text
     * with the temporary-unblock link. Only isTip1Show gives the first part alone, only isTip2Show
     * gives the unblock text without a number, and neither gives empty text, which
     * applyDeviceState hides.
     */
    private fun setNoticeText(isTip1Show: Boolean, isTip2Show: Boolean) {
        val twoTipsShow: Boolean = isTip1Show && isTip2Show
        val builder = SpannableStringBuilder()
        if (twoTipsShow) {
            builder.append("1.$riskTip")
            appendClickableText(builder, unblockLabel, 0)
            builder.append("\n2.$unblockTip")
            appendClickableText(builder, temporaryUnblockLabel, 1)
        } else {
            if (isTip1Show) {
                builder.append("1.$riskTip")
                appendClickableText(builder, unblockLabel, 0)
            }
            if (isTip2Show) {
                builder.append(unblockTip)
                appendClickableText(builder, temporaryUnblockLabel, 1)
            }
        }
        binding.warningMessage.text = builder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.warningMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Appends the label, one space, then a one-character placeholder for the icon. Colour and
     * click spans cover only the label, so the space and icon do not react to taps. Example: with
     * 10 chars already present and a 6-char label, the spans cover 10 to 16, the space sits at 16
     * and the icon at 17.
     */
    private fun appendClickableText(builder: SpannableStringBuilder, text: String, action: Int) {
        val start = builder.length
        builder.append(text)
        val end = builder.length
        // 添加间距
        builder.append(" ")
        // 添加图标
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_right)
        if (icon != null) {
            // 15dp converted to pixels; at density 3 this is 45 px.
            val iconSize = (15 * resources.displayMetrics.density).toInt()
            icon.setBounds(0, 0, iconSize, iconSize)
            icon.setTint(ContextCompat.getColor(this, R.color.color_ff5000))
            // 自定义居中的ImageSpan
            val span = createIconSpan(icon)
            val iconStart = builder.length
            builder.append(" ") // 占位符
            // Exclusive at both ends, so text appended later is not drawn by this span.
            builder.setSpan(span, iconStart, iconStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 添加颜色和点击事件（仅覆盖文本区域）
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff5000)),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span records which link was tapped; see ActionClickSpan for the two outcomes.
        builder.setSpan(
            ActionClickSpan(action, this), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun createIconSpan(drawable: Drawable): ImageSpan {
        // CenteredIconSpan reads these bounds for both its width and its vertical centering, so
        // whatever they are set to here is what gets drawn.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return CenteredIconSpan(drawable)
    }

    /**
     * Action 0 opens the FAQ page; any other value starts verification with 9. Leaving out super
     * in updateDrawState drops the default link colour and underline, so the ForegroundColorSpan
     * colour shows.
     */
    internal class ActionClickSpan(private val action: Int, private val activity: DevicesManagerActivity) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (action == 0) {
                activity.openFaqPage()
            } else {
                activity.startUnblockVerification(9)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // 去除默认的下划线
            ds.isUnderlineText = false
        }
    }

    private class CenteredIconSpan(private val image: Drawable) : ImageSpan(
        image,
        DynamicDrawableSpan.ALIGN_BASELINE
    ) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = image
            val lineHeight = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent)
            val imgHeight = (drawable.bounds.bottom - drawable.bounds.top)
            // Places the image top at baseline plus ascent plus half the spare height. Example:
            // ascent -40, descent 10 gives lineHeight 50; a 30 px image gives transY = y - 30, so
            // it spans y - 30 to y, centred in the y - 40 to y + 10 text band.
            val transY = y + paint.fontMetricsInt.ascent +
                    (lineHeight - imgHeight) / 2
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint, text: CharSequence?, start: Int, end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = image
            if (fm != null) {
                val lineHeight = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent)
                val imgHeight = (drawable.bounds.bottom - drawable.bounds.top)
                val fontMetricsInt = paint.fontMetricsInt
                // Top edges move up and bottom edges move down by verticalDifference, half of line
                // height minus image height; a negative value moves them the other way.
                val verticalDifference = (lineHeight - imgHeight) / 2
                fm.ascent = fontMetricsInt.ascent - verticalDifference
                fm.top = fontMetricsInt.top - verticalDifference
                fm.descent = fontMetricsInt.descent + verticalDifference
                fm.bottom = fontMetricsInt.bottom + verticalDifference
            }
            // Bounds start at 0, so the right edge equals the width the span reserves.
            return drawable.bounds.right
        }
    }

    /**
     * Opens the web page route with the page address in the "url" extra, with no network check of
     * its own.
     */
    private fun openFaqPage() {
        ARouter.getInstance().build("/activity/active2.0")
            .withString("url", "https://static.zalnenia.cn/feres/commonquestions/commonquestions.html"+"?classify_index=3")
            .navigation()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10036 is the request code startUnblockVerification passes, so only a successful return
        // from that screen triggers a reload.
        if (resultCode == RESULT_OK && requestCode == 10036) {
            loadDevices()
        }
    }

    /**
     * The unblock value is passed through unchanged; the temporary-unblock link sends 9 and the
     * main-device confirmation sends 8. A bound mobile number is required, and the device name
     * falls back to an empty string when currentDevice is null.
     */
    fun startUnblockVerification(unblock: Int) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return
        }

        val currentVault = UserConfigHelper.getUserInfo()
        val pdPhone = currentVault.mobile
        if (pdPhone == null || pdPhone.length == 0) {
            ToastUtil.showToast("请先绑定手机号")
            return
        }
        val pageName = DevicesManagerActivity::class.simpleName
        val currentParent = currentDevice
        val udName = currentParent?.udName
        ParentRouter.openDeviceVerifyPortrait(
            this@DevicesManagerActivity,
            pageName,
            true,
            false,
            false,
            pdPhone,
            if (udName == null) "" else udName,
            unblock,
            10036
        )
    }

    /**
     * On success the row is removed from the adapter locally rather than reloaded, so headers,
     * currentDevice and the bottom views are not recomputed.
     */
    fun logoutDevice(udid: String, position: Int) {
        this.showBaseLoadingView()
        RetrofitManager.getInstance().udLogout(
            token,
            udid,
            object : ZalneniaObserver<MsgInfo>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideBaseLoadingView()
                }

                override fun onNext(msgInfo: MsgInfo) {
                    super.onNext(msgInfo)
                    this@DevicesManagerActivity.hideBaseLoadingView()
                    ToastUtil.showToast("退出成功")
                    adapter.removeDevice(udid, position)
                }
            })
    }

    /**
     * Any FlagHolder posted on the bus reloads on the main thread; the event's contents are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetMainDeviceSuccessEvent(event: FlagHolder) {
        loadDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Spacing assumes the header, main device, header layout at positions 0 to 2. Every row gets
     * side margins, and the earlier branches win, so a list of three or fewer items never gets
     * bottomMargin on its last row.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed or animated may have no adapter position and get no offsets.
            if (position == RecyclerView.NO_POSITION) return

            val totalItems: Int = state.itemCount
            val res = view.resources

            val sideMargin = res.getDimensionPixelOffset(R.dimen.sw_20dp)
            val topMargin = res.getDimensionPixelOffset(R.dimen.sw_12dp)
            val bottomMargin = res.getDimensionPixelOffset(R.dimen.sw_20dp)

            outRect.left = sideMargin
            outRect.right = sideMargin

            if (position == 0) {
                outRect.top = sideMargin
                outRect.bottom = topMargin
            } else if (position == 1) {
                outRect.bottom = sideMargin
            } else if (position == 2) {
                outRect.bottom = topMargin
            } else if (position == totalItems - 1) {
                outRect.bottom = bottomMargin
            }
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onFaqClick(it: View?) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return
        }
        openFaqPage()
    }

    private fun onCustomerServiceClick(it: View?) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return
        }
        // A non-empty csUrl only picks the route: the chat SDK opens with the app key and user
        // tag, and the URL itself is not passed. Otherwise the in-app customer page opens.
        val url = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).csUrl
        if (!TextUtils.isEmpty(url)) {
            val information = Information()
            information.app_key = ZalneNiaApplication.sobotAppKey
            information.partnerid = getUTag()
            ZCSobotApi.openZCChat(ZalneNiaApplication.getInstance(), information)
        } else {
            ARouter.getInstance().build("/activity/setting/customer").navigation()
        }
    }

    private fun onSetMainDeviceConfirmed(it: View) {
        startUnblockVerification(8)
    }

    companion object {
        /**
         * Kept in the companion, so the activity is passed in explicitly. isPdModify is the value
         * captured by the last applyDeviceState. The dialog's negative listener leads to
         * onSetMainDeviceConfirmed and then verification with 8.
         */
        private fun onSetMainDeviceClick(isPdModify: Boolean, activity: DevicesManagerActivity, it: View) {
            if (UserConfigHelper.checkNetworkAndToast()) {
                return
            }
            if (!isPdModify) {
                ToastUtil.showToast("暂不可设置")
                return
            }

            ConfirmDialog.Builder()
                .setTitle("确定设置本机 ${activity.currentDevice?.udName}为主设备吗？")
                .setPositiveText("取消")
                .setNegativeText("确定")
                .setNegativeListener { view -> activity.onSetMainDeviceConfirmed(view) }
                .showDialog(activity.supportFragmentManager, "setMainDevice")
        }
    }
}
