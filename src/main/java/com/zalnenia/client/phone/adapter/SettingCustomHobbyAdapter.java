/*
 * Lists custom hobby entries as an icon and a name, and reports row clicks by position to an
 * onItemClickListener. setHobbies replaces the list and clear drops it, and each is followed by a
 * full redraw. Each holder scales the icon and text through ResolutionUtil and stores the computed
 * icon size in the adapter field imageSize. Binding then passes that size to the image loader as
 * both width and height.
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
import com.zalnenia.client.phone.entity.GreenCustomHobby;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SettingCustomHobbyAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<GreenCustomHobby> hobbies;
    private onItemClickListener itemClickListener;
    private final ResolutionUtil resolutionUtil;
    /**
     * Shared by all holders: each holder constructor writes it with the same value, and
     * bindItemViewHolder reads it, which RecyclerView calls only after a holder has been created.
     */
    private int imageSize;

    public SettingCustomHobbyAdapter(Context context) {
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
        GreenCustomHobby item = hobbies.get(position);
        // The image source is the entity's getAppMappingChecked value, loaded at the square size
        // the holder computed.
        holder.ipItemImage.setPlayIpItemImg(context, item.getAppMappingChecked(), imageSize, imageSize);
        holder.ipItemName.setText(item.getName());

        // A new listener is set on every bind and captures the position being bound, replacing the
        // one from the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return hobbies == null ? 0 : hobbies.size();
    }

    public void setHobbies(List<GreenCustomHobby> hobbies) {
        this.hobbies = hobbies;
        notifyDataSetChanged();
    }

    public void clear() {
        // A null list makes getItemCount return 0, so the redraw removes every row.
        hobbies = null;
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
            // value into the shared field.
            imageSize = resolutionUtil.px2dp2pxWidth(97.92f);
            layoutParams.width = layoutParams.height = imageSize;
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(23f);
            ipItemName.setTextSize(resolutionUtil.px2sp2px(43.20f));
        }
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
