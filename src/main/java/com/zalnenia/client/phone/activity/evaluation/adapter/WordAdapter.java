/*
 * Lays out WordDataEntity units as a row of views. Plain text units become colored words,
 * highlighted text units become key cards, and icon units become horn buttons. resolveType works
 * out the view type from the unit type and the highlight flag, and onCreateViewHolder and
 * onBindViewHolder use the same numbers. The click listener set here is handed to horn and
 * key-card holders on each bind. Payload updates either play the horn animation or rebind a key
 * card.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.BlankViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.KeyCardViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceHornClickViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.WordTextColorViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import player.ui.KeyCardClickListener;

/**
 * 单词数据的Adapter
 */
public class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 数据集合
    private final List<WordDataEntity> words = new ArrayList<>();
    /**
     * These type codes are shared by resolveType, onCreateViewHolder and both bind methods; 0
     * means a blank row.
     */
    public final int TYPE_ICON = 1;
    public final int TYPE_TEXT = 2;
    public final int TYPE_HIGHLIGHT = 3;
    private KeyCardClickListener keyCardClickListener;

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
        int type = 0;
        // The unit type is compared without regard to case: "TEXT" with highlight set gives 3,
        // "text" without highlight gives 2, "Icon" gives 1, and anything else stays 0.
        if ("text".equalsIgnoreCase(TextUtil.renderString(entity.getUnit_type()))) {
            type = entity.isHighLight() ? TYPE_HIGHLIGHT : TYPE_TEXT;
        } else if ("icon".equalsIgnoreCase(TextUtil.renderString(entity.getUnit_type()))) {
            type = TYPE_ICON;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped; the casts rely on the holder having been created for the same
        // resolved type.
        WordDataEntity entity = words.get(position);
        if (entity == null) {
            return;
        }
        switch (getItemViewType(position)) {
            case TYPE_ICON:
                ((SentenceHornClickViewHolder) holder).bindData(entity, keyCardClickListener);
                break;
            case TYPE_TEXT:
                ((WordTextColorViewHolder) holder).bind(entity);
                break;
            case TYPE_HIGHLIGHT:
                ((KeyCardViewHolder) holder).bind(entity, keyCardClickListener);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise each payload is cast to String and
        // applied in order.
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
        // leftShowHigh rebinds a key card from its current entity and listener, so changes made to
        // the entity beforehand become visible. Payloads or holders that match no case do nothing.
        switch (payload) {
            case "playLottie":
                if (holder instanceof SentenceHornClickViewHolder) {
                    ((SentenceHornClickViewHolder) holder).playHornAnimation();
                }
                break;
            case "leftShowHigh":
                if (holder instanceof KeyCardViewHolder) {
                    ((KeyCardViewHolder) holder).bind(entity, keyCardClickListener);
                }
                break;
        }
    }

    /**
     * 设置卡片点击事件
     */
    public void setKeyCardClickListener(KeyCardClickListener listener) {
        // Only holders bound after this call receive the new listener.
        this.keyCardClickListener = listener;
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
                viewHolder = new SentenceHornClickViewHolder(parent);
                break;
            case TYPE_TEXT:
                viewHolder = new WordTextColorViewHolder(parent);
                break;
            case TYPE_HIGHLIGHT:
                viewHolder = new KeyCardViewHolder(parent);
                break;
            default:
                // 默认空布局
                viewHolder = new BlankViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    // 设置数据源
    public void setData(List<WordDataEntity> list) {
        // Replaces the contents with a copy of the given references; the list must be non-null.
        words.clear();
        words.addAll(list);
        notifyDataSetChanged();
    }
}
