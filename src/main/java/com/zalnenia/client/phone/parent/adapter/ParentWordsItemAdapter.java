/*
 * Shows a grid of word cards in a RecyclerView, drawing each card from a PlayerWordsEntity and
 * reporting taps to a registered listener. setData replaces the list and the new-word mode
 * together, then redraws every row. onBindViewHolder styles a card as gained or not gained. A
 * gained card is white with a cover image, an optional new tag, and text sized after layout by its
 * line count. A card not yet gained is grey with centred text. Sizes come from ResolutionUtil so
 * cards scale with the screen, and each holder keeps the word's layout params so bind can change
 * its rules.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**单词库item
 */
public class ParentWordsItemAdapter extends RecyclerView.Adapter<ParentWordsItemAdapter.ViewHolder>{
    private Context context;
    /**分辨率工具*/
    private final ResolutionUtil resolution;
    /**填充器*/
    private final LayoutInflater inflater;
    private ItemClickListener itemClickListener;
    /**内容字符粗体*/
    private Typeface boldTypeface;
    /**数据源*/
    private List<PlayerWordsEntity> data = new ArrayList<>();
    /**新词标签: 0:开启 1:关闭*/
    private int newMode;
    /**
     * The font and the scaling helper use the application context, while colours and the inflater
     * use the given context.
     */
    public ParentWordsItemAdapter(Context context){
        this.context = context;
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    //创建item布局
    @NonNull
    @Override
    public ParentWordsItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_words_library_item_adapter,parent,false);
        return new ParentWordsItemAdapter.ViewHolder(view);
    }

    //填充item布局
    @Override
    public void onBindViewHolder(@NonNull ParentWordsItemAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entity leaves the row showing whatever a recycled holder last displayed.
        if (data != null) {
            final PlayerWordsEntity entity = data.get(position);
            if(entity != null){
                //单词
                holder.words.setText(entity.getWord());
                holder.words.setTypeface(boldTypeface);
                /* 0:未获得，1：已获得 */
                if(1 == entity.getGainStatus()){
                    holder.obtain_layout.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_white));
                    holder.obtain_layout.setCardElevation(0.5f);
                    holder.obtain_image.setVisibility(View.VISIBLE);
                    //封面图
                    holder.obtain_image.setCommonImg(context,entity.getCoverUrl(),resolution.px2dp2pxWidthNew(120),resolution.px2dp2pxHeightNew(89));
                    /* 新词标签 0:开启 1:关闭 */
                    if(0 == newMode){
                        holder.new_image.setVisibility(View.VISIBLE);
                    }else{
                        holder.new_image.setVisibility(View.INVISIBLE);
                    }
                    holder.words.setTextColor(ContextCompat.getColor(context,R.color.color_684a31));
                    // The two branches set opposite rules, and passing 0 removes a rule, so a
                    // holder reused from a card not yet gained drops CENTER_IN_PARENT and is
                    // placed under the cover instead.
                    holder.wordsLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    holder.wordsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    holder.wordsLayoutParams.addRule(RelativeLayout.BELOW, R.id.obtain_image);
                    holder.words.setMaxLines(3);
                    // The line count is only known after layout, so the text size is chosen just
                    // before the next draw.
                    holder.words.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {

                                @Override
                                public boolean onPreDraw() {
                                    // Removing itself first makes the listener run once per bind
                                    // rather than on every later frame.
                                    holder.words.getViewTreeObserver().removeOnPreDrawListener(this);
                                    //获取行数
                                    if(holder.words.getLineCount() >= 2){
                                        holder.words.setTextSize(resolution.px2sp2pxNew(12));
                                        //单词布局高度
                                        holder.wordsLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    }else{
                                        holder.words.setTextSize(resolution.px2sp2pxNew(16));
                                        //单词布局高度
                                        holder.wordsLayoutParams.height = resolution.px2dp2pxHeightNew(50);
                                    }
                                    // Returning true lets the current draw go ahead.
                                    return true;
                                }
                            });

                }else{
                    holder.obtain_layout.setCardElevation(0);
                    holder.obtain_layout.setCardBackgroundColor(ContextCompat.getColor(context,R.color.color_999999_90));
                    holder.new_image.setVisibility(View.INVISIBLE);
                    holder.obtain_image.setVisibility(View.GONE);
                    // Clears the gained-state rules so the text centres in the card.
                    holder.wordsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                    holder.wordsLayoutParams.addRule(RelativeLayout.BELOW, 0);
                    holder.wordsLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    holder.words.setTextColor(ContextCompat.getColor(context,R.color.color_ababab_30));
                    // Cards not yet gained always reset to size 16, undoing any size 12 set by an
                    // earlier gained bind of the same holder.
                    holder.words.setTextSize(resolution.px2sp2pxNew(16));
                    holder.words.setMaxLines(6);
                }
                holder.obtain_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener != null){
                            // newMode is read at tap time, so a setData call made after binding
                            // changes what is reported. The position is the one captured at bind
                            // time, and the whole list is passed along.
                            itemClickListener.onItemClick(data,v,entity.getGainStatus() == 1,newMode,position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if(data != null){
            return data.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the row positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. The mode applies to all rows.
     */
    public void setData(List<PlayerWordsEntity> list, int newMode) {
        data.clear();
        data.addAll(list);
        this.newMode = newMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**预留背景图*/
        @BindView(R.id.obtain_layout)
        CardView obtain_layout;
        
        /**封面图*/
        @BindView(R.id.obtain_image)
        ImageLoadView obtain_image;

        /**新词图片*/
        @BindView(R.id.new_image)
        ImageView new_image;

        /**单词*/
        @BindView(R.id.words)
        TextView words;

        /**
         * Kept so onBindViewHolder can change the word's rules and height without looking them up
         * again.
         */
        RelativeLayout.LayoutParams wordsLayoutParams;

        /**
         * Binding must come before the size changes below, because they read the bound views'
         * layout params. The casts need each view's parent to be a RelativeLayout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            //背景
            RelativeLayout.LayoutParams obtainLayoutParams = (RelativeLayout.LayoutParams) obtain_layout.getLayoutParams();
            obtainLayoutParams.width = resolution.px2dp2pxWidthNew(162);
            obtainLayoutParams.height = resolution.px2dp2pxHeightNew(168);
            //封面图
            RelativeLayout.LayoutParams obtainImageParams = (RelativeLayout.LayoutParams) obtain_image.getLayoutParams();
            obtainImageParams.width = resolution.px2dp2pxWidthNew(120);
            obtainImageParams.height = resolution.px2dp2pxHeightNew(89);
            obtainImageParams.topMargin = resolution.px2dp2pxHeightNew(15);
            //获得标签
            RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) new_image.getLayoutParams();
            // Unlike the other sizes, this one uses the non-New scaling methods with fractional
            // pixel values.
            newParams.width = resolution.px2dp2pxWidth(89.28001f);
            newParams.height = resolution.px2dp2pxHeight(54.72f);
            //单词
            wordsLayoutParams = (RelativeLayout.LayoutParams) words.getLayoutParams();
            wordsLayoutParams.width = resolution.px2dp2pxWidthNew(122);
            wordsLayoutParams.topMargin = resolution.px2dp2pxHeightNew(5);
        }
    }

    /**item点击事件*/
    public interface ItemClickListener{
        /**
         * item点击事件
         * @param wordsEntityList       单词详情数据
         * @param view                  view
         * @param isHasAcquired         是否有取得
         * @param newMode               新词模式: 0(开启) 1(关闭)
         * @param position              下标
         */
        void onItemClick(List<PlayerWordsEntity> wordsEntityList, View view, boolean isHasAcquired, int newMode, int position);
    }

    /**
     * Passing null stops click reports, since the click handler checks for null.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
