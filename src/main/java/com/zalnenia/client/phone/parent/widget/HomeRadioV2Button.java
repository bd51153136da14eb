/*
 * Implements a home tab button that stacks a square Lottie icon above a text label in a vertical
 * LinearLayout. Callers load an animation file and a label. focus plays the animation, and
 * resetFocus stops it and rewinds it to the first frame. The focused flag means resetFocus does
 * anything only after a focus call. updateState also chooses between NORMAL and TOP modes, which
 * isTopState reports.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 首页Tab按钮
 */
public class HomeRadioV2Button extends LinearLayout {
    private LottieAnimationView animationView;
    private TextView tabNameView;
    /**
     * True from focus until the next resetFocus. updateState and the setters do not change it.
     */
    private boolean focused = false;
    private RadioMode mode = RadioMode.NORMAL;

    enum RadioMode {
        NORMAL, TOP
    }

    public HomeRadioV2Button(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        animationView = new LottieAnimationView(getContext());
        addView(animationView);
        LayoutParams l_p = (LayoutParams) animationView.getLayoutParams();
        l_p.gravity = Gravity.CENTER_HORIZONTAL;
        l_p.width = l_p.height = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_32dp);

        tabNameView = new TextView(getContext());
        addView(tabNameView);
        l_p = (LinearLayout.LayoutParams) tabNameView.getLayoutParams();
        l_p.gravity = Gravity.CENTER_HORIZONTAL;
        l_p.width = l_p.WRAP_CONTENT;
        // COMPLEX_UNIT_PX makes the dimension's pixel value the final text size, with no further
        // scaling.
        tabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.sw_10sp));
        tabNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_808080));
    }

    /**
     * 切换动效文件
     **/
    public void setAnimationFile(String animationRes) {
        logEvent("---changeAnimationFile--jsonRes: " + TextUtil.renderString(animationRes));
        animationView.setAnimation(animationRes);
        // The animation's image assets are looked up under the data/ asset folder. Each method
        // that loads a file sets this folder again.
        animationView.setImageAssetsFolder("data/");
    }

    /**
     * 更改Radio样式
     */
    public void updateState(int radioType, String animationRes, String radioName) {
        logEvent("---changeState--type：" + radioType + "--jsonRes: " + TextUtil.renderString(animationRes) + "--radioName: " + radioName);
        // Type 1 selects TOP and every other value selects NORMAL. The new file plays at once, but
        // focused is left unchanged.
        mode = radioType == 1 ? RadioMode.TOP : RadioMode.NORMAL;
        animationView.setAnimation(animationRes);
        animationView.setImageAssetsFolder("data/");
        animationView.playAnimation();
        tabNameView.setText(radioName);
    }

    /**
     * 播放动画
     */
    public void focus(String radioName) {
        logEvent("---focus--radioName：" + radioName);
        focused = true;
        animationView.playAnimation();
        tabNameView.setText(radioName);
    }

    /**
     * 是否是顶部Tab状态
     */
    public boolean isTopState() {
        logEvent("---isTopState--mode：" + mode);
        return mode == RadioMode.TOP;
    }

    /**
     * 取消动画
     */
    public void resetFocus(String radioName) {
        logEvent("---reset--radioName：" + radioName);
        // When not focused, nothing changes, not even the label text.
        if (focused) {
            focused = false;
            animationView.cancelAnimation();
            // Rewinding to progress 0 leaves the icon on its first frame. The check skips the call
            // when the icon is already there.
            if (animationView.getProgress() != 0) {
                animationView.setProgress(0);
            }
            tabNameView.setText(radioName);

        }
    }

    public boolean getFocus() {
        return focused;
    }

    public void setTabAnimationAndName(String res, String name) {
        animationView.setAnimation(res);
        animationView.setImageAssetsFolder("data/");
        tabNameView.setText(name);
    }

    protected void logEvent(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public HomeRadioV2Button(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeRadioV2Button(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
