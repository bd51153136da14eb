/*
 * Shows the parents' level tree: a ParentsListEntity becomes expandable stage rows with phase
 * children, plus a summary header and a banner block that sits in the header or footer depending
 * on the entry-test and first-time flags. Taps on phases and banners open other screens.
 * setParentsData must supply the data and activity before initData builds the adapter, and
 * initView must already have set the resolution helper and fonts that the banner and guide layouts
 * use. When the adapter reports a positioning target, a two-page highlight guide with narration
 * audio may be shown. While it is up, guideShowing blocks the level, banner, back and instructions
 * clicks. The one-shot shouldScroll flag lets at most one delayed scroll to the target position
 * run per data load.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import guide.ViewAttachListener;
import guide.StepPositionListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LevelAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAudioPauseMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.FirstParentsPrefs;
import com.zalnenia.client.phone.utils.prefs.LevelFirstPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.BannerView;
import com.zalnenia.client.phone.widget.LevelBannerView;
import com.zalnenia.client.phone.widget.LevelHeadWordView;
import com.zalnenia.client.phone.widget.LevelRvItemDecoration;
import com.zalnenia.client.phone.widget.dialog.ParentsTreeDialog;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.entity.ExpandableSongItem;
import app.entity.SongItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.app.hubert.guide.NewbieGuide;

public class LevelFragment extends BaseLazyFragment implements LevelAdapter.LevelClickListener, BannerView.OnBannerClickListener, LevelAdapter.ExpandEndListener, LevelAdapter.PositioningListener {

    // 标题标签
    @BindView(R.id.title)
    TextView title;
    // 标题标签文字
    @BindView(R.id.leaves_text)
    TextView leavesText;
    @BindView(R.id.image)
    ImageView image;
    // 标题栏目
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    // rv对象
    @BindView(R.id.level_rv)
    RecyclerView levelRv;
    // 返回对象
    @BindView(R.id.back)
    ImageView back;
    /**
     * Shown in place of the level list when the instructions label is tapped.
     */
    @BindView(R.id.instructions_layout)
    NestedScrollView instructionsLayout;
    /**
     * Package-private, like levelRv, shouldScroll and guideShowing, because GuideStepListener and
     * GuideScrollRunnable read and write these directly. It is set by setParentsData and stays
     * null until then.
     */
    ParentsTreeActivity parentsActivity;

    /**
     * One-shot scroll request. initData sets it, and whichever delayed scroll runs first (the 500
     * ms one in showGuide or GuideScrollRunnable) consumes it and clears it.
     */
    boolean shouldScroll;
    private LevelHeadWordView headWordView;
    // 是否新手引导中
    boolean guideShowing = false;
    // 图片地址
    private String imageUrl = "https://cdn.app-assets.example/feres/djsm/djsm.png";
    // 底端对象
    private RelativeLayout footerLayout;
    private LevelAdapter adapter;
    // 分辨率
    private ResolutionUtil resolutionUtil11;
    // 闭合对象
    private ImageView shutImage;
    // 当前第几个阶段
    private int currentPhaseNo;
    /**
     * List position of the current stage. buildStageItems computes it as the stage index plus one,
     * and initData expands it. It stays 0 when no stage is current.
     */
    private int expandPosition = 0;
    private LinearLayoutManager layoutManager;
    private ParentsListEntity parentsListEntity;
    /**
     * Tab target passed to setParentsData. showGuide skips a first-time guide when this is
     * non-empty and the activity's static tabTarget is not TO_LEVEL.
     */
    private String fromPage;
    // 导图步骤
    private int guideStep;
    // 导图计数
    private int guideShownCount = 0;
    // 字体
    private Typeface boldTypeface;

    private Typeface lightTypeface;
    /**
     * Null when there are no banners. The guide's second page highlights it, and the first page's
     * button checks it to decide whether to end the guide.
     */
    private LevelBannerView bannerView;

    /**
     * Second-page button, kept in a field so the page-change callback can move it after the list
     * scrolls.
     */
    private CardView guideNextButton;

    /**
     * Kept so a banner click index can be mapped back to its bean. The index order matches the
     * image list built in createBannerLayout.
     */
    private List<ParentsListEntity.BannerListBean> bannerList;

    /**
     * Forwarded as the isFromParent extra when a phase is opened.
     */
    private boolean fromParent = false;


    /**
     * Builds the banner block: a carousel of the banner images plus a close icon at its top right.
     * The icon is shown only when the entry test is on and FirstParentsPrefs is not yet first.
     * Tapping it moves the whole block from the adapter header to the footer and sets that flag,
     * which makes initData put the block in the footer from then on.
     */
    private RelativeLayout createBannerLayout(List<ParentsListEntity.BannerListBean> bannerList) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        bannerView = new LevelBannerView(getContext());
        RelativeLayout.LayoutParams bannerLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerView.setLayoutParams(bannerLayoutParam);

        // getLayoutParams returns the object just set, so these margins edit it in place.
        RelativeLayout.LayoutParams bannerViewLayoutParams = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        bannerViewLayoutParams.topMargin = resolutionUtil11.px2dp2pxHeight(51.840004f);
        bannerViewLayoutParams.height = resolutionUtil11.px2dp2pxHeight(230.40001f);
        bannerViewLayoutParams.setMarginStart(resolutionUtil11.px2dp2pxWidth(57.600002f));
        bannerViewLayoutParams.setMarginEnd(resolutionUtil11.px2dp2pxWidth(57.600002f));

        bannerView.setOnClickPosition(LevelFragment.this);
        if (bannerList != null) {
            List<String> image = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                image.add(bannerList.get(i).getImg());
            }
            bannerView.setData(image);
            // With a single image there is nothing to rotate, so the carousel's auto-scroll task
            // is stopped.
            if (image.size() == 1) {
                bannerView.stopBannerTask();
            }
        }
        relativeLayout.addView(bannerView);
        shutImage = new ImageView(getContext());
        relativeLayout.addView(shutImage);
        // The icon's initial visibility follows the same flags that initData uses to choose header
        // or footer placement.
        boolean entryTest = parentsListEntity.isEntryTest();
        if (!entryTest) {
            shutImage.setVisibility(View.INVISIBLE);
        } else {
            if (FirstParentsPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirst()) {
                shutImage.setVisibility(View.INVISIBLE);
            } else {
                shutImage.setVisibility(View.VISIBLE);
            }
        }
        // Reading the params only after addView matters: RelativeLayout fills in its own default
        // LayoutParams there, which this cast expects.
        RelativeLayout.LayoutParams shutImageParam = (RelativeLayout.LayoutParams) shutImage.getLayoutParams();
        shutImageParam.width = shutImageParam.height = resolutionUtil11.px2dp2pxHeight(51.840004f);
        shutImageParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shutImageParam.topMargin = resolutionUtil11.px2dp2pxHeight(74.880005f);
        shutImageParam.setMarginEnd(resolutionUtil11.px2dp2pxHeight(103.68001f));
        shutImage.setImageResource(R.drawable.shut_image);
        shutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if the adapter or banner block is missing. The block is removed
                // from the header before being re-added as a footer, because a view can have only
                // one parent.
                if (adapter != null) {
                    LinearLayout headerLayout = adapter.getHeaderLayout();
                    if (footerLayout != null) {
                        headerLayout.removeView(footerLayout);
                        adapter.addFooterView(footerLayout);

                        shutImage.setVisibility(View.GONE);
                        // Setting the flag makes later loads place the block in the footer and
                        // hide the icon.
                        if (!FirstParentsPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirst()) {
                            FirstParentsPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirst(true);
                        }

                    }
                }
            }
        });
        return relativeLayout;
    }

    /**
     * Wraps the summary in a full-width view that becomes the first header; the instance is also
     * kept in headWordView.
     */
    private View createHeadWordView(ParentsListEntity.SummaryVOBean summaryVOBean) {
        headWordView = new LevelHeadWordView(getContext());
        RelativeLayout.LayoutParams wordViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        wordViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        headWordView.setLayoutParams(wordViewParam);
        headWordView.setData(summaryVOBean);
        return headWordView;
    }

    /**
     * Decides whether to show the two-page guide. Tablets never get it. If LevelFirstPrefs says it
     * was already shown, the method re-enables nested scrolling and schedules a 500 ms scroll to
     * the target position. It also fires the start listener if this instance has shown no guide.
     * Otherwise it shows the guide only on entry to the level tab.
     */
    private void showGuide(View targetActivityView, View targetView, int position) {
        boolean pad = SysUtil.isPad(ZalneNiaApplication.getInstance());
        if (pad) {
            saveLocalLog("---isPad---not--show--guide---");
            return;
        }
        boolean firstLevel = LevelFirstPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstLevel();
        if (firstLevel) {
            levelRv.setNestedScrollingEnabled(true);
            // Skipped if a guide has come up or the activity is finishing in the meantime. The
            // shouldScroll check means this task and GuideScrollRunnable scroll at most once
            // between them.
            levelRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!guideShowing && !parentsActivity.isFinishing()) {
                        if (shouldScroll) {
                            levelRv.smoothScrollToPosition(position);
                            shouldScroll = false;
                        }
                    }
                }
            }, 500);
            if (guideShownCount == 0) {
                // Notify start
                if (guideStartListener != null) {
                    guideStartListener.onGuideStart();
                }
            }
            return;
        } else {
            // First-time case: the guide continues only if the activity's tabTarget is TO_LEVEL or
            // fromPage is empty. Any other entry returns without setting the first-level flag, so
            // the guide can still appear on a later call.
            if (!ParentsTreeActivity.tabTarget.equals("TO_LEVEL") && !"".equals(fromPage)) {
                return;
            }

        }
        // Marked as shown before the guide is built, so a later call takes the already-shown
        // branch even if this guide is dismissed early.
        LevelFirstPrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstLevel(true);

        // showing animation.
        AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(200);
        enterAnimation.setFillAfter(true);

        // exit animation.
        AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(200);
        exitAnimation.setFillAfter(true);

        // Counted before showing, so the already-shown branch no longer notifies the start
        // listener for this instance.
        guideShownCount++;
        // Asks EventBus subscribers to pause their audio before the guide's narration starts.
        EventBus.getDefault().post(new EventAudioPauseMessage());
        // alwaysShow(false) leaves the guide library's own per-label show-once handling in effect,
        // under the label LevelFragment.
        NewbieGuide.with(LevelFragment.this)
                .setLabel("LevelFragment")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(targetActivityView, HighLight.Shape.ROUND_RECTANGLE, 40, 0, null)
                        .addHighLight(targetView, HighLight.Shape.ROUND_RECTANGLE, 0, 1, null)
                        .setLayoutRes(R.layout.view_guide_simple)
                        .setOnLayoutInflatedListener(new ViewAttachListener() {
                            // Page one: plays the first narration clip and places the next button
                            // at the window Y of the highlighted activity view. Size, margins and
                            // text sizes are scaled through the resolution helper.
                            @Override
                            public void onAttach(View rootView, Controller controller) {
                                int[] pos = new int[2];
                                targetActivityView.getLocationInWindow(pos);
                                int locationY = pos[1];
                                MediaPlayerUtil2.getInstance().playFromAssets(getContext(), "level_image_one.mp3");
                                CardView button = (CardView) rootView.findViewById(R.id.button);
                                button.setY(locationY);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
                                layoutParams.width = resolutionUtil11.px2dp2pxWidth(288);
                                layoutParams.height = resolutionUtil11.px2dp2pxHeight(103.68001f);
                                layoutParams.setMarginEnd(resolutionUtil11.px2dp2pxWidth(57.600002f));
                                layoutParams.topMargin = resolutionUtil11.px2dp2pxHeight(218.88f);
                                TextView textView = (TextView) rootView.findViewById(R.id.next_btn);
                                textView.setText("下一步");
                                TextView steps = rootView.findViewById(R.id.steps);
                                steps.setText("1/2");
                                textView.setTextSize(resolutionUtil11.px2sp2px(40.32f));
                                steps.setTextSize(resolutionUtil11.px2sp2px(28.800001f));
                                textView.setTypeface(boldTypeface);
                                steps.setTypeface(lightTypeface);
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Index 1 is the second guide page. Tapping elsewhere
                                        // cannot close this page. Without a banner there is no
                                        // second page to show, so the guide ends here.
                                        if (bannerView == null) {
                                            controller.remove();
                                            return;
                                        }
                                        controller.showPage(1);
                                    }
                                });

                            }
                        })
                        .setEverywhereCancelable(false)
                        .setBackgroundColor(getResources().getColor(R.color.transparent_70))
                        .setExitAnimation(exitAnimation)
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(bannerView, HighLight.Shape.ROUND_RECTANGLE, 50, 8, null)
                        .setLayoutRes(R.layout.view_guide_simple)
                        .setOnLayoutInflatedListener(new ViewAttachListener() {
                            // Page two: plays the second clip and places the button a fixed scaled
                            // distance below the banner's current window Y. onStepChanged
                            // recomputes that position once the list has scrolled.
                            @Override
                            public void onAttach(View rootView, Controller controller) {
                                MediaPlayerUtil2.getInstance().playFromAssets(getContext(), "level_image_two.mp3");
                                int[] pos = new int[2];
                                bannerView.getLocationInWindow(pos);
                                int locationY = pos[1];
                                // Stored in a field so onStepChanged can reposition it after
                                // scrolling.
                                guideNextButton = (CardView) rootView.findViewById(R.id.button);
                                guideNextButton.setY(locationY + resolutionUtil11.px2dp2pxHeight(334.08002f));
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideNextButton.getLayoutParams();
                                layoutParams.width = resolutionUtil11.px2dp2pxWidth(288);
                                layoutParams.height = resolutionUtil11.px2dp2pxHeight(103.68001f);
                                layoutParams.setMarginEnd(resolutionUtil11.px2dp2pxWidth(57.600002f));
                                layoutParams.topMargin = resolutionUtil11.px2dp2pxHeight(334.08002f);
                                TextView textView = (TextView) rootView.findViewById(R.id.next_btn);
                                textView.setText("我知道啦");
                                TextView steps = rootView.findViewById(R.id.steps);
                                steps.setText("2/2");
                                textView.setTextSize(resolutionUtil11.px2sp2px(40.32f));
                                steps.setTextSize(resolutionUtil11.px2sp2px(28.800001f));
                                textView.setTypeface(boldTypeface);
                                steps.setTypeface(lightTypeface);
                                guideNextButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });

                            }
                        })
                        .setEverywhereCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.transparent_70))
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
                )
                .setOnGuideChangedListener(new GuideStepListener(this, position))
                .setOnPageChangedListener(new StepPositionListener() {
                    // Page index 1 is the banner page. When the banner sits in the header (entry
                    // test off, or not yet first), the list scrolls to the top so the banner is
                    // visible. After 50 ms the button is moved under the banner's new window
                    // position. A footer banner gets no scroll.
                    @Override
                    public void onStepChanged(int step) {
                        guideStep = step;
                        if (step == 1) {
                            if (!parentsListEntity.isEntryTest() || !FirstParentsPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirst()) {
                                levelRv.scrollToPosition(0);
                                bannerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bannerView != null) {
                                            int[] pos = new int[2];
                                            bannerView.getLocationInWindow(pos);
                                            int locationY = pos[1];
                                            // guideNextButton stays null until page two's layout
                                            // has attached.
                                            if (guideNextButton != null) {
                                                guideNextButton.setY(locationY + resolutionUtil11.px2dp2pxHeight(334.08002f));
                                            }

                                        }
                                    }
                                }, 50);
                            }
                        }

                    }
                })
                .show();
    }

    /**
     * Stops the carousel's task and releases the shared player, so neither outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.stopBannerTask();
        }
        MediaPlayerUtil2.getInstance().release();
    }

    /**
     * 导图
     */
    private void showGuideDelayed(View targetActivityView, View targetView, int position) {
        // Waits 50 ms, then shows the guide only if the fragment is still attached and the
        // activity is not finishing. Any exception from building the guide is caught and dropped.
        levelRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean add = isAdded();
                    if (add) {
                        boolean finishing = parentsActivity.isFinishing();
                        if (!finishing) {
                            showGuide(targetActivityView, targetView, position);
                        }
                    }
                } catch (Exception e) {

                }

            }
        }, 50);
    }

    /**
     * Notified when showGuide finds the guide already shown and this instance has shown none. It
     * may be null.
     */
    private GuideStartListener guideStartListener;


    /**
     * Sets up fonts, the resolution helper, the list's layout manager and row spacing, and scales
     * the title bar, back button and instruction image. createBannerLayout and the guide pages
     * rely on resolutionUtil11 and the typefaces set here.
     */
    private void initView() {
        //字体样式
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        resolutionUtil11 = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        layoutManager = new LinearLayoutManager(getContext());
        levelRv.setLayoutManager(layoutManager);
        levelRv.addItemDecoration(new LevelRvItemDecoration(resolutionUtil11.px2dp2pxHeight(69.12f)));
        // Nested scrolling starts off. showGuide's already-shown branch and the guide's removal
        // turn it back on.
        levelRv.setNestedScrollingEnabled(false);

        RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) levelRv.getLayoutParams();

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLayoutParams.height = resolutionUtil11.px2dp2pxHeight(172.8f);

        title.setTextSize(resolutionUtil11.px2sp2px(48.960003f));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        leavesText.setTextSize(resolutionUtil11.px2sp2px(40.32f));
        RelativeLayout.LayoutParams leavesTextLayoutParams = (RelativeLayout.LayoutParams) leavesText.getLayoutParams();
        leavesTextLayoutParams.setMarginEnd(resolutionUtil11.px2dp2pxWidth(46.08f));

        RelativeLayout.LayoutParams isBackLayout = (RelativeLayout.LayoutParams) back.getLayoutParams();
        isBackLayout.setMarginStart(resolutionUtil11.px2dp2pxWidth(46.08f));

        FrameLayout.LayoutParams imageLayoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
        imageLayoutParams.width = resolutionUtil11.px2dp2pxWidth(987.84f);
        imageLayoutParams.setMarginStart(resolutionUtil11.px2dp2pxWidth(46.08f));
        imageLayoutParams.setMarginEnd(resolutionUtil11.px2dp2pxWidth(46.08f));
        imageLayoutParams.bottomMargin = resolutionUtil11.px2dp2pxHeight(77.76f);
        imageLayoutParams.topMargin = resolutionUtil11.px2dp2pxHeight(46.08f);
        // Loads the instruction image at its original size, bypassing the memory cache, with the
        // same default image for placeholder and error.
        ImageLoader.with(getContext())
                .load(imageUrl)
                .skipMemoryCache(true)
                .placeholder(R.drawable.video_episode_default_img)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//不转化加载原图
                .error(R.drawable.video_episode_default_img)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(image);
    }

    public LevelAdapter getAdapter() {
        return adapter != null ? adapter : null;
    }

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }

    /**
     * Must be called before initData, which builds nothing while parentsListEntity is null. The
     * activity passed here is used by the guide, the click handlers and GuideStepListener.
     */
    public void setParentsData(ParentsListEntity parentsListEntity, String tabTarget, ParentsTreeActivity activity) {
        this.parentsListEntity = parentsListEntity;
        this.fromPage = tabTarget;
        this.parentsActivity = activity;
        this.currentPhaseNo = parentsListEntity.getCurrentPhaseNo();
    }

    public void setFromParent(boolean fromParent) {
        this.fromParent = fromParent;
    }

    public void setGuideStartListener(GuideStartListener guideStartListener) {
        this.guideStartListener = guideStartListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }


    /**
     * Builds the adapter from the stage list. Stages become expandable rows with their phases as
     * children. The summary header and banner block are added, the adapter is attached, the
     * current stage is expanded and the list scrolls toward the end.
     */
    @Override
    protected void initData() {
        if (parentsListEntity == null) {
            return;
        }
        // Re-armed on each load, so one delayed scroll to the guide target can run.
        shouldScroll = true;
        List<ParentsListEntity.StageVOListBean> stageVOList = parentsListEntity.getStageVOList();
        int currentPhaseNo = parentsListEntity.getCurrentPhaseNo();
        int phaseCount = 0;
        // The adapter's child count is the phase count of the last stage only. For example, stages
        // with 3, 4 and 5 phases give 5, and a null or empty list gives 0.
        if (stageVOList != null && !stageVOList.isEmpty()) {
            ParentsListEntity.StageVOListBean stageVOListBean = stageVOList.get(stageVOList.size() - 1);
            if (stageVOListBean != null) {
                phaseCount = stageVOListBean.getPhaseList().size();
            }
        }
        List<MultiItemEntity> expandableSongItems = buildStageItems(stageVOList);
        adapter = new LevelAdapter(ZalneNiaApplication.getInstance(), expandableSongItems);
        adapter.setChildCount(phaseCount);
        adapter.setItemClickListener(this);
        adapter.setExpandEndListener(this);
        adapter.setPositioningListener(this);
        // 标题标签
        title.setText("级别");
        //标题标签文字
        leavesText.setText("等级说明");
        ParentsListEntity.SummaryVOBean summaryVO = parentsListEntity.getSummaryVO();
        if (summaryVO != null) {
            adapter.addHeaderView(createHeadWordView(summaryVO));
        }
        bannerList = parentsListEntity.getBannerList();
        // Banner placement: with the entry test off, the block goes in the header. With it on and
        // FirstParentsPrefs first, it goes in the footer with the close icon gone. With it on and
        // not yet first, it goes in the header with the icon visible. A null or empty list adds no
        // block and leaves bannerView null, which ends the guide after page one.
        if (bannerList != null) {
            if (bannerList.size() != 0) {
                //展示图片内容
                footerLayout = createBannerLayout(bannerList);
                boolean entryTest = parentsListEntity.isEntryTest();
                if (!entryTest) {
                    adapter.addHeaderView(footerLayout);
                } else {
                    if (FirstParentsPrefs.getInstance(ZalneNiaApplication.getInstance()).isFirst()) {
                        adapter.addFooterView(footerLayout);
                        if (shutImage != null) {
                            shutImage.setVisibility(View.GONE);
                        }
                    } else {
                        adapter.addHeaderView(footerLayout);
                    }
                }

            }
        }
        levelRv.setAdapter(adapter);

        //展开
        adapter.expand(expandPosition);
        int itemCount = adapter.getItemCount();
        // Scrolls toward the end of the list unless the current phase number is 24.
        if (currentPhaseNo != 24) {
            levelRv.smoothScrollToPosition(itemCount);
        }

    }

    /**
     * Converts each stage into an ExpandableSongItem with its phases as SongItemEntity children.
     * Each child also carries the stage colour and id, its index within the stage and the stage's
     * phase count. It records the current stage as index plus one: if the stage at index 2 is
     * current, position 3 is expanded. With several current stages the last one wins, and a null
     * list gives an empty result.
     */
    private List<MultiItemEntity> buildStageItems(List<ParentsListEntity.StageVOListBean> stageVOList) {
        List<MultiItemEntity> res = new ArrayList<>();
        if (stageVOList == null) {
            return res;
        }
        for (int i = 0; i < stageVOList.size(); i++) {
            ParentsListEntity.StageVOListBean stage = stageVOList.get(i);
            if (stage.isCurStage()) {
                expandPosition = i + 1;
            }
            ExpandableSongItem expandableSongItem = new ExpandableSongItem(stage.getStageName(),
                    stage.isUnlock(), stage.getColor(), stage.getStageBackImg(), stage.getStageDescp(), stage.getStageId(), stage.getInteractCount(),
                    stage.getDramaCount(), stage.getWordCount(), stage.isCurStage());
            List<ParentsListEntity.StageVOListBean.PhaseListBean> subSongItems = stageVOList.get(i).getPhaseList();
            for (int j = 0; j < subSongItems.size(); j++) {
                ParentsListEntity.StageVOListBean.PhaseListBean phaseListBean = subSongItems.get(j);
                SongItemEntity songItem = new SongItemEntity(phaseListBean.getPhaseDescp(),
                        phaseListBean.isCurrent(), phaseListBean.getPhaseNo(), phaseListBean.isUnlock(), phaseListBean.getPhaseName(), phaseListBean.getPhaseWordCount(),
                        stage.getColor(),
                        phaseListBean.getCurCount(), phaseListBean.getInteractCount(), phaseListBean.getPercent(), phaseListBean.getTotalCount(), phaseListBean.getVideoCount(), j, subSongItems.size(), stage.getStageId());
                expandableSongItem.addSubItem(songItem);
            }
            res.add(expandableSongItem);
        }
        return res;
    }

    /**
     * Binds the views with ButterKnife before initView reads their layout params.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        initView();
    }

    /**
     * Waits 300 ms after the adapter reports an expansion, then scrolls to the expanded row.
     */
    @Override
    public void onExpandEnd(View view, int position) {
        levelRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                levelRv.smoothScrollToPosition(position);
            }
        }, 300);

    }


    /**
     * Opens the phase introduction screen with the phase's number, name, counts and flags. Without
     * a network it only shows a toast, and while the guide is up the tap is ignored.
     */
    @Override
    public void onLevelClick(int phaseNo, String phaseName, boolean isCurrent, boolean isCurrentUnlock, int videoCount, int interactCount) {
        boolean connected = NetworkUtil.isConnected(this.getContext());
        if (!connected) {
            ToastUtil.showShortToast(getContext(), getString(R.string.net_error_toast_tip_text));
        } else {
            if (guideShowing) {
                return;
            } else {
                ARouter.getInstance().build("/activity/braterio/level_introduction")
                        .withInt("phaseNo", phaseNo)
                        .withInt("videoCount", videoCount)
                        .withInt("interactCount", interactCount)
                        .withString("phaseName", phaseName)
                        .withBoolean("current", isCurrent)
                        .withBoolean("unlock", isCurrentUnlock)
                        .withBoolean("isFromParent", fromParent)
                        .navigation();
            }
        }
    }

    /**
     * Banner tap. With a network, it first asks the server for the user's SVip status using the
     * stored token. Only an answer of 1 continues; anyone else gets the activity's growth-expired
     * prompt. Then, unless the guide is up, the tapped banner's type picks the route. Type 3 opens
     * the game for a logged-in user or starts login. Type 1 shows a confirm dialog that leads to
     * the growth tree introduction. Any other type opens that introduction directly.
     */
    @Override
    public void onClick(int position) {
        boolean connected1 = NetworkUtil.isConnected(this.getContext());
        if (!connected1) {
            ToastUtil.showShortToast(getContext(), getString(R.string.net_error_toast_tip_text));
        } else {

            RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken(), new ZalneniaObserver<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    super.onNext(integer);
                    boolean isSVip = false;
                    if (integer == 1) {
                        //是VIP用户
                        isSVip = true;
                    }
                    saveLocalLog("----->getUserSvip: " + isSVip);
                    if (!isSVip) {
                        if (getActivity() != null) {
                            ((ParentsTreeActivity) getActivity()).showGrowthExpired("tree_phase", false, null);
                        }
                        return;
                    }
                    if (guideShowing) {
                        return;
                    }
                    if (bannerList != null) {
                        // position indexes bannerList in the same order as the images passed to
                        // the carousel.
                        int bannerType = bannerList.get(position).getBannerType();
                        if (bannerType == 3) {
                            if (parentsActivity.isLogin()) {
                                ARouter.getInstance().build("/activity/braterio/game")
                                        .withInt("type", 1)
                                        .withString("testType", "parent_2")
                                        .withString("fromPage", "tree_list")
                                        .navigation();
                            } else {
                                parentsActivity.loginAndTrack("tree_phase");
                            }
                        } else {
                            if (bannerType == 1) {
                                ParentsTreeDialog.getInstance(getContext(), new ParentsTreeDialog.OnDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        ARouter.getInstance().build("/activity/braterio/growth_tree_introduce").navigation();
                                    }
                                }).show(parentsActivity.getFragmentManager(), "ParentsTreeDialog");

                            } else {
                                //成长树介绍
                                ARouter.getInstance().build("/activity/braterio/growth_tree_introduce").navigation();
                            }
                        }
                    }

                }
            });
        }

    }

    /**
     * Ignored while the guide is up. Back finishes the activity unless it is destroyed. The
     * instructions label reloads the instruction image and swaps the level list for the
     * instructions scroll view, hiding the label and the activity's bottom tabs, tag view and
     * guardian.
     */
    @OnClick({R.id.back, R.id.leaves_text})
    public void onViewClicked(View view) {
        if (guideShowing) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // 返回功能
                if (parentsActivity != null) {
                    if (!parentsActivity.isDestroyed()) {
                        parentsActivity.finish();
                    }
                }
                break;
            case R.id.leaves_text:
                if (parentsActivity != null) {
                    if (!parentsActivity.isDestroyed()) {
                        ImageLoader.with(getContext())
                                .load(imageUrl)
                                .placeholder(R.drawable.video_episode_default_img)
                                .skipMemoryCache(true)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//不转化加载原图
                                .error(R.drawable.video_episode_default_img)
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .into(image);
                        instructionsLayout.setVisibility(View.VISIBLE);
                        levelRv.setVisibility(View.GONE);
                        leavesText.setVisibility(View.GONE);
                        parentsActivity.getBottomTabParent().setVisibility(View.GONE);
                        parentsActivity.getTagView().setVisibility(View.GONE);
                        parentsActivity.getGuardian().setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Called by the adapter with the views to highlight and the target position. The guide is
     * deferred through showGuideDelayed rather than shown inside the adapter callback.
     */
    @Override
    public void showPositioning(View targetActivityView, View targetView, int position) {
        showGuideDelayed(targetActivityView, targetView, position);
    }

    /**
     * Fired only from showGuide's already-shown branch, and only while this instance has shown no
     * guide.
     */
    public interface GuideStartListener {
        /**
         * Called when guide start.
         */
        void onGuideStart();
    }
}
