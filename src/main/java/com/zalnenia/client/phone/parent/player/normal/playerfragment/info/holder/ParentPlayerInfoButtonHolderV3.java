/*
 * Binds the player's row of action buttons (collect, download, share, dub or cloud viewing, add to
 * listen) from a ParentPlayerInfoButtonBean and turns taps into ParentPlayerButtonEvent posts on
 * the default EventBus, with one integer code per action. onUpdateInfo first refreshes the visuals
 * through updateCollectionState, setDownloadState, the share alpha and either setCloudInfo or
 * setDubInfo, then installs fresh click listeners that capture the bean. The download flags are
 * shared fields: setDownloadState writes them, while the download listener and
 * updateCollectionState read them. Because updateCollectionState runs before setDownloadState, it
 * still sees the previous bind's canDownload. Unavailable buttons are dimmed to alpha 0.2, and VIP
 * tags show only for non-VIP users.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.PlayerInfoButtonBinding;

public class ParentPlayerInfoButtonHolderV3
        extends BindingViewHolder<PlayerInfoButtonBinding>
        implements ParentPlayerInfoHolder {
    private final Context mContext;
    /**
     * Written only by setDownloadState and read by the download listener when a tap happens, so a
     * later setDownloadState call changes tap behaviour without a rebind.
     */
    private boolean hadDownload = false;
    /**
     * Gates both the download tap (toast instead of an event) and whether updateCollectionState
     * touches the download VIP tag.
     */
    private boolean canDownload = false;

    public ParentPlayerInfoButtonHolderV3(
            @NonNull ViewGroup parent) {
        super(
                PlayerInfoButtonBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
        mContext = parent.getContext();
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean vo) {
        // Beans of any other type are ignored, so every view and listener keeps whatever the last
        // matching bind set.
        if (vo instanceof ParentPlayerInfoButtonBean) {
            ParentPlayerInfoButtonBean bean = (ParentPlayerInfoButtonBean) vo;
            updateCollectionState(bean.isSupportCollect(), bean.isCollect(), bean.getContentType());
            setDownloadState(bean.isMovie(), bean.isDownload(), bean.isCanDownload());
            // The share button is only dimmed, not disabled; its listener below still runs and
            // shows a toast when sharing is unsupported.
            if (!bean.isSupportShare()) {
                binding.playerInfoShareIcon.setAlpha(
                        0.2f
                );
                binding.playerInfoShareText.setAlpha(
                        0.2f
                );
            } else {
                binding.playerInfoShareIcon.setAlpha(
                        1.0f
                );
                binding.playerInfoShareText.setAlpha(
                        1.0f
                );
            }

            // Both setCloudInfo and setDubInfo write the same dub icon, text and VIP tag views, so
            // exactly one of them must run per bind or the slot would mix both states.
            if (bean.isMovie()) {
                setCloudInfo(bean.isSupportCloud());
            } else {
                setDubInfo(bean.isSupportDub(), bean.isSupportShoot());
            }

            // Listeners are replaced on every bind so they capture the current bean. The collect
            // event (code 1) carries the collected flag as it was at bind time, not a live value.
            binding.playerInfoCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isSupportCollect()) {
                        ToastUtil.showToast("自建播单不支持收藏哦");
                    } else {
                        EventBus.getDefault().post(
                                new ParentPlayerButtonEvent(
                                        1,
                                        bean.isCollect()
                                )
                        );
                    }
                }
            });
            binding.playerInfoDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canDownload) {
                        if (hadDownload) {
                            ToastUtil.showLongToast(
                                    ZalneNiaApplication.getInstance(),
                                    "已经下载了哦"
                            );
                        } else {
                            EventBus.getDefault().post(
                                    new ParentPlayerButtonEvent(
                                            2,
                                            bean.isDownload()
                                    )
                            );
                        }
                    } else {
                        ToastUtil.showLongToast(
                                ZalneNiaApplication.getInstance(),
                                ZalneNiaApplication.getInstance().getString(R.string.cache_reject_for_copyright)
                        );
                    }
                }
            });
            // Posts code 3 with a fixed false flag, and only when the bean allows sharing.
            binding.playerInfoShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isSupportShare()) {
                        ToastUtil.showToast("自建播单不支持分享哦");
                    } else {
                        EventBus.getDefault().post(
                                new ParentPlayerButtonEvent(
                                        3,
                                        false
                                )
                        );
                    }
                }
            });
            // The cast of vo yields the same object as the outer bean. For movies this posts code
            // 8 when cloud viewing is supported and otherwise shows a toast. For other content,
            // the choice between code 6 (which also carries the cooperate-logo flag) and code 5
            // depends only on isSupportShoot, not on isSupportDub.
            binding.playerInfoDub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParentPlayerInfoButtonBean bean = (ParentPlayerInfoButtonBean) vo;
                    if (bean.isMovie()) {
                        if (bean.isSupportCloud()) {
                            EventBus.getDefault().post(
                                    new ParentPlayerButtonEvent(
                                            8,
                                            false
                                    )
                            );
                        } else {
                            ToastUtil.showToast("暂不支持云观影哦");
                        }
                    } else {
                        if (bean.isSupportShoot()) {
                            ParentPlayerButtonEvent event = new ParentPlayerButtonEvent(
                                    6,
                                    false
                            );
                            event.setCooperateLogoShow(bean.isCooperateLogoShow());
                            EventBus.getDefault().post(
                                    event
                            );
                        } else {
                            EventBus.getDefault().post(
                                    new ParentPlayerButtonEvent(
                                            5,
                                            false
                                    )
                            );
                        }
                    }
                }
            });
            // Add to listen posts code 7 unconditionally, with no state check.
            binding.playerInfoAddToListen.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(
                                    new ParentPlayerButtonEvent(
                                            7,
                                            false
                                    )
                            );
                        }
                    }
            );
        }
    }

    /**
     * The cloud icon and label are always set first, so the slot reads as cloud viewing even when
     * it is dimmed. When cloud viewing is supported, the VIP tag shows only for non-VIP users.
     * When it is unsupported, the tag is always hidden.
     */
    public void setCloudInfo(boolean isSupportCloud) {
        binding.playerInfoDubIcon.setImageResource(R.drawable.ic_player_cloud);
        binding.playerInfoDubText.setText("云观影");
        if (isSupportCloud) {
            binding.playerInfoDubIcon.setAlpha(
                    1.0f
            );
            binding.playerInfoDubText.setAlpha(
                    1.0f
            );

            if (UserConfigHelper.isVip()) {
                binding.playerDubVipTag.setVisibility(View.GONE);
            } else {
                binding.playerDubVipTag.setVisibility(View.VISIBLE);
            }
        } else {
            binding.playerInfoDubIcon.setAlpha(
                    0.2f
            );
            binding.playerInfoDubText.setAlpha(
                    0.2f
            );
            binding.playerDubVipTag.setVisibility(View.GONE);
        }
    }

    /**
     * The flags are stored before any view work so that later taps and updateCollectionState see
     * them. The downloaded label appears only when the item is both downloaded and a movie; a
     * downloaded non-movie still shows the plain download icon. When downloading is disallowed,
     * only the text is dimmed, and the icon is swapped to the not-download drawable instead.
     */
    public void setDownloadState(boolean movie, boolean isDownload, boolean isCanDownload) {
        hadDownload = isDownload;
        canDownload = isCanDownload;
        if (!canDownload) {
            binding.playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_not_download_v2);
            binding.playerInfoDownloadText.setText("下载");
            binding.playerInfoDownloadText.setAlpha(
                    0.2f
            );

            binding.playerDownloadVipTag.setVisibility(View.GONE);
        } else {
            if (isDownload && movie) {
                binding.playerInfoDownloadText.setText("已下载");
                binding.playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_downloaded_v2);
            } else {
                binding.playerInfoDownloadText.setText("下载");
                binding.playerInfoDownloadIcon.setImageResource(R.drawable.ic_player_download_v2);
            }
            binding.playerInfoDownloadText.setAlpha(
                    1.0f
            );

            if (UserConfigHelper.isVip()) {
                binding.playerDownloadVipTag.setVisibility(View.GONE);
            } else {
                binding.playerDownloadVipTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The combined shoot and dub label is used only when dubbing is supported too. The unsupported
     * branch resets the icon and label to plain dub, so a shoot icon or a cloud icon from an
     * earlier bind is not left behind on a reused holder.
     */
    public void setDubInfo(boolean isSupportDub, boolean isSupportShoot) {
        if (isSupportDub) {
            binding.playerInfoDubIcon.setAlpha(
                    1.0f
            );
            if (isSupportShoot) {
                binding.playerInfoDubIcon.setImageResource(R.drawable.ic_player_dub_shoot);
                binding.playerInfoDubText.setText("合拍/配音");
            } else {
                binding.playerInfoDubIcon.setImageResource(R.drawable.ic_player_dub);
                binding.playerInfoDubText.setText("配音");
            }
            binding.playerInfoDubText.setAlpha(
                    1.0f
            );

            if (UserConfigHelper.isVip()) {
                binding.playerDubVipTag.setVisibility(View.GONE);
            } else {
                binding.playerDubVipTag.setVisibility(View.VISIBLE);
            }
        } else {
            binding.playerInfoDubIcon.setImageResource(R.drawable.ic_player_dub);
            binding.playerInfoDubText.setText("配音");
            binding.playerInfoDubIcon.setAlpha(
                    0.2f
            );
            binding.playerInfoDubText.setAlpha(
                    0.2f
            );
            binding.playerDubVipTag.setVisibility(View.GONE);
        }
    }

    public void updateCollectionState(boolean isSupportCollect, boolean isCollected, int contentType) {
        // An item shows as collected only when the user is also logged in; a logged-out user
        // always sees the uncollected icon.
        if (isCollected && UserConfigHelper.isLoggedIn()) {
            binding.playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_selected_v2);
            binding.playerInfoCollectText.setText("已收藏");
        } else {
            binding.playerInfoCollectIcon.setImageResource(R.drawable.ic_player_collect_v2);
            // content types 4 and 9 have their own label, all others collect the season
            switch (contentType) {
                case 4:
                    binding.playerInfoCollectText.setText("收藏");
                    break;
                case 9:
                    binding.playerInfoCollectText.setText("收藏播单");
                    break;
                default:
                    binding.playerInfoCollectText.setText("收藏本季");
            }
        }

        // The collect and add-to-listen VIP tags share one rule: hidden for VIP users, visible
        // otherwise.
        if (UserConfigHelper.isVip()) {
            binding.playerCollectVipTag.setVisibility(View.GONE);
            binding.playerAddListenVipTag.setVisibility(View.GONE);
        } else {
            binding.playerCollectVipTag.setVisibility(View.VISIBLE);
            binding.playerAddListenVipTag.setVisibility(View.VISIBLE);
        }

        // The download tag is touched only when canDownload is set; otherwise its visibility is
        // left as it was. Inside onUpdateInfo, this reads the value from the previous bind, and
        // setDownloadState then sets the tag again.
        if (canDownload) {
            if (UserConfigHelper.isVip()) {
                binding.playerDownloadVipTag.setVisibility(View.GONE);
            } else {
                binding.playerDownloadVipTag.setVisibility(View.VISIBLE);
            }
        }

        // This must come after the VIP block above. Unsupported collecting hides the collect VIP
        // tag even for non-VIP users, which would be undone if the order were swapped.
        if (!isSupportCollect) {
            binding.playerCollectVipTag.setVisibility(View.GONE);
            binding.playerInfoCollectIcon.setAlpha(
                    0.2f
            );
            binding.playerInfoCollectText.setAlpha(
                    0.2f
            );
        } else {
            binding.playerInfoCollectIcon.setAlpha(
                    1.0f
            );
            binding.playerInfoCollectText.setAlpha(
                    1.0f
            );
        }
    }
}
