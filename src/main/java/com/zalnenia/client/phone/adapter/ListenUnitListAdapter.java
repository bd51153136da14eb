/*
 * Shows the episodes of a listening unit as rows, each with a name, a formatted duration, a lock
 * icon and a looping Lottie "playing" animation. setData installs the list and triggers a full
 * rebind. setSelectedIndex and resetData3 change the listenSelected flag on the entities and
 * notify the affected rows with the "listenSelected" payload. The three-argument onBindViewHolder
 * routes that payload to updatePlayState, so only the highlight and the animation are redrawn. The
 * playing flag, set through setPlaying or setSelectedIndex, is read at bind time and decides
 * whether the selected row's animation runs or stays paused.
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
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class ListenUnitListAdapter extends RecyclerView.Adapter<ListenUnitListAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and used for every row.
     */
    private final LayoutInflater inflater;

    /**
     * Used only by the ViewHolder constructor to scale row sizes to the screen.
     */
    private final ResolutionUtil resolutionUtil;
    private Context context;
    private app.listener.OnItemClickListener<GrowTreeListenEpisodeEntity> itemClickListener;
    /**
     * List is held by reference from setData. The entities carry the selection flag themselves, so
     * setSelectedIndex and resetData3 modify the caller's objects.
     */
    private List<GrowTreeListenEpisodeEntity> episodes;
    private int previousIndex = -1;
    /**
     * Reset to -1 by setData. The click handler compares it with the row position and ignores a
     * click on the row it names.
     */
    private int selectedIndex = -1;
    /**
     * Shared by all rows: when true, updatePlayState starts the selected row's animation,
     * otherwise it pauses it. Setting it through setPlaying alone rebinds no row.
     */
    private boolean playing= false;


    public ListenUnitListAdapter(Context activity) {
        this.context = activity;
        inflater = LayoutInflater.from(activity);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    // Partial update: only the "listenSelected" payload is handled
    private void handlePayload(@NonNull ViewHolder holder, GrowTreeListenEpisodeEntity item, String t) {
        // A null entry leaves the row unchanged.
        if (item == null) {
            return;
        }
        // Any other payload string is ignored, so unknown partial updates change nothing on
        // screen.
        switch (t) {
            case "listenSelected":
                updatePlayState(holder, item);
                break;
            default:
                break;
        }
    }

    private void updatePlayState(@NonNull ViewHolder holder, GrowTreeListenEpisodeEntity item){
        // Drops a start still pending from an earlier bind, because holders are recycled. Without
        // this, a deselected or paused row could begin animating 50 ms later.
        holder.playLottie.removeCallbacks(holder.startPlay);
        if (!item.isListenSelected()) {
            holder.videoName.setTextColor(ContextCompat.getColor(context, R.color.color_494446));
            holder.playLottie.setVisibility(View.GONE);
            holder.playLottie.cancelAnimation();
        } else {
            // Selected row: red name and a visible animation, which then runs or pauses according
            // to playing.
            holder.videoName.setTextColor(ContextCompat.getColor(context, R.color.color_ff4344));
            holder.playLottie.setVisibility(View.VISIBLE);
            if (playing) {
                // Starting is delayed by 50 ms through the view's message queue instead of playing
                // at once.
                holder.playLottie.postDelayed(holder.startPlay, 50);
            } else {
                holder.playLottie.pauseAnimation();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns before any view is touched, so the recycled holder keeps the text
        // and click listener of the row it showed before.
        GrowTreeListenEpisodeEntity item = episodes.get(position);
        if (item == null) {
            return;
        }
        holder.videoName.setText(TextUtil.renderString(item.getName()));
        // Duration arrives as a decimal string and is truncated toward zero before formatting; for
        // example, "125.9" becomes 125. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        holder.videoTime.setText(SysUtil.getFormatTimeV3((int) Double.parseDouble(item.getDuration())));

        if (item.isUnlock()) {
            holder.ivLockState.setVisibility(View.GONE);
        } else {
            holder.ivLockState.setVisibility(View.VISIBLE);
        }
        // A full bind uses the same routine as a payload bind, so both produce the same highlight
        // and animation state.
        updatePlayState(holder,item);
        // The listener captures item and position as they were at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locked episodes never reach the listener; instead a short toast asks the user to
                // finish watching the animation first.
                if (item.isUnlock()) {
                    // A click on the row whose position equals selectedIndex does nothing.
                    if (selectedIndex == position) {
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClickListener(item, position);
                    }
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请先看完动画，再来听听吧！");
                }

            }
        });


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list is a request for a full rebind, so it falls through to the
        // two-argument version.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and cast to String; other payloads in the same batch
            // are not handled.
            Object payload = payloads.get(0);
            String t = (String) payload;
            handlePayload(holder, episodes.get(position), t);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (episodes != null && !episodes.isEmpty()) {
            return episodes.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent to get proper layout params but not attached; RecyclerView
        // attaches it itself.
        View view = inflater.inflate(R.layout.listen_unit_list_item, viewGroup, false);


        return new ViewHolder(view);
    }

    public void resetData3() {
        logFeedback("---resetData()----");
        // Clears the first entry found with listenSelected set and notifies only that row. Any
        // later selected entries stay set.
        if (episodes.isEmpty()) {
            return;
        }
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).isListenSelected()) {
                episodes.get(i).setListenSelected(false);
                notifyItemChanged(i, "listenSelected");
                break;
            }
        }
    }

    protected void logFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
    }

    public void setSelectedIndex(int videoId, boolean isPlaying) {
        logFeedback("---setSelectedIndex--id: " + videoId +"---isPlaying: " + isPlaying);
        // playing is stored before the empty check, so it applies to later binds even when the
        // list has no rows.
        this.playing = isPlaying;
        if (episodes.isEmpty()) {
            return;
        }

        for (int i = 0; i < episodes.size(); i++) {
            GrowTreeListenEpisodeEntity temp = episodes.get(i);
            // Every entry's flag is rewritten: the entry whose getVideoId equals videoId becomes
            // selected and all others are cleared. For example, ids 7, 9, 12 with videoId 9 select
            // only the second row. An id that is not in the list clears every row.
            temp.setListenSelected(videoId == temp.getVideoId());

            // Every row is notified, not just the old and new selections, so each visible row
            // reruns updatePlayState with the new playing value.
            notifyItemChanged(i, "listenSelected");
        }
    }

    public void setData(List<GrowTreeListenEpisodeEntity> episodes) {
        this.episodes = episodes;
        // Indices are reset because positions in the new list bear no relation to the old ones.
        selectedIndex = -1;
        previousIndex = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(app.listener.OnItemClickListener<GrowTreeListenEpisodeEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Non-static inner class, so its constructor can reach the adapter's resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.ivLockState)
        ImageView ivLockState;
        @BindView(R.id.playLottie)
        LottieAnimationView playLottie;
        @BindView(R.id.video_name)
        TextView videoName;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.divider)
        View divider;

        /**
         * Kept as a field so updatePlayState can cancel exactly this runnable with removeCallbacks
         * before posting it again.
         */
        private final Runnable startPlay = new Runnable() {
            @Override
            public void run() {
                playLottie.playAnimation();
            }
        };


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run first: the view fields are null until bound, and every line below reads
            // them.
            ButterKnife.bind(this, itemView);
            // Layout params come from each view's parent in listen_unit_list_item, so every cast
            // assumes that parent type. A different parent would make the cast throw
            // ClassCastException.
            LinearLayout.LayoutParams controlViewParentlParams = (LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            // Sizes are written as design-pixel values and converted by ResolutionUtil into pixels
            // for this screen. The params objects are edited in place.
            controlViewParentlParams.height = resolutionUtil.px2dp2pxHeight(138.24f);
            RelativeLayout.LayoutParams indexViewParams = (RelativeLayout.LayoutParams) indexView.getLayoutParams();
            indexViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);

            FrameLayout.LayoutParams ivLockStateParams = (FrameLayout.LayoutParams) ivLockState.getLayoutParams();
            ivLockStateParams.width = ivLockStateParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
            FrameLayout.LayoutParams playLottieParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            // Width and height share one value, which keeps the icon square.
            playLottieParams.width = playLottieParams.height = resolutionUtil.px2dp2pxWidth(63.36f);
            RelativeLayout.LayoutParams videoNameParams = (RelativeLayout.LayoutParams) videoName.getLayoutParams();
            videoNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);
            videoName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams videoTimeParams = (RelativeLayout.LayoutParams) videoTime.getLayoutParams();
            videoTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(129.6f);
            videoTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);

            // Loads the animation from an asset file and sets it to loop forever. updatePlayState
            // later starts or pauses it.
            playLottie.setAnimation("av_list_playing.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);
        }


    }
}
