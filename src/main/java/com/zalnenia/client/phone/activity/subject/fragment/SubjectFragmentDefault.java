/*
 * Shows one season page of a show's detail screen: a two-row horizontal episode grid with a
 * vertical season list, and the grid starts either with an intro-panel header or with an empty
 * header. newInstance stores every input on fields. onCreateView then runs initView, which builds
 * both adapters and the layout params. With a header it next runs bindHeadView and bindHeaderData,
 * then attaches the adapters and calls setListeners, which needs the adapters to exist already.
 * Horizontal scroll distance is summed in scrollX, which drives the menu position, the fade of the
 * pinned title and EventBus notes. The host steers the page through restoreScroll, scrollToTop,
 * scrollToEnd and updateVisibility.
 */
package com.zalnenia.client.phone.activity.subject.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.IplistNormaldAdpter;
import com.zalnenia.client.phone.adapter.SubjectSssAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventIplistMessage;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.prefs.ScrollToPrefs;
import com.zalnenia.client.phone.widget.SubjectEpisodeItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.AppDramaDTOSBean;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Build instances through newInstance, because onCreateView does no setup at all when ipDetail is
 * null.
 */
public class SubjectFragmentDefault extends Fragment {

    /**
     * Context given at creation and used for the layout managers and image loads, in place of the
     * fragment's own host context.
     */
    private Context context;

    private IpDetailEntity ipDetail;

    /**
     * Chooses the layout: true adds the intro panel and scroll-driven menu movement, false adds an
     * empty header and leaves the menu fixed.
     */
    private boolean hasHeadView;

    /**
     * Position of this page among the seasons; updateVisibility compares it with the pager
     * position and scrollToEnd reads the season at this index.
     */
    private int seasonIndex = 0;

    private List<SeasonEntity> seasons;

    /**
     * Assigned in onCreateView before any other setup, and every size in this class passes through
     * it, so no helper may run earlier.
     */
    private ResolutionUtil resolutionUtil;

    private TranslateAnimation slideAnimation;

    /**
     * Episode grid adapter; it is created in initView from the filtered drama list and gets its
     * header in onCreateView.
     */
    private SubjectSssAdapter episodeAdapter;

    /**
     * Season list adapter bound to rlList; a click on a season posts its position on the EventBus.
     */
    private IplistNormaldAdpter iplistAdapter;

    TextView tvSubjectName;
    LinearLayout llTitle;
    @BindView(R.id.btn_select_type)
    Button btnSelectType;
    TextView tvSubjectIntro;
    ImageLoadView ageImage;
    View firstDivider;
    ImageLoadView initTag1;
    View secondDivider;
    ImageLoadView initTag2;
    LinearLayout introLayout;
    View subjectLine;
    TextView tvSubjectSentence;
    TextView tvSubjectArticle;
    RelativeLayout introduceLayout;
    ImageLoadView ipMainImage;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    ScrollView scrollTextView;

    @BindView(R.id.tv_subject_sss_type)
    TextView tvSubjectSssType;
    @BindView(R.id.tv_below_name)
    TextView tvBelowName;

    /**
     * Both title param objects are kept so onScrolled can change the same instances and apply them
     * again on each scroll event.
     */
    private RelativeLayout.LayoutParams typeLayoutParams;
    private RelativeLayout.LayoutParams belowNameLayoutParams;

    /**
     * The three menu param sets are captured in bindHeadView, with btnLayoutParams first captured
     * in initView; onScrolled moves them in step.
     */
    private RelativeLayout.LayoutParams btnLayoutParams;
    private RelativeLayout.LayoutParams topImageLayoutParams;
    private RelativeLayout.LayoutParams dialogLayoutParams;

    /**
     * Copied from ScrollToPrefs in initView; when true, bindHeaderData runs a one-off delayed
     * scroll past the intro panel and clears the pref.
     */
    private boolean isFirstRun;

    /**
     * Running sum of every dx seen in onScrolled since the list was bound; scrollToTop resets it.
     * All menu and title positions below are derived from it.
     */
    private int scrollX = 0;

    /**
     * pageCode, fromPage and statPageName are passed through to the player route and to the
     * analytics event on episode taps.
     */
    private String pageCode;

    private String fromPage;

    private String statPageName;

    private boolean isSpecialSeason;

