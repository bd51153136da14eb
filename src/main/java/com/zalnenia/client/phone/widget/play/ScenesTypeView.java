/*
 * A fixed-size tab item made of an icon and a label, with a default look and a focused look.
 * initView inflates the layout, binds header and name, and sizes them through ResolutionUtil.
 * setParas stores the two drawable ids and the label and shows the default look. After that, focus
 * and unFocus swap the icon background and switch the label between the white and
 * text_color_white_75 colours.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ScenesTypeView extends LinearLayout {
    public static final String CLASS_NAME = ScenesTypeView.class.getSimpleName();

    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.name)
    TextView name;

    /**
     * Drawable ids that stay 0 until setParas; calling focus or unFocus before it sets resource 0,
     * which clears the icon background.
     */
    private int defaultRes;
    private int focusRes;

    private ResolutionUtil resolutionUtil;

    public ScenesTypeView(Context context) {
        super(context);
        initView();
    }

    public ScenesTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScenesTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setGravity(Gravity.CENTER);
        // The view sets its own size, 80 by 32 scaled through ResolutionUtil's New methods.
        setLayoutParams(new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidthNew(80), resolutionUtil.px2dp2pxHeightNew(32)));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_parent_scenes_type_layout, this);
        // header and name stay null until this bind, so they cannot be used before initView
        // finishes.
        ButterKnife.bind(this, view);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) header.getLayoutParams();
        // Both sides use the width scale, so the icon stays square on any screen ratio.
        params.width =params.height =resolutionUtil.px2dp2pxWidthNew(20);

        name.setTextSize(resolutionUtil.px2sp2pxNew(14));
        Typeface fzlt = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        name.setTypeface(fzlt);
        name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_75));
        setBackgroundResource(0);
    }

    /**
     * Should run before focus or unFocus so both drawable ids are set; the item starts out
     * unfocused.
     */
    public void setParas(int defaultRes, int focusRes, String nameStr) {
        this.defaultRes = defaultRes;
        this.focusRes = focusRes;
        name.setText(nameStr);
        header.setBackgroundResource(this.defaultRes);
    }

    public void focus() {
        header.setBackgroundResource(focusRes);
        name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
    }

    public void unFocus() {
        header.setBackgroundResource(defaultRes);
        name.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_75));
    }
}
