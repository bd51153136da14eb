/*
 * Lists dramas, each row showing a rounded cover image, a title in a light typeface, and a
 * wrapping set of words from that drama. Every holder builds its own CoreWordItemAdapter with a
 * flexbox layout when created. Binding only swaps that inner adapter's word list. Word clicks
 * reach the listener given to setItemListener, but only for holders created after that call.
 * Because getItemViewType returns the position, each row keeps a holder of its own.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CoreWordAdapter extends RecyclerView.Adapter<com.zalnenia.client.phone.adapter.CoreWordAdapter.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<CoreWordEntity.DramaListBean> data;
    /**
     * Overwritten by each new holder, so it refers only to the most recently created holder's
     * inner adapter. Binding reads the adapter from the RecyclerView instead.
     */
    private CoreWordItemAdapter itemAdapter;
    /**
     * Read only in the holder constructor. setItemListener must therefore be called before the
     * first layout, or existing holders keep the earlier (possibly null) listener.
     */
    private CoreWordItemAdapter.WordClickListener itemListener;
    private Typeface typeface;

    private final ResolutionUtil resolutionUtil;

    public CoreWordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Loaded once per adapter and applied to every title on bind.
        typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull com.zalnenia.client.phone.adapter.CoreWordAdapter.ViewHolder viewHolder, int position) {
        if (data != null) {
            CoreWordEntity.DramaListBean bean = data.get(position);
            // Passes the corner radius, then the width and height, all converted through
            // resolutionUtil. The width and height match the image's layout params set in the
            // holder.
            viewHolder.word_image.setCommonCornersImg(context, bean.getCoverUrl(),
                    resolutionUtil.px2dp2pxWidth(25.920002f),
                    resolutionUtil.px2dp2pxWidth(365.76f),
                    resolutionUtil.px2dp2pxHeight(207.36002f));
            viewHolder.title.setText(bean.getName());
            viewHolder.title.setTypeface(typeface);
            List<CoreWordEntity.DramaListBean.WordListBean> wordList = bean.getWordList();
            ((CoreWordItemAdapter) viewHolder.connect_rv.getAdapter()).setData(wordList);
        }
    }

    @Override
    @NonNull
    public com.zalnenia.client.phone.adapter.CoreWordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.core_word_adapter, viewGroup, false);
        return new com.zalnenia.client.phone.adapter.CoreWordAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.word_image)
        ImageLoadView word_image;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.connect_rv)
        RecyclerView connect_rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams wordImageParams = (FrameLayout.LayoutParams) word_image.getLayoutParams();
            wordImageParams.width = resolutionUtil.px2dp2pxWidth(365.76f);
            wordImageParams.height = resolutionUtil.px2dp2pxHeight(207.36002f);

            RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
            // Margin values are converted through resolutionUtil once per holder, since they do
            // not change from row to row.
            connectLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams connectRvParams = (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();

            title.setTextSize(resolutionUtil.px2sp2px(37.440002f));

            // Row direction with wrapping lets words flow left to right and continue on new lines
            // inside the row.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            connect_rv.setLayoutManager(layoutManager);
            // Disabling nested scrolling and focus leaves scrolling to the outer list, and the
            // inner list takes no focus.
            connect_rv.setNestedScrollingEnabled(false);
            connect_rv.setFocusable(false);

            itemAdapter = new CoreWordItemAdapter(context);
            connect_rv.setAdapter(itemAdapter);
            // Copies the current itemListener into this holder's inner adapter; later changes to
            // the field do not reach it.
            itemAdapter.setItemListener(itemListener);
        }
    }

    public void setItemListener(CoreWordItemAdapter.WordClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setData(List<CoreWordEntity.DramaListBean> data) {
        // The list is kept by reference; the full redraw rebinds every row's inner word list.
        this.data = data;
        notifyDataSetChanged();
    }

    // each position gets its own view type, so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
