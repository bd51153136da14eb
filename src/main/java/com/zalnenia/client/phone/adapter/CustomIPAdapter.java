/*
 * Adapter that shows a list of IPCustomEntity rows, each with a checkbox, an image, a name and a
 * right-hand label summarising which seasons are selected. setData supplies the list, and
 * onBindViewHolder draws each row from the entity's checked type. It also wires checkbox and image
 * taps that change the entity and its VdsBean flags in place. After every such change, and after
 * updateItem, updateCheckedCount counts the selected entities and reports to the IPChangeListener.
 * Each holder's constructor sizes its views through ResolutionUtil and writes the shared imageSize
 * field that binding later reads.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CustomIPAdapter extends RecyclerView.Adapter {
    private List<IPCustomEntity> entities;
    private Context context;
    private ResolutionUtil resolutionUtil;
    private LayoutInflater inflater;
    private IPChangeListener listener;
    /**
     * Becomes true the first time the selection count is recomputed and is never reset here.
     */
    private boolean countUpdated;
    /**
     * Written by each IPCustomHolder constructor and read when loading row images; it stays 0
     * until a holder has been created.
     */
    private int imageSize;

    public CustomIPAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
        inflater = LayoutInflater.from(context);
        countUpdated = false;
    }

    /**
     * Counts entities whose checked type is 1 or 2 against the list size. For types 0, 1 and 2 it
     * reports (2, 3). It assumes entities is non-null, which holds for every caller here.
     */
    private void updateCheckedCount() {
        Log.d("upDateCount", "更新");
        countUpdated = true;
        int i = 0;
        for (IPCustomEntity item : entities) {
            if (item.getCheckedType() == 1 || item.getCheckedType() == 2) {
                i++;
            }
        }
        if (listener != null) {
            listener.onCheckedCountChanged(i, entities.size());
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public List<IPCustomEntity> getEntities() {
        return entities;
    }

    public boolean isCountUpdated() {
        return countUpdated;
    }

    /**
     * Replaces, redraws and recounts one row; it does nothing when no list is set, and List.set
     * throws for a position outside the list.
     */
    public void updateItem(int position, IPCustomEntity entity) {
        if (entities != null) {
            entities.set(position, entity);
            notifyItemChanged(position);
            updateCheckedCount();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With a null or empty list the holder is left untouched.
        if (entities != null && !entities.isEmpty()) {
            final IPCustomEntity entity = entities.get(holder.getAdapterPosition());
            final IPCustomHolder viewHolder = (IPCustomHolder) holder;
            // The old listener is removed before setChecked below, so redrawing a recycled holder
            // does not fire the previous row's listener and change that entity.
            viewHolder.itemCheckbox.setOnCheckedChangeListener(null);
            viewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read at click time, so it reflects moves made after
                        // binding.
                        listener.onItemClick(holder.getAdapterPosition(), entity);
                    }
                }
            });
            viewHolder.itemImg.setPlayIpItemImg(context,entities.get(holder.getAdapterPosition()).getHeadImg(),imageSize,imageSize);
            viewHolder.itemText.setText(entity.getName());
            // Type 0 shows nothing selected, type 1 shows all seasons, and any other type counts
            // the VdsBeans with hasChecked 1. For example, 2 of 4 gives the label with 2 seasons.
            // A null vds list is drawn as unchecked while the type is left as it is.
            if (entity.getCheckedType()==0){
                Log.d("ipCustomEntity","==0  "+entity.getName());
                viewHolder.itemRightBtn.setText("选择剧集");
                viewHolder.itemCheckbox.setChecked(false);

            }else if (entity.getCheckedType()==1){
                viewHolder.itemRightBtn.setText("已选全季");
                viewHolder.itemCheckbox.setChecked(true);
                Log.d("ipCustomEntity","==1  "+entity.getName());
            }else {
                List<IPCustomEntity.VdsBean> vdsBeanList = entity.getVds();
                if (vdsBeanList!=null){
                    int size=  vdsBeanList.size();
                    int hasCheck = 0;
                    for (int i = 0; i <size; i++) {
                        if (vdsBeanList.get(i).getHasChecked()==1){
                            hasCheck++;
                        }
                    }
                    viewHolder.itemRightBtn.setText("已选"+hasCheck+"季");
                    viewHolder.itemCheckbox.setChecked(true);
                }else {
                    viewHolder.itemRightBtn.setText("选择剧集");
                    viewHolder.itemCheckbox.setChecked(false);
                }
            }
            viewHolder.itemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    Log.d("checkboxstate", "-->" + viewHolder.itemCheckbox.isChecked());
                    // Checking marks every VdsBean and compares their number with getSeasonCount.
                    // Three beans against a count of 3 give type 1, two against 3 give type 2, and
                    // a null or empty list gives type 0 while the box stays checked.
                    if (b) {
                        int hasChecked = 0;
                        if (entity.getVds() != null)
                        for (IPCustomEntity.VdsBean v : entity.getVds()) {
                            v.setHasChecked(1);
                            hasChecked += 1;
                        }
                        if (hasChecked == 0) {
                            entity.setCheckedType(0);
                            viewHolder.itemRightBtn.setText("选择剧集");
                        } else if (hasChecked == entity.getSeasonCount()) {
                            entity.setCheckedType(1);
                            viewHolder.itemRightBtn.setText("已选全季");
                        } else {
                            entity.setCheckedType(2);
                            viewHolder.itemRightBtn.setText("已选" + hasChecked + "季");
                        }
                        if (listener != null) {
                            // Only checking reports the entity; unchecking does not.
                            listener.onEntityChecked(entity);
                        }
                    } else {
                        // Unchecking resets the type and clears every VdsBean flag.
                        entity.setCheckedType(0);
                        if (entity.getVds() != null)
                        for (IPCustomEntity.VdsBean v : entity.getVds()) {
                            v.setHasChecked(0);
                        }
                        viewHolder.itemRightBtn.setText("选择剧集");
                    }
                    updateCheckedCount();
                }
            });
            // A tap on the image flips the checkbox. Because the checkbox listener above is
            // already attached, setChecked runs that listener too, including its count report. The
            // same updates are then repeated here and the count is reported a second time.
            viewHolder.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.itemCheckbox.isChecked()) {
                        viewHolder.itemCheckbox.setChecked(false);
                        entity.setCheckedType(0);
                        if (entity.getVds() != null)
                        for (IPCustomEntity.VdsBean v : entity.getVds()) {
                            v.setHasChecked(0);
                        }
                        viewHolder.itemRightBtn.setText("选择剧集");
                    } else {
                        viewHolder.itemCheckbox.setChecked(true);
                        int hasChecked = 0;
                        if (entity.getVds() != null)
                        for (IPCustomEntity.VdsBean v : entity.getVds()) {
                            v.setHasChecked(1);
                            hasChecked += 1;
                        }
                        if (hasChecked == 0) {
                            entity.setCheckedType(0);
                            viewHolder.itemRightBtn.setText("选择剧集");
                        } else if (hasChecked == entity.getSeasonCount()) {
                            entity.setCheckedType(1);
                            viewHolder.itemRightBtn.setText("已选全季");
                        } else {
                            entity.setCheckedType(2);
                            viewHolder.itemRightBtn.setText("已选" + hasChecked + "季");
                        }
                    }
                    updateCheckedCount();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_custom_ip, viewGroup, false);
        return new IPCustomHolder(view);
    }

    /**
     * The list is stored as given, so the flag changes made by this adapter land in the caller's
     * entities, and getEntities returns this same list. Every row is then redrawn.
     */
    public void setData(List<IPCustomEntity> data) {
        entities = data;
        notifyDataSetChanged();
    }

    public void setOnIPChangeListener(IPChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static so the constructor can use the adapter's context and resolutionUtil and can set
     * imageSize.
     */
    class IPCustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_img)
        ImageLoadView itemImg;
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.item_right_btn)
        TextView itemRightBtn;
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;
        View rootView;

        public IPCustomHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Binding must come first because the lines below use the bound fields.
            ButterKnife.bind(this, itemView);
            int padding = resolutionUtil.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);
            // The cast requires the image and text views to sit directly in a RelativeLayout,
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemImg.getLayoutParams();
            imageSize=resolutionUtil.px2dp2pxWidth(115.2f);
            params.width =imageSize;
            params.height =imageSize;
            params.leftMargin = resolutionUtil.px2dp2pxWidth(20);
            params.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            params.bottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            itemText.setTextSize(resolutionUtil.px2sp2px(37.44f));
            itemText.setTextColor(context.getResources().getColor(R.color.color_black));
            // The same variable is reused to set the text view's left margin.
            params = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
            params.leftMargin = resolutionUtil.px2dp2pxWidth(14);
            itemRightBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));
            itemRightBtn.setTextColor(Color.parseColor("#5A5F82"));
        }

        View getRootView() {
            return rootView;
        }
    }

    /**
     * Callbacks fire on checking a row, after every recount with the selected and total entity
     * counts, and on a tap anywhere on the row's root view.
     */
    public interface IPChangeListener {
        void onEntityChecked(IPCustomEntity entity);

        void onCheckedCountChanged(int cnt, int total);

        void onItemClick(int position, IPCustomEntity entity);
    }
}
