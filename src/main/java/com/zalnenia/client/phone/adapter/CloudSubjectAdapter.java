/*
 * Binds each MovieInfoEntity in the list to one card, resizing the card's views from fixed numbers
 * passed through ResolutionUtil and filling its cover, corner label, tag strip, popcorn count, AR
 * or intro row and a pager of description and comments. Every bind builds fresh adapters for the
 * tag strip and the page dots. bindComments decides how many dots there are, and the pager's
 * item-change callback highlights the matching dot. Clicks go to ActivityNavigator tagged with
 * sourcePage plus "-Y12", to a black tip popup, or to the all-comment listener. Set sourcePage and
 * the listener before the user can tap, because both are read at click time.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.MovieDetailDescAndCommentView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.popup.CloudSubjectBlackPopupWindow;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout id goes straight to BaseQuickAdapter. sourceTag is fixed at construction and is
 * passed on only by the info-area click that opens the detail page.
 */
public class CloudSubjectAdapter extends BaseQuickAdapter<MovieInfoEntity, BaseViewHolder> {

    /**
     * This may stay null. onToAllComment checks for null, so without a listener the view-all tap
     * does nothing.
     */
    private CloudSubjectAdapter.OnAllCommentClickListener onAllCommentClickListener;  //查看全部点击监听

