/*
 * Lists a detail page as rows of ParagraphContentEntity. getItemViewType turns each entity's type
 * string from DetailKeys.TypeKeys into an int view type: negative for shimmer skeleton
 * placeholders, positive for content, 0 for anything unmapped. onCreateViewHolder and
 * onBindViewHolder switch on the same ints, so the cast in onBindViewHolder meets the holder class
 * built for that int. Partial updates follow a fixed path: updateReplyNum, resetReplyNum or
 * refreshAvatarAt first change the entity, then call notifyItemChanged with a string payload. The
 * payload overload of onBindViewHolder hands that payload to updateView, which touches only a
 * CommentCountViewHolder. Each bind and update also writes a debug line through FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.adapter.strategy.detail.DetailKeys.TypeKeys;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.FallbackViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.CommentCountViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.TopHeaderViewHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.MainPointHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.MediaHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.TextParagraphHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.TopDescribeHolder;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail.ParagraphTextViewHolder;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.shimmer.SkeletonHeadShimmerHolder;
import app.shimmer.StrategyInfoHeadShimmerHolder;
import app.shimmer.SecondParagraphShimmerHolder;
import app.shimmer.ParagraphShimmerHolder;
import app.shimmer.SecondTitleShimmerHolder;
import app.shimmer.ParagraphTopShimmerHolder;
import app.shimmer.TitleShimmerHolder;

public class ParagraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setData and appendData copy elements in rather than keeping the
     * caller's list. getList and getData both return this same instance, so callers that change it
     * must also trigger a notify.
     */
    private final List<ParagraphContentEntity> entities = new ArrayList<>();
    private Context context;
    /**
     * A new type needs a case in getItemViewType, onCreateViewHolder and onBindViewHolder. Without
     * all three, the cast in onBindViewHolder would meet a holder of another class.
     */
    public final int defaultType = 0;
    public final int headType = 1;
    public final int topType = 2;
    public final int textType = 3;
    public final int imgType = 4;
    public final int videoType = 5;
    public final int commentHintType = 6;
    public final int mainPointType = 7;
    public final int topDescribeType = 8;

    /**
     * Skeleton types are negative so they can never collide with the content types 0 to 8.
     */
    public final int skeletonTitleType = -1;
    public final int skeletonHeadType = -2;
    public final int skeletonHeadCoverType = -3;
    public final int skeletonParagraphPositionType = -4;
    public final int skeletonParagraphTitleType = -5;
    public final int skeletonParagraphTopType = -6;
    public final int skeletonParagraphType = -7;


    /**
     * Handed to MediaHolder and CommentCountViewHolder at each bind and each payload update.
     * Holders bound before setCallback keep the old value, which may be null, until they are bound
     * again.
     */
    private ParagraphClickListener callback;

    public ParagraphAdapter(Context context) {
        this.context = context;
    }


    public void setCallback(ParagraphClickListener callback) {
        this.callback = callback;
    }


    /**
     * Clears, copies and redraws everything; a null argument makes addAll throw.
     */
    public void setData(List<ParagraphContentEntity> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * @param newSourceSize 新追加集合的大小
     */
    private void compatibilityDataSizeChanged(int newSourceSize) {
        // Equal sizes mean the list was empty before the append. For example, 0 existing plus 5
        // appended gives 5 == 5, so a full refresh follows the range insert.
        if (entities.size() == newSourceSize) {
            // 追加的数据即为全部数据时整体刷新
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * getList and getData return the same live list.
     */
    public List<ParagraphContentEntity> getList() {
        return entities;
    }


    @Override
    public int getItemViewType(int position) {
        // A null type string makes the String switch throw NullPointerException. Any string not
        // listed, including timeLocation and videoDescribe, falls through to defaultType.
        String flag = entities.get(position).getType();
        switch (flag) {

            // 主副骨架
            case TypeKeys.skeletonHead:
                return skeletonHeadType;
            case TypeKeys.skeletonHeadCover:
                return skeletonHeadCoverType;
            case TypeKeys.skeletonTitle:
                return skeletonTitleType;
            case TypeKeys.skeletonParagraphTitle:
                return skeletonParagraphTitleType;
            case TypeKeys.skeletonParagraph:
                return skeletonParagraphType;
            case TypeKeys.skeletonParagraphPosition:
                return skeletonParagraphPositionType;
            case TypeKeys.skeletonParagraphTop:
                return skeletonParagraphTopType;

            case TypeKeys.head:
                return headType;
            case TypeKeys.top:
                return topType;
            case TypeKeys.text:
                return textType;


            case TypeKeys.img:
                return imgType;
            case TypeKeys.video:
                return videoType;
            case TypeKeys.commentHint:
                return commentHintType;
            case TypeKeys.mainPoint:
                return mainPointType;
            case TypeKeys.topDescribe:
                return topDescribeType;

            default:
                return defaultType;
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entity leaves the holder as it was, still showing whatever it bound last.
        ParagraphContentEntity entity = entities.get(position);
        logDebug("---onBindViewHolder---position: " + position);
        if (entity == null) {
            return;
        }
        logDebug("---onBindViewHolder---getType: " + TextUtil.renderString(entity.getType()));
        // 设置视图的Tag
        holder.itemView.setTag(position);

        // Switching on getItemViewType again keeps this branch in step with the holder class
        // chosen in onCreateViewHolder.
        switch (getItemViewType(position)) {

            // 主副骨架
            case skeletonHeadType:
                StrategyInfoHeadShimmerHolder headShimmerHolder = (StrategyInfoHeadShimmerHolder) holder;
                headShimmerHolder.startShimmer();
                break;
            case skeletonHeadCoverType:
                SkeletonHeadShimmerHolder headCoverShimmerHolder = (SkeletonHeadShimmerHolder) holder;
                headCoverShimmerHolder.startShimmer();
                break;
            case skeletonParagraphPositionType:
                SecondParagraphShimmerHolder positionShimmerHolder = (SecondParagraphShimmerHolder) holder;
                positionShimmerHolder.startShimmer();
                break;
            case skeletonParagraphTitleType:
                SecondTitleShimmerHolder paragraphTitleShimmerHolder = (SecondTitleShimmerHolder) holder;
                paragraphTitleShimmerHolder.startShimmer();
                break;
            case skeletonParagraphTopType:
                ParagraphTopShimmerHolder paragraphTopShimmerHolder = (ParagraphTopShimmerHolder) holder;
                paragraphTopShimmerHolder.startShimmer();
                break;
            // Unlike the other skeleton holders, which only start their animation, this one
            // receives the entity.
            case skeletonParagraphType:
                ParagraphShimmerHolder paragraphShimmerHolder = (ParagraphShimmerHolder) holder;
                paragraphShimmerHolder.bindParagraph(entity);
                break;
            case skeletonTitleType:
                TitleShimmerHolder titleShimmerHolder = (TitleShimmerHolder) holder;
                titleShimmerHolder.startShimmer();
                break;


            case headType:
                TopHeaderViewHolder headHolder = (TopHeaderViewHolder) holder;
                headHolder.bind(entity);
                break;
            case topType:
                ParagraphTextViewHolder topHolder = (ParagraphTextViewHolder) holder;
                topHolder.bind(entity);
                break;
            case textType:
                TextParagraphHolder textHolder = (TextParagraphHolder) holder;
                textHolder.bind(entity);
                break;


            // Images and videos share MediaHolder. The listener is set before bind so that bind
            // works with the current callback.
            case imgType:
            case videoType:
                MediaHolder mediaHolder = (MediaHolder) holder;
                mediaHolder.setListener(callback);
                mediaHolder.bind(entity);
                break;
            case commentHintType:
                CommentCountViewHolder hintHolder = (CommentCountViewHolder) holder;
                hintHolder.setListener(callback);
                hintHolder.bind(entity);
                break;
            case mainPointType:
                MainPointHolder pointHolder = (MainPointHolder) holder;
                pointHolder.bind(entity);
                break;
            case topDescribeType:
                TopDescribeHolder topDescribeHolder = (TopDescribeHolder) holder;
                topDescribeHolder.bind(entity);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise each payload is treated as a flag
        // string, and RecyclerView may merge several notifications into one list, so each flag is
        // applied in turn. A payload that is not a String throws ClassCastException inside the
        // loop.
        if (payloads.isEmpty()) {
            logDebug("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            logDebug("---onBindViewHolder---payloads()---");
            for (String strFlag : (List<String>) (List) payloads) {
                updateView(holder, position, strFlag);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // defaultType, and any int not listed, gets FallbackViewHolder, which onBindViewHolder
        // leaves unbound.
        BindingViewHolder holder;
        switch (viewType) {
            // 主副骨架
            case skeletonHeadType:
                holder = new StrategyInfoHeadShimmerHolder(parent);
                break;
            case skeletonHeadCoverType:
                holder = new SkeletonHeadShimmerHolder(parent);
                break;
            case skeletonParagraphPositionType:
                holder = new SecondParagraphShimmerHolder(parent);
                break;
            case skeletonParagraphTitleType:
                holder = new SecondTitleShimmerHolder(parent);
                break;
            case skeletonParagraphTopType:
                holder = new ParagraphTopShimmerHolder(parent);
                break;
            case skeletonParagraphType:
                holder = new ParagraphShimmerHolder(parent);
                break;
            case skeletonTitleType:
                holder = new TitleShimmerHolder(parent);
                break;

            case headType:
                holder = new TopHeaderViewHolder(parent);
                break;
            case topType:
                holder = new ParagraphTextViewHolder(parent);
                break;
            case textType:
                holder = new TextParagraphHolder(parent);
                break;

            case imgType:
            case videoType:
                holder = new MediaHolder(parent);
                break;
            case commentHintType:
                holder = new CommentCountViewHolder(parent);
                break;
            case mainPointType:
                holder = new MainPointHolder(parent);
                break;
            case topDescribeType:
                holder = new TopDescribeHolder(parent);
                break;

            default:
                holder = new FallbackViewHolder(parent);
                break;
        }
        return holder;
    }




    /**
     * The inserted range starts at the old size. With 3 existing and 2 new, the size becomes 5 and
     * notifyItemRangeInserted(3, 2) is sent; compatibilityDataSizeChanged then adds a full refresh
     * only if the list had been empty.
     */
    public void appendData(List<ParagraphContentEntity> entities) {
        this.entities.addAll(entities);
        notifyItemRangeInserted(this.entities.size() - entities.size(), entities.size());
        compatibilityDataSizeChanged(entities.size());
    }

    /**
     * Returning early on an empty list avoids a pointless full redraw.
     */
    public void cleanData() {
        if (entities.isEmpty()) {
            return;
        }
        entities.clear();
        notifyDataSetChanged();
    }


    public List<ParagraphContentEntity> getData() {
        return entities;
    }


    /**
     * The payload string must match the "replayNum" check in updateView exactly. Only
     * CommentCountViewHolder reacts to it. The position must be in range, or get() throws.
     */
    public void updateReplyNum(int replyNum, int position) {
        ParagraphContentEntity entity = entities.get(position);
        entity.setReplyNum(replyNum);
        notifyItemChanged(position, "replayNum");
    }

    /**
     * Sets the count to 0 and uses the same "replayNum" payload path as updateReplyNum.
     */
    public void resetReplyNum(int position) {
        ParagraphContentEntity entity = entities.get(position);
        entity.setReplyNum(0);
        notifyItemChanged(position, "replayNum");
    }




    /**
     * Every call saves to FeedBackUtil, and onBindViewHolder calls this twice per row.
     */
    protected void logDebug(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(data);
    }


    /**
     * Unknown flags and holders other than CommentCountViewHolder are ignored. The callback is set
     * again before each update.
     */
    private void updateView(RecyclerView.ViewHolder holder, int position, String strFlag) {
        logDebug("————upDateView————strFlag: " + strFlag + "--position: " + position);
        ParagraphContentEntity entity = entities.get(position);
        if (entity == null) {
            return;
        }

        // "replayNum" comes from updateReplyNum and resetReplyNum, and "refreshHintAvatar" from
        // refreshAvatarAt. The literals must match those calls character for character.
        if (strFlag.equals("replayNum")) {
            logDebug("--replayNum---");
            if (holder instanceof CommentCountViewHolder) {
                CommentCountViewHolder hintHolder = (CommentCountViewHolder) holder;
                hintHolder.setListener(callback);
                hintHolder.setReplyCount(entity);
            }

        } else if (strFlag.equals("refreshHintAvatar")) {
            logDebug("--refreshHintAvatar---");
            if (holder instanceof CommentCountViewHolder) {
                CommentCountViewHolder hintHolder = (CommentCountViewHolder) holder;
                hintHolder.setListener(callback);
                hintHolder.loadAvatar(entity);
            }
        }
    }



    /**
     * Compares the current user's avatar URL with the one held in the entity's remark field, after
     * passing both through TextUtil.renderString. Only a non-empty URL that differs is stored and
     * announced. For example, a remark of "a.png" and a user URL of "b.png" updates the row, while
     * equal values send no notification and so cause no rebind. A missing user or entity does
     * nothing.
     */
    public void refreshAvatarAt(int position) {
        logDebug("--notifyRefreshCommentHintAvatar--position:" + position);
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        ParagraphContentEntity entity = entities.get(position);
        if (entity != null && userInfo != null) {
            String tempAvatar = TextUtil.renderString(userInfo.getAvatarUrl());
            logDebug("---tempAvatar: " + tempAvatar);
            String originAvatar = TextUtil.renderString(entity.getRemark());
            logDebug("---originAvatar: " + originAvatar);
            if (!TextUtil.isEmpty(tempAvatar) && !TextUtils.equals(tempAvatar, originAvatar)) {
                entity.setRemark(tempAvatar);
                notifyItemChanged(position, "refreshHintAvatar");
            }
        }


    }

}
