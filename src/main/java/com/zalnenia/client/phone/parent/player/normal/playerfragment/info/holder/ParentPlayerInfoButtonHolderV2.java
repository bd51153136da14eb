/*
 * Renders a row of player action buttons (collect, download, dub, share and the TelbeNix button)
 * as a RecyclerView item. The constructor sizes every child through ResolutionUtil, and
 * onUpdateInfo then refreshes icons, labels, colours and VIP badges from a
 * ParentPlayerInfoButtonBean. Each tap becomes an EventBus post of a ParentPlayerButtonEvent or
 * TelbeNixClickEvent and is not handled here, except that the download and dub buttons show a
 * toast when their action is not allowed. The download click handler reads the hadDownload and
 * canDownload fields that setDownloadState writes, and updateCollectionState also reads
 * canDownload. Login and VIP status are read from UserConfigHelper on every refresh, so they are
 * never cached in the holder.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.TelbeNixClickEvent;
import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;

/**
 * Holder for the player info button row; as a ParentPlayerInfoHolder it receives any
 * ParentPlayerInfoBean, but it acts only on a ParentPlayerInfoButtonBean.
 */
@Deprecated
public class ParentPlayerInfoButtonHolderV2 extends RecyclerView.ViewHolder implements ParentPlayerInfoHolder {
    @BindView(R.id.playerInfoCollect)
    LinearLayout playerInfoCollect;//收藏布局
    @BindView(R.id.playerInfoDownload)
    LinearLayout playerInfoDownload;//下载布局
    @BindView(R.id.playerInfoDub)
    LinearLayout playerInfoDub;//配音布局
    @BindView(R.id.playerInfoShare)
    LinearLayout playerInfoShare;//分享布局
    @BindView(R.id.playerInfoTelbeNix)
    LinearLayout playerInfoTelbeNix;//添加播单
    @BindView(R.id.playerInfoCollectIcon)
    AppCompatImageView playerInfoCollectIcon;
    @BindView(R.id.playerInfoDownloadIcon)
    AppCompatImageView playerInfoDownloadIcon;
    @BindView(R.id.playerInfoDubIcon)
    AppCompatImageView playerInfoDubIcon;
    @BindView(R.id.playerInfoShareIcon)
    AppCompatImageView playerInfoShareIcon;
    @BindView(R.id.playerInfoTelbeNixIcon)
    AppCompatImageView playerInfoTelbeNixIcon;
    @BindView(R.id.playerInfoCollectText)
    AppCompatTextView playerInfoCollectText;
    @BindView(R.id.playerInfoDownloadText)
    AppCompatTextView playerInfoDownloadText;
    @BindView(R.id.playerInfoDubText)
    AppCompatTextView playerInfoDubText;
    @BindView(R.id.playerInfoShareText)
    AppCompatTextView playerInfoShareText;
    @BindView(R.id.playerInfoTelbeNixText)
    AppCompatTextView playerInfoTelbeNixText;

    /**
     * Small VIP badges sit on four of the buttons; share has none. Each badge is hidden for VIP
     * users, and the download, dub and TelbeNix badges are also hidden while that button's action
     * is unavailable.
     */
    @BindView(R.id.playerCollectVipTag)
    AppCompatImageView playerCollectVipTag;
    @BindView(R.id.playerDownloadVipTag)
    AppCompatImageView playerDownloadVipTag;
    @BindView(R.id.playerDubVipTag)
    AppCompatImageView playerDubVipTag;
    @BindView(R.id.playerTelbeNixVipTag)
    AppCompatImageView playerTelbeNixVipTag;

    /**
     * The parent's context, used for drawables and colours in onUpdatePlayListButton and
     * setDubInfo; setDownloadState takes colours from the application instance instead.
     */
    private final Context mContext;

    private boolean hadDownload = false;
    /**
     * Also read by updateCollectionState; onUpdateInfo calls that method before setDownloadState,
     * so at that point this still holds the previous bean's value, which is false on the first
     * bind.
     */
    private boolean canDownload = false;

