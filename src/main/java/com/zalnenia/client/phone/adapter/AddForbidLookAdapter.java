/*
 * Shows SearchDramaEntity items as cards with a cover image and a name, and lets the user pick
 * items while a selection mode is on. setDramas, setDramasAndMode and updateDramaAt notify with a
 * payload. Rows refreshed that way go through the partial bind, which only redraws the checkbox,
 * overlay and forbidden badge. appendDramas inserts rows and clearDramas resets the list, and
 * those rows get the full bind that also sets the name, cover and click listener. Clicks go to an
 * ItemActionListener: forbidden items to onForbiddenItemClick, others to onItemSelected, behind a
 * cap on selectedCount. The holder constructor derives pixel sizes from ResolutionUtil and leaves
 * the cover size in adapter fields that the full bind reads.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.SearchDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddForbidLookAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to setDramas, setDramasAndMode or updateDramaAt is kept as is, not copied.
     * clearDramas therefore empties the caller's own list, and getDramas hands that same object
     * back.
     */
    private List<SearchDramaEntity> dramas;
    /** 是否处于选择模式 */
    private boolean selectionMode = false;
    /** 已选中的数量 */
    private int selectedCount = 0;
    private Context context;
    private ResolutionUtil resolutionUtil;
    //封面的宽高
    private int coverWidth;
    /**
     * Together with coverWidth, written by every ViewHolder constructor from the cover's scaled
     * params and read by the full bind when loading the cover. All holders compute the same
     * values, so overwriting them is harmless.
     */
    private int coverHeight;
    private LayoutInflater inflater;
    //是否仅显示标题型
    private boolean titleOnly;
    private ItemActionListener listener;
    /**
     * Called from the listener set in the full bind. position is the adapter position captured at
     * that bind, and onItemSelected is given the adapter's whole list rather than the clicked
     * item.
     */
    public interface ItemActionListener {

        /** 点击未被禁止的项 */
        void onItemSelected(List<SearchDramaEntity> dramaList, int position);

        /** 点击被禁止的项 */
        void onForbiddenItemClick(SearchDramaEntity item, int position);
    }

    public AddForbidLookAdapter(Context mContext) {
        this.context = mContext;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dramas != null ? dramas.size() : 0;
    }

    public void setDramas(List<SearchDramaEntity> dramas) {
        this.dramas = dramas;
        // When the payload reaches onBindViewHolder, rows already shown keep their name and cover,
        // and only the checkbox, overlay and badge are redrawn. The payload's text itself is never
        // read.
        notifyItemRangeChanged(0, getItemCount(),"checkAll");
    }

    /**
     * 清空专辑列表
     */
    public void clearDramas() {
        if (dramas != null) {
            dramas.clear();
            notifyDataSetChanged();
        }
    }

    public List<SearchDramaEntity> getDramas() {
        return dramas;
    }

    /** 退出选择模式 */
    public void exitSelectionMode() {
        // Only clears the flag and notifies nothing, so checkboxes already on screen stay until
        // their rows are bound again.
        if (selectionMode) {
            selectionMode = false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Any non-empty payload takes this short path whatever its value. The name, cover and
        // click listener from the last full bind stay in place.
        if (!payloads.isEmpty()) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (dramas != null ) {
                final SearchDramaEntity drama = dramas.get(position);
                // Example: in selection mode, a selected non-forbidden item shows the checked box
                // over a tinted overlay. A forbidden item shows the badge with no box and a
                // transparent overlay in either mode.
                if (selectionMode && !drama.isForbiddenToSee()) {
                    viewHolder.mask_check_box.setVisibility(View.VISIBLE);
                    if (drama.isSelected()) {
                        viewHolder.mask_check_box.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                    } else {
                        viewHolder.mask_check_box.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                    }
                    viewHolder.mask_item_image.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
                } else {
                    viewHolder.mask_check_box.setVisibility(View.GONE);
                    viewHolder.mask_item_image.setBackgroundColor(Color.TRANSPARENT);
                }
                //如果被禁止过,进行标记展示
                if (drama.isForbiddenToSee()){
                    viewHolder.forbidden_to_see.setVisibility(View.VISIBLE);
                    viewHolder.mask_check_box.setVisibility(View.GONE);
                    viewHolder.mask_item_image.setBackgroundColor(Color.TRANSPARENT);
                }else {
                    viewHolder.forbidden_to_see.setVisibility(View.GONE);
                }
            }
        } else {
            // An empty payload list means a full rebind, so the two-argument overload fills the
            // row completely.
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final View view = inflater.inflate(R.layout.add_forbid_look_item,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Inner rather than static, so the constructor can use resolutionUtil and write the adapter's
     * coverWidth and coverHeight.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.content_layout)
        RelativeLayout content_layout;
        @BindView(R.id.cover)
        ImageLoadView cover;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.mask_image_layout)
        RelativeLayout mask_image_layout;
        @BindView(R.id.mask_item_image)
        ImageView mask_item_image;
        @BindView(R.id.mask_check_box)
        ImageView mask_check_box;
        @BindView(R.id.forbidden_to_see)
        ImageView forbidden_to_see;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must come before the param lookups below, which read the bound fields.
            ButterKnife.bind(this,itemView);
            //内容父布局
            RelativeLayout.LayoutParams cardLayoutParams = (RelativeLayout.LayoutParams) card_view.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidth(469.44003F);
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeight(345.6F);
            //内容父布局
            FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) content_layout.getLayoutParams();
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(469.44003F);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(345.6F);

            RelativeLayout.LayoutParams forbidden_layoutParams = (RelativeLayout.LayoutParams) forbidden_to_see.getLayoutParams();
            forbidden_layoutParams.width = resolutionUtil.px2dp2pxWidth(80.64F);
            forbidden_layoutParams.height = resolutionUtil.px2dp2pxWidth(51.840004F);

            RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
            coverLayoutParams.width = resolutionUtil.px2dp2pxWidth(469.44003F);
            // Chained assignment: the scaled height goes into both the params and coverHeight, and
            // the width just set is copied into coverWidth. The full bind then loads the image at
            // the same size the view has.
            coverHeight = coverLayoutParams.height = resolutionUtil.px2dp2pxHeight(264.96002F);
            coverWidth = coverLayoutParams.width;

            RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) name.getLayoutParams();
            nameLayoutParams.width = resolutionUtil.px2dp2pxWidth(469.44003F);
            nameLayoutParams.height = resolutionUtil.px2dp2pxWidth(80.64F);

            FrameLayout.LayoutParams maskImageLayoutParams = (FrameLayout.LayoutParams) mask_image_layout.getLayoutParams();
            maskImageLayoutParams.width = resolutionUtil.px2dp2pxWidth(469.44003F);
            maskImageLayoutParams.height = resolutionUtil.px2dp2pxHeight(264.96002F);

            RelativeLayout.LayoutParams checkbox_layoutParams = (RelativeLayout.LayoutParams)mask_check_box.getLayoutParams();
            checkbox_layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52F);
            checkbox_layoutParams.rightMargin = resolutionUtil.px2dp2pxHeight(11.52F);

            card_view.setRadius(resolutionUtil.px2dp2pxWidth(23.04F));
            name.setTextSize(resolutionUtil.px2sp2px(34.56F));
            name.setPadding(resolutionUtil.px2dp2pxWidth(23.04F),0,0,0);
        }
    }

    /**
     * 追加专辑列表
     * @param dramas 专辑集
     * @param titleOnly 是否仅显示标题
     */
    public void appendDramas(List<SearchDramaEntity> dramas, boolean titleOnly) {
        if (this.dramas ==null ) this.dramas =new ArrayList<>();
        // titleOnly applies to the whole adapter, so the latest append decides how every row's
        // name is built at its next full bind, including rows appended earlier.
        this.titleOnly = titleOnly;
        this.dramas.addAll(dramas);
        // The inserted range starts at the old size. Example: with 10 items held, appending 5
        // gives notifyItemRangeInserted(10, 5).
        notifyItemRangeInserted(this.dramas.size() - dramas.size(),dramas.size());
    }

    /**
     * 设置选择模式，并更新数据
     */
    public void setDramasAndMode(List<SearchDramaEntity> dramas, boolean selectionMode) {
        this.selectionMode = selectionMode;
        this.dramas = dramas;
        // Mode and list change together, then every current row goes through the partial bind, so
        // checkboxes appear or vanish without reloading the covers.
        notifyItemRangeChanged(0, getItemCount(),"compile");
    }

    /**
     * 更新某个 item 的勾选状态
     */
    public void updateDramaAt(List<SearchDramaEntity> dramaList,int position) {
        this.dramas = dramaList;
        // The list is replaced before the single-row notify, so the partial bind reads the item's
        // updated selected state.
        notifyItemChanged(position, "itemCompile");
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The only way selectedCount goes down; the click handler only ever raises it.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * The listener below captures pos and drama as they are at this bind. The lint check against
     * holding on to the bound position is silenced here.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (this.dramas != null) {
            final SearchDramaEntity drama = this.dramas.get(pos);
            ViewHolder viewHolder = (ViewHolder) holder;
            // titleOnly shows the plain title. Type 2 prefixes ipTitle and a space when ipTitle
            // isn't empty. Otherwise, ipId 200 shows the plain title, and other items get " 英文版"
            // for lang 2 or " 中文版" for any other lang. Example: title "A", type 1, ipId 7, lang 2
            // gives "A 英文版".
            if (titleOnly) {
                viewHolder.name.setText(drama.getTitle());
            } else if (drama.getType() == 2) {
                if (TextUtils.isEmpty(drama.getIpTitle())) {
                    viewHolder.name.setText(drama.getTitle());
                } else {
                    viewHolder.name.setText(drama.getIpTitle() + " " + drama.getTitle());
                }
            } else {
                if (drama.getIpId() == 200) {
                    viewHolder.name.setText(drama.getTitle());
                } else {
                    viewHolder.name.setText(drama.getTitle() + (drama.getLang() == 2 ? " 英文版" : " 中文版"));
                }
            }

            viewHolder.cover.setPlayEpisodeImg(context,drama.getCoverUrl(),coverWidth,coverHeight);

            // Unlike the partial bind, this shows the checkbox for forbidden items too, and the
            // forbidden block below then hides it again.
            if (selectionMode) {
                viewHolder.mask_check_box.setVisibility(View.VISIBLE);
                if (drama.isSelected()) {
                    viewHolder.mask_check_box.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                } else {
                    viewHolder.mask_check_box.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                }
                viewHolder.mask_item_image.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
            }else {
                viewHolder.mask_check_box.setVisibility(View.GONE);
                viewHolder.mask_item_image.setBackgroundColor(Color.TRANSPARENT);
            }
            // Must run after the selection block, since it overrides the checkbox visibility and
            // overlay that block just set.
            if (drama.isForbiddenToSee()){
                viewHolder.forbidden_to_see.setVisibility(View.VISIBLE);
                viewHolder.mask_check_box.setVisibility(View.GONE);
                viewHolder.mask_item_image.setBackgroundColor(Color.TRANSPARENT);
            }else {
                viewHolder.forbidden_to_see.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on every full bind, so it always refers to
            // the item bound last.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //控制最多能选择多少个
                    if (listener != null) {
                        // Once the count reaches 100, only clicks that would select another
                        // item show the toast. Clicks pass while the
                        // count is 0 to 99, so it can reach 100.
                        if (selectedCount>99 && !drama.isForbiddenToSee() && !drama.isSelected()){
                            ToastUtil.showToast("最多选择100个");
                            return;
                        }
                        // Forbidden items skip the cap and the count and only reach
                        // onForbiddenItemClick.
                        if (drama.isForbiddenToSee()){
                            listener.onForbiddenItemClick(drama,pos);
                        }else {
                            // The count rises before the callback runs, and the row is not redrawn
                            // here. Any visual change comes from the listener calling back into
                            // updateDramaAt or setDramasAndMode.
                            selectedCount++;
                            listener.onItemSelected(dramas, pos);
                        }

                    }
                }
            });
        }
    }
}
