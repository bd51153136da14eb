/*
 * Shows a status panel for subtitle loading in the player, with an optional image, a message and a
 * retry button stacked and centered vertically. Callers choose the state through setState, which
 * makes the panel visible, sets the message and decides whether the image and button appear. Hide
 * only removes the panel from view. Tapping retry forwards to the registered OnRetryListener, and
 * the last state code is kept for getStateType.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * @desc 播放时字幕为空加载失败
 */
public class PlaySubtitleErrorView extends LinearLayout {
    private ImageView hintImage;
    private TextView hintText;
    private TextView retryButton;

    /**
     * 状态类型:
     * 1加载失败 , 2资源不存在 ， 3vip限制 ， 0加载中
     */
    public int stateType = 0;

    public PlaySubtitleErrorView(Context context) {
        super(context);
        initViews();
    }

    public PlaySubtitleErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public PlaySubtitleErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        hintImage = new ImageView(getContext());
        // The view is added first so it receives default LinearLayout params. The cast on the next
        // line relies on that, and the fields are then edited in place before the first layout
        // pass.
        addView(hintImage);
        LinearLayout.LayoutParams hintImageLP = (LinearLayout.LayoutParams) hintImage.getLayoutParams();
        hintImageLP.gravity = Gravity.CENTER_HORIZONTAL;
        hintImageLP.topMargin = resolutionUtil.px2dp2pxHeightNew(100);
        hintImageLP.height = hintImageLP.width = resolutionUtil.px2dp2pxWidthNew(102);

        hintText = new TextView(getContext());
        addView(hintText);
        LinearLayout.LayoutParams hintTextLP = (LinearLayout.LayoutParams) hintText.getLayoutParams();
        hintTextLP.gravity = Gravity.CENTER_HORIZONTAL;
        // Default params in a vertical LinearLayout fill the width, so without wrap content the
        // horizontal gravity would have no visible effect on the text.
        hintTextLP.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        hintTextLP.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        hintText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        hintText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        hintText.setText(getContext().getResources().getString(R.string.loading));

        retryButton = new TextView(getContext());
        addView(retryButton);
        LinearLayout.LayoutParams buttonLP = (LinearLayout.LayoutParams) retryButton.getLayoutParams();
        buttonLP.gravity = Gravity.CENTER_HORIZONTAL;
        buttonLP.width = resolutionUtil.px2dp2pxWidthNew(95);
        buttonLP.height = resolutionUtil.px2dp2pxHeightNew(30);
        buttonLP.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setTextSize(resolutionUtil.px2sp2pxNew(14));
        retryButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        retryButton.setText(getContext().getResources().getString(R.string.click_to_retry));
        retryButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.corners_bg_180_ff4344));
        // The button stays hidden until setState is called with type 1, the only state that offers
        // a retry.
        retryButton.setVisibility(GONE);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is registered, taps on retry do nothing.
                if (null != stateChangeListener) {
                    stateChangeListener.retry();
                }
            }
        });
    }

    private String getStateMessage(int type) {
        String str = "";
        switch (type) {
            // Any code outside 1 to 4, including 0, falls back to the loading message.
            default:
                str = getContext().getResources().getString(R.string.loading);
                break;
            case 1:
                str = getContext().getResources().getString(R.string.line_loading_failure);
                break;
            case 2:
                str = getContext().getResources().getString(R.string.lines_are_not_currently_supported);
                break;
            case 3:
                str = getContext().getResources().getString(R.string.check_line_need_vip);
                break;
            case 4:
                str = getContext().getResources().getString(R.string.check_line_dlan);
                break;
        }
        return str;
    }

    /**
     * Only types 1, 2 and 4 change the drawable. setState shows the image just for those types, so
     * other types never need a drawable here.
     */
    private void setHintImage(int type) {
        if (type == 1) {
            hintImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.network_error_not_data_image_parent));
        } else if (type == 2 || type == 4) {
            hintImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_empty));
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setState(int type) {
        stateType = type;
        setVisibility(VISIBLE);
        // For types 1, 2 and 4 the image is shown. For any other type it becomes invisible rather
        // than gone, so it still takes its space and the message stays at the same height. For
        // example, setState(3) keeps the image's square gap above the text but shows no picture.
        if (type == 1 || type == 2 || type == 4) {
            hintImage.setVisibility(VISIBLE);
            setHintImage(type);
        } else {
            hintImage.setVisibility(INVISIBLE);
        }
        hintText.setText(getStateMessage(type));
        // For example, setState(1) shows the type-1 image, its message and the retry button.
        // setState(2) shows the empty image and its message, with the button gone.
        retryButton.setVisibility(type == 1 ? VISIBLE : GONE);
    }

    public int getStateType() {
        return stateType;
    }

    private OnRetryListener stateChangeListener;

    public interface OnRetryListener {
        void retry();
    }

    public void setStateChangeListener(OnRetryListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }
}
