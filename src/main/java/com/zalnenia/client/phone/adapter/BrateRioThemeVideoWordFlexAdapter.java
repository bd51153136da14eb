/*
 * Shows a list of word strings as text tags in a RecyclerView, one inflated item per word. Each
 * holder scales its text size once at creation, so binding only sets the text.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class BrateRioThemeVideoWordFlexAdapter
        extends RecyclerView.Adapter<BrateRioThemeVideoWordFlexAdapter.FlexWordViewHolder> {

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<String> words;

    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    public BrateRioThemeVideoWordFlexAdapter(Context context, List<String> words) {
        this.inflater = LayoutInflater.from(context);
        this.words = words;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull FlexWordViewHolder holder, int position) {
        holder.wordName.setText(words.get(position));
    }

    @NonNull
    @Override
    public FlexWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        View itemView = inflater.inflate(R.layout.growing_tree_theme_video_word_tag_flex_item, parent, false);
        return new FlexWordViewHolder(itemView);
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
            // The text size is ResolutionUtil's px2sp2px scaling of 57.6, applied once per holder
            // rather than on each bind.
            wordName.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        }
    }
}
