/*
 * Builds a vertical tile for one share platform, with a centered square icon above a single-line
 * label, and reports that platform to a listener when the tile is tapped. The entity passed to
 * setEntity fills the icon and label and also supplies the value sent on click. Taps do nothing
 * until both the entity and the listener are set. The label color is fixed at construction from
 * the light-mode flag.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @desc 家长端分享widget
 */
public class ParentSharePlatformWidget extends LinearLayout implements View.OnClickListener {
    /**
     * This flag is read only inside initViews. The constructors that take an AttributeSet leave it
     * false, which gives the darker label color.
     */
    private boolean lightMode = false;
    private ImageView icon;
    private TextView nameText;
    private ResolutionUtil resolutionUtil;

    private SharePlatformEntity entity;

    private OnSharePlatformListener listener;

    public interface OnSharePlatformListener {
        void onShareAction(SHARE_MEDIA share_media);
    }

    public ParentSharePlatformWidget(Context context, boolean lightMode) {
        super(context);
        // Must be assigned before initViews, because the label color is chosen there and never
        // updated afterwards.
        this.lightMode = lightMode;
        initViews(context);
    }

    public ParentSharePlatformWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ParentSharePlatformWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(
                resolutionUtil.px2dp2pxWidthNew(56),
                resolutionUtil.px2dp2pxWidthNew(56));
        iconLP.gravity = Gravity.CENTER_HORIZONTAL;
        addView(icon, iconLP);

        nameText = new TextView(context);
        nameText.setSingleLine();
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        nameText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        if (lightMode)
            nameText.setTextColor(getResources().getColor(R.color.trans_white_50));
        else
            nameText.setTextColor(getResources().getColor(R.color.color_222222));
        LinearLayout.LayoutParams nameLP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLP.gravity = Gravity.CENTER_HORIZONTAL;
        nameLP.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        addView(nameText, nameLP);

        // The whole tile receives taps, not just the icon, and this view acts as its own click
        // listener.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps made before both a listener and an entity are set are silently dropped.
        if (null != listener && null != entity) {
            listener.onShareAction(entity.share_media);
        }
    }

    public void setEntity(SharePlatformEntity entity) {
        this.entity = entity;
        // A null entity still replaces the stored one, so later clicks are ignored, but the icon
        // and label keep showing the previous platform.
        if (null != entity) {
            icon.setImageResource(entity.ImgResId);
            nameText.setText(entity.name);
        }
    }

    public void setOnSharePlatformListener(OnSharePlatformListener listener) {
        this.listener = listener;
    }
}
