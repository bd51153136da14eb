/*
 * Builds a popup card for one lesson on a growth-plan map, with header texts, a colour theme, a
 * pointer triangle and a vertical list of action rows for LessonLearnPopupListAdapter. The
 * constructor inflates and binds the views and sizes the window from heightType. initUI then
 * styles the card and creates the adapter, and initData picks the layout: a phase test,
 * initDataViewV2 when the recommendation's lastNo is positive, or initDataView otherwise.
 * heightType, the lesson's finish flag and the drama completion counts decide which rows and texts
 * appear, and the bubble state is sent to the GrowthPlanMapView listener. When the adapter calls
 * valnedorAction, drama records are fetched over RxJava and forwarded to the listener, and a
 * finished lesson can also get a flag-gated audio and animation hint. dismiss cancels pending
 * requests, stops the shared audio player and reports whether the map needs a refresh.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthPlanMapView;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.LessonLearnPopupListAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.LessonDramaEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.bean.growth_plan.LessonLearnActionEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 课程学习 弹出框
 */
public class GrowthPlanMapLessonDetailPopupWindow extends PopupWindow {
    /**
     * Message codes for the handler below. Showing and hiding the progress bar goes through these
     * codes, so the change always runs on the handler's thread, including when a network callback
     * requests it.
     */
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;

    private final Context mContext;
    private View mContentView;
    /**
     * Passed to mClickListener.onDismiss when the popup closes. The init paths set it to true when
     * the station list shows more finished dramas than the lesson's own drama list, or when
     * heightType 3 is given for a lesson that is not itself marked finished.
     */
    private boolean mIsNeedFresh = false;
    /**
     * Receives every outward callback, and initAdapterContent also hands it to the adapter. Each
     * use here is null-checked, so a null listener turns the callbacks off without failing.
     */
    private final GrowthPlanMapView mClickListener;
    private int mStartLessonType = 0; //-1-隐藏气泡 0-未学习 1-未学习完
    private boolean mLessonFinish = false; //课程是否学习完毕，判断熏听功能
    /**
     * Every design size in initUI, and the window width and height, goes through this scaler
     * before it is applied.
     */
    private final ResolutionUtil resolutionUtil;
    /**
     * Handed to RetrofitManager together with the valnedor request.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Holds the subscriptions of valnedor requests. dismiss clears it and then sets it to null.
     */
    protected CompositeDisposable disposables;
    /**
     * Last list converted from a valnedor response. A failed request or an error sets it to null,
     * and a delisted response leaves it as it was.
     */
    private List<AppListenVO> mValnedorList;
    /**
     * Lesson that valnedorAction queries with. Only initDataView and initDataViewV2 assign it, so
     * on the phase-test path it stays null.
     */
    private LessonEntity mLessonEntity;
    /**
     * Also sets the window height (188 design units for 2 or 3, 140 otherwise) and, through
     * isFinishOnline, the finished styling in initUI.
     */
    private int mHeightType = 0; //2-课程已学完 3-线上课已学完
    /**
     * Station list from the recommendation, passed to the adapter with the action rows. The
     * phase-test path hands it over before any path assigns it, so it is null there.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> stationVOList;
    /**
     * Only initDataView reads the species fields from the recommendation. On the V2 path the
     * adapter gets false and null.
     */
    private boolean gainSpecies; //是否展示种子
    private SpeciesPopupVO speciesPopupVO; //种子信息
    /**
     * Created in initUI through initAdapterContent before initData fills it. Both hint methods
     * read its action list back.
     */
    private LessonLearnPopupListAdapter learnPopupListAdapter;

    /**
     * Handler(Callback) binds to the looper of the thread that builds the popup. Returning false
     * lets Handler.handleMessage run as well, and since that method is not overridden it does
     * nothing.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int msgWhat = msg.what;
            switch (msgWhat) {
                case MSG_SHOW_LOADING:
                    // Drops any show messages still queued, so a burst of requests becomes one
                    // visibility change.
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();

                    break;
                case MSG_HIDE_LOADING:
                    // Same de-duplication for queued hide messages.
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * ButterKnife fills these fields during the constructor's bind call. They are null before that
     * call, which is why initUI must run after it.
     */
    @BindView(R.id.relate_content_parent)
    RelativeLayout reContentParent;
    @BindView(R.id.iv_triangle_location)
    ImageView ivTriangle;
    @BindView(R.id.progressLoading)
    ProgressBar progressBar;
    @BindView(R.id.tv_content_one)
    TypefaceTextView tvContentOne;
    @BindView(R.id.tv_content_two)
    TypefaceTextView tvContentTwo;
    @BindView(R.id.tv_content_three)
    TypefaceTextView tvContentThree;
    @BindView(R.id.iv_content_flag)
    ImageView ivThreeFlag;
    @BindView(R.id.lineaContentThree)
    LinearLayout lineaThree;
    @BindView(R.id.rv_learn_action_list)
    RecyclerView rvActionList;

