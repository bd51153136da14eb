/*
 * Lists a show's episodes as cards under the player, marking the selected card, the cache state, a
 * NEW or free label, and the lock overlay. Data arrives through setData, replaceData or
 * appendData, and each triggers a full refresh. setSelectPosition moves the selection and
 * refreshes only the old and new rows with a payload, which the three-argument onBindViewHolder
 * routes to updateSelection alone. A card tap reaches the listener only when the episode is not
 * already selected and isLock() is true; otherwise a toast is shown. Each ViewHolder constructor
 * stores the card size in adapter fields, and those fields size the cover image requests.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayMovieBottomEpisodeListAdapter extends RecyclerView.Adapter<PlayMovieBottomEpisodeListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Created once and never replaced; the data methods clear it and refill it, copying elements
     * from the caller's list.
     */
    private List<EpisodeEntity> episodes = new ArrayList<>();

    private onItemClickListener itemClickListener;

    private LayoutInflater inflater;

    //当前选中的位置
    private int selectedPosition;

    private Context context;

    /**
     * Set only by setData; onBindViewHolder uses it for the cache tip when an episode's own cache
     * language is 0.
     */
    private int language;

    private ResolutionUtil resolutionUtil;

    /**
     * Written by every ViewHolder constructor, always with the same values, and read when loading
     * cover images. They stay 0 until the first holder is created.
     */
    private int cardWidth;
    private int cardHeight;

    public PlayMovieBottomEpisodeListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Has a side effect: when the content model is 2, the stored big-film language is overwritten
     * with 2 before being read back, so the result is 2 in that case.
     */
    private int getSelectedLanguage() {
        if (LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2) {
            LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).setBigFilmLang(2);
        }

        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getBigFilmLang();
    }


    /**
     * A cacheLang of 1 selects the title; any other value selects the English title. The result is
     * rendered through TextUtil and appended to an empty string.
     */
    private String getEpisodeTitle(int cacheLang, @NonNull EpisodeEntity item) {
        String title = "";
        if (cacheLang == 1) {
            title = title.concat(TextUtil.renderString(item.getTitle()));
        } else {
            title = title.concat(TextUtil.renderString(item.getEnTitle()));
        }
        return title;
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /**
     * Uses a full refresh rather than a range insert, so every visible row is rebound.
     */
    public void appendData(List<EpisodeEntity> data) {
        saveLog("---addMoreData--");
        episodes.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        EpisodeEntity item = episodes.get(position);
        //视频缓存
        int cacheLang = item.getCacheLang();
        // A nonzero cacheLang decides on its own: 1 checks the Chinese download flag, 2 the
        // English one, and any other value hides the tip. A value of 0 falls back to the adapter's
        // language. For example, cacheLang 0 with language 2 and isEnHasDownLoad() true shows the
        // tip.
        if (cacheLang != 0) {
            //不等于零才进行下面的判断
            if (item.getCacheLang() == 1) {
                holder.episodeItemCacheTip.setVisibility(item.isCnHasDownLoad() ? View.VISIBLE : View.GONE);
            } else if (item.getCacheLang() == 2) {
                holder.episodeItemCacheTip.setVisibility(item.isEnHasDownLoad() ? View.VISIBLE : View.GONE);
            } else {
                holder.episodeItemCacheTip.setVisibility(View.GONE);
            }
        } else {
            if (language == 1) {
                holder.episodeItemCacheTip.setVisibility(item.isCnHasDownLoad() ? View.VISIBLE : View.GONE);
            } else {
                holder.episodeItemCacheTip.setVisibility(item.isEnHasDownLoad() ? View.VISIBLE : View.GONE);
            }
        }

        // Offline, the cached image call is used; both calls request the image at the card size
        // the holders recorded.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            //图片缓存
            holder.episodeItemImage.setCommonCachedImg(context, item.getCoverUrl(), cardWidth, cardHeight);
        } else {
            holder.episodeItemImage.setCommonImg(context, item.getCoverUrl(), cardWidth, cardHeight);
        }
        // 根据课时解锁信息配置显示
        holder.mLayerView.setVisibility(item.isLock() ? View.GONE : View.VISIBLE);
        holder.mIvLock.setVisibility(item.isLock() ? View.GONE : View.VISIBLE);
        // Always shows the Chinese title, whatever the language setting.
        holder.episodeItemName.setText(TextUtil.renderString(item.getTitle())); // 只显示中文
        // Holders are reused, so the selection and label state must be set again on every full
        // bind.
        updateSelection(holder, position);
        updateLabel(holder, item);

        // A new listener is attached on each bind and captures that bind's position and item.
        // selectedPosition, however, is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPosition == position) {
                    //选择的是当前项
                    return;
                }
                // Same rule as setSelectPosition: only items whose isLock() is true may be chosen.
                if (item.isLock()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先看完前面的动画吧！");
                }

            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // setSelectPosition sends payload 0, so those rows take the light path and keep their
        // image, label and listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //只刷新位置改变的
            refreshSelection(holder, position);
        }
    }

    /**
     * 刷新更新位置
     */
    private void refreshSelection(ViewHolder holder, int position) {
        updateSelection(holder, position);
    }

    /**
     * selectedPosition starts at 0, so the first card appears selected until setSelectPosition
     * moves it.
     */
    private void updateSelection(ViewHolder holder, int position) {
        EpisodeEntity item = episodes.get(position);
        if (selectedPosition == position) {
            //选中状态
            holder.mViewCover.setVisibility(View.GONE);
            holder.mIvSelectedCover.setVisibility(View.VISIBLE);
            holder.episodeItemName.setTextColor(ContextCompat.getColor(context, R.color.color_FFFBF4));
        } else {
            //未选择状态
            holder.mViewCover.setVisibility(View.VISIBLE);
            holder.mIvSelectedCover.setVisibility(View.GONE);
            holder.episodeItemName.setTextColor(ContextCompat.getColor(context, R.color.color_706a6a));
        }
    }


    /**
     * With VIP active, NEW takes priority over free; without VIP, free (paid 2) takes priority
     * over NEW. For example, an item with newType 1 and paid 2 shows NEW for a VIP and the free
     * label otherwise. The GONE branches are needed because a reused holder may still show an
     * earlier label.
     */
    private void updateLabel(@NotNull ViewHolder holder, @NotNull EpisodeEntity item) {
        final int newType = item.getNewType();
        if (VipManager.getInstance().isVipActive()) {
            //VIP状态
            if (1 == newType) {
                //new 标签
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(28f), false);
            } else {
                //判断付费标签
                if (item.getPaid() == 2) {
                    //免费标签
                    LabelTypeUtil.applyLabelType(holder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(28f), false);
                } else {
                    holder.labelImage.setVisibility(View.GONE);
                }
            }
        } else {
            //非VIP状态
            if (item.getPaid() == 2) {
                //免费标签
                LabelTypeUtil.applyLabelType(holder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(28f), false);
            } else {
                if (1 == newType) {
                    //new 标签
                    LabelTypeUtil.applyLabelType(holder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(28f), false);
                } else {
                    holder.labelImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Requires an Integer tag under the episode_item_image key on the clicked view; a missing
        // tag fails on unboxing. Unlike the card listener, this path does not check isLock().
        int position = (Integer) view.getTag(R.id.episode_item_image);
        if (selectedPosition == position) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_play_bottom_episode_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    //替换数据
    public void replaceData(List<EpisodeEntity> episodeList) {
        saveLog("---refreshBrateRioListData---");
        // Passing null throws from addAll after the list has already been cleared.
        episodes.clear();
        episodes.addAll(episodeList);
        notifyDataSetChanged();
    }

    /**
     * Appends the text to the FeedBackUtil log store held by the application context.
     */
    protected void saveLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void setData(List<EpisodeEntity> data, int language) {
        episodes.clear();
        episodes.addAll(data);
        // Stored before the refresh so that the rebind uses the new language for the cache tip
        // fallback.
        this.language = language;
        notifyDataSetChanged();
        saveLog("---setData--language: " + language);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }


    public void setSelectPosition(int position) {
        saveLog("---setSelectPosition:");
        // With no data there is nothing to select, and the selection index is left unchanged.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        // Out-of-range positions and items whose isLock() is false leave the selection as it was.
        // For example, with 0 selected and item 3 allowed, rows 0 and 3 are refreshed with payload
        // 0.
        if (position < episodes.size()) {
            if (episodes.get(position).isLock()) {
                int last = selectedPosition;
                selectedPosition = position;
                //带 payload 刷新，只更新选中状态
                notifyItemChanged(last, 0);
                notifyItemChanged(selectedPosition, 0);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;

        @BindView(R.id.episode_item_cache_tip)
        ImageView episodeItemCacheTip;

        @BindView(R.id.episode_item_name)
        TextView episodeItemName;

        @BindView(R.id.episode_item_label_image)
        LabelTypeImageView labelImage;

        @BindView(R.id.item_layer_view)
        View mLayerView;

        @BindView(R.id.item_lock_image)
        ImageView mIvLock;

        @BindView(R.id.cover_view)
        View mViewCover;

        @BindView(R.id.episode_item_Cover)
        ImageView mIvSelectedCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // Every holder writes these adapter-wide fields, so all cards share one size.
            cardWidth = params.width = resolutionUtil.px2dp2pxWidth(374.40002f);
            // The height uses the width-based scaling, which keeps the card's aspect ratio fixed.
            cardHeight = params.height = resolutionUtil.px2dp2pxWidth(210.24f);

            FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) episodeItemCacheTip.getLayoutParams();
            iconParams.width = iconParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            iconParams.rightMargin = iconParams.bottomMargin = resolutionUtil.px2dp2pxWidth(14.4f);

            // Starts hidden; updateLabel decides on each bind whether to show it.
            labelImage.setVisibility(View.GONE);

            FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) mIvLock.getLayoutParams();
            mParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
            mParams.height = resolutionUtil.px2dp2pxWidth(92.16f);

            //标题边距
            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            itemParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            itemParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            itemParams.topMargin = resolutionUtil.px2dp2pxWidth(11.52f);

            // setTextSize(float) treats the value as sp.
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(34.56f));

        }
    }
}
