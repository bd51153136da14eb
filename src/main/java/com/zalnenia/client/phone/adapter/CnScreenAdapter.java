/*
 * Lists CnClassEntity items as square image tiles with a name and an optional label. The adapter
 * owns its item list: addData appends to it, and clearItems and replaceItems reset it, each
 * followed by a full notifyDataSetChanged. Holder construction fixes the tile and image size and
 * stores the image size in ipImageSize, which later binds use when loading the head image. Taps on
 * a tile's main view go straight to the registered OnItemClickListener.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

public class CnScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CnClassEntity> items = new ArrayList<>();

    private Context context;

    private LayoutInflater inflater;

    private ResolutionUtil resolutionUtil;

    /**
     * Edge length of the tile image in pixels. It stays zero until the first holder is created,
     * which RecyclerView does before any bind.
     */
    private int ipImageSize;

    private OnItemClickListener<CnClassEntity> itemClickListener;

    public CnScreenAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Forwards the tapped entity and its bound position, and does nothing when no listener is set.
     */
    private void notifyItemClick(CnClassEntity item, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(item, position);
        }
    }

    /**
     * data must be non-null, since ArrayList.addAll throws otherwise. All rows are refreshed, not
     * just the inserted range.
     */
    public void addData(List<CnClassEntity> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing an empty list leaves the adapter empty, as clearItems does.
     */
    public void replaceItems(List<CnClassEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CnClassEntity entity = items.get(position);
        // A null entry returns without binding the holder.
        if (entity == null) {
            return;
        }

        // The cast holds because onCreateViewHolder only returns IpItemHolder.
        IpItemHolder hd = (IpItemHolder) holder;

        hd.ipName.setText(entity.getName());
        hd.ipMainImage.setPlayIpItemImg(context, entity.getHeadImg(),
                ipImageSize, ipImageSize);

        // Label priority, first match wins: type 3 when getLimitImmunit() is 2 and the user is
        // VIP, else type 1 for getNewType() 1, else type 27 for getNewType() 2, otherwise hidden.
        // Example: limitImmunit 2, a non-VIP user and newType 2 gives type 27.
        if (entity.getLimitImmunit() == 2 && VipManager.getInstance().isVip()) {
            hd.labelImage.setType(3);
            hd.labelImage.setVisibility(View.VISIBLE);

        } else if (entity.getNewType() == 1) {
            hd.labelImage.setType(1);
            hd.labelImage.setVisibility(View.VISIBLE);

        } else if (entity.getNewType() == 2) {
            hd.labelImage.setType(27);
            hd.labelImage.setVisibility(View.VISIBLE);

        } else {
            hd.labelImage.setVisibility(View.GONE);
        }
        hd.ipMainView.setOnClickListener(v -> notifyItemClick(entity, position, v)
        );
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_cn_class_list, viewGroup, false);
        return new IpItemHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener<CnClassEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class IpItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;

        IpItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tile width and both sides of the image use the same scaled value. The casts
            // assume RelativeLayout parents in item_cn_class_list.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ipMainView.getLayoutParams();
            rlp.width = resolutionUtil.px2dp2pxWidth(259.2f);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            ipImageSize = resolutionUtil.px2dp2pxWidth(259.2f);

            relativeLayoutParams.width = relativeLayoutParams.height = ipImageSize;
            ipName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ipName.setTextColor(context.getResources().getColor(R.color.color_black));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            lp.topMargin = resolutionUtil.px2dp2pxHeight(23.8f);

            RelativeLayout.LayoutParams rlp1 = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            rlp1.topMargin = resolutionUtil.px2dp2pxHeight(5.0f);
            // Starts hidden, and each bind then decides its visibility.
            labelImage.setVisibility(View.GONE);
        }
    }
}
