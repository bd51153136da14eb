/*
 * Renders the words of one drama as grid cells, each either an obtained word with its cover image
 * or an unobtained word shown as themed text. setItems loads the words together with the drama
 * type, name and theme index, then refreshes. onBindViewHolder chooses the cell state from the
 * word's gain status and wires a click listener that reports back through OnWordItemClickListener.
 * Cell sizes, padding and text size are fixed once per holder in its constructor, while images,
 * colors and visibility are reset on every bind.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class WordThisItemAdapter extends RecyclerView.Adapter<WordThisItemAdapter.ViewHolder> {
    /**
     * Filled only by setItems; onWordObtained hands this same list object to the listener rather
     * than a copy.
     */
    private List<PlayerWordsEntity> items = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;
    private OnWordItemClickListener itemClickListener;
    private Typeface typeface;
    private final ResolutionUtil resolutionUtil;
    /**
     * Set by setItems; 0 turns on the new_image badge on obtained cells, and the value is passed
     * through onWordObtained.
     */
    private int dramaType;
    private String dramaName;
    private int themeIndex;
    private GridLayoutManager.LayoutParams rootLayoutParams;

    public WordThisItemAdapter(Context context) {
        this.context = context;
        typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for a cell at the same
        // index.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (null != items) {
            PlayerWordsEntity item = items.get(position);
            if (null != item) {
                // gain status 1 means the word has been obtained
                if (1 == item.getGainStatus()) {
                    // Every visibility is set in both branches, so a reused holder does not keep
                    // views from the other state.
                    holder.obtain_layout.setVisibility(View.VISIBLE);
                    holder.no_obtain_layout.setVisibility(View.GONE);
                    holder.obtain_image.setVisibility(View.VISIBLE);
                    // Loads the cover at the same size the holder gives obtain_image and bypasses
                    // the memory cache.
                    ImageLoader.with(context)
                            .load(item.getCoverUrl())
                            .placeholder(R.drawable.video_episode_default_img)
                            .error(R.drawable.video_episode_default_img)
                            .skipMemoryCache(true)
                            .override(resolutionUtil.px2dp2pxWidth(213.12001F), resolutionUtil.px2dp2pxHeight(158.40001F))
                            .into(holder.obtain_image);
                    // The unobtained panel is hidden here but still gets its themed background.
                    holder.no_obtain_layout.setBackground(context.getResources().getDrawable(TodayRecommendUtil.getBackgroundResId(themeIndex)));
                    if(dramaType == 0){
                        holder.new_image.setVisibility(View.VISIBLE);
                    } else {
                        holder.new_image.setVisibility(View.INVISIBLE);
                    }
                    // A tap on an obtained cell reports the whole list, the drama name stored on
                    // the word rather than the adapter's dramaName field, the drama type and this
                    // cell's index.
                    holder.obtain_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onWordObtained(items ,item.getDramaName(), dramaType ,position);
                            }
                        }
                    });
                } else {
                    // Unobtained cells hide the cover and the badge and show the word text
                    // instead.
                    holder.obtain_layout.setVisibility(View.GONE);
                    holder.no_obtain_layout.setVisibility(View.VISIBLE);
                    holder.new_image.setVisibility(View.INVISIBLE);
                    holder.obtain_image.setVisibility(View.GONE);
                    ImageLoader.with(context)
                            .load("")
                            .placeholder(R.drawable.video_episode_default_img)
                            .error(R.drawable.video_episode_default_img)
                            .skipMemoryCache(true)
                            .override(resolutionUtil.px2dp2pxWidth(213.12001F), resolutionUtil.px2dp2pxHeight(158.40001F))
                            .into(holder.obtain_image);
                    // Text, font and theme color are applied only in this branch; obtained cells
                    // leave word as it was.
                    holder.word.setText(item.getWord());
                    holder.word.setTypeface(this.typeface);
                    holder.word.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(themeIndex)));
                    holder.no_obtain_layout.setBackground(context.getResources().getDrawable(TodayRecommendUtil.getBackgroundResId(themeIndex)));
                    // Only the unobtained panel gets this listener; it reports the tapped view and
                    // the cell index.
                    holder.no_obtain_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onWordUnobtainedClick(v,position);
                            }
                        }
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup p0, int viewType) {
        // All cells share one layout whatever the view type.
        View view = inflater.inflate(R.layout.word_this_item_adapter, p0, false);
        return new ViewHolder(view);
    }

    /**
     * Copies the given words into the owned list, so later changes to the caller's list do not
     * show until setItems runs again; a null list makes addAll throw NullPointerException.
     */
    public void setItems(List<PlayerWordsEntity> items, int dramaType, String dramaName , int themeIndex) {
        this.items.clear();
        this.items.addAll(items);
        this.dramaType = dramaType;
        this.dramaName = dramaName;
        this.themeIndex = themeIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnWordItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.obtain_layout)
        CardView obtain_layout;
        @BindView(R.id.obtain_image)
        ImageLoadView obtain_image;
        @BindView(R.id.new_image)
        ImageView new_image;
        @BindView(R.id.no_obtain_layout)
        RelativeLayout no_obtain_layout;
        @BindView(R.id.obtain_image_layout)
        RelativeLayout obtain_image_layout;
        @BindView(R.id.word)
        TextView word;
        @BindView(R.id.root_layout)
        RelativeLayout root_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // obtain_layout, obtain_image_layout and no_obtain_layout all get the same size, so
            // both cell states fill the same area. The casts require obtain_image_layout to sit in
            // a FrameLayout and the others in a RelativeLayout, and root_layout must carry
            // GridLayoutManager.LayoutParams.
            RelativeLayout.LayoutParams obtainLayoutParams = (RelativeLayout.LayoutParams) obtain_layout.getLayoutParams();
            obtainLayoutParams.width = resolutionUtil.px2dp2pxWidth(305.28F);
            obtainLayoutParams.height = resolutionUtil.px2dp2pxHeight(227.52F);
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) obtain_image.getLayoutParams();
            imageLayoutParams.width = resolutionUtil.px2dp2pxWidth(213.12001F);
            imageLayoutParams.height = resolutionUtil.px2dp2pxHeight(158.40001F);
            FrameLayout.LayoutParams imageLayoutLayoutParams = (FrameLayout.LayoutParams) obtain_image_layout.getLayoutParams();
            imageLayoutLayoutParams.width = resolutionUtil.px2dp2pxWidth(305.28F);
            imageLayoutLayoutParams.height = resolutionUtil.px2dp2pxHeight(227.52F);
            RelativeLayout.LayoutParams noObtainLayoutParams = (RelativeLayout.LayoutParams) no_obtain_layout.getLayoutParams();
            noObtainLayoutParams.width = resolutionUtil.px2dp2pxWidth(305.28F);
            noObtainLayoutParams.height = resolutionUtil.px2dp2pxHeight(227.52F);
            RelativeLayout.LayoutParams newLayoutParams = (RelativeLayout.LayoutParams) new_image.getLayoutParams();
            newLayoutParams.width = resolutionUtil.px2dp2pxWidth(89.28001F);
            newLayoutParams.height = resolutionUtil.px2dp2pxHeight(54.72F);
            rootLayoutParams = (GridLayoutManager.LayoutParams) root_layout.getLayoutParams();
            // Word text is limited to four lines, with equal padding on all four sides, each taken
            // from the width-based conversion.
            word.setMaxLines(4);
            word.setTextSize(resolutionUtil.px2sp2px(37.440002F));
            word.setPadding(resolutionUtil.px2dp2pxWidth(28.800001F),
                    resolutionUtil.px2dp2pxWidth(28.800001F),
                    resolutionUtil.px2dp2pxWidth(28.800001F),
                    resolutionUtil.px2dp2pxWidth(28.800001F));
        }
    }

    /**
     * Callbacks for cell taps; subPosition is the index within this drama's word list, not the row
     * of the outer list.
     */
    public interface OnWordItemClickListener {
        void onWordObtained(List<PlayerWordsEntity> items, String dramaName ,int dramaType ,int subPosition);

        void onWordUnobtainedClick(View view ,int subPosition);
    }
}