    //熏听功能
    private final LessonLearnPopupListAdapter.ActionListener valnedorListener = new LessonLearnPopupListAdapter.ActionListener() {
        @Override
        public void valnedorAction() {
            // Both actions check connectivity first and without a network only show a toast. This
            // listener is attached to the adapter only in initDataView, and valnedorAction relies
            // on mLessonEntity, which that path sets.
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                getValnedorListData(mLessonEntity);

            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                        ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip_text));
            }
        }

        @Override
        public void readOrSingAction(String openType) {
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                if (mClickListener != null) {
                    // readOrSingAction handles nothing itself. It passes the open type string to
                    // the listener's showToast.
                    mClickListener.showToast(openType);
                }

            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                        ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip_text));
            }
        }
    };


    /**
     * The order here is required. mHeightType is assigned before initUI and initData because
     * isFinishOnline and isLessonFinish read it. bind comes before initUI because the views must
     * exist. initUI creates the adapter that initData fills. entity2 is read only when entity's
     * type is not 1.
     */
    public GrowthPlanMapLessonDetailPopupWindow(final Context context,
                                                LessonEntity entity,
                                                TodayRecommendV2Entity entity2,
                                                int heightType,
                                                GrowthPlanMapView clickListener,
                                                LifecycleOwner lifecycleOwner) {
        super(context);
        mContext = context;
        mClickListener = clickListener;
        this.lifecycleOwner = lifecycleOwner;
        mHeightType = heightType;
        View view = LayoutInflater.from(context).
                inflate(R.layout.growth_plan_lesson_learn_pop_view, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The size is fixed rather than measured from the content: 315 design units wide, and 188
        // or 140 high from getHeightFromType, both scaled by ResolutionUtil.
        setWidth(resolutionUtil.px2dp2pxWidthNew(315));
        setHeight(resolutionUtil.px2dp2pxHeightNew(getHeightFromType(heightType)));

        // With focus, outside touches enabled and a non-null background drawable, a touch outside
        // the popup closes it. That close goes through the overridden dismiss below, so the
        // listener still gets onDismiss.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // A new container per popup instance. dismiss sets the field to null afterwards.
        disposables = new CompositeDisposable();

        initUI(entity);
        initData(entity, entity2);
    }

    /**
     * The hint runs only for a finished lesson and only while the config flag is still set.
     * showStartValnedorHint clears the flag, so it plays once.
     */
    private void checkIsNeedShowValnedorHint() {
        saveLocalLog("---checkIsNeedShowValnedorHint---mLessonFinish: " + mLessonFinish);
        if (!mLessonFinish) {
            return;
        }
        // The flag lives in PlanMapConfig, so it outlasts this popup. showStartValnedorHint clears
        // it, and only when it finds a valnedor row.
        boolean isNeedShow = PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).isNeedShowFirstFinishHint();
        saveLocalLog("---checkIsNeedShowValnedorHint---isNeedShow: " + isNeedShow);
        if (!isNeedShow) {
            return;
        }
        showStartValnedorHint();
    }

    /**
     * Example: type 2 or 3 gives 188, while 0 or any other value gives 140. The two larger types
     * are the same values isLessonFinish and isFinishOnline test.
     */
    private float getHeightFromType(int heightType) {
        saveLocalLog("---getHeightFromType--type: " + heightType);
        if (heightType == 2 || heightType == 3) {
            return 188f;
        } else {
            return 140f;
        }
    }

    private void initUI(LessonEntity entity) {
        // The cast requires the triangle's parent in the layout to be a LinearLayout, and the
        // casts below follow their own parents the same way. The pointer is 20×8 design units. Its
        // left margin is 35 for "left", 215 for "right" and 125 for any other value, null
        // included, since equals is called on the literal.
        LinearLayout.LayoutParams layoutTriangle = (LinearLayout.LayoutParams) ivTriangle.getLayoutParams();
        layoutTriangle.width = resolutionUtil.px2dp2pxWidthNew(20);
        layoutTriangle.height = resolutionUtil.px2dp2pxHeightNew(8);
        String locationType = entity.getLocationType();
        if ("left".equals(locationType)) {
            layoutTriangle.leftMargin = resolutionUtil.px2dp2pxWidthNew(35);
        } else if ("right".equals(locationType)) {
            layoutTriangle.leftMargin = resolutionUtil.px2dp2pxWidthNew(215);
        } else {
            layoutTriangle.leftMargin = resolutionUtil.px2dp2pxWidthNew(125);
        }

        // In design units, row one is 18 high at top 16 with left margin 24, and row two is 42
        // high at top 34 with 24 on both sides. The action list below starts at top 76.
        RelativeLayout.LayoutParams layoutOne = (RelativeLayout.LayoutParams) tvContentOne.getLayoutParams();
        layoutOne.height = resolutionUtil.px2dp2pxHeightNew(18);
        layoutOne.topMargin = resolutionUtil.px2dp2pxHeightNew(16);
        layoutOne.leftMargin = resolutionUtil.px2dp2pxWidthNew(24);
        tvContentOne.setTextSize(resolutionUtil.px2sp2pxNew(16));

        RelativeLayout.LayoutParams layoutTwo = (RelativeLayout.LayoutParams) tvContentTwo.getLayoutParams();
        layoutTwo.height = resolutionUtil.px2dp2pxHeightNew(42);
        layoutTwo.topMargin = resolutionUtil.px2dp2pxHeightNew(34);
        layoutTwo.leftMargin = resolutionUtil.px2dp2pxWidthNew(24);
        layoutTwo.rightMargin = resolutionUtil.px2dp2pxWidthNew(24);
        tvContentTwo.setTextSize(resolutionUtil.px2sp2pxNew(12));

        RelativeLayout.LayoutParams layoutLineaThree = (RelativeLayout.LayoutParams) lineaThree.getLayoutParams();
        layoutLineaThree.topMargin = resolutionUtil.px2dp2pxHeightNew(18);
        layoutLineaThree.rightMargin = resolutionUtil.px2dp2pxWidthNew(25);

        LinearLayout.LayoutParams layoutThree = (LinearLayout.LayoutParams) tvContentThree.getLayoutParams();
        layoutThree.height = resolutionUtil.px2dp2pxHeightNew(14);
        tvContentThree.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LinearLayout.LayoutParams layoutFlag = (LinearLayout.LayoutParams) ivThreeFlag.getLayoutParams();
        layoutFlag.height = layoutFlag.width = resolutionUtil.px2dp2pxWidthNew(14);

        RelativeLayout.LayoutParams layoutAction = (RelativeLayout.LayoutParams) rvActionList.getLayoutParams();
        layoutAction.topMargin = resolutionUtil.px2dp2pxHeightNew(76);
        // Each addItemDecoration call adds one more decoration, and this one is added once per
        // popup because initUI runs only from the constructor. Its three arguments are 0, 8 and 16
        // scaled heights.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvActionList.setLayoutManager(layoutManager);
        rvActionList.addItemDecoration(new CommonLineaManagerVerDecoration(0, resolutionUtil.px2dp2pxHeightNew(8),
                resolutionUtil.px2dp2pxHeightNew(16)));

        // For a phase test the third row is hidden, so only the first two text colours and the
        // flag icon switch between the finished and unfinished palettes.
        if (entity.getType() == 1) { //phase验收课程
            if (entity.getFinish()) {
                tvContentOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                tvContentTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                ivThreeFlag.setImageResource(R.drawable.ic_more_lesson_detail);
            } else {
                tvContentOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_fef7ec));
                tvContentTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_fef7ec));
                ivThreeFlag.setImageResource(R.drawable.ic_more_map_learn);
            }
            lineaThree.setVisibility(View.GONE);

        } else {
            lineaThree.setVisibility(View.VISIBLE);
            // A lesson marked finished and one shown with heightType 3 get the same orange
            // finished palette on all three texts. Any other lesson gets the light palette.
            if (entity.getFinish()) { //isFinish
                tvContentOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                tvContentTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                tvContentThree.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                ivThreeFlag.setImageResource(R.drawable.ic_more_lesson_detail);

            } else if (isFinishOnline()) {
                tvContentOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                tvContentTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                tvContentThree.setTextColor(ContextCompat.getColor(mContext, R.color.color_e57e04));
                ivThreeFlag.setImageResource(R.drawable.ic_more_lesson_detail);
            } else {
                tvContentOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_fef7ec));
                tvContentTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_fef7ec));
                tvContentThree.setTextColor(ContextCompat.getColor(mContext, R.color.color_fef7ec));
                ivThreeFlag.setImageResource(R.drawable.ic_more_map_learn);
            }

            // Only non-test lessons get this click handler. A tap on the third row is reported
            // through the listener's onLoadFailed.
            lineaThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onLoadFailed();
                    }
                }
            });
        }
        // The finished background and pointer are used when the lesson is finished or heightType
        // is 3. Otherwise GrowthPlanUtil picks both resources by stageId.
        if (entity.getFinish() || isFinishOnline()) {
            reContentParent.setBackground(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(),
                    R.drawable.corners_bg_14_growth_lesson_learn_finish));
            ivTriangle.setBackgroundResource(R.drawable.iv_triangle_location_finish);

        } else {
            reContentParent.setBackgroundResource(GrowthPlanUtil.getLessonBgRes(entity.getStageId()));
            ivTriangle.setBackgroundResource(GrowthPlanUtil.getTriangleBgRes(entity.getStageId()));
        }
        // The adapter must exist before initData, which the constructor calls right after initUI.
        initAdapterContent();
    }

    /**
     * Apart from the height, these two predicates are the only readers of mHeightType.
     */
    private boolean isLessonFinish() {
        return 2 == mHeightType;
    }

    private boolean isFinishOnline() {
        return 3 == mHeightType;
    }

    private boolean isIpDeleteList(List<AppGrowthPhaseDramaVO> list) {
        // Only the first element is checked, and the list must hold at least one element for
        // get(0). A null first element counts as not delisted. validStatus 2 returns true.
        AppGrowthPhaseDramaVO firstListEntity = list.get(0);
        if (null == firstListEntity) {
            return false;
        }
        return firstListEntity.getValidStatus() == 2;
    }

    /**
     * 获取 熏听集合 数据
     */
    private void getValnedorListData(final LessonEntity lessonEntity) {
        // The spinner is shown through the handler before the request starts. onNext and onError
        // both send the hide message.
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
        // The query sends the lesson's phase number, mid and lesson id, plus a literal 1, and the
        // lifecycle owner is passed along with the observer.
        RetrofitManager.getInstance().queryGrowthDramaOfPlan(lessonEntity.getPhaseNo(),
                lessonEntity.getMid(), lessonEntity.getLessonId(),
                1,
                new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {

                    @Override
                    public void onNext(HttpListResult<AppGrowthPhaseDramaVO> result) {
                        // Hide is sent before the result is checked, so the spinner goes away on a
                        // good and a bad result alike.
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                        if (HttpUtils.isCheckHttpListResultOk(result)) {
                            List<AppGrowthPhaseDramaVO> list = result.getData();
                            // For a delisted list only onRefreshComplete is called, and
                            // mValnedorList keeps its earlier value.
                            if (isIpDeleteList(list)) { //ip 已下架
                                if (mClickListener != null) {
                                    mClickListener.onRefreshComplete();
                                }
                            } else {
                                // The list given to showListenRecords is the same instance stored
                                // in mValnedorList.
                                mValnedorList = handlerLessonValnedorList(result.getData(), lessonEntity);
                                if (mClickListener != null) {
                                    mClickListener.showListenRecords(mValnedorList);
                                }
                            }

                        } else {
                            // A failed result or an error leaves mValnedorList null, not empty.
                            mValnedorList = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ZalneniaObserver's own error handling runs first, and then the spinner
                        // is hidden and the list reset.
                        super.onError(e);
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                        mValnedorList = null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Each subscription joins disposables, so clear() in dismiss disposes it
                        // and no result reaches a closed popup.
                        disposables.add(disposable);
                    }
                }, lifecycleOwner);
    }

    /**
     * Only unlocked dramas become records, in their original order. Example: unlock flags true,
     * false, true give two records. isDownload 1 maps to true and any other value to false.
     * Subtitle download is always set to 1. The report object is attached only when the lesson is
     * non-null and has a non-empty lesson id.
     */
    private List<AppListenVO> handlerLessonValnedorList(List<AppGrowthPhaseDramaVO> list, LessonEntity entity) {
        List<AppListenVO> mList = new ArrayList<>();
        for (AppGrowthPhaseDramaVO mEntity : list) {
            if (mEntity.getUnlock()) {
                AppListenVO mVO = new AppListenVO();
                mVO.setImg(mEntity.getCoverUrl());
                mVO.setName(mEntity.getName());
                mVO.setRssType(mEntity.getRssType());
                mVO.setId(mEntity.getDramaId());
                mVO.setGrowthId(mEntity.getId());
                mVO.setSeasonId(mEntity.getSeasonId());
                mVO.setIpId(mEntity.getIpId());
                mVO.setSubtitleUrl(mEntity.getSubtitleUrl());
                mVO.setDownload(mEntity.isDownload() == 1);
                mVO.setDownloadSubtitle(1);
                mVO.setIpName(mEntity.getIpName());
                mVO.setSeasonName(mEntity.getSeasonName());
                mVO.setDuration(mEntity.getDuration());
                if (entity != null && !TextUtils.isEmpty(entity.getLessonId())) {
                    mVO.setObject(new GrowthXTReportEntity(mEntity.getId(), entity.getLessonId(),
                            entity.getMid(), entity.getPhaseNo()));
                }
                mList.add(mVO);
            }
        }
        return mList;
    }

    private void initAdapterContent() {
        // A new adapter with mClickListener as its listener. The separate action listener is
        // attached later, and only by initDataView.
        learnPopupListAdapter = new LessonLearnPopupListAdapter(mContext);
        rvActionList.setAdapter(learnPopupListAdapter);
        learnPopupListAdapter.setListener(mClickListener);
    }


    private void initData(LessonEntity entity, TodayRecommendV2Entity entity2) {
        // Type 1 builds a single TYPE_ADVANCE_TEST row with index 0 and coin count 0, and entity2
        // is not read. This path calls neither onLessonUnlocked nor the hint check.
        int ty = entity.getType();
        if (ty == 1) { //phase验收课程
            mStartLessonType = -1; //隐藏气泡
            tvContentOne.setText("Phase " + entity.getPhaseNo() + "级别验收测试");
            tvContentTwo.setText("测测本阶段词汇掌握如何");

            List<LessonLearnActionEntity> actionList = new ArrayList<>();
            actionList.add(handlerActionEntity(entity, LessonLearnPopupListAdapter.TYPE_ADVANCE_TEST, 0, 0));
            // Here setData is used instead of setDataWithSpecies, and stationVOList is still null.
            learnPopupListAdapter.setData(actionList, stationVOList);
            mLessonFinish = false;

        } else {
            // The recommendation's lastNo picks the path. Example: 3 goes to initDataViewV2, while
            // 0 or a negative value goes to initDataView.
            if (entity2.getLastNo() > 0) {
                initDataViewV2(entity2, entity);

            } else {
                initDataView(entity2, entity);
            }
        }
    }

    /**
     * The only caller is initData when the recommendation's lastNo is positive. Note the swapped
     * names: entity is the recommendation and entity2 is the lesson. The cases are tried in order:
     * heightType 3, heightType 2, then a lesson in progress, which splits into station-based and
     * drama-list-based.
     */
    private void initDataViewV2(TodayRecommendV2Entity entity, LessonEntity entity2) {
        mLessonEntity = entity2;
        mStartLessonType = -1; //消除气泡
        mIsNeedFresh = false;
        tvContentOne.setText(TextUtil.renderString(entity2.getLessonName()));
        List<LessonLearnActionEntity> actionList = new ArrayList<>();

        if (isFinishOnline()) {  //线上课已学完
            mLessonFinish = true;
            saveLocalLog("----isFinishOnline()---");
            stationVOList = entity.getStationVOList();
            // A refresh is asked for on dismiss unless the lesson itself is already marked
            // finished.
            mIsNeedFresh = !entity2.getFinish();
            saveLocalLog("----isFinishOnline()---mIsNeedFresh: "
                    + mIsNeedFresh);

            // In this branch lastNo comes from the recommendation. The heightType 2 branch below
            // reads it from the lesson instead.
            int lastNo = entity.getLastNo();
            int finalIndex;
            saveLocalLog("----isFinishOnline()---lastNo: " + lastNo);
            if (lastNo > 0) {
                finalIndex = renderFinalIndexByLastNo(lastNo);
                // Even lastNo gives viewType 0 and odd gives 1. Example: lastNo 4 gives finalIndex
                // 1 and viewType 0, so the text uses the "continue playing game" wording with
                // station 1's drama name.
                int viewType = lastNo % 2 == 0 ? 0 : 1;
                saveLocalLog("----isFinishOnline()---finalIndex: "
                        + finalIndex + "--viewType: " + viewType);
                tvContentTwo.setText(handlerContentFromStationDramsList(stationVOList, finalIndex, viewType));
            } else {
                // With no positive lastNo, the index falls back to 0, the bubble is hidden and a
                // fixed all-done text is shown.
                finalIndex = 0;
                mStartLessonType = -1;
                tvContentTwo.setText("本课内容全部完成，快去熏听吧！");
            }
            saveLocalLog("----isFinishOnline()---finalIndex: " + finalIndex);

            tvContentThree.setText("课程详情");
            // A valid open type puts the read or sing action where the valnedor action would
            // otherwise go.
            if (isOpenTypeValid(entity)) {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_READ_SING, entity.getOpenType(),
                        entity.isHashReadWord()));
            } else {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_VALNEDOR, 0, 0));
            }
            // Both rows are built with finish forced to true. The relearn row carries finalIndex
            // as its index.
            actionList.add(handlerActionEntity(true, entity2.getStageId(),
                    LessonLearnPopupListAdapter.TYPE_RELEARN, finalIndex, 0));

        } else if (isLessonFinish()) { //本课完成
            saveLocalLog("----isLessonFinish()---");
            mLessonFinish = true;
            mIsNeedFresh = false;
            stationVOList = entity.getStationVOList();
            int lastNo = entity2.getLastNo();
            int finalIndex;
            saveLocalLog("----isLessonFinish()---lastNo: " + lastNo);

            if (lastNo > 0) {
                finalIndex = renderFinalIndexByLastNo(lastNo);
                int viewType = lastNo % 2 == 0 ? 0 : 1;
                saveLocalLog("----isLessonFinish()---finalIndex: "
                        + finalIndex + "--viewType: " + viewType);
                // The text here indexes the lesson's own drama list, not the stations.
                tvContentTwo.setText(handlerContentFromDramaList(entity2.getDramaVOList(), finalIndex, viewType));
            } else {
                finalIndex = 0;
                mStartLessonType = -1;
                tvContentTwo.setText("本课内容全部完成，快去熏听吧！");
            }
            saveLocalLog("----isLessonFinish()---finalIndex: " + finalIndex);

            tvContentThree.setText("课程详情");
            if (isOpenTypeValid(entity)) {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_READ_SING, entity.getOpenType(),
                        entity.isHashReadWord()));
            } else {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_VALNEDOR, 0, 0));
            }
            actionList.add(handlerActionEntity(true, entity2.getStageId(),
                    LessonLearnPopupListAdapter.TYPE_RELEARN, finalIndex, 0));

        } else {
            // A non-empty station list marks an online lesson. finishDramsVOCount counts finished
            // stations and finishDramsCount counts finished lesson dramas, with 0 when the lesson
            // list is missing.
            if (entity.getStationVOList() != null && !entity.getStationVOList().isEmpty()) { //线上课

                stationVOList = entity.getStationVOList();
                int dramsCt = stationVOList.size();
                int lastNo = entity.getLastNo();
                saveLocalLog("----Online()---lastNo: " + lastNo);

                int finalIndex;
                int finishDramsCount;
                int finishDramsVOCount = renderFinishDramsCount(entity);
                if (entity2.getDramaVOList() != null && !entity2.getDramaVOList().isEmpty()) {
                    finishDramsCount = renderFinishCount(entity2.getDramaVOList());
                } else {
                    finishDramsCount = 0;
                }
                saveLocalLog("--Online()--finishDramsVOCount: " + finishDramsVOCount
                        + "---finishDramsCount: " + finishDramsCount);

                int viewType = lastNo % 2 == 0 ? 0 : 1;
                if (lastNo > 0) {
                    finalIndex = renderFinalIndexByLastNo(lastNo);
                    saveLocalLog("----Online()---finalIndex: " + finalIndex
                            + "--viewType: " + viewType);
                    // With any finished station, a continue row is built whose coin count is the
                    // remaining stations times 10. Example: 5 stations with 2 finished give 30. If
                    // the stations show more finished than the lesson list, such as 3 against 2, a
                    // refresh is requested. With none finished, a learn row carries all stations
                    // times 10, so 5 stations give 50.
                    if (finishDramsVOCount > 0) { //从“xxx”继续学
                        if (finishDramsVOCount > finishDramsCount) {
                            mIsNeedFresh = true;
                        }
                        mStartLessonType = 1;
                        // Unlike the finished branches, the row's finish flag here is taken from
                        // the lesson.
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, (dramsCt - finishDramsVOCount) * 10));

                    } else { //开始学习
                        mStartLessonType = 0;
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, dramsCt * 10));
                    }
                    tvContentThree.setText("课程详情");
                    tvContentTwo.setText(handlerContentFromStationDramsList(stationVOList, finalIndex, viewType));
                } else {
                    // Without a positive lastNo, the index is the first unfinished station, or 0
                    // when the lesson list counts more finished dramas than the stations. Example:
                    // 2 finished stations against 3 finished lesson dramas start from 0.
                    if (finishDramsVOCount > 0) { //从“xxx”继续学
                        if (finishDramsVOCount == finishDramsCount) {
                            finalIndex = renderNoFinishDramsIndex(entity);
                        } else if (finishDramsVOCount > finishDramsCount) {
                            finalIndex = renderNoFinishDramsIndex(entity);
                            mIsNeedFresh = true;
                        } else { //finishDramsVOCount < finishDramsCount
                            finalIndex = 0;
                        }
                        mStartLessonType = 1;
                        actionList.add(handlerActionEntity(false, entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, (dramsCt - finishDramsVOCount) * 10));
                    } else { //开始学习
                        mStartLessonType = 0;
                        finalIndex = renderNoFinishDramsIndex(entity);
                        actionList.add(handlerActionEntity(false, entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, dramsCt * 10));
                    }
                    saveLocalLog("----Online()--22---finalIndex: " + finalIndex);

                    tvContentThree.setText("课程详情");
                    // The two-argument overload uses the "start" wording at index 0 and the
                    // "continue" wording elsewhere, and returns empty text for -1.
                    tvContentTwo.setText(handlerContentFromStationDramsList(stationVOList, finalIndex));
                }

            } else { //无线上课
                // With no stations the lesson's drama list is used. If that list is also missing
                // or empty, no row is added and neither text view is set here.
                if (entity2.getDramaVOList() != null && !entity2.getDramaVOList().isEmpty()) {
                    int lastNo = entity2.getLastNo();
                    saveLocalLog("----lesson---lastNo: " + lastNo);
                    int finalIndex;
                    int dramsCt = entity2.getDramaVOList().size();
                    int finishDramsCount = renderFinishCount(entity2.getDramaVOList());
                    int viewType = lastNo % 2 == 0 ? 0 : 1;
                    saveLocalLog("--lesson--finishDramsCount: " + finishDramsCount);
                    if (lastNo > 0) {
                        finalIndex = renderFinalIndexByLastNo(lastNo);
                        saveLocalLog("----lesson---finalIndex: " + finalIndex
                                + "--viewType: " + viewType);
                        // Same rules on the lesson counts. Example: 4 dramas with 1 finished give
                        // a continue row with 30 coins, and with none finished a learn row with
                        // 40.
                        if (finishDramsCount > 0) {
                            mStartLessonType = 1;
                            actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                    LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, (dramsCt - finishDramsCount) * 10));
                        } else {
                            mStartLessonType = 0;
                            actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                    LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, dramsCt * 10));
                        }
                        tvContentThree.setText("课程详情");
                        tvContentTwo.setText(handlerContentFromDramaList(entity2.getDramaVOList(), finalIndex, viewType));

                    } else {
                        if (finishDramsCount > 0) {
                            mStartLessonType = 1;
                            // The first unfinished lesson drama. When every drama is finished this
                            // is -1, and the text becomes empty.
                            finalIndex = renderNoFinishIndex(entity2.getDramaVOList());
                            actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                    LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, (dramsCt - finishDramsCount) * 10));
                        } else {
                            mStartLessonType = 0;
                            finalIndex = renderNoFinishIndex(entity2.getDramaVOList());
                            actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                    LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, dramsCt * 10));
                        }
                        saveLocalLog("----lesson()----finalIndex: " + finalIndex);

                        tvContentThree.setText("课程详情");
                        tvContentTwo.setText(handlerContentFromDramaList(entity2.getDramaVOList(), finalIndex));
                    }
                }
            }
        }
        // showStartValnedorHint, reached through checkIsNeedShowValnedorHint, reads the action
        // list back from the adapter. The data must be handed over before that check runs.
        learnPopupListAdapter.setDataWithSpecies(actionList, stationVOList,
                gainSpecies, speciesPopupVO);
        // The bubble state sent is the -1, 0 or 1 that the branch above left in mStartLessonType.
        if (mClickListener != null) {
            mClickListener.onLessonUnlocked(mStartLessonType); //气泡
        }
        // Runs after the adapter holds the rows, because the hint looks for a valnedor row among
        // them.
        checkIsNeedShowValnedorHint();
    }

    /**
     * This is the layout for lastNo <= 0. Unlike the V2 path, it also takes the species fields and
     * attaches the valnedor and read or sing listener.
     */
    private void initDataView(TodayRecommendV2Entity entity, LessonEntity entity2) {
        mLessonEntity = entity2;
        mStartLessonType = -1; //消除气泡
        mIsNeedFresh = false;
        stationVOList = entity.getStationVOList();
        // The species fields are read only here and go to the adapter together with the rows.
        gainSpecies = entity.isGainSpecies();
        speciesPopupVO = entity.getSpeciesPopupVO();
        tvContentOne.setText(TextUtil.renderString(entity2.getLessonName()));
        List<LessonLearnActionEntity> actionList = new ArrayList<>();

        // A lesson marked finished always offers "learn again" from index 0, plus either
        // valnedor or read or sing.
        if (entity2.getFinish()) {  //本课完成
            saveLocalLog("----entity.getFinish()---");
            mLessonFinish = true;
            mStartLessonType = -1;
            tvContentThree.setText("课程详情");
            if (isOpenTypeValid(entity)) {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_READ_SING, entity.getOpenType(),
                        entity.isHashReadWord()));
            } else {
                actionList.add(handlerActionEntity(true, entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_VALNEDOR, 0, 0));
            }
            // A finished lesson's relearn row always starts at index 0, unlike the V2 path, which
            // carries finalIndex.
            actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                    LessonLearnPopupListAdapter.TYPE_RELEARN, 0, 0));
            tvContentTwo.setText("本课内容全部完成，快去熏听吧！");

        } else {

            if (isFinishOnline()) {  //线上课已学完

                mLessonFinish = true;
                mStartLessonType = -1;
                saveLocalLog("----isFinishOnline()---");
                tvContentThree.setText("课程详情");
                if (isOpenTypeValid(entity)) {
                    actionList.add(handlerActionEntity(true, entity2.getStageId(),
                            LessonLearnPopupListAdapter.TYPE_READ_SING, entity.getOpenType(),
                            entity.isHashReadWord()));
                } else {
                    actionList.add(handlerActionEntity(true, entity2.getStageId(),
                            LessonLearnPopupListAdapter.TYPE_VALNEDOR, 0, 0));
                }
                actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                        LessonLearnPopupListAdapter.TYPE_RELEARN, 0, 0));
                tvContentTwo.setText("本课内容全部完成，快去熏听吧！");
                // This branch runs only when the lesson is not marked finished, so the heightType
                // 3 state always requests a refresh on dismiss.
                mIsNeedFresh = true;

            } else {
                if (entity2.getDramaVOList() != null && !entity2.getDramaVOList().isEmpty()) {
                    int dramsCt = entity2.getDramaVOList().size();
                    int finalIndex;
                    int finishDramsVOCount = renderFinishDramsCount(entity);
                    int finishDramsCount = renderFinishCount(entity2.getDramaVOList());
                    saveLocalLog("--11--finishDramsVOCount: " + finishDramsVOCount
                            + "---finishDramsCount: " + finishDramsCount);
                    // finalIndex is computed from the station list, but the text below uses it to
                    // index the lesson drama list. If the lesson list counts more finished dramas
                    // than the stations, the index is 0.
                    if (finishDramsVOCount > 0) { //从“xxx”继续学
                        if (finishDramsVOCount == finishDramsCount) {
                            finalIndex = renderNoFinishDramsIndex(entity);
                        } else if (finishDramsVOCount > finishDramsCount) {
                            finalIndex = renderNoFinishDramsIndex(entity);
                            mIsNeedFresh = true;
                        } else { //finishDramsVOCount < finishDramsCount
                            finalIndex = 0;
                        }
                        mStartLessonType = 1;
                        // Coin count is the lesson drama total minus finished stations, times 10.
                        // Example: 6 dramas and 2 finished stations give 40.
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, (dramsCt - finishDramsVOCount) * 10));
                    } else { //开始学习
                        mStartLessonType = 0;
                        finalIndex = renderNoFinishDramsIndex(entity);
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, dramsCt * 10));
                    }
                    tvContentThree.setText("课程详情");
                    tvContentTwo.setText(handlerContentFromDramaList(entity2.getDramaVOList(), finalIndex));

                } else {
                    // With no lesson dramas, the coin counts are fixed values: a continue row gets
                    // 3 when more than one station is finished and 6 when exactly one is, and a
                    // learn row gets 9.
                    int finishDramsVOCount = renderFinishDramsCount(entity);
                    saveLocalLog("--22--finishDramsVOCount: " + finishDramsVOCount);
                    int finalIndex = renderNoFinishDramsIndex(entity);
                    if (finishDramsVOCount > 0) { //从“xxx”继续学
                        mStartLessonType = 1;
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_CONTINUE_LEARN, finalIndex, finishDramsVOCount > 1 ? 3 : 6));
                    } else { //开始学习
                        mStartLessonType = 0;
                        actionList.add(handlerActionEntity(entity2.getFinish(), entity2.getStageId(),
                                LessonLearnPopupListAdapter.TYPE_LEARN, finalIndex, 9));
                    }
                    tvContentThree.setText("课程详情");
                    // finalIndex is -1 when every station is finished or the list is null. The
                    // index check then fails before list.size() is called, so a null station list
                    // is never dereferenced and the text is empty.
                    tvContentTwo.setText(handlerContentFromStationDramsList(stationVOList, finalIndex));
                }
            }
        }
        learnPopupListAdapter.setDataWithSpecies(actionList, stationVOList,
                gainSpecies, speciesPopupVO);
        // Only this path attaches the action listener, so valnedorAction and readOrSingAction
        // reach this popup only for lessons built here.
        learnPopupListAdapter.setActionListener(valnedorListener);
        if (mClickListener != null) {
            mClickListener.onLessonUnlocked(mStartLessonType); //气泡
        }
        checkIsNeedShowValnedorHint();
    }

    // 由 lastNo 推算剧集下标，偶数时先减 1
    private int renderFinalIndexByLastNo(int lastNo) {
        // Example: lastNo 1 or 2 gives 0, 3 or 4 gives 1, and 5 or 6 gives 2. An even value is
        // lowered by one before integer division by 2, and an odd value is divided directly.
        int tempDieData = lastNo % 2;
        saveLocalLog("---renderFinalIndexByLastNo---tempDieData: " + tempDieData);
        if (tempDieData == 0) {
            int tempData = lastNo - 1;
            saveLocalLog("---renderFinalIndexByLastNo---tempData: " + tempData);
            return tempData / 2;
        } else {
            return lastNo / 2;
        }
    }

    /**
     * Returns an empty string for any index outside the list, -1 included. The drama name is
     * placed inside quotes after truncation.
     */
    private String handlerContentFromStationDramsList(List<TodayRecommendV2Entity.StationVOListDTO> list,
                                                      int currentIndex) {
        String result = "";
        if (currentIndex >= 0 && currentIndex < list.size()) {
            if (currentIndex == 0) { //第一个
                result = "从“" + renderDramaName(list.get(currentIndex).getDramaVO()) + "”开始学起";
            } else { //非第一个
                result = "从“" + renderDramaName(list.get(currentIndex).getDramaVO()) + "”继续学";
            }
        }
        return result;
    }

    /**
     * viewType 0 wins over position and always gives the "continue playing game" wording, even at
     * index 0. viewType 1 behaves like the two-argument overload.
     */
    private String handlerContentFromStationDramsList(List<TodayRecommendV2Entity.StationVOListDTO> list,
                                                      int currentIndex, int viewType) {
        String result = "";
        if (currentIndex >= 0 && currentIndex < list.size()) {
            if (viewType == 0) {
                result = "从“" + renderDramaName(list.get(currentIndex).getDramaVO()) + "”继续玩游戏";
            } else {
                if (currentIndex == 0) { //第一个
                    result = "从“" + renderDramaName(list.get(currentIndex).getDramaVO()) + "”开始学起";
                } else { //非第一个
                    result = "从“" + renderDramaName(list.get(currentIndex).getDramaVO()) + "”继续学";
                }
            }
        }
        return result;
    }

    /**
     * A station without a drama gives an empty name, so the quoted part of the text is empty.
     */
    private String renderDramaName(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO) {
        if (null == dramaVO) {
            return "";
        }
        String dramaName = TextUtil.renderString(dramaVO.getName());
        return getLimitDramaName(dramaName);
    }

    /**
     * Stations with a null drama are skipped but still counted in the index. Example: null,
     * finished, unfinished gives 2. A null list, or one where every present drama is finished,
     * gives -1. The station elements must not be null.
     */
    private int renderNoFinishDramsIndex(TodayRecommendV2Entity entity) {
        List<TodayRecommendV2Entity.StationVOListDTO> list = entity.getStationVOList();
        if (null == list) {
            return -1;
        }
        for (int index = 0; index < list.size(); index++) {
            TodayRecommendV2Entity.StationVOListDTO entity2 = list.get(index);
            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = entity2.getDramaVO();
            if (null != dramaVO) {
                if (!dramaVO.isFinished()) { //找出没有学完的剧集
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Stations with a null drama are not counted. Example: finished, null, unfinished, finished
     * gives 2. A null list gives 0.
     */
    private int renderFinishDramsCount(TodayRecommendV2Entity entity) {
        List<TodayRecommendV2Entity.StationVOListDTO> list = entity.getStationVOList();
        int finalCount = 0;
        if (null == list) {
            return finalCount;
        }
        for (int i = 0; i < list.size(); i++) {
            TodayRecommendV2Entity.StationVOListDTO entity2 = list.get(i);
            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = entity2.getDramaVO();
            if (null != dramaVO) {
                if (dramaVO.isFinished()) {
                    finalCount++;
                }
            }
        }
        return finalCount;
    }

    /**
     * An absent interact item gives an empty title instead of failing.
     */
    private String renderGameTitle(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO entity) {
        if (null == entity) {
            return "";
        }
        return TextUtil.renderString(entity.getTitle());
    }

    /**
     * Same rules as the station overload, but on lesson dramas. The list must be non-null whenever
     * the index is non-negative.
     */
    private String handlerContentFromDramaList(List<LessonDramaEntity> list,
                                               int currentIndex) {
        String result = "";
        if (currentIndex >= 0 && currentIndex < list.size()) {
            if (currentIndex == 0) { //第一个
                result = "从“" + renderDramaName(list.get(currentIndex)) + "”开始学起";
            } else { //非第一个
                result = "从“" + renderDramaName(list.get(currentIndex)) + "”继续学";
            }
        }
        return result;
    }

    private String handlerContentFromDramaList(List<LessonDramaEntity> list,
                                               int currentIndex, int viewType) {
        String result = "";
        if (currentIndex >= 0 && currentIndex < list.size()) {
            if (viewType == 0) {
                result = "从“" + renderDramaName(list.get(currentIndex)) + "”继续玩游戏";
            } else {
                if (currentIndex == 0) { //第一个
                    result = "从“" + renderDramaName(list.get(currentIndex)) + "”开始学起";
                } else { //非第一个
                    result = "从“" + renderDramaName(list.get(currentIndex)) + "”继续学";
                }
            }
        }
        return result;
    }

    /**
     * A null drama entry gives an empty name.
     */
    private String renderDramaName(LessonDramaEntity entity) {
        if (null == entity) {
            return "";
        }
        return getLimitDramaName(TextUtil.renderString(entity.getName()));
    }

    private String getLimitDramaName(String name) {
        // Length is as measured by TextUtil.judgeTextLength. Example: a name measuring 30 is cut
        // to 25 and gets "..." added, while one measuring exactly 25 is kept as it is.
        if (TextUtil.judgeTextLength(name) > 25) {
            return TextUtil.getStringLength(name, 25) + "...";
        }
        return name;
    }

    /**
     * The list and its elements are read without null checks, so callers check the list first. An
     * empty list gives 0.
     */
    private int renderFinishCount(List<LessonDramaEntity> list) {
        int finalCount = 0;
        for (int i = 0; i < list.size(); i++) {
            LessonDramaEntity entity = list.get(i);
            if (entity.isFinished()) {
                finalCount++;
            }
        }
        return finalCount;
    }

    /**
     * Returns the first unfinished position. An empty list, or one where every drama is finished,
     * gives -1.
     */
    private int renderNoFinishIndex(List<LessonDramaEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            LessonDramaEntity entity = list.get(i);
            if (!entity.isFinished()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This reports whether the content was built as a finished lesson, which is what gates the
     * valnedor hint.
     */
    public boolean renderIsFinishState() {
        return mLessonFinish;
    }

    /**
     * Used only for the phase-test row. It copies finish, stage and hasTestRecord from the lesson
     * instead of taking them as arguments.
     */
    private LessonLearnActionEntity handlerActionEntity(LessonEntity entity,
                                                        int itemViewType,
                                                        int index, int coinGetCount) {
        LessonLearnActionEntity actionEntity = new LessonLearnActionEntity();
        actionEntity.setFinish(entity.getFinish());
        actionEntity.setStage(entity.getStageId());
        actionEntity.setItemType(itemViewType);
        actionEntity.setIndex(index);
        actionEntity.setCoinGetCount(coinGetCount);
        actionEntity.setHasTestRecord(entity.isHasTestRecord());
        return actionEntity;
    }

    /**
     * Used for learn, continue, relearn and valnedor rows. The open type and hashReadWord are not
     * set and keep the entity's defaults.
     */
    private LessonLearnActionEntity handlerActionEntity(boolean isFinish,
                                                        int stageId, int itemViewType,
                                                        int index, int coinGetCount) {
        LessonLearnActionEntity actionEntity = new LessonLearnActionEntity();
        actionEntity.setFinish(isFinish);
        actionEntity.setStage(stageId);
        actionEntity.setItemType(itemViewType);
        actionEntity.setIndex(index);
        actionEntity.setCoinGetCount(coinGetCount);
        return actionEntity;
    }

    /**
     * Used for read or sing rows. The index and coin count are not set.
     */
    private LessonLearnActionEntity handlerActionEntity(boolean finish,
                                                        int stageId,
                                                        int itemType,
                                                        String openType,
                                                        boolean hashReadWord) {
        LessonLearnActionEntity actionEntity = new LessonLearnActionEntity();
        actionEntity.setFinish(finish);
        actionEntity.setStage(stageId);
        actionEntity.setItemType(itemType);
        actionEntity.setOpenType(openType);
        actionEntity.setHashReadWord(hashReadWord);
        return actionEntity;
    }

    /**
     * Only "sing" and "reading" count as valid. A null entity, or an empty or other open type,
     * falls back to the valnedor action.
     */
    private boolean isOpenTypeValid(TodayRecommendV2Entity entity) {
        if (null == entity) {
            return false;
        }
        String openType = entity.getOpenType();
        if (TextUtil.isEmpty(openType)) {
            return false;
        }
        // TextUtils.equals compares exactly, so a different case such as "Sing" does not count as
        // valid.
        boolean isSinDoType = TextUtils.equals("sing", openType);
        boolean isReadType = TextUtils.equals("reading", openType);
        if (isSinDoType || isReadType) {
            return true;
        }
        return false;
    }


    /**
     * The null check lets a queued message do nothing if binding left the view unset.
     */
    private void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        // Already hidden or gone bars are left untouched.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * A static helper that uses no popup state. The tint is applied to the drawable returned by
     * DrawableCompat.wrap, so callers should use the return value.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable,
                                        int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    public void dismiss() {
        // Order of steps: hide the spinner, cancel requests, stop the shared player, close the
        // window, and only then tell the listener with mIsNeedFresh. MediaPlayerUtil2 is a
        // process-wide instance, so stopping it also cuts off a hint clip that is still playing.
        hideLoading();
        cleanAllRequest();
        MediaPlayerUtil2.getInstance().stop();
        super.dismiss();
        if (mClickListener != null) {
            mClickListener.onDismiss(mIsNeedFresh);
        }
    }

    private void cleanAllRequest() {
        // Setting the field to null makes a second dismiss skip this block.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    protected void saveLocalLog(String content) {
        // Every diagnostic line in this popup goes to FeedBackUtil's store.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }


    public void showStartValnedorHint() {
        // With no adapter, or a null or empty action list, the method returns without playing
        // anything and without clearing the config flag.
        if (learnPopupListAdapter == null) {
            return;
        }
        if (learnPopupListAdapter.getActionList() == null) {
            return;
        }
        if (learnPopupListAdapter.getActionList().isEmpty()) {
            return;
        }
        int tempPosition = -1;
        List<LessonLearnActionEntity> list = learnPopupListAdapter.getActionList();
        // The loop does not stop early, so the last valnedor item in the list is the one
        // animated.
        for (int j = 0; j < list.size(); j++) {
            LessonLearnActionEntity entity = list.get(j);
            int itemType = entity.getItemType();
            if (LessonLearnPopupListAdapter.TYPE_VALNEDOR == itemType) {
                tempPosition = j;
            }
        }
        saveLocalLog("---showStartValnedorHint---tempPosition: " + tempPosition);
        if (tempPosition >= 0) {
            // The clip is read from the app's assets with looping off. When it completes, the
            // listener's hideLoading is called, not this popup's own hideLoading.
            MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(),
                    false, "growth_audio_new_3.mp3",
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            saveLocalLog("---showStartValnedorHint---playAudio---onCompletion---");
                            if (mClickListener != null) {
                                mClickListener.hideLoading();
                            }
                        }
                    });

            // The copy is needed because the anonymous Runnable can only capture effectively final
            // locals, and tempPosition is reassigned in the loop.
            int finalTempPosition = tempPosition;
            // The animation runs 300 ms later through the RecyclerView's message queue, while the
            // audio starts at once.
            rvActionList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    learnPopupListAdapter.playValnedorAnimation(finalTempPosition);
                }
            }, 300);

            // The flag is cleared only when a valnedor item was found. Without one, the hint is
            // tried again the next time a finished lesson is shown.
            PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setNeedShowFirstFinishHint(false);
        }
    }

    public void showStartLearnLessonHint() {
        // Unlike the valnedor hint, this one has no completion listener and no config flag, and it
        // starts the animation at once, so each call plays it again. Continue rows are not
        // matched, only TYPE_LEARN rows.
        if (learnPopupListAdapter == null) {
            return;
        }
        if (learnPopupListAdapter.getActionList() == null) {
            return;
        }
        if (learnPopupListAdapter.getActionList().isEmpty()) {
            return;
        }
        int tempPosition = -1;
        List<LessonLearnActionEntity> list = learnPopupListAdapter.getActionList();
        // As in the valnedor hint, the last TYPE_LEARN item wins.
        for (int j = 0; j < list.size(); j++) {
            LessonLearnActionEntity entity = list.get(j);
            int itemType = entity.getItemType();
            if (LessonLearnPopupListAdapter.TYPE_LEARN == itemType) {
                tempPosition = j;
            }
        }
        saveLocalLog("---showStartLearnLessonHint---tempPosition: " + tempPosition);
        if (tempPosition >= 0) {
            MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(),
                    false, "growth_audio_3.mp3",
                    null);
            learnPopupListAdapter.playStepAnimation(tempPosition);
        }
    }
}
