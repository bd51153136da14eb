/*
 * Builds a screen header from the top_combination_view layout: a back button with an optional
 * caption, a title and subtitle block, a star counter, and word and medal icons. initView inflates
 * the layout into this RelativeLayout and binds the child fields. It then rescales each child's
 * size, margins and text size through ResolutionUtil. Callers choose which title area shows, fill
 * in the texts and star total, and register an onTopViewClick to receive back and word taps. Star
 * counts live in two places: totalStarNum, set by setStars, and the count held by the
 * StarTextViews child.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.okido.StarEvenEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class TopCombinationView extends RelativeLayout implements View.OnClickListener {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.back_title)
    TextView backTitle;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.tvStar)
    StarTextViews stars;
    @BindView(R.id.word)
    ImageView word;
    @BindView(R.id.medal)
    ImageView medal;
    private int classId;
    private ResolutionUtil resolutionUtil;
    /**
     * This total is set only by setStars. It is kept apart from the number the star view shows,
     * which getStar reads and addStarAnimator changes.
     */
    private int totalStarNum;
    /**
     * Receiver for header taps; it may stay null, and taps are then ignored.
     */
    private onTopViewClick topViewClick;

    public TopCombinationView(Context context) {
        super(context);
        initView();
    }

    public TopCombinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TopCombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Posts the added amount on the default EventBus first, so subscribers elsewhere learn of it,
     * then starts the star view's increment animation. totalStarNum is not changed here.
     */
    public void addStarAnimator(int num) {
        EventBus.getDefault().post(new StarEvenEntity(num));
        stars.setStarAddValueAnimator(num);
    }

    public int getStar() {
        return stars.getStar();
    }

    public int getTotalStarNum() {
        return totalStarNum;
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.top_combination_view, this);
        // The binding must happen before anything below, since every LayoutParams lookup reads a
        // bound child.
        ButterKnife.bind(this, inflate);
        // Each params object comes from the inflated layout and is changed in place. This keeps
        // its XML rules, such as alignment, and overrides only size and margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(126.72f));
        layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(60.480003f);

        backTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        RelativeLayout.LayoutParams backTitleParams = (RelativeLayout.LayoutParams) backTitle.getLayoutParams();
        backTitleParams.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
        backTitleParams.topMargin = resolutionUtil.px2dp2pxWidth(72f);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(60.480003f);
        title.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        subTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams starsParams = (RelativeLayout.LayoutParams) stars.getLayoutParams();
        starsParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(83.520004f));
        starsParams.topMargin = resolutionUtil.px2dp2pxWidth(54.72f);

        stars.setNumTextViewBg(R.drawable.corners_bg_for_star_num_v2s);

        RelativeLayout.LayoutParams wordParams = (RelativeLayout.LayoutParams) word.getLayoutParams();
        // Width and height use the same converted value, so the icon stays square; its margins use
        // the width-based conversion.
        wordParams.height = resolutionUtil.px2dp2pxHeight(97.920006f);
        wordParams.width = resolutionUtil.px2dp2pxHeight(97.920006f);
        wordParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(60.480003f));
        wordParams.topMargin = resolutionUtil.px2dp2pxWidth(48.960003f);

        RelativeLayout.LayoutParams medalParams = (RelativeLayout.LayoutParams) medal.getLayoutParams();
        medalParams.height = resolutionUtil.px2dp2pxHeight(97.920006f);
        medalParams.width = resolutionUtil.px2dp2pxHeight(97.920006f);
        medalParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(60.480003f));
        medalParams.topMargin = resolutionUtil.px2dp2pxWidth(54.72f);

        // onClick forwards only the back_btn and word ids; any other click, including the medal's,
        // falls through the switch.
        backBtn.setOnClickListener(this);
        word.setOnClickListener(this);
        medal.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each forward is skipped when no listener has been set.
        switch (v.getId()) {
            case R.id.back_btn:
                if (topViewClick != null) {
                    topViewClick.backButClick(v);
                }
                break;
            case R.id.word:
                if (topViewClick != null) {
                    topViewClick.wordBottomClick();
                }
                break;
        }
    }

    //设置 icon 为 返回
    public void setBackBtn() {
        backBtn.setImageResource(R.drawable.map_back_button);
    }

    public void setBackData(String name) {
        backTitle.setText(name);
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setMiddleTitle(String titles, String titles1) {
        title.setText(titles);
        subTitle.setText(titles1);
    }

    /**
     * Only the stored total and the displayed text change here; no EventBus post or animation
     * happens, unlike addStarAnimator.
     */
    public void setStars(int totalStarNum) {
        this.totalStarNum = totalStarNum;
        stars.setStarText(totalStarNum);
    }

    public void setTopViewClick(onTopViewClick topViewClick) {
        this.topViewClick = topViewClick;
    }

    /**
     * Detail mode shows the back caption and hides the word icon and the title block.
     */
    public void showFromDetail() {
        backTitle.setVisibility(VISIBLE);
        word.setVisibility(GONE);
        titleLayout.setVisibility(GONE);
    }

    /**
     * Same visibility as showFromDetail, but it also sets the back caption to a fixed text.
     */
    public void showFromVocabulary() {
        backTitle.setVisibility(VISIBLE);
        backTitle.setText("单词本");
        word.setVisibility(GONE);
        titleLayout.setVisibility(GONE);
    }

    /**
     * 显示title内容
     */
    public static String MIDDLE = "MIDDLE";
    public static String BACK_BEHIND = "BACK_BEHIND";

    /**
     * title must be non-null, because equals is called on it. MIDDLE shows only the title block,
     * BACK_BEHIND shows only the back caption, and any other value hides both. Matching is by
     * string content, not by reference.
     */
    public void showTitle(String title) {
        if (title.equals(MIDDLE)) {
            backTitle.setVisibility(GONE);
            titleLayout.setVisibility(VISIBLE);
        } else if (title.equals(BACK_BEHIND)) {
            backTitle.setVisibility(VISIBLE);
            titleLayout.setVisibility(GONE);
        } else {
            backTitle.setVisibility(GONE);
            titleLayout.setVisibility(GONE);
        }
    }
    /**
     * Implemented by the host screen; backButClick receives the tapped view, while wordBottomClick
     * takes no argument.
     */
    public static interface onTopViewClick {
        public void backButClick(View view);

        public void wordBottomClick();
    }
}
