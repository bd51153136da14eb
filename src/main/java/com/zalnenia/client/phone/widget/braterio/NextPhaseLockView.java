/*
 * A horizontal row, built in code, of a green label followed by a small square image, both centred
 * vertically. A tap on the image calls showHintContent only when setIsCanClick(true) has been
 * called and ScreenUtils.isFastClick does not reject the tap. Setters change the text, its colour
 * and visibility, and the image, its tint and visibility.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class NextPhaseLockView extends LinearLayout {

    private TextView textView;
    private NextPhaseViewOnClick nextPhaseViewOnClick;
    /**
     * Defaults to false, so image taps are ignored until setIsCanClick enables them.
     */
    private boolean isCanClick = false;
    private ImageView img;

    /**
     * Drawable类型设置背景颜色
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public NextPhaseLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NextPhaseLockView(Context context) {
        super(context);
        init(context);
    }

    public NextPhaseLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#469736"));
        textView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        textView.setTypeface(tf);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = Gravity.CENTER_VERTICAL;
        addView(textView, textViewParams);
        img = new ImageView(context);
        // Both sides use width scaling, so the image stays square; its left gap uses height
        // scaling.
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(34.56f),
                resolutionUtil.px2dp2pxWidth(34.56f));
        imageViewParams.gravity = Gravity.CENTER_VERTICAL;
        imageViewParams.leftMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        addView(img, imageViewParams);

        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanClick) {
                    // The fast-click check runs only after the enable check passes, and rejected
                    // taps reach no callback.
                    if (ScreenUtils.isFastClick()) return;
                    if (nextPhaseViewOnClick != null) {
                        nextPhaseViewOnClick.showHintContent();
                    }
                }
            }
        });
    }


    /**
     * 设置当前阶段是否显示
     *
     * @param show false则不显示，true则显示
     */
    public void setPhaseIsShow(boolean show) {
        // INVISIBLE keeps the label's width, so the lock image does not shift when the label is
        // hidden.
        if (textView == null) return;
        textView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置当前阶段文字
     */
    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setImg(int m) {
        img.setImageResource(m);
    }

    public void setImageBackGroundColor(Drawable r, int color) {
        // Returns with nothing changed if either the image or the drawable is null; an exception
        // while tinting is printed and leaves the old image.
        if (img == null | r == null) return;
        try {
            img.setImageDrawable(tintDrawable(r, color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置小锁图片是否显示
     */
    public void setSmallLockImageShow(boolean show) {
        if (img == null) return;
        // GONE, unlike the label's INVISIBLE, removes the image's space from the row.
        img.setVisibility(show ? VISIBLE : GONE);
    }

    public interface NextPhaseViewOnClick {
        void showHintContent();
    }

    public void setIsCanClick(boolean isCanClick) {
        this.isCanClick = isCanClick;
    }

    /**
     * Stores the callback used by the image's click handler; null is allowed and ignored at tap
     * time.
     */
    public void setIvOnClickListener(NextPhaseViewOnClick nextPhaseViewOnClick) {
        this.nextPhaseViewOnClick = nextPhaseViewOnClick;
    }
}