    private int selectedPosition = -1;
    /**
     * This is read only when a click happens, not when a card is bound. Until setSourcePage runs
     * it is null, and Java string concatenation then sends "null-Y12".
     */
    private String sourcePage;
    private final String sourceTag;
    /**
     * Every size, margin and text size in convert is a literal passed through px2dp2pxHeight,
     * px2dp2pxWidth or px2sp2px on this one instance before it is applied.
     */
    protected final ResolutionUtil resolutionUtil=ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());


    public CloudSubjectAdapter(int layoutResId, String sourceTag) {
        super(layoutResId);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MovieInfoEntity item) {
        ImageLoadView ilvPoster = holder.getView(R.id.ilvPoster);
        View infoView = holder.getView(R.id.infoView);
        ImageView ivPlay = holder.getView(R.id.ivPlay);
        CardView cardView = holder.getView(R.id.cvBg);
        LabelTypeImageView labelImage = holder.getView(R.id.labelImage);
        TextView tvTime = holder.getView(R.id.tvTime);
        RecyclerView rvLabelList = holder.getView(R.id.rvLabelList);
        TypefaceTextView tftvPopcornCount = holder.getView(R.id.tftvPopcornCount);
        ImageView ivPopcorn = holder.getView(R.id.ivPopcorn);
        TextView tvMovieName = holder.getView(R.id.tvMovieName);
        LinearLayout layoutARIntro = holder.getView(R.id.layoutARIntro);
        TextView tvAR = holder.getView(R.id.tvAR);
        TextView tvIntro = holder.getView(R.id.tvIntro);
        View vLine = holder.getView(R.id.vLine);
        ImageView ivLeft = holder.getView(R.id.ivLeft);
        ImageView ivRight = holder.getView(R.id.ivRight);
        MovieDetailDescAndCommentView descAndComment = holder.getView(R.id.descAndComment);
        RecyclerView commonBannerPoints = holder.getView(R.id.common_banner_points);

        // The card's corner radius reuses the 23.04 value that the poster corners and the label
        // radius also use, so all the corners match.
        cardView.setRadius(resolutionUtil.px2dp2pxHeight(23.04f));
        ViewGroup.LayoutParams cardViewParams = cardView.getLayoutParams();
        cardViewParams.width = resolutionUtil.px2dp2pxHeight(1370.88f);
        cardViewParams.height = resolutionUtil.px2dp2pxHeight(737.28f);

        ViewGroup.LayoutParams ilvPosterParams = ilvPoster.getLayoutParams();
        ilvPosterParams.width = resolutionUtil.px2dp2pxHeight(538.56f);
        ilvPosterParams.height = resolutionUtil.px2dp2pxHeight(737.28f);

        ViewGroup.LayoutParams ivPlayParams = ivPlay.getLayoutParams();
        ivPlayParams.width = resolutionUtil.px2dp2pxHeight(138.24f);
        ivPlayParams.height = resolutionUtil.px2dp2pxHeight(138.24f);

        labelImage.setRadius(resolutionUtil.px2dp2pxHeight(23.04f));

        tvTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // This cast, and the other ConstraintLayout.LayoutParams casts below, require that view's
        // parent in the item layout to be a ConstraintLayout. Any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams tvTimeLp = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
        tvTimeLp.rightMargin=resolutionUtil.px2dp2pxHeight(17.28f);
        tvTimeLp.bottomMargin=resolutionUtil.px2dp2pxHeight(17.28f);
        tvTime.setPadding(resolutionUtil.px2dp2pxHeight(23.04f),resolutionUtil.px2dp2pxHeight(11.52f),resolutionUtil.px2dp2pxHeight(23.04f),resolutionUtil.px2dp2pxHeight(11.52f));

        tvMovieName.setTextSize(resolutionUtil.px2sp2px(48.960003f));
        ConstraintLayout.LayoutParams tvMovieNameLp = (ConstraintLayout.LayoutParams) tvMovieName.getLayoutParams();
        tvMovieNameLp.leftMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        tvMovieNameLp.topMargin = resolutionUtil.px2dp2pxWidth(25.920002f);

        // A new horizontal manager and TextSegmentAdapter are made per bind, so tags from a
        // recycled holder's previous item never carry over.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        rvLabelList.setLayoutManager(linearLayoutManager);
        TextSegmentAdapter textSegmentAdapter = new TextSegmentAdapter(ZalneNiaApplication.getAppContext());
        rvLabelList.setAdapter(textSegmentAdapter);

        tftvPopcornCount.setTextSize(resolutionUtil.px2sp2px(40.32f));
        ConstraintLayout.LayoutParams tftvPopcornCountLp = (ConstraintLayout.LayoutParams) tftvPopcornCount.getLayoutParams();
        tftvPopcornCountLp.rightMargin=resolutionUtil.px2dp2pxWidth(57.600002f);
        tftvPopcornCountLp.topMargin=resolutionUtil.px2dp2pxWidth(74.880005f);

        ConstraintLayout.LayoutParams ivPopcornLp = (ConstraintLayout.LayoutParams) ivPopcorn.getLayoutParams();
        ivPopcornLp.width=resolutionUtil.px2dp2pxWidth(48.960003f);
        ivPopcornLp.height=resolutionUtil.px2dp2pxWidth(48.960003f);
        ivPopcornLp.rightMargin=resolutionUtil.px2dp2pxWidth(8.64f);
        ivPopcornLp.bottomMargin=resolutionUtil.px2dp2pxWidth(5.76f);

        ConstraintLayout.LayoutParams layoutARIntroLp = (ConstraintLayout.LayoutParams) layoutARIntro.getLayoutParams();
        layoutARIntroLp.topMargin=resolutionUtil.px2dp2pxWidth(17.28f);
        layoutARIntroLp.rightMargin=resolutionUtil.px2dp2pxWidth(57.600002f);

        tvAR.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvIntro.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // The arrow icons sit in a LinearLayout. This cast and the one for ivRight fail if that
        // parent changes.
        LinearLayout.LayoutParams ivLeftLp = (LinearLayout.LayoutParams) ivLeft.getLayoutParams();
        ivLeftLp.width=resolutionUtil.px2dp2pxWidth(23.04f);
        ivLeftLp.height=resolutionUtil.px2dp2pxWidth(20.16f);
        ivLeftLp.rightMargin=resolutionUtil.px2dp2pxWidth(8.64f);

        LinearLayout.LayoutParams ivRightLp = (LinearLayout.LayoutParams) ivRight.getLayoutParams();
        ivRightLp.width=resolutionUtil.px2dp2pxWidth(23.04f);
        ivRightLp.height=resolutionUtil.px2dp2pxWidth(20.16f);
        ivRightLp.leftMargin=resolutionUtil.px2dp2pxWidth(8.64f);

        ConstraintLayout.LayoutParams commonBannerPointsLp = (ConstraintLayout.LayoutParams) commonBannerPoints.getLayoutParams();
        commonBannerPointsLp.rightMargin=resolutionUtil.px2dp2pxWidth(57.600002f);
        commonBannerPointsLp.bottomMargin=resolutionUtil.px2dp2pxWidth(63.36f);

        LinearLayoutManager pointsLinearLayoutManager = new LinearLayoutManager(ZalneNiaApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        commonBannerPoints.setLayoutManager(pointsLinearLayoutManager);
        // The dot list is configured before its adapter is attached. Its contents come only from
        // bindComments.
        setupRecyclerView(commonBannerPoints);
        MovieDetailPointsAdapter movieDetailPointsAdapter = new MovieDetailPointsAdapter(R.layout.home_banner_point_item);
        commonBannerPoints.setAdapter(movieDetailPointsAdapter);

        ConstraintLayout.LayoutParams descAndCommentLp = (ConstraintLayout.LayoutParams) descAndComment.getLayoutParams();
        descAndCommentLp.height=resolutionUtil.px2dp2pxWidth(302.40002f);
        descAndCommentLp.bottomMargin=resolutionUtil.px2dp2pxWidth(57.600002f);
        descAndComment.setDisplayArea(1);

        // If item is null, only sizing is applied. Texts, labels and click listeners from the
        // holder's previous bind stay as they were.
        if (item != null) {

            ilvPoster.setCommonCornersImg(mContext, item.getCoverUrl(),resolutionUtil.px2dp2pxHeight(23.04f),resolutionUtil.px2dp2pxHeight(538.56f), resolutionUtil.px2dp2pxHeight(737.28f));
            int radius=resolutionUtil.px2dp2pxHeight(23.04f);

            // The label priority depends on VIP state, and the whitelist label wins in both
            // branches. With VIP active, NEW comes before free; without VIP, free comes before
            // NEW. For example, an item with newType 1 and paid 2 shows NEW for a VIP user and the
            // free label otherwise.
            boolean vipEnable = VipManager.getInstance().isVipActive();
            if (vipEnable) {
                //专属标签
                if (item.getIsWhiteList() == 1) {
                    LabelTypeUtil.applyLabelType(labelImage, -1, "专属Limit", radius, false);
                } else {
                    //new  标签
                    if (1 == item.getNewType()) {
                        LabelTypeUtil.applyLabelType(labelImage, -1, "NEW", radius, false);
                    } else {
                        if (item.getPaid() == 2) {
                            //免费标签
                            LabelTypeUtil.applyLabelType(labelImage, -1, "免费", radius, false);
                        } else {
                            // The label is hidden when none of the whitelist, NEW or free
                            // conditions holds.
                            labelImage.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                //专属标签
                if (item.getIsWhiteList() == 1) {
                    LabelTypeUtil.applyLabelType(labelImage, -1, "专属Limit", radius, false);
                } else {
                    if (item.getPaid() == 2) {
                        //免费标签
                        LabelTypeUtil.applyLabelType(labelImage, -1, "免费", radius, false);
                    } else {
                        //new  标签
                        if (1 == item.getNewType()) {
                            LabelTypeUtil.applyLabelType(labelImage, -1, "NEW", radius, false);
                        } else {
                            labelImage.setVisibility(View.GONE);
                        }
                    }
                }

            }

            tvMovieName.setText(item.getCnName());
            tvTime.setText(item.getDuration());
            // A null or empty tag array hides the strip. Otherwise the tags are expanded with
            // "space" separators before being handed to the adapter.
            if (item.getCloudCinemaLabel() != null && item.getCloudCinemaLabel().length > 0) {
                rvLabelList.setVisibility(View.VISIBLE);
                textSegmentAdapter.setData(buildLabelList(item.getCloudCinemaLabel()));
            } else {
                rvLabelList.setVisibility(View.GONE);
            }
            // Concatenating with "" turns the int total into text, so setText never receives the
            // int overload that expects a resource id.
            tftvPopcornCount.setText(item.getTotal() + "");

            // A non-empty AR route shows the AR button and its divider and hides both arrow icons;
            // an empty one does the reverse. In the empty case the AR listener is not cleared, but
            // the button is gone.
            if (!TextUtil.isEmpty(item.getArRoute())) {
                tvAR.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
                tvAR.setOnClickListener(v -> onArClick(item, v));
            } else {
                tvAR.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.VISIBLE);
            }

            tvIntro.setText(item.getRcmdReason());

            // A page change in the description and comment pager selects the dot with the same
            // index, which works because bindComments adds one dot per page.
            descAndComment.setItemChangeListener(position -> selectPoint(movieDetailPointsAdapter, position));
            descAndComment.setToAllCommentListener(v -> onToAllComment(item, v));

            // The listeners above are set before the data, so the pager has them when it receives
            // its pages.
            bindComments(descAndComment, movieDetailPointsAdapter, item);

            // The icon and the count both show the same tip, anchored to the count view, using the
            // item's hasGive and total as they are when the tap happens.
            ivPopcorn.setOnClickListener(v->onPopcornClick(item, tftvPopcornCount, v));
            tftvPopcornCount.setOnClickListener(v->onPopcornCountClick(item, tftvPopcornCount, v));

            // The poster opens the player, and the info area opens the detail page.
            ilvPoster.setOnClickListener(v->openMovieDetail(item, v));
            infoView.setOnClickListener(v->onCoverClick(item, v));
        }
    }

    public void setOnAllCommentClickListener(CloudSubjectAdapter.OnAllCommentClickListener listener) {
        this.onAllCommentClickListener = listener;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * ar点击
     */
    private void onArClick(MovieInfoEntity item, View view) {
        openArPage(item.getArRoute());
    }

    /**
     * The page list always starts with a description entity holding expandTopic, or "..." when
     * that is empty. Comments are appended only when needComment is true and the list is
     * non-empty. In that case strings gets one "" per page, description included. For example, 2
     * comments give 3 pages and 3 dots. With no comments strings stays empty, setNewData is
     * skipped, and the freshly made dot adapter shows nothing.
     */
    private void bindComments(MovieDetailDescAndCommentView descAndCommentView, MovieDetailPointsAdapter movieDetailPointsAdapter, MovieInfoEntity item) {
        List<FilmCommentEntity> data = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        FilmCommentEntity descEntity = new FilmCommentEntity();
        if (!TextUtil.isEmpty(item.getExpandTopic()))
            descEntity.setFilmDesc(item.getExpandTopic());
        else descEntity.setFilmDesc("...");
        data.add(descEntity);
        if (item.isNeedComment()) {
            List<FilmCommentEntity> filmComments = item.getFilmCommentVOS();
            if (filmComments != null && !filmComments.isEmpty()) {
                strings.add("");
                for (FilmCommentEntity filmCommentEntity : filmComments) {
                    data.add(filmCommentEntity);
                    strings.add("");
                }
            }
        }
        descAndCommentView.setData(data);
        if (!strings.isEmpty()) {
            movieDetailPointsAdapter.setNewData(strings);
        }
    }

    /**
     * Static helper so the pager callback can update a dot adapter it receives as an argument.
     */
    private static void selectPoint(MovieDetailPointsAdapter movieDetailPointsAdapter, int position) {
        movieDetailPointsAdapter.setSelectedPosition(position);
    }

    /**
     * 底部文本标签列表，标签之间插入 "space" 间隔
     */
    private List<String> buildLabelList(String[] labelList) {
        // Puts a "space" entry between tags but not after the last one. For example, ["A","B","C"]
        // becomes ["A","space","B","space","C"] and ["A"] stays ["A"]. An empty array would give
        // an empty list, but the caller only passes non-empty arrays.
        List<String> finalData = new ArrayList<>();
        int length = labelList.length;
        int finalLength=length-1;
        for (int i = 0; i < length; i++) {
            if(i<finalLength){
                finalData.add(labelList[i]);
                finalData.add("space");
            }else{
                finalData.add(labelList[i]);
            }
        }

        return finalData;
    }


    /**
     * 查看全部
     */
    private void onToAllComment(MovieInfoEntity item, View view) {
        // Only the movie id is passed out; the listener decides what view-all means.
        if (onAllCommentClickListener != null) {
            onAllCommentClickListener.onAllCommentClick(item.getId());
        }
    }

    /**
     * 爆米花点击
     */
    private void onPopcornClick(MovieInfoEntity item, TypefaceTextView tipLocationView, View view) {
        // Has the same behavior as onPopcornCountClick. The icon and the count are wired
        // separately so that both respond to taps.
        showSupportTip(item.getHasGive(), tipLocationView, item.getTotal());
    }

    /**
     * 爆米花数目点击
     */
    private void onPopcornCountClick(MovieInfoEntity item, TypefaceTextView tipLocationView, View view) {
        showSupportTip(item.getHasGive(), tipLocationView, item.getTotal());
    }

    /**
     * If the user has already given popcorn, the short supported text is shown. Otherwise the text
     * includes total, so 12 reads as "有12个家庭…".
     */
    private void showSupportTip(boolean hasGive, View tipLocationView, int total) {
        if (hasGive) {
            showBlackPopup("你已支持~", tipLocationView);
        } else {
            showBlackPopup("有" + total + "个家庭喜欢这部影\n片，并送出了爆米花~", tipLocationView);
        }
    }

    /**
     * 显示黑色提示弹窗
     */
    private void showBlackPopup(String tipText, View tipLocationView) {
        // A new popup is created for each tap, using the adapter's context and anchored at the
        // given view.
        CloudSubjectBlackPopupWindow popupWindow = new CloudSubjectBlackPopupWindow(mContext);
        popupWindow.show(tipLocationView, tipText);
    }

    /**
     * 点击信息区，跳转影片详情页
     */
    private void onCoverClick(MovieInfoEntity item, View view) {
        // Opens the detail page with the true flag and sourceTag. It is the only navigation that
        // passes sourceTag.
        ActivityNavigator.openBigMovieDetailSimple(item.getId(), true, sourcePage + "-Y12", sourceTag);
    }

    private void openMovieDetail(MovieInfoEntity item, View view) {
        // The name goes through renderString before it reaches the player.
        ActivityNavigator.openCloudMoviePlayerNamed(item.getId(), TextUtil.renderString(item.getCnName()), sourcePage + "-Y12");
    }

    /**
     * 跳转AR页面
     *
     * @param arUrl AR路由
     */
    private void openArPage(String arUrl) {
        // The feedback record is saved before the network check, so taps are logged even when
        // offline.
        saveFeedback("--SujectToArPage----mArRoute: " + arUrl);

        // With no network a short toast appears and navigation stops.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), mContext.getString(R.string.net_error_toast_tip_text));
            return;
        }

        ActivityNavigator.doNothingWithArg(TextUtil.renderString(arUrl));
    }

    /**
     * 保存用户反馈
     */
    protected void saveFeedback(String feedbackContent) {
        // Protected so that subclasses can reuse it. Every entry goes to the FeedBackUtil instance
        // obtained from the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(feedbackContent);
    }


    /**
     * 点击查看全部监听接口
     */
    public interface OnAllCommentClickListener {
        /**
         * movieID receives MovieInfoEntity.getId() of the card whose view-all was tapped.
         */
        void onAllCommentClick(int movieID);
    }

    /**
     * Later clicks read the new value, including clicks on cards that were bound earlier.
     */
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * Prepares the dot list: fixed size, no focus, no nested scrolling, and a new RecycledViewPool
     * of its own on every call, so dot views are never shared between cards.
     */
    private static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        // 不抢占焦点
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
    }

}
