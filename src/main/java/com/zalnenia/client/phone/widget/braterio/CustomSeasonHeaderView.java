/*
 * Header shown above the season list, with a bold title, a circular cover image, a name, a score
 * text, an optional label badge and three tappable views. initView inflates and binds the layout,
 * then scales text sizes and icon sizes through ResolutionUtil. setData fills the views from a
 * CustomSeasonListEntity. Taps on the question icon, the right arrow or the introduce text become
 * HeaderClickEvent posts on the default EventBus.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.HeaderClickEvent;

public class CustomSeasonHeaderView extends ConstraintLayout {
    @BindView(R.id.ipTitle)
    TextView ipTitle;
    @BindView(R.id.coverImage)
    ImageLoadView coverImage;
    @BindView(R.id.ipName)
    TextView ipName;
    @BindView(R.id.label)
    LabelTypeImageView label;
    @BindView(R.id.uImg)
    ImageView uImg;
    @BindView(R.id.uText)
    TextView uText;
    @BindView(R.id.question)
    ImageView question;
    @BindView(R.id.rightArrow)
    ImageView rightArrow;
    @BindView(R.id.introduceText)
    TextView introduceText;
    /**
     * Kept as a field because setData needs it again for the cover image size; initView assigns it
     * before anything else.
     */
    private ResolutionUtil resolution;

    public CustomSeasonHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomSeasonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomSeasonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_season_header_view, this));
        ipTitle.setTextSize(resolution.px2sp2pxNew(18));
        ipName.setTextSize(resolution.px2sp2pxNew(14));
        uText.setTextSize(resolution.px2sp2pxNew(10));
        introduceText.setTextSize(resolution.px2sp2pxNew(12));

        Typeface tf = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        ipTitle.setTypeface(tf);

        // The cover is a 44-by-44 square, with both sides scaled by the width factor so it stays
        // square. Its params are ConstraintLayout ones, while uImg and question below sit in
        // LinearLayouts and need that cast instead.
        LayoutParams coverImageLP = (LayoutParams) coverImage.getLayoutParams();
        coverImageLP.height = coverImageLP.width = resolution.px2dp2pxWidthNew(44);
        coverImageLP.topMargin = resolution.px2dp2pxHeightNew(30);

        LinearLayout.LayoutParams uImgLP = (LinearLayout.LayoutParams) uImg.getLayoutParams();
        LinearLayout.LayoutParams questionLP = (LinearLayout.LayoutParams) question.getLayoutParams();
        // The chained assignment gives uImg and question the same square size of 12.
        questionLP.height = questionLP.width = uImgLP.height = uImgLP.width =resolution.px2dp2pxWidthNew(12);

        LayoutParams rightArrowLP = (LayoutParams) rightArrow.getLayoutParams();
        rightArrowLP.height = rightArrowLP.width = resolution.px2dp2pxWidthNew(14);
    }


    public void setData(CustomSeasonListEntity entity) {
        if (entity == null) {
            return;
        }
        // The requested image size matches the 44 square set on the cover in initView.
        coverImage.setCommonCircleImg(getContext(), entity.getHeadImg(), resolution.px2dp2pxWidthNew(44), resolution.px2dp2pxWidthNew(44));
        ipName.setText(entity.getName());
        uText.setText(entity.getEvgScore());
        // The label appears with type 13 only when tags is non-empty and contains the given text.
        // Every other case, including empty tags, hides it with GONE so it takes no space.
        if (!TextUtil.isEmpty(entity.getTags())) {
            if (entity.getTags().contains("独播")) {
                label.setVisibility(VISIBLE);
                label.setType(13);
            } else {
                label.setVisibility(GONE);
            }
        }else{
            label.setVisibility(GONE);
        }
    }


    /**
     * This runs behind ButterKnife's debouncing listener, and isFastClick adds a second filter, so
     * rapid taps post at most one event. The question icon posts HeaderClickEvent(2); the arrow
     * and the introduce text share HeaderClickEvent(1) through the fall-through case.
     */
    @OnClick({R.id.question, R.id.rightArrow, R.id.introduceText})
    public void onViewClicked(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.question:
                EventBus.getDefault().post(new HeaderClickEvent(2));
                break;
            case R.id.rightArrow:
            case R.id.introduceText:
                EventBus.getDefault().post(new HeaderClickEvent(1));
                break;
        }
    }
}
