/*
 * Feeds a RecyclerView with at most two rows taken from a list of station entries. An introduce
 * row shows video and game progress bars, a core-word total and a check-word button. An item row
 * shows a header with coin and word counters plus a video card and a game card. setData stores the
 * list and a display mode, then forces a full rebind. getItemCount caps rows by that mode,
 * getItemViewType picks each row's kind from its entry, and onCreateViewHolder/onBindViewHolder
 * inflate and fill the matching holder. All sizes come from fixed design values passed through
 * resolutionUtil when a holder is created, and the item holder stores the cover size in adapter
 * fields that bindItem reads later.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * An entry whose item type is 1 becomes an introduce row, and every other entry becomes an item
 * row. The two view-type constants below tell the row kinds apart.
 */
public class TodayRecommendGuideViewStepOneContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Derived once in the constructor from fixed design values. ipHeadSize is the size requested
     * for the circular head image in bindItem.
     */
    private final int smallIconSize;
    private final int ipHeadSize;

    private final static int VIEW_TYPE_INTRODUCE = 1;

    private final static int VIEW_TYPE_ITEM = 0;

    private final Context context;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    /**
     * Stored by reference in setData, not copied. Changes to this list made elsewhere reach the
     * rows only after RecyclerView is notified.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> stationList;

    private int selectedPosition = -1;

    private boolean flagEnabled = false;

    private int currentStep = -1;
    /**
     * Starts as VIEW_TYPE_INTRODUCE and is replaced by setData. It caps getItemCount at 2 when it
     * equals VIEW_TYPE_INTRODUCE and at 1 otherwise. It also sets the left margin of item rows,
     * but only for holders created after the change.
     */
    private int displayMode = VIEW_TYPE_INTRODUCE;

    public TodayRecommendGuideViewStepOneContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The application context is used here, while the constructor's context is kept for
        // inflation, images and drawables.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        smallIconSize = resolutionUtil.px2dp2pxWidth(34.56f);
        ipHeadSize = resolutionUtil.px2dp2pxWidth(63.36f);
    }

    /**
     * Gets the check-word click from the introduce row. While it is null that click is ignored,
     * and both public setters write this same field, so the later call wins.
     */
    private CommentCountViewHolder stepClickListener;



    // Sizes one video/game card and its children; columnIndex 1 is the left card, 2 the right one.
    private void layoutCardItem(CardView card,
                                ImageLoadView cover,
                                View lockCover,
                                ImageView unlockIcon,
                                ImageView flagIcon,
                                TextView title,
                                ImageView starIcon,
                                int columnIndex) {
        // Each cast assumes the view's parent is a RelativeLayout. A different container in the
        // row layout throws ClassCastException when the holder is created.
        RelativeLayout.LayoutParams cardLp =
                (RelativeLayout.LayoutParams) card.getLayoutParams();
        cardLp.width = resolutionUtil.px2dp2pxWidth(518.4f);
        cardLp.height = resolutionUtil.px2dp2pxHeight(380.16f);
        cardLp.topMargin = resolutionUtil.px2dp2pxHeight(126.72f);

        // Only the values 1 and 2 are handled. Any other columnIndex leaves both side margins as
        // the layout defined them.
        if (columnIndex == 1) cardLp.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        if (columnIndex == 2) cardLp.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);


        RelativeLayout.LayoutParams coverLp =
                (RelativeLayout.LayoutParams) cover.getLayoutParams();
        // Writes adapter fields, not locals, because bindItem passes them as the requested cover
        // image size. They stay 0 until the first item holder exists. Both cards compute identical
        // values, so the second call only rewrites the same numbers.
        imageWidth = resolutionUtil.px2dp2pxWidth(518.4f);
        imageHeight = resolutionUtil.px2dp2pxHeight(290.88f);
        coverLp.width = imageWidth;
        coverLp.height = imageHeight;

        RelativeLayout.LayoutParams lockIconLp =
                (RelativeLayout.LayoutParams) unlockIcon.getLayoutParams();
        lockIconLp.width = resolutionUtil.px2dp2pxWidth(63.36f);
        lockIconLp.height = resolutionUtil.px2dp2pxHeight(57.600002f);
        lockIconLp.topMargin = resolutionUtil.px2dp2pxHeight(120.96001f);

        RelativeLayout.LayoutParams flagLp =
                (RelativeLayout.LayoutParams) flagIcon.getLayoutParams();
        // The flag is kept square, with its height also taken from the width conversion.
        flagLp.width = flagLp.height = resolutionUtil.px2dp2pxWidth(54.72f);
        flagLp.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        flagLp.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);


        RelativeLayout.LayoutParams titleLp =
                (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleLp.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);
        titleLp.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        // Text size is converted through px2sp2px, separately from the width/height conversions
        // used for the boxes.
        title.setTextSize(resolutionUtil.px2sp2px(36.288002f));

        RelativeLayout.LayoutParams starLp =
                (RelativeLayout.LayoutParams) starIcon.getLayoutParams();
        starLp.width = resolutionUtil.px2dp2pxWidth(129.6f);
        starLp.height = resolutionUtil.px2dp2pxHeight(43.2f);
        starLp.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);
        starLp.rightMargin = resolutionUtil.px2dp2pxWidth(25.920002f);
    }

    private int imageWidth;
    private int imageHeight;


    /**
     * Fills an item row from one entry. Sizes were fixed when the holder was created, so only
     * content and visibility change here. Holders are reused, so whatever a path does not reset
     * carries over from the earlier bind. For example, a null drama clears the title but leaves
     * the previous head image in place.
     */
    private void bindItem(ItemViewHolder holder, int position,
                          TodayRecommendV2Entity.StationVOListDTO item, int lastIndex) {

        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = item.getDramaVO();
        if (dramaVO != null) {
            holder.ivIpHead.setHeadImg(context, TextUtil.renderString(dramaVO.getIpHeadImg()), ipHeadSize, new CircleCropTransformation());
            holder.tvTitle.setText(TextUtil.renderString(dramaVO.getName()));
        } else {
            holder.tvTitle.setText("");
        }
        // Counters read current over total. An entry with 3 of 10 coins shows "3/10".
        holder.tvGoldNum.setText(item.getCurCoin() + "/" + item.getTotalCoin());
        holder.tvWordNum.setText(item.getCurWords() + "/" + item.getTotalWords());

        // The finish marker is hidden on every bind, so a reused row never shows it.
        holder.triangleSpaceFinishView.setVisibility(View.GONE);

        TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramVOData = item.getDramaVO();
        if (dramVOData != null) {
            holder.itemImageVideo.setVisibility(View.VISIBLE);
            holder.itemImageVideo.setCommonImg(context, TextUtil.renderString(dramVOData.getCoverUrl()), imageWidth, imageHeight);
            // Lock cover and lock icon follow isUnlock together. A locked drama shows both, and an
            // unlocked one hides both.
            holder.itemLockCoverVideo.setVisibility(dramVOData.isUnlock() ? View.GONE : View.VISIBLE);
            holder.ivUnLockVideo.setVisibility(dramVOData.isUnlock() ? View.GONE : View.VISIBLE);
            setStarState(holder.ivStarVideo, dramVOData.isFinished());
        } else {
            // With no drama, INVISIBLE keeps the cover's space in the card. The lock views are
            // removed and the star gets the unfinished tint.
            holder.itemImageVideo.setVisibility(View.INVISIBLE);
            holder.itemLockCoverVideo.setVisibility(View.GONE);
            holder.ivUnLockVideo.setVisibility(View.GONE);
            setStarState(holder.ivStarVideo, false);
        }

        // The game card mirrors the video card but reads the interact part of the same entry, so
        // either card can be empty on its own.
        TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interVOData = item.getInteractVO();
        if (interVOData != null) {
            holder.itemImageGame.setVisibility(View.VISIBLE);
            holder.itemImageGame.setCommonImg(context, TextUtil.renderString(interVOData.getCoverUrl()), imageWidth, imageHeight);
            holder.itemLockCoverGame.setVisibility(interVOData.isUnlock() ? View.GONE : View.VISIBLE);
            holder.ivUnLockGame.setVisibility(interVOData.isUnlock() ? View.GONE : View.VISIBLE);
            setStarState(holder.ivStarGame, interVOData.isFinished());
        } else {
            holder.itemImageGame.setVisibility(View.INVISIBLE);
            holder.itemLockCoverGame.setVisibility(View.GONE);
            holder.ivUnLockGame.setVisibility(View.GONE);
            setStarState(holder.ivStarGame, false);
        }
    }

    /**
     * Fills the introduce row from one entry. It sets two progress bars with matching "done/total"
     * texts and the core-word total, and it attaches the check-word button's click handler.
     */
    private void bindIntroduce(IntroduceItemViewHolder holder,
                               int position,
                               TodayRecommendV2Entity.StationVOListDTO item) {
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // a recycled max of 3, setting progress 4 first would stick at 3 even after max becomes 6.
        // In this order, 4 of 6 shows correctly next to "4/6".
        holder.progressVideo.setMax(item.getVideoTotalCount());
        holder.progressVideo.setProgress(item.getVideoFinishedCount());
        holder.tvProgressVideo.setText(item.getVideoFinishedCount() + "/" + item.getVideoTotalCount());

        holder.progressGame.setMax(item.getGameTotalCount());
        holder.progressGame.setProgress(item.getGameFinishedCount());
        holder.tvProgressGame.setText(item.getGameFinishedCount() + "/" + item.getGameTotalCount());

        // The seal is hidden on every bind, the same as at holder creation.
        holder.ivSeal.setVisibility(View.GONE);

        holder.tvCoreWordNum.setText(String.valueOf(item.getAllTotalCoreWord()));
        // A new listener replaces the old one on each bind. It reads stepClickListener when the
        // click happens, so a listener set after binding is still used.
        holder.tvGoCheckWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ScreenUtils.isFastClick reports as too quick are dropped before
                // reaching the listener.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (stepClickListener != null) {
                    stepClickListener.onCheckWordClick();
                }
            }
        });
    }

    /**
     * Gives a star image the finished or unfinished tint. A null image view is skipped.
     */
    private void setStarState(ImageView iv, boolean checked) {
        if (iv == null) return;
        // A fresh drawable is loaded on each call, and requireNonNull fails fast if the resource
        // cannot be resolved.
        Drawable tintedStar = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.iv_flag_growing_tree_star);
        Objects.requireNonNull(tintedStar);
        iv.setImageDrawable(
                tintDrawable(tintedStar, Color.parseColor(checked ? "#ffd463" : "#e2ded3"))
        );
    }

    /**
     * mutate() gives the drawable its own state before tinting. Without it, the tint could spread
     * to other drawables that share the same resource state, such as stars on other rows.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    @Override
    public int getItemCount() {
        // With no data set yet, the list has no rows.
        if (stationList == null) return 0;
        // In introduce mode at most two rows are shown, otherwise one. A list of 5 gives 2 or 1
        // rows, and a list of 1 gives 1 row either way.
        int turn = displayMode == VIEW_TYPE_INTRODUCE ? 2 : 1;
        return Math.min(stationList.size(), turn);
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty lists fall back to the introduce kind instead of indexing into them.
        if (stationList == null) return VIEW_TYPE_INTRODUCE;
        if (stationList.isEmpty()) return VIEW_TYPE_INTRODUCE;
        TodayRecommendV2Entity.StationVOListDTO item = stationList.get(position);
        // Only itemType 1 maps to the introduce row. Any other value, including 0, gives an item
        // row.
        return item.getItemType() == 1 ? VIEW_TYPE_INTRODUCE : VIEW_TYPE_ITEM;
    }

    
    /**
     * Hands result to the FeedBackUtil instance obtained with the application context.
     */
    protected void saveFeedback(String result) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(result);
    }

    /**
     * Replaces the list, flags, step and display mode, then rebinds everything. The mode change
     * takes effect on the row count at once, but the item margin applies only to holders created
     * from now on.
     */
    public void setData(List<TodayRecommendV2Entity.StationVOListDTO> items, boolean enableFlag, int step, int mode) {
        // Any remembered selection is reset so it cannot point into the new list.
        selectedPosition = -1;
        this.stationList = items;
        this.flagEnabled = enableFlag;
        this.currentStep = step;
        this.displayMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, this falls through to the full bind below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String type = (String) payloads.get(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Only VIEW_TYPE_ITEM inflates the item layout. Every other type, including the introduce
        // value, gets the introduce layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.today_recommend_rv_item_v2, parent, false);
            vh = new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.today_recommend_introduce_item, parent, false);
            vh = new IntroduceItemViewHolder(view);
        }
        return vh;
    }

    public void setOnItemClickListener(CommentCountViewHolder listener) {
        this.stepClickListener = listener;
    }

    public void setOnStepClickListener(CommentCountViewHolder l) {
        this.stepClickListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // stationList is non-null here, because getItemCount returns 0 for a null list and so no
        // bind is asked for.
        TodayRecommendV2Entity.StationVOListDTO item = stationList.get(position);
        // A null entry leaves the holder as it was, so a recycled row keeps its earlier content.
        if (item == null) return;
        // The row kind is worked out again from the entry. It matches the holder created for this
        // position, so the cast below holds.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM) {
            bindItem((ItemViewHolder) holder, position, item, stationList.size() - 1);
        } else {
            bindIntroduce((IntroduceItemViewHolder) holder, position, item);
        }
    }

    /**
     * Callback contract for the adapter's user. In this adapter, onCheckWordClick is fired from
     * the introduce row's button.
     */
    public interface CommentCountViewHolder {
        void onItemClick(int position, View v);

        void onDramaClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, int position);

        void onGameClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO interVO, int position);

        void onCheckWordClick();
    }

    /**
     * Inner, non-static class so its constructor can use the adapter's resolutionUtil, displayMode
     * and layoutCardItem. These sizes are applied once per holder, not on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;

        @BindView(R.id.ivIpHead)
        ImageLoadView ivIpHead;
        @BindView(R.id.tvTitle)
        TypefaceTextView tvTitle;
        @BindView(R.id.lineaTopRightArea)
        LinearLayout lineaTopRightArea;
        @BindView(R.id.tvGoldNum)
        TypefaceTextView tvGoldNum;
        @BindView(R.id.ivGold)
        ImageView ivGold;
        @BindView(R.id.tvWordNum)
        TypefaceTextView tvWordNum;
        @BindView(R.id.ivWord)
        ImageView ivWord;

        // ====== 视频部分 ======
        @BindView(R.id.item_parent_video)
        CardView cardParentVideo;
        @BindView(R.id.item_image_video)
        ImageLoadView itemImageVideo;
        @BindView(R.id.item_lock_cover_video)
        View itemLockCoverVideo;
        @BindView(R.id.item_isLock_img_video)
        ImageView ivUnLockVideo;
        @BindView(R.id.ivFlag_video)
        ImageView ivFlagVideo;
        @BindView(R.id.item_title_text_video)
        TextView itemTitleVideo;
        @BindView(R.id.ivStar_video)
        ImageView ivStarVideo;

        // ====== 游戏部分 ======
        @BindView(R.id.item_parent_game)
        CardView cardParentGame;
        @BindView(R.id.item_image_game)
        ImageLoadView itemImageGame;
        @BindView(R.id.item_lock_cover_game)
        View itemLockCoverGame;
        @BindView(R.id.item_isLock_img_game)
        ImageView ivUnLockGame;
        @BindView(R.id.ivFlag_game)
        ImageView ivFlagGame;
        @BindView(R.id.item_title_text_game)
        TextView itemTitleGame;
        @BindView(R.id.ivStar_game)
        ImageView ivStarGame;

        @BindView(R.id.triangleFinishFlag)
        TriangleSpaceFinishView triangleSpaceFinishView;
        LinearLayout.LayoutParams lp;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before any layout params are read. Until then every field is
            // null.
            ButterKnife.bind(this, itemView);

            // Item container width and height come from fixed design values. Casts assume the
            // container is in a LinearLayout and the header views in a RelativeLayout.
            LinearLayout.LayoutParams itemLp = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
            itemLp.width = resolutionUtil.px2dp2pxWidth(1177.92f);
            itemLp.height = resolutionUtil.px2dp2pxHeight(547.2f);
            // The indent is read from displayMode at creation time. A reused holder keeps the
            // margin chosen when it was made, even after setData changes the mode.
            itemLp.leftMargin = displayMode == VIEW_TYPE_INTRODUCE ? resolutionUtil.px2dp2pxWidth(86.4f) : 0;

            RelativeLayout.LayoutParams ivIpHeadLp = (RelativeLayout.LayoutParams) ivIpHead.getLayoutParams();
            ivIpHeadLp.width = ivIpHeadLp.height = resolutionUtil.px2dp2pxWidth(63.36f);
            ivIpHeadLp.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
            ivIpHeadLp.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

            RelativeLayout.LayoutParams tvTitleLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleLp.topMargin = resolutionUtil.px2dp2pxHeight(37.440002f);
            tvTitleLp.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            tvTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

            RelativeLayout.LayoutParams lineaLp = (RelativeLayout.LayoutParams) lineaTopRightArea.getLayoutParams();
            lineaLp.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            lineaLp.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);

            LinearLayout.LayoutParams tvGoldLp = (LinearLayout.LayoutParams) tvGoldNum.getLayoutParams();
            tvGoldNum.setTextSize(resolutionUtil.px2sp2px(31.68f));

            LinearLayout.LayoutParams ivGoldLp = (LinearLayout.LayoutParams) ivGold.getLayoutParams();
            ivGoldLp.width = ivGoldLp.height = resolutionUtil.px2dp2pxWidth(63.36f);
            ivGoldLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            ivGoldLp.leftMargin = resolutionUtil.px2dp2pxWidth(40.32f);

            LinearLayout.LayoutParams tvWordLp = (LinearLayout.LayoutParams) tvWordNum.getLayoutParams();
            tvWordNum.setTextSize(resolutionUtil.px2sp2px(31.68f));

            LinearLayout.LayoutParams ivWordLp = (LinearLayout.LayoutParams) ivWord.getLayoutParams();
            ivWordLp.width = ivWordLp.height = resolutionUtil.px2dp2pxWidth(69.12f);
            ivWordLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);

            // Same sizing for both cards. Index 1 gives the video card a left margin and index 2
            // gives the game card a right margin. This call also sets the cover size that bindItem
            // uses.
            layoutCardItem(cardParentVideo, itemImageVideo, itemLockCoverVideo, ivUnLockVideo, ivFlagVideo, itemTitleVideo, ivStarVideo, 1);
            layoutCardItem(cardParentGame, itemImageGame, itemLockCoverGame, ivUnLockGame, ivFlagGame, itemTitleGame, ivStarGame, 2);

            // Hidden at creation and again on every bind, so the marker never appears.
            triangleSpaceFinishView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the introduce row's views and sizes them once at creation. Per-entry values are filled
     * in by bindIntroduce.
     */
    class IntroduceItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;
        @BindView(R.id.linea_container)
        LinearLayout parentView;
        @BindView(R.id.title)
        TypefaceTextView topTitle;


        @BindView(R.id.lineaVideo)
        RelativeLayout lineaVideo;
        @BindView(R.id.tvHintVideo)
        TextView tvHintVideo;
        @BindView(R.id.progress_video)
        ProgressBar progressVideo;
        @BindView(R.id.tvProgressVideo)
        TextView tvProgressVideo;


        @BindView(R.id.lineaGame)
        RelativeLayout lineaGame;
        @BindView(R.id.tvHintGame)
        TextView tvHintGame;
        @BindView(R.id.progress_game)
        ProgressBar progressGame;
        @BindView(R.id.tvProgressGame)
        TextView tvProgressGame;

        @BindView(R.id.space_line)
        View spaceLine;


        @BindView(R.id.lineaSentence)
        RelativeLayout lineaSentence;
        @BindView(R.id.tvHintSentence)
        TextView tvHintSentence;
        @BindView(R.id.tvCoreWordNum)
        TypefaceTextView tvCoreWordNum;
        @BindView(R.id.tvCoreWordNumberUnit)
        TextView tvCoreWordNumberUnit;
        @BindView(R.id.fragment_checkWord)
        FrameLayout frameCheckWord;
        @BindView(R.id.tvGoCheckWord)
        TextView tvGoCheckWord;
        @BindView(R.id.ivSeal)
        ImageView ivSeal;

        IntroduceItemViewHolder(View itemView) {
            super(itemView);
            // Binding has to run first, because every field used below is null until then.
            ButterKnife.bind(this, itemView);

            // Only the height is set on the outer container, so its width stays as the layout
            // defines it.
            LinearLayout.LayoutParams relateLp = (LinearLayout.LayoutParams) relateContainer.getLayoutParams();
            relateLp.height = resolutionUtil.px2dp2pxHeight(547.2f);

            RelativeLayout.LayoutParams parentLp = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
            parentLp.width = resolutionUtil.px2dp2pxWidth(414.72003f);
            parentLp.height = resolutionUtil.px2dp2pxHeight(547.2f);

            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) topTitle.getLayoutParams();
            titleLp.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);
            topTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));

            // One horizontal margin is shared by the video, game, divider and sentence rows, so
            // all four line up at the same inset.
            int spaceSize = resolutionUtil.px2dp2pxWidth(69.12f);
            LinearLayout.LayoutParams videoLp =
                    (LinearLayout.LayoutParams) lineaVideo.getLayoutParams();
            videoLp.rightMargin = videoLp.leftMargin = spaceSize;
            videoLp.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            tvHintVideo.setTextSize(resolutionUtil.px2sp2px(31.68f));
            RelativeLayout.LayoutParams progressLp =
                    (RelativeLayout.LayoutParams) progressVideo.getLayoutParams();
            progressLp.width = resolutionUtil.px2dp2pxWidth(146.88f);
            progressLp.height = resolutionUtil.px2dp2pxHeight(28.800001f);
            ((RelativeLayout.LayoutParams) tvProgressVideo.getLayoutParams())
                    .rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            tvProgressVideo.setTextSize(resolutionUtil.px2sp2px(25.920002f));


            LinearLayout.LayoutParams gameLp =
                    (LinearLayout.LayoutParams) lineaGame.getLayoutParams();
            gameLp.rightMargin = gameLp.leftMargin = spaceSize;
            gameLp.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            tvHintGame.setTextSize(resolutionUtil.px2sp2px(31.68f));
            RelativeLayout.LayoutParams progressGamelp =
                    (RelativeLayout.LayoutParams) progressGame.getLayoutParams();
            progressGamelp.width = resolutionUtil.px2dp2pxWidth(146.88f);
            progressGamelp.height = resolutionUtil.px2dp2pxHeight(28.800001f);
            ((RelativeLayout.LayoutParams) tvProgressGame.getLayoutParams())
                    .rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            tvProgressGame.setTextSize(resolutionUtil.px2sp2px(25.920002f));

            LinearLayout.LayoutParams lineLp =
                    (LinearLayout.LayoutParams) spaceLine.getLayoutParams();
            lineLp.height = resolutionUtil.px2dp2pxHeight(2.88f);
            lineLp.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
            lineLp.rightMargin = lineLp.leftMargin = spaceSize;

            LinearLayout.LayoutParams sentenceLp =
                    (LinearLayout.LayoutParams) lineaSentence.getLayoutParams();
            sentenceLp.rightMargin = sentenceLp.leftMargin = spaceSize;
            sentenceLp.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);
            tvHintSentence.setTextSize(resolutionUtil.px2sp2px(31.68f));
            tvCoreWordNum.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ((RelativeLayout.LayoutParams) tvCoreWordNumberUnit.getLayoutParams())
                    .leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
            tvCoreWordNumberUnit.setTextSize(resolutionUtil.px2sp2px(31.68f));

            LinearLayout.LayoutParams checkWordLp =
                    (LinearLayout.LayoutParams) frameCheckWord.getLayoutParams();
            checkWordLp.width = resolutionUtil.px2dp2pxWidth(216.00002f);
            checkWordLp.height = resolutionUtil.px2dp2pxHeight(63.36f);
            checkWordLp.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            tvGoCheckWord.setTextSize(resolutionUtil.px2sp2px(31.68f));
            // setCompoundDrawables draws the icon at its own bounds, so the bounds are set first
            // to a square of the converted size. Without them the arrow would not be drawn at the
            // intended size.
            Drawable arrowIcon = context.getResources().getDrawable(R.drawable.icon_arrow_introduce_item);
            arrowIcon.setBounds(0, 0,
                    resolutionUtil.px2dp2pxWidth(20.16f),
                    resolutionUtil.px2dp2pxWidth(20.16f));
            tvGoCheckWord.setCompoundDrawables(null, null, arrowIcon, null);

            // The seal starts hidden, and bindIntroduce hides it again on every bind.
            ivSeal.setVisibility(View.GONE);
        }
    }
}
