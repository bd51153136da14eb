/*
 * Shows one page of a word collection as a vertical list: a header row with the page title and
 * gained/total counts, then one row per drama, each holding a five-column grid of its words.
 * updateData replaces the stored entity, page number and theme index and refreshes everything;
 * onCreateViewHolder and onBindViewHolder then pick header or drama row from the position. Each
 * drama row gets a fresh WordThisItemAdapter carrying the item click listener current at bind
 * time. Sizes are computed once per holder through ResolutionUtil, while texts and theme colors
 * are applied on every bind.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.WordThisItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class WordThisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row n of the list shows dramas.get(n - 1), because row 0 is the header.
     */
    private List<WordThisEntity.DramasBean> dramas = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Matches the header's position, since getItemViewType returns the position itself.
     */
    public static final int TYPE_HEAD = 0;
    private WordThisEntity wordThisEntity;
    private int pageNumber;
    private int themeIndex;
    private WordThisItemAdapter.OnWordItemClickListener itemClickListener;
    private OnHeadClickListener headClickListener;
    private Typeface boldTypeface;
    private Typeface lightTypeface;
    private final ResolutionUtil resolutionUtil;
    /**
     * Holds only the adapter created by the most recent drama bind; each bind replaces it.
     */
    private WordThisItemAdapter itemAdapter;

    public WordThisAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * The list is cleared before the null check, so passing null leaves only the header row; its
     * title still shows the new page number, but the count text is not rewritten.
     */
    public void updateData(WordThisEntity wordThisEntity, int pageNumber , int themeIndex) {
        dramas.clear();
        this.wordThisEntity = wordThisEntity;
        this.pageNumber = pageNumber;
        this.themeIndex = themeIndex;
        if(null != wordThisEntity){
            dramas.addAll(wordThisEntity.getDramas());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: three dramas give a count of 4, and an empty list still
        // gives 1.
        return null != dramas ? dramas.size() + 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Every position has its own view type; position 0 is the header.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnHeadClickListener(OnHeadClickListener listener) {
        this.headClickListener = listener;
    }

    public void setOnItemClickListener(WordThisItemAdapter.OnWordItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Position 0 is the only one whose type equals TYPE_HEAD.
        if (getItemViewType(position) == TYPE_HEAD) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            holder.obtain.setTypeface(this.lightTypeface);
            holder.title.setTypeface(this.boldTypeface);
            // With pageNumber 2 the title reads P2词句库.
            holder.title.setText("P" + pageNumber + "词句库");
            if(null != wordThisEntity) {
                // With 3 words gained out of 10 this shows 总计：3/10.
                holder.obtain.setText("总计：" + wordThisEntity.getWordGainNum()+"/"+wordThisEntity.getWordTotalNum());
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, so the
            // theme helpers must return a parseable color string such as #RRGGBB.
            holder.obtain.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(themeIndex)));
            holder.title_layout.setCardBackgroundColor(Color.parseColor(TodayRecommendUtil.getCardColor(themeIndex)));
            // The click reads headClickListener when it fires, so a listener set after binding
            // still takes effect.
            holder.title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.onHeadClick();
                    }
                }
            });
        } else if(null != dramas){
            // Shifts by one to skip the header: row 2 shows dramas.get(1).
            WordThisEntity.DramasBean bean = dramas.get(position - 1);
            if(null != bean) {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.title.setText(bean.getName());
                // The image is requested square, with both sides from the height-based conversion,
                // matching the size the holder constructor gives title_image.
                holder.title_image.setPlayEpisodeImg(context, bean.getIpHeadImg(), resolutionUtil.px2dp2pxHeight(69.12F), resolutionUtil.px2dp2pxHeight(69.12F));
                holder.title.setTypeface(this.boldTypeface);
                holder.title.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(themeIndex)));
                List<PlayerWordsEntity> words = bean.getWords();
                // The words are copied into a new list here, and setItems copies them again into
                // the child adapter's own list.
                List<PlayerWordsEntity> list = new ArrayList<>();
                list.clear();
                list.addAll(words);
                // Each bind builds a new child adapter that takes the item listener current at
                // this moment; a later setOnItemClickListener does not reach rows already bound.
                itemAdapter = new WordThisItemAdapter(context);
                itemAdapter.setOnItemClickListener(itemClickListener);
                itemAdapter.setItems(list,
                        bean.getType(), bean.getName() ,themeIndex);
                holder.connect_rv.setAdapter(itemAdapter);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p0, int viewType) {
        // viewType is the position, so only row 0 inflates the header layout; all other rows
        // inflate the drama row layout.
        if (viewType == TYPE_HEAD) {
            View view = inflater.inflate(R.layout.word_this_head, p0, false);
            return new HeadViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.word_this_adapter, p0, false);
            return new ViewHolder(view);
        }
    }

    /**
     * A non-static inner class, so its constructor can use the adapter's resolutionUtil and
     * context; the casts below require these views to sit directly in a RelativeLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_layout)
        RelativeLayout title_layout;
        @BindView(R.id.title_image)
        ImageLoadView title_image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.connect_rv)
        RecyclerView connect_rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) title_image.getLayoutParams();
            imageLayoutParams.width = imageLayoutParams.height = resolutionUtil.px2dp2pxHeight(69.12F);
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(14.400001F));
            RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();
            rvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004F);
            rvLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(120.96001F);
            // Words are laid out five per row. The decoration is added once, when the holder is
            // created, rather than on each bind, so the spacing is not added again on every
            // rebind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5);
            connect_rv.setLayoutManager(gridLayoutManager);
            connect_rv.addItemDecoration(new WordThisItemDecoration(resolutionUtil.px2dp2pxWidth(69.12F), resolutionUtil.px2dp2pxHeight(46.08F), 0));
            title.setTextSize(resolutionUtil.px2sp2px(46.08F));
        }
    }

    /**
     * The casts below require title_layout, obtain and rootLayout to be children of a
     * RelativeLayout and word_this_title_image and title children of a LinearLayout, or they throw
     * ClassCastException.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.obtain)
        TextView obtain;
        @BindView(R.id.word_this_title_image)
        ImageView word_this_title_image;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.title_layout)
        CardView title_layout;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
            titleLayoutParams.width = resolutionUtil.px2dp2pxWidth(383.04F);
            // Both the width and the height of the card use the width-based conversion.
            titleLayoutParams.height = resolutionUtil.px2dp2pxWidth(115.200005F);
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72F);
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) word_this_title_image.getLayoutParams();
            imageLayoutParams.width = imageLayoutParams.height = resolutionUtil.px2dp2pxHeight(40.32F);
            imageLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(17.28F));
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
            RelativeLayout.LayoutParams obtainLayoutParams = (RelativeLayout.LayoutParams) obtain.getLayoutParams();
            obtainLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(89.28001F);
            obtainLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(115.200005F));
            RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
            rootLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(63.36F);
            title.setTextSize(resolutionUtil.px2sp2px(51.840004F));
            obtain.setTextSize(resolutionUtil.px2sp2px(40.32F));
        }
    }

    public void release() {

    }

    /**
     * Called when the header card is tapped, only if a listener has been set.
     */
    public interface OnHeadClickListener {
        void onHeadClick();
    }
}
