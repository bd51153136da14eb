/*
 * Shows comments, replies, more-reply rows and an empty placeholder in one RecyclerView, all
 * backed by one list. Each item's getType chooses its holder: 0 comment, 1 reply, 2 more replies,
 * 3 empty, and any other type the fallback. The public methods change the list and then send the
 * matching change notification. Partial rebinds use the string payloads "likeState" and
 * "loadComplete", which updateView applies to the holder. The CommentItemListener is handed to
 * each holder on bind; after deletions the adapter calls it to report an empty list or a finished
 * delete.
 */
package com.zalnenia.client.phone.parent.comment_common.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.strategy.viewholder.FallbackViewHolder;
import com.zalnenia.client.phone.parent.comment_common.holder.EmptyCommentHolder;
import com.zalnenia.client.phone.parent.comment_common.holder.MoreReplyHolder;
import com.zalnenia.client.phone.parent.comment_common.holder.ReplyViewHolder;
import com.zalnenia.client.phone.parent.comment_common.holder.UgcCommentHolder;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcEmptyEntity;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.zalnenia.client.phone.parent.comment_common.CommentItemListener;

/**
 * 通用评论适配器
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 事件回调监听器
    private CommentItemListener listener;

    private ConcatAdapter touchHelper;

    /**
     * The only data source for positions and view types. getItems exposes this same list, so
     * outside changes must be followed by a notify call.
     */
    private final List<BaseUgcItem> items = new ArrayList<>();

    private Context context;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * 追加后若列表只含本次追加的数据，则整体刷新
     *
     * @param size 当前追加的评论条目数
     */
    private void compatibilityDataSizeChanged(int size) {
        // True only when the list was empty before the append. For example, 0 items plus 10
        // appended gives 10 == 10, and then the whole list is refreshed after the range insert.
        if (items.size() == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * 检查列表是否已空，决定是否展示空评论占位图
     */
    private void checkAdapterIsEmpty(int deleteType, boolean isRemoveJustEmpty, int adapterPosition) {
        saveLog("---checkAdapterIsEmpty---deleteType: " + deleteType);
        // An empty list goes to onLoadFailed. Otherwise onDeleteComplete is called only when
        // deleteType is below 1, so deleteType 0 reports it and deleteType 1 does not.
        if (items.isEmpty()) {
            saveLog("---checkAdapterIsEmpty---showCommentEmpty---");
            if (listener != null) {
                listener.onLoadFailed();
            }
        } else {
            if (deleteType < 1) {
                if (listener != null) {
                    listener.onDeleteComplete(isRemoveJustEmpty, adapterPosition);
                }
            }
        }
    }

    /**
     * 局部刷新指定 ViewHolder 的视图状态（点赞或加载完成）
     */
    private void updateView(RecyclerView.ViewHolder holder, int position, String strFlag) {
        saveLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
        BaseUgcItem item = items.get(position);
        if (item == null) {
            return;
        }

        // Flags are compared by value. "loadComplete" comes from notifyLoadComplete through the
        // payload bind.
        if (strFlag.equals("likeState")) {
            saveLog("————likeState————");
            if (holder instanceof UgcCommentHolder) {
                ((UgcCommentHolder) holder).toggleLike();
            } else if (holder instanceof ReplyViewHolder) {
                ((ReplyViewHolder) holder).toggleLike();
            }
        } else if (strFlag.equals("loadComplete")) {
            if (holder instanceof MoreReplyHolder) {
                MoreReplyHolder moreReplyHolder = (MoreReplyHolder) holder;
                // The more row collapses only when the item is a UgcMoreEntity with no replies
                // left, that is a surplus count of 0 or less.
                if (item instanceof UgcMoreEntity && ((UgcMoreEntity) item).getReplySurplusCount() <= 0) {
                    moreReplyHolder.collapseReplies();
                }
            }
        }
    }

    // ==========================================
    // 1. 数据操作 (RecyclerView 增删改查)
    // ==========================================

    // 追加新一页评论到列表，并刷新插入区间
    public void appendItems(List<BaseUgcItem> list) {
        items.addAll(list);
        // The inserted range starts at the old size. For example, 5 items plus 3 appended gives
        // size 8, and the insert is reported at 5 with a count of 3.
        notifyItemRangeInserted(items.size() - list.size(), list.size());
        compatibilityDataSizeChanged(list.size());
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // The guard skips a needless full refresh when the list is already empty.
        if (!items.isEmpty()){
            saveLog("---cleanData---");
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void setTouchHelper(ConcatAdapter touchHelper) {
        this.touchHelper = touchHelper;
    }

    // 获取当前列表中的所有数据项
    public List<BaseUgcItem> getItems() {
        return items;
    }

    // 在指定位置批量插入列表条目，并刷新该区间
    public void insertItems(int insertPosition, List<BaseUgcItem> list) {
        saveLog("---insertItems--position: " + insertPosition);
        // insertPosition must be between 0 and the current size, or addAll throws
        // IndexOutOfBoundsException.
        items.addAll(insertPosition, list);
        notifyItemRangeInserted(insertPosition, list.size());
    }

    /**
     * 获取当前列表的总数据条数
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    // ==========================================
    // 2. 视图生命周期 (Adapter 核心绑定)
    // ==========================================

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so it must match a case in onCreateViewHolder and
        // onBindViewHolder, or the item gets the fallback holder.
        return items.get(position).getType();
    }

    // 刷新指定位置条目的完成状态，类似加载更多完成的通知
    public void notifyLoadComplete(int rootPosition) {
        saveLog("---position: " + rootPosition);
        // Sending a payload makes RecyclerView call the payload overload of onBindViewHolder,
        // which runs updateView instead of a full bind.
        notifyItemChanged(rootPosition, "loadComplete");
    }

    /**
     * 对话引导条目的点赞状态通知，目前只记录日志
     */
    public void notifyGuideLikeStates(int guidePosition) {
        saveLog("---notifyGuideLikeStates---position: " + guidePosition);
    }

    // 在指定位置插入新评论
    public void notifyInsertCommentInTop(BaseUgcItem entity, int insertPosition) {
        saveLog("---notifyInsertCommentInTop---position: " + insertPosition);
        List<BaseUgcItem> temp = new ArrayList<>();
        temp.add(entity);
        insertItems(insertPosition, temp);
    }

    // 在评论下方插入新回复条目，并通知外层滚动到对应评论位置
    public void notifyInsertCommentOrReplyItem(BaseUgcItem entity, int insertPosition) {
        saveLog("---notifyInsertCommentOrReplyItem---position: " + insertPosition);
        List<BaseUgcItem> temp = new ArrayList<>();
        temp.add(entity);
        // The reply goes one row below the given position. For example, a comment at 4 gets its
        // reply at 5, and the listener is asked to scroll to 5.
        insertItems(insertPosition + 1, temp);
        if (listener != null) {
            //滚动到当前回复的评论对应的位置
            listener.scrollToCurrentReplyIndex(insertPosition + 1);
        }
    }

    // 删除评论内的“更多”占位条目
    public void notifyRemoveMoreHintItem(int rootPosition) {
        saveLog("---notifyRemoveMoreHintItem---position: " + rootPosition);
        // The row is removed from the list before the notify, so the indexes RecyclerView sees
        // match the list.
        items.remove(rootPosition);
        notifyItemRemoved(rootPosition);
    }

    // 删除指定 adapter 索引位置的一项数据，并检查列表是否已空
    public void removeItemIndex(int deleteType, int adapterPosition) {
        saveLog("---removeItemIndex---position: " + adapterPosition);
        items.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
        // After the removal, checkAdapterIsEmpty either reports the empty list or, depending on
        // deleteType, reports a finished delete.
        checkAdapterIsEmpty(deleteType, false, 1);
    }

    // Partial bind：有 payload 时走局部刷新，否则走完整绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so it goes to the two-argument overload.
        if (payloads.isEmpty()) {
            saveLog("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            saveLog("---onBindViewHolder---payloads()---");
            // Every payload is cast to a String flag, so only string payloads may be sent to this
            // adapter.
            for (String strFlag : (List<String>) (List<?>) payloads) {
                //局部更新
                updateView(holder, position, strFlag);
            }
        }
    }

    // 根据类型创建对应的ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types get FallbackViewHolder, so an unexpected item type still has a
        // holder.
        switch (viewType) {
            case 0:
                return new UgcCommentHolder(parent);
            case 1:
                return new ReplyViewHolder(parent);
            case 2:
                return new MoreReplyHolder(parent);
            case 3:
                return new EmptyCommentHolder(parent);
            default:
                return new FallbackViewHolder(parent);
        }
    }

    public void removeItemList(int deleteType, int position, List<Integer> removeItemList, int removeCount) {
        Collections.reverse(removeItemList);
        // Walking from the end means removing index i does not shift the lower indexes still to be
        // checked. For example, removing 2 and 5 takes 5 first, then 2, which is still at index 2.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (removeItemList.contains(Integer.valueOf(i))) {
                saveLog("---removeItemList---i: " + i);
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
        // Every remaining row is rebound after the removals, so rows that moved up show their new
        // positions.
        notifyItemRangeChanged(0, getItemCount());
        checkAdapterIsEmpty(deleteType, false, removeCount);
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void showEmpty() {
        saveLog("---showEmpty---");
        List<BaseUgcItem> list = new ArrayList<>();
        // The placeholder replaces all current items, which leaves a one-row list of type 3.
        list.add(new UgcEmptyEntity());
        setData(list);
    }

    public void setData(List<BaseUgcItem> data) {
        // Clears and refills the list, then refreshes everything; no per-item animations are
        // produced.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    // ==========================================
    // 3. 事件回调设置
    // ==========================================

    // 注入评论项事件监听器，供 ViewHolder 回调
    public void setOnClickListener(CommentItemListener listener) {
        // The listener is read at bind time and by the delete and insert callbacks. A null
        // listener just skips those callbacks.
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseUgcItem data = items.get(position);
        saveLog("---onBindViewHolder---position: "+position);
        // A null item returns early, leaving whatever the reused holder last showed.
        if (data == null) {
            return;
        }
        // Each cast depends on getType matching the entity class, for example type 0 must be a
        // UgcCommentEntity, or the bind throws ClassCastException.
        switch (getItemViewType(position)) {
            case 0:
                UgcCommentHolder commentHolder = (UgcCommentHolder) holder;
                commentHolder.setOnItemClickListener(listener);
                commentHolder.bind((UgcCommentEntity) data);
                break;
            case 1:
                ReplyViewHolder replyHolder = (ReplyViewHolder) holder;
                replyHolder.setOnItemClickListener(listener);
                replyHolder.bindData((UgcReplyEntity) data);
                break;
            case 2:
                MoreReplyHolder moreHolder = (MoreReplyHolder) holder;
                //点击查看更多
                moreHolder.setOnItemClickListener(listener);
                moreHolder.bind((UgcMoreEntity) data);
                break;
            case 3:
                EmptyCommentHolder emptyHolder = (EmptyCommentHolder) holder;
                //显示空评论页
                emptyHolder.setOnItemClickListener(listener);
                emptyHolder.bind((UgcEmptyEntity) data);
            default:
                break;
        }
    }
}
