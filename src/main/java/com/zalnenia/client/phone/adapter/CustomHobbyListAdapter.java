/*
 * Shows hobby types as tiles, each with a normal image, a checked image and a name, and lets the
 * user select at most two. Selection is kept in each entity's select flag. All binding work
 * happens in the payload overload of onBindViewHolder, and the two-argument overload is left
 * empty. A full bind, with no payload, loads both images and installs the click handler. A tap
 * toggles the flag and triggers a payload bind, which only swaps image visibility and text colour.
 * setHobbies supplies the data, and the listener hears about rejected taps and the new selected
 * count.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomHobbyListAdapter extends RecyclerView.Adapter<CustomHobbyListAdapter.MyViewHolder> {

    private Context context;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    /**
     * Null until setHobbies is called; until then getItemCount reports zero rows.
     */
    private List<HobbyTypeEntity> hobbies;

    /**
     * The image sizes are written by every holder constructor and read during binding.
     * RecyclerView always creates a holder before binding it, so the sizes are set before use.
     */
    private int commonImageSize;

    private int checkedImageSize;

    private OnHobbySelectListener listener;

    public CustomHobbyListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View inflate = inflater.inflate(R.layout.module_activity_custom_hobby_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List payloads) {
        // The default three-argument bind only calls the two-argument overload, which is empty
        // here, so this call has no effect.
        super.onBindViewHolder(holder, position, payloads);

        // An empty payload means a full bind. A non-empty one comes from notifyItemChanged(tag, 0)
        // in the click handler.
        if (payloads.isEmpty()) {
            HobbyTypeEntity entity = hobbies.get(position);
            if (entity.isSelect()) {
                holder.ipItemImageCommon.setVisibility(View.INVISIBLE);
                holder.ipItemImageChecked.setVisibility(View.VISIBLE);
                // Only one of the two images is visible at a time; INVISIBLE keeps the hidden
                // one's space, so the tile size does not change.
                holder.ipItemName.setTextColor(Color.parseColor("#FF4344"));
            } else {
                holder.ipItemImageCommon.setVisibility(View.VISIBLE);
                holder.ipItemImageChecked.setVisibility(View.INVISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#999999"));
            }
            holder.ipItemName.setText(entity.getName());
            // Each image is requested at the square size computed in the holder constructor.
            holder.ipItemImageCommon.setPlayIpItemImg(context, entity.getAppMapping(), commonImageSize,
                    commonImageSize);
            holder.ipItemImageChecked.setPlayIpItemImg(context, entity.getAppMappingChecked(),
                    checkedImageSize, checkedImageSize);

            // The position is stored as a tag and read back at click time, so a recycled tile acts
            // on the entity it was last fully bound to.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int)holder.itemView.getTag();
                    HobbyTypeEntity hobbyEntity = hobbies.get(tag);
                    // A tap that would add a third selection is refused. For example, with A and B
                    // selected, tapping C only calls onSelectionLimitReached, while tapping A
                    // still deselects it.
                    if (!hobbyEntity.isSelect() && getSelectedHobbies().size() == 2) {
                        if (listener != null) {
                            listener.onSelectionLimitReached();
                        }
                        return;
                    }
                    hobbyEntity.setSelect(!hobbyEntity.isSelect());
                    // Passing a payload sends this row through the else branch below, so images
                    // are not reloaded and the listener is not reinstalled.
                    notifyItemChanged(tag, 0);

                    if (listener != null) {
                        // Reports the count after the toggle; for example, selecting a second
                        // hobby reports 2.
                        listener.onSelectedCountChanged(getSelectedHobbies().size());
                    }
                }
            });
        } else {
            // Payload rebind: it only updates visibility and name colour from the entity's current
            // flag.
            HobbyTypeEntity entity = hobbies.get(position);
            if (entity.isSelect()) {
                holder.ipItemImageCommon.setVisibility(View.INVISIBLE);
                holder.ipItemImageChecked.setVisibility(View.VISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#FF4344"));
            } else {
                holder.ipItemImageCommon.setVisibility(View.VISIBLE);
                holder.ipItemImageChecked.setVisibility(View.INVISIBLE);
                holder.ipItemName.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Left empty on purpose, since all binding is done in the payload overload above.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return hobbies == null ? 0 : hobbies.size();
    }

    /**
     * Holds the given list by reference and rebinds every tile with full binds.
     */
    public void setHobbies(List<HobbyTypeEntity> hobbies) {
        this.hobbies = hobbies;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, in the order of hobbies, and returns it empty when there are
     * no hobbies. The click handler relies on its size for the limit of two.
     */
    public List<HobbyTypeEntity> getSelectedHobbies() {
        List<HobbyTypeEntity> selectedHobbies = new ArrayList<>();
        if (hobbies != null) {
            for (HobbyTypeEntity hobby : hobbies) {
                if (hobby.isSelect()) {
                    selectedHobbies.add(hobby);
                }
            }
        }
        return selectedHobbies;
    }

    /**
     * An inner class, so its constructor can store the shared image sizes on the adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_item_image_common)
        ImageLoadView ipItemImageCommon;
        @BindView(R.id.ip_item_image_checked)
        ImageLoadView ipItemImageChecked;
        @BindView(R.id.ip_item_layout)
        FrameLayout ipItemLayout;
        @BindView(R.id.ip_item_name)
        TextView ipItemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams commonLP = (FrameLayout.LayoutParams) ipItemImageCommon.getLayoutParams();
            // Every holder computes the same value, so repeated writes to this adapter field
            // agree.
            commonImageSize = resolutionUtil.px2dp2pxWidth(241.92f);
            commonLP.height = commonLP.width = commonImageSize;

            FrameLayout.LayoutParams checkedLP = (FrameLayout.LayoutParams) ipItemImageChecked.getLayoutParams();
            checkedImageSize = resolutionUtil.px2dp2pxWidth(108 * 2.88f);
            checkedLP.height = checkedLP.width = checkedImageSize;

            // The name's text size and margins are scaled from fixed design values through
            // resolutionUtil.
            ipItemName.setTextSize(resolutionUtil.px2sp2px(45 * 0.96f));

            RelativeLayout.LayoutParams nameLP = (RelativeLayout.LayoutParams) ipItemName.getLayoutParams();
            nameLP.topMargin = resolutionUtil.px2dp2pxHeight(23f);
            nameLP.width = resolutionUtil.px2dp2pxWidth(347.04f);
            nameLP.leftMargin = nameLP.rightMargin = resolutionUtil.px2dp2pxWidth(5.5f * 2.88f);

            RelativeLayout.LayoutParams layoutLP = (RelativeLayout.LayoutParams) ipItemLayout.getLayoutParams();
        }
    }

    /**
     * Callbacks for a refused selection and for each change in the number selected.
     */
    public interface OnHobbySelectListener {
        void onSelectionLimitReached();
        void onSelectedCountChanged(int count);
    }

    /**
     * Null is allowed; each callback site checks for null and then skips the call.
     */
    public void setListener(OnHobbySelectListener listener) {
        this.listener = listener;
    }
}
