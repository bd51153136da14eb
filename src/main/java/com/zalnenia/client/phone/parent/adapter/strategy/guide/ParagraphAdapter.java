/*
 * Shows an article's paragraphs in a RecyclerView. Each ParagraphContentEntity's type string is
 * mapped to a view type, a matching holder is created for it, and the entity is bound to that
 * holder. The entities list alone drives item count, type and binding, and every public mutator
 * changes it before sending the matching RecyclerView notification. Targeted updates (reply count,
 * follow state, comment-hint avatar) pass a String payload to notifyItemChanged, and the payload
 * overload of onBindViewHolder routes each flag to partialUpdate, which rebinds only that part of
 * the holder. Skeleton types render shimmer placeholder rows.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.guide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.FallbackViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.CommentCountViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.CommentHintViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.CoverImageViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.ImageViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.KeywordTextViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.LoadingViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide.ParagraphHeaderViewHolder;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.shimmer.ParagraphShimmerHolder;
import app.shimmer.ParagraphTopShimmerHolder;
import app.shimmer.TitleShimmerHolder;

/**
 * 文章详情页段落多类型适配器
 */
public class ParagraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 攻略类型-默认
     */
    public final int TYPE_DEFAULT = 0;

    /**
     * 攻略类型-头部
     */
    public final int TYPE_HEAD = 1;

    /**
     * 攻略类型-文本
     */
    public final int TYPE_TEXT = 2;

    /**
     * 攻略类型-图片
     */
    public final int TYPE_IMAGE = 3;

    /**
     * 攻略类型-视频
     */
    public final int TYPE_VIDEO = 4;

    /**
     * 攻略类型-图片（place为1）
     */
    public final int TYPE_IMAGE_VIP = 5;

    /**
     * 攻略类型-视频（place为1）
     */
    public final int TYPE_VIDEO_VIP = 6;

    /**
     *  攻略类型-评论提示
     */
    public final int TYPE_COMMENT_HINT = 7;

    /**
     *  攻略类型-发布时间和位置
     */
    public final int TYPE_TIME_LOCATION = 8;

    /**
     *  攻略类型-骨架标题（假显示）
     */
    public final int TYPE_SKELETON_TITLE = -1;

    /**
     *  攻略类型-骨架头部（假显示）
     */
    public final int TYPE_SKELETON_HEAD = -2;

    /**
     *  攻略类型-骨架顶部段落（假显示）
     */
    public final int TYPE_SKELETON_PARAGRAPH_TOP = -3;

    /**
     *  攻略类型-骨架段落（假显示）
     */
    public final int TYPE_SKELETON_PARAGRAPH = -4;

    /**
     * Backing list for every position-based call. getData hands out this same list, so changes
     * made through it bypass the adapter's notifications.
     */
    private final List<ParagraphContentEntity> entities = new ArrayList<>();

    private Context context;

    /**
     * Passed to every holder that takes a listener, both on full bind and in partialUpdate. Set it
     * before items bind, since holders bound earlier received the old value.
     */
    private ParagraphClickListener detailListener;

    public ParagraphAdapter(Context context) {
        this.context = context;
    }

    /**
     * 兼容数据错乱
     */
    private void compatibilityDataSizeChanged(int size) {
        // Runs after appendData's range insert. The sizes match only when the list was empty
        // before the batch, so a first batch also gets a full refresh. Example: an empty list plus
        // 3 items gives 3 == 3 and notifyDataSetChanged, while 2 existing plus 3 gives 5 != 3 and
        // only the range insert stands. An empty batch on an empty list also matches (0 == 0).
        if (entities.size() == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * Place 1 selects the cover-image variants. A missing content entity counts as not place 1.
     */
    private boolean isPlaceOne(ParagraphContentEntity paragraphContentEntity) {
        if (null == paragraphContentEntity.getContentEntity()) {
            return false;
        }
        return paragraphContentEntity.getContentEntity().getPlace() == 1;
    }

    public void appendData(List<ParagraphContentEntity> data) {
        entities.addAll(data);
        // The start index is computed after addAll, so it equals the old size. For example, 4
        // existing plus 2 new notifies positions 4 and 5.
        notifyItemRangeInserted(entities.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public void cleanData() {
        // Skips the notification when the list is already empty, so clearing twice does no extra
        // refresh.
        if (!entities.isEmpty()) {
            entities.clear();
            notifyDataSetChanged();
        }
    }

    public List<ParagraphContentEntity> getData(){
        // Returns the live list, not a copy.
        return entities;
    }

    public void  updateReplyNum(int realReplayNum, int position){
        // position must be a valid index into entities. The "replayNum" payload makes
        // onBindViewHolder run partialUpdate, which refreshes only the count on a
        // CommentCountViewHolder instead of doing a full bind.
        entities.get(position).setReplyNum(realReplayNum);
        this.notifyItemChanged(position , "replayNum");
    }

    public void  resetReplyNum(int position){
        // Same path as updateReplyNum, with the count forced to 0.
        entities.get(position).setReplyNum(0);
        this.notifyItemChanged(position , "replayNum");
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        ParagraphContentEntity paragraphContentEntity = entities.get(position);
        String type = paragraphContentEntity.getType();
        // "img" and "vd" split further on place 1. For example, "img" with place 1 gives
        // TYPE_IMAGE_VIP (5), otherwise TYPE_IMAGE (3). Any unlisted string falls through to
        // TYPE_DEFAULT.
        switch (type){
            case "head":
                return TYPE_HEAD;
            case "text":
                return TYPE_TEXT;
            case "img":
                if (isPlaceOne(paragraphContentEntity)) {
                    return TYPE_IMAGE_VIP;
                } else {
                    return TYPE_IMAGE;
                }
            case "vd":
                if (isPlaceOne(paragraphContentEntity)) {
                    return TYPE_VIDEO_VIP;
                } else {
                    return TYPE_VIDEO;
                }
            case "comment_hint":
                return TYPE_COMMENT_HINT;
            case "time_location":
                return TYPE_TIME_LOCATION;
            case "skeleton_title":
                return TYPE_SKELETON_TITLE;
            case "skeleton_head":
                return TYPE_SKELETON_HEAD;
            case "skeleton_paragraph_top":
                return TYPE_SKELETON_PARAGRAPH_TOP;
            case "skeleton_paragraph":
                return TYPE_SKELETON_PARAGRAPH;
        }
        return TYPE_DEFAULT;
    }

    public void setDetailListener(ParagraphClickListener detailListener) {
        this.detailListener = detailListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list for a full rebind, so that case falls back to
        // the two-argument overload.
        if (payloads.isEmpty()) {
            logFeedback("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            logFeedback("---onBindViewHolder---payloads()---");
            // Each payload is expected to be one of the String flags this adapter passes to
            // notifyItemChanged. Several flags queued for one item are all applied in turn.
            for (String strFlag : (List<String>)(List)payloads) {
                partialUpdate(holder, position, strFlag);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType and the casts in onBindViewHolder. Image and
        // video share ImageViewHolder, and their place-1 variants share CoverImageViewHolder.
        // comment_hint rows get CommentCountViewHolder and time_location rows get
        // CommentHintViewHolder, which partialUpdate relies on when it checks holder types.
        switch (viewType) {
            case TYPE_HEAD:
                return new ParagraphHeaderViewHolder(parent);
            case TYPE_TEXT:
                return new KeywordTextViewHolder(parent);
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                return new ImageViewHolder(parent);
            case TYPE_IMAGE_VIP:
            case TYPE_VIDEO_VIP:
                return new CoverImageViewHolder(parent);
            case TYPE_COMMENT_HINT:
                return new CommentCountViewHolder(parent);
            case TYPE_TIME_LOCATION:
                return new CommentHintViewHolder(parent);
            case TYPE_SKELETON_TITLE:
                return new TitleShimmerHolder(parent);
            case TYPE_SKELETON_HEAD:
                return new LoadingViewHolder(parent);
            case TYPE_SKELETON_PARAGRAPH_TOP:
                return new ParagraphTopShimmerHolder(parent);
            case TYPE_SKELETON_PARAGRAPH:
                return new ParagraphShimmerHolder(parent);
        }
        // TYPE_DEFAULT and any other unmatched type get a fallback row, which onBindViewHolder
        // leaves unbound.
        return new FallbackViewHolder(parent);
    }

    public void setData(List<ParagraphContentEntity> data){
        // Replaces the contents of the existing list rather than the list object, so a list
        // earlier returned by getData sees the new items.
        entities.clear();
        entities.addAll(data);
        notifyDataSetChanged();
    }

    public void notifyFollowChanged(int position) {
        // The "follow" payload makes partialUpdate rebind only the follow state, and only when the
        // holder at that position is a ParagraphHeaderViewHolder.
        this.notifyItemChanged(position , "follow");
    }

    public void refreshHintAvatar(int position){
        logFeedback("--notifyRefreshCommentHintAvatar--position:" + position);
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        ParagraphContentEntity paragraphContentEntity = entities.get(position);
        if(null != paragraphContentEntity && null != userInfo){
            String tempAvatar = TextUtil.renderString(userInfo.getAvatarUrl());
            logFeedback("---tempAvatar: " + tempAvatar);
            String originAvatar = TextUtil.renderString(paragraphContentEntity.getRemark());
            logFeedback("---originAvatar: " + originAvatar);
            // The current user's avatar URL is kept in the entity's remark field. It is written,
            // and the row refreshed, only when the new URL is non-empty and differs from the
            // stored one, so an unchanged avatar causes no rebind. Example: stored "a" and current
            // "b" stores "b" and sends "refreshHintAvatar", which reloads the avatar on a
            // CommentCountViewHolder.
            if (!TextUtil.isEmpty(tempAvatar) && !TextUtils.equals(tempAvatar, originAvatar)) {
                paragraphContentEntity.setRemark(tempAvatar);
                this.notifyItemChanged(position , "refreshHintAvatar");
            }
        }
    }

    /**
     * 部分刷新
     */
    private void partialUpdate(RecyclerView.ViewHolder holder, int position, String strFlag) {
        logFeedback("————upDateView————strFlag: " + strFlag + "--position: " + position);
        ParagraphContentEntity paragraphContentEntity = entities.get(position);
        if(null == paragraphContentEntity){
            return;
        }
        // Every branch also checks the holder type, so a flag aimed at a row of another type
        // changes nothing. A flag matching no branch is only logged.
        if(strFlag.equals("replayNum")){
            logFeedback("--replayNum---");
            if (holder instanceof CommentCountViewHolder) {
                CommentCountViewHolder commentHintHolder = (CommentCountViewHolder) holder;
                // Partial updates skip the full bind, so the listener is handed over here as well,
                // keeping the holder in line with the current detailListener.
                commentHintHolder.setListener(detailListener);
                commentHintHolder.setReplyCount(paragraphContentEntity);
            }
        }else if(strFlag.equals("follow")){
            logFeedback("--follow---");
            if (holder instanceof ParagraphHeaderViewHolder) {
                ParagraphHeaderViewHolder viewHolder = (ParagraphHeaderViewHolder) holder;
                viewHolder.setListener(detailListener);
                viewHolder.bindFollow(paragraphContentEntity);
            }
        }else if(strFlag.equals("refreshHintAvatar")){
            logFeedback("--refreshHintAvatar---");
            if (holder instanceof CommentCountViewHolder) {
                CommentCountViewHolder commentHintHolder = (CommentCountViewHolder) holder;
                commentHintHolder.setListener(detailListener);
                commentHintHolder.loadAvatar(paragraphContentEntity);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParagraphContentEntity paragraphContentEntity = entities.get(position);
        logFeedback("---onBindViewHolder---position: " + position);
        if(null == paragraphContentEntity){
            return;
        }
        logFeedback("---onBindViewHolder---getType: " + TextUtil.renderString(paragraphContentEntity.getType()));
        // Stores the bind-time position as the item view's tag.
        holder.itemView.setTag(position);
        // Each cast relies on onCreateViewHolder having built the holder class for the same view
        // type. TYPE_DEFAULT has no case, so fallback rows get nothing bound.
        switch (getItemViewType(position)){
            case TYPE_HEAD:
                ParagraphHeaderViewHolder headerViewHolder = (ParagraphHeaderViewHolder) holder;
                headerViewHolder.setListener(detailListener);
                headerViewHolder.bind(paragraphContentEntity);
                break;
            case TYPE_TEXT:
                KeywordTextViewHolder textViewHolder = (KeywordTextViewHolder) holder;
                textViewHolder.bind(paragraphContentEntity);
                break;
            case TYPE_IMAGE:
            case TYPE_VIDEO:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                imageViewHolder.setListener(detailListener);
                imageViewHolder.bind(paragraphContentEntity);
                break;
            case TYPE_VIDEO_VIP:
            case TYPE_IMAGE_VIP:
                CoverImageViewHolder coverImageViewHolder = (CoverImageViewHolder) holder;
                coverImageViewHolder.setListener(detailListener);
                coverImageViewHolder.bind(paragraphContentEntity);
                break;
            case TYPE_COMMENT_HINT:
                CommentCountViewHolder commentHintHolder = (CommentCountViewHolder) holder;
                commentHintHolder.setListener(detailListener);
                commentHintHolder.bind(paragraphContentEntity);
                break;
            case TYPE_TIME_LOCATION:
                CommentHintViewHolder commentHintViewHolder = (CommentHintViewHolder) holder;
                commentHintViewHolder.bindHint(paragraphContentEntity);
                break;
            // Skeleton rows only start their shimmer. Only the plain paragraph skeleton also
            // receives the entity.
            case TYPE_SKELETON_TITLE:
                TitleShimmerHolder titleShimmerHolder = (TitleShimmerHolder) holder;
                titleShimmerHolder.startShimmer();
                break;
            case TYPE_SKELETON_HEAD:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.startShimmer();
                break;
            case TYPE_SKELETON_PARAGRAPH_TOP:
                ParagraphTopShimmerHolder paragraphTopShimmerHolder = (ParagraphTopShimmerHolder) holder;
                paragraphTopShimmerHolder.startShimmer();
                break;
            case TYPE_SKELETON_PARAGRAPH:
                ParagraphShimmerHolder paragraphShimmerHolder = (ParagraphShimmerHolder) holder;
                paragraphShimmerHolder.bindParagraph(paragraphContentEntity);
                break;
        }
    }

    protected void logFeedback(String content) {
        // Every log line goes to FeedBackUtil's instance for the application context, not the
        // adapter's own context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
