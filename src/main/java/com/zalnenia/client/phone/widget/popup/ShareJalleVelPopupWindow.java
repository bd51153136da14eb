/*
 * Creates a share popup with a three-column grid of platform entries and shows it against the
 * right edge of the screen. The constructor inflates the layout and sizes the window through
 * resolutionUtil, then makes the window focusable and dismissible by outside touch. ViewHolder
 * binds and scales the views, after which initUI installs a SharePlatformAdapter and initData
 * loads entries and the caller's listener into it. Each entry combines a label, an icon and a
 * SHARE_MEDIA value taken at the same index.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SharePlatformAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享窗口
 */

public class ShareJalleVelPopupWindow extends PopupWindow {
    private Context mContext;
    private final View mContentView;
    private final ViewHolder mHolder;
    private final ResolutionUtil resolutionUtil;
    private String title;
    /**
     * Passed unchanged to the adapter; this class never calls it itself.
     */
    private SharePlatformWidget.OnSharePlatformListener platformListener;
    private SharePlatformAdapter platformListAdapter;

    public ShareJalleVelPopupWindow(Context context, String title, SharePlatformWidget.OnSharePlatformListener onSharePlatformListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.platformListener = onSharePlatformListener;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.share_episode_pop_view, null);
        setContentView(mContentView);

        // Needed before the ViewHolder line below, since the holder's constructor reads it for
        // text size and margins.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        int width = resolutionUtil.px2dp2pxWidth(1100);
        // The full height from resolutionUtil is reduced by a scaled 86.4 design pixels.
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f);
        setWidth(width);
        setHeight(height);

        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // Paired with outside touch, a non-null background lets outside taps close the popup on
        // older platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        mHolder = new ViewHolder(mContentView);

        // initData relies on the adapter that initUI creates, so initUI must come first.
        initUI();
        initData();
    }

    private void initUI() {
        mHolder.sharePlatformList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The horizontal and vertical gaps are scaled from design pixels, with a span of 3
        // matching the grid's column count.
        mHolder.sharePlatformList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(144), resolutionUtil.px2dp2pxHeight(100), 3));
        platformListAdapter = new SharePlatformAdapter(mContext);
        mHolder.sharePlatformList.setAdapter(platformListAdapter);
    }

    private void initData() {

        mHolder.shareTitleText.setText(title);
        List<SharePlatformEntity> shareList = new ArrayList<>();
        String[] shareTypeString = mContext.getResources().getStringArray(R.array.share_platform_type);
        int[] IconArray = new int[]{R.drawable.share_platform_img_weibo, R.drawable.share_platform_img_weixin, R.drawable.share_platform_img_weixin_circle, R.drawable.share_platform_img_qzone, R.drawable.share_platform_img_qq, R.drawable.share_platform_img_copy};
        SHARE_MEDIA[] shareMediaArray = new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, null};
        // The string array drives the loop, so it may hold at most six items aligned with
        // IconArray and shareMediaArray, or indexing overruns them. The sixth entry has a null
        // SHARE_MEDIA.
        for (int i = 0; i < shareTypeString.length; i++) {
            SharePlatformEntity platform = new SharePlatformEntity(IconArray[i], shareTypeString[i], shareMediaArray[i]);
            shareList.add(platform);
        }
        platformListAdapter.setData(shareList);
        platformListAdapter.setOnSharePlatformListener(platformListener);
    }

    /**
     * An inner class so that its constructor can use the enclosing window's resolutionUtil.
     */
    public class ViewHolder {
        @BindView(R.id.share_title_text)
        TextView shareTitleText;
        @BindView(R.id.share_platform_list)
        RecyclerView sharePlatformList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            shareTitleText.setTextSize(resolutionUtil.px2sp2px(48.96f));
            // The casts require a RelativeLayout parent for both views, and the margins are
            // adjusted before the window is first laid out.
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) shareTitleText.getLayoutParams();
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
            titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(136.8f);

            RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) sharePlatformList.getLayoutParams();
            shareParams.topMargin = resolutionUtil.px2dp2pxHeight(100.8f);
            shareParams.leftMargin = resolutionUtil.px2dp2pxWidth(136.8f);
        }
    }

    /**
     * 显示
     *
     * @param parent
     */
    public void show(View parent) {
        // Zero offsets place the window flush right and vertically centered in the parent's
        // window, and immersive mode follows once it is showing.
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
