/*
 * Drives the collect, download and share button row of the player info list. The constructor binds
 * views and sizes them through ResolutionUtil; onUpdateInfo then takes a
 * ParentPlayerInfoButtonBean, sets the collect and download looks and attaches click listeners
 * that post ParentPlayerButtonEvent. The download listener reads the hadDownload and canDownload
 * fields, which only setDownloadState writes, so calling setDownloadState later changes both the
 * look and the tap result without a re-bind. Collect and download VIP tags show only when
 * UserConfigHelper reports a non-VIP user.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;

/**
 * Row of collect, download and share buttons. Taps post ParentPlayerButtonEvent on the default EventBus
 * with action 1, 2 or 3.
 */
public class ParentPlayerInfoButtonHolder extends RecyclerView.ViewHolder implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoCollect)
    LinearLayout playerInfoCollect;
    @BindView(R.id.playerInfoCollectIcon)
    AppCompatImageView playerInfoCollectIcon;
    @BindView(R.id.playerInfoCollectText)
    TypefaceTextView playerInfoCollectText;
    @BindView(R.id.playerInfoDownload)
    LinearLayout playerInfoDownload;
    @BindView(R.id.playerInfoDownloadIcon)
    AppCompatImageView playerInfoDownloadIcon;
    @BindView(R.id.playerInfoDownloadText)
    TypefaceTextView playerInfoDownloadText;
    @BindView(R.id.playerInfoShare)
    LinearLayout playerInfoShare;
    @BindView(R.id.playerInfoShareIcon)
    AppCompatImageView playerInfoShareIcon;
    @BindView(R.id.playerInfoShareText)
    TypefaceTextView playerInfoShareText;
    @BindView(R.id.playerCollectVipTag)
    AppCompatImageView playerCollectVipTag;
    @BindView(R.id.playerDownloadVipTag)
    AppCompatImageView playerDownloadVipTag;

    /**
     * Last download flags passed to setDownloadState; the download click listener and
     * updateCollectionState read them rather than the bean.
     */
    private boolean hadDownload = false;
    private boolean canDownload = false;

    public ParentPlayerInfoButtonHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Every size below is a design value scaled to this screen by ResolutionUtil; the casts
        // assume the parents of these views in the layout are a ConstraintLayout and
        // LinearLayouts.
        ResolutionUtil instance = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ConstraintLayout.LayoutParams collect = (ConstraintLayout.LayoutParams) playerInfoCollect.getLayoutParams();
        collect.width = instance.px2dp2pxWidthNew(100);
        collect.height = instance.px2dp2pxHeightNew(36);
        collect.topMargin = instance.px2dp2pxHeightNew(20);
        collect.leftMargin = instance.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams collectIcon = (LinearLayout.LayoutParams) playerInfoCollectIcon.getLayoutParams();
        collectIcon.width = collectIcon.height = instance.px2dp2pxWidthNew(30);

        playerInfoCollectText.setTextSize(instance.px2sp2pxNew(14));
        LinearLayout.LayoutParams collectText = (LinearLayout.LayoutParams) playerInfoCollectText.getLayoutParams();
        collectText.leftMargin = instance.px2dp2pxWidthNew(5);

        ConstraintLayout.LayoutParams download = (ConstraintLayout.LayoutParams) playerInfoDownload.getLayoutParams();
        download.width = instance.px2dp2pxWidthNew(100);
        download.height = instance.px2dp2pxHeightNew(36);
        download.leftMargin = instance.px2dp2pxHeightNew(18);

        LinearLayout.LayoutParams downloadIcon = (LinearLayout.LayoutParams) playerInfoDownloadIcon.getLayoutParams();
        downloadIcon.width = downloadIcon.height = instance.px2dp2pxWidthNew(30);

        playerInfoDownloadText.setTextSize(instance.px2sp2pxNew(14));
        LinearLayout.LayoutParams downloadText = (LinearLayout.LayoutParams) playerInfoDownloadText.getLayoutParams();
        downloadText.leftMargin = instance.px2dp2pxWidthNew(5);

        ConstraintLayout.LayoutParams share = (ConstraintLayout.LayoutParams) playerInfoShare.getLayoutParams();
        share.width = instance.px2dp2pxWidthNew(100);
        share.height = instance.px2dp2pxHeightNew(36);
        share.leftMargin = instance.px2dp2pxWidthNew(18);
        share.rightMargin = instance.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams shareIcon = (LinearLayout.LayoutParams) playerInfoShareIcon.getLayoutParams();
        shareIcon.width = shareIcon.height = instance.px2dp2pxWidthNew(30);

        playerInfoShareText.setTextSize(instance.px2sp2pxNew(14));
        LinearLayout.LayoutParams shareText = (LinearLayout.LayoutParams) playerInfoShareText.getLayoutParams();
        shareText.leftMargin = instance.px2dp2pxWidthNew(5);

        // Small VIP badges over the collect and download buttons, sized and lifted by a bottom
        // margin.
        ConstraintLayout.LayoutParams layoutParamsCollectvip = (ConstraintLayout.LayoutParams) playerCollectVipTag.getLayoutParams();
        layoutParamsCollectvip.width = instance.px2dp2pxWidthNew(26);
        layoutParamsCollectvip.height = instance.px2dp2pxHeightNew(14);
        layoutParamsCollectvip.bottomMargin = instance.px2dp2pxHeightNew(29);

        ConstraintLayout.LayoutParams layoutParamsdownloadvip = (ConstraintLayout.LayoutParams) playerDownloadVipTag.getLayoutParams();
        layoutParamsdownloadvip.width = instance.px2dp2pxWidthNew(26);
        layoutParamsdownloadvip.height = instance.px2dp2pxHeightNew(14);
        layoutParamsdownloadvip.bottomMargin = instance.px2dp2pxHeightNew(29);
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        // Beans of any other type are ignored, leaving the row as it was.
        if (bean instanceof ParentPlayerInfoButtonBean) {
            ParentPlayerInfoButtonBean button = (ParentPlayerInfoButtonBean) bean;
            // updateCollectionState runs before setDownloadState, so its download-tag check still
            // sees the previous canDownload; setDownloadState then sets that tag again from the
            // new value, so the final state follows this bean.
            updateCollectionState(button.isCollect());
            setDownloadState(button.isMovie(), button.isDownload(), button.isCanDownload());
            // Listeners are replaced on each update and capture this bean, so the collect event
            // carries the collect flag as of this bind, even if updateCollectionState changes the
            // look later.
            playerInfoCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // action 1: collect
                    EventBus.getDefault().post(new ParentPlayerButtonEvent(1, button.isCollect()));
                }
            });
            playerInfoDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (canDownload) {
                        if (hadDownload) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已经下载了哦");
                        } else {
                            // action 2: download
                            EventBus.getDefault().post(new ParentPlayerButtonEvent(2, button.isDownload()));
                        }

                    } else {
                        // Shown whenever canDownload is false, regardless of hadDownload.
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.cache_reject_for_copyright));
                    }
                }
            });
            // Share has no state of its own, so its event always carries false.
            playerInfoShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // action 3: share
                    EventBus.getDefault().post(new ParentPlayerButtonEvent(3, false));
                }
            });
        }
    }

    /**
     * Stores both flags before touching the views so the click listener sees them; for example
     * canDownload true, hadDownload true, isMovie false keeps the plain download label and icon,
     * while a tap still shows the already-downloaded toast because hadDownload is stored.
     */
    public void setDownloadState(boolean isMovie, boolean hadDownload, boolean canDownload) {
        this.hadDownload = hadDownload;
        this.canDownload = canDownload;
        // Disabled look: greyed text, the not-download icon and no VIP badge for any user.
        if (!canDownload) {
            playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_not_download_v2);
            playerInfoDownloadText.setText("下载");
            playerInfoDownloadText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_222222_30));
            playerDownloadVipTag.setVisibility(View.GONE);

        } else {
            // The downloaded label and icon need both a finished download and isMovie.
            if (hadDownload && isMovie) {
                playerInfoDownloadText.setText("已下载");
                playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_downloaded_v2);
            } else {
                playerInfoDownloadText.setText("下载");
                playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_download_v2);
            }
            playerInfoDownloadText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_222222));
            // With downloads allowed, the VIP badge marks the button for non-VIP users only.
            if (UserConfigHelper.isVip()) {
                playerDownloadVipTag.setVisibility(View.GONE);
            } else {
                playerDownloadVipTag.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * The collected look needs both the collect flag and a logged-in user, so a logged-out user
     * always sees the plain collect state.
     */
    public void updateCollectionState(boolean collect) {
        if (collect && UserConfigHelper.isLoggedIn()) {
            playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_selected_v2);
            playerInfoCollectText.setText("已收藏");
        } else {
            playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_v2);
            playerInfoCollectText.setText("收藏");
        }
        // The collect VIP badge depends only on VIP status, not on the collect flag.
        if (UserConfigHelper.isVip()) {
            playerCollectVipTag.setVisibility(View.GONE);
        } else {
            playerCollectVipTag.setVisibility(View.VISIBLE);
        }
         // Refreshes the download badge for the current VIP status only when downloads are
         // allowed; when they are not, setDownloadState has already hidden it and this leaves it
         // hidden.
         if (canDownload){
             if (UserConfigHelper.isVip()) {
                 playerDownloadVipTag.setVisibility(View.GONE);
             } else {
                 playerDownloadVipTag.setVisibility(View.VISIBLE);
             }
         }



    }
}
