/*
 * Builds a narrower share popup that offers only the WEIXIN and WEIXIN_CIRCLE targets in a
 * vertical list against the right edge of the screen. The constructor inflates a separate layout,
 * sizes the window from resolutionUtil and enables focus and outside touch. It then binds views
 * through ViewHolder and runs initUI to attach a SharePlatformAdapter before initData fills that
 * adapter and passes it the caller's listener. Entries are built by index from a string array, an
 * icon array and a SHARE_MEDIA array.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SharePlatformAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享窗口
 */

public class ShareEpisodeWXPopupWindow extends PopupWindow {
    private Context mContext;
    private final View mContentView;
    private final ViewHolder mHolder;
    private final ResolutionUtil resolutionUtil;
    private String title;
    /**
     * Handed to the adapter in initData; nothing in this class invokes it directly.
     */
    private SharePlatformWidget.OnSharePlatformListener platformListener;
    private SharePlatformAdapter platformListAdapter;

    public ShareEpisodeWXPopupWindow(Context context, String title, SharePlatformWidget.OnSharePlatformListener onSharePlatformListener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.platformListener = onSharePlatformListener;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.share_vx_episode_pop_view, null);
        setContentView(mContentView);

        // Assigned before the ViewHolder is created, because the holder's constructor uses it to
        // scale the title and margins.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        int width = resolutionUtil.px2dp2pxWidth(495.36002f);
        // The width is a scaled 495.36 design pixels, and the height is the full height from
        // resolutionUtil less a scaled 115.2.
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);
        setWidth(width);
        setHeight(height);

        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background is set so that, with outside touch on, taps beyond the popup can dismiss it
        // on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        mHolder = new ViewHolder(mContentView);

        // The order matters: initData calls platformListAdapter, which exists only after initUI.
        initUI();
        initData();
    }

    private void initUI() {
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
        linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHolder.sharePlatformList.setLayoutManager(linearlayoutManager);
        // Rows are separated by a scaled vertical gap of 100.8 design pixels.
        mHolder.sharePlatformList.addItemDecoration(new LineaVerticalSpaceItemDecoration(1, resolutionUtil.px2dp2pxHeight(100.8f)));
        platformListAdapter = new SharePlatformAdapter(mContext);
        mHolder.sharePlatformList.setAdapter(platformListAdapter);
    }

    private void initData() {

        mHolder.shareTitleText.setText(title);
        List<SharePlatformEntity> shareList = new ArrayList<>();
        String[] shareTypeString = mContext.getResources().getStringArray(R.array.share_vx_platform_type);
        int[] IconArray = new int[]{R.drawable.icon_share_wx_friend, R.drawable.icon_share_wx_circle};
        SHARE_MEDIA[] shareMediaArray = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        // The string array must hold no more than two items, ordered like IconArray and
        // shareMediaArray, because the loop runs to the string array's length and indexes the
        // other two arrays with it.
        for (int i = 0; i < shareTypeString.length; i++) {
            SharePlatformEntity platform = new SharePlatformEntity(IconArray[i], shareTypeString[i], shareMediaArray[i]);
            shareList.add(platform);
        }
        platformListAdapter.setData(shareList);
        platformListAdapter.setOnSharePlatformListener(platformListener);
    }

    /**
     * Kept non-static so it can reach the outer resolutionUtil while setting sizes.
     */
    public class ViewHolder {
        @BindView(R.id.share_title_text)
        TextView shareTitleText;
        @BindView(R.id.share_platform_list)
        RecyclerView sharePlatformList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            shareTitleText.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            // Both casts assume a RelativeLayout parent; the margins change in place before the
            // first layout pass.
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) shareTitleText.getLayoutParams();
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

            RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) sharePlatformList.getLayoutParams();
            // Only the list's top margin is set here, so its horizontal position comes from the
            // layout file.
            shareParams.topMargin = resolutionUtil.px2dp2pxHeight(227.52f);
        }
    }

    /**
     * 显示
     *
     * @param parent
     */
    public void show(View parent) {
        // The window is anchored right and vertically centered with no offset, and immersive mode
        // is then applied to its content view.
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
