/*
 * Feeds a RecyclerView with a course's detail rows and picks one of three holder kinds from each
 * entity's type: a section title, a video row or a tall description cover. Any other type gets a
 * plain placeholder. Each holder sizes its views once when it is created, using design values
 * scaled by ResolutionUtil, and a full bind then fills those views from the entity. The refresh
 * methods update single rows cheaply by sending a string payload, which the payload version of
 * onBindViewHolder routes to updateViewByFlag. Taps on video rows go to the
 * ChildItemClickListener.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentClassroomChildItemEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 家长端 课程详情页列表adapter
 */
public class ParentClassRoomChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResolutionUtil resolution;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied. getList returns this same list, so changes made there show
     * only after a notify call.
     */
    private final List<ParentClassroomChildItemEntity> items;
    private final ChildItemClickListener listener;
    /**
     * Cover size in pixels, computed once in the constructor and reused by every cover holder and
     * every image load.
     */
    private final int coverWidth;
    private final int coverHeight;
    /**
     * Values of the entity's type field. getItemViewType returns that field unchanged, so these
     * must match the data. Types 1 to 4 share one layout and differ only in background and
     * divider.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_VIDEO_1 = 1;
    public static final int TYPE_VIDEO_2 = 2;
    public static final int TYPE_VIDEO_3 = 3;
    public static final int TYPE_VIDEO_4 = 4;
    public static final int TYPE_DESC_COVER = 5;

    public ParentClassRoomChildAdapter(Context context, List<ParentClassroomChildItemEntity> items,
                                       ChildItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // items must not be null here, because its size is read for this log line before anything
        // else runs.
        saveLog("---ParentClassRoomChildAdapter---list.size==: "+items.size());
        inflater = LayoutInflater.from(context);

        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 封面宽取屏幕宽高中较小值，高按 375:1250 比例计算
        coverWidth = Math.min(resolution.getWidth(), resolution.getHeight());
        // Multiplying before dividing keeps integer precision. A width of 1080 gives 1080 * 1250 /
        // 375 = 3600, and 720 gives 2400.
        coverHeight = coverWidth * 1250 / 375;
        saveLog("---ParentClassRoomChildAdapter--mCoverWidth: "+coverWidth+"--mCoverHeight: "+coverHeight);
    }

    private boolean isPaid(ParentClassroomChildItemEntity entity) {
        // Only a paid value of exactly 2 counts. onBindViewHolder also treats isPurchased as paid.
        return entity.getPaid() == 2;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type is used directly as the view type. Values outside 0 to 5 reach the
        // default branch of onCreateViewHolder and get a PlaceholderViewHolder.
        return items.get(position).getType();
    }

    public class TempTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;

        public TempTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires tvContent's parent in the title layout to be a LinearLayout. These
            // sizes are set once per holder, not on each bind.
            LinearLayout.LayoutParams rTitleContent = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            rTitleContent.width = resolution.px2dp2pxWidthNew(335);
            rTitleContent.height = resolution.px2dp2pxHeightNew(52);
            tvContent.setTextSize(resolution.px2sp2pxNew(14));
        }
    }

    public class TempDescCoverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_desc_cover)
        ImageLoadView ivCover;
        public TempDescCoverViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The view gets the same coverWidth and coverHeight that are later passed to the image
            // load, so the slot and the requested image size agree.
            LinearLayout.LayoutParams rTitleContent = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            rTitleContent.width = coverWidth;
            rTitleContent.height = coverHeight;
        }
    }

    public class TempVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout relateParent;
        @BindView(R.id.linea_title)
        LinearLayout lineaTitle;
        @BindView(R.id.tvHint)
        TypefaceTextView tvHint;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.linea_content)
        LinearLayout lineaContent;
        @BindView(R.id.ivVideoFlag)
        ImageView ivVideo;
        @BindView(R.id.tvPlayCount)
        TextView tvPlayCount;
        @BindView(R.id.ivDurationFlag)
        ImageView ivDuration;
        @BindView(R.id.tvDuration)
        TextView tvDuration;
        @BindView(R.id.ivRightFlag)
        ImageView ivRightFlag;
        @BindView(R.id.bottomLine)
        ImageView bottomLine;

        public TempVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // container 宽 335 高 73
            LinearLayout.LayoutParams rContainer = (LinearLayout.LayoutParams) relateParent.getLayoutParams();
            // relateParent must sit in a LinearLayout, and lineaTitle, lineaContent and
            // ivRightFlag must sit in a RelativeLayout, or these casts throw ClassCastException
            // when the holder is created.
            rContainer.width = resolution.px2dp2pxWidthNew(335);
            rContainer.height = resolution.px2dp2pxHeightNew(73);
            // container 第一行
            RelativeLayout.LayoutParams rTitle = (RelativeLayout.LayoutParams) lineaTitle.getLayoutParams();
            rTitle.height = resolution.px2dp2pxHeightNew(20);
            rTitle.leftMargin = resolution.px2dp2pxWidthNew(20);
            rTitle.topMargin = resolution.px2dp2pxHeightNew(16);
            rTitle.rightMargin = resolution.px2dp2pxWidthNew(52);

            LinearLayout.LayoutParams rHint = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            rHint.height = resolution.px2dp2pxHeightNew(18);
            rHint.rightMargin = resolution.px2dp2pxWidthNew(2);
            tvHint.setPadding(resolution.px2dp2pxWidthNew(5), 0, resolution.px2dp2pxWidthNew(5), 0);
            tvHint.setTextSize(resolution.px2sp2pxNew(10));

            tvTitle.setTextSize(resolution.px2sp2pxNew(14));

            // container 第二行
            RelativeLayout.LayoutParams rContent = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
            rContent.height = resolution.px2dp2pxHeightNew(16);
            rContent.leftMargin = resolution.px2dp2pxWidthNew(20);
            // The second row starts at a top margin of 41. The first row starts at 16 and is 20
            // high, which leaves 5 design units between the two rows inside the 73-high container.
            rContent.topMargin = resolution.px2dp2pxHeightNew(41);

            LinearLayout.LayoutParams rPlay = (LinearLayout.LayoutParams) ivVideo.getLayoutParams();
            rPlay.width = resolution.px2dp2pxWidthNew(12);
            // The height is scaled with the width method as well, so the icon stays square on any
            // screen aspect ratio. The duration icon and the right arrow follow the same rule.
            rPlay.height = resolution.px2dp2pxWidthNew(12);

            LinearLayout.LayoutParams rPlayText = (LinearLayout.LayoutParams) tvPlayCount.getLayoutParams();
            rPlayText.leftMargin = resolution.px2dp2pxWidthNew(3);
            tvPlayCount.setTextSize(resolution.px2sp2pxNew(11));

            LinearLayout.LayoutParams rTime = (LinearLayout.LayoutParams) ivDuration.getLayoutParams();
            rTime.width = resolution.px2dp2pxWidthNew(12);
            rTime.height = resolution.px2dp2pxWidthNew(12);
            rTime.leftMargin = resolution.px2dp2pxWidthNew(10);

            LinearLayout.LayoutParams rTimeText = (LinearLayout.LayoutParams) tvDuration.getLayoutParams();
            rTimeText.leftMargin = resolution.px2dp2pxWidthNew(3);
            tvDuration.setTextSize(resolution.px2sp2pxNew(11));

            // 右侧图标
            RelativeLayout.LayoutParams rArrow = (RelativeLayout.LayoutParams) ivRightFlag.getLayoutParams();
            rArrow.width = rArrow.height = resolution.px2dp2pxWidthNew(32);
            rArrow.rightMargin = resolution.px2dp2pxWidthNew(20);
        }
    }

    public List<ParentClassroomChildItemEntity> getList(){
        // Returns the adapter's own list, so edits made through it change what is shown once a
        // notify call follows.
        return this.items;
    }

    /**
     * 刷新为 已试看
     */
    public void refreshTrySee(int position){
        // The payload makes RecyclerView call the three-argument onBindViewHolder, which updates
        // only the hint instead of rebinding the whole row. The entity itself is not changed, so a
        // later full bind reads isTrySee again and shows the hint only if that field agrees.
        notifyItemChanged(position,"hasTrySee");
    }

    /**
     * 已看过 刷新
     */
    public void refreshLastWatched(int position){
        // Sends the flag that shows the recently-watched hint. As with refreshTrySee, the hint
        // lasts through a full rebind only if the entity's isLast agrees.
        notifyItemChanged(position, "isLast");
    }

    /**
     * 课程 锁定
     */
    public void refreshCourseLock(int position) {
        // Swaps the right icon to the lock image only. The play image comes back only through a
        // full bind.
        notifyItemChanged(position, "courseToLock");
    }

    /**
     * 隐藏 最近看过 提示
     */
    public void refreshNotLast(int position) {
        // Hides the hint whichever label it was showing, try-see or recently-watched.
        notifyItemChanged(position, "notLast");
    }

    protected void saveLog(String info){
        // Every log line goes through FeedBackUtil with the application context, including one
        // line per payload update.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    /**
     * 根据需要刷新的view刷新对应的ui
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list, as on a first bind, runs the full two-argument bind.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else {
            // The unchecked cast means every payload must be a String, or this loop throws
            // ClassCastException. Flags are applied in order, so hasTrySee followed by notLast
            // ends with the hint hidden.
            for (String payload:(List<String>) (List) payloads){
                updateViewByFlag(holder, position, payload);
            }
        }
    }

    private void updateViewByFlag(RecyclerView.ViewHolder holder, int position, String strFlag) {
        saveLog("————upDateView————strFlag: "+strFlag+"--position: "+position);
        // Each case acts only on a TempVideoViewHolder, so flags sent to title or cover rows do
        // nothing, and unknown flags fall to the empty default.
        switch (strFlag){
            case "hasTrySee":
                if (holder instanceof TempVideoViewHolder){
                    TempVideoViewHolder tempVideoViewHolder = (TempVideoViewHolder) holder;
                    tempVideoViewHolder.tvHint.setVisibility(View.VISIBLE);
                    // Same text, color and background as the unpaid branch of the full bind, so a
                    // partial update and a full update look alike.
                    tempVideoViewHolder.tvHint.setText("已试看");
                    tempVideoViewHolder.tvHint.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tempVideoViewHolder.tvHint.setBackgroundResource(R.drawable.corners_bg_4_31937f);
                }
                break;
            case "isLast": // 已看过
                if (holder instanceof TempVideoViewHolder){
                    TempVideoViewHolder temp = (TempVideoViewHolder) holder;
                    temp.tvHint.setVisibility(View.VISIBLE);
                    // Matches the paid branch of the full bind.
                    temp.tvHint.setText("最近看过");
                    temp.tvHint.setTextColor(ContextCompat.getColor(context, R.color.color_31937F));
                    temp.tvHint.setBackgroundResource(R.drawable.corners_bg_4_tan_10_31937f);
                }
                break;
            case "courseToLock":
                if (holder instanceof TempVideoViewHolder){
                    TempVideoViewHolder temp = (TempVideoViewHolder) holder;
                    temp.ivRightFlag.setImageResource(R.drawable.icon_class_room_lock);
                }
                break;
            case "notLast":
                if (holder instanceof TempVideoViewHolder){
                    TempVideoViewHolder temp = (TempVideoViewHolder) holder;
                    temp.tvHint.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parentView, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.layout_class_room_child_title_item, parentView, false);
                holder = new TempTitleViewHolder(view);
                break;
            case TYPE_VIDEO_1:
            // All four video types inflate the same layout. The difference between them is applied
            // later by updateCornerBackground.
            case TYPE_VIDEO_2:
            case TYPE_VIDEO_3:
            case TYPE_VIDEO_4:
                view = inflater.inflate(R.layout.layout_class_room_child_video_item, parentView, false);
                holder = new TempVideoViewHolder(view);
                break;
            case TYPE_DESC_COVER:
                view = inflater.inflate(R.layout.layout_class_room_child_desc_cover_item, parentView, false);
                holder = new TempDescCoverViewHolder(view);
                break;
            default:
                // Unknown types still get a holder, so this method never returns null.
                // onBindViewHolder has no case for them, so the row stays as inflated.
                view = inflater.inflate(R.layout.module_parent_common_default_layout, parentView, false);
                holder = new PlaceholderViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParentClassroomChildItemEntity item;

        item = items.get(position);
        // A null entry returns before binding, so a recycled holder keeps showing the previous
        // row's content.
        if (item == null) return;

        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_TITLE:
                TempTitleViewHolder temp = (TempTitleViewHolder) holder;
                temp.tvContent.setText(TextUtil.renderString(item.getTypeTitle()));
                break;
            case TYPE_VIDEO_1:
            case TYPE_VIDEO_2:
            case TYPE_VIDEO_3:
            case TYPE_VIDEO_4:
                TempVideoViewHolder temp1 = (TempVideoViewHolder) holder;
                temp1.tvTitle.setText(item.getVideoTitle());
                temp1.tvPlayCount.setText(item.getPlayCtStr());
                temp1.tvDuration.setText(item.getDuration());
                temp1.tvDuration.setText(SysUtil.getVideoDuration(item.getDuration()));
                // A row counts as paid when paid equals 2 or isPurchased is true. Paid rows can
                // show only the recently-watched hint, driven by isLast, and unpaid rows only the
                // try-see hint, driven by isTrySee. Text, color and background are set on every
                // bind because holders are reused across rows.
                if (isPaid(item) || item.isPurchased()) {
                    // 最近看过 与 右侧提示内容
                    temp1.tvHint.setText("最近看过");
                    temp1.tvHint.setTextColor(ContextCompat
                            .getColor(context, R.color.color_31937F));
                    temp1.tvHint.setBackgroundResource(R.drawable.corners_bg_4_tan_10_31937f);
                    temp1.tvHint.setVisibility(item.isLast() ? View.VISIBLE : View.GONE);
                } else {
                    // 已试看 与 右侧提示内容
                    temp1.tvHint.setText("已试看");
                    temp1.tvHint.setTextColor(ContextCompat
                            .getColor(context, R.color.white));
                    temp1.tvHint.setBackgroundResource(R.drawable.corners_bg_4_31937f);
                    temp1.tvHint.setVisibility(item.isTrySee() ? View.VISIBLE : View.GONE);
                }
                // 课程 锁定与否
                temp1.ivRightFlag.setImageResource(item.isLock() ? R.drawable.icon_class_room_lock : R.drawable.icon_class_room_play);
                // 背景圆角与底部线
                updateCornerBackground(temp1.relateParent, temp1.bottomLine, viewType);
                // The listener is replaced on each bind so that it holds this row's entity. The
                // position is read when the tap happens, so it follows moves. It can be
                // RecyclerView.NO_POSITION (-1) if the row was just removed.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.onChildItemClick(item, holder.getAdapterPosition());
                        }
                    }
                });
                break;
            case TYPE_DESC_COVER:
                TempDescCoverViewHolder temp2 = (TempDescCoverViewHolder) holder;
                temp2.ivCover.setCommonImgNoDefault(ZalneNiaApplication.getAppContext(), item.getDescCoverImg(),
                        coverWidth, coverHeight);
                break;
        }
    }

    /**
     * Shapes a video row by its type. Type 1 takes the all-corners background with no divider, 2
     * the top-radius background with a divider, 3 the square background with a divider, and 4 the
     * bottom-radius background with no divider. A run typed 2, 3, 3, 4 therefore forms one block
     * with a line under every row except the last.
     */
    private void updateCornerBackground(RelativeLayout relativeLayout, ImageView bottomLine, int type) {
        switch (type) {
            case TYPE_VIDEO_1:
                relativeLayout.setBackgroundResource(R.drawable.corners_bg_14_ffffff);
                bottomLine.setVisibility(View.GONE);
                break;
            case TYPE_VIDEO_2:
                relativeLayout.setBackgroundResource(R.drawable.corners_bg_14_ffffff_top_radius);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case TYPE_VIDEO_3:
                relativeLayout.setBackgroundResource(R.drawable.corners_bg_14_ffffff_no_radius);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case TYPE_VIDEO_4:
                relativeLayout.setBackgroundResource(R.drawable.corners_bg_14_ffffff_bottom_radius);
                bottomLine.setVisibility(View.GONE);
                break;
            default:
                // onBindViewHolder never reaches this branch, because it calls this method only
                // for types 1 to 4. The background is left unchanged here.
                bottomLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empty holder for view types this adapter has no case for. Nothing is ever bound into it.
     */
    static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
