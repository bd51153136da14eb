/*
 * Shows GreenCustomIp entries as rows made of a head image and a name, and reports row taps by
 * position. setIps and clearIps replace the list and trigger a full redraw. The RecyclerView then
 * calls onCreateViewHolder, whose holder constructor sizes the views, and onBindViewHolder, which
 * fills them from the current list. The image size worked out while a holder is built is kept on
 * the adapter and reused on every bind.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenCustomIp;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SettingCustomIpAdapter extends RecyclerView.Adapter<SettingCustomIpAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * This is null until setIps runs and null again after clearIps. getItemCount reports 0 in that
     * state, so no row is bound against a null list.
     */
    private List<GreenCustomIp> ipList;
    private final ResolutionUtil resolutionUtil;
    /**
     * Edge length in pixels of the square head image. Each MyViewHolder constructor writes it and
     * bindItem reads it. It stays 0 until the first holder has been built.
     */
    private int imageSize;
    private onItemClickListener itemClickListener;

    public SettingCustomIpAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public MyViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_setting_custom_ip_item, parent, false);
        return new MyViewHolder(view);
    }

    public void bindItem(@NonNull MyViewHolder holder, final int position) {
        GreenCustomIp ip = ipList.get(position);

        holder.ipItemImage.setPlayIpItemImg(context,ip.getHeadImg(),imageSize,imageSize);

        holder.ipItemName.setText(ip.getName());

        // The listener reports the position captured when the row was bound. With no listener set,
        // a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ipList == null ? 0 : ipList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_item_image)
        ImageLoadView ipItemImage;
        @BindView(R.id.ip_item_name)
        TextView ipItemName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires the image view's parent in the row layout to be a RelativeLayout;
            // any other parent throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipItemImage.getLayoutParams();
            // This writes the outer adapter's field, so bindItem requests images at the same size
            // the view is laid out with.
            imageSize = resolutionUtil.px2dp2pxWidth(97.92f);
            layoutParams.width = layoutParams.height = imageSize;
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(23f);
            ipItemName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        }

    }

    public void setIps(List<GreenCustomIp> ips) {
        this.ipList = ips;
        notifyDataSetChanged();
    }

    public void clearIps() {
        ipList = null;
        notifyDataSetChanged();
    }

    public void setItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
