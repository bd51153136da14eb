/*
 * Feeds a RecyclerView of lessons, where each row shows a cover, a lock overlay, a finish tag, a
 * title and subtitle, an optional unlock hint and a location marker band. setData replaces the
 * list and marker index and redraws every row. changeLocationIndex and markLessonFinished send
 * string payloads through notifyItemChanged, and the payload form of onBindViewHolder hands them
 * to upDateItem, which touches only a few views instead of doing a full bind. Each view holder's
 * constructor scales its views with ResolutionUtil and also writes the cover size into the
 * adapter's imageWidth and imageHeight, which full binds pass to the image loader. Row clicks go
 * through handleItemClick, which drops fast repeats and sends locked and unlocked lessons to
 * separate listener callbacks.
 */
package com.zalnenia.client.phone.course.obteno.home.adapter;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.obteno.LessonHomeListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class CourseObtenoHomeListAdapter extends RecyclerView.Adapter<CourseObtenoHomeListAdapter.ObtenoHomeListViewHolder> {

    /**
     * Stored as the reference given to setData and handed back by getEntries; it is null until
     * setData runs, and getItemCount reports 0 until then.
     */
    private List<LessonHomeListEntity> entries;

    private Context context;
    /**
     * When false, every row hides its location band; when true, every row shows the band but only
     * the row at currentIndex shows the marker icon and text.
     */
    private boolean locationVisible = false;


    /**
     * Row that should carry the marker, set by setData and changeLocationIndex and compared
     * against position in full binds.
     */
    private int currentIndex;
    /**
     * Cover size in pixels, written by every holder constructor and read by onBindViewHolder; a
     * holder is always created before it is bound, so a bind never sees unset values.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Row the marker was last moved to; changeLocationIndex hides the marker on this row.
     */
    private int originIndex;


    private OnItemClickListener listener;
    private LayoutInflater inflater;
    private ResolutionUtil resolution;


    /**
     * The given context is used for inflating rows and loading images, while ResolutionUtil is
     * taken from the application context.
     */
    public CourseObtenoHomeListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @NonNull
    @Override
    public ObtenoHomeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the root view layout params from that parent.
        View itemView = inflater.inflate(R.layout.obteno_home_list_item, parent, false);

        return new ObtenoHomeListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ObtenoHomeListViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind. Otherwise each payload is treated as a String flag and
        // applied in order, for example "hideLocation" then "showLocation" when one row receives
        // both.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            for (String strFlag : (List<String>) (List<?>) payloads) {
                upDateItem(holder, position, strFlag);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ObtenoHomeListViewHolder holder, final int position) {
        // entries is non-null here, because RecyclerView binds only positions below getItemCount,
        // which is 0 while the list is null.
        LessonHomeListEntity item = entries.get(position);

        //设置图片
        holder.itemImage.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), imageWidth, imageHeight);

        //锁定控件 设置锁定状态  -------->锁定按钮  图标
        holder.itemShadow.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);


        // Together with the shadow set just above, this lock icon is visible only for locked
        // lessons, and both are hidden once a lesson is unlocked.
        holder.stateImg.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);


        //课程完成控件 设置完成状态 -------->完成按钮图标
        holder.ivFinishTag.setVisibility(item.isFinish() ? View.VISIBLE : View.GONE);

        //设置展示名字 和描述
        holder.itemTitleText.setText(TextUtil.renderString(item.getTitle()));
        // Title and subtitle both pass through TextUtil.renderString before display, just as the
        // cover URL does.
        holder.itemDescText.setText(TextUtil.renderString(item.getSubtitle()));

        //设置位置控件  是否显示
        holder.lineaLocationTop.setVisibility(locationVisible ? View.VISIBLE : View.GONE);
        // Example: with locationVisible true and currentIndex 2, rows 0 and 1 show an empty band
        // and row 2 shows the icon and text; with locationVisible false no row shows the band.
        holder.ivLocationTop.setVisibility(locationVisible && currentIndex == position ? View.VISIBLE : View.GONE);
        holder.tvLocationTop.setVisibility(locationVisible && currentIndex == position ? View.VISIBLE : View.GONE);
        holder.tvLockHint.setVisibility(item.isShowUnlockHint() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item, position and holder, so a click reports the values
        // from the last full bind of this row.
        holder.itemView.setOnClickListener(view -> {
            handleItemClick(item, position, holder, view);


        });

    }


    // 更新item  监听更新
    private void upDateItem(ObtenoHomeListViewHolder holder, int position, String strFlag) {

        // Every partial update is written to the feedback log through saveLog, with the flag and
        // the row position.
        saveLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
        switch (strFlag) {
            // Only the marker icon and text are hidden; the band's own visibility is left as the
            // last full bind set it. A flag that matches no case changes nothing.
            case "hideLocation":
                holder.ivLocationTop.setVisibility(View.GONE);
                holder.tvLocationTop.setVisibility(View.GONE);
                break;
            case "showLocation":
                holder.ivLocationTop.setVisibility(View.VISIBLE);
                holder.tvLocationTop.setVisibility(View.VISIBLE);
                // Copies currentIndex into originIndex again; changeLocationIndex has already done
                // so when it sent this flag.
                originIndex = currentIndex;
                break;
            case "lessonComplete":
                // Only turns the tag on; markLessonFinished has already set the entity as
                // finished, so later full binds keep showing the tag.
                holder.ivFinishTag.setVisibility(View.VISIBLE);
                break;
        }

    }

    public void markLessonFinished(int position) {
        // Returns without changes on a null or empty list or an out-of-range position; for
        // example, with 5 entries, position 5 and -1 are both ignored.
        if (entries == null || entries.isEmpty() || position < 0 || position >= entries.size()) {
            return;
        }
        // The entity is changed before the notification, so a full rebind of this row later still
        // shows the finish tag.
        entries.get(position).setFinish(true);
        notifyItemChanged(position, "lessonComplete");
    }

    /**
     * 处理item点击事件
     */
    private void handleItemClick(LessonHomeListEntity listEntity, int position, ObtenoHomeListViewHolder holder, View view) {
        // A click judged too fast by ScreenUtils is dropped before any checks; with no listener
        // set, clicks do nothing.
        if (ScreenUtils.isFastClick()) return;
        if (listener != null) {
            if (!listEntity.isUnlock()) {
                // Locked lessons report the current locationVisible flag, the position and the
                // lock icon view; unlocked ones report the entity itself.
                listener.onLockedItemClick(locationVisible, position, holder.stateImg);

            } else {
                listener.onUnlockedItemClick(listEntity, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never binds a row before setData.
        return entries == null ? 0 : entries.size();
    }


    /**
     * 数据改变
     *
     * @param locationVisible 是否显示当前位置框
     * @param locationIndex   位置框下标
     */
    public void setData(boolean locationVisible, List<LessonHomeListEntity> listEntities, int locationIndex) {
        // originIndex is reset too, so the first changeLocationIndex after new data hides the
        // marker on this starting row.
        this.currentIndex = locationIndex;
        this.originIndex = locationIndex;
        this.locationVisible = locationVisible;
        this.entries = listEntities;
        // Redraws every row, which replaces any marker or finish state earlier set through
        // payloads with values read from the new data.
        notifyDataSetChanged();
    }

    /**
     * 改变当前位置框下标位置
     */
    public void changeLocationIndex(int index) {
        // The index is used as given, with no check against the list size or locationVisible.
        this.currentIndex = index;
        saveLog("---changeLocationIndex--mOriginIndex: " + originIndex + "--mCurrentIndex: " + currentIndex);
        // Hide is sent before show. If index equals originIndex, the same row gets the payloads in
        // that order, so the loop hides and then shows the marker, which stays visible.
        notifyItemChanged(originIndex, "hideLocation");
        notifyItemChanged(currentIndex, "showLocation");
        // Records the new row so the next move hides the marker here.
        originIndex = currentIndex;

    }

    /**
     * Returns the same list the adapter draws from, so changes made through it appear only after a
     * notify call.
     */
    public List<LessonHomeListEntity> getEntries() {
        return entries;
    }

    /**
     * Receiver of row clicks; set it through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onLockedItemClick(boolean locationVisible, int position, View view);

        void onLocationChanged(int mCurrentIndex);

        void onUnlockedItemClick(LessonHomeListEntity listEntity, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declared as an inner class so its constructor can read the adapter's resolution helper and
     * write imageWidth and imageHeight.
     */
    public class ObtenoHomeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relateParent)
        RelativeLayout relateParent;
        @BindView(R.id.card_parent)
        CardView cardParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.cover_view)
        View itemShadow;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;
        @BindView(R.id.linea_location_top)
        LinearLayout lineaLocationTop;
        @BindView(R.id.iv_location_top)
        ImageView ivLocationTop;
        @BindView(R.id.tv_location_top)
        TextView tvLocationTop;
        @BindView(R.id.ivFinishTag)
        ImageView ivFinishTag;
        @BindView(R.id.tvLockHint)
        TextView tvLockHint;

        /**
         * Each layout-param cast depends on the parent container of that view in
         * obteno_home_list_item. Changing a parent type there makes the cast throw. Sizes are
         * design values scaled by ResolutionUtil.
         */
        ObtenoHomeListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because the size code below reads the bound fields, which
            // are null until then.
            ButterKnife.bind(this, itemView);

            //屏幕自适应
            LinearLayout.LayoutParams relateParentParams = (LinearLayout.LayoutParams) relateParent.getLayoutParams();
            // Row and card sizes are design units scaled by ResolutionUtil: the row is 200 wide
            // and the card inside it is 180 by 101 with a top margin of 10.
            relateParentParams.width = resolution.px2dp2pxWidthNew(200F);

            RelativeLayout.LayoutParams cardParentParams = (RelativeLayout.LayoutParams) cardParent.getLayoutParams();
            cardParentParams.width = resolution.px2dp2pxWidthNew(180F);
            cardParentParams.height = resolution.px2dp2pxHeightNew(101F);
            cardParentParams.topMargin = resolution.px2dp2pxHeightNew(10F);

            FrameLayout.LayoutParams itemImageParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            // The chained assignment stores the scaled cover size both in the layout params and in
            // the adapter fields used when the image is loaded.
            itemImageParams.width = imageWidth = resolution.px2dp2pxWidthNew(180F);
            itemImageParams.height = imageHeight = resolution.px2dp2pxHeightNew(101F);

            FrameLayout.LayoutParams stateImgParams = (FrameLayout.LayoutParams) stateImg.getLayoutParams();
            // The lock icon is square, and both of its sides use the width scale.
            stateImgParams.width = stateImgParams.height = resolution.px2dp2pxWidthNew(30F);

            RelativeLayout.LayoutParams ivFinishTagParams = (RelativeLayout.LayoutParams) ivFinishTag.getLayoutParams();
            ivFinishTagParams.width = ivFinishTagParams.height = resolution.px2dp2pxWidthNew(44F);
            ivFinishTagParams.topMargin = resolution.px2dp2pxHeightNew(88F);

            FrameLayout.LayoutParams tvLockHintParams = (FrameLayout.LayoutParams) tvLockHint.getLayoutParams();
            tvLockHintParams.height = resolution.px2dp2pxHeightNew(17F);
            tvLockHintParams.bottomMargin = resolution.px2dp2pxHeightNew(18F);
            // TextView.setTextSize(float) reads its argument in sp, so the scaled value is applied
            // as sp.
            tvLockHint.setTextSize(resolution.px2sp2pxNew(12F));

            RelativeLayout.LayoutParams itemTitleTextParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            itemTitleTextParams.height = resolution.px2dp2pxHeightNew(20F);
            itemTitleTextParams.topMargin = resolution.px2dp2pxHeightNew(13F);
            itemTitleText.setTextSize(resolution.px2sp2pxNew(16F));

            RelativeLayout.LayoutParams itemDescTextParams = (RelativeLayout.LayoutParams) itemDescText.getLayoutParams();
            itemDescTextParams.height = resolution.px2dp2pxHeightNew(16F);
            itemDescTextParams.topMargin = resolution.px2dp2pxHeightNew(4F);
            itemDescTextParams.bottomMargin = resolution.px2dp2pxHeightNew(12F);
            itemDescText.setTextSize(resolution.px2sp2pxNew(12F));

            LinearLayout.LayoutParams lineaLocationTopParams = (LinearLayout.LayoutParams) lineaLocationTop.getLayoutParams();
            lineaLocationTopParams.width = resolution.px2dp2pxWidthNew(200F);
            // The band height uses the width scale, matching the 20-unit square marker icon placed
            // inside it.
            lineaLocationTopParams.height = resolution.px2dp2pxWidthNew(20F);
            lineaLocationTopParams.bottomMargin = resolution.px2dp2pxHeightNew(9F);

            LinearLayout.LayoutParams ivLocationTopParams = (LinearLayout.LayoutParams) ivLocationTop.getLayoutParams();
            ivLocationTopParams.width = ivLocationTopParams.height = resolution.px2dp2pxWidthNew(20F);
            ivLocationTopParams.leftMargin = resolution.px2dp2pxWidthNew(10F);

            LinearLayout.LayoutParams tvLocationTopParams = (LinearLayout.LayoutParams) tvLocationTop.getLayoutParams();
            tvLocationTopParams.height = resolution.px2dp2pxWidthNew(20F);
            tvLocationTopParams.leftMargin = resolution.px2dp2pxWidthNew(2F);
            tvLocationTop.setTextSize(resolution.px2sp2pxNew(14F));
        }
    }

    protected void saveLog(String info) {
        // Fetches the FeedBackUtil instance from the application context on each call; the method
        // is protected, so a subclass can redirect the logging.
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        feedBackUtil.save(info);
    }


}
