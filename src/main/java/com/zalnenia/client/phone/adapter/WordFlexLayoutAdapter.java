/*
 * Lists plain word strings, one text row each, for display in a flexible layout. The list is given
 * once to the constructor and never replaced here, so it alone defines the rows. Each holder sets
 * its row height and text size through ResolutionUtil when it is created.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 单词流式布局adapter
 *
 */
public class WordFlexLayoutAdapter extends RecyclerView.Adapter<WordFlexLayoutAdapter.FlexWordViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference, and a null list yields no rows. Outside changes to the list appear only
     * after the adapter is notified.
     */
    private List<String> words;
    private final ResolutionUtil resolutionUtil;

    public WordFlexLayoutAdapter(Context context, List<String> words) {
        inflater = LayoutInflater.from(context);
        this.words = words;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull FlexWordViewHolder holder, int position) {
        holder.wordName.setText(words.get(position));
    }

    @NonNull
    @Override
    public FlexWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.introduce_dialog_word_flex_item, parent, false);
        return new FlexWordViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    class FlexWordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wordName)
        TextView wordName;

        FlexWordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) wordName.getLayoutParams();
            // The cast requires the row's parent in the item layout to be a FrameLayout. Height
            // and text size are fixed per holder and reused when the holder is recycled.
            layout.height = resolutionUtil.px2dp2pxHeight(57.600002f);
            wordName.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }
}