    /**
     * Hides the season dialog and makes the arrow image invisible; the season click handler then
     * sets the dialog to INVISIBLE, so its layout space stays reserved.
     */
    private void hideDialog() {
        rlDialog.setVisibility(View.GONE);
        topIv.setVisibility(View.INVISIBLE);
    }

    /**
     * Vertical one-column list of seasons, shown inside the rlDialog panel.
     */
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private String viewSource;

    /**
     * ipDetail must not be null, since its season list is read straight away; all values go into
     * fields, not a Bundle.
     */
    public static SubjectFragmentDefault newInstance(
            Context context,
            int seasonIndex,
            IpDetailEntity ipDetail,
            boolean headview,
            String sourcePage,
            String viewSource,
            boolean isSpecialSeason
            ,String pageCode
            ,String statPageName
            ,String fromPage
    ) {
        SubjectFragmentDefault fragmentDefault = new SubjectFragmentDefault();

        fragmentDefault.ipDetail = ipDetail;
        fragmentDefault.context = context;
        fragmentDefault.seasonIndex = seasonIndex;
        fragmentDefault.viewSource = viewSource;
        fragmentDefault.seasons = ipDetail.getSeasonDTOS();
        fragmentDefault.hasHeadView = headview;
        fragmentDefault.sourcePage = sourcePage;
        fragmentDefault.pageCode=pageCode;
        fragmentDefault.isSpecialSeason=isSpecialSeason;
        fragmentDefault.statPageName=statPageName;
        fragmentDefault.fromPage=fromPage;

        return fragmentDefault;
    }

    /**
     * Opens the player screen through ARouter with a fixed page id and sssClassifyType 0; type
     * goes into customId and dramaName into the ipName extra.
     */
    private void startPlayer(int seasonId, String imageUrl, String seasonName, int dramaId, String vid, int ipId, int type, String dramaName) {
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("dramaId", dramaId)
                .withString("seasonName", seasonName)
                .withString("ipName", dramaName)
                .withString("coverUrl", imageUrl)
                .withString("pageId", "U7")
                .withString("pageCode", pageCode)

                .withString("viewSource", viewSource)
                .withInt("sssClassifyType", 0)
                .withInt("customId",type)
                .withBoolean("isFromSubject",true)
                .withString("fromPage",fromPage)
                .navigation();
    }

    /**
     * Finds the header views and sizes them by changing their existing layout params in place. The
     * header is inflated without being attached, so the new values take effect at its first layout
     * without any setLayoutParams call.
     */
    private void bindHeadView(View headview) {
        scrollTextView = headview.findViewById(R.id.scroll_textview);
        tvSubjectName = headview.findViewById(R.id.tv_subject_name);
        llTitle = headview.findViewById(R.id.ll_title);

        tvSubjectIntro = headview.findViewById(R.id.tv_subject_intro);
        ageImage = headview.findViewById(R.id.ll_btn1);
        firstDivider = headview.findViewById(R.id.line1_sss);
        initTag1 = headview.findViewById(R.id.ll_btn2);

        secondDivider = headview.findViewById(R.id.line2_sss);
        initTag2 = headview.findViewById(R.id.ll_btn3);

        introLayout = headview.findViewById(R.id.ll_subject_intro);
        subjectLine = headview.findViewById(R.id.subject_line);
        tvSubjectSentence = headview.findViewById(R.id.tv_subject_sentence);
        tvSubjectArticle = headview.findViewById(R.id.tv_subject_article);
        introduceLayout = headview.findViewById(R.id.rl_subject_introduce);
        ipMainImage = headview.findViewById(R.id.ip_main_image);

        //ScrollView

        RelativeLayout.LayoutParams scrollTextLayoutParams = (RelativeLayout.LayoutParams) scrollTextView.getLayoutParams();
        // Each design value is converted with the width scale for horizontal margins and the
        // height scale for vertical ones, so the panel keeps its proportions on any screen.
        scrollTextLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(21.60f);
        scrollTextLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollTextLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollTextLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40.00f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
        titleParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.60f);