    /**
     * Inflates the item layout with attachToRoot false, because RecyclerView attaches item views
     * itself. It then binds the fields and overrides layout params and text sizes with values that
     * ResolutionUtil scales from design figures.
     */
    public ParentPlayerInfoButtonHolderV2(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_item_player_info_button_v2, parent, false));
        mContext = parent.getContext();
        // Must run before any field use below, because every @BindView field is null until this
        // call.
        ButterKnife.bind(this, itemView);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Button containers are cast to ConstraintLayout.LayoutParams and icons to
        // LinearLayout.LayoutParams. The layout must keep those parent types, or these casts throw
        // ClassCastException. The params are changed in place before the first layout pass.
        ConstraintLayout.LayoutParams collectParam = (ConstraintLayout.LayoutParams) playerInfoCollect.getLayoutParams();
        collectParam.width = resolutionUtil.px2dp2pxWidthNew(44);
        collectParam.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        collectParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(13);

        LinearLayout.LayoutParams collectIconParam = (LinearLayout.LayoutParams) playerInfoCollectIcon.getLayoutParams();
        // Icons are square: one scaled width value sets both dimensions.
        collectIconParam.width = collectIconParam.height = resolutionUtil.px2dp2pxWidthNew(30);

        playerInfoCollectText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams downloadParam = (ConstraintLayout.LayoutParams) playerInfoDownload.getLayoutParams();
        downloadParam.width = resolutionUtil.px2dp2pxWidthNew(44);
        downloadParam.leftMargin = resolutionUtil.px2dp2pxHeightNew(10);

        LinearLayout.LayoutParams downloadIconParam = (LinearLayout.LayoutParams) playerInfoDownloadIcon.getLayoutParams();
        downloadIconParam.width = downloadIconParam.height = resolutionUtil.px2dp2pxWidthNew(30);

        playerInfoDownloadText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams dubParam = (ConstraintLayout.LayoutParams) playerInfoDub.getLayoutParams();
        dubParam.width = resolutionUtil.px2dp2pxWidthNew(44);
        dubParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

        LinearLayout.LayoutParams dubIconParam = (LinearLayout.LayoutParams) playerInfoDubIcon.getLayoutParams();
        dubIconParam.width = dubIconParam.height = resolutionUtil.px2dp2pxWidthNew(30);

        playerInfoDubText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams shareParam = (ConstraintLayout.LayoutParams) playerInfoShare.getLayoutParams();
        shareParam.width = resolutionUtil.px2dp2pxWidthNew(44);
        shareParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

        LinearLayout.LayoutParams shareIconParam = (LinearLayout.LayoutParams) playerInfoShareIcon.getLayoutParams();
        shareIconParam.width = shareIconParam.height = resolutionUtil.px2dp2pxWidthNew(30);

        playerInfoShareText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams telbeNixParam = (ConstraintLayout.LayoutParams) playerInfoTelbeNix.getLayoutParams();
        // The TelbeNix button gets a fixed height and horizontal padding, and its width is left to
        // the layout, unlike the other buttons, which get a fixed width.
        telbeNixParam.height = resolutionUtil.px2dp2pxHeightNew(35);
        telbeNixParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        playerInfoTelbeNix.setPadding(resolutionUtil.px2dp2pxWidthNew(14), 0, resolutionUtil.px2dp2pxWidthNew(14), 0);


        LinearLayout.LayoutParams telbeNixIconParam = (LinearLayout.LayoutParams) playerInfoTelbeNixIcon.getLayoutParams();
        telbeNixIconParam.width = telbeNixIconParam.height = resolutionUtil.px2dp2pxWidthNew(20);
        telbeNixIconParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(2);

        playerInfoTelbeNixText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams collectVipParam = (ConstraintLayout.LayoutParams) playerCollectVipTag.getLayoutParams();
        collectVipParam.width = resolutionUtil.px2dp2pxWidthNew(26);
        collectVipParam.height = resolutionUtil.px2dp2pxHeightNew(14);
        // A negative margin lets the badge extend past the edge it is constrained to, by the
        // scaled 7 units.
        collectVipParam.rightMargin = -resolutionUtil.px2dp2pxWidthNew(7);

        ConstraintLayout.LayoutParams downloadVipParam = (ConstraintLayout.LayoutParams) playerDownloadVipTag.getLayoutParams();
        downloadVipParam.width = resolutionUtil.px2dp2pxWidthNew(26);
        downloadVipParam.height = resolutionUtil.px2dp2pxHeightNew(14);
        downloadVipParam.rightMargin = -resolutionUtil.px2dp2pxWidthNew(7);

        ConstraintLayout.LayoutParams dubVipParam = (ConstraintLayout.LayoutParams) playerDubVipTag.getLayoutParams();
        dubVipParam.width = resolutionUtil.px2dp2pxWidthNew(26);
        dubVipParam.height = resolutionUtil.px2dp2pxHeightNew(14);
        dubVipParam.rightMargin = -resolutionUtil.px2dp2pxWidthNew(7);

        ConstraintLayout.LayoutParams telbeNixVipParam = (ConstraintLayout.LayoutParams) playerTelbeNixVipTag.getLayoutParams();
        telbeNixVipParam.width = resolutionUtil.px2dp2pxWidthNew(26);
        telbeNixVipParam.height = resolutionUtil.px2dp2pxHeightNew(14);
        // The TelbeNix badge is offset upward with a negative top margin instead, using the width
        // scale.
        telbeNixVipParam.topMargin = -resolutionUtil.px2dp2pxWidthNew(5);


    }

    /**
     * Refreshes the collect, download and dub states first, then installs new click listeners.
     * Each listener captures this bean, replaces the one from the previous bind, and reads the
     * bean's values when tapped.
     */
    @Override
    public void onUpdateInfo(ParentPlayerInfoBean info) {

        if (info instanceof ParentPlayerInfoButtonBean) {
            ParentPlayerInfoButtonBean bean = (ParentPlayerInfoButtonBean) info;

            /**
             * 更新收藏状态
             */
            updateCollectionState(bean.isCollect());

            /**
             * 更新下载状态
             */
            setDownloadState(bean.isMovie(), bean.isDownload(), bean.isCanDownload());

            /**
             * 更新配音信息
             */
            setDubInfo(bean.isSupportDub());

            // Posts code 1 with the collect flag as it was at bind time; the collect look is not
            // toggled here and changes only on a later updateCollectionState call.
            playerInfoCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击收藏按钮，发送事件
                    EventBus.getDefault().post(new ParentPlayerButtonEvent(1, bean.isCollect()));
                }
            });

            playerInfoDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canDownload) {
                        if (hadDownload) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已经下载了哦");
                        } else {
                            //点击下载按钮，发送事件
                            EventBus.getDefault().post(new ParentPlayerButtonEvent(2, bean.isDownload()));
                        }
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.cache_reject_for_copyright));
                    }
                }
            });

            // Always posts code 3 with false, because share has no disabled state or badge.
            playerInfoShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击分享按钮，发送事件
                    EventBus.getDefault().post(new ParentPlayerButtonEvent(3, false));
                }
            });

            // A negative checked type hides the TelbeNix button and its badge; zero or more shows
            // it and lets onUpdatePlayListButton choose the look. The listener below is installed
            // in both cases, but a GONE view gets no taps.
            if (bean.getCheckedType() >= 0) {
                playerInfoTelbeNix.setVisibility(View.VISIBLE);
                onUpdatePlayListButton(bean.getCheckedType());
            } else {
                playerInfoTelbeNix.setVisibility(View.GONE);
                playerTelbeNixVipTag.setVisibility(View.GONE);
            }

            // Posts the bean's checked type as it was when bound.
            playerInfoTelbeNix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击播单按钮
                    EventBus.getDefault().post(new TelbeNixClickEvent(bean.getCheckedType()));
                }
            });
        }
    }

    /**
     * 更新播单按钮的显示
     */
    public void onUpdatePlayListButton(int checkedType) {

        // Negative values leave the button untouched, so the caller must hide it itself, as
        // onUpdateInfo does.
        if (checkedType < 0) {
            return;
        }

        playerInfoTelbeNix.setVisibility(View.VISIBLE);

        // A logged-out user always sees the add look. For example, checkedType 1 without login
        // shows 加入播单 in white, while checkedType 1 after login shows 已加播单 in the dimmed colour.
        if (checkedType == 0 || !UserConfigHelper.isLogin()) {
            playerInfoTelbeNix.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_add_bg_v2));
            playerInfoTelbeNixIcon.setImageResource(R.drawable.ic_player_add_play_sheet);
            playerInfoTelbeNixText.setText("加入播单");
            playerInfoTelbeNixText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            playerInfoTelbeNix.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_add_playlist_added_bg_v2));
            playerInfoTelbeNixIcon.setImageResource(R.drawable.ic_player_added_play_sheet);
            playerInfoTelbeNixText.setText("已加播单");
            playerInfoTelbeNixText.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222_30));
        }

        // This badge depends only on VIP status and not on which look is chosen.
        if (UserConfigHelper.isVip()) {
            playerTelbeNixVipTag.setVisibility(View.GONE);
        } else {
            playerTelbeNixVipTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置状态
     *
     * @param ishasDownload 视频是否已经下载过
     * @param canDownload   视频是否能下载
     */
    public void setDownloadState(boolean isMovie, boolean ishasDownload, boolean canDownload) {
        // Stored before the view update, so that the click handler and the shown state use the
        // same flags.
        this.hadDownload = ishasDownload;
        this.canDownload = canDownload;

        // Not downloadable: a greyed icon and label and no badge, whatever the other flags say.
        if (!canDownload) {
            playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_not_download_v2);
            playerInfoDownloadText.setText("下载");
            playerInfoDownloadText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_222222_30));
            playerDownloadVipTag.setVisibility(View.GONE);
        } else {
            // The downloaded look needs both flags. A downloaded item with isMovie false still
            // shows 下载 and the normal icon, yet a tap on it shows the already-downloaded toast,
            // because the handler checks only hadDownload.
            if (ishasDownload && isMovie) {
                playerInfoDownloadText.setText("已下载");
                playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_downloaded_v2);
            } else {
                playerInfoDownloadText.setText("下载");
                playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_download_v2);
            }

            playerInfoDownloadText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_706a6a));

            if (UserConfigHelper.isVip()) {
                playerDownloadVipTag.setVisibility(View.GONE);
            } else {
                playerDownloadVipTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置状态
     *
     * @param isSupportDub 是否是支持配音的视频
     */
    public void setDubInfo(final boolean isSupportDub) {

        // Supported dub gets the active icon and colour, plus a badge for non-VIP users;
        // unsupported dub is greyed with no badge.
        if (isSupportDub) {
            playerInfoDubIcon.setImageResource(R.drawable.ic_player_dub);
            playerInfoDubText.setTextColor(ContextCompat.getColor(mContext, R.color.color_706a6a));

            if (UserConfigHelper.isVip()) {
                playerDubVipTag.setVisibility(View.GONE);
            } else {
                playerDubVipTag.setVisibility(View.VISIBLE);
            }
        } else {
            playerInfoDubIcon.setImageResource(R.drawable.ic_player_not_dub);
            playerInfoDubText.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222_30));
            playerDubVipTag.setVisibility(View.GONE);
        }
        // The listener captures isSupportDub, so each call replaces the previous listener with one
        // that matches the shown state. Unsupported taps show a toast instead of posting code 5.
        playerInfoDub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSupportDub) {
                    //点击配音按钮，发送事件
                    EventBus.getDefault().post(new ParentPlayerButtonEvent(5, false));
                } else {
                    ToastUtil.showToast("该动画不支持配音哦");
                }
            }
        });
    }

    /**
     * 更新收藏状态
     */
    public void updateCollectionState(boolean isCollection) {
        // The selected look also requires a login, so a collect flag of true while logged out
        // still shows 收藏.
        if (isCollection && UserConfigHelper.isLogin()) {
            playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_selected_v2);
            playerInfoCollectText.setText("已收藏");
        } else {
            playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_v2);
            playerInfoCollectText.setText("收藏");
        }

        // The collect badge depends only on VIP status, whatever the collect state.
        if (UserConfigHelper.isVip()) {
            playerCollectVipTag.setVisibility(View.GONE);
        } else {
            playerCollectVipTag.setVisibility(View.VISIBLE);
        }

        // Also refreshes the download badge using canDownload as last set by setDownloadState;
        // when that is false the badge is left unchanged.
        if (canDownload) {
            if (UserConfigHelper.isVip()) {
                playerDownloadVipTag.setVisibility(View.GONE);
            } else {
                playerDownloadVipTag.setVisibility(View.VISIBLE);
            }
        }
    }
}
