/*
 * Shows an ordered list of AppListenVO tracks in a RecyclerView, numbering each row and marking
 * the selected one with a looping Lottie animation in place of its number. Callers fill it with
 * setDataWithMode or addData, then drive selection with setSelectedId, selectItemById or
 * resetSelection. Those calls change each entry's listenSelected flag and notify rows with the
 * "listenSelected" payload, which rebinding turns into updateItemSelection. The isPlaying field,
 * set by these calls and by setPlaying, decides whether the selected row's animation runs or
 * pauses. Row taps and menu-button taps reach a ValnedorItemClickListener through the position
 * stored in each view's tag.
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
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ValnedorAnimationListAdapter extends RecyclerView.Adapter<ValnedorAnimationListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Owned by the adapter and never replaced; getData returns this same list, so callers who
     * modify it must notify the adapter themselves.
     */
    private final List<AppListenVO> dataList = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private Context context;
    private ValnedorItemClickListener itemClickListener;
    private final ResolutionUtil resolutionUtil;
    /**
     * The value 1 means list mode (see isListMode); any other value uses the default rules in
     * onBindViewHolder.
     */
    private int listMode = 0;
    private boolean isPlaying = false; // 当前选中的 Lottie 是否可以播放


    public ValnedorAnimationListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Reads the row position from the tag written in onBindViewHolder; when the list is empty the
     * click ends before the tag is read.
     */
    View.OnClickListener itemViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int position;
            if (dataList.isEmpty()) {
                return;
            }
            position = (int) v.getTag();

            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, dataList.get(position));
            }
        }
    };

    /**
     * 兼容 因为数据返回较短，而引起的 刷新空白的问题
     * 在addData 中，如果是刚好追加完毕的数据，就去刷新
     */
    private void compatibilityDataSizeChanged(int appendSize) {
        // Refreshes everything only when the appended block is the whole list, meaning the list
        // was empty before. Example: an empty list plus 5 items gives size 5 == 5 and a full
        // refresh; 3 items plus 5 gives 8 != 5 and only the range insert.
        if (dataList.size() == appendSize) {

            notifyDataSetChanged();
        }
    }

    private boolean isListMode() {
        return listMode == 1;
    }

    private void setCollBoolInList(int id, List<AppListenVO> list, boolean collBool) {
        // Every entry whose id matches is updated, not just the first, and no row is notified, so
        // views show the change only after their next bind.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {

                list.get(i).setCollBool(collBool);

                logFeedback("---notifyCollBoolStateInList---i: " + i);
            }
        }
    }

    private void updateLabelImage(LabelTypeImageView labelTypeImageView, AppListenVO AppListenVO) {
        // paid 2 shows the label with type 17; any other value hides it, so a recycled row does
        // not keep a stale label.
        if (AppListenVO.getPaid() == 2) {
            labelTypeImageView.setVisibility(View.VISIBLE);
            labelTypeImageView.setType(17);
        } else {
            labelTypeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 局部更新
     */
    private void handlePartialUpdate(ViewHolder holder, AppListenVO appAblum, String type) {
        if (appAblum == null) {
            return;
        }

        // Payload strings other than "listenSelected" are ignored.
        switch (type) {
            case "listenSelected":
                updateItemSelection(holder, appAblum);
                break;

        }

    }

    private void updateItemSelection(ViewHolder holder, AppListenVO appListenEntity) {
        // Unselected rows show the sort number and cancel the animation; selected rows hide the
        // number and show the animation, which isPlaying then plays or pauses.
        if (!appListenEntity.isListenSelected()) {
            holder.tvSort.setVisibility(View.VISIBLE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
            holder.playLottie.setVisibility(View.GONE);

            holder.playLottie.cancelAnimation();

        } else {
            holder.tvSort.setVisibility(View.GONE);
            holder.songName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);



            // Playback starts 50 ms later on the view's message queue, and the runnable plays
            // only if the row is still shown and playing. When not playing, the pause keeps the current frame.
            if (isPlaying) {
                holder.playLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPlaying && holder.playLottie.getVisibility() == View.VISIBLE
                                && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            holder.playLottie.playAnimation();
                        }
                    }
                }, 50);
            } else {
                holder.playLottie.pauseAnimation();
            }

        }
    }

    public void addData(List<AppListenVO> data) {
        dataList.addAll(data);
        // Example: 3 items plus 2 new ones notifies an insert of 2 rows starting at index 3.
        this.notifyItemRangeInserted(dataList.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public void cleanData() {
        logFeedback("---cleanData--");

        if (dataList.isEmpty()) {
            return;
        }
        dataList.clear();
        notifyDataSetChanged();
    }


    public List<AppListenVO> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    public void updateCollBoolState(List<Integer> list, boolean collBool) {
        // A null or empty id list is logged and ignored; on no path does this method redraw any
        // row.
        if (list == null || list.isEmpty()) {
            logFeedback("---notifyCollBoolState---list==null--isEmpty---");
            return;
        }

        if (dataList.isEmpty()) {
            return;
        }
        for (int id : list) {
            setCollBoolInList(id, dataList, collBool);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final AppListenVO item = dataList.get(position);
        // A null entry returns before tags and listeners are set, so the row keeps the ones from
        // its previous binding.
        if (item == null) {
            return;
        }

        // This tag feeds itemViewClickListener; songMenuBtn gets its own tag below for onClick.
        holder.itemView.setTag(position);

        // Both modes set the 1-based sort number and the name; they differ only in how the label
        // and the top hint are chosen.
        if (isListMode()) {
            holder.tvSort.setText(String.valueOf(position + 1));
            holder.songName.setText(item.getName());
            updateLabelImage(holder.labelImage, item);
            holder.tvTopHint.setVisibility(View.GONE);
        } else {
            holder.tvSort.setText(String.valueOf(position + 1));
            holder.songName.setText(item.getName());

            // Outside list mode the label follows tagGrowth: a non-empty value shows type 45 and
            // an empty one hides it.
            if (!TextUtil.isEmpty(item.getTagGrowth())) {
                holder.labelImage.setVisibility(View.VISIBLE);
                holder.labelImage.setType(45);
            } else {
                holder.labelImage.setVisibility(View.GONE);
            }


            // Only the first row can show the top hint, and only when its recommendTip is
            // non-empty.
            if (position == 0 && !TextUtil.isEmpty(item.getRecommendTip())) {
                holder.tvTopHint.setVisibility(View.VISIBLE);
                holder.tvTopHint.setText(TextUtil.renderString(item.getRecommendTip()));
            } else {
                holder.tvTopHint.setVisibility(View.GONE);
            }


        }

        holder.itemView.setOnClickListener(itemViewClickListener);
        holder.songMenuBtn.setTag(position);
        holder.songMenuBtn.setOnClickListener(this);

        //设置 选中和显示效果
        updateItemSelection(holder, item);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The library's default three-argument bind calls the two-argument one, so this line
        // already does a full bind; an empty payload list then binds again, while a non-empty list
        // reapplies each payload on top.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // Every payload must be a String; the adapter itself only sends "listenSelected".
                String type = (String) payload;
                handlePartialUpdate(holder, dataList.get(position), type);
            }
        }
    }

    @NonNull
    @Override
    public ValnedorAnimationListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.child_valnedor_item, parent, false);

        return new ViewHolder(view);
    }


    public void setDataWithMode(List<AppListenVO> data, int type) {
        // The mode is stored before the full refresh so that every rebound row uses it.
        this.listMode = type;
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // A missing tag falls back to position 0.
        final int position = v.getTag() != null ? (int) v.getTag() : 0;
        final AppListenVO item = dataList.get(position);

        if (ScreenUtils.isFastClick())
            return;
        // Only song_menu_btn is handled, and onBindViewHolder attaches this listener only to that
        // button.
        if (v.getId() == R.id.song_menu_btn) {

            if (itemClickListener != null) {
                itemClickListener.onMenuClick(item, position);
            }
        }

    }


    public void resetSelection() {

        logFeedback("---resetData()----11--");
        if (dataList.isEmpty()) {
            return;
        }

        logFeedback("---resetData()----22--");

        for (int i = 0; i < dataList.size(); i++) {
            // Only the first selected entry is cleared and notified; any later selected entries
            // stay set.
            if (dataList.get(i).isListenSelected()) {
                logFeedback("---resetData()----22--i: " + i);
                dataList.get(i).setListenSelected(false);

                notifyItemChanged(i, "listenSelected");

                break;
            }
        }

    }

    protected void logFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }


    public void setCollBool2(int position, boolean isCollBool) {

        logFeedback("---setCurrentEpisodeIsCollBool--22--position: " + position + "--isCollBool: " + isCollBool);

        if (dataList.isEmpty()) {
            return;
        }

        // Out-of-range positions are ignored; for a list of 3, only positions 0 to 2 change. No
        // row is notified.
        if (position >= 0 && position <= dataList.size() - 1) {
            dataList.get(position).setCollBool(isCollBool);
        }
    }

    public void setItemClickListener(ValnedorItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void selectItemById(int id, boolean isPlaying) {
        // isPlaying is stored before the empty check and the notify, so the rebound row reads the
        // new value.
        this.isPlaying = isPlaying;
        if (dataList.isEmpty()) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == id) {
                // Sets only the first entry with this id and leaves earlier selections in place,
                // unlike setSelectedId.
                dataList.get(i).setListenSelected(true);

                notifyItemChanged(i, "listenSelected");
                break;
            }
        }

    }

    public void setPlaying(boolean playing) {
        // Changes the flag without notifying rows; a pending delayed runnable from
        // updateItemSelection reads it when it runs.
        this.isPlaying = playing;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tvTopHint)
        TextView tvTopHint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each layout-params cast assumes the parent container type used in
            // child_valnedor_item. Sizes are scaled from fixed values through resolutionUtil.
            LinearLayout.LayoutParams tvTopHintLayoutParams = (LinearLayout.LayoutParams) tvTopHint.getLayoutParams();
            tvTopHintLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            tvTopHintLayoutParams.leftMargin = tvTopHintLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            tvTopHintLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(5.76f);
            tvTopHintLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);
            tvTopHint.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // The hint and the label start hidden, and onBindViewHolder decides for each row
            // whether to show them.
            tvTopHint.setVisibility(View.GONE);


            LinearLayout.LayoutParams controlViewParentlayoutParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            controlViewParentlayoutParams.height = resolutionUtil.px2dp2pxHeight(135.36f);

            tvSort.setTextSize(resolutionUtil.px2sp2px(40.32f));
            FrameLayout.LayoutParams tvSortLayoutParams = (FrameLayout.LayoutParams) tvSort.getLayoutParams();
            tvSortLayoutParams.width = resolutionUtil.px2dp2pxWidth(138.24f);
            tvSortLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

            FrameLayout.LayoutParams playLottieLayoutParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            playLottieLayoutParams.width = playLottieLayoutParams.height = resolutionUtil.px2dp2pxWidth(63.36f);
            playLottieLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

            RelativeLayout.LayoutParams lineaContainerLayoutParams = (RelativeLayout.LayoutParams) lineaContainer.getLayoutParams();
            lineaContainerLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);
            lineaContainerLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);

            songName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            LinearLayout.LayoutParams labelImageLayoutParams = (LinearLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            labelImage.setVisibility(View.GONE);


            RelativeLayout.LayoutParams dividerLayoutParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);

            RelativeLayout.LayoutParams songMenuBtnLayoutParams = (RelativeLayout.LayoutParams) songMenuBtn.getLayoutParams();
            songMenuBtnLayoutParams.width = songMenuBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            songMenuBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);


            // Once played, the animation loops without end until updateItemSelection pauses or
            // cancels it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);




        }
    }


    /**
     * 设置 Item 点击的接口
     */
    public interface ValnedorItemClickListener {


        /**
         * Sent by onClick for the menu button with the item first; onItemClick is sent by
         * itemViewClickListener with the position first.
         */
        void onMenuClick(AppListenVO appListenEntity, int position);

        void onItemClick(int position, AppListenVO appListenEntity);
    }


    /**
     * Unlike selectItemById, this rewrites every entry's flag, so only entries with this id stay
     * selected.
     */
    public void setSelectedId(int id, boolean isPlaying) {
        logFeedback("---setSelectedIndex--id: " + id + "---isPlaying: " + isPlaying);
        this.isPlaying = isPlaying;
        if (dataList.isEmpty()) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            AppListenVO mAppAblum = dataList.get(i);
            //设定 只按id进行判断
            mAppAblum.setListenSelected(id == mAppAblum.getId());
            // Every row is notified, so the old selection redraws as cleared and the match as
            // selected. Example: with ids 5 and 7 and id 7 passed, row 0 becomes unselected and
            // row 1 selected.
            notifyItemChanged(i, "listenSelected");
        }
    }
}
