/*
 * A bottom popup that scans for cast receivers and lists them so the user can pick one. The
 * constructor inflates the layout, sizes the window, binds views, scales text and margins, builds
 * the device list, and registers a scan listener on the DlnaCastManager singleton. showAtBottom
 * puts the header into a scanning state and starts browsing. Scan results come back through the
 * listener and are posted to the main thread, where they replace the list. dismiss stops browsing
 * and empties the list, so every showing starts from zero devices.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投屏弹窗
 */
public class ParentDlnaPopupWindow extends PopupWindow {

    @BindView(R.id.dlnaTitle)
    AppCompatTextView dlnaTitle;

    @BindView(R.id.dlnaLoading)
    ProgressBar dlnaLoading;

    @BindView(R.id.dlnaRetry)
    AppCompatImageView dlnaRetry;

    @BindView(R.id.dlnaClose)
    AppCompatImageView dlnaClose;

    @BindView(R.id.dlnaScrollView)
    NestedScrollView dlnaScrollView;

    @BindView(R.id.dlnaList)
    RecyclerView dlnaList;

    @BindView(R.id.dlnaTvAlert)
    CardView dlnaTvAlert;

    @BindView(R.id.dlnaTvAlertTitle)
    AppCompatTextView dlnaTvAlertTitle;

    @BindView(R.id.dlnaTvAlertTitle2)
    AppCompatTextView dlnaTvAlertTitle2;

    @BindView(R.id.dlnaTitle2)
    AppCompatTextView dlnaTitle2;

    @BindView(R.id.dlnaTitle3)
    AppCompatTextView dlnaTitle3;

    @BindView(R.id.dlnaContent1)
    AppCompatTextView dlnaContent1;

    @BindView(R.id.dlnaContent2)
    AppCompatTextView dlnaContent2;

    @BindView(R.id.dlnaTitle4)
    AppCompatTextView dlnaTitle4;

    @BindView(R.id.dlnaContent3)
    AppCompatTextView dlnaContent3;

    private final Context context;

    private final ResolutionUtil resolutionUtil;

    /**
     * Device callbacks are posted through this main-looper handler, so the callback may run on any
     * thread while view updates still happen on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created in initViews. It is read by the scan callback, by dismiss and by the item click
     * path, so it must exist before any of these run.
     */
    private BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> adapter;

    /**
     * May be null. Item clicks check it at click time, so a listener set after the rows are bound
     * still receives clicks.
     */
    private OnDlnaItemClickListener itemClickListener;

