/*
 * Shows WordDataEntity units by the same type rules: highlighted text, plain text and icon units
 * each get their own holder, and unknown units get a blank one. The layout mode stored by setData
 * is given to icon holders both when they are created and when they are bound. No click listener
 * is involved here. Callers refresh a single row by sending a string payload through the notify
 * methods.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.BlankViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceHornClickViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceStateViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceWordViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SimpleWordViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据集合
    private final List<WordDataEntity> words = new ArrayList<>();
    public final int TYPE_ICON = 1;
    public final int TYPE_TEXT = 2;
    public final int TYPE_HIGHLIGHT = 3;
    // 默认布局模式
    private int layoutMode = 1;


    @Override
    public int getItemViewType(int position) {
        return resolveType(words.get(position));
    }

    public List<WordDataEntity> getWords() {
        return words;
    }

    /**
     * 判断数据类型
     */
    public int resolveType(WordDataEntity entity) {
        // The unit type is matched without regard to case: highlighted "text" gives 3, plain
        // "text" gives 2, "icon" gives 1, and anything else gives 0.
        int type = 0;
        if ("text".equalsIgnoreCase(TextUtil.renderString(entity.getUnit_type()))) {
            type = entity.isHighLight() ? TYPE_HIGHLIGHT : TYPE_TEXT;
        } else if ("icon".equalsIgnoreCase(TextUtil.renderString(entity.getUnit_type()))) {
            type = TYPE_ICON;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped; each cast relies on onCreateViewHolder having built the holder
        // for the same type.
        WordDataEntity entity = words.get(position);
        if (entity == null) {
            return;
        }
        switch (getItemViewType(position)) {
            // The icon holder gets the current layout mode on every bind, while its constructor
            // received the mode in force when the holder was created.
            case TYPE_ICON:
                ((SentenceStateViewHolder) holder).bindData(entity, layoutMode);
                break;
            case TYPE_TEXT:
                ((SimpleWordViewHolder) holder).bind(entity);
                break;
            case TYPE_HIGHLIGHT:
                ((SentenceWordViewHolder) holder).bind(entity);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are cast to strings and applied in order; an empty list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String tempPayload : (List<String>) (List) payloads) {
                applyPayload(holder, position, tempPayload);
            }
        }
    }

    // 根据payload更新View的状态
    private void applyPayload(RecyclerView.ViewHolder holder, int position, String payload) {
        WordDataEntity entity = words.get(position);
        if (entity == null) {
            return;
        }
        // Payloads other than playLottie are ignored, and so are holders of other classes.
        switch (payload) {
            case "playLottie":
                if (holder instanceof SentenceHornClickViewHolder) {
                    ((SentenceHornClickViewHolder) holder).playHornAnimation();
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ICON:
                // Uses the mode from the latest setData, or 1 if setData has not been called.
                viewHolder = new SentenceStateViewHolder(parent, layoutMode);
                break;
            case TYPE_TEXT:
                viewHolder = new SimpleWordViewHolder(parent);
                break;
            case TYPE_HIGHLIGHT:
                viewHolder = new SentenceWordViewHolder(parent);
                break;
            default:
                // 默认空布局
                viewHolder = new BlankViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    // 设置数据源
    public void setData(List<WordDataEntity> list, int layoutMode) {
        // The mode is stored before the refresh so that the rebinding it triggers picks the mode
        // up; the list must be non-null.
        words.clear();
        words.addAll(list);
        this.layoutMode = layoutMode;
        notifyDataSetChanged();
    }

    /**
     * Both notify methods do the same thing: they send one string payload to the row at index,
     * which applyPayload then handles.
     */
    public void notifyItemChangedWithPayload(int index, String payload) {
        notifyItemChanged(index, payload);
    }

    public void notifyItemChangedWithPayloads(int index, String payload) {
        notifyItemChanged(index, payload);
    }
}
