/*
 * Shows a popup at the bottom-right that holds an IpEntity's name, description and logo above a
 * four-column grid of its episodes. Callers build it with a size and an IPopuWindowListener, then
 * fill it through setIpContent and setEpisodeDatas. Tapping an episode forwards its position to
 * switchPosition, and the up button calls the listener's dismiss. In neither case does the popup
 * close itself; closing is left to the listener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PopEpisodeListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlayIPContentListPopup extends PopupWindow implements onItemClickListener {
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    private final ViewHolder mHolder;
    private PopEpisodeListAdapter episodeListAdapter;
    private List<EpisodeEntity> episodeEntities;
    /**
     * This may be null, in which case both callbacks are silently skipped.
     */
    private final IPopuWindowListener mListener;
    private int currentPlayVideoIndex = -1;
    private int lang;

    /**
     * Callbacks to the owner: switchPosition receives the tapped episode's adapter position, and
     * dismiss is a request to close.
     */
    public interface IPopuWindowListener {
        void switchPosition(int position);

        void dismiss();
    }

    public PlayIPContentListPopup(Context context, int width, int height, IPopuWindowListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_episode_pop_view, null);
        setContentView(mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // resolutionUtil is assigned before this line because the ViewHolder constructor reads it.
        mHolder = new ViewHolder(mContentView);
        setWidth(width);
        setHeight(height);
        //设置弹窗点击外部能否消失
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initUI needs mHolder, so it runs after the holder is built. The adapter's item clicks
        // are sent to this popup's onItemClick.
        initUI();
        episodeListAdapter = new PopEpisodeListAdapter(context);
        mHolder.ipPopEpisodeList.setAdapter(episodeListAdapter);
        episodeListAdapter.setOnItemClickListener(this);
    }

    private void initUI() {
        mHolder.ipPopEpisodeList.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The spacing decoration is given two converted gaps and the same column count of 4 as the
        // layout manager; change both together.
        mHolder.ipPopEpisodeList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(27.44f), resolutionUtil.px2dp2pxWidth(34.56f), 4));
    }

    /**
     * The LayoutParams casts require episodeImage and ipPopEpisodeList to be children of a
     * RelativeLayout; otherwise the constructor throws ClassCastException.
     */
    public class ViewHolder {
        @BindView(R.id.ip_pop_up_btn)
        ImageView ipPopUpBtn;
        @BindView(R.id.episode_image)
        ImageLoadView episodeImage;
        @BindView(R.id.episode_info_layout)
        LinearLayout episodeInfoLayout;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.episode_describe_tv)
        TextView episodeDescribeTv;
        @BindView(R.id.ip_pop_episode_describe_view)
        RelativeLayout ipPopEpisodeDescribeView;
        @BindView(R.id.ip_pop_episode_list)
        RecyclerView ipPopEpisodeList;
        @BindView(R.id.ip_pop_content_rl)
        RelativeLayout ipPopContentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            ipPopContentRl.setPadding(resolutionUtil.px2dp2pxWidth(129.6f), resolutionUtil.px2dp2pxWidth(86f), resolutionUtil.px2dp2pxWidth(129.6f), 0);
            titleName.setTextSize(resolutionUtil.px2sp2px(43.2f));
            episodeDescribeTv.setTextSize(resolutionUtil.px2sp2px(34.6f));
            RelativeLayout.LayoutParams epiodeElayoutParams = (RelativeLayout.LayoutParams) episodeImage.getLayoutParams();
            // The starting image height equals maxHeight in setIpContent, so the space is reserved
            // before the logo loads.
            epiodeElayoutParams.height = resolutionUtil.px2dp2pxHeight(204.5f);
            epiodeElayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            RelativeLayout.LayoutParams lElayoutParams = (RelativeLayout.LayoutParams) ipPopEpisodeList.getLayoutParams();
            lElayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(52);
        }

        /**
         * Called through the binding's click listener; it asks the listener to dismiss instead of
         * closing the window.
         */
        @OnClick(R.id.ip_pop_up_btn)
        void onIpPopUpBtnClicked() {
            toDismiss();
        }
    }

    private void toDismiss() {
        if (null != mListener) {
            mListener.dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (null != mListener) {
            mListener.switchPosition(position);
        }
    }

    public void setEpisodeDatas(List<EpisodeEntity> episodes, int playingVideoIndex, int lang) {
        this.episodeEntities = episodes;
        this.currentPlayVideoIndex = playingVideoIndex;
        this.lang = lang;
        // The adapter receives the list, the playing index and lang together, then the grid
        // scrolls toward the playing episode.
        episodeListAdapter.setEpisodes(this.episodeEntities, currentPlayVideoIndex, this.lang);
        mHolder.ipPopEpisodeList.smoothScrollToPosition(playingVideoIndex);
    }

    /**
     * The text fields are always set. An empty or null logo URL hides the image and skips loading,
     * which leaves its size unchanged.
     */
    public void setIpContent(IpEntity ipEntity) {
        mHolder.episodeDescribeTv.setText(ipEntity.getDescp());
        mHolder.titleName.setText(ipEntity.getName());
        String logoUrl = ipEntity.getLogoImg();
        if (TextUtils.isEmpty(logoUrl)) {
            mHolder.episodeImage.setVisibility(View.GONE);
            return;
        }
        mHolder.episodeImage.setVisibility(View.VISIBLE);
        final ViewGroup.LayoutParams layoutParams = mHolder.episodeImage.getLayoutParams();
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Fits the bitmap inside maxWidth by maxHeight while keeping its aspect ratio:
                // scale to maxHeight first, and if that comes out too wide, scale to maxWidth
                // instead. For example, with 300 by 200, a 400x100 bitmap gives temp 800, which is
                // too wide, so it becomes 300x75; a 100x200 bitmap gives temp 100, so it becomes
                // 100x200.
                int maxWidth = resolutionUtil.px2dp2pxWidth(325.4f);
                int maxHeight = resolutionUtil.px2dp2pxHeight(204.5f);
                int width = resource.getWidth();
                int height = resource.getHeight();
                // A zero-height bitmap skips resizing and is shown at the current layout size.
                if (height != 0) {
                    double temp = (double) maxHeight / height * width;
                    if (temp > maxWidth) {
                        layoutParams.width = maxWidth;
                        layoutParams.height = (int) ((double) maxWidth / width * height);
                    } else {
                        layoutParams.width = (int) temp;
                        layoutParams.height = maxHeight;
                    }
                }
                mHolder.episodeImage.setImageBitmap(resource);
            }
        };
        // The loaded image reaches the view only through target's onResourceReady, which resizes
        // the view and sets the bitmap.
        mHolder.episodeImage.setSubjectLogoImg(mContext, logoUrl, target);
    }

    public void show(final View parent) {
        // BOTTOM|RIGHT with zero offsets anchors the window to the bottom-right of the parent's
        // window; immersive mode is applied to the content view after showing.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