    /**
     * The setup order matters. ButterKnife.bind must fill the view fields before initViews and
     * initListeners touch them.
     */
    public ParentDlnaPopupWindow(Context context) {
        super(context);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_parent_dlna, null);
        setContentView(inflate);
        //设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the long screen side minus a 16:9 strip across the short side. Example:
        // 1080×1920 gives 1080/16*9 = 607.5, truncated to 607, so height = 1920 − 607 = 1313. The
        // result is the same in either orientation.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int w = Math.min(width, height);
        //设置高
        setHeight(Math.max(width, height) - (int)((float)w / 16f * 9f));
        //设置显示和隐藏动画
        setAnimationStyle(R.style.bottom_in_anim_style);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, inflate);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss a focusable
        // PopupWindow on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        initViews();
        initListeners();
    }

    /**
     * This wires three things: the close button, the scan result handler and the tap on the TV
     * guide card.
     */
    private void initListeners() {
        Log.i("乐播投屏c", "onGetDevices:--->  " + Thread.currentThread());
        // 关闭弹窗
        dlnaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 扫描设备回调
        DlnaCastManager.getInstance()
                .setDeviceListener(new DlnaCastManager.OnDevicesListener() {
                    @Override
                    public void onGetDevices(final List<LelinkServiceInfo> devices) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A result that arrives after the popup has closed is dropped, so
                                // it cannot repopulate a list that dismiss just cleared.
                                if (!isShowing()) return;
                                // An empty or null result switches the header to the failure text,
                                // hides the spinner, shows the retry icon and clears the list.
                                if (devices == null || devices.isEmpty()) {
                                    Log.i("乐播投屏c", "onGetDevices: " + (null));
                                    dlnaTitle.setText(context.getString(R.string.play_dlna_scan_device_fail_tip_title));
                                    dlnaLoading.setVisibility(View.INVISIBLE);
                                    dlnaRetry.setVisibility(View.VISIBLE);
                                    adapter.setNewData(null);
                                } else {
                                    // A new list is taken only when it holds more devices than the
                                    // one shown. A result with an equal or smaller count is
                                    // ignored, so a device that vanishes stays listed. Example: 3
                                    // shown and 2 received keeps the 3. This works only because
                                    // dismiss empties the list, which lets the first non-empty
                                    // result after each show pass the check.
                                    if (adapter.getData().size() < devices.size()) {
                                        Log.i("乐播投屏c", "onGetDevices: " + devices.size() + "  " + Thread.currentThread());
                                        dlnaTitle.setText(context.getString(R.string.play_dlna_tip_title));
                                        dlnaLoading.setVisibility(View.INVISIBLE);
                                        dlnaRetry.setVisibility(View.INVISIBLE);
                                        adapter.setNewData(devices);
                                    }
                                }
                            }
                        });
                    }
                });
        // 开启引导
        dlnaTvAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGuide();
            }
        });
    }

    /**
     * Every size is passed through ResolutionUtil rather than taken from the layout, so text sizes
     * and margins follow the screen. Each getLayoutParams cast assumes the view's parent type in
     * the layout: ConstraintLayout for the header and scroll view, LinearLayout for the card and
     * guide text, FrameLayout for the card's titles. A different parent type would throw
     * ClassCastException. The params are changed in place before the first layout pass.
     */
    private void initViews() {
        //#region 标题区域
        dlnaTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        ViewGroup.MarginLayoutParams titleParams = (ConstraintLayout.LayoutParams) dlnaTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(11);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);
        ViewGroup.MarginLayoutParams loadingParams = (ConstraintLayout.LayoutParams) dlnaLoading.getLayoutParams();
        loadingParams.width = loadingParams.height = resolutionUtil.px2dp2pxWidthNew(20);
        loadingParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        ViewGroup.MarginLayoutParams retryParams = (ConstraintLayout.LayoutParams) dlnaRetry.getLayoutParams();
        retryParams.width = retryParams.height = resolutionUtil.px2dp2pxWidthNew(20);
        ViewGroup.MarginLayoutParams closeParams = (ConstraintLayout.LayoutParams) dlnaClose.getLayoutParams();
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        closeParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(12);
        //#endregion 标题区域
        ViewGroup.MarginLayoutParams scrollViewParams = (ConstraintLayout.LayoutParams) dlnaScrollView.getLayoutParams();
        scrollViewParams.leftMargin = scrollViewParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        //#region Tv区域
        LinearLayout.LayoutParams tvAlertParams = (LinearLayout.LayoutParams) dlnaTvAlert.getLayoutParams();
        tvAlertParams.height = resolutionUtil.px2dp2pxHeightNew(71);
        tvAlertParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        dlnaTvAlertTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        FrameLayout.LayoutParams tvAlertTitleParams = (FrameLayout.LayoutParams) dlnaTvAlertTitle.getLayoutParams();
        tvAlertTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);
        tvAlertTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        dlnaTvAlertTitle2.setTextSize(resolutionUtil.px2sp2pxNew(12));
        FrameLayout.LayoutParams tvAlertTitleParams2 = (FrameLayout.LayoutParams) dlnaTvAlertTitle2.getLayoutParams();
        tvAlertTitleParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(39);
        tvAlertTitleParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        dlnaTitle2.setTextSize(resolutionUtil.px2sp2pxNew(18));
        LinearLayout.LayoutParams titleParams2 = (LinearLayout.LayoutParams) dlnaTitle2.getLayoutParams();
        titleParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(42);
        dlnaTitle3.setTextSize(resolutionUtil.px2sp2pxNew(14));
        LinearLayout.LayoutParams titleParams3 = (LinearLayout.LayoutParams) dlnaTitle3.getLayoutParams();
        titleParams3.topMargin = resolutionUtil.px2dp2pxHeightNew(11);
        dlnaContent1.setTextSize(resolutionUtil.px2sp2pxNew(13));
        LinearLayout.LayoutParams contentParams1 = (LinearLayout.LayoutParams) dlnaContent1.getLayoutParams();
        contentParams1.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        dlnaContent2.setTextSize(resolutionUtil.px2sp2pxNew(13));
        LinearLayout.LayoutParams contentParams2 = (LinearLayout.LayoutParams) dlnaContent2.getLayoutParams();
        contentParams2.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        dlnaTitle4.setTextSize(resolutionUtil.px2sp2pxNew(14));
        LinearLayout.LayoutParams titleParams4 = (LinearLayout.LayoutParams) dlnaTitle4.getLayoutParams();
        titleParams4.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        dlnaContent3.setTextSize(resolutionUtil.px2sp2pxNew(13));
        LinearLayout.LayoutParams contentParams3 = (LinearLayout.LayoutParams) dlnaContent3.getLayoutParams();
        contentParams3.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        //#endregion Tv区域
        //#region 设备展示
        dlnaList.setNestedScrollingEnabled(false);
        dlnaList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        dlnaList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // This applies a scaled top gap to every row, including the first.
                outRect.top = resolutionUtil.px2dp2pxHeightNew(10);
            }
        });
        adapter = new BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(new ArrayList<>()) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, final LelinkServiceInfo serviceInfo) {
                if (serviceInfo != null) {
                    Log.i("乐播投屏c", "convert: null-->" + serviceInfo.getName());
                    ((AppCompatTextView) holder.itemView).setText(serviceInfo.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null){
                                itemClickListener.onItemClick(serviceInfo);
                            }
                        }
                    });
                }
            }

            @Override
            public @NonNull
            BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Log.i("乐播投屏c", "onCreateViewHolder");
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(resolutionUtil.px2sp2pxNew(16));
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.color_222222));
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(50)));
                textView.setBackgroundDrawable(parent.getContext().getResources().getDrawable(R.drawable.corners_bg_for_play_dlna_item));
                return new BaseViewHolder(textView);
            }
        };
        dlnaList.setAdapter(adapter);
        //#endregion 设备展示
        dlnaRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlnaTitle.setText(context.getString(R.string.play_dlna_scan_device_tip_title));
                dlnaLoading.setVisibility(View.VISIBLE);
                dlnaRetry.setVisibility(View.INVISIBLE);
                DlnaCastManager.getInstance().startBrowse();
            }
        });
    }

    /**
     * This opens the guide page through an ARouter route, passing a URL and a title, and then
     * closes the popup. Closing the popup also stops browsing.
     */
    private void openGuide() {
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", AppUrls.bigScreenCourseUrl)
                .withString("title", "大屏指南")
                .navigation();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DlnaCastManager.getInstance().stopBrowse3();
        adapter.setNewData(null);
    }

    /**
     * 显示在下方
     */
    public void showAtBottom(View view) {
        // The popup is shown first. Then the header changes to the scanning text and spinner, and
        // a browse starts. Any fling is stopped and the content scrolls back to the top, so each
        // showing opens at the header.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        dlnaTitle.setText(context.getString(R.string.play_dlna_scan_device_tip_title));
        dlnaLoading.setVisibility(View.VISIBLE);
        dlnaRetry.setVisibility(View.INVISIBLE);
        DlnaCastManager.getInstance().startBrowse();
        dlnaScrollView.fling(0);
        dlnaScrollView.smoothScrollTo(0, 0);
    }

    public void setOnDLNAItemClickListener(OnDlnaItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The callback receives the LelinkServiceInfo of the tapped row.
     */
    public interface OnDlnaItemClickListener{
        void onItemClick(LelinkServiceInfo info);
    }
}
