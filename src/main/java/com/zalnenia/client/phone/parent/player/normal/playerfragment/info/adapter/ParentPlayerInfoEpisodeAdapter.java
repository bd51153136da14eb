/*
 * Binds episode rows for the parent player's episode list, in a normal, popup or download style
 * chosen at construction. A full bind (convert) sets the downloaded badge and rounded cover
 * through initView, the numbered title, the New or free label through setLabel, and the selected
 * styling with a playing animation, and it records the selected row in preSelectPosition. Callers
 * change isSelectedEpisode on the entities, then call updateEpisodeSelect or
 * updateCurrentSelectedEpisode, which send the UPDATE_EPISODE payload so convertPayloads restyles
 * only those rows. updateTag sends UPDATE_TAG to redo the labels, and tapping an unselected row
 * posts a PlayNextEvent on the default EventBus.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 家长端 -剧集列表 -child
 */
public class ParentPlayerInfoEpisodeAdapter extends BaseQuickAdapter<EpisodeEntity, BaseViewHolder> {
    public static final int TYPE_NORMAL = 0; //默认常规选集列表item
    public static final int TYPE_POPUP = 1; //弹窗选集列表item
    public static final int TYPE_DOWNLOAD = 2; //下载选集列表item

    /**
     * Decides the left margins and whether the downloaded badge shows; it does not pick the
     * layout, which is fixed by the constructor used.
     */
    private int currentType = TYPE_NORMAL; //当前关联的布局类型

    /**
     * Holds the position of the last row bound as selected, or -1 before any; it is used to
     * restyle that row when the selection moves.
     */
    private int preSelectPosition = -1;
    /**
     * These are payload keys: convertPayloads compares String.valueOf of each payload against
     * them, so a row notified with one key redraws only the matching parts.
     */
    private final String UPDATE_EPISODE = "update_episode";
    private final String UPDATE_TAG = "update_tag";
    /**
     * Passed along in every PlayNextEvent; it stays null until setTabKey is called.
     */
    private String tabKey; //加载当前剧集列表的页签 key

    /**
     * When true, the New label is hidden even for entities whose newType is 1.
     */
    private boolean isNewSeason; //该季是否为新上季

    private boolean isNeedSortBy = true; //是否需要在条目前面添加序号

    /**
     * Uses the type1 layout and keeps currentType as TYPE_NORMAL.
     */
    public ParentPlayerInfoEpisodeAdapter(@Nullable List<EpisodeEntity> data) {
        super(R.layout.parent_item_player_episode_type1, data);
    }

    /**
     * Uses the type2 layout for any currentType passed, TYPE_NORMAL included; the type only
     * affects margins and the downloaded badge.
     */
    public ParentPlayerInfoEpisodeAdapter(@Nullable List<EpisodeEntity> data, int currentType) {
        super(R.layout.parent_item_player_episode_type2, data);
        this.currentType = currentType;
    }

    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public void setNewSeason(boolean newSeason) {
        isNewSeason = newSeason;
    }

    public void setNeedSortBy(boolean needSortBy) {
        isNeedSortBy = needSortBy;
    }

    /**
     * Redraws only the last recorded selected row through the payload path, and does nothing
     * before any row has been bound as selected.
     */
    public void updateCurrentSelectedEpisode() {
        if (preSelectPosition >= 0)
            notifyItemChanged(preSelectPosition, UPDATE_EPISODE);
    }
    public void updateDownload() {
        notifyDataSetChanged();

    }

    /**
     * Changes no entity, so the caller must already have cleared the old isSelectedEpisode and set
     * the new one, because both rows re-read that flag. An out-of-range position refreshes only
     * the old row: with 10 items, position 10 is skipped.
     */
    public void updateEpisodeSelect(int position) {
        saveFeedback("更新集选中状态 更新集选中状态 = " + position);
        if (preSelectPosition >= 0)
            notifyItemChanged(preSelectPosition, UPDATE_EPISODE);
        if (position >= 0 && position < getData().size()) {
            notifyItemChanged(position, UPDATE_EPISODE);
        }
    }

