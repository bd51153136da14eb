/*
 * Shows vocabulary words as cells holding an image, the word text and a play animation, and
 * reports a tap on a cell to a WordPlayListener. The report carries the word, the entry's mp3
 * value and the tapped cell's animation and content views. setData stores the list, pads it to an
 * even length with a null entry and refreshes. onBindViewHolder then fills real entries and turns
 * the null entry into a blank cell with no click handler. Image, margin and text sizes come from
 * ResolutionUtil: the adapter constructor computes some once, and each holder sets the rest.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.en.course.WordVOSBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class VocalbularyWordItemAdapter extends RecyclerView.Adapter<VocalbularyWordItemAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * This is the same list object the caller passed to setData, and it may end with a null
     * padding entry.
     */
    private List<WordVOSBean> wordList;
    private  WordPlayListener wordPlayListener;
    private Context context;
    private ResolutionUtil resolutionUtil;
    private int imageWidth;
    private int imageHeight;
    private int cornerRadius;

    public  VocalbularyWordItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Load size and corner radius for setCommonCornersImg; the width and height use the same
        // inputs as the item image layout params set in ViewHolder.
        imageWidth = resolutionUtil.px2dp2pxWidth(328.32f);
        imageHeight = resolutionUtil.px2dp2pxHeight(207.36f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(23.04f);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vocalbulary_word, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry exists only when setData has padded the list.
        WordVOSBean item = wordList.get(position);
        if(item == null){
            // blank filler cell
            holder.belowContent.setVisibility(View.GONE);
            // Clearing the listener matters because a recycled holder may still carry the click
            // handler of a real word.
            holder.itemView.setOnClickListener(null);
            holder.llContent.setBackgroundResource(R.drawable.vocabulary_word_item_bj);
        } else {
            holder.belowContent.setVisibility(View.VISIBLE);
            holder.llContent.setBackgroundResource(R.drawable.corners_bg_for_choose_item_img);
            holder.itemImage.setCommonCornersImg(context,item.getWordRImg(),cornerRadius,imageWidth,imageHeight);
            holder.itemView.setTag(position);
            holder.wordText.setText(item.getWord());
            // The handler captures this bind's item and holder, so each rebind replaces it with a
            // fresh one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only words longer than nine characters mark the text view selected, e.g. a
                    // ten-letter word does and a nine-letter one does not. The flag stays set on
                    // the view after the tap.
                    if(item.getWord() != null && item.getWord().length() > 9){
                        holder.wordText.setSelected(true);
                    }
                    // There is no null check, so setWordPlayListener must be called before any
                    // real cell is tapped. The word sent is read back from the text view, which
                    // holds item.getWord() from this bind.
                    wordPlayListener.onWordPlay(holder.wordText.getText().toString(),item.getWordMp3(),
                            holder.lottieAnimationView,holder.rlContent);
                }
            });
        }
    }
    public void setWordPlayListener(WordPlayListener wordPlayListener){
        this.wordPlayListener = wordPlayListener;
    }

    @Override
    public int getItemCount() {
        // The padding entry is counted too, e.g. five words give six items.
        return wordList == null ? 0 : wordList.size();
    }

    public void setData(List<WordVOSBean> words){
        // words must not be null and must accept add, because the padding goes into the caller's
        // own list. For example, three words become four entries. Passing that list again adds
        // nothing, since its size is then even.
        this.wordList = words;
        // pad an odd count with a null entry, shown as a blank cell
        if(words.size() % 2 != 0){
            wordList.add(null);
        }
        notifyDataSetChanged();

    }

    /**
     * The class is inner, not static, so its constructor can use the adapter's resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content_view_bj)
        RelativeLayout rlContent;
        @BindView(R.id.tv_englist_text)
        TextView wordText;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.lottie_animation_view)
        LottieAnimationView lottieAnimationView;
        @BindView(R.id.below_content)
        LinearLayout belowContent;
        @BindView(R.id.item_parent)
        LinearLayout llContent;

        public ViewHolder(View view){
            super(view);
            // Binding must come first, because every layout-params change below reads a field that
            // bind fills.
            ButterKnife.bind(this,view);
            // Each cast assumes the view's parent type in the item layout. RelativeLayout is
            // assumed for rlContent, llContent, ivStart and the animation, and LinearLayout for
            // the image, belowContent and wordText. A different parent would throw
            // ClassCastException.
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
            rlParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
            rlParams.bottomMargin = resolutionUtil.px2dp2pxHeight(30);

            RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
            parentParams.width = resolutionUtil.px2dp2pxWidth(374.4f);
            parentParams.height = resolutionUtil.px2dp2pxHeight(348.48f);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            imageParams.width = resolutionUtil.px2dp2pxWidth(328.32f);
            imageParams.height = resolutionUtil.px2dp2pxHeight(207.36f);
            imageParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);

            LinearLayout.LayoutParams belowParams = (LinearLayout.LayoutParams) belowContent.getLayoutParams();
            belowParams.topMargin = resolutionUtil.px2dp2pxHeight(30);
            belowParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

            LinearLayout.LayoutParams wordParams = (LinearLayout.LayoutParams) wordText.getLayoutParams();
            wordParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            wordParams.rightMargin = resolutionUtil.px2dp2pxWidth(20);
            // setTextSize with one argument treats the returned value as sp.
            wordText.setTextSize(resolutionUtil.px2sp2px(43.2f));
            RelativeLayout.LayoutParams imgStartParams = (RelativeLayout.LayoutParams) ivStart.getLayoutParams();
            imgStartParams.width = resolutionUtil.px2dp2pxWidth(51.84f);
            // The height also uses the width conversion, so the icon stays square; the animation
            // view below does the same.
            imgStartParams.height = resolutionUtil.px2dp2pxWidth(51.84f);

            RelativeLayout.LayoutParams animParams = (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
            animParams.width = resolutionUtil.px2dp2pxWidth(51.84f);
            animParams.height = resolutionUtil.px2dp2pxWidth(51.84f);

        }
    }
    public interface WordPlayListener{
        /**
         * Called from a real cell's click handler, with the tapped cell's own content and
         * animation views.
         */
        public void onWordPlay(String word,String url,LottieAnimationView lottieAnimationView,RelativeLayout rlContent);
    }
}
