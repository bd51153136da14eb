/*
 * Shows a list of audio and video entries as numbered rows, tracks which entry is selected, and
 * shows a Lottie animation on that row while playback runs. Data enters through addData or
 * replaceData; replaceData also sets the mode that chooses between the free label and the
 * growth-plan label with the top hint. Selection and playback state change through setSelectedId,
 * selectItemById, resetSelection and setPlayingState. These methods redraw rows by notifying them
 * with the "listenSelected" payload, which only reruns updateItemState. Row and menu clicks are
 * passed to an ItemClickListener; the menu path also drops fast repeat taps.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildValnedorTypeListAdapter extends RecyclerView.Adapter<ChildValnedorTypeListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private ItemClickListener itemClickListener;
    // 当前是否状态:播放/停止
    private boolean isPlaying = false;
    
    /**
     * Set only by replaceData; a value of 1 selects the compact layout, and any other value
     * selects the full layout.
     */
    private int mode = 0;
    /**
     * The adapter owns this list; getData returns it directly, so outside changes must be followed
     * by a notify call.
     */
    private final List<AppListenVO> data = new ArrayList<>();

    private final LayoutInflater inflater;
    /**
     * Converts the design's pixel values into sizes for the current screen; the row holder uses it
     * to size every view.
     */
    private final ResolutionUtil resolution;

    public ChildValnedorTypeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Items are appended and announced as a range starting at the old size, e.g. 10 existing plus
     * 5 new gives an insert at 10 with count 5.
     */
    public void addData(List<AppListenVO> data) {
        this.data.addAll(data);
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        // If the list was empty before, so the new size equals the batch size, the whole list is
        // also refreshed with notifyDataSetChanged.
        compatibilityDataSizeChanged(data.size());
    }

    public void cleanData() {
        saveLog("---cleanData--");
        // An empty list returns early, so no redraw is requested when there is nothing to clear.
        if (data.isEmpty()) return;
        this.data.clear();
        notifyDataSetChanged();
    }

    public List<AppListenVO> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : data.size();
    }

    /**
     * Updates the collected flag on every entry whose id is in the list, including duplicates, but
     * sends no notification, so visible rows redraw only on their next bind.
     */
    public void setCollectedForIds(List<Integer> ids, boolean isCollBool) {
        if (ids == null || ids.isEmpty()) {
            saveLog("---notifyCollBoolState---list==null--isEmpty---");
            return;
        }
        if (data.isEmpty()) return;
        for (Integer id : ids) {
            updateCollectedInList(id, data, isCollBool);
        }
    }

    // 单集
    public void setEpisodeCollected(int index, boolean isCollBool) {
        saveLog("---setCurrentEpisodeIsCollBool--22--position: " + index + "--isCollBool: " + isCollBool);
        if (data.isEmpty()) return;
        // Indexes outside 0 to size minus 1 are ignored; like the bulk version, no redraw is
        // triggered.
        if (index >= 0 && index <= data.size() - 1) {
            data.get(index).setCollBool(isCollBool);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppListenVO item = data.get(position);
        if (item == null) return;
        
        // The position tag is what rowClickListener and onClick read back to find the item, so it
        // must be set before any click can happen.
        holder.itemView.setTag(position);
        
        // 设置歌曲名
        holder.songName.setText(item.getName());
        
        // 设置IP/系列名称
        holder.tvIpSeasonName.setText(buildSubtitleText(item));
        
        // 根据模式使用不同的标签样式
        if (isCompactMode()) {
            // Both layouts number rows from 1, e.g. position 0 shows "1".
            holder.tvSort.setText(String.valueOf(position + 1));
            bindFreeLabel(holder.labelTv, item);
            holder.tvTopHint.setVisibility(View.GONE);
        } else {
            holder.tvSort.setText(String.valueOf(position + 1));
            
            // 显示成长计划标签
            if (!TextUtil.isEmpty(item.getTagGrowth())) {
                holder.labelTv.setVisibility(View.VISIBLE);
                holder.labelTv.setText("成长计划");
                holder.labelTv.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_6_61d91f));
            } else {
                holder.labelTv.setVisibility(View.GONE);
            }
            
            // 仅第一项显示推荐提示
            if (position == 0 && !TextUtil.isEmpty(item.getRecommendTip())) {
                holder.tvTopHint.setVisibility(View.VISIBLE);
                holder.tvTopHint.setText(TextUtil.renderString(item.getRecommendTip()));
            } else {
                holder.tvTopHint.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(rowClickListener);
        holder.songMenuBtn.setTag(position);
        holder.songMenuBtn.setOnClickListener(this);
        
        // Selection colours and the animation are applied last, so a full bind and a payload bind
        // leave the row in the same selection state.
        updateItemState(holder, item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The default implementation in RecyclerView.Adapter calls the two-argument
        // onBindViewHolder, so a full bind runs before the payload branch below.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // Each payload is cast to String, so any payload sent to this adapter must be a
                // String or the cast throws.
                handlePayload(holder, data.get(position), (String) payload);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.child_valnedor_type_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Clears and refills the list in one step and redraws everything, so the new mode applies to
     * every row.
     */
    public void replaceData(List<AppListenVO> data, int mode) {
        this.mode = mode;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // A view without a tag resolves to position 0.
        int position = v.getTag() != null ? (int) v.getTag() : 0;
        AppListenVO item = data.get(position);
        // The item is looked up before the fast-click check, so a rejected tap still reads from
        // the list; only the menu button id reaches the listener.
        if (ScreenUtils.isFastClick()) return;
        if (v.getId() == R.id.song_menu_btn) {
            if (itemClickListener != null) {
                itemClickListener.onMenuClick(item, position);
            }
        }
    }

    /**
     * Clears only the first selected item it finds and stops, which is enough while at most one
     * entry is selected.
     */
    public void resetSelection() {
        saveLog("---resetData()----11--");
        if (data.isEmpty()) return;
        saveLog("---resetData()----22--");
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isListenSelected()) {
                saveLog("---resetData()----22--i: " + i);
                data.get(i).setListenSelected(false);
                notifyItemChanged(i, "listenSelected");
                break;
            }
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * isPlaying is stored before the empty check, so it changes even for an empty list. Every row
     * is notified so an old selection loses its highlight. Id 7 marks only the entry with id 7 as
     * selected and unmarks all others.
     */
    public void setSelectedId(int id, boolean isPlaying) {
        saveLog("---setSelectedIndex--id: "+id+"---isPlaying: "+isPlaying);
        this.isPlaying = isPlaying;
        if (data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            AppListenVO vo = data.get(i);
            if (id == vo.getId()) {
                vo.setListenSelected(true);
            } else {
                vo.setListenSelected(false);
            }
            notifyItemChanged(i, "listenSelected");
        }
    }

    /**
     * Unlike setSelectedId, other entries keep their flags and only the first match is notified,
     * so any earlier selection stays highlighted unless resetSelection ran first.
     */
    public void selectItemById(int id, boolean isPlaying) {
        this.isPlaying = isPlaying;
        if (data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                data.get(i).setListenSelected(true);
                notifyItemChanged(i, "listenSelected");
                break;
            }
        }
    }

    /**
     * Only the field changes; rows pick up the new value on their next updateItemState.
     */
    public void setPlayingState(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (data.isEmpty()) return;
            // The position comes from the tag set during bind; clicks on an empty list are ignored
            // before the tag is read.
            int position = (int) v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, data.get(position));
            }
        }
    };

    /**
     * The batch size equals the list size only when the list was empty before the append.
     */
    private void compatibilityDataSizeChanged(int itemCount) {
        if(data.size() == itemCount) {
            notifyDataSetChanged();
        }
    }
    
    private boolean isCompactMode() {
        return mode == 1;
    }
    
    private void updateCollectedInList(int id, List<AppListenVO> data, boolean isCollBool) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                data.get(i).setCollBool(isCollBool);
                saveLog("---notifyCollBoolStateInList---i: "+i);
            }
        }
    }
    
    /**
     * Video entries show the IP name, with " · " and the season name when the rendered season is
     * not empty, e.g. "A · S1"; films show the fixed "电影" text; all other entries show the season
     * name alone.
     */
    private String buildSubtitleText(AppListenVO item) {
        if (item.isVideo()) {
            if (!TextUtil.isEmpty(TextUtil.renderString(item.getSeasonName()))) {
                return TextUtil.renderString(item.getIpName()).concat(" · ").concat(TextUtil.renderString(item.getSeasonName()));
            } else {
                return TextUtil.renderString(item.getIpName());
            }
        } else if (item.isFilm()) {
            return "电影";
        } else {
            return TextUtil.renderString(item.getSeasonName());
        }
    }
    
    private void bindFreeLabel(TypefaceTextView labelTv, AppListenVO item) {
        // Paid code 2 shows the "免费" label with its own background; any other code hides the
        // label.
        if(item.getPaid() == 2) {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText("免费");
            labelTv.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_6_61d6ff));
        } else {
            labelTv.setVisibility(View.GONE);
        }
    }
    
    private void handlePayload(ViewHolder holder, AppListenVO item, String payload) {
        if (item == null) return;
        // "listenSelected" is the only payload acted on; other strings are ignored.
        switch (payload) {
            case "listenSelected":
                updateItemState(holder, item);
                break;
        }
    }
    
    private void updateItemState(ViewHolder holder, AppListenVO item) {
        // An unselected row shows its number and default colours, and hides and stops the
        // animation, so recycled rows never keep a running animation.
        if (!item.isListenSelected()) {
            holder.tvSort.setVisibility(View.VISIBLE);
            // Set default color
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
            holder.tvIpSeasonName.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            holder.tvSort.setVisibility(View.GONE);
            // Set highlighted color
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff5000));
            holder.tvIpSeasonName.setTextColor(ContextCompat.getColor(context, R.color.color_ff5000));
            
            holder.playLottie.setVisibility(View.VISIBLE);
            // The animation starts 50 ms later, and only if playback is still on and the view is
            // still visible at that moment, so a quick stop or deselect cancels the start.
            if (isPlaying) {
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPlaying && holder.playLottie.getVisibility() == View.VISIBLE) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50L);
            } else {
                // When paused, the animation keeps its current frame instead of being cancelled,
                // so the row still shows it.
                holder.playLottie.pauseAnimation();
            }
        }
    }

    // Log
    protected void saveLog(String log) {
        // Writes through FeedBackUtil using the application context, so logging does not hold on
        // to the adapter's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 列表项点击事件接口
     */
    public interface ItemClickListener {
        /**
         * Called from onClick for the menu button only, after the fast-click guard.
         */
        void onMenuClick(AppListenVO item, int position);
        /**
         * Called from rowClickListener with the tagged position; no fast-click guard applies on
         * this path.
         */
        void onItemClick(int position, AppListenVO item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTopHint)
        TextView tvTopHint;
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.song_tv_sort)
        TextView tvSort;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.lineaContentTwo)
        LinearLayout lineaContentTwo;
        @BindView(R.id.tvLayBel)
        TypefaceTextView labelTv;
        @BindView(R.id.tvIpSeasonName)
        TextView tvIpSeasonName;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views must be bound before the sizing below, which reads their layout
            // parameters.
            ButterKnife.bind(this, itemView);

            LinearLayout.LayoutParams topHintParams = (LinearLayout.LayoutParams) tvTopHint.getLayoutParams();
            // Every size and margin here is a design pixel value scaled for the current screen,
            // and each cast must match the parent layout type used for that view in
            // child_valnedor_type_item.
            topHintParams.height = resolution.px2dp2pxHeight(138.24f);
            topHintParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
            topHintParams.rightMargin = resolution.px2dp2pxWidth(86.4f);
            topHintParams.topMargin = resolution.px2dp2pxHeight(5.76f);
            topHintParams.bottomMargin = resolution.px2dp2pxHeight(11.52f);
            tvTopHint.setTextSize(resolution.px2sp2px(34.56f));
            // The top hint starts hidden and is shown only by onBindViewHolder for the first row
            // in the full layout.
            tvTopHint.setVisibility(View.GONE);
            tvTopHint.setPadding(resolution.px2dp2pxWidth(86.4f), 0, resolution.px2dp2pxWidth(86.4f), 0);

            LinearLayout.LayoutParams controlViewParentParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            controlViewParentParams.height = resolution.px2dp2pxHeight(181.44f);

            tvSort.setTextSize(resolution.px2sp2px(40.32f));
            FrameLayout.LayoutParams indexSortParams = (FrameLayout.LayoutParams) tvSort.getLayoutParams();
            indexSortParams.width = resolution.px2dp2pxWidth(138.24f);
            indexSortParams.leftMargin = resolution.px2dp2pxWidth(28.800001f);

            FrameLayout.LayoutParams indexLayoutParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            indexLayoutParams.width = indexLayoutParams.height = resolution.px2dp2pxWidth(63.36f);
            indexLayoutParams.leftMargin = resolution.px2dp2pxWidth(86.4f);

            RelativeLayout.LayoutParams lineaContainerParam = (RelativeLayout.LayoutParams) lineaContainer.getLayoutParams();
            // The text column and the divider share the same 172.8 left offset, so the divider
            // lines up with the song name.
            lineaContainerParam.leftMargin = resolution.px2dp2pxWidth(172.8f);
            lineaContainerParam.rightMargin = resolution.px2dp2pxWidth(86.4f);
            songName.setTextSize(resolution.px2sp2px(40.32f));

            LinearLayout.LayoutParams lineaContentTwoParam = (LinearLayout.LayoutParams) lineaContentTwo.getLayoutParams();
            lineaContentTwoParam.topMargin = resolution.px2dp2pxHeight(14.400001f);

            LinearLayout.LayoutParams lineaTvLaybel = (LinearLayout.LayoutParams) labelTv.getLayoutParams();
            lineaTvLaybel.rightMargin = resolution.px2dp2pxWidth(11.52f);

            labelTv.setVisibility(View.GONE);
            labelTv.setTextSize(resolution.px2sp2px(28.800001f));
            labelTv.setPadding(resolution.px2dp2pxWidth(11.52f), resolution.px2dp2pxHeight(11.52f), resolution.px2dp2pxWidth(11.52f), resolution.px2dp2pxHeight(11.52f));
            tvIpSeasonName.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams dividerLayoutParam = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLayoutParam.leftMargin = resolution.px2dp2pxWidth(172.8f);

            RelativeLayout.LayoutParams songMenuBtnLayoutParam = (RelativeLayout.LayoutParams) songMenuBtn.getLayoutParams();
            songMenuBtnLayoutParam.width = songMenuBtnLayoutParam.height = resolution.px2dp2pxHeight(86.4f);
            songMenuBtnLayoutParam.rightMargin = resolution.px2dp2pxWidth(115.200005f);

            // Only set initial animation, color will be handled in updateItemState
            playLottie.setAnimation("av_list_playing.json");
            // A repeat count of -1 loops the animation without end until updateItemState pauses or
            // cancels it.
            playLottie.setRepeatCount(-1);
        }
    }
}
