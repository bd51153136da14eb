/*
 * Represents one video card in the classroom feed list. The constructor inflates the item layout,
 * binds its views through ButterKnife and rescales each child with ResolutionUtil. bind then fills
 * the title, play count, poster and mute icon from the entity's video item. The video area,
 * progress bar, loading view and mute icon are public, and the poster and mute icon have show and
 * hide methods, so code outside the holder can drive playback display in them. The mute button
 * flips isMuted on the ClassRoomVideoPlayController passed in, so every holder built with the same
 * controller shares that flag, and card clicks are reported through OnFeedVideoClickListener.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.utils.ClassRoomVideoPlayController;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class TempClassRoomFeedPlayViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.exposureRoot)
    LinearLayout exposureLinearLayout;

    @BindView(R.id.cvBg)
    public CardView cvBg;

    @BindView(R.id.videoArea)
    public FrameLayout videoArea;

    @BindView(R.id.ilvPoster)
    ImageLoadView ilvPoster;

    @BindView(R.id.videoProgress)
    public ProgressBar videoProgress;

    @BindView(R.id.ivMute)
    public ImageView ivMute;

    @BindView(R.id.loadingView)
    public MoviePreviewPlayLoadingView loadingView;

    @BindView(R.id.tvMovieName)
    TextView tvMovieName;

    @BindView(R.id.tvPlayCount)
    TextView tvPlayCount;

    /**
     * Used only by the mute button and may be null, in which case a mute tap does nothing.
     */
    private final ClassRoomVideoPlayController playController;
    private final ResolutionUtil resolutionUtil;

    public TempClassRoomFeedPlayViewHolder(ViewGroup parent, final ClassRoomVideoPlayController playController) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_classroom_feed_play_item, parent, false));
        // Must run before the layout-param code below, because the @BindView fields stay null
        // until ButterKnife assigns them.
        ButterKnife.bind(this, itemView);

        this.playController = playController;

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Each size is a fixed design value passed through ResolutionUtil before use. The casts
        // assume cvBg sits in a LinearLayout and the other views in a ConstraintLayout; any other
        // parent type throws ClassCastException. The params are changed in place without
        // setLayoutParams, which works because a freshly inflated item has not been laid out yet.
        LinearLayout.LayoutParams cvBgLayoutParams= (LinearLayout.LayoutParams) cvBg.getLayoutParams();
        cvBgLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(335);
        cvBgLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(250);

        ConstraintLayout.LayoutParams videoAreaLayoutParams= (ConstraintLayout.LayoutParams) videoArea.getLayoutParams();
        videoAreaLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(188);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(335);
        params.height=resolutionUtil.px2dp2pxHeightNew(188);

        ConstraintLayout.LayoutParams videoLayoutParams = (ConstraintLayout.LayoutParams) videoProgress.getLayoutParams();
        videoLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(3);

        ConstraintLayout.LayoutParams ivMuteLayoutParams = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
        ivMuteLayoutParams.width=resolutionUtil.px2dp2pxWidthNew(34);
        // The height also uses the width conversion of 34, so the icon comes out square; its
        // margins use the width conversion as well.
        ivMuteLayoutParams.height=resolutionUtil.px2dp2pxWidthNew(34);
        ivMuteLayoutParams.rightMargin=resolutionUtil.px2dp2pxWidthNew(14);
        ivMuteLayoutParams.bottomMargin=resolutionUtil.px2dp2pxWidthNew(4);

        ConstraintLayout.LayoutParams tvMovieNameLayoutParams= (ConstraintLayout.LayoutParams) tvMovieName.getLayoutParams();
        tvMovieNameLayoutParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(20);
        tvMovieNameLayoutParams.rightMargin=resolutionUtil.px2dp2pxWidthNew(20);
        tvMovieNameLayoutParams.topMargin=resolutionUtil.px2dp2pxWidthNew(10);
        // px2sp2pxNew's result goes to setTextSize(float), which reads the number as sp.
        tvMovieName.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams tvPlayCountLayoutParams= (ConstraintLayout.LayoutParams) tvPlayCount.getLayoutParams();
        tvPlayCountLayoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(2);
        tvPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(12));

    }

    public void hidePoster() {
        ilvPoster.setVisibility(View.GONE);
    }

    public void hideMute() {
        ivMute.setVisibility(View.GONE);
    }

    /**
     * When the entity has no video item, the text, image and item click from a previous bind are
     * cleared and nothing else is bound.
     */
    public void bind(final ParentClassroomEntity entity, boolean needMute, final OnFeedVideoClickListener listener) {
        final ParentClassroomEntity.Videos videoItem = entity.getVideoItem();
        if (videoItem == null) {
            tvMovieName.setText("");
            tvPlayCount.setText("");
            ilvPoster.setImageDrawable(null);
            itemView.setOnClickListener(null);
            return;
        }
        tvMovieName.setText(TextUtil.renderString(videoItem.getTitle()));
        tvPlayCount.setText(TextUtil.renderString(videoItem.getPlayCtStr()));
        // The poster is requested at the same converted 335 by 188 size that the constructor set
        // on ilvPoster.
        ilvPoster.setPlayEpisodeImg(ilvPoster.getContext(), videoItem.getImg(), resolutionUtil.px2dp2pxWidthNew(335),resolutionUtil.px2dp2pxHeightNew(188));
        //根据是否要静音来判定是哪个图标
        if (needMute) {
            ivMute.setImageResource(R.drawable.voice_close);
        } else {
            ivMute.setImageResource(R.drawable.voice_normal);
        }
        // This listener is replaced on every bind. A tap flips isMuted on the controller rather
        // than needMute, so the icon reflects needMute only until the first tap and then follows
        // the controller's flag. When muted, volume is set to 0 for both arguments; when unmuted,
        // to 1.
        ivMute.setOnClickListener(v -> {
            if (playController == null) {
                return;
            }
            playController.isMuted = !playController.isMuted;
            if (playController.isMuted) {
                ivMute.setImageResource(R.drawable.voice_close);
                playController.setVolume(0.0f, 0.0f);
            } else {
                ivMute.setImageResource(R.drawable.voice_normal);
                playController.setVolume(1f, 1f);
            }
        });
        // The entity is captured at bind time, so a click reports the entity this holder last
        // bound with a video item; with a null listener the click is ignored.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFeedVideoClick(entity);
            }
        });
    }

    /**
     * Changes visibility only; the image loaded in bind stays on the view while hidden, so showing
     * it again needs no rebind.
     */
    public void showPoster() {
        ilvPoster.setVisibility(View.VISIBLE);
    }

    public void showMute() {
        ivMute.setVisibility(View.VISIBLE);
    }

    public void recycle() {}

    /**
     * Receives the same entity object that was passed to bind.
     */
    public interface OnFeedVideoClickListener {
        void onFeedVideoClick(ParentClassroomEntity entity);
    }
}
