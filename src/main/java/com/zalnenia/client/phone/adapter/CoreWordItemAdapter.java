/*
 * Shows one drama's words as tappable chips in a bold typeface, with a mark on words already
 * learned. Its parent row supplies the words through setData. Tapping a chip hands the listener
 * the whole word list plus the tapped index. Sizes and padding are fixed when each holder is
 * created, and binding only sets the text, the mark and the click handler.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CoreWordItemAdapter extends RecyclerView.Adapter<CoreWordItemAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Null until setData; getItemCount then reports zero.
     */
    private List<CoreWordEntity.DramaListBean.WordListBean> data;
    private Typeface typeface;

    private final ResolutionUtil resolutionUtil;

    public CoreWordItemAdapter(Context context) {
        this.context = context;
        typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        if (data != null) {
            CoreWordEntity.DramaListBean.WordListBean wordListBean = data.get(i);
            viewHolder.word.setTypeface(typeface);
            viewHolder.word.setText(wordListBean.getWord());
            if (wordListBean.isLearn()) {
                viewHolder.completeImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so learned and unlearned
                // chips lay out the same.
                viewHolder.completeImage.setVisibility(View.INVISIBLE);
            }
            viewHolder.wordLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // listener is read at click time, so a listener set after binding still
                        // receives clicks.
                        listener.onWordClick(data, i);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.core_word_item_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.complete_image)
        ImageView completeImage;
        @BindView(R.id.word_layout)
        RelativeLayout wordLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) word.getLayoutParams();
            // Horizontal padding uses width scaling and vertical padding uses height scaling, both
            // through resolutionUtil.
            word.setPadding(
                    resolutionUtil.px2dp2pxWidth(57.600002f),
                    resolutionUtil.px2dp2pxHeight(25.920002f),
                    resolutionUtil.px2dp2pxWidth(57.600002f),
                    resolutionUtil.px2dp2pxHeight(25.920002f));
            word.setTextSize(resolutionUtil.px2sp2px(37.440002f));

            RelativeLayout.LayoutParams wordLayoutParams = (RelativeLayout.LayoutParams) wordLayout.getLayoutParams();
            wordLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(34.56f));
            wordLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) completeImage.getLayoutParams();
            // Square mark sized from the height scale for both sides.
            imageParams.width = imageParams.height = resolutionUtil.px2dp2pxHeight(46.08f);
        }
    }


    private WordClickListener listener;

    public interface WordClickListener {
        void onWordClick(List<CoreWordEntity.DramaListBean.WordListBean> data, int position);
    }

    /**
     * Unlike the parent adapter's listener, this one can change at any time, because
     * onBindViewHolder reads the field only when a chip is clicked.
     */
    public void setItemListener(WordClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CoreWordEntity.DramaListBean.WordListBean> data) {
        // Stored by reference; the redraw rebinds all chips.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only ever reused at the same index, e.g. the
        // chip at index 2 never receives index 5's holder.
        return position;
    }
}
