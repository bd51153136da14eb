/*
 * Shows one season's episodes as a horizontally scrolling two-row grid and, in IP mode, puts an IP
 * introduction header in front of them. newInstance stores the IP data in fields. onCreateView
 * then binds the views, calls initView to size them and build the adapter, attaches the header,
 * and wires the listeners. As the list scrolls, a running horizontal offset drives the title's
 * width and fade and the position of the season button and its dropdown, and it posts EventBus
 * messages. Tapping an episode either opens the player through ARouter or posts an event.
 * resolutionUtil must be set before initView, and the adapter must exist before bindListeners.
 */
package com.zalnenia.client.phone.activity.subject.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.subject.SubjectNormalDetailActivity;
import com.zalnenia.client.phone.adapter.SubjectNormalAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventNoteMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.ScrollToPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.SubjectEpisodeItemDecoration;
import com.zalnenia.client.phone.widget.SubjectExpandView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.client.phone.widget.popup.SubjectHandPopupWindow;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.SeasonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des: 播控页面子列表fragment
 */

public class SubjectIpFragment extends Fragment {
    /**
     * ButterKnife.bind fills these fields in onCreateView, so they are null before that point.
     * This is why the public entry points check views such as listChildSss for null before using
     * them.
     */
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.tv_subject_type)
    TextView tvSubjectType;
    @BindView(R.id.btn_select_type)
    Button btnSelectType;
    @BindView(R.id.episodeUpdateDesc)
    TextView episodeUpdateDesc;
    @BindView(R.id.iv_new_season)
    TextView ivNewSeason;
    @BindView(R.id.iv_new_one_season)
    TextView ivNewOneSeason;
    @BindView(R.id.tv_below_name)
    TextView tvBelowName;
    @BindView(R.id.tv_subject_sss_type)
    TextView tvSubjectSssType;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.list_child_sss)
    RecyclerView listChildSss;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    @BindView(R.id.label_image)
    LabelTypeImageView labelImage;
    @BindView(R.id.view_hand)
    View viewHand;
    @BindView(R.id.ll_subject_sss_type)
    LinearLayout llSubjectSssType;
    @BindView(R.id.expand_view)
    SubjectExpandView mSubjectExpandView;
    /**
     * Set only through newInstance; onCreateView skips all view setup when it is null.
     */
    private IpDetailEntity ipDetail;
    private Context context;
    /**
     * Index into seasons of the season this fragment lists; every season lookup in this class uses
     * it.
     */
    private int seasonIndex;
    /**
     * Read from ScrollToPrefs in initView. It chooses between the delayed smooth-scroll hint and
     * the immediate jump in bindIpDetail.
     */
    private boolean isFirst;
    /**
     * 消息处理
     */
    private static final int MSG_SCROLL_BY_SHOW_DATA = 1;
    /**
     * Message codes for handler: code 1 runs scrollToShowData and code 2 runs hideFirstHint.
     */
    private static final int MSG_HIDE_FIRST_HINT = 2;

    // 下拉过程中，需要不断缩放
    private android.widget.RelativeLayout.LayoutParams rlBtnParams;
    private android.widget.RelativeLayout.LayoutParams expandViewParams;
    private android.widget.RelativeLayout.LayoutParams sssTypeParams;
    /**
     * These hold the views' own LayoutParams objects, taken in initView or bindHeadView.
     * onScrolled changes their margins or widths and then applies them again with setLayoutParams.
     */
    private android.widget.RelativeLayout.LayoutParams belowNameParams;

    /**
     * Taken from ipDetail.getSeasonDTOS() in newInstance. In IP mode initView may append
     * placeholder episodes to the current season's list.
     */
    private List<SeasonEntity> seasons;

    private boolean isIpMode;
    private String pageId;
    /**
     * Running sum of every dx reported to onScrolled, so it tracks the list's horizontal position
     * since the view was created. All the scroll-driven layout math and scrollToStart rely on it.
     */
    private int scrollOffset = 0;
    /**
     * Reused buffer for getLocationOnScreen of the season button, so onScrolled does not allocate
     * on every frame.
     */
    private int[] btnLocation = new int[2];
    /**
     * Header views found by bindHeadView. They are filled only in IP mode, because the head view
     * is inflated only then.
     */
    LinearLayout llTitle;
    TextView tvSubjectName;
    TextView tvSubjectIntro;
    TextView tvSubjectSentence;
    TextView tvSubjectArticle;
    ImageLoadView ivBtn1;
    ImageLoadView ivBtn2;
    ImageLoadView ivBtn3;
    LinearLayout llSubjectIntro;
    RelativeLayout rlSubjectIntroduce;
    ImageLoadView ivMainImage;
    View subjectLine;
    View line1;
    View line2;
    ScrollView scrollTextView;
    private Drawable refreshDrawable;
    private Drawable topDrawable;
    private SubjectNormalAdapter adapter;
    private ResolutionUtil resolutionUtil;
    /**
     * Cached by the pre-draw listener in bindIpDetail the first time the button has a nonzero
     * width. It stays 0 until then, which makes canScrollSpace in onScrolled larger.
     */
    private int btnSelectTypeWidth;
    private boolean isSwitchIp;
    private int filterLang;
    /**
     * Tracks the negation of the VIP state last pushed to the adapter, so onResume calls
     * setEnabled only when that state has changed.
     */
    private boolean lastSettingState;
    /**
     * Set in bindIpDetail to 50 on screens wider than 2000 and to 200 otherwise. onScrolled
     * compares it with the space left to the right of the season button.
     */
    private int windowsThreshold;
    private String pageName;
    private String fromPage;
    View lineHead;
    View lineFoot;
    private String sourceTag;

    /**
     * In IP mode shows the IP name and a fixed caption and hides the label image. Otherwise both
     * texts are blanked. Each branch posts a different EventNoteMessage code, 0 or 1, which
     * onScrolled later keeps posting in IP mode as the offset crosses the scaled 600 mark.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateTitleView() {
        llSubjectSssType.setVisibility(View.VISIBLE);
        tvSubjectSssType.setVisibility(View.GONE);
        if (isIpMode) {
            tvSubjectType.setText(ipDetail.getName());
            tvBelowName.setText("动画简介");
            labelImage.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventNoteMessage(0));
        } else {
            tvSubjectType.setText("");
            tvBelowName.setText("");
            EventBus.getDefault().post(new EventNoteMessage(1));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // Toggles the season dropdown: an open one is collapsed, and a closed one is opened only
        // when there is more than one season, so with a single season the button does nothing.
        btnSelectType.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (mSubjectExpandView.isExpand()) {
                    collapseSelector();
                } else {
                    if (seasons.size() > 1) {//多季
                        openEpisodeSelector();
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new SubjectNormalAdapter.OnEpisodeClickListener() {
            @Override
            public void onItemClick(EpisodeEntity item, int position) {
                // MessageEvent(2) is posted on every episode tap, before any page-specific
                // handling.
                saveLocalLog("---onVideoClick--关闭当前普通Ip列表页-----mPageId: " + TextUtil.renderString(pageId));
                EventBus.getDefault().post(new MessageEvent(2));
                // When pageId is "U6" the host activity is finished. Execution then continues into
                // the play or event logic below.
                if ("U6".equals(pageId)) {
                    saveLocalLog("---关闭当前普通Ip列表页-----");
                    if (getActivity() != null) {
                        saveLocalLog("---关闭当前普通Ip列表页-----getActivity() != null");
                        getActivity().finish();
                    } else {
                        saveLocalLog("---关闭当前普通Ip列表页-----getActivity() = null");
                        saveLocalLog("---关闭当前普通Ip列表页-----");
                    }

                }

                int seasonId;
                String seasonName;
                String seansonCoverUrl;
                int dramaId;
                String dramaName;
                // Lang 2 takes the En-prefixed season and drama fields; any other lang value takes
                // the default ones. These values feed both the click report and gotoPlayer.
                if (item.getLang() == 2) {
                    seasonId = item.getEnSeasonId();
                    seasonName = item.getEnSeasonName();
                    seansonCoverUrl = item.getEnSeasonCoverUrl();
                    dramaId = item.getEnId();
                    dramaName = item.getEnTitle();
                } else {
                    seasonId = item.getSeasonId();
                    seasonName = item.getSeasonName();
                    seansonCoverUrl = item.getSeasonCoverUrl();
                    dramaId = item.getId();
                    dramaName = item.getTitle();
                }

                // The check uses this fragment's season, not the tapped item. A videoType of 4
                // posts EventNoteMessage(108) carrying the season id instead of opening the
                // player, so no click report is sent in that case.
                if (seasons.get(seasonIndex).getVideoType() == 4) {
                    EventNoteMessage event = new EventNoteMessage(108);
                    event.setMsg(seasons.get(seasonIndex).getId());
                    EventBus.getDefault().post(event);
                } else {

                    saveLocalLog("---gotoPlay()----");
                    // The IP label is chosen in order: an empty taglib gives "", a taglib
                    // containing "3" gives "会员", one containing "4" gives "限免", and anything else
                    // gives "". A taglib with both digits therefore reports the first.
                    EventLogReporter.getInstance().sendClickFields11(pageName,
                            fromPage,
                            "button",
                            "episode",
                            "IP_id",
                            ipDetail.getIpId(),
                            "IP_name",
                            ipDetail.getName(),
                            "IP_label",
                            TextUtil.isEmpty(ipDetail.getTaglib()) ? "" : ipDetail.getTaglib().contains("3") ? "会员" : ipDetail.getTaglib().contains("4") ? "限免" : "",
                            "IP_update",
                            ipDetail.getStatusUpdate() == 1 ? "Y" : "N",
                            "season_id",
                            seasonId,
                            "season_name",
                            seasonName,
                            "season_lang",
                            item.getLang(),
                            "drama_id",
                            dramaId,
                            "drama_name",
                            dramaName,
                            "drama_position",
                            position);
                    gotoPlayer(seasonId, seansonCoverUrl, seasonName, dramaId, ipDetail.getIpId());
                }
            }
        });
        // Drives the IP-mode collapsing header. All positions come from scrollOffset, not from the
        // RecyclerView's own state, so the header stays correct only if every scroll passes
        // through this listener.
        listChildSss.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // dx is positive when scrolling toward later items. A scroll back subtracts, so
                // scrollOffset returns toward 0.
                scrollOffset += dx;
                if (isIpMode) {
                    // While the offset is below the scaled 1709.36 mark, the button row and
                    // dropdown slide left one pixel per pixel scrolled. After that both are pinned
                    // at the scaled 60. For example, with scaled values 1800 and 1769.36 and an
                    // offset of 500, the margins become 1300 and 1269.36.
                    if (resolutionUtil.px2dp2pxWidth(1709.36f) - scrollOffset > 0) {
                        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f) - scrollOffset;
                        expandViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f) - scrollOffset;
                    } else {
                        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                        expandViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(60f);
                    }

                    mSubjectExpandView.setLayoutParams(expandViewParams);
                    rlBtn.setLayoutParams(rlBtnParams);

                    // Width updates happen only while the offset is below the scaled 1327.36. Past
                    // that point the title keeps the last width it was given.
                    if (resolutionUtil.px2dp2pxWidth(1327.36f) - scrollOffset > 0) {
                        // The width shrinks twice as fast as the offset grows. For example, a
                        // scaled start of 1211.76 and an offset of 300 give 611.76.
                        sssTypeParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollOffset * 2;
                        belowNameParams.width = resolutionUtil.px2dp2pxWidth(1211.76f) - scrollOffset * 2;
                        // The three cases: between the scaled 600 and 1211.76 (exclusive) the
                        // title is shown and fades; below 600 it is hidden; at or above 1211.76 it
                        // is fully opaque. A width exactly equal to the scaled 600 matches none of
                        // them and leaves visibility unchanged.
                        if (sssTypeParams.width > resolutionUtil.px2dp2pxWidth(600)
                                && sssTypeParams.width < resolutionUtil.px2dp2pxWidth(1211.76f)) {
                            llSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);
                            // The type title's alpha runs linearly from 1 at full width to 0 at
                            // the scaled 600. For example, with unscaled numbers a width of 905.88
                            // gives (905.88 − 600) / 611.76 = 0.5. The caption below uses width /
                            // full width instead, so it fades more slowly.
                            tvSubjectType.setAlpha((float) (sssTypeParams.width - resolutionUtil.px2dp2pxWidth(600)) / (resolutionUtil.px2dp2pxWidth(1211.76f) - resolutionUtil.px2dp2pxWidth(600)));
                            tvBelowName.setAlpha((float) sssTypeParams.width / resolutionUtil.px2dp2pxWidth(1211.76f));
                        } else if (sssTypeParams.width < resolutionUtil.px2dp2pxWidth(600)) {
                            llSubjectSssType.setVisibility(View.INVISIBLE);
                            tvBelowName.setVisibility(View.INVISIBLE);
                        } else if (sssTypeParams.width > resolutionUtil.px2dp2pxWidth(1111.76f)) {
                            llSubjectSssType.setVisibility(View.VISIBLE);
                            tvBelowName.setVisibility(View.VISIBLE);
                            tvSubjectType.setAlpha(1.0f);
                            tvBelowName.setAlpha(1.0f);
                        }

                    }

                    // Past the scaled 600, two messages are posted on every scroll event: code 1,
                    // and code 10 with the ratio offset / scaled 1200. For example, with scaled
                    // 1200 and an offset of 900 the ratio is 0.75, and it keeps growing past 1
                    // with no clamp.
                    if (scrollOffset > resolutionUtil.px2dp2pxWidth(600)) {
                        EventBus.getDefault().post(new EventNoteMessage(1));
                        EventBus.getDefault().post(new EventNoteMessage(10, (float) scrollOffset / resolutionUtil.px2dp2pxWidth(1200)));
                    } else {
                        EventBus.getDefault().post(new EventNoteMessage(0));
                    }
                    llSubjectSssType.setLayoutParams(sssTypeParams);
                    tvBelowName.setLayoutParams(belowNameParams);
                }

                // In IP mode the offset threshold 3000 is raw pixels and chooses between codes 101
                // and 102. In list mode 101 is posted on every scroll.
                if (isIpMode) {
                    if (scrollOffset > 3000) {
                        EventBus.getDefault().post(new EventNoteMessage(101));
                    } else {
                        EventBus.getDefault().post(new EventNoteMessage(102));
                    }
                } else {
                    EventBus.getDefault().post(new EventNoteMessage(101));
                }


                if (isIpMode) {
                    // 自由滚动时候隐藏windows
                    btnSelectType.getLocationOnScreen(btnLocation);
                    // The space between the button's right edge and the screen edge. For example,
                    // on a 1920-wide screen with the button at x 1700 and 100 wide, this is 120,
                    // below the threshold of 200, so the arrow icon is removed and the dropdown is
                    // collapsed.
                    int canScrollSpace = resolutionUtil.getWidth() - btnLocation[0] - btnSelectTypeWidth;

                    if (canScrollSpace < windowsThreshold) {
                        saveLocalLog("-----btnSelectType----hide----111----");
                        btnSelectType.setCompoundDrawables(null, null, null, null);
                        collapseSelector();
                    } else {
                        // Once the button has room again, the new-season marker is restored: the
                        // multi-season marker when there are several seasons, otherwise the
                        // single-season one. The refresh arrow comes back only with several
                        // seasons.
                        if (seasons.get(seasonIndex).getNewType() == 1) {
                            if (seasons.size() > 1) {
                                ivNewSeason.setVisibility(View.VISIBLE);
                            } else {
                                ivNewOneSeason.setVisibility(View.VISIBLE);
                            }

                        }

                        if (seasons.size() > 1) {
                            btnSelectType.setCompoundDrawables(null, null, refreshDrawable, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the button's current text to the dropdown before expanding it, then swaps the arrow
     * to the top drawable. collapseSelector swaps it back.
     */
    private void openEpisodeSelector() {
        mSubjectExpandView.showSelectDialog(btnSelectType.getText().toString());
        mSubjectExpandView.expand();

        btnSelectType.setCompoundDrawables(null, null, topDrawable, null);

    }

    /**
     * Safe to call repeatedly and from touch or scroll paths. The null checks let it run before
     * view binding. The refresh arrow is restored only when there are several seasons, matching
     * how initView set it.
     */
    private void collapseSelector() {
        saveLocalLog("---clearWindows()-----");
        if (mSubjectExpandView != null) {
            mSubjectExpandView.collapse();
        }

        if (btnSelectType != null) {
            if (seasons != null && seasons.size() > 1) {
                btnSelectType.setCompoundDrawables(null, null, refreshDrawable, null);
            }
        }

    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCROLL_BY_SHOW_DATA:
                    // Removes any further queued copies of the same code, so repeated sends
                    // collapse into one run.
                    handler.removeMessages(MSG_SCROLL_BY_SHOW_DATA);
                    scrollToShowData();
                    break;
                case MSG_HIDE_FIRST_HINT:
                    handler.removeMessages(MSG_HIDE_FIRST_HINT);
                    hideFirstHint();
                    break;
                default:
            }
            super.handleMessage(msg);
        }
    };

    /**
     * First-visit path: smooth-scrolls the list past the header to the episodes, then clears the
     * ScrollToPrefs flag so later visits take the instant scroll in scrollToShowData. The 60
     * subtracted is unscaled pixels.
     */
    private void hideFirstHint() {
        saveLocalLog("---首次进入--hideFirstHintAction---");
        if (isIpMode) {
            if (null != listChildSss) {
                //滚动到选集位置
                listChildSss.smoothScrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60, 0);
                //重置,不在首次进入
                ScrollToPrefs.setScrollTo(ZalneNiaApplication.getAppContext(), false);
            }
        }
    }

    /**
     * Assigns arguments straight to fields instead of a Bundle, so these values do not survive the
     * fragment being recreated by the system. The seasons list is read from ipDetail here, so
     * ipDetail must not be null. The int parameter i is not stored.
     */
    public static SubjectIpFragment newInstance(Context context, int seasonIndex,
                                                IpDetailEntity ipDetail, boolean isIpMode,
                                                String pageId, String sourceTag,
                                                int i, boolean isSwitchIp, int filterLang,
                                                String pageName, String fromPage) {
        SubjectIpFragment fragment = new SubjectIpFragment();
        fragment.ipDetail = ipDetail;
        fragment.context = context;
        fragment.filterLang = filterLang;
        fragment.seasonIndex = seasonIndex;
        fragment.sourceTag = sourceTag;
        fragment.seasons = ipDetail.getSeasonDTOS();
        fragment.isIpMode = isIpMode;
        fragment.pageId = pageId;
        fragment.isSwitchIp = isSwitchIp;
        fragment.pageName = pageName;
        fragment.fromPage = fromPage;
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // Taken before any layout work, because bindIpDetail later reads isFirst to choose the
        // scroll path.
        isFirst = ScrollToPrefs.isScrollTo(ZalneNiaApplication.getAppContext());
        saveLocalLog("---SubjectItemFragment---111---isFirst: " + isFirst);

        // The scaled 40 margins set here hold in list mode. In IP mode bindHeadView later
        // overwrites the left margin with the scaled 1800.
        rlBtnParams = (RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(40);
        rlBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(40);
        sssTypeParams = (android.widget.RelativeLayout.LayoutParams) llSubjectSssType.getLayoutParams();
        sssTypeParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        sssTypeParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        sssTypeParams.topMargin = resolutionUtil.px2dp2pxHeight(-46f);
        tvSubjectType.setTextSize(resolutionUtil.px2sp2px(46.08f));
        belowNameParams = (android.widget.RelativeLayout.LayoutParams) tvBelowName.getLayoutParams();
        belowNameParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        belowNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        belowNameParams.topMargin = resolutionUtil.px2dp2pxHeight(20f);
        tvBelowName.setTextSize(resolutionUtil.px2sp2px(40.32f));
        RelativeLayout.LayoutParams paramsNOS = (RelativeLayout.LayoutParams) ivNewOneSeason.getLayoutParams();
        paramsNOS.width = resolutionUtil.px2dp2pxHeightNew(16f);
        paramsNOS.height = resolutionUtil.px2dp2pxHeightNew(16f);
        paramsNOS.leftMargin = resolutionUtil.px2dp2pxWidthNew(5f);
        ivNewOneSeason.setTextSize(resolutionUtil.px2sp2pxNew(11f));

        RelativeLayout.LayoutParams paramsNS = (RelativeLayout.LayoutParams) ivNewSeason.getLayoutParams();
        paramsNS.width = resolutionUtil.px2dp2pxHeightNew(16f);
        paramsNS.height = resolutionUtil.px2dp2pxHeightNew(16f);
        paramsNS.rightMargin = resolutionUtil.px2dp2pxHeightNew(23f);
        ivNewSeason.setTextSize(resolutionUtil.px2sp2pxNew(11f));


        RelativeLayout.LayoutParams paramsUO = (RelativeLayout.LayoutParams) episodeUpdateDesc.getLayoutParams();
        paramsUO.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f);
        episodeUpdateDesc.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        // A background color string that Color.parseColor cannot read throws
        // IllegalArgumentException. An empty one leaves the layout's background.
        if (!TextUtils.isEmpty(ipDetail.getBColor())) {
            rootView.setBackgroundColor(Color.parseColor(ipDetail.getBColor()));
        }

        refreshDrawable = getResources().getDrawable(R.drawable.iplist_reflash);
        refreshDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidthNew(20f), resolutionUtil.px2dp2pxHeightNew(16f));
        topDrawable = getResources().getDrawable(R.drawable.iplist_top);
        topDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidthNew(20f), resolutionUtil.px2dp2pxHeightNew(16f));
        listChildSss.addItemDecoration(new SubjectEpisodeItemDecoration(0, resolutionUtil.px2dp2pxWidth(23.2f)));
        listChildSss.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        android.widget.RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnSelectType.getLayoutParams();
        btnSelectType.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // The button label is built from the episode count before any placeholders are appended
        // below, so padding does not inflate the shown count.
        SeasonEntity currentSeason = ipDetail.getSeasonDTOS().get(seasonIndex);
        // With several seasons, the "updated to N" label needs both the IP and this season flagged
        // as updating. With one season only the season flag counts. The season name appears only
        // when getNameDisable() returns 2. For example, a season named S2 with 12 episodes, shown
        // and updating, gives "S2 更新至12集".
        if (seasons.size() > 1) {
            // ip详情有多季多集
            if (ipDetail.getStatusUpdate() == 1 && currentSeason.getUpdateStatus() == 1) {
                btnSelectType.setText(Html.fromHtml("<font color='#222222'>" + (currentSeason.getNameDisable() == 2 ? currentSeason.getName() : "") + " 更新至" + currentSeason.getDramaDTOS().size() + "集</font>"));
                String updateFrequency = ipDetail.getUpdateFrequency();
                if (!TextUtil.isEmpty(updateFrequency)) {
                    episodeUpdateDesc.setVisibility(View.VISIBLE);
                    episodeUpdateDesc.setText("（" + updateFrequency + "）");

                }
            } else {
                btnSelectType.setText(Html.fromHtml((currentSeason.getNameDisable() == 2 ? currentSeason.getName() + " " : "") + currentSeason.getDramaDTOS().size() + "集全"));
                episodeUpdateDesc.setVisibility(View.GONE);
            }
            btnSelectType.setCompoundDrawables(null, null, refreshDrawable, null);
            // The dropdown receives the current index and the shared season list. Picking an item
            // here only collapses it; this listener does not switch seasons.
            mSubjectExpandView.setContentView(seasonIndex, this.seasons, btnSelectType.getText().toString());
            mSubjectExpandView.setItemClickListener(new onItemClickListener() {
                @Override
                public void onItemClick(int seasonIndex) {
                    collapseSelector();
                }
            });

        } else {
            // ip详情页只有一季
            if (ipDetail.getSeasonDTOS().get(seasonIndex).getUpdateStatus() == 1) {
                btnSelectType.setText(Html.fromHtml("<font color='#222222'>" + (currentSeason.getNameDisable() == 2 ? currentSeason.getName() : "") + " 更新至" + currentSeason.getDramaDTOS().size() + "集</font>"));
                String updateFrequency = ipDetail.getUpdateFrequency();
                if (!TextUtil.isEmpty(updateFrequency)) {
                    episodeUpdateDesc.setVisibility(View.VISIBLE);
                    episodeUpdateDesc.setText("（" + updateFrequency + "）");
                }
            } else {
                btnSelectType.setText(Html.fromHtml((currentSeason.getNameDisable() == 2 ? currentSeason.getName() + " " : "") + currentSeason.getDramaDTOS().size() + "集全"));
                episodeUpdateDesc.setVisibility(View.GONE);
            }
            // A single season shows no arrow, because the dropdown cannot be opened without
            // several seasons.
            btnSelectType.setCompoundDrawables(null, null, null, null);

            // For a new single season, the marker is shown and the update note is anchored to its
            // right.
            if (ipDetail.getSeasonDTOS().get(seasonIndex).getNewType() == 1) {
                btnSelectType.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(5f));
                ivNewOneSeason.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) episodeUpdateDesc.getLayoutParams();
                params1.addRule(RelativeLayout.RIGHT_OF, R.id.iv_new_one_season);
                episodeUpdateDesc.setLayoutParams(params1);
            } else {
                ivNewOneSeason.setVisibility(View.GONE);
            }
        }


        //item数量少于8个时补满
        if (isIpMode) {
            // Pads the season's own episode list up to 8 entries with empty EpisodeEntity objects,
            // so a season with 5 episodes gets 3 placeholders. The list is changed in place, so it
            // keeps the extra entries afterward.
            if (seasons.get(seasonIndex).getDramaDTOS().size() < 8) {
                int seasonItemSize = seasons.get(seasonIndex).getDramaDTOS().size();
                for (int i = 0; i < 8 - seasonItemSize; i++) {
                    seasons.get(seasonIndex).getDramaDTOS().add(new EpisodeEntity());
                }
            }
        }

        // The adapter shows the filtered list. The last-played flag is set on each entry that
        // survives the filter.
        List<EpisodeEntity> dramasList = BlackListFilter2.getInstance().filterEpisodes(seasons.get(seasonIndex).getDramaDTOS());
        //获取上次播放的id
        int lastPlayId = ((SubjectNormalDetailActivity) getActivity()).queryEpisodeBySeasonId(seasons.get(seasonIndex).getId());
        for (EpisodeEntity episodeEntity : dramasList) {
            // Lang 1 compares against getId() and any other lang against getEnId(). An entry is
            // marked last-played when its id equals the queried id.
            episodeEntity.setLastPlay(lastPlayId == (episodeEntity.getLang() == 1 ? episodeEntity.getId() : episodeEntity.getEnId()));
        }

        // The third argument is true when the VIP state is inactive. onResume later flips it
        // through setEnabled.
        adapter = new SubjectNormalAdapter(
                R.layout.item_new_subject_detail,
                dramasList,
                !VipManager.getInstance().isVipActive(),
                seasons.get(seasonIndex).getNewType() == 1
        );

        // Runs after the season-count branch, so for a new season this padding of 22 replaces the
        // 5 set above. The multi-season marker appears only on the first season's fragment.
        if (ipDetail.getSeasonDTOS().get(seasonIndex).getNewType() == 1) {

            btnSelectType.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(22f));

            if (null != seasons && seasons.size() > 1 && seasonIndex == 0) {
                ivNewSeason.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) episodeUpdateDesc.getLayoutParams();
                params1.addRule(RelativeLayout.RIGHT_OF, R.id.btn_select_type);
                episodeUpdateDesc.setLayoutParams(params1);
            } else {
                ivNewSeason.setVisibility(View.GONE);
            }

        } else {
            btnSelectType.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(5f));
            ivNewSeason.setVisibility(View.INVISIBLE);
        }

        android.widget.RelativeLayout.LayoutParams rlListParams = (RelativeLayout.LayoutParams) listChildSss.getLayoutParams();
        rlListParams.topMargin = resolutionUtil.px2dp2pxHeight(31.84f);
        expandViewParams = (android.widget.RelativeLayout.LayoutParams) mSubjectExpandView.getLayoutParams();
        expandViewParams.height = resolutionUtil.px2dp2pxHeight(557.28f);
        // In list mode the button and dropdown sit at a fixed scaled 58.8 margin. The scroll
        // listener never moves them there, because its margin logic is IP-only.
        if (!isIpMode) {
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(58.8f);
            expandViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(58.8f);
        }
    }

    /**
     * Opens the player route with these extras plus this fragment's filterLang, isSwitchIp and
     * fromPage.
     */
    private void gotoPlayer(int seasonId, String coverUrl, String seasonName, int dramaId, int ipId) {
        ARouter.getInstance().build("/activity/playerV2").withInt("ipId", ipId).withInt("seasonId", seasonId).withInt("dramaId", dramaId).withInt("filterLang", filterLang).withString("seasonName", seasonName).withString("coverUrl", coverUrl).withBoolean("isSwitchIp", isSwitchIp).withString("fromPage", fromPage).navigation();
    }

    /**
     * Must run before bindIpDetail, which uses the views found here. Its last step resets the
     * button row and dropdown to the far-right starting margins, which onScrolled then slides
     * left.
     */
    private void bindHeadView(View view) {
        scrollTextView = (ScrollView) view.findViewById(R.id.scroll_textview);
        tvSubjectName = (TextView) view.findViewById(R.id.tv_subject_name);
        llTitle = (LinearLayout) view.findViewById(R.id.ll_title);
        tvSubjectIntro = (TextView) view.findViewById(R.id.tv_subject_intro);
        ivBtn1 = (ImageLoadView) view.findViewById(R.id.ll_btn1);
        line1 = view.findViewById(R.id.line1_sss);
        ivBtn2 = (ImageLoadView) view.findViewById(R.id.ll_btn2);
        line2 = view.findViewById(R.id.line2_sss);
        ivBtn3 = (ImageLoadView) view.findViewById(R.id.ll_btn3);
        llSubjectIntro = (LinearLayout) view.findViewById(R.id.ll_subject_intro);
        subjectLine = view.findViewById(R.id.subject_line);
        tvSubjectSentence = (TextView) view.findViewById(R.id.tv_subject_sentence);
        tvSubjectArticle = (TextView) view.findViewById(R.id.tv_subject_article);
        rlSubjectIntroduce = (RelativeLayout) view.findViewById(R.id.rl_subject_introduce);
        ivMainImage = (ImageLoadView) view.findViewById(R.id.ip_main_image);
        lineHead = view.findViewById(R.id.linehead);
        lineFoot = view.findViewById(R.id.linefoot);

        RelativeLayout.LayoutParams rlIntroduceParams = (RelativeLayout.LayoutParams) scrollTextView.getLayoutParams();
        rlIntroduceParams.topMargin = resolutionUtil.px2dp2pxHeight(21.6f);
        rlIntroduceParams.leftMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        rlIntroduceParams.rightMargin = resolutionUtil.px2dp2pxWidth(113.76f);
        rlIntroduceParams.bottomMargin = resolutionUtil.px2dp2pxHeight(40f);
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
        titleLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        RelativeLayout.LayoutParams subNameLayoutParams = (RelativeLayout.LayoutParams) tvSubjectIntro.getLayoutParams();
        subNameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        subNameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(12.96f);
        subNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        RelativeLayout.LayoutParams IntroduceLayoutParams = (RelativeLayout.LayoutParams) rlSubjectIntroduce.getLayoutParams();
        IntroduceLayoutParams.width = resolutionUtil.px2dp2pxWidth(1211.76f);
        IntroduceLayoutParams.height = resolutionUtil.px2dp2pxHeight(650f);
        IntroduceLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.6f);
        rlSubjectIntroduce.setBackgroundResource(R.drawable.project_background_introduce);
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) llSubjectIntro.getLayoutParams();
        btnParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        btnParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) ivBtn1.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) ivBtn2.getLayoutParams();
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) ivBtn3.getLayoutParams();
        int commonBtnWitdth = resolutionUtil.px2dp2pxWidth(288);
        // All three badge slots share one scaled width of 288, the same width bindIpDetail passes
        // when loading their images.
        lp1.width = lp2.width = lp3.width = commonBtnWitdth;

        RelativeLayout.LayoutParams subjectLineLayoutParams = (RelativeLayout.LayoutParams) subjectLine.getLayoutParams();
        subjectLineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);
        RelativeLayout.LayoutParams subjectSentenceLayoutParams = (RelativeLayout.LayoutParams) tvSubjectSentence.getLayoutParams();
        subjectSentenceLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        tvSubjectSentence.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvSubjectArticle.setLineSpacing(resolutionUtil.px2dp2pxHeight(14.16f), 1);
        tvSubjectArticle.setTextSize(resolutionUtil.px2sp2px(37.44f));
        RelativeLayout.LayoutParams subjectMainImageLayoutParams = (RelativeLayout.LayoutParams) ivMainImage.getLayoutParams();
        subjectMainImageLayoutParams.width = resolutionUtil.px2dp2pxWidth(387.76f);
        subjectMainImageLayoutParams.height = resolutionUtil.px2dp2pxHeight(650f);
        subjectMainImageLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.08f);
        subjectMainImageLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.08f);
        rlBtnParams = (android.widget.RelativeLayout.LayoutParams) rlBtn.getLayoutParams();
        expandViewParams = (android.widget.RelativeLayout.LayoutParams) mSubjectExpandView.getLayoutParams();
        rlBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(1800f);
        expandViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(1769.36f);
        btnSelectType.setVisibility(View.VISIBLE);
    }

    //判断touch事件坐标是否在指定view的范围内
    private boolean isTouchInside(View view, MotionEvent ev) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        //获取view在屏幕上的位置
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        return ev.getX() >= left
                && ev.getX() <= left + view.getWidth()
                && ev.getY() >= top
                && ev.getY() <= top + view.getHeight();
    }

    /**
     * Return-visit path: jumps instantly by the same distance that hideFirstHint scrolls smoothly.
     * It does nothing on a first visit or outside IP mode.
     */
    private void scrollToShowData() {
        saveLocalLog("-----scrollByShowData---");
        if (!isFirst && isIpMode) {
            if (null != listChildSss) {
                //滚动到选集位置
                listChildSss.scrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60, 0);
            }
        }
    }

    /**
     * IP-mode only. It fills the header, schedules the initial scroll, may show the hand guide
     * once, and sets the values the scroll listener needs.
     */
    private void bindIpDetail(IpDetailEntity ipDetailEntity) {
        if (ipDetailEntity == null) {
            return;
        }
        // The header and footer divider lines show when any one of the five badge fields is null.
        // They are hidden only when all five are present.
        if (ipDetailEntity.getAgeImg() == null || ipDetailEntity.getInitbgColor1() == null || ipDetailEntity.getInitImg1() == null || ipDetailEntity.getInitbgColor2() == null || ipDetailEntity.getInitImg2() == null) {
            lineHead.setVisibility(View.VISIBLE);
            lineFoot.setVisibility(View.VISIBLE);
        } else {
            lineHead.setVisibility(View.GONE);
            lineFoot.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(ipDetailEntity.getAgeImg())) {
            ivBtn1.setCommonImg(context, ipDetailEntity.getAgeImg(), resolutionUtil.px2dp2pxWidth(288), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            ivBtn1.setVisibility(View.GONE);
        }
        // A badge needs both a color and an image, and otherwise it and its divider are hidden. A
        // color without a leading '#' gets one added before parsing. For example, "FF8800" is
        // parsed as "#FF8800".
        if (!TextUtil.isEmpty(ipDetailEntity.getInitbgColor1()) && !TextUtil.isEmpty(ipDetailEntity.getInitImg1())) {
            if (ipDetailEntity.getInitbgColor1().startsWith("#"))
                ivBtn2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ipDetailEntity.getInitbgColor1()), true, 10));
            else
                ivBtn2.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ipDetailEntity.getInitbgColor1()), true, 10));
            ivBtn2.setCommonImg(context, ipDetailEntity.getInitImg1(), resolutionUtil.px2dp2pxWidth(288), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            ivBtn2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(ipDetailEntity.getInitbgColor2()) && !TextUtil.isEmpty(ipDetailEntity.getInitImg2())) {
            if (ipDetailEntity.getInitbgColor2().startsWith("#"))
                ivBtn3.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor(ipDetailEntity.getInitbgColor2()), true, 10));
            else
                ivBtn3.setBackground(SysUtil.getRoundRectDrawable(100, Color.parseColor("#" + ipDetailEntity.getInitbgColor2()), true, 10));
            ivBtn3.setCommonImg(context, ipDetailEntity.getInitImg2(), resolutionUtil.px2dp2pxWidth(288), resolutionUtil.px2dp2pxHeight(86.4f));
        } else {
            ivBtn3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        tvSubjectName.setText(ipDetailEntity.getName());
        tvSubjectIntro.setText("动画简介");
        tvSubjectSentence.setText(ipDetailEntity.getNotes());
        tvSubjectArticle.setText(ipDetailEntity.getDescp());
        ivMainImage.setFitCenterImg(context, ipDetailEntity.getMainImg(), resolutionUtil.px2dp2pxWidth(443.52f), resolutionUtil.px2dp2pxHeight(673.92f));

        saveLocalLog("---SubjectItemFragment---isFirst: " + isFirst);

        // First visit: wait 1500 ms, then smooth-scroll and clear the flag. Later visits: queue an
        // immediate jump.
        if (isFirst) {
            saveLocalLog("---SubjectItemFragment---isFirst==true===ScrollBy===");
            handler.sendEmptyMessageDelayed(MSG_HIDE_FIRST_HINT, 1500);
        } else {
            saveLocalLog("---SubjectItemFragment---isFirst==false===ScrollBy==111===");
            handler.sendEmptyMessage(MSG_SCROLL_BY_SHOW_DATA);
        }

        // The hand guide is offered only on the first season's fragment when there are several
        // seasons. The pref is cleared before the popup is scheduled, so it is shown at most once
        // even if the delayed check then skips it.
        if (seasons.size() > 1 && seasonIndex == 0) {

            if (GuidePrefs.getInstance(context).isShowSubjectHand()) {
                GuidePrefs.getInstance(context).setShowSubjectHand(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checks that the fragment and activity are still usable after the 2 s
                        // delay. isDestroyed exists only from API 17, so older versions skip that
                        // check.
                        if (!isDetached() &&
                                null != getActivity() &&
                                (android.os.Build.VERSION.SDK_INT < 17 || !getActivity().isDestroyed())
                        ) {
                            SubjectHandPopupWindow subjectHandPopupWindow = new SubjectHandPopupWindow(context);
                            subjectHandPopupWindow.show(viewHand);
                        }
                    }
                }, 2000);
            }

        }

        // Caches the button width on the first frame it is nonzero. Returning true lets every draw
        // proceed.
        btnSelectType.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (btnSelectTypeWidth == 0) {
                    btnSelectTypeWidth = btnSelectType.getWidth();
                }

                return true;
            }
        });
        if (resolutionUtil.getWidth() > 2000) {
            windowsThreshold = 50;
        } else {
            windowsThreshold = 200;
        }
        saveLocalLog("---windowsWidth: " + windowsThreshold);
    }

    /**
     * In IP mode this scrolls by the difference between the episode-start position and the current
     * offset, so the list lands at the episodes whatever its current position. For example, a
     * target of 1267 and an offset of 900 scroll by 367, and a negative result scrolls back. In
     * list mode it goes to position 0.
     */
    public void scrollToStart() {
        if (listChildSss == null) {
            return;
        }
        if (isIpMode) {
            listChildSss.post(new Runnable() {
                @Override
                public void run() {
                    listChildSss.smoothScrollBy(resolutionUtil.px2dp2pxWidth(1327.36f) - 60 - scrollOffset, 0);
                }
            });
        } else {
            listChildSss.smoothScrollToPosition(0);
        }
    }

    /**
     * Called with the season now selected. The button is visible only on the fragment whose own
     * index matches. The new-season marker shows only when that season is new and there are
     * several seasons, with the wider padding.
     */
    public void updateSeasonSelection(int seasonIndex) {

        if (btnSelectType != null && ivNewSeason != null) {
            if (this.seasonIndex == seasonIndex) {
                btnSelectType.setVisibility(View.VISIBLE);
            } else {
                btnSelectType.setVisibility(View.INVISIBLE);
            }

            if (ipDetail.getSeasonDTOS().get(this.seasonIndex).getNewType() == 1 && this.seasonIndex == seasonIndex) {

                if (null != seasons && seasons.size() > 1) {
                    btnSelectType.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(22f));
                    ivNewSeason.setVisibility(View.VISIBLE);
                }

            } else {
                btnSelectType.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(5f));
                ivNewSeason.setVisibility(View.INVISIBLE);
            }
        }


    }


    /**
     * On ACTION_DOWN outside both the season button and the dropdown, the dropdown is collapsed.
     * It returns false on every event, so the caller's own handling continues.
     */
    OnFragmentTouchListener fragmentTouchListener = new OnFragmentTouchListener() {
        @Override
        public boolean onFragmentTouch(MotionEvent ev) {
            Log.d("OnFragmentTouch", "监听到事件");
            if (isTouchInside(btnSelectType, ev)) {
                Log.d("OnFragmentTouch", "btn---true");
            }
            if (isTouchInside(mSubjectExpandView, ev)) {
                Log.d("OnFragmentTouch", "rlDialog---true");
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (!isTouchInside(btnSelectType, ev)
                            && !isTouchInside(mSubjectExpandView, ev)) {
                        Log.d("OnFragmentTouch", "点击了范围外");
                        collapseSelector();
                    } else {
                        Log.d("OnFragmentTouch", "点击了范围内");
                    }
                }
                break;
                default: {
                }
                break;
            }
            return false;
        }
    };

    /**
     * Lets the host forward its touch events here so taps outside the dropdown close it.
     */
    public OnFragmentTouchListener getTouchListener() {
        return fragmentTouchListener;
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
        View rootView = inflater.inflate(R.layout.subject_detail_normal_item_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (null != ipDetail) {
            initView();
            if (isIpMode) {
                View headview = inflater.inflate(R.layout.iplist_headview, container, false);
                bindHeadView(headview);
                bindIpDetail(ipDetail);
                //给adapter添加头布局
                adapter.addHeaderView(headview, 0, LinearLayout.HORIZONTAL);
            }
            updateTitleView();
            listChildSss.setAdapter(adapter);

            bindListeners();
            // In list mode the no-data header is added after the adapter is set, at position 0.
            if (!isIpMode) {
                //空数据头布局
                View nodata = inflater.inflate(R.layout.iplist_headview_nodata, container, false);
                adapter.addHeaderView(nodata, 0, LinearLayout.HORIZONTAL);
            }
        }
        return rootView;
    }

    public interface OnFragmentTouchListener {
        boolean onFragmentTouch(MotionEvent event);
    }

    /**
     * Removes the scroll listener and every pending handler message, so a delayed hint or scroll
     * does not run against views that have been released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listChildSss != null) {
            listChildSss.clearOnScrollListeners();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starting from false, the first resume with VIP inactive sets the field to true and enables
     * the adapter. Later resumes change it only when the VIP state flips. For example, once VIP
     * becomes active, the field becomes false and setEnabled(false) is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (lastSettingState == VipManager.getInstance().isVipActive()) {
            lastSettingState = !VipManager.getInstance().isVipActive();
            if (adapter != null) {
                adapter.setEnabled(lastSettingState);
            }
        }
    }

    /**
     * Delegates to DownloadRepository for the given drama id.
     */
    public boolean isEpisodeDownloaded(int dramaId) {
        return DownloadRepository.getInstance().isEpisodeCompleted(dramaId);
    }

    /**
     * Hands the text to FeedBackUtil's save with the application context.
     */
    protected void saveLocalLog(String path) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(path);
    }

    /**
     * Calls pauseRequests on ImageLoader before the smooth scroll to position 0.
     */
    public void scrollToTop() {
        saveLocalLog("--test--scrollCurrentTop()---");
        if (listChildSss == null) return;
        ImageLoader.with(context).pauseRequests();
        listChildSss.smoothScrollToPosition(0);
    }

    /**
     * Passes the season's episode-list size as the target position. That size includes any
     * placeholders initView appended.
     */
    public void scrollToLastEpisode() {
        //跳到最后一页
        if (listChildSss != null) {
            listChildSss.smoothScrollToPosition(seasons.get(seasonIndex).getDramaDTOS().size());
        }
    }

}
