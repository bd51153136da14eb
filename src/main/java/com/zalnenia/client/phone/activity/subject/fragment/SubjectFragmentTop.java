/*
 * Shows one topic's episode list as a horizontally scrolling two-row grid, optionally preceded by
 * a header card with the title's name, badges, tagline, description and main image. newInstance
 * fills the fields, and onCreateView then calls initView (layout, adapters and button text),
 * bindHeadView and bindHeadData (header mode only), updateSubjectTitle and setListeners, in that
 * order, because each step reads fields the earlier one set. While the list scrolls, the listener
 * moves the select button and its dialog, narrows and fades the title, and posts EventNoteMessage
 * codes over EventBus. Tapping an episode logs a click event and routes to the player activity
 * through ARouter.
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
import com.zalnenia.client.phone.adapter.SubjectSssAdapterForTop;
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
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.bean.video.SssIpDetailsEntity;
import com.zalnenia.library.bean.video.TopicListBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance is bound to one topic, chosen by position within ipDetail's topic list; the view
 * fields bound by ButterKnife come from subject_detail_normal_fragment.
 */
public class SubjectFragmentTop extends Fragment {
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.list_child_sss)
    RecyclerView listChildSss;
    @BindView(R.id.btn_select_type)
    Button btnSelectType;
    @BindView(R.id.tv_subject_sss_type)
    TextView tvSubjectSssType;
    @BindView(R.id.tv_below_name)
    TextView tvBelowName;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.top_iv)
    ImageView topIv;
    /**
     * Built in initView and stays null when the detail has no topic list, which onCreateView uses
     * to skip the rest of its setup.
     */
    private SubjectSssAdapterForTop sssAdapter;
    private Context context;
    private IpDetailEntity ipDetail;
    private List<SeasonEntity> seasons;
    /**
     * Index into ipDetail.getTopicList() selecting this page's topic, also sent with the
     * select-button event so the receiver knows which page fired it.
     */
    private int position;
    private ResolutionUtil resolutionUtil;
    ScrollView scrollTextView;
    /**
     * Header views below are found in bindHeadView and exist only in header mode; in the other
     * mode they stay null.
     */
    TextView tvSubjectName;
    LinearLayout llTitle;
    TextView tvSubjectIntro;
    ImageLoadView ageImg;
    View line1;
    ImageLoadView initBtn1;
    View line2;
    ImageLoadView initBtn2;
    LinearLayout llSubjectIntro;
    View subjectLine;
    TextView tvSubjectSentence;
    TextView tvSubjectArticle;
    RelativeLayout rlSubjectIntroduce;
    ImageLoadView ipMainImage;
    /**
     * Layout params shared between setup and the scroll listener, which mutates them on every
     * scroll and reapplies them with setLayoutParams.
     */
    private RelativeLayout.LayoutParams btnLayoutParams;
    private RelativeLayout.LayoutParams dialogLayoutParams;
    private RelativeLayout.LayoutParams topIvLayoutParams;
    private RelativeLayout.LayoutParams sssTypeLayoutParams;
    private RelativeLayout.LayoutParams belowNameLayoutParams;
    private IplistNormaldAdpter iplistAdapter;
    private TranslateAnimation translateAnimation;
    private Drawable reflashDrawable;
    private Drawable topDrawable;
    private boolean showGuide;
    /**
     * Running horizontal scroll position, the sum of every dx seen in onScrolled; it is not read
     * back from the RecyclerView, so anything that jumps the list without scroll callbacks must
     * reset it, as smartScrollToTop does.
     */
    private int scrollOffset = 0;
    /**
     * Chooses between header mode (info card at the start, moving button and fading title) and the
     * compact mode with the nodata header.
     */
    private boolean hasHeadView;
    private int topOffset;

    private String pageCode;
    private String entrySource;
    private String viewSource;

    private String pageSource;
    private String fromPage;
    private int btnWidth;
    private boolean switchIp;

    /**
     * Shows the select button only on the page whose position matches; INVISIBLE keeps its layout
     * space so the surrounding views do not shift.
     */
    public void updateButtonVisibility(int currentPosition) {
        if (btnSelectType != null) {
            if (position == currentPosition) {
                btnSelectType.setVisibility(View.VISIBLE);
            } else {
                btnSelectType.setVisibility(View.INVISIBLE); // Hide if not the current fragment
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before any method below touches the annotated fields.
        View view = inflater.inflate(R.layout.subject_detail_normal_fragment, container, false);
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Without a detail entity the bare layout is returned; with one, initView must run first
        // because it creates both adapters and the layout params the later steps use.
        if (ipDetail != null) {
            initView();
            // sssAdapter is still null when the detail has no topic list, and then headers,
            // adapters and listeners are all skipped.
            if (sssAdapter == null) {
                return view;
            }
            // bindHeadView runs after initView on purpose: it overwrites the button, dialog and
            // arrow margins with the right-side starting positions that the scroll listener
            // subtracts from.
            if (hasHeadView) {
                View headView = inflater.inflate(R.layout.iplist_headview, container, false);
                bindHeadView(headView);
                bindHeadData(ipDetail);
                sssAdapter.addHeaderView(headView, 0, 0);
            }
            updateSubjectTitle();
            listChildSss.setAdapter(sssAdapter);
            rlList.setAdapter(iplistAdapter);
            setListeners();
            // Compact mode still gets a header at index 0, a placeholder layout, so the grid
            // always starts with one header.
            if (!hasHeadView) {
                View headView = inflater.inflate(R.layout.iplist_headview_nodata, container, false);
                sssAdapter.addHeaderView(headView, 0, 0);
            }
        }
        return view;
    }


    /**
     * Closes the season dialog, restores the refresh drawable on the button and hides the arrow
     * image.
     */
    private void resetDialogState() {
        rlDialog.setVisibility(View.GONE);
        btnSelectType.setCompoundDrawables(null, null, reflashDrawable, null);
        topIv.setVisibility(View.INVISIBLE);
    }

    /**
     * ipDetail must not be null, since its season list is read here; the Context is kept for image
     * loading and the layout managers in initView.
     */
    public static SubjectFragmentTop newInstance(Context context, int position, IpDetailEntity ipDetail, boolean hasHeadView, String entrySource, String viewSource, boolean switchIp, String pageCode, String pageSource, String fromPage) {
        SubjectFragmentTop fragment = new SubjectFragmentTop();
        fragment.ipDetail = ipDetail;
        fragment.context = context;
        fragment.position = position;
        fragment.viewSource = viewSource;
        fragment.seasons = ipDetail.getSeasonDTOS();
        fragment.hasHeadView = hasHeadView;
        fragment.entrySource = entrySource;
        fragment.pageCode = pageCode;
        fragment.switchIp = switchIp;
        fragment.pageSource = pageSource;
        fragment.fromPage = fromPage;
        return fragment;
    }

    /**
     * 打开播放器
     **/

    private void openPlayer(int seasonId, String coverUrl, String seasonName, int dramaId, String vid, int ipId, int customId, String topName) {
        // All values travel as ARouter extras; the fixed "U7" page id and classify type 15 are
        // sent unchanged on every call.
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("ipId", ipId)
                .withInt("seasonId", seasonId)
                .withInt("dramaId", dramaId)
                .withString("seasonName", seasonName)
                .withString("ipName", topName)
                .withString("coverUrl", coverUrl)
                .withString("pageId", "U7")
                .withString("pageCode", pageCode)
                .withString("viewSource", viewSource)
                .withInt("sssClassifyType", 15)
                .withInt("customId", customId)
                .withBoolean("isSwitchIp", switchIp)
                .withString("fromPage", fromPage)
                .navigation();
    }

    /**
     * Looks up the header's child views and sizes them through ResolutionUtil, which converts the
     * design values given here into pixels for the current screen.
     */
    private void bindHeadView(View view) {
        scrollTextView = (ScrollView) view.findViewById(R.id.scroll_textview);
        tvSubjectName = (TextView) view.findViewById(R.id.tv_subject_name);
        llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
        tvSubjectIntro = (TextView) view.findViewById(R.id.tv_subject_intro);
        ageImg = (ImageLoadView) view.findViewById(R.id.ll_btn1);
        line1 = view.findViewById(R.id.line1_sss);
        initBtn1 = (ImageLoadView) view.findViewById(R.id.ll_btn2);
        line2 = view.findViewById(R.id.line2_sss);
        initBtn2 = (ImageLoadView) view.findViewById(R.id.ll_btn3);
        llSubjectIntro = (LinearLayout) view.findViewById(R.id.ll_subject_intro);
        subjectLine = view.findViewById(R.id.subject_line);
        tvSubjectSentence = (TextView) view.findViewById(R.id.tv_subject_sentence);
        tvSubjectArticle = (TextView) view.findViewById(R.id.tv_subject_article);
        rlSubjectIntroduce = (RelativeLayout) view.findViewById(R.id.rl_subject_introduce);
        ipMainImage = (ImageLoadView) view.findViewById(R.id.ip_main_image);

        RelativeLayout.LayoutParams scrollTextParams = (RelativeLayout.LayoutParams) scrollTextView.getLayoutParams();

        // Each margin and width below is a design value scaled per axis: widths go through
        // px2dp2pxWidth, heights through px2dp2pxHeight, and text sizes through px2sp2px.
        scrollTextParams.topMargin = resolutionUtil.px2dp2pxHeight(21.6f);
        scrollTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollTextParams.rightMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        scrollTextParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40f);


        RelativeLayout.LayoutParams llTitleParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
        llTitleParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        llTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        llTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);

        RelativeLayout.LayoutParams tvSubjectIntroParams = (RelativeLayout.LayoutParams) tvSubjectIntro.getLayoutParams();
        tvSubjectIntroParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        tvSubjectIntroParams.topMargin = resolutionUtil.px2dp2pxHeight(12.96f);
        tvSubjectIntroParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);

        RelativeLayout.LayoutParams rlSubjectIntroduceParams = (RelativeLayout.LayoutParams) rlSubjectIntroduce.getLayoutParams();
        rlSubjectIntroduceParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        rlSubjectIntroduceParams.height = resolutionUtil.px2dp2pxHeight(650f);
        rlSubjectIntroduceParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        rlSubjectIntroduce.setBackgroundResource(R.drawable.project_background_introduce);

        RelativeLayout.LayoutParams llSubjectIntroParams = (RelativeLayout.LayoutParams) llSubjectIntro.getLayoutParams();
        llSubjectIntroParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        llSubjectIntroParams.height = resolutionUtil.px2dp2pxHeight(92.16f);

        LinearLayout.LayoutParams btn1Params = (LinearLayout.LayoutParams) ageImg.getLayoutParams();
        LinearLayout.LayoutParams btn2Params = (LinearLayout.LayoutParams) initBtn1.getLayoutParams();
        LinearLayout.LayoutParams btn3Params = (LinearLayout.LayoutParams) initBtn2.getLayoutParams();

        // The three badge slots share one computed width, the same 288 design units bindHeadData
        // passes when it loads their images.
        btn1Params.width = btn2Params.width = btn3Params.width = resolutionUtil.px2dp2pxWidth(288f);


        RelativeLayout.LayoutParams subjectLineParams = (RelativeLayout.LayoutParams) subjectLine.getLayoutParams();
        subjectLineParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        RelativeLayout.LayoutParams subjectSentenceParams = (RelativeLayout.LayoutParams) tvSubjectSentence.getLayoutParams();
        subjectSentenceParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);

        tvSubjectSentence.setTextSize(resolutionUtil.px2sp2px(40.32f));

        tvSubjectArticle.setLineSpacing(resolutionUtil.px2dp2pxHeight(14.16f), 1.0f);
        tvSubjectArticle.setTextSize(resolutionUtil.px2sp2px(37.44f));


        RelativeLayout.LayoutParams ipMainImageParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
        ipMainImageParams.width = resolutionUtil.px2dp2pxWidth(387.76f);
        // The height is scaled with the width helper, so the image keeps its aspect ratio across
        // screens.
        ipMainImageParams.height = resolutionUtil.px2dp2pxWidth(650f);
        ipMainImageParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.08f);
        ipMainImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.08f);


        btnLayoutParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        topIvLayoutParams = (RelativeLayout.LayoutParams) topIv.getLayoutParams();
        dialogLayoutParams = (RelativeLayout.LayoutParams) rlDialog.getLayoutParams();

        // Starting positions at the right edge of the header; the scroll listener shifts them left
        // by scrollOffset until they pin at the left.
        topIvLayoutParams.width = resolutionUtil.px2dp2pxWidth(0f);
        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f);
        topIvLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f);
        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f);
        btnSelectType.setVisibility(View.VISIBLE);
        tvSubjectName.setTextSize(resolutionUtil.px2sp2px(46.08f));
        tvSubjectIntro.setTextSize(resolutionUtil.px2sp2px(40.32f));


    }

    /**
     * Fills the header from the detail entity; each badge is shown only when its data is present,
     * and the separator line before it is removed along with it.
     */
    private void bindHeadData(IpDetailEntity ipDetail) {
        if (ipDetail == null) {
            return;
        }
        // With no age image the slot becomes INVISIBLE rather than GONE, so the two badges after
        // it keep their positions.
        if (!TextUtil.isEmpty(ipDetail.getAgeImg())) {
            ageImg.setCommonImg(context, ipDetail.getAgeImg(), resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            ageImg.setVisibility(View.INVISIBLE);
        }
        if (!TextUtil.isEmpty(ipDetail.getInitbgColor1()) && !TextUtil.isEmpty(ipDetail.getInitImg1())) {
            // The colour strings may come with or without a leading '#', so one is added when
            // missing; Color.parseColor throws IllegalArgumentException on any other malformed
            // value.
            if (!ipDetail.getInitbgColor1().startsWith("#")) {
                initBtn1.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ipDetail.getInitbgColor1()), true, 10));
            } else {
                initBtn1.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ipDetail.getInitbgColor1()), true, 10));
            }
            initBtn1.setCommonImg(context, ipDetail.getInitImg1(), resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            initBtn1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(ipDetail.getInitbgColor2()) && !TextUtil.isEmpty(ipDetail.getInitImg2())) {
            if (!ipDetail.getInitbgColor2().startsWith("#")) {
                initBtn2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ipDetail.getInitbgColor2()), true, 10));
            } else {
                initBtn2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ipDetail.getInitbgColor2()), true, 10));
            }
            initBtn2.setCommonImg(context, ipDetail.getInitImg2(), resolutionUtil.px2dp2pxWidth(288f), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            initBtn2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        tvSubjectName.setText(ipDetail.getName());
        // The heading text is fixed and does not come from the entity.
        tvSubjectIntro.setText("动画简介");
        tvSubjectSentence.setText(ipDetail.getNotes());
        tvSubjectArticle.setText(ipDetail.getDescp());
        ipMainImage.setFitCenterImg(context, ipDetail.getMainImg(), resolutionUtil.px2dp2pxWidth(443.52f), resolutionUtil.px2dp2pxHeight(673.92f));


        /**
         * 新手引导
         */
        if (showGuide) {
            // First-run guide: after 1.5 seconds the list scrolls past the header, and the
            // preference is cleared so later visits skip it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listChildSss.smoothScrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60, 0);
                    ScrollToPrefs.setScrollTo(ZalneNiaApplication.getAppContext(), false);
                }
            }, 1500);
        }

        // Records the button's width the first time it is nonzero; returning true lets each frame
        // draw normally.
        btnSelectType.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (btnWidth == 0) {
                    btnWidth = btnSelectType.getWidth();
                }
                return true;
            }
        });

        // topOffset is 50 on screens wider than 2000 pixels and 180 otherwise.
        if (resolutionUtil.getWidth() > 2000) {
            topOffset = 50;
        } else {
            topOffset = 180;
        }
    }

    /**
     * Sets the title strip text and tells listeners over EventBus whether the page starts in
     * header mode (code 0) or not (code 1).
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

    private void setListeners() {
        // Picking a season in the dialog posts its index; resetDialogState hides the dialog as
        // GONE, and the next line leaves it INVISIBLE instead.
        iplistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new EventIplistMessage(position));
                resetDialogState();
                rlDialog.setVisibility(View.INVISIBLE);
            }
        });
        btnSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1001 carries this page's position, so the receiver can tell which page's
                // button was tapped.
                EventNoteMessage eventNoteMessage = new EventNoteMessage(1001);
                eventNoteMessage.setPosition(position);
                EventBus.getDefault().post(eventNoteMessage);
            }
        });

        sssAdapter.setOnItemClickListener(new SubjectSssAdapterForTop.OnDramaClickListener() {
            @Override
            public void onItemClick(SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX sssEntity, int position) {
                /* 切换到播放器*/
                EventBus.getDefault().post(new MessageEvent(2));
                // When entered from "U6" the current activity is finished before the player opens.
                if ("U6".equals(entrySource)) {
                    getActivity().finish();
                }

                int seasonId;
                int dramaId;
                String vid;
                String seasonName = "";
                String seasonCoverUrl = "";
                String title = "";
                //如果有英语就使用英语的ID
                if (sssEntity.getLang() == 2) {
                    seasonId = sssEntity.getEnSeasonId();
                    seasonName = sssEntity.getEnSeasonName();
                    seasonCoverUrl = sssEntity.getEnSeasonCoverUrl();
                    dramaId = sssEntity.getEnId();
                    vid = sssEntity.getEnVid();
                    title = sssEntity.getEnTitle();
                } else {
                    seasonId = sssEntity.getSeasonId();
                    seasonName = sssEntity.getSeasonName();
                    seasonCoverUrl = sssEntity.getSeasonCoverUrl();
                    dramaId = sssEntity.getId();
                    vid = sssEntity.getVid();
                    title = sssEntity.getTitle();
                }
                // The IP label is "VIP" when the taglib string contains "3", otherwise "限免" when
                // it contains "4", otherwise empty; IP_update is "Y" only when statusUpdate is 1.
                EventLogReporter.getInstance().sendClickFields10(
                        pageSource, fromPage
                        , "button"
                        , "episode"
                        , "IP_id", ipDetail.getIpId()
                        , "IP_name", ipDetail.getName()
                        , "IP_label", !TextUtil.isEmpty(ipDetail.getTaglib()) ? ipDetail.getTaglib().contains("3") ? "VIP" : ipDetail.getTaglib().contains("4") ? "限免" : "" : ""
                        , "IP_update", ipDetail.getStatusUpdate() == 1 ? "Y" : "N"
                        , "theme_id", sssEntity.getCuntomId()
                        , "theme_name", sssEntity.getTopName()
                        , "drama_id", dramaId
                        , "drama_name", title
                        , "drama_position", position);

                openPlayer(seasonId, seasonCoverUrl, seasonName,
                        dramaId, vid
                        , ipDetail.getIpId(), sssEntity
                                .getCuntomId(), sssEntity.getTopName());
            }
        });
        // Drives all scroll-linked layout from the accumulated scrollOffset; the header-mode block
        // must run before the final event post.
        listChildSss.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dx;
                if (hasHeadView) {
                    Log.i("devlog", "scrollX:" + scrollOffset);
                    // 按钮和弹窗随列表左移，移到左侧后固定
                    if (resolutionUtil.px2dp2pxWidth(1709.36f) - scrollOffset > 0) {
                        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f) - scrollOffset;
                        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f) - scrollOffset;
                        topIvLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(1869.36f) - scrollOffset;
                    } else {
                        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                        dialogLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                        topIvLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(130f);
                    }
                    topIv.setLayoutParams(topIvLayoutParams);
                    rlDialog.setLayoutParams(dialogLayoutParams);
                    rlBtn.setLayoutParams(btnLayoutParams);
                    // 标题随滚动收窄并渐隐
                    if (resolutionUtil.px2dp2pxWidth(1327.36f) - scrollOffset > 0) {
                        sssTypeLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollOffset * 2;
                        belowNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollOffset * 2;
                        if (sssTypeLayoutParams.width > resolutionUtil.px2dp2pxWidth(600f)
                                && sssTypeLayoutParams.width < resolutionUtil.px2dp2pxWidth(1211.76f)) {
                            tvSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);
                            tvSubjectSssType.setAlpha((float) (sssTypeLayoutParams.width - resolutionUtil.px2dp2pxWidth(600f))
                                    / (resolutionUtil.px2dp2pxWidth(1211.76f) - resolutionUtil.px2dp2pxWidth(600f)));
                            tvBelowName.setAlpha((float) sssTypeLayoutParams.width / resolutionUtil.px2dp2pxWidth(1211.76f));
                        } else if (sssTypeLayoutParams.width < resolutionUtil.px2dp2pxWidth(600f)) {
                            tvSubjectSssType.setVisibility(View.INVISIBLE);
                            tvBelowName.setVisibility(View.INVISIBLE);
                        } else if (sssTypeLayoutParams.width > resolutionUtil.px2dp2pxWidth(1111.76f)) {
                            tvSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);
                            tvSubjectSssType.setAlpha(1.0f);
                            tvBelowName.setAlpha(1.0f);
                        }
                    }
                    // Past the converted 600 it posts code 1 plus code 10 with a progress ratio;
                    // for example, an offset of 900 against a converted 1200 gives 0.75. Otherwise
                    // it posts code 0.
                    if (scrollOffset > resolutionUtil.px2dp2pxWidth(600f)) {
                        EventBus.getDefault().post(new EventNoteMessage(1));
                        EventBus.getDefault().post(new EventNoteMessage(10,
                                (float) scrollOffset / resolutionUtil.px2dp2pxWidth(1200f)));
                    } else {
                        EventBus.getDefault().post(new EventNoteMessage(0));
                    }
                    // The params were mutated in place above, and setLayoutParams is what makes
                    // the new widths take effect.
                    tvSubjectSssType.setLayoutParams(sssTypeLayoutParams);
                    tvBelowName.setLayoutParams(belowNameLayoutParams);
                }
                if (hasHeadView) {
                    // In header mode, code 103 is posted beyond 3000 pixels of scroll and code 104
                    // before that; compact mode always posts 103.
                    if (scrollOffset > 3000) {
                        EventBus.getDefault().post(new EventNoteMessage(103));
                    } else {
                        EventBus.getDefault().post(new EventNoteMessage(104));
                    }
                } else {
                    EventBus.getDefault().post(new EventNoteMessage(103));
                }
            }
        });
    }

    private int[] location = new int[2];

    /**
     * Sets up the list, button and dialog for this page's topic and creates both adapters; it
     * returns early, leaving sssAdapter null, when the detail has no topic list.
     */
    private void initView() {
        // Read once here; bindHeadData later decides from it whether to run the guide scroll.
        showGuide = ScrollToPrefs.isScrollTo(ZalneNiaApplication.getAppContext());
        sssTypeLayoutParams = (RelativeLayout.LayoutParams) tvSubjectSssType.getLayoutParams();
        sssTypeLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        sssTypeLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        sssTypeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-46f);

        belowNameLayoutParams = (RelativeLayout.LayoutParams) tvBelowName.getLayoutParams();
        belowNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        belowNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        belowNameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);

        tvBelowName.setTextSize(resolutionUtil.px2sp2px(40.32f));

        if (!TextUtils.isEmpty(ipDetail.getBColor())) {
            rootView.setBackgroundColor(Color.parseColor(ipDetail.getBColor()));
        }
        // setCompoundDrawables draws nothing without bounds, so each drawable gets its intrinsic
        // minimum size first.
        reflashDrawable = getResources().getDrawable(R.drawable.iplist_reflash);
        reflashDrawable.setBounds(0, 0, reflashDrawable.getMinimumWidth(), reflashDrawable.getMinimumHeight());
        topDrawable = getResources().getDrawable(R.drawable.iplist_top);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        listChildSss.addItemDecoration(new SubjectEpisodeItemDecoration(0, resolutionUtil.px2dp2pxWidth(23.2f)));
        // Two rows that grow sideways give the horizontal episode grid; the dialog list below is a
        // single vertical column.
        listChildSss.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        rlList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));

        List<TopicListBean> topicList;
        topicList = ipDetail.getTopicList();
        if (topicList == null) {
            return;
        }
        // Taken before any padding, so the button text shows the real episode count and not the
        // padded one.
        int dramaCount = topicList.get(position).getDramaDTOS().size();
        if (hasHeadView) {
            // 头部模式下补足8个占位条目
            if (topicList.get(position).getDramaDTOS().size() < 8) {
                int size = topicList.get(position).getDramaDTOS().size();
                for (int i = 0; i < 8 - size; i++) {
                    topicList.get(position).getDramaDTOS().add(new SssIpDetailsEntity.TopicListBean.DramaDTOSBeanXX());
                }
            }
        }


        // The adapter receives the padded list after BlackListFilter2 has filtered it, and its
        // enabled flag is the opposite of the current VIP state.
        sssAdapter = new SubjectSssAdapterForTop(R.layout.item_new_subject_detail, BlackListFilter2.getInstance().filterTopicDramas(topicList.get(position).getDramaDTOS()),
                topicList.get(position).getCustomId(), !VipManager.getInstance().isVipActive(), ipDetail.getNewType() == 2, topicList.get(position).getName());

        TopicListBean topicListBean = topicList.get(position);
        // Both the detail and the topic must be marked as updating to get "<name> 更新至N集", plus the
        // update frequency in grey parentheses when present; otherwise the text is "N集全", with the
        // name in front unless nameDisable is 1.
        if (ipDetail.getStatusUpdate() == 1 && topicListBean.getUpdateStatus() == 1) {
            btnSelectType.setText(Html.fromHtml("<font color='#222222'>" + topicListBean.getName() + " 更新至" + dramaCount + "集" + "</font>"
                    + (!TextUtil.isEmpty(ipDetail.getUpdateFrequency()) ? ("<font color='#706A6A'>" + "（" + ipDetail.getUpdateFrequency() + "）" + "</font>") : "")));
        } else {
            btnSelectType.setText(Html.fromHtml(topicListBean.getNameDisable() == 1 ? dramaCount + "集全" : topicListBean.getName() + " " + dramaCount + "集全"));
        }
        // The dialog adapter gets the button's plain text, with the HTML styling removed by
        // toString.
        iplistAdapter = new IplistNormaldAdpter(R.layout.iplistnormalitem, seasons, btnSelectType.getText().toString(), getContext());
        btnSelectType.setCompoundDrawables(null, null, reflashDrawable, null);
        btnSelectType.setCompoundDrawablePadding(15);
        btnSelectType.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // Slides a view down from one full own-height above its place over 300 ms.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300L);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnSelectType.getLayoutParams();
        if (!hasHeadView) {
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(48.8f);
        }
        // Consumes every touch that reaches the root, so touches on empty areas do not pass
        // through to views underneath this page.
        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }

        });

        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) listChildSss.getLayoutParams();
        listParams.topMargin = resolutionUtil.px2dp2pxHeight(31.84f);


        // Compact-mode button position; in header mode bindHeadView later replaces the left margin
        // with the scrolling start value.
        btnLayoutParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        btnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(40f);
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);

        tvSubjectSssType.setTextSize(resolutionUtil.px2sp2px(46.08f));
    }

    /**
     * Asks DownloadRepository whether the episode with this id has finished downloading.
     */
    public boolean isEpisodeDownloaded(int episodeId) {
        return DownloadRepository.getInstance().isEpisodeCompleted(episodeId);
    }

    private boolean lastThemeFlag;

    @Override
    public void onResume() {
        super.onResume();
        // lastThemeFlag starts false and is set to the opposite of the VIP state. For example, the
        // first resume while not VIP makes it true and enables the adapter; later resumes change
        // nothing until the VIP state flips.
        if (lastThemeFlag == VipManager.getInstance().isVipActive()) {
            lastThemeFlag = !VipManager.getInstance().isVipActive();
            if (sssAdapter != null) {
                sssAdapter.setEnabled(lastThemeFlag);
            }
        }
    }

    /**
     * Scrolls toward adapter position 200, a fixed index rather than the item count.
     */
    public void smoothScrollToEnd() {
        if (listChildSss != null) {
            listChildSss.smoothScrollToPosition(200);
        }
    }

    /**
     * In header mode it scrolls by the target minus scrollOffset, so the list lands at the same
     * absolute offset as the guide scroll wherever it was; posting defers this until the list can
     * process the scroll.
     */
    public void setCurrentTop() {
        saveLocalLog("---Sss--Theme---setCurrentTop----mHasHeadview: " + hasHeadView);
        if (listChildSss != null) {
            if (hasHeadView) {
                listChildSss.post(new Runnable() {
                    @Override
                    public void run() {
                        listChildSss.scrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60 - scrollOffset, 0);
                    }
                });
            } else {
                listChildSss.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * scrollToPosition jumps without reporting the distance through onScrolled, so scrollOffset is
     * zeroed by hand to stay in step with the list.
     */
    public void smartScrollToTop() {
        saveLocalLog("--ItemSubjectTop--smartScrollTop()----");
        if (listChildSss != null) {
            scrollOffset = 0;
            listChildSss.scrollToPosition(0);
        }
    }

    /**
     * Appends the message to the FeedBackUtil store for this app.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listChildSss != null) {
            listChildSss.clearOnScrollListeners();
        }
    }
}
