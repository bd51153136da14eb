/*
 * Builds a header card from R.layout.level_word_view. The constructor inflates the layout, scales
 * margins and text sizes through ResolutionUtil, applies a bold and a light font, and looks up the
 * child records for the stored token to fill the name and avatar. It then adds the inflated tree
 * as this view's child. After construction, only setData changes the view, filling four counters
 * from a summary object, so the name and avatar reflect the stored data at creation time.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class LevelHeadWordView extends RelativeLayout {
    private RelativeLayout titleLayout;
    private ImageLoadView head;
    private TextView name;
    private TextView numberDaysTitle;
    private LinearLayout numberDaysTitleLayout;
    private TextView numberDaysTitleTwo;
    private TextView numberDaysTitleThree;
    private CardView connectOneWeeksCard;
    private LinearLayout connectOneWeeksLayout;
    private LinearLayout timeLayout;
    private TextView timeLong;
    private TextView time;
    private TextView timeName;
    private LinearLayout animationLayout;
    private TextView animationTitle;
    private TextView animation;
    private TextView animationName;
    private LinearLayout wordLayout;
    private TextView wordTitle;
    private TextView word;
    private TextView wordName;
    private Context mContext;
    private ResolutionUtil resolutionUtil;

    public LevelHeadWordView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LevelHeadWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LevelHeadWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Each constructor calls this once. Sizing, fonts and child data are all applied before the
     * tree is attached at the end.
     */
    private void initView() {
        // ResolutionUtil is taken from the application context rather than the view's own context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflated without a parent, so the root's own XML layout attributes are not applied. The
        // inner views still get params from their parents in the layout, which is what the casts
        // below depend on.
        View view = LayoutInflater.from(mContext).inflate(R.layout.level_word_view, null, false);
        titleLayout = view.findViewById(R.id.title_layout);
        head = view.findViewById(R.id.head);
        name = view.findViewById(R.id.name);
        numberDaysTitle = view.findViewById(R.id.number_days_title);
        numberDaysTitleLayout = view.findViewById(R.id.number_days_title_layout);
        numberDaysTitleTwo = view.findViewById(R.id.number_days_title_two);
        numberDaysTitleThree = view.findViewById(R.id.number_days_title_three);
        connectOneWeeksCard = view.findViewById(R.id.connect_one_weeks_card);
        connectOneWeeksLayout = view.findViewById(R.id.connect_one_weeks_layout);
        timeLayout = view.findViewById(R.id.time_layout);
        timeLong = view.findViewById(R.id.time_long);
        time = view.findViewById(R.id.time);
        timeName = view.findViewById(R.id.time_name);
        animationLayout = view.findViewById(R.id.animation_layout);
        animationTitle = view.findViewById(R.id.animation_title);
        animation = view.findViewById(R.id.animation);
        animationName = view.findViewById(R.id.animation_name);
        wordLayout = view.findViewById(R.id.word_layout);
        wordTitle = view.findViewById(R.id.word_title);
        word = view.findViewById(R.id.word);
        wordName = view.findViewById(R.id.word_name);


        // Params are changed in place without setLayoutParams; the view is not yet attached or
        // measured, so the first layout picks up the new values.
        RelativeLayout.LayoutParams titleLinearLayout = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLinearLayout.setMarginStart(resolutionUtil.px2dp2pxWidth(86.4f));
        titleLinearLayout.topMargin = resolutionUtil.px2dp2pxHeight(60.480003f);

        RelativeLayout.LayoutParams headLayoutParam = (RelativeLayout.LayoutParams) head.getLayoutParams();
        // Width and height both use width scaling, so the avatar stays square on any screen.
        headLayoutParam.width = resolutionUtil.px2dp2pxWidth(115.200005f);
        headLayoutParam.height = resolutionUtil.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams nameLayoutParam = (RelativeLayout.LayoutParams) name.getLayoutParams();
        nameLayoutParam.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));

        RelativeLayout.LayoutParams numberDaysTitleLayoutParam = (RelativeLayout.LayoutParams) numberDaysTitleLayout.getLayoutParams();
        numberDaysTitleLayoutParam.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
        numberDaysTitleLayoutParam.topMargin = resolutionUtil.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams connectOneWeeksCardLinearParam = (RelativeLayout.LayoutParams) connectOneWeeksCard.getLayoutParams();
        connectOneWeeksCardLinearParam.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
        connectOneWeeksCardLinearParam.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
        // The card height also follows width scaling, so the card keeps its proportions as screen
        // width changes.
        connectOneWeeksCardLinearParam.height = resolutionUtil.px2dp2pxWidth(230.40001f);
        connectOneWeeksCardLinearParam.topMargin = resolutionUtil.px2dp2pxHeight(60.480003f);
        connectOneWeeksCardLinearParam.bottomMargin = resolutionUtil.px2dp2pxHeight(5.76f);

        // These casts assume the parents of the three title views are LinearLayouts in the layout;
        // any other parent type would throw ClassCastException here.
        LinearLayout.LayoutParams timeLongParam = (LinearLayout.LayoutParams) timeLong.getLayoutParams();
        timeLongParam.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        LinearLayout.LayoutParams animationTitleParam = (LinearLayout.LayoutParams) animationTitle.getLayoutParams();
        animationTitleParam.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        LinearLayout.LayoutParams wordTitleParam = (LinearLayout.LayoutParams) wordTitle.getLayoutParams();
        wordTitleParam.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);


        // The single-argument setTextSize reads the value as sp, so each px2sp2px result is
        // applied in sp units.
        time.setTextSize(resolutionUtil.px2sp2px(63.36f));
        timeName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        timeLong.setTextSize(resolutionUtil.px2sp2px(34.56f));

        animation.setTextSize(resolutionUtil.px2sp2px(63.36f));
        animationName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        animationTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        word.setTextSize(resolutionUtil.px2sp2px(63.36f));
        wordName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wordTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        name.setTextSize(resolutionUtil.px2sp2px(46.08f));
        numberDaysTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        numberDaysTitleThree.setTextSize(resolutionUtil.px2sp2px(40.32f));
        numberDaysTitleTwo.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // The bold face is used for the name and the numbers, and the light face for the labels
        // and units.
        Typeface typefaceB = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface typefaceL = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        numberDaysTitleTwo.setTypeface(typefaceB);
        name.setTypeface(typefaceB);
        time.setTypeface(typefaceB);
        animation.setTypeface(typefaceB);
        word.setTypeface(typefaceB);
        numberDaysTitle.setTypeface(typefaceL);
        numberDaysTitleThree.setTypeface(typefaceL);
        timeLong.setTypeface(typefaceL);
        timeName.setTypeface(typefaceL);
        animationName.setTypeface(typefaceL);
        animationTitle.setTypeface(typefaceL);
        wordTitle.setTypeface(typefaceL);
        wordName.setTypeface(typefaceL);

        // The list and the active child both come from the same utag kept in TokenPrefs.
        List<GreenChildEntity> childInfoList = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        GreenChildEntity childInfo = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
        // A non-empty list selects the child branch and then relies on childInfo from
        // findActiveChild. An empty birthday shows the fixed default name instead of the nickname.
        if (childInfoList != null && childInfoList.size() > 0) {
            if (TextUtil.isEmpty(childInfo.getBirthday())) {
                name.setText("宝贝");
            } else {
                name.setText(childInfo.getNickName());
            }
            // The avatar is loaded with a circle crop at a width-scaled size.
            head.setHeadImg(ZalneNiaApplication.getAppContext(), childInfo.getAvatarUrl(), resolutionUtil.px2dp2pxWidth(138.24f), new CircleCropTransformation());
        } else {
            // With no child records, the default name and the bundled default avatar drawable are
            // shown.
            name.setText("宝贝");
            head.setDrawableImg(ZalneNiaApplication.getAppContext(), getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
        }
        addView(view);
    }

    /**
     * A null summary leaves the previous text. The counts are shown as plain numbers: total days,
     * drama count, word count, and phase count in the view named time.
     */
    public void setData(ParentsListEntity.SummaryVOBean summaryVO) {
        if (summaryVO != null) {
            numberDaysTitleTwo.setText(summaryVO.getTotalDay() + "");
            animation.setText(summaryVO.getDramaCount() + "");
            word.setText(summaryVO.getWordCount() + "");
            time.setText(summaryVO.getPhaseCount() + "");
        }
    }
}