    /**
     * Relabels every row without rebinding titles or covers; on an empty list there is nothing to
     * notify.
     */
    public void updateTag() {
        if (getData().isEmpty()) return;
        notifyItemRangeChanged(0, getData().size(), UPDATE_TAG);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, EpisodeEntity episodeEntity) {
        // Sets the downloaded badge and starts the cover load before the title and selection
        // styling below.
        initView(currentType, baseViewHolder, episodeEntity);
        AppCompatTextView textView = baseViewHolder.getView(R.id.playerInfoEpisodeTitle);
        AppCompatTextView download_textView = baseViewHolder.getView(R.id.episode_item_Recent);
        LottieAnimationView lottieAnimationView = baseViewHolder.getView(R.id.playIngLottie);
        ConstraintLayout.LayoutParams textViewLayoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();

        // This view is null-checked, so a layout without it still binds; when present it shows
        // only for the entity marked as last played.
        if (download_textView != null) {
            if (episodeEntity.isLastPlay()) {
                download_textView.setVisibility(View.VISIBLE);
            } else {
                download_textView.setVisibility(View.GONE);
            }
        }


        String sortByStr = "";
        if (isNeedSortBy) {
            // Numbering comes from the row position, not from episode data: at position 0 the int
            // sum 0 + 1 runs first, giving "1 ", so the title reads "1 Title".
            sortByStr = baseViewHolder.getBindingAdapterPosition() + 1 + " ";
        }
        // Lang 2 picks the En title; any other value uses the default title.
        if (episodeEntity.getLang() == 2) {
            textView.setText(sortByStr + episodeEntity.getEnTitle());
        } else {
            textView.setText(sortByStr + episodeEntity.getTitle());
        }
        setLabel(baseViewHolder, episodeEntity);
        if (episodeEntity.isSelectedEpisode()) {
            textView.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_231715));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (textView instanceof IndentedTextView) {
                ((IndentedTextView) textView).setFirstLineIndent(getDimenPX(textView.getContext(), R.dimen.sw_18dp));
            }
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation(); //播放动画
            // Recorded on each full bind of a selected row, so a later selection change can find
            // this row again.
            preSelectPosition = baseViewHolder.getAdapterPosition(); //保存 position
            // Selected rows drop the left margin; unselected rows get sw_12dp in the popup and
            // download types and sw_5dp otherwise.
            textViewLayoutParams.leftMargin = 0;
        } else {
            textView.setTextColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.color_999999));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (textView instanceof IndentedTextView) {
                ((IndentedTextView) textView).setFirstLineIndent(0);
            }
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);

            if (currentType == TYPE_POPUP || currentType == TYPE_DOWNLOAD) {
                textViewLayoutParams.leftMargin = getDimenPX(textView.getContext(), R.dimen.sw_12dp);
            } else {
                textViewLayoutParams.leftMargin = getDimenPX(textView.getContext(), R.dimen.sw_5dp);
            }
        }
        // The listener is replaced on each full bind and reads isSelectedEpisode and the adapter
        // position at click time, so a tap on the current episode is ignored and the posted index
        // follows later moves.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (episodeEntity.isSelectedEpisode()) return;
                //通知播放所点击的剧集
                EventBus.getDefault().post(new PlayNextEvent(episodeEntity, getData(), baseViewHolder.getAdapterPosition(), tabKey));
            }
        });
    }


    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, EpisodeEntity item, @NonNull List<Object> payloads) {
        // An empty payload list means a plain change notification, so the whole row is rebound.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            for (Object payload : payloads) {
                String eventType = String.valueOf(payload);
                // Each payload is handled on its own, so a row given both keys in one pass gets
                // both updates.
                if (eventType.equals(UPDATE_TAG)) {
                    setLabel(holder, item);
                } else if (eventType.equals(UPDATE_EPISODE)) {
                    // Repeats convert's title and selection styling but leaves the cover, badges,
                    // label and click listener as they were.
                    AppCompatTextView textView = holder.getView(R.id.playerInfoEpisodeTitle);
                    LottieAnimationView lottieAnimationView = holder.getView(R.id.playIngLottie);
                    ConstraintLayout.LayoutParams textViewLayoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                    String sortByStr = "";
                    if (isNeedSortBy) {
                        sortByStr = holder.getBindingAdapterPosition() + 1 + " ";
                    }
                    if (item.getLang() == 2) {
                        textView.setText(sortByStr + item.getEnTitle());
                    } else {
                        textView.setText(sortByStr + item.getTitle());
                    }
                    if (item.isSelectedEpisode()) {
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_231715));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        if (textView instanceof IndentedTextView) {
                            ((IndentedTextView) textView).setFirstLineIndent(getDimenPX(textView.getContext(), R.dimen.sw_18dp));
                        }
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        // Only this partial path delays the animation start, by 100 ms; the full
                        // bind plays it at once.
                        lottieAnimationView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lottieAnimationView.playAnimation(); //播放动画
                            }
                        }, 100);
                        preSelectPosition = holder.getAdapterPosition(); //保存 position
                        textViewLayoutParams.leftMargin = 0;
                    } else {
                        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_999999));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (textView instanceof IndentedTextView) {
                            ((IndentedTextView) textView).setFirstLineIndent(0);
                        }
                        lottieAnimationView.cancelAnimation();
                        lottieAnimationView.setVisibility(View.GONE);
                        if (currentType == TYPE_POPUP || currentType == TYPE_DOWNLOAD) {
                            textViewLayoutParams.leftMargin = getDimenPX(holder.itemView.getContext(), R.dimen.sw_12dp);
                        } else {
                            textViewLayoutParams.leftMargin = getDimenPX(holder.itemView.getContext(), R.dimen.sw_5dp);
                        }
                    }
                }
            }
        }
    }


    /**
     * Chooses between the New and 免费 badges, and VipManager.isVipActive decides which check comes
     * first. Example: paid 2, isWhiteList 0, newType 1, isNewSeason false and
     * UserConfigHelper.isVip false; with isVipActive true the badge reads New, and with it false
     * it reads 免费.
     */
    private void setLabel(BaseViewHolder baseViewHolder, EpisodeEntity episodeEntity) {
        int newType = episodeEntity.getNewType();
        AppCompatTextView labelImageIV = baseViewHolder.getView(R.id.labelImage);
        //先判断当前是否为vip再做显示
        if (VipManager.getInstance().isVipActive()) {
            if (1 == newType) {
                if (!isNewSeason) {
                    labelImageIV.setVisibility(View.VISIBLE);
                    labelImageIV.setText("New");
                    labelImageIV.setBackground(ContextCompat.getDrawable(labelImageIV.getContext(), R.drawable.corners_bg_6_ff5000));
                } else {
                    labelImageIV.setVisibility(View.GONE);
                }
            } else {
                // The free badge needs paid 2 and an isWhiteList other than 1, and it is hidden
                // whenever UserConfigHelper.isVip returns true.
                if (episodeEntity.getPaid() == 2 && episodeEntity.getIsWhiteList() != 1) {
                    if (UserConfigHelper.isVip()) {
                        labelImageIV.setVisibility(View.GONE);
                    } else {
                        labelImageIV.setVisibility(View.VISIBLE);
                        labelImageIV.setText("免费");
                        labelImageIV.setBackground(ContextCompat.getDrawable(labelImageIV.getContext(), R.drawable.corners_bg_6_80d4fb));
                    }
                } else {
                    labelImageIV.setVisibility(View.GONE);
                }
            }
        } else {
            if (episodeEntity.getPaid() == 2 && episodeEntity.getIsWhiteList() != 1) {
                if (UserConfigHelper.isVip()) {
                    labelImageIV.setVisibility(View.GONE);
                } else {
                    labelImageIV.setVisibility(View.VISIBLE);
                    labelImageIV.setText("免费");
                    labelImageIV.setBackground(ContextCompat.getDrawable(labelImageIV.getContext(), R.drawable.corners_bg_6_80d4fb));
                }
            } else {
                if (1 == newType) {
                    if (!isNewSeason) {
                        labelImageIV.setVisibility(View.VISIBLE);
                        labelImageIV.setText("New");
                        labelImageIV.setBackground(ContextCompat.getDrawable(labelImageIV.getContext(), R.drawable.corners_bg_6_ff5000));
                    } else {
                        labelImageIV.setVisibility(View.GONE);
                    }
                } else {
                    labelImageIV.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 保存日志
     */
    private void saveFeedback(String msg) {
        // Adds a fixed parent tag to each message before saving it through FeedBackUtil with the
        // application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("parent" + "-TAG " + "剧集列表Adapter -> " + msg);
    }

    /**
     * Shows the downloaded badge only when the repository reports the episode complete and the
     * adapter is not TYPE_DOWNLOAD; INVISIBLE rather than GONE keeps its space in the row.
     */
    private void initView(int currentType, BaseViewHolder baseViewHolder, EpisodeEntity episodeEntity) {

        ImageLoadView coverView = baseViewHolder.getView(R.id.playerInfoEpisodeImg);
        AppCompatTextView textView = baseViewHolder.getView(R.id.had_downloaded); //已下载


        int id = 0;
        // Lang 2 checks the download state by getEnId, and other values by getId.
        if (episodeEntity.getLang() == 2) {
            id = episodeEntity.getEnId();
        } else {
            id = episodeEntity.getId();
        }
        //非下载弹窗时显示已下载状态（英文时按英文 id 判断）
        boolean isDownloadAll = DownloadRepository.getInstance().isEpisodeCompleted(id);
        if (isDownloadAll) {
            if (currentType != TYPE_DOWNLOAD) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }

        // Posted so the cover is requested after layout, when getWidth and getHeight return the
        // measured size rather than 0.
        coverView.post(new Runnable() {
            @Override
            public void run() {
                int radius = getDimenPX(baseViewHolder.itemView.getContext(), R.dimen.sw_8dp);
                setCoverUrl(coverView, episodeEntity.getCoverUrl(), radius, coverView.getWidth(), coverView.getHeight());
            }
        });
    }

    /**
     * getDimensionPixelSize converts the dimension resource to whole pixels for the current
     * screen.
     */
    private int getDimenPX(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }


    /**
     * Loads the cover with corners of radius pixels at the given width and height, using the
     * adapter's mContext.
     */
    private void setCoverUrl(ImageLoadView iv_cover, String videoCover, int radius, int width, int height) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            iv_cover.setCommonCornersCachedImg(mContext, videoCover, radius, width, height);
        } else {
            iv_cover.setCommonCornersCachedImg(mContext, videoCover, radius, width, height);
        }
    }

}
