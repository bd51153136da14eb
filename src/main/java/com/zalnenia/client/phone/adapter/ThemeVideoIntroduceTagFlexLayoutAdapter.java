/*
 * Lists tag words as chips in a RecyclerView, one TextView per word. The word list is given once
 * to the constructor and has no setter, so the shown items change only if the caller alters that
 * same list and refreshes the view. Each holder sizes its chip and right spacing through the
 * shared ResolutionUtil when it is created, and onBindViewHolder only sets the text.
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

public class ThemeVideoIntroduceTagFlexLayoutAdapter extends RecyclerView.Adapter<ThemeVideoIntroduceTagFlexLayoutAdapter.FlexWordViewHolder> {

    private final LayoutInflater inflater;

    /**
     * May be null. getItemCount then reports zero, so no row is bound.
     */
    private List<String> words;

    private final ResolutionUtil resolutionUtil;

    public ThemeVideoIntroduceTagFlexLayoutAdapter(Context context, List<String> words) {
        inflater = LayoutInflater.from(context);
        this.words = words;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull FlexWordViewHolder holder, int position) {
        holder.wordName.setText(words.get(position));
    }

    @NonNull
    @Override
    public FlexWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.theme_video_introduce_dialog_tag_flex_item, parent, false);
        return new FlexWordViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    class FlexWordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wordName) TextView wordName;

        FlexWordViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

            // The cast requires the label's parent in the item layout to be a FrameLayout.
            FrameLayout.LayoutParams wordParams = (FrameLayout.LayoutParams) wordName.getLayoutParams();
            // Width follows the width scale and height follows the height scale, so the chip's
            // aspect ratio can differ between screens, while the text size follows the separate sp
            // scale.
            wordParams.width = resolutionUtil.px2dp2pxWidth(207.36002f);
            wordParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
            wordParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);

            wordName.setTextSize(resolutionUtil.px2sp2px(34.56f));

        }
    }
}
