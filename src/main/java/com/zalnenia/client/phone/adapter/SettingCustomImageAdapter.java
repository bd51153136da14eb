/*
 * Shows up to six images from a list of strings and reports clicks by position to an
 * onItemClickListener. It reuses the hobby item layout but hides the name text, so only the image
 * is visible. setImages replaces the list and clear drops it, and each is followed by a full
 * redraw. Each holder computes the icon size and keeps it in the shared imageSize field, which the
 * image loader uses during binding.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SettingCustomImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<String> images;
    private onItemClickListener itemClickListener;
    private final ResolutionUtil resolutionUtil;
    private int imageSize;

    public SettingCustomImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MyViewHolder) holder, position);
    }

    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_setting_custom_ip_item, parent, false);
        return new MyViewHolder(view);
    }

    public void bindItemViewHolder(@NonNull MyViewHolder holder, int position) {
        String item = images.get(position);
        // Each string goes straight to the image loader as the source, at the square size the
        // holder computed.
        holder.ipItemImage.setPlayIpItemImg(context, item, imageSize, imageSize);

        // A new listener is set on every bind and captures the position being bound, replacing the
        // one from the holder's previous row.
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
        // The row count is capped at six: a list of 10 images shows only the first 6, a list of 4
        // shows all 4, and a null list shows none.
        return images == null ? 0 : (images.size() > 6 ? 6 : images.size());
    }

    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void clear() {
        // A null list makes getItemCount return 0, so the redraw removes every row.
        images = null;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_item_image)
        ImageLoadView ipItemImage;
        @BindView(R.id.ip_item_name)
        TextView ipItemName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //根据比例设置间距及字体大小
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipItemImage.getLayoutParams();
            // Every holder computes the same size from the same input, so each one writes the same
            // value into the shared field that bindItemViewHolder reads.
            imageSize = resolutionUtil.px2dp2pxWidth(97.92f);
            layoutParams.width = layoutParams.height = imageSize;
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(23f);
            ipItemName.setTextSize(resolutionUtil.px2sp2px(43.20f));
            //隐藏文字
            ipItemName.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
