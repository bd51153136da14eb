/*
 * Slide-in panel that lists lesson notes in a RecyclerView, with a close button, a bottom action
 * button and a Lottie loading state that can replace the list. Callers open it with show, which
 * runs updateInfo and then slides the panel up. updateInfo alone refreshes the content and makes
 * the panel visible without animation. showLoadingNode and hideLoadingNode swap the list group for
 * the loading group. The try-see flag stored by updateInfo is read by the bottom button to choose
 * which LessonActionEvent code it posts on the EventBus, and is also passed to the adapter and the
 * layout manager.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.player.parentlesson.view.adapter.LessonNodeAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import guide.SimpleAnimationListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LessonNodeView extends ConstraintLayout {

    @BindView(R.id.viewTopBg)
    View viewTopBg;
    @BindView(R.id.viewTitle)
    AppCompatTextView viewTitle;
    @BindView(R.id.viewTabClose)
    AppCompatImageView viewTabClose;
    @BindView(R.id.lessonNodeList)
    RecyclerView lessonNodeList;
    @BindView(R.id.viewBottom)
    ConstraintLayout viewBottom;
    @BindView(R.id.bottomButton)
    ConstraintLayout bottomButton;
    @BindView(R.id.bottomText)
    AppCompatTextView bottomText;
    @BindView(R.id.bottomLine)
    View bottomLine;
    @BindView(R.id.playerLoadingLottie)
    LottieAnimationView playerLoadingLottie;
    @BindView(R.id.playerLoadingText)
    TextView playerLoadingText;
    @BindView(R.id.playerLoadingGroup)
    Group playerLoadingGroup;
    @BindView(R.id.lessonNodeGroup)
    Group lessonNodeGroup;

    private LessonNodeAdapter mLessonNodeAdapter;

    /**
     * Obtained once in initView from the application context; every size set below is passed
     * through it rather than read from dimension resources.
     */
    private ResolutionUtil resolutionUtil;

    //是否是试看的课堂笔记
    private boolean isTrySeeMode;

    public LessonNodeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LessonNodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LessonNodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. The layout must be inflated into this view and
     * ButterKnife.bind must run before any bound field is touched, because those fields stay null
     * until the generated binding fills them. setClickable(true) makes the panel consume touches
     * so they do not fall through to views behind it.
     */
    private void initView(){
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setBackgroundColor(getResources().getColor(R.color.white));
        setClickable(true);
        inflate(getContext(), R.layout.view_lesson_node, this);
        ButterKnife.bind(this);

        // Sizes are applied by changing the inflated views' existing LayoutParams in place rather
        // than by setting new ones.
        viewTopBg.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(44);
        viewTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)viewTitle.getLayoutParams();
        layoutParams1.leftMargin  = resolutionUtil.px2dp2pxWidthNew(18);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)viewTabClose.getLayoutParams();
        // Width and height both take the same height-scaled value, so the close button stays
        // square.
        layoutParams2.width = layoutParams2.height = resolutionUtil.px2dp2pxHeightNew(36);

        mLessonNodeAdapter = new LessonNodeAdapter();
        lessonNodeList.setAdapter(mLessonNodeAdapter);
        viewTabClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams)bottomButton.getLayoutParams();
        layoutParams3.width = resolutionUtil.px2dp2pxWidthNew(270);
        layoutParams3.height = resolutionUtil.px2dp2pxHeightNew(44);
        layoutParams3.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);
        bottomText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams)bottomLine.getLayoutParams();
        layoutParams4.height = resolutionUtil.px2dp2pxHeightNew(1);
        layoutParams4.bottomMargin = resolutionUtil.px2dp2pxHeightNew(6);
        bottomButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the tap only shows a toast and posts nothing. Otherwise the
                // event code depends on isTrySeeMode as last set by updateInfo: 1 in try-see mode
                // and 5 otherwise. It is also 5 if updateInfo has never run, because the field
                // defaults to false.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if(isTrySeeMode){
                    EventBus.getDefault().post(new LessonActionEvent(1));
                }else{
                    EventBus.getDefault().post(new LessonActionEvent(5));
                }
            }
        });

        ViewGroup.LayoutParams layoutParams6 = playerLoadingLottie.getLayoutParams();
        layoutParams6.width = layoutParams6.height = resolutionUtil.px2dp2pxWidthNew(50);
        playerLoadingText.setTextSize(resolutionUtil.px2sp2pxNew(12));

    }

    /**
     * Prefixes the message with LESSONNODE--> before handing it to FeedBackUtil.
     */
    private void saveLog(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("LESSONNODE-->" + msg);
    }

    public void dismiss(){
        // Moves the panel from its own position down by one full height of itself (Y goes from 0
        // to 1 relative to self) over 200 ms, so a 600 px tall panel slides 600 px. The view
        // becomes GONE only in onAnimationEnd, so isShowing still returns true while the slide
        // runs.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0,TranslateAnimation.RELATIVE_TO_SELF,
                0,TranslateAnimation.RELATIVE_TO_SELF,0
                , TranslateAnimation.RELATIVE_TO_SELF,1);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }
        });
        startAnimation(translateAnimation);
    }

    public void hideLoadingNode(){
        // Restores the list group, hides the loading group and cancels the Lottie animation.
        lessonNodeGroup.setVisibility(VISIBLE);
        playerLoadingGroup.setVisibility(GONE);
        playerLoadingLottie.cancelAnimation();
    }

    public boolean isShowing(){
        // Only VISIBLE counts as showing; INVISIBLE and GONE both report false.
        return getVisibility()== VISIBLE ;
    }

    public void show(List<String> data, boolean isLike , boolean isTrySeeMode,String lessonPrice){
        // updateInfo runs first because it sets the view VISIBLE. The slide then starts one full
        // height below the panel and ends at its laid-out place over 200 ms. No end listener is
        // needed, since visibility is already final.
        updateInfo(data, isLike, isTrySeeMode,lessonPrice);
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0,TranslateAnimation.RELATIVE_TO_SELF,
                0,TranslateAnimation.RELATIVE_TO_SELF,1
                , TranslateAnimation.RELATIVE_TO_SELF,0);
        translateAnimation.setDuration(200);
        startAnimation(translateAnimation);
    }

    public void showLoadingNode(){
        // Mirror of hideLoadingNode: hides the list group, shows the loading group and starts the
        // Lottie animation.
        lessonNodeGroup.setVisibility(GONE);
        playerLoadingGroup.setVisibility(VISIBLE);
        playerLoadingLottie.playAnimation();
    }

    public void updateInfo(List<String> data, boolean isLike , boolean isTrySeeMode,String lessonPrice){
        // Every refresh clears any loading state first, so data passed here shows the list even if
        // showLoadingNode was called earlier.
        hideLoadingNode();
        this.isTrySeeMode = isTrySeeMode;
        viewBottom.setVisibility(VISIBLE);
        bottomText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // On each call the bottom bar is forced visible with white fixed text, replacing whatever
        // was set on it before.
        bottomText.setText("立即下载课堂笔记");

        setVisibility(VISIBLE);
        mLessonNodeAdapter.setBlur(isTrySeeMode);
        mLessonNodeAdapter.setNewData(data);
        // Scrolling is locked in try-see mode only when the list's layout manager is a
        // CanScrollLinearLayoutManager. With any other manager, or none, this step is skipped.
        RecyclerView.LayoutManager layoutManager = lessonNodeList.getLayoutManager();
        if(layoutManager instanceof CanScrollLinearLayoutManager){
            ((CanScrollLinearLayoutManager)layoutManager).setScrollEnabled(!isTrySeeMode);
        }
    }
}
