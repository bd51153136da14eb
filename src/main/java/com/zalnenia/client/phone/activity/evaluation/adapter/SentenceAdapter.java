/*
 * Shows a list of SentenceItemEntity rows whose own type picks the holder: 1 for a left sentence
 * card, 2 for a right animated sentence, 3 for a record bar, and any other value for a blank row.
 * Full binds draw a row from its entity. Later state changes are sent as string payloads through
 * notifyItemChanged, and upDateView turns each one into a call on the matching holder. Rows are
 * found by type, taking the first match, so each removal or reset call acts on at most one row.
 * Most steps also write a trace line through FeedBackUtil.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.BlankViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.SentenceLottieViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.SentenceTextViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.SentenceViewHolder;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import player.ui.KeyCardClickListener;

public class SentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are compared against SentenceItemEntity.getType(), which getItemViewType
     * returns unchanged.
     */
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_RECORD = 3;

    // 数据集合
    private final List<SentenceItemEntity> items = new ArrayList<>();

    // 阅读模式
    private int readMode = 1;
    private Context context;

    public SentenceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 卡片的点击事件
     */
    private KeyCardClickListener keyCardClickListener;

    @Override
    public int getItemViewType(int position) {
        // Returns the entity's type as is; onCreateViewHolder maps 1, 2 and 3 to their holders and
        // any other value to a blank holder.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the holder untouched. The casts below rely on onCreateViewHolder
        // having built the holder for the same type, so the two switches must stay in step.
        SentenceItemEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        switch (getItemViewType(position)) {
            case TYPE_LEFT:
                ((SentenceViewHolder) holder).bindData(entity, keyCardClickListener);
                break;
            // Right sentences and record bars are drawn with the read mode from the last setData,
            // or 1 if setData has not been called.
            case TYPE_RIGHT:
                ((SentenceLottieViewHolder) holder).bind(entity, readMode);
                break;
            case TYPE_RECORD:
                ((SentenceTextViewHolder) holder).bind(entity, readMode);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise every payload is cast to String, so
        // this adapter must only be given string payloads; several merged payloads are applied in
        // the order received.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String tempPayload : (List<String>) (List) payloads) {
                upDateView(holder, position, tempPayload);
            }
        }
    }

    // 根据payload更新View的状态
    private void upDateView(RecyclerView.ViewHolder holder, int position, String type) {
        // Unknown payloads and payloads aimed at another holder class do nothing, because each
        // case checks the holder class before calling it.
        logFeedback("---upDateView--payloads: " + type);
        switch (type) {
            // Record bar payloads map to states 0 to 4: init 0, recording 1, recorded 2,
            // recordBegin 3, recordOver 4.
            case "init":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(0);
                }
                break;
            case "recording":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(1);
                }
                break;
            case "recorded":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(2);
                }
                break;
            case "recordBegin":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(3);
                }
                break;
            case "recordOver":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(4);
                }
                break;
            case "leftInit":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyInit();
                }
                break;
            case "leftAll":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyAllText(true);
                }
                break;
            // leftBefore and leftKeyWord call the same before-text method, with true and false
            // respectively.
            case "leftBefore":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyKeyWordBeforeText(true);
                }
                break;
            case "leftKeyWord":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyKeyWordBeforeText(false);
                }
                break;
            case "leftAfter":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyKeyWordAfterText(true);
                }
                break;
            case "leftPlay":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyPlayStart();
                }
                break;
            case "leftStop":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyPlayStop();
                }
                break;
            case "leftShowHigh":
                if (holder instanceof SentenceViewHolder) {
                    ((SentenceViewHolder) holder).notifyShowHighLight();
                }
                break;
            case "initState":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyInitState();
                }
                break;
            // Right-sentence payloads come in init/high pairs that call the same holder method
            // with false and true. For example, initKeyWord and highKeyWord both call
            // notifyKeyWordHigh.
            case "initNormal":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordBeforeText(false);
                }
                break;
            case "initKeyWord":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordHigh(false);
                }
                break;
            case "initAfter":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordAfterText(false);
                }
                break;
            case "recordStart":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyPlayRecord(true);
                }
                break;
            case "recordEnd":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyPlayRecord(false);
                }
                break;
            case "recordOk":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordRecordOk(true);
                }
                break;
            case "recordNo":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordRecordOk(false);
                }
                break;
            case "highNormal":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordBeforeText(true);
                }
                break;
            case "highKeyWord":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordHigh(true);
                }
                break;
            case "highAfter":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyKeyWordAfterText(true);
                }
                break;
            case "rightEnd":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyEndState();
                }
                break;
            // Puts a record bar into state 4, the same state that recordOver sets.
            case "rightSentenceEnd":
                if (holder instanceof SentenceTextViewHolder) {
                    ((SentenceTextViewHolder) holder).notifyState(4);
                }
                break;
            // The payloads starting with "re" reach the holder's notifyPlayRecord text methods
            // rather than the plain highlight ones.
            case "reNormalKeyBefore":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyPlayRecordKeyWordBeforeText(false);
                }
                break;
            case "reHighKeyBefore":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyPlayRecordKeyWordBeforeText(true);
                }
                break;
            case "reHighKeyAfter":
                if (holder instanceof SentenceLottieViewHolder) {
                    ((SentenceLottieViewHolder) holder).notifyPlayRecordKeyWordAfterText(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_LEFT:
                viewHolder = new SentenceViewHolder(parent);
                break;
            case TYPE_RIGHT:
                viewHolder = new SentenceLottieViewHolder(parent);
                break;
            case TYPE_RECORD:
                viewHolder = new SentenceTextViewHolder(parent);
                break;
            default:
                // Any unlisted type gets a blank holder, which onBindViewHolder then leaves alone.
                viewHolder = new BlankViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    // 设置数据源
    public void setData(List<SentenceItemEntity> list, int mode) {
        // Copies the given references into the adapter's own list, so later changes to the
        // caller's list are not seen; the list must be non-null.
        items.clear();
        items.addAll(list);
        this.readMode = mode;
        notifyDataSetChanged();

    }

    // 追加数据
    public void appendData(List<SentenceItemEntity> list) {
        // New rows go at the end; for example, 4 existing rows plus 3 new ones give
        // notifyItemRangeInserted(4, 3).
        int startPosition = items.size();
        items.addAll(list);
        notifyItemRangeInserted(startPosition, items.size() - startPosition);
        // If the list was empty before the append, the inserted rows make up the whole list and a
        // full refresh follows as well.
        compatibilityDataSizeChanged(list.size());
    }

    // 清空数据
    public void clear() {
        logFeedback("---clean()---");
        // Only the rows are dropped; the read mode keeps its last value.
        items.clear();
        notifyDataSetChanged();
    }

    public List<SentenceItemEntity> getItems() {
        // Returns the live list; changing it without a notify call leaves the RecyclerView out of
        // step.
        return items;
    }


    /**
     * 设置卡片点击事件
     *
     * @param listener 卡片点击事件接口
     */
    public void setKeyCardClickListener(KeyCardClickListener listener) {
        keyCardClickListener = listener;
    }

    /**
     * 追加的数据即为全部数据时，整体刷新
     */
    private void compatibilityDataSizeChanged(int size) {
        // The sizes are equal exactly when the list held nothing before the append. For example,
        // appending 2 rows to an empty list gives 2 == 2, which triggers notifyDataSetChanged.
        if (items.size() == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * These three notify methods differ only in their log text. Each sends one payload string to
     * the row at index, which must be a valid position, and upDateView interprets it.
     */
    public void notifySentenceChildRead(int index, String state) {
        logFeedback("---notifySentenceChildRead--payloads: " + state);
        notifyItemChanged(index, state);
    }

    public void notifyLeftShowHighLight(int index, String state) {
        logFeedback("---notifyLeftShowHighLight--payloads: " + state);
        notifyItemChanged(index, state);
    }

    public void notifyRightShowHighLight(int index, String state) {
        logFeedback("---notifyRightShowHighLight--payloads: " + state);
        notifyItemChanged(index, state);
    }

    // 移除右侧的录音条和句子条目
    public void removeRightItems() {
        logFeedback("---removeRightItem()---");
        // The record bar is removed first, then the first right sentence. Each index is looked up
        // after the previous removal, so the shift from the first removal cannot misplace the
        // second. A missing type gives -1 and that step is skipped.
        if (items.isEmpty()) return;
        // 移除录音条
        int tempIndex = indexOfType(TYPE_RECORD);
        logFeedback("---removeRightItem--IndexOne: " + tempIndex);
        removeItemAt(tempIndex);
        // 移除sentence
        tempIndex = indexOfType(TYPE_RIGHT);
        logFeedback("---removeRightItem--IndexTwo: " + tempIndex);
        removeItemAt(tempIndex);
    }

    // 移除指定类型的条目
    public void removeRightItemOfType(int type) {
        logFeedback("---removeRightItem()---itemType: " + type);
        if (items.isEmpty()) return;
        // Accepts any type despite the name, and removes only the first matching row.
        int tempIndex = indexOfType(type);
        logFeedback("---removeRightItem--tempIndex: " + tempIndex);
        removeItemAt(tempIndex);
    }

    // 复位左侧指定类型的条目
    public void resetLeftItem(int type) {
        // Sends leftInit, which only reaches a left card; if the first row of the given type is
        // another kind, nothing changes visually.
        int tempIndex = indexOfType(type);
        logFeedback("---resetLeftItem--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            notifyItemChanged(tempIndex, "leftInit");
        }
    }

    // 复位右侧指定类型的条目
    public void resetRightItem(int type) {
        // rightEnd only affects a right sentence holder; other holders ignore it.
        int tempIndex = indexOfType(type);
        logFeedback("---resetRightItem--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            notifyItemChanged(tempIndex, "rightEnd");
        }
    }

    // 复位右侧指定类型的句子条目
    public void resetRightSentenceItem(int type) {
        // rightSentenceEnd only affects a record bar, putting it into state 4.
        int tempIndex = indexOfType(type);
        logFeedback("---resetRightSentenceItem--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            notifyItemChanged(tempIndex, "rightSentenceEnd");
        }
    }

    // 根据类型获取index
    private int indexOfType(int type) {
        logFeedback("---renderIndexByItemType--itemType: " + type);
        if (items.isEmpty()) return -1;
        // Scans from the start and returns the first row of the given type, or -1 when there is
        // none.
        for (int i = 0; i < items.size(); i++) {
            SentenceItemEntity activation = items.get(i);
            if (activation.getType() == type) {
                return i;
            }
        }
        return -1;
    }

    private void removeItemAt(int index) {
        logFeedback("---removeItemByIndex--index: " + index);
        // A -1 from a failed lookup is ignored; a real removal is reported as one removed row, so
        // only that row animates.
        if (index > -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    protected void logFeedback(String message) {
        // Each trace line is saved through the FeedBackUtil instance for the application context;
        // the method is protected, so a subclass can override it.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