        RelativeLayout.LayoutParams introParams = (RelativeLayout.LayoutParams) tvSubjectIntro.getLayoutParams();
        introParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        introParams.topMargin = resolutionUtil.px2dp2pxHeight(12.96f);
        introParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.60f);

        RelativeLayout.LayoutParams introduceParams = (RelativeLayout.LayoutParams) introduceLayout.getLayoutParams();
        introduceParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        introduceParams.height = resolutionUtil.px2dp2pxHeight(650.00f);
        introduceParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.60f);

        introduceLayout.setBackgroundResource(R.drawable.project_background_introduce);

        RelativeLayout.LayoutParams introLayoutParams = (RelativeLayout.LayoutParams) introLayout.getLayoutParams();
        introLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        introLayoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);


        //Tag param setting

        LinearLayout.LayoutParams ageImageParam = (LinearLayout.LayoutParams) ageImage.getLayoutParams();
        LinearLayout.LayoutParams initImage1Param = (LinearLayout.LayoutParams) initTag1.getLayoutParams();
        LinearLayout.LayoutParams initImage2Param = (LinearLayout.LayoutParams) initTag2.getLayoutParams();

        // The age tag and the two init tags share one converted width, so the row stays even when
        // some tags are hidden later.
        int tagWidth = resolutionUtil.px2dp2pxWidth(288.00f);
        initImage2Param.width = tagWidth;
        initImage1Param.width = tagWidth;
        ageImageParam.width = tagWidth;

        RelativeLayout.LayoutParams subjectLineParams = (RelativeLayout.LayoutParams) subjectLine.getLayoutParams();
        subjectLineParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams sentenceParam = (RelativeLayout.LayoutParams) tvSubjectSentence.getLayoutParams();
        sentenceParam.topMargin = resolutionUtil.px2dp2pxHeight(28.80f);
        tvSubjectSentence.setTextSize(resolutionUtil.px2sp2px(40.32f));

        tvSubjectArticle.setLineSpacing(resolutionUtil.px2dp2pxHeight(14.16f), 1.0f);
        tvSubjectArticle.setTextSize(resolutionUtil.px2sp2px(37.44f));

        //ip image
        RelativeLayout.LayoutParams mainImageParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
        mainImageParams.width = resolutionUtil.px2dp2pxWidth(387.76f);
        mainImageParams.height = resolutionUtil.px2dp2pxWidth(650.00f);
        mainImageParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.08f);
        mainImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.08f);

        //menu
        btnLayoutParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        // These start positions replace the leftMargin of 40 set in initView, since this method
        // runs after it. onScrolled later subtracts scrollX from these same bases.
        topImageLayoutParams = (RelativeLayout.LayoutParams) topIv.getLayoutParams();
        dialogLayoutParams = (RelativeLayout.LayoutParams) rlDialog.getLayoutParams();

        // Zero width keeps the arrow image taking no horizontal space at first.
        topImageLayoutParams.width = resolutionUtil.px2dp2pxWidth(0f);

        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800.00f);
        topImageLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f);
        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f);

        btnSelectType.setVisibility(View.VISIBLE);

        //Title
        tvSubjectName.setTextSize(resolutionUtil.px2sp2px(46.08f));

        //Intro
        tvSubjectIntro.setTextSize(resolutionUtil.px2sp2px(40.32f));

    }

    /**
     * Fills the header from the IP entity and does nothing for null. It must run after
     * bindHeadView, because it uses the views that method looked up.
     */
    private void bindHeaderData(IpDetailEntity ip) {
        if (ip == null) return;

        // With no age image URL the view is removed from the layout, not just left empty.
        if (!TextUtil.isEmpty(ip.getAgeImg())) {
            ageImage.setCommonImg(context, ip.getAgeImg(), resolutionUtil.px2dp2pxWidth(288.00f), resolutionUtil.px2dp2pxHeight(86.40f));
        } else {
            ageImage.setVisibility(View.GONE);
        }

        // A tag and its divider show only when both the colour and the image are present; a
        // missing value hides the pair.
        if (TextUtil.isEmpty(ip.getInitbgColor1()) || TextUtil.isEmpty(ip.getInitImg1())) {
            initTag1.setVisibility(View.GONE);
            firstDivider.setVisibility(View.GONE);
        } else {
            // A '#' is added when missing, so both "FF8800" and "#FF8800" parse the same way;
            // either form must be a valid hex colour once prefixed.
            if (!ip.getInitbgColor1().startsWith("#")) {
                initTag1.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ip.getInitbgColor1()), true,10));
            } else {
                initTag1.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ip.getInitbgColor1()), true,10));
            }
            initTag1.setCommonImg(context, ip.getInitImg1(),  resolutionUtil.px2dp2pxWidth(288.00f), resolutionUtil.px2dp2pxHeight(86.40f));
        }

        if (TextUtil.isEmpty(ip.getInitbgColor2()) || TextUtil.isEmpty(ip.getInitImg2())) {
            initTag2.setVisibility(View.GONE);
            secondDivider.setVisibility(View.GONE);
        } else {
            if (!ip.getInitbgColor2().startsWith("#")) {
                initTag2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ip.getInitbgColor2()), true,10));
            } else {
                initTag2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ip.getInitbgColor2()), true,10));
            }
            initTag2.setCommonImg(context, ip.getInitImg2(),  resolutionUtil.px2dp2pxWidth(288.00f), resolutionUtil.px2dp2pxHeight(86.40f));
        }
        tvSubjectName.setText(ip.getName());
        tvSubjectIntro.setText("动画简介");
        tvSubjectSentence.setText(ip.getNotes());
        tvSubjectArticle.setText(ip.getDescp());

        ipMainImage.setFitCenterImg(context, ip.getMainImg(),  resolutionUtil.px2dp2pxWidth(443.52f), resolutionUtil.px2dp2pxHeight(673.92f));
        saveLocalLog("---Sss--Subject---Normal---isFrist: "+isFirstRun);

        // After 1500 ms on the main thread the pref is cleared first, so this auto-scroll happens
        // only once across visits.
        if (isFirstRun){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ScrollToPrefs.setScrollTo(ZalneNiaApplication.getAppContext(),false);
                    // Scrolls by the intro panel offset less 60 px, the same target that
                    // restoreScroll brings the list to, leaving the first episodes in view.
                    listChildSss.smoothScrollBy(resolutionUtil.px2dp2pxWidth(1327.36f)-60,0);
                }
            },1500);
        }

    }

    /**
     * Sets the pinned title to match the starting scroll position, zero. With a header it shows
     * the IP name and posts note 0, the same note onScrolled posts while scrollX stays below the
     * 600 threshold. Without a header it clears both texts and posts note 1.
     */
    private void updateTypeText(){
        if (hasHeadView){
            tvSubjectSssType.setText(ipDetail.getName());
            tvBelowName.setText("动画简介");
            EventBus.getDefault().post(new EventNoteMessage(0));
        }else {
            tvSubjectSssType.setText("");
            tvBelowName.setText("");
            EventBus.getDefault().post(new EventNoteMessage(1));
        }
    }

    /**
     * Wires the season clicks, episode clicks and the scroll tracker; it must run after initView,
     * because both adapters are null before that.
     */
    private void setListeners() {
        iplistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new EventIplistMessage(position));
                // The net result is an INVISIBLE dialog, because the next line overrides the GONE
                // set inside hideDialog.
                hideDialog();
                rlDialog.setVisibility(View.INVISIBLE);
            }
        });
        // Handles an episode tap: posts MessageEvent 2, may close the host, reports analytics,
        // then opens the player.
        episodeAdapter.setOnItemClickListener(new SubjectSssAdapter.OnDramaClickListener() {
            @Override
            public void onItemClick(AppDramaDTOSBean dramaBean, int position) {
                EventBus.getDefault().post(new MessageEvent(2));
                // When the source page is "U6", the host activity is finished before the player
                // starts, so going back from the player does not return to it.
                if ("U6".equals(sourcePage)) {
                    getActivity().finish();
                }
                int seasonId = 0;
                String seasonName = "";
                String seasonCoverUrl = "";
                String vid = "";
                String title = "";
                int id = 0;

                // Language 2 selects the En-prefixed season and drama fields; any other value uses
                // the default ones.
                if (dramaBean.getLang() == 2) {
                    seasonId = dramaBean.getEnSeasonId();
                    seasonName = dramaBean.getEnSeasonName();
                    seasonCoverUrl = dramaBean.getEnSeasonCoverUrl();
                    vid = dramaBean.getEnVid();
                    title = dramaBean.getEnTitle();
                    id = dramaBean.getEnId();

                } else {
                    vid = dramaBean.getVid();
                    title = dramaBean.getTitle();
                    id = dramaBean.getId();
                    seasonId = dramaBean.getSeasonId();
                    seasonName = dramaBean.getSeasonName();
                    seasonCoverUrl = dramaBean.getSeasonCoverUrl();
                }

                // IP_label checks "3" before "4": a taglib holding both gives "VIP", holding only
                // "4" gives the free-period label, and an empty or null taglib gives "".
                EventLogReporter.getInstance()
                        .reportEvent(
                                statPageName,
                                fromPage,
                                "button",
                                "episode",
                                "IP_id",
                                ipDetail.getIpId(),
                                "IP_name",
                                ipDetail.getName(),
                                "IP_label",
                                TextUtil.isEmpty(ipDetail.getTaglib())?"":(ipDetail.getTaglib().contains("3")?"VIP":(ipDetail.getTaglib().contains("4")?"限免":"")),
                                "IP_update",
                                (ipDetail.getStatusUpdate()==1?"Y":"N"),
                                "season_id",
                                seasonId,
                                "season_name",
                                seasonName,
                                "season_lang",
                                dramaBean.getLang(),
                                "drama_id",
                                id,
                                "drama_name",
                                title,
                                "drama_position",
                                position

                        );

                // Type 0 and an empty drama name are passed, so the route always gets customId 0
                // and an empty ipName.
                startPlayer(seasonId, seasonCoverUrl, seasonName, id, vid, ipDetail.getIpId(), 0, "");
            }
        });

        // setOnScrollListener keeps one listener, so calling setListeners again would replace this
        // one instead of adding a second.
        listChildSss.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The running sum equals the list's scroll offset only while every move arrives
                // through this callback; scrollToTop resets it by hand.
                scrollX += dx;
                if (hasHeadView) {
                    Log.i("SubjectDebug", "scrollX:" + scrollX);
                    // While the dialog base W(1769.36) is still right of the scrolled distance,
                    // the button, arrow and dialog move left by scrollX together. Example:
                    // W(1800)=1800 and scrollX=500 gives a button margin of 1300. Past that point
                    // all three stay pinned near the left edge.
                    if ((resolutionUtil.px2dp2pxWidth(1769.36f) - scrollX) > 0) {
                        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800.00f) - scrollX;
                        topImageLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f) - scrollX;
                        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f) - scrollX;
                    } else {
                        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(30.00f);
                        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(30.00f);
                        topImageLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(100f);
                    }

                    // The params were changed in place; applying them again with setLayoutParams
                    // is what asks for a new layout.
                    topIv.setLayoutParams(topImageLayoutParams);
                    rlDialog.setLayoutParams(dialogLayoutParams);
                    rlBtn.setLayoutParams(btnLayoutParams);

                    // The title width formula is applied only while scrollX is below the intro
                    // panel offset. Beyond it the widths keep their last values.
                    if (resolutionUtil.px2dp2pxWidth(1327.36f) - scrollX > 0) {
                        // The width shrinks twice as fast as the content scrolls. With unit scale,
                        // scrollX=100 gives 1211.76−200, about 1012.
                        typeLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollX * 2;
                        belowNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollX * 2;
                        // Inside the band between 600 and the full width the title fades linearly.
                        // Example at unit scale: width 1012 gives type alpha (1012−600)/(1212−600)
                        // ≈ 0.67 and below-name alpha 1012/1212 ≈ 0.83.
                        if ((typeLayoutParams.width > resolutionUtil.px2dp2pxWidth(600.0f)) && (typeLayoutParams.width < resolutionUtil.px2dp2pxWidth(1211.76f))) {
                            tvSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);

                            tvSubjectSssType.setAlpha((float) (typeLayoutParams.width - resolutionUtil.px2dp2pxWidth(600.0f)) / (resolutionUtil.px2dp2pxWidth(1211.76f) - resolutionUtil.px2dp2pxWidth(600.0f)));
                            tvBelowName.setAlpha((float) (typeLayoutParams.width) / (resolutionUtil.px2dp2pxWidth(1211.76f)));

                        } else if ((typeLayoutParams.width < resolutionUtil.px2dp2pxWidth(600.0f))) {
                            tvSubjectSssType.setVisibility(View.INVISIBLE);
                            tvBelowName.setVisibility(View.INVISIBLE);
                        }else if ((typeLayoutParams.width > resolutionUtil.px2dp2pxWidth(1111.76f))){
                            tvSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);
                            tvSubjectSssType.setAlpha(1.0f);
                            tvBelowName.setAlpha(1.0f);
                        }
                    }

                    // Past W(600) the note carries the scroll fraction scrollX/W(1200); at unit
                    // scale scrollX=900 sends 0.75.
                    if(scrollX>resolutionUtil.px2dp2pxWidth(600.0f)){
                        EventBus.getDefault().post(new EventNoteMessage(1));
                        EventBus.getDefault().post(new EventNoteMessage(10, (float)scrollX/resolutionUtil.px2dp2pxWidth(1200.0f)));
                    }else {
                        EventBus.getDefault().post(new EventNoteMessage(0));
                    }



                    tvSubjectSssType.setLayoutParams(typeLayoutParams);
                    tvBelowName.setLayoutParams(belowNameLayoutParams);

                }
                // This threshold is 3000 raw pixels and is not passed through the resolution
                // helper. Without a header every scroll sends 105.
                if (hasHeadView) {
                    if (scrollX > 3000) {
                        EventBus.getDefault().post(new EventNoteMessage(105));
                    } else {
                        EventBus.getDefault().post(new EventNoteMessage(102));
                    }
                } else {
                    EventBus.getDefault().post(new EventNoteMessage(105));
                }
            }
        });
    }

    /**
     * Prepares layout params, managers, adapters and the button label. It must run before
     * bindHeadView, which overwrites the menu margins set here.
     */
    private void initView() {
        // The first-run flag is read before any view work, so bindHeaderData sees the stored
        // value.
        isFirstRun = ScrollToPrefs.isScrollTo(ZalneNiaApplication.getAppContext());

        // Negative top margin lifts the pinned title above its anchor; both titles start at the
        // full intro width that onScrolled shrinks from.
        typeLayoutParams = (RelativeLayout.LayoutParams) tvSubjectSssType.getLayoutParams();
        typeLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        typeLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        typeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-46f);

        belowNameLayoutParams = (RelativeLayout.LayoutParams) tvBelowName.getLayoutParams();
        belowNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        belowNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        belowNameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);
        tvBelowName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // Only the background colour is guarded here; a malformed value is logged and the layout
        // background is kept.
        if (!TextUtils.isEmpty(ipDetail.getBColor())) {
            try {
                rootView.setBackgroundColor(Color.parseColor(ipDetail.getBColor()));
            } catch (Exception e) {
                saveLocalLog("---bgColor----error---");
                e.printStackTrace();
            }
        }

        SubjectEpisodeItemDecoration itemDecoration = new SubjectEpisodeItemDecoration(0,resolutionUtil.px2dp2pxWidth(23.20f));
        listChildSss.addItemDecoration(itemDecoration);
        // Two rows laid out horizontally: episodes fill column by column and the list scrolls
        // sideways, which is what onScrolled's dx tracks.
        GridLayoutManager manager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
        listChildSss.setLayoutManager(manager);
        rlList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        List<AppDramaDTOSBean> dramas = ipDetail.getAppDramaDTOS();
        // Filtered before counting, so the episode total in the button label counts only dramas
        // that pass the filter.
        dramas = BlackListFilter2.getInstance().filterDramas(dramas);
        // The adapter's flag is the inverse of VIP status; onResume keeps it in step.
        episodeAdapter = new SubjectSssAdapter(R.layout.item_new_subject_detail, dramas, !VipManager.getInstance().isVipActive(), true);

        // Status 1 gives "更新至N集" in dark text, plus the update frequency in grey parentheses when
        // one is set. Otherwise the label is "N集全", with the IP name in front when nameDisable is
        // 2.
        if (ipDetail.getStatusUpdate() == 1) {
            btnSelectType.setText(Html.fromHtml("<font color='#222222'>" + "更新至" + dramas.size() + "集" + "</font>" + (!TextUtil.isEmpty(ipDetail.getUpdateFrequency()) ? "<font color='#706A6A'>（" + ipDetail.getUpdateFrequency() + "）</font>" : "")));
        } else {
            btnSelectType.setText(Html.fromHtml((ipDetail.getNameDisable() == 2 ? ipDetail.getName() + " " : "") + dramas.size() + "集全"));
        }

        // The season adapter gets the label as a String copy, so later changes to the button text
        // do not reach it.
        iplistAdapter = new IplistNormaldAdpter(R.layout.iplistnormalitem, seasons, btnSelectType.getText().toString(), getContext());

        btnSelectType.setCompoundDrawables(null, null, null, null);
        btnSelectType.setCompoundDrawablePadding(15);
        // Vertical slide from one own-height above into place, lasting 300 ms.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        slideAnimation.setDuration(300);
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) btnSelectType.getLayoutParams();
        // Without a header the button sits near the left edge, since nothing will scroll it into
        // place.
        if (!hasHeadView)
            btnParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.80f);

        // swallow touches so they do not reach views underneath
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        RelativeLayout.LayoutParams listChildParam = (RelativeLayout.LayoutParams) listChildSss.getLayoutParams();
        listChildParam.topMargin = resolutionUtil.px2dp2pxHeight(31.84f);

        // Starting menu margins; for pages with a header, bindHeadView replaces the left margin
        // with the scroll-tracking base.
        btnLayoutParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(40.00f);
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40.00f);

        btnSelectType.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvSubjectSssType.setTextSize(resolutionUtil.px2sp2px(46.08f));

    }

    /**
     * Asks the download repository whether the episode with this id finished downloading.
     */
    public boolean isDownloaded(int videoId) {
        return DownloadRepository.getInstance().isEpisodeCompleted(videoId);
    }

    public void scrollToEnd() {
        if (listChildSss != null) {
            // Scrolls toward the position equal to the drama count of the season at seasonIndex;
            // seasons must contain that index.
            listChildSss.smoothScrollToPosition(seasons.get(seasonIndex).getDramaDTOS().size());
        }

    }

    /**
     * Brings a header page to the same resting offset the first-run scroll uses; a page without a
     * header goes back to its first item.
     */
    public void restoreScroll() {
        saveLocalLog("---Sss--normal---setCurrentTop----mHasHeadview: " + hasHeadView);
        if (listChildSss != null) {
            if (hasHeadView) {
                listChildSss.post(new Runnable() {
                    @Override
                    public void run() {
                        // Subtracting the tracked scrollX makes this an absolute move. Example:
                        // target 1267 and scrollX 400 scroll by 867, and scrollX 1300 scrolls back
                        // by 33.
                        listChildSss.scrollBy(resolutionUtil.px2dp2pxWidth(1327.36f)-60-scrollX, 0);
                    }
                });
            } else {
                listChildSss.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Shows the season button only on the page whose index matches the pager position, so one page
     * at a time shows it.
     */
    public void updateVisibility(int position) {
        if (null != btnSelectType) {

            if (seasonIndex == position) {
                btnSelectType.setVisibility(View.VISIBLE);
            } else {
                btnSelectType.setVisibility(View.INVISIBLE);
            }
        }
    }

    @BindView(R.id.list_child_sss)
    RecyclerView listChildSss;

    public void scrollToTop() {
        saveLocalLog("--ItemSubject--smartScrollTop()----");
        if (null != listChildSss) {
            // scrollToPosition jumps without reporting that distance as dx, so the running sum is
            // zeroed here to keep the menu and title maths matched to the list.
            scrollX = 0;
            listChildSss.scrollToPosition(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.subject_detail_normal_fragment, container, false);
        // Binding has to come first, since initView and bindHeadView read the bound views and
        // their layout params.
        ButterKnife.bind(this, root);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (ipDetail != null) {
            initView();
            if (hasHeadView) {
                View headview = inflater.inflate(R.layout.iplist_headview, container, false);
                bindHeadView(headview);
                bindHeaderData(ipDetail);
                // The header is added before the adapter is attached, so the grid's first layout
                // already includes it at position 0.
                episodeAdapter.addHeaderView(headview, 0, LinearLayout.HORIZONTAL);
            }
            updateTypeText();
            listChildSss.setAdapter(episodeAdapter);
            rlList.setAdapter(iplistAdapter);
            setListeners();

            //if not headview ,add emptyview
            if (!hasHeadView) {
                // Pages without an intro still get a placeholder at position 0.
                View emptyview = inflater.inflate(R.layout.iplist_headview_nodata, container, false);
                episodeAdapter.addHeaderView(emptyview, 0, LinearLayout.HORIZONTAL);
            }

        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listChildSss != null) {
            listChildSss.clearOnScrollListeners();
        }
    }

    /**
     * Holds the inverse of the VIP state last applied to the episode adapter; starts false.
     */
    private boolean nightModeCached;
    private String sourcePage;
    @Override
    public void onResume() {
        super.onResume();
        // refresh the adapter when the VIP state has changed
        if (nightModeCached == VipManager.getInstance().isVipActive()) {
            nightModeCached = !VipManager.getInstance().isVipActive();
            if (episodeAdapter != null) {
                episodeAdapter.setEnabled(nightModeCached);
            }
        }
    }

    /**
     * Writes a diagnostic line through the feedback helper with the application context, so it
     * works even when the fragment is detached.
     */
    protected void saveLocalLog(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save( msg);
    }
}
