/*
 * Shows a popup that describes one item (title, logo image and description) above a 4-column grid
 * of screenings, and reports user actions through IPopuWindowListener. The constructor inflates
 * the layout and builds the ViewHolder, which binds the views and scales paddings, margins and
 * text sizes through ResolutionUtil. It then sets up the grid and its adapter. setData fills the
 * header and the list and scrolls to the current entry, and show places the window at the bottom
 * right. The close button and entry choices are only passed to the listener, so the caller decides
 * what happens next.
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
import com.zalnenia.client.phone.adapter.PopScreeningListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.IpEntity;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlayScreeningListPopup extends PopupWindow implements onItemClickListener{
    private final Context mContext;
    private final View mContentView;
    private final IPopuWindowListener mListener;
    /**
     * Holds the bound views; it is created from mContentView in the constructor and used by every
     * later method.
     */
    private final ViewHolder mHolder;

    private final PopScreeningListAdapter episodeListAdapter;
    private final ResolutionUtil resolutionUtil;


    /**
     * Builds the popup at a size the caller gives. It is focusable and outside-touchable, so a tap
     * outside it or the back key closes it. The listener may be null, and then the close button
     * and item clicks do nothing.
     */
    public PlayScreeningListPopup(Context context, int width, int height, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_episode_pop_view, null);
        setContentView(mContentView);
        // Must be set before the ViewHolder is built, because the ViewHolder constructor reads it
        // for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        mHolder = new ViewHolder(mContentView);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initUI reads mHolder, so it can run only after the holder exists.
        initUI();
        episodeListAdapter = new PopScreeningListAdapter(context);
        mHolder.ipPopEpisodeList.setAdapter(episodeListAdapter);
        // Item clicks come back to onItemClick below, which forwards the position.
        episodeListAdapter.setOnItemClickListener(this);
    }

    private void initUI(){
        // Four entries per row, with spacing from a decoration whose sizes are scaled by
        // ResolutionUtil.
        mHolder.ipPopEpisodeList.setLayoutManager(new GridLayoutManager(mContext,4));
        mHolder.ipPopEpisodeList.addItemDecoration(new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(27.44f),resolutionUtil.px2dp2pxWidth(34.56f),4));
    }

    /**
     * Non-static so its constructor can use the outer resolutionUtil.
     */
    public class ViewHolder{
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
            // Fills the annotated fields; every line below reads them, so binding must come first.
            ButterKnife.bind(this, view);
            ipPopContentRl.setPadding(
                    resolutionUtil.px2dp2pxWidth(129.6f),
                    resolutionUtil.px2dp2pxWidth(86),
                    resolutionUtil.px2dp2pxWidth(129.6f),
                    0
            );
            titleName.setTextSize(resolutionUtil.px2sp2px(43.2f));
            episodeDescribeTv.setTextSize(resolutionUtil.px2sp2px(34.6f));
            // The casts assume episodeImage and ipPopEpisodeList sit directly in a RelativeLayout;
            // any other parent type throws ClassCastException. The height set here is the same box
            // height that setData's image callback later fits the logo into.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) episodeImage.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(204.5f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
            RelativeLayout.LayoutParams ipPopEpisodeListParams = (RelativeLayout.LayoutParams) ipPopEpisodeList.getLayoutParams();
            ipPopEpisodeListParams.topMargin = resolutionUtil.px2dp2pxWidth(52);
        }
        @OnClick(R.id.ip_pop_up_btn)
        void onIpPopUpBtnClicked() {
            // Does not call PopupWindow.dismiss; actually closing the window is left to the
            // listener's dismiss.
            toDismiss();
        }
    }
    private void toDismiss() {
        if (mListener != null) {
            mListener.dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (mListener != null) {
            mListener.switchPosition(position);
        }
    }


    /**
     * A null info leaves the previous title, image and description in place, and a null
     * screeningEntity leaves the list untouched. currentPosition goes to the adapter and is also
     * the scroll target.
     */
    public void setData(IpEntity info, ScreeningEntity screeningEntity, int currentPosition) {
        if (info != null) {
            mHolder.titleName.setText(info.getName());
            String url = info.getLogoImg();
            // An empty or null logo URL hides the image, so the header shows only text.
            if (TextUtils.isEmpty(url)) {
                mHolder.episodeImage.setVisibility(View.GONE);
            } else {
                mHolder.episodeImage.setVisibility(View.VISIBLE);
                // Captured by the callback, which rewrites width and height once the bitmap
                // arrives.
                ViewGroup.LayoutParams layoutParams = mHolder.episodeImage.getLayoutParams();
                SimpleTarget imageTarget = new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int mViewWidth = resolutionUtil.px2dp2pxWidth(325.4f);
                        int mViewHeight = resolutionUtil.px2dp2pxHeight(204.5f);
                        int mBitmapWidth = resource.getWidth();
                        int mBitmapHeight = resource.getHeight();
                        // Fit the logo into the view box while keeping its aspect ratio
                        if (mBitmapHeight != 0) {
                            // Worked example: with a 300x200 box and a 600x300 bitmap, widthPer is
                            // 200/300*600 = 400. That is wider than 300, so the size becomes 300
                            // wide and 300/600*300 = 150 high. A 100x200 bitmap gives widthPer 100
                            // and keeps a 100x200 size.
                            double widthPer = (mViewHeight / (double) mBitmapHeight) * mBitmapWidth;
                            if (widthPer > mViewWidth) {
                                layoutParams.width = mViewWidth;
                                layoutParams.height = (int) ((mViewWidth / (double) mBitmapWidth) * mBitmapHeight);
                            } else {
                                layoutParams.width = (int) widthPer;
                                layoutParams.height = mViewHeight;
                            }
                        }
                        // Also runs when the bitmap height is zero; in that case the layout size
                        // stays as it was.
                        mHolder.episodeImage.setImageBitmap(resource);
                    }
                };
                // The load is handed to ImageLoadView together with the callback above, and that
                // callback sets the bitmap itself.
                mHolder.episodeImage.setSubjectLogoImg(
                        mContext,
                        url,
                        imageTarget);
            }
            mHolder.episodeDescribeTv.setText(info.getDescp());
        }
        if (screeningEntity != null) {
            List<ScreeningEntity.AppScreeningVOSBean> screenings = screeningEntity.getAppScreeningVOS();
            episodeListAdapter.setScreenings(screenings, currentPosition);
            // A smooth scroll brings the current entry into view rather than jumping to it.
            mHolder.ipPopEpisodeList.smoothScrollToPosition(currentPosition);
        }
    }

    public void show(View parent) {
        // Zero offsets put the window flush against the bottom-right corner of the parent's
        // window.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        // Applied after showAtLocation, once the content view is on screen.
        ScreenUtils.applyImmersiveMode(getContentView());
    }


    /**
     * Receives the close button (dismiss) and grid item clicks (switchPosition, with the adapter
     * position).
     */
    public interface IPopuWindowListener {
        void dismiss();
        void switchPosition(int position);
    }
}
