/*
 * Lists word cards, each with a cover image, the word in a bold font and a looping animation icon,
 * and plays the word's audio when its card is tapped. setData hands in the list and redraws. The
 * ViewHolder constructor sizes every view once through ResolutionUtil, and onBindViewHolder fills
 * in the content and attaches the tap handler. A tap starts the animation and the scrolling name,
 * then asks the shared MediaPlayerUtil2 instance to play the word's audio. When playback
 * completes, the handler stops the animation, rewinds it and turns scrolling off, so these cues
 * last as long as the audio.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.WordListBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class MusicItemAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount then reports zero.
     */
    private List<WordListBean> words;
    private Context context;
    private ResolutionUtil resolution;

    public MusicItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return null == words ? 0 : words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (words != null) {
            final WordListBean bean = words.get(position);
            // The cover is requested at the same scaled size the constructor gives the image view.
            holder.itemImage.setPlayEpisodeImg(context, bean.getCoverUrl(),
                    resolution.px2dp2pxWidth(403.2f), resolution.px2dp2pxHeight(305.28f));
            holder.name.setText(bean.getWord());
            //添加自定义字体
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            holder.name.setTypeface(typeface);

            // Sets the animation asset only; the view stays idle until the card is tapped.
            holder.image.setAnimation("level_word.json");
            // Clearing old listeners first keeps a recycled holder from collecting one more
            // listener per bind.
            holder.image.removeAllAnimatorListeners();
            holder.image.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            // -1 makes the animation repeat without end, so it keeps running until the completion
            // callback cancels it.
            holder.image.setRepeatCount(-1);
            // Scrolling starts off and is enabled only while the word is playing.
            holder.name.setMarqueeEnable(false);

            // The handler captures this bind's holder and bean, so a tap plays this row's word.
            holder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.image.playAnimation();
                    holder.name.setMarqueeEnable(true);
                    MediaPlayerUtil2.getInstance().playUrlWithListener(bean.getWordMp3(), false, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) { //说明已经完全结束了
                            // The reset runs only while the animation is still playing.
                            if (holder.image.isAnimating()) {
                                holder.image.cancelAnimation();
                                // Rewinding to 0 returns the icon to its first frame for the next
                                // tap.
                                holder.image.setProgress(0.0f);
                                holder.name.setMarqueeEnable(false);
                            }

                        }
                    });
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.musici_item_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_card)
        CardView itemCard;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_name_layout)
        LinearLayout itemNameLayout;
        @BindView(R.id.image)
        LottieAnimationView image;
        @BindView(R.id.name)
        MarqueeTextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //调整大小
            RelativeLayout.LayoutParams cardParam = (RelativeLayout.LayoutParams) itemCard.getLayoutParams();
            // Card, image and name-row sizes are scaled by ResolutionUtil from fixed values, and
            // the image shares the card's width of 403.2.
            cardParam.width = resolution.px2dp2pxWidth(403.2f);
            cardParam.height = resolution.px2dp2pxHeight(452.16f);
            cardParam.setMarginStart(resolution.px2dp2pxWidth(46.08f));

            RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            imageParam.height = resolution.px2dp2pxHeight(305.28f);
            imageParam.width = resolution.px2dp2pxWidth(403.2f);

            RelativeLayout.LayoutParams nameLayoutParam = (RelativeLayout.LayoutParams) itemNameLayout.getLayoutParams();
            nameLayoutParam.height = resolution.px2dp2pxHeight(100.8f);
            nameLayoutParam.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            nameLayoutParam.setMarginEnd(resolution.px2dp2pxWidth(23.04f));

            // The icon uses the width scale for both sides, so it stays square.
            LinearLayout.LayoutParams imageViewPara = (LinearLayout.LayoutParams) image.getLayoutParams();
            imageViewPara.width = resolution.px2dp2pxWidth(51.840004f);
            imageViewPara.height = resolution.px2dp2pxWidth(51.840004f);

            LinearLayout.LayoutParams nameTextPara = (LinearLayout.LayoutParams) name.getLayoutParams();
            nameTextPara.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            // The name text size is scaled the same way as the layout sizes.
            name.setTextSize(resolution.px2sp2px(46.08f));

        }
    }

    public void setData(List<WordListBean> words) {
        // Keeps the caller's list by reference and redraws every row.
        this.words = words;
        notifyDataSetChanged();
    }
}
