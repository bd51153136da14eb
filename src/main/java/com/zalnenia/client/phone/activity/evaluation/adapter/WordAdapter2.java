/*
 * Renders a list of WordDataEntity items in a RecyclerView, picking a holder for each item from
 * its unit type and keyword flag. setData replaces the adapter's own list and display mode, then a
 * full refresh calls getItemViewType, which goes through resolveViewType, for each position.
 * onCreateViewHolder builds the holder for that type, and the two-argument onBindViewHolder casts
 * it back by the same type to bind the item. Partial refreshes go through the two notify methods
 * that take a payload, whose strings reach handlePayload instead of a full bind.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.BlankViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.LottieKeyStateViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceHornClickViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.SentenceHornViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.StateColorViewHolder;
import com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence.UnderlineWordViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by resolveViewType and switched on when creating and binding; 0,
     * the code for anything unmatched, has no field and falls to the default branches.
     */
    public final int iconType = 1;
    public final int textType = 2;
    public final int highlightTextType = 3;
    public final int keyLottieType = 4;
    private final List<WordDataEntity> wordList ;
    /**
     * Read only when a holder is created, so a mode passed to setData reaches the underline and
     * lottie holders built after that call.
     */
    private int showMode = 1;

    public WordAdapter2() {
        wordList = new ArrayList<>();
    }

    /**
     * Handles one string payload for position i; only "playLottie" is acted on, and only when the
     * holder is a SentenceHornClickViewHolder, so other strings and holders are ignored.
     */
    private void handlePayload(RecyclerView.ViewHolder holder, int i, @NonNull String payload) {
        WordDataEntity entity = wordList.get(i);
        if (entity == null) return;
        switch (payload) {
            case "playLottie":
                if (holder instanceof SentenceHornClickViewHolder) {
                    ((SentenceHornClickViewHolder) holder).playHornAnimation();
                }
                break;
        }
    }

    /**
     * Returns the live list, so edits made through it show only after a notify call.
     */
    public List<WordDataEntity> getWordList() {
        return wordList;
    }

    /**
     * Matches the rendered unit type ignoring case: "text" gives 3 when isHighLight is set and 2
     * otherwise, "icon" gives 1, "keyLottie" gives 4; e.g. "ICON" gives 1, while "image" gives 0
     * and becomes a blank holder.
     */
    public int resolveViewType(WordDataEntity item) {
        String type = TextUtil.renderString(item.getUnit_type());
        if ("text".equalsIgnoreCase(type)) {
            boolean isHighLight = item.isHighLight();
            return isHighLight ? highlightTextType : textType;
        } else if ("icon".equalsIgnoreCase(type)) {
            return iconType;
        } else if ("keyLottie".equalsIgnoreCase(type)) {
            return keyLottieType;
        }
        return 0;
    }

    /**
     * Both this and notifyItemChangedWithPayload hand the string to notifyItemChanged, which
     * delivers it to the three-argument onBindViewHolder for that position.
     */
    public void notifyItemChangedPayload(int position, String payload) {
        notifyItemChanged(position, payload);
    }

    public void notifyItemChangedWithPayload(int index, String tag) {
        notifyItemChanged(index, tag);
    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(wordList.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise each payload is cast to String and
        // handled alone without rebinding the item, so payloads must be strings.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>)(List<?>) payloads) {
                handlePayload(holder, position, payload);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case iconType:
                // 小喇叭图标
                return new SentenceHornViewHolder(parent);
            case textType:
                 return new StateColorViewHolder(parent);
            case highlightTextType:
                return new UnderlineWordViewHolder(parent,showMode);
            case keyLottieType:
                return new LottieKeyStateViewHolder(parent,showMode);
            default:
                return new BlankViewHolder(parent);
        }
    }

    /**
     * The list must not be null because addAll reads it; showMode is stored before
     * notifyDataSetChanged so holders created by that refresh get the new mode.
     */
    public void setData(List<WordDataEntity> list, int showMode) {
        wordList.clear();
        wordList.addAll(list);
        this.showMode = showMode;
       notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast below relies on onCreateViewHolder having built the holder for the same view
        // type; null entries and type 0 are left unbound.
        WordDataEntity entity = wordList.get(position);
        if (entity == null) return;
        switch (getItemViewType(position)) {
            case iconType:
                // 小喇叭图标
                ((SentenceHornViewHolder) holder).bindData(entity);
                break;
            case textType:
                ((StateColorViewHolder) holder).bind(entity);
                break;
            case highlightTextType:
                ((UnderlineWordViewHolder) holder).bind(entity);
                break;
            case keyLottieType:
                ((LottieKeyStateViewHolder) holder).bind(entity);
                break;
            default:

                break;
        }
    }
}
