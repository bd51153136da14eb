/*
 * Shows a list of entries in a RecyclerView, each row with an image, a name and a line about how
 * many of its seasons are added. setData swaps the list and refreshes every row. Each new
 * IPViewHolder sizes its views and writes the image size into the adapter's itemWidth and
 * itemHeight, which onBindViewHolder then passes to the image loader. A row click reports the
 * entry id, its joined vds ids and the first vds id to the listener set with
 * setOnCustomIPItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class HomeCustomAdapter extends RecyclerView.Adapter<HomeCustomAdapter.IPViewHolder> {
    private List<HomeCustomEntity.ListBean> items;
    private LayoutInflater inflater;
    private Context context;
    private ResolutionUtil resolutionUtil;
    /**
     * Written by each IPViewHolder constructor and read when binding, so the same values are
     * shared by all rows; they stay 0 until the first holder is created.
     */
    private int itemHeight;
    private int itemWidth;
    private OnCustomIPItemClickListener listener;

    public HomeCustomAdapter(Context content) {
        this.context = content;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * The list is kept by reference, not copied; passing null makes getItemCount return 0.
     */
    public void setData(List<HomeCustomEntity.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCustomIPItemClickListener(OnCustomIPItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public IPViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_custom_ip, parent, false);
        return new IPViewHolder(view);
    }

    /**
     * Returns the rendered vdDesc only when vdTotal is positive and equals the vds size; otherwise
     * it builds a count line. With 2 vds entries and vdTotal 3 the result is "共添加2季/3季". With null
     * vds and vdTotal 0 the count is 0, which the first branch rejects because vdTotal is not
     * positive, giving "共添加0季/0季".
     */
    private String buildEpisodeText(HomeCustomEntity.ListBean bean) {
        int sumEpisodeCount = 0;
        if (bean.getVds() != null && bean.getVds().size() > 0) {
            sumEpisodeCount = bean.getVds().size();
        }

        int vdTotal = bean.getVdTotal();
        if (vdTotal > 0 && sumEpisodeCount == vdTotal) {
            return TextUtil.renderString(bean.getVdDesc());

        } else {
            return "共添加" + sumEpisodeCount + "季/" + vdTotal + "季";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IPViewHolder holder, int position) {
        // Guards against binding before setData or after an empty list is set.
        if (items == null || items.isEmpty()) {
            return;
        }

        // Reads by holder.getAdapterPosition() rather than the position argument.
        HomeCustomEntity.ListBean item = items.get(holder.getAdapterPosition());
        if (item == null) {
            return;
        }
        holder.itemCustomHomeImg.setPlayEpisodeImg(context, item.getMainImg(), itemWidth, itemHeight);
        holder.itemCustomHomeTitle.setText(item.getName());
        holder.itemCustomHomeTitle2.setText(buildEpisodeText(item));
        // A fresh listener replaces the previous one each time the row is rebound. The adapter's
        // listener field is read when the click happens, so a listener set after binding is still
        // used.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Builds a comma-joined id list that ends with a comma: ids 7 and 9 give
                    // "7,9,". It stays null when vds is null or has no entries.
                    StringBuilder stringBuilder = null;
                    if (item.getVds() != null)
                    for (HomeCustomEntity.ListBean.VdsBean vdsBean : item.getVds()) {
                        if (stringBuilder == null) {
                            stringBuilder = new StringBuilder();
                        }
                        stringBuilder.append(vdsBean.getId());
                        stringBuilder.append(",");
                    }

                    String ids = stringBuilder != null ? stringBuilder.toString() : null;
                    // The third argument is the id of the first entry in vds, or 0 without one.
                    listener.onItemClick(
                            item.getId(),
                            ids,
                            ids != null ? item.getVds().get(0).getId() : 0);
                }
            }
        });
    }

    /**
     * Inner (non-static) so its constructor can use the adapter's resolutionUtil and write the
     * adapter's itemWidth and itemHeight.
     */
    class IPViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_custom_home_img)
        ImageLoadView itemCustomHomeImg;
        @BindView(R.id.item_custom_home_title)
        TextView itemCustomHomeTitle;
        @BindView(R.id.item_custom_home_title2)
        TextView itemCustomHomeTitle2;
        View rootView;

        IPViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; the layout-parameter code below needs them to be set
            // first.
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) itemCustomHomeImg.getLayoutParams();
            // Recomputed for every holder with the same arguments, so every holder produces the
            // same size; onBindViewHolder reuses these values for image loading.
            itemWidth = resolutionUtil.px2dp2pxWidth(397.44f);
            itemHeight = resolutionUtil.px2dp2pxHeight(508.32f);
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;

            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(64f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(64f);

            RelativeLayout.LayoutParams textParams =
                    (RelativeLayout.LayoutParams) itemCustomHomeTitle.getLayoutParams();
            textParams.topMargin = resolutionUtil.px2dp2pxHeight(22.44f);
            itemCustomHomeTitle.setTextSize(resolutionUtil.px2sp2px(43.2f));

            RelativeLayout.LayoutParams textParams2 =
                    (RelativeLayout.LayoutParams) itemCustomHomeTitle2.getLayoutParams();
            textParams2.topMargin = resolutionUtil.px2dp2pxHeight(20.48f);
            textParams2.bottomMargin = resolutionUtil.px2dp2pxHeight(22f);
            itemCustomHomeTitle2.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Called from a row click with the entry id, its vds ids joined as "a,b," (or null), and the
     * first vds id (or 0).
     */
    public interface OnCustomIPItemClickListener {
        void onItemClick(int ipId, String vdIds, int firstVideoId);
    }
}
