/*
 * A small horizontal row that shows a grade level label with a triangle switch arrow beside it.
 * Every constructor inflates the row's layout into this view and gets a ResolutionUtil.
 * onFinishInflate then finds the label and arrow and sets their sizes, margins and text size
 * through that helper. setData and setState use the fields set in onFinishInflate, so that method
 * must run before either is called.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParentEnglishGradeLevelSwitchView extends LinearLayout {

    private ResolutionUtil resolutionUtil;

    private TextView levelView;
    private ImageView switchFlagView;

    public ParentEnglishGradeLevelSwitchView(Context context) {
        super(context);
        initViews(context);
    }

    public ParentEnglishGradeLevelSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ParentEnglishGradeLevelSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Fetched with the application context, not the view's context, and kept for the scaling
        // in onFinishInflate.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Passing this as the root adds the inflated views under this row, where onFinishInflate
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_parent_grade_level_switch_view, this);
    }

    public static Drawable tintDrawable(@NonNull Drawable stateDrawable, int color) {
        // The tint goes on the drawable that wrap returns, so callers must use the returned
        // drawable, not the one they passed in.
        Drawable unstateDrawable = DrawableCompat.wrap(stateDrawable);
        DrawableCompat.setTint(unstateDrawable, color);
        return unstateDrawable;
    }

    /**
     * 保存反馈信息
     */
    protected void saveFeedback(String msg) {
        // Gets the FeedBackUtil instance from the application context and hands it the message.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LinearLayout linearRoot = findViewById(R.id.linea_root);
        levelView = findViewById(R.id.tvLevel);
        switchFlagView = findViewById(R.id.ivSwitchFlag);

        // Layout params are changed in place. Each cast needs the view's parent to be a
        // LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) linearRoot.getLayoutParams();
        llParams.height = resolutionUtil.px2dp2pxHeightNew(30.0F);

        LinearLayout.LayoutParams levelParams = (LinearLayout.LayoutParams) levelView.getLayoutParams();
        levelParams.height = resolutionUtil.px2dp2pxWidthNew(18.0F);
        levelParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
        // TextView.setTextSize(float) reads its argument as sp, so the scaled value is applied in
        // sp units.
        levelView.setTextSize(resolutionUtil.px2sp2pxNew(13.0F));

        LinearLayout.LayoutParams switchParams = (LinearLayout.LayoutParams) switchFlagView.getLayoutParams();
        switchParams.width = resolutionUtil.px2dp2pxWidthNew(6.0F);
        switchParams.height = resolutionUtil.px2dp2pxHeightNew(4.0F);
        switchParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4.0F);
        switchParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
    }

    public void setData(SectionSubListEntity sectionSubListEntity) {
        // Title and subtitle each pass through TextUtil.renderString and are joined with a single
        // space. A null entity throws before any text is set.
        levelView.setText(TextUtil.renderString(sectionSubListEntity.getTitle()) + " " + TextUtil.renderString(sectionSubListEntity.getSubtitle()));
    }

    public void setState(int state) {
        // Only state 0 shows the inverted triangle. Any other value, such as 1 or -1, shows the
        // positive triangle.
        switchFlagView.setImageResource(0 == state ? R.drawable.icon_inverted_triangle : R.drawable.icon_positive_triangle);
    }
}
