/*
 * A bottom tab view that inflates layout_animation_tab_bottom into itself, binds its image and
 * text, sizes the container and image through resolutionUtil, and starts with white text. Callers
 * then set the image and text, show or hide the image, and switch between selected, unselected and
 * locked text colors; while locked, selection changes are ignored.
 */
package com.zalnenia.client.phone.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class AnimationBottom extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    private Context mContext;
    private ResolutionUtil resolutionUtil;
    /**
     * Set only by setTextLockColor; while true, isSetSelected returns early, so the locked text
     * color is not replaced by the selected or unselected color.
     */
    private boolean isLock;

    public AnimationBottom(Context context) {
        super(context);
        init(context);
    }

    public AnimationBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimationBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Must be assigned before the inflate and onFinishInflate calls below, because
        // onFinishInflate uses resolutionUtil to size the children.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // imageView and textView are bound in onFinishInflate, which is run here as well as when
        // this view is inflated from XML, so a view created with new is also set up.
        LayoutInflater.from(context).inflate(R.layout.layout_animation_tab_bottom, this);
        onFinishInflate();
    }


    /**
     * Toggles only the image; GONE rather than INVISIBLE means it takes no space in the layout
     * while hidden.
     */
    public void isLocked(boolean isShow) {
        imageView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Selected gives white text and unselected gives color_494446, and setSelected updates the
     * view's selected state; both are skipped while locked.
     */
    public void isSetSelected(boolean isSelected) {
        if (isLock) return;
        textView.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.white : R.color.color_494446));
        setSelected(isSelected);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout linearLayout = findViewById(R.id.linea_contain);
        imageView = findViewById(R.id.image_animation_tab_bottom);
        textView = findViewById(R.id.textView_animation_tab_bottom);

        ViewGroup.LayoutParams linearLayoutParams = linearLayout.getLayoutParams();
        linearLayoutParams.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        linearLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);

        // The cast is to LinearLayout.LayoutParams, so the image's parent in the layout must be a
        // LinearLayout, or this throws ClassCastException.
        LayoutParams imageViewParams = (LayoutParams) imageView.getLayoutParams();
        imageViewParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        imageViewParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        imageViewParams.rightMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        // The initial color matches the selected color; isSetSelected and setTextLockColor change
        // it later.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        textView.setTextSize(resolutionUtil.px2sp2px(46.08f));
    }

    public void setImg(int resourceId) {
        imageView.setImageResource(resourceId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Unlocking sets the unselected color whatever the selected state was, and later isSetSelected
     * calls take effect again.
     */
    public void setTextLockColor(boolean lock) {
        isLock = lock;
        textView.setTextColor(ContextCompat.getColor(mContext, lock ? R.color.color_494446_30 : R.color.color_494446));
    }
}
