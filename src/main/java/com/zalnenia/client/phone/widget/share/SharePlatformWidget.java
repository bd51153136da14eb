/*
 * Builds a tile in code that shows an icon above a one-line label for one share target. setEntity
 * fills the icon and label from a SharePlatformEntity and keeps that entity. A tap anywhere on the
 * tile passes the entity's SHARE_MEDIA to the registered listener. All sizes come from
 * ResolutionUtil conversions of fixed values.
 */
package com.zalnenia.client.phone.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SharePlatformEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePlatformWidget extends RelativeLayout implements View.OnClickListener {

    private ImageView img;
    private TextView name;
    private ResolutionUtil resolutionUtil;

    /**
     * Holds the last entity passed to setEntity. It is null until then, or after null is passed,
     * and while it is null taps are ignored.
     */
    private SharePlatformEntity platformEntity;
    private OnSharePlatformListener platformListener;

    /**
     * Called for a tapped tile with the platform stored in the current entity.
     */
    public interface OnSharePlatformListener {
        void onShareAction(SHARE_MEDIA action);
    }

    public SharePlatformWidget(Context context) {
        super(context);
        init(context);
    }

    public SharePlatformWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SharePlatformWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It builds the child views in code, so no layout XML is
     * needed, and makes the whole tile the click target.
     */
    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Width comes from the 174 value; height wraps the icon plus the label below it.
        setLayoutParams(new ViewGroup.LayoutParams(
                resolutionUtil.px2dp2pxWidth(174f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        img = new ImageView(context);
        // The label's BELOW rule finds the icon through this id, so the id must be set before the
        // label is placed.
        img.setId(R.id.share_platform_img_id);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams imgParams = new LayoutParams(
                resolutionUtil.px2dp2pxWidth(172.8f),
                resolutionUtil.px2dp2pxWidth(172.8f));
        imgParams.addRule(CENTER_HORIZONTAL);
        addView(img, imgParams);

        name = new TextView(context);
        // Long names stay on one line and are cut off with an ellipsis at the end.
        name.setSingleLine();
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setId(R.id.share_platform_text_id);
        name.setTextSize(resolutionUtil.px2sp2px(43.2f));
        name.setTextColor(Color.parseColor("#222222"));
        RelativeLayout.LayoutParams textParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_HORIZONTAL);
        textParams.addRule(BELOW, R.id.share_platform_img_id);
        textParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        addView(name, textParams);

        // The widget listens to itself, so onClick runs for taps anywhere on the tile, not only on
        // the icon or text.
        setClickable(true);
        setOnClickListener(this);
    }

    /**
     * A null entity clears the stored entity but leaves the previous icon and text on screen.
     */
    public void setEntity(SharePlatformEntity entity) {
        platformEntity = entity;
        if (entity != null) {
            img.setImageResource(entity.ImgResId);
            name.setText(entity.name);
        }
    }

    public void setOnSharePlatformListener(OnSharePlatformListener listener) {
        platformListener = listener;
    }

    @Override
    public void onClick(View view) {
        // A tap does nothing until both a listener and an entity are set.
        if (platformListener != null && platformEntity != null) {
            platformListener.onShareAction(platformEntity.share_media);
        }
    }
}
