package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SharePlatformAdapter;
import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.client.phone.widget.share.SharePlatformWidget;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动页分享窗口，底部弹出，列出分享平台
 */
public class ShareActivePopupWindow extends PopupWindow {
    private final Context mContext;
    private final TextView shareTitleText;
    private final RecyclerView sharePlatformList;
    private final SharePlatformAdapter platformListAdapter;

    public ShareActivePopupWindow(Context context, String title, SharePlatformWidget.OnSharePlatformListener onSharePlatformListener) {
        super(context);
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_active_pop_view, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        shareTitleText = contentView.findViewById(R.id.share_title_text);
        sharePlatformList = contentView.findViewById(R.id.share_platform_list);
        shareTitleText.setText(title);

        sharePlatformList.setLayoutManager(new GridLayoutManager(mContext, 3));
        platformListAdapter = new SharePlatformAdapter(mContext);
        sharePlatformList.setAdapter(platformListAdapter);

        // 平台名称、图标、媒体三者按下标对应，复制链接没有媒体
        List<SharePlatformEntity> shareList = new ArrayList<>();
        String[] shareTypeString = mContext.getResources().getStringArray(R.array.share_platform_type);
        int[] iconArray = new int[]{R.drawable.share_platform_img_weibo, R.drawable.share_platform_img_weixin, R.drawable.share_platform_img_weixin_circle, R.drawable.share_platform_img_qzone, R.drawable.share_platform_img_qq, R.drawable.share_platform_img_copy};
        SHARE_MEDIA[] shareMediaArray = new SHARE_MEDIA[]{SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, null};
        for (int i = 0; i < shareTypeString.length; i++) {
            shareList.add(new SharePlatformEntity(iconArray[i], shareTypeString[i], shareMediaArray[i]));
        }
        platformListAdapter.setData(shareList);
        platformListAdapter.setOnSharePlatformListener(onSharePlatformListener);
    }

    /**
     * 显示在 parent 底部
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
