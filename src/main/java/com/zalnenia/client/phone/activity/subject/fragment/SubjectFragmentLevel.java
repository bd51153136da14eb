/*
 * Shows one season of a show as a horizontally scrolling two-row episode grid, optionally led by a
 * wide header with the show's artwork, badges and description, and sends episode taps to the
 * player screen through ARouter. newInstance stores the show and season in fields. onCreateView
 * then binds views, runs initView to build both adapters and the season button text, fills the
 * header when hasHeadView is set, attaches the adapters and finally registers the listeners. The
 * grid's scroll listener keeps a running horizontal offset in scrollX. That offset slides the
 * season button and its dialog, fades the header title, and posts EventNoteMessage codes on
 * EventBus to subscribers. restoreScrollPosition and smartScrollToTop move the grid from outside
 * and keep scrollX in step with it.
 */
package com.zalnenia.client.phone.activity.subject.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.view.ViewTreeObserver;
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
import com.zalnenia.client.phone.adapter.SubjectSssAdapterForLevel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventIplistMessage;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.ScrollToPrefs;
import com.zalnenia.client.phone.widget.SubjectEpisodeItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubjectFragmentLevel extends Fragment {
    /**
     * Holds the negation of the VIP state last pushed to episodeAdapter. It starts false, so the
     * first onResume with VIP inactive enables the adapter.
     */
    private boolean lastModeFlag;
    @BindView(R.id.list_child_sss)
    RecyclerView listChildSss;
    private IpDetailEntity ipDetail;
    /**
     * Index into ipDetail.getSeasonDTOS(); initView reads get(seasonIndex) several times, so it
     * must be in range. updateButtonVisibility compares it with the selected page.
     */
    private int seasonIndex;
    private Context context;
    TextView introView;
    private SubjectSssAdapterForLevel episodeAdapter;
    private ResolutionUtil resolutionUtil;
    ImageLoadView initImg1View;
    ImageLoadView initImg2View;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    ImageLoadView ageImgView;
    ImageLoadView mainImageView;
    View line1View;
    View line2View;
    RelativeLayout introRelativeLayout;
    LinearLayout subjectIntroLayout;
    TextView sentenceView;
    TextView articleView;
    View subjectLineView;
    @BindView(R.id.btn_select_type)
    Button btnSelectType;
    LinearLayout titleLayout;
    TextView subjectNameView;
    private IplistNormaldAdpter iplistAdapter;
    private List<SeasonEntity> seasons;
    /**
     * Chooses between the detailed header with scroll-driven title and button movement, and the
     * no-data header with a fixed button.
     */
    private boolean hasHeadView;


    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.tv_below_name)
    TextView tvBelowName;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.tv_subject_sss_type)
    TextView tvSubjectSssType;
    /**
     * Bounds are set in initView; setCompoundDrawables draws with whatever bounds the drawable
     * already has, so they must be set before use.
     */
    private Drawable reflashDrawable;
    private Drawable topDrawable;
    private TranslateAnimation slideAnimation;
    /**
     * Kept as fields so the scroll listener can change margins and widths on every scroll without
     * fetching them again. The rlDialog, topIv and rlBtn params are captured only in bindViews,
     * which runs only when hasHeadView is set, and the scroll listener touches them only in that
     * case.
     */
    private RelativeLayout.LayoutParams rlDialogParams;
    private RelativeLayout.LayoutParams topIvParams;
    private RelativeLayout.LayoutParams rlBtnParams;
    private RelativeLayout.LayoutParams subjectTypeParams;
    private RelativeLayout.LayoutParams belowNameParams;
    /**
     * Read once from ScrollToPrefs in initView. When true, bindIpDetail schedules the one-time
     * automatic scroll.
     */
    private boolean isFirstOpen;
    /**
     * Set in bindIpDetail from the screen width: 50 above 2000 px, 200 otherwise.
     */
    private int sideOffset;
    private String subjectType;
    /**
     * First non-zero measured width of the season button, recorded by the pre-draw listener in
     * bindIpDetail.
     */
    private int btnSelectTypeWidth;
    private String viewSource;
    private boolean isSwitchIp;
    private String pageCode;
    private String sourcePage;
    private String fromPage;



    /**
     * Running sum of every dx the grid has reported since the last reset. smartScrollToTop resets
     * it, and restoreScrollPosition uses it to compute a relative scroll to an absolute target.
     */
    private int scrollX = 0;
    private int[] positionBuffer = new int[2];
    /**
     * Collapses the season dialog, resets the button's right icon to the refresh drawable and
     * hides the arrow, keeping the arrow's space in the layout.
     */
    private void hideDialog() {
        rlDialog.setVisibility(View.GONE);
        btnSelectType.setCompoundDrawables(null, null, reflashDrawable, null);
        topIv.setVisibility(View.INVISIBLE);

    }


    /**
     * Stores every argument straight into fields that onCreateView and the listeners read later.
     * ipDetail must not be null here, since its season list is read at once.
     */
    public static SubjectFragmentLevel newInstance(Context context, int seasonIndex, IpDetailEntity ipDetail
            , boolean hasHeadView, String subjectType, String viewSource, boolean isSwitchIp,String pageCode,String sourcePage,String fromPage) {
        SubjectFragmentLevel fragment = new SubjectFragmentLevel();
        fragment.ipDetail = ipDetail;
        fragment.context = context;
        fragment.seasonIndex = seasonIndex;
        fragment.viewSource = viewSource;
        fragment.seasons = ipDetail.getSeasonDTOS();
        fragment.hasHeadView = hasHeadView;
        fragment.subjectType = subjectType;
        fragment.pageCode = pageCode;
        fragment.isSwitchIp = isSwitchIp;
        fragment.sourcePage = sourcePage;
        fragment.fromPage = fromPage;

        return fragment;
    }
    /**
     * 统一处理ARouter播放跳转
     */
    private void navigateToPlayer(int seasonId, String coverUrl, String title,
                                  int ipId, String videoUrl, int episodeId,int customId,String ipName) {
        // Builds the player route with the show, season and episode ids and the page and source
        // extras. The episode click listener passes the season name as title, which goes out as
        // seasonName, and the episode's level name as ipName.
        ARouter.getInstance()
                .build("/activity/playerV2")
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("dramaId", episodeId)
                .withString("seasonName", title)
                .withString("ipName", ipName)
                .withString("coverUrl", coverUrl)
                .withString("pageCode", pageCode)
                .withString("pageId", "U7")
                .withString("viewSource", viewSource)
                .withInt("sssClassifyType", 18)
                .withInt("customId", customId)
                .withBoolean("isSwitchIp", isSwitchIp)
                .withString("fromPage", fromPage)
                .navigation();
    }



    /**
     * Looks up the header's views and sizes them. Every number is a design-unit size converted by
     * resolutionUtil, so resolutionUtil must be set before this runs. The params are changed in
     * place while the header is still detached, so they apply when it is added to the adapter.
     */
    private void bindViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.scroll_textview);
        subjectNameView = (TextView) view.findViewById(R.id.tv_subject_name);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
        introView = (TextView) view.findViewById(R.id.tv_subject_intro);
        ageImgView = (ImageLoadView) view.findViewById(R.id.ll_btn1);
        line1View = view.findViewById(R.id.line1_sss);
        initImg1View = (ImageLoadView) view.findViewById(R.id.ll_btn2);
        line2View = view.findViewById(R.id.line2_sss);
        initImg2View = (ImageLoadView) view.findViewById(R.id.ll_btn3);
        subjectIntroLayout = (LinearLayout) view.findViewById(R.id.ll_subject_intro);
        subjectLineView = view.findViewById(R.id.subject_line);
        sentenceView = (TextView) view.findViewById(R.id.tv_subject_sentence);
        articleView = (TextView) view.findViewById(R.id.tv_subject_article);
        introRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_subject_introduce);
        mainImageView = (ImageLoadView) view.findViewById(R.id.ip_main_image);
        // The scroll text view is cast to RelativeLayout params, so the header layout must keep it
        // inside a RelativeLayout or the cast throws.
        RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.topMargin = resolutionUtil.px2dp2pxHeight(21.6f);
        scrollParams.leftMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollParams.rightMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40f);
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        RelativeLayout.LayoutParams introParams = (RelativeLayout.LayoutParams) introView.getLayoutParams();
        introParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        introParams.topMargin = resolutionUtil.px2dp2pxHeight(12.96f);
        introParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        RelativeLayout.LayoutParams introduceLayoutParams = (RelativeLayout.LayoutParams) introRelativeLayout.getLayoutParams();
        introduceLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        introduceLayoutParams.height = resolutionUtil.px2dp2pxHeight(650f);
        introduceLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        introRelativeLayout.setBackgroundResource(R.drawable.project_background_introduce);
        RelativeLayout.LayoutParams subjectLayoutParams = (RelativeLayout.LayoutParams) subjectIntroLayout.getLayoutParams();
        subjectLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        subjectLayoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        LinearLayout.LayoutParams initImg1Params = (LinearLayout.LayoutParams) ageImgView.getLayoutParams();
        LinearLayout.LayoutParams initImg2Params = (LinearLayout.LayoutParams) initImg1View.getLayoutParams();
        LinearLayout.LayoutParams initImg3Params = (LinearLayout.LayoutParams) initImg2View.getLayoutParams();
        initImg1Params.width = initImg2Params.width = initImg3Params.width = resolutionUtil.px2dp2pxWidth(288f);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) subjectLineView.getLayoutParams();
        lineParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams sentenceParams = (RelativeLayout.LayoutParams) sentenceView.getLayoutParams();
        sentenceParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        sentenceView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        articleView.setLineSpacing(resolutionUtil.px2dp2pxHeight(14.16f), 1);
        articleView.setTextSize(resolutionUtil.px2sp2px(37.44f));
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) mainImageView.getLayoutParams();
        imgParams.width = resolutionUtil.px2dp2pxWidth(387.76f);
        imgParams.height = resolutionUtil.px2dp2pxWidth(650f);
        imgParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.08f);
        imgParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.08f);
         // These three fields come from the fragment's own bound views, so ButterKnife.bind must
         // have run. Their starting margins set here are the base values the scroll listener
         // subtracts scrollX from.
         rlBtnParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
         topIvParams = (RelativeLayout.LayoutParams) topIv.getLayoutParams();
         rlDialogParams = (RelativeLayout.LayoutParams) rlDialog.getLayoutParams();
        // A converted width of 0 means the arrow takes no width from the layout until something
        // else sets its width.
        topIvParams.width = resolutionUtil.px2dp2pxWidth(0f);
        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f);
        topIvParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f);
        rlDialogParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f);
        btnSelectType.setVisibility(View.VISIBLE);
        subjectNameView.setTextSize(resolutionUtil.px2sp2px(46.08f));
        introView.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }
    /**
     * Fills the header from the show detail and does nothing on null. Each badge row shows only
     * when its image, and for the two init rows also its color, is non-empty; otherwise the row
     * and its divider line are hidden.
     */
    private void bindIpDetail(IpDetailEntity seasonInfo) {
        if (seasonInfo == null) {
            return;
        }
        if (!TextUtil.isEmpty(seasonInfo.getAgeImg())) {
            ageImgView.setCommonImg(context, seasonInfo.getAgeImg(),
                    resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            ageImgView.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(seasonInfo.getInitbgColor1()) && !TextUtil.isEmpty(seasonInfo.getInitImg1())) {
            // Color.parseColor needs a leading '#', so a bare hex string gets one added. Either
            // way a malformed value makes parseColor throw IllegalArgumentException.
            if (!seasonInfo.getInitbgColor1().startsWith("#")) {
                Drawable bgColor1 = SysUtil.getRoundRectDrawable(100,
                        Color.parseColor("#" + seasonInfo.getInitbgColor1()), true, 10);
                initImg1View.setBackground(bgColor1);
            } else {
                Drawable bgColor1 = SysUtil.getRoundRectDrawable(100,
                        Color.parseColor(seasonInfo.getInitbgColor1()), true, 10);
                initImg1View.setBackground(bgColor1);
            }
            initImg1View.setCommonImg(context, seasonInfo.getInitImg1(),
                    resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            // Both a color and an image are required, so a row with just one of them is hidden
            // together with its divider.
            initImg1View.setVisibility(View.GONE);
            line1View.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(seasonInfo.getInitbgColor2()) && !TextUtil.isEmpty(seasonInfo.getInitImg2())) {
            if (!seasonInfo.getInitbgColor2().startsWith("#")) {
                Drawable bgColor2 = SysUtil.getRoundRectDrawable(100,
                        Color.parseColor("#" + seasonInfo.getInitbgColor2()), true, 10);
                initImg2View.setBackground(bgColor2);
            } else {
                Drawable bgColor2 = SysUtil.getRoundRectDrawable(100,
                        Color.parseColor(seasonInfo.getInitbgColor2()), true, 10);
                initImg2View.setBackground(bgColor2);
            }
            initImg2View.setCommonImg(context, seasonInfo.getInitImg2(),
                    resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            initImg2View.setVisibility(View.GONE);
            line2View.setVisibility(View.GONE);
        }
        subjectNameView.setText(seasonInfo.getName());
        introView.setText("动画简介");
        sentenceView.setText(seasonInfo.getNotes());
        articleView.setText(seasonInfo.getDescp());
        mainImageView.setFitCenterImg(context, seasonInfo.getMainImg(),
                resolutionUtil.px2dp2pxWidth(443.52f), resolutionUtil.px2dp2pxHeight(673.92f));
        // After 1.5 s the grid scrolls to the same target restoreScrollPosition uses, and the
        // preference is cleared so later opens read isFirstOpen as false and skip this.
        if (isFirstOpen) {
            saveLocalLog("---SSS--level---first--scroll----");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The distance is relative, so starting from scrollX 0 the grid ends at
                    // converted 1327.36 minus 60 px, a resulting offset that scrollX then records.
                    listChildSss.smoothScrollBy(resolutionUtil.px2dp2pxWidth(1327.36f)-60, 0);
                    ScrollToPrefs.setScrollTo(ZalneNiaApplication.getAppContext(), false);
                }
            }, 1500);
        }
        //获取Button固定的宽度
        btnSelectType.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 第一次布局完成后记录宽度
                if (btnSelectTypeWidth == 0) {
                    // Only the first non-zero width is kept; returning true lets the frame draw
                    // normally.
                    btnSelectTypeWidth = btnSelectType.getWidth();
                }
                return true; // 返回true表示继续后续绘制
            }
        });
        // Uses the converted screen width, so a 2160 px wide screen gets 50 and a 1920 px one gets
        // 200.
        if (resolutionUtil.getWidth() > 2000) {
            sideOffset = 50;
        } else {
            sideOffset = 200;
        }
    }
    /**
     * Sets the floating title from the show name when a header is shown and clears it otherwise.
     * It posts code 0 or 1, the same codes the scroll listener posts below and above its
     * threshold, so subscribers start in the matching state.
     */
    private void updateSubjectTitle() {
        if (hasHeadView) {
            tvSubjectSssType.setText(ipDetail.getName());
            tvBelowName.setText("动画简介");
            EventBus.getDefault().post(new EventNoteMessage(0));
        } else {
            tvSubjectSssType.setText("");
            tvBelowName.setText("");
            EventBus.getDefault().post(new EventNoteMessage(1));
        }
    }

    private void setupListeners() {
        // A season tap in the dialog list posts the tapped index on EventBus and then closes the
        // dialog.
        iplistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new EventIplistMessage(position));
                hideDialog();
                rlDialog.setVisibility(View.INVISIBLE);

            }
        });
        // Posts code 1002 carrying this page's seasonIndex; the fragment itself does not open the
        // dialog here.
        btnSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventNoteMessage eventNoteMessage = new EventNoteMessage(1002);
                eventNoteMessage.setPosition(seasonIndex);
                EventBus.getDefault().post(eventNoteMessage);
            }
        });
        // Maps a tapped episode to the player: posts MessageEvent 2, logs the click, then
        // navigates with ids chosen by the episode's language.
        episodeAdapter.setOnItemClickListener(new SubjectSssAdapterForLevel.OnEpisodeClickListener() {
            @Override
            public void onItemClick(EpisodeEntity episode, int position) {
                MessageEvent messageEvent = new MessageEvent(2);
                EventBus.getDefault().post(messageEvent);
                // For subjectType "U6" the host activity is finished first, and navigation still
                // follows. ARouter's navigation() without a context does not depend on this
                // activity.
                if("U6".equals(subjectType)){
                    getActivity().finish();
                }
                int id, seasonId;
                String title, seasonName;
                String vid, seasonCoverUrl;
                // Language 2 takes all six values from the En fields, and any other value takes
                // the default fields, so ids and titles always come from one language.
                if (episode.getLang() == 2) {
                    seasonId = episode.getEnSeasonId();
                    seasonName = episode.getEnSeasonName();
                    seasonCoverUrl = episode.getEnSeasonCoverUrl();
                    id = episode.getEnId();
                    vid = episode.getEnVid();
                    title = episode.getEnTitle();
                } else {
                    seasonId = episode.getSeasonId();
                    seasonName = episode.getSeasonName();
                    seasonCoverUrl = episode.getSeasonCoverUrl();
                    id = episode.getId();
                    vid = episode.getVid();
                    title = episode.getTitle();
                }
                EventLogReporter stHelper = EventLogReporter.getInstance();
                // IP_label is "VIP" when taglib contains "3", otherwise "限免" when it contains "4",
                // otherwise empty, so a taglib with both gives "VIP". IP_update is "Y" only when
                // statusUpdate is 1.
                stHelper.sendClickFields11(
                        sourcePage, fromPage, "button", "episode",
                        "IP_id",ipDetail.getIpId(),
                        "IP_name",ipDetail.getName(),
                        "IP_label", !TextUtil.isEmpty(ipDetail.getTaglib())?
                                ipDetail.getTaglib().contains("3")?"VIP":ipDetail.getTaglib().contains("4")?"限免":"":"",
                        "IP_update",ipDetail.getStatusUpdate()==1?"Y":"N",
                        "season_id", seasonId, "season_name", seasonName,
                        "season_lang", episode.getLang(), "drama_id", id,
                        "drama_name", title  ,"drama_position", position
                );
                // Passes the season cover, the season name, the show id, the chosen vid and id,
                // the episode's custom id and its level name.
                navigateToPlayer(
                        seasonId, seasonCoverUrl, seasonName,
                        ipDetail.getIpId(), vid, id,episode.getCuntomId(),episode.getLevelName()
                );

            }
        });


        // Drives the header effects from the grid's horizontal scroll. With a header it moves the
        // season button, fades the title and posts state codes; without one it only posts code
        // 101.
        listChildSss.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // onScrolled reports deltas only, so the absolute offset is accumulated
                        // here. Scrolling back left gives negative dx and lowers it.
                        scrollX += dx;
                        if(hasHeadView){
                            Log.i("liming","scrollX:"+scrollX);
                            // 按钮和弹窗随横向滚动左移，到达左侧后固定
                            if (resolutionUtil.px2dp2pxWidth(1709.36f) - scrollX > 0) {
                                // If 1709.36 converts to 1709 px and scrollX is 500, the button's
                                // margin becomes converted 1800 minus 500 and the dialog and arrow
                                // shift by the same 500. Once scrollX reaches 1709 all three pin
                                // at converted 60, 60 and 130.
                                rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f) - scrollX;
                                rlDialogParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f) - scrollX;
                                topIvParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f) - scrollX;
                            } else {
                                rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                                rlDialogParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                                topIvParams.leftMargin = resolutionUtil.px2dp2pxWidth(130f);
                            }
                            // Changing the params objects alone does not trigger a new layout, so
                            // each is set back on its view.
                            topIv.setLayoutParams(topIvParams);
                            rlDialog.setLayoutParams(rlDialogParams);
                            rlBtn.setLayoutParams(rlBtnParams);

                            // 标题随滚动收窄并淡出
                            if (resolutionUtil.px2dp2pxWidth(1327.36f) - scrollX > 0) {
                                // Width shrinks by twice the scroll. If 1211.76 converts to 1212
                                // and 600 to 600, scrollX 153 gives width 906, title alpha
                                // (906-600)/612 = 0.5 and subtitle alpha 906/1212 ≈ 0.75. Past
                                // scrollX 306 both hide. Once scrollX passes converted 1327.36
                                // this block is skipped, so the width keeps its last value.
                                subjectTypeParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollX * 2;
                                belowNameParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollX * 2;
                                if (subjectTypeParams.width > resolutionUtil.px2dp2pxWidth(600f) && subjectTypeParams.width < resolutionUtil.px2dp2pxWidth(1211.76f)) {
                                    tvSubjectSssType.setVisibility(View.VISIBLE);
                                    tvBelowName.setVisibility(View.VISIBLE);
                                    tvSubjectSssType.setAlpha((float) (subjectTypeParams.width - resolutionUtil.px2dp2pxWidth(600f)) / (resolutionUtil.px2dp2pxWidth(1211.76f) - resolutionUtil.px2dp2pxWidth(600f)));
                                    tvBelowName.setAlpha((float) (subjectTypeParams.width) / (resolutionUtil.px2dp2pxWidth(1211.76f)));
                                } else if (subjectTypeParams.width < resolutionUtil.px2dp2pxWidth(600f)) {
                                    tvSubjectSssType.setVisibility(View.INVISIBLE);
                                    tvBelowName.setVisibility(View.INVISIBLE);
                                }else if(subjectTypeParams.width > resolutionUtil.px2dp2pxWidth(1111.76f)){
                                    tvSubjectSssType.setVisibility(View.VISIBLE);
                                    tvBelowName.setVisibility(View.VISIBLE);
                                    tvSubjectSssType.setAlpha((float)(1.0f));
                                    tvBelowName.setAlpha((float)(1.0f));
                                }
                            }
                            // If 600 and 1200 convert unchanged, scrollX 900 posts code 1 and then
                            // code 10 carrying 900/1200 = 0.75. At 600 or below only code 0 is
                            // posted.
                            if (scrollX > resolutionUtil.px2dp2pxWidth(600f)) {
                                EventBus.getDefault().post(new EventNoteMessage(1));
                                EventBus.getDefault().post(new EventNoteMessage(10, (float) scrollX / resolutionUtil.px2dp2pxWidth(1200f)));
                            } else {
                                EventBus.getDefault().post(new EventNoteMessage(0));
                            }
                            tvSubjectSssType.setLayoutParams(subjectTypeParams);
                            tvBelowName.setLayoutParams(belowNameParams);
                        }
                        if(hasHeadView){
                            // The 3000 threshold is compared in raw pixels, not converted units.
                            // Code 101 is sent above it and 102 at or below it, on every scroll
                            // event.
                            if(scrollX>3000){
                                EventBus.getDefault().post(new EventNoteMessage(101));
                            }else{
                                EventBus.getDefault().post(new EventNoteMessage(102));
                            }
                        }else{
                            EventBus.getDefault().post(new EventNoteMessage(101));
                        }
                    }
                }
        );
    }
    private void initView() {
        // The first-open flag must be read before bindIpDetail, which schedules the one-time
        // scroll only when this is true.
        isFirstOpen = ScrollToPrefs.isScrollTo(ZalneNiaApplication.getAppContext());
        saveLocalLog("----SSS--level---Fragment--isFrist: "+isFirstOpen);
        // The floating title and its subtitle start at the full header text width; the scroll
        // listener narrows them from this value.
        subjectTypeParams = (RelativeLayout.LayoutParams) tvSubjectSssType.getLayoutParams();
        subjectTypeParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        subjectTypeParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        subjectTypeParams.topMargin = resolutionUtil.px2dp2pxHeight(-46f);
        belowNameParams = (RelativeLayout.LayoutParams) tvBelowName.getLayoutParams();
        belowNameParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        belowNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        belowNameParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);
        tvBelowName.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // The background color is parsed as given, with no '#' added as bindIpDetail does, so it
        // must already be in a form Color.parseColor accepts.
        if(!TextUtils.isEmpty(ipDetail.getBColor())){
            rootView.setBackgroundColor(Color.parseColor(ipDetail.getBColor()));//获取背景颜色
        }
        // 获取图片资源
         reflashDrawable = getResources().getDrawable(R.drawable.iplist_reflash);
        // 调整图片大小（这一步很重要！否则图片可能不显示）
        reflashDrawable.setBounds(0, 0, reflashDrawable.getMinimumWidth(), reflashDrawable.getMinimumHeight());
        // 获取图片资源
        topDrawable = getResources().getDrawable(R.drawable.iplist_top);
        // 调整图片大小（这一步很重要！否则图片可能不显示）
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());

        // Adds a converted 23.2 design-unit spacing between episode cells.
        SubjectEpisodeItemDecoration decoration = new SubjectEpisodeItemDecoration(0, resolutionUtil.px2dp2pxWidth(23.2f));
        listChildSss.addItemDecoration(decoration);
        // 初始化RecyclerView
        GridLayoutManager manager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
        // Two rows laid out horizontally means episodes fill column by column: items 0 and 1 stack
        // in the first column, 2 and 3 in the next.
        listChildSss.setLayoutManager(manager);
        GridLayoutManager managerNormal = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(managerNormal);
        // 有头部时不足8集用空item补位
        ArrayList<EpisodeEntity> dramaList = new ArrayList<>(ipDetail.getSeasonDTOS().get(seasonIndex).getDramaDTOS());
        if (hasHeadView) {
            // A season of 5 episodes gets 3 blank EpisodeEntity items, filling 8 slots, i.e. 4
            // columns of the two-row grid. The blanks go into a copy passed to the adapter, and the
            // size() reads for the button text below use the season's own list.
            if (dramaList.size() < 8) {
                int lackCount = 8 - dramaList.size();
                for (int i = 0; i < lackCount; i++) {
                    dramaList.add(new EpisodeEntity());
                }
            }
        }
        // The padded copy goes through the blacklist filter before reaching the adapter. The
        // adapter also gets the season's custom id, whether VIP is inactive, whether the show's
        // newType is 2, and the season name.
        episodeAdapter = new SubjectSssAdapterForLevel(R.layout.item_new_subject_detail,
                BlackListFilter2.getInstance().filterEpisodes(dramaList),
                ((SeasonEntity) ipDetail.getSeasonDTOS().get(seasonIndex)).getCustomId(),
                !VipManager.getInstance().isVipActive(),
                ipDetail.getNewType() == 2,
                ((SeasonEntity) ipDetail.getSeasonDTOS().get(seasonIndex)).getName()
        );
        //处理剧集更新信息显示
        SeasonEntity seasonDTO= ipDetail.getSeasonDTOS().get(seasonIndex);
        // An updating show and season get "name 更新至N集" in dark text, plus the update frequency in
        // grey brackets when one is set. Otherwise the text is "N集全", prefixed with the season
        // name when nameDisable is 2. A 12-episode season named S1 with nameDisable 2 reads "S1
        // 12集全". N is the unpadded episode count.
        if(ipDetail.getStatusUpdate() == 1 ) {
            if(seasonDTO.getUpdateStatus() == 1){
                btnSelectType.setText(Html.fromHtml("<font color='#222222'>"+
                        seasonDTO.getName() +" 更新至"+seasonDTO.getDramaDTOS().size()+"集"
                                +"</font>"+(TextUtil.isEmpty(ipDetail.getUpdateFrequency())?"":"<font color='#706A6A'>（"+ipDetail.getUpdateFrequency()+"）</font>")));
            } else {
                btnSelectType.setText(Html.fromHtml((
                        seasonDTO.getNameDisable() == 2? (seasonDTO.getName() + " ") : ""
                ) + seasonDTO.getDramaDTOS().size() + "集全"));
            }
        } else {
            btnSelectType.setText(Html.fromHtml((
                    seasonDTO.getNameDisable() == 2? (seasonDTO.getName() + " ") : ""
            ) + seasonDTO.getDramaDTOS().size() + "集全"));


        }
        // The dialog adapter gets the button's plain text, so the text must be set before this
        // line; it also gets the full season list stored by newInstance.
        iplistAdapter = new IplistNormaldAdpter(R.layout.iplistnormalitem, seasons,btnSelectType.getText().toString(),getContext());
        btnSelectType.setCompoundDrawables(null, null, reflashDrawable, null);
        // 设置图标与文字的间距
        btnSelectType.setCompoundDrawablePadding(15);
        btnSelectType.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // Describes a slide from one full own height above into place over 300 ms, with no
        // horizontal movement.
        slideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        slideAnimation.setDuration(300);
        RelativeLayout.LayoutParams btnSelectTypeParams = (RelativeLayout.LayoutParams) btnSelectType.getLayoutParams();
        // Without a header the button sits near the left edge instead of after the header.
        if(!hasHeadView){
            btnSelectTypeParams.leftMargin = resolutionUtil.px2dp2pxWidth(48.8f);
        }
        // Returning true consumes every touch on the root, so touches there never reach views
        // behind this fragment's layout.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Sets the grid's top margin and the button container's margins in converted design units.
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) listChildSss.getLayoutParams();
        listParams.topMargin = resolutionUtil.px2dp2pxHeight(31.84f);
        RelativeLayout.LayoutParams rlBtnParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(40f);
        rlBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);
        btnSelectType.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvSubjectSssType.setTextSize(resolutionUtil.px2sp2px(46.08f));
    }
    ScrollView scrollView;

    /**
     * Reports whether the download store marks this episode id as complete.
     */
    public boolean isEpisodeDownloaded(int episodeId) {
        return DownloadRepository.getInstance().isEpisodeCompleted(episodeId);
    }
    /**
     * Scrolls smoothly toward adapter position 200; positions count the header view as well as
     * episodes.
     */
    public void smoothScrollToMiddle() {
        if (listChildSss != null) {
            listChildSss.smoothScrollToPosition(200);
        }
    }
    /**
     * With a header, scrolls by the gap between the target offset and scrollX, so the grid lands
     * at converted 1327.36 minus 60 from any start. For a target of 1267 and scrollX 400 it
     * scrolls 867. Without a header it smoothly returns to the start.
     */
    public void restoreScrollPosition() {
        saveLocalLog("---Sss--Level---setCurrentTop----mHasHeadview: "+hasHeadView);
        if (listChildSss != null) {
            if(hasHeadView) {
                // Posting defers the scroll until after the next layout pass, so it works even
                // when called before the list has laid out.
                listChildSss.post(() -> {
                    listChildSss.scrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60 - scrollX, 0);
                });
            }else{
                listChildSss.smoothScrollToPosition(0);
            }
        }
    }
    /**
     * Only the page whose seasonIndex matches the selected position shows the season button.
     * INVISIBLE keeps its space, so the layout does not shift when pages switch.
     */
    public void updateButtonVisibility(int selectedPosition) {
        if (btnSelectType != null) {
            if(seasonIndex == selectedPosition){
                btnSelectType.setVisibility(View.VISIBLE);
            }else{
                btnSelectType.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Jumps to the first item and resets scrollX by hand, since a position jump does not report
     * the distance as dx and scrollX would keep its old offset.
     */
    public void smartScrollToTop() {
        saveLocalLog("--ItemSubjectLevel--smartScrollTop()----");
        if (listChildSss != null) {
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
        // The order matters. Binding must precede initView, which reads the bound views.
        // resolutionUtil must be set before any sizing. initView creates both adapters before they
        // are attached and before setupListeners uses them. bindViews must run before bindIpDetail
        // fills those views. When ipDetail is null, the bare layout is returned with no adapters
        // or listeners.
        View rootView = inflater.inflate(R.layout.subject_detail_normal_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (ipDetail != null) {
            initView();
            // The detailed header goes in as the adapter's first header, laid out horizontally so
            // it scrolls with the episode columns.
            if (hasHeadView) {
                View headView = inflater.inflate(R.layout.iplist_headview, container, false);
                bindViews(headView);
                bindIpDetail(ipDetail);
                episodeAdapter.addHeaderView(headView, 0, LinearLayout.HORIZONTAL);
            }
            updateSubjectTitle();
            listChildSss.setAdapter(episodeAdapter);
            rlList.setAdapter(iplistAdapter);
            setupListeners();
            // Without a header, a placeholder header is added after the adapter is attached, also
            // as the first horizontal header.
            if (!hasHeadView) {
                View headView = inflater.inflate(R.layout.iplist_headview_nodata, container, false);
                episodeAdapter.addHeaderView(headView, 0, LinearLayout.HORIZONTAL);
            }
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listChildSss != null) {
            listChildSss.clearOnScrollListeners();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is updated only when the VIP state differs from the stored one. A user who
        // turns VIP on while away has episodeAdapter disabled here, and the flag flips so that
        // later resumes in the same state do nothing.
        if (lastModeFlag == VipManager.getInstance().isVipActive()) {
            lastModeFlag = !VipManager.getInstance().isVipActive();
            if (episodeAdapter != null) {
                episodeAdapter.setEnabled(lastModeFlag);
            }
        }
    }

    /**
     * Appends the message to the feedback log kept by FeedBackUtil under the application context.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}
