/*
 * Shows one decorative image for a HomeDataEntity, with a width that depends on the entity's
 * ornament type. setData caches the rendered image URL and the ornament type, logs both, and
 * rebinds. onBindViewHolder sizes the image from the cached type on every bind and then loads the
 * URL. A tap sends onBannerClick with no subject to the listener given at construction or later
 * through setClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class TemplateNineContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means no ornament type is set. Any value other than 1, including -1, picks the wide
     * layout.
     */
    private int sizeType = -1;
    private HomeDataEntity data;
    private String imageUrl;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private HomeItemClickListener clickListener;
    private int coverWidth;
    private int coverHeight;
    private int position;

    TemplateNineContentAdapter(Context context, HomeItemClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.clickListener = clickListener;
    }

    /**
     * Rebinding with -1 switches the image to the wide width while keeping the URL and data.
     */
    public void resetSizeType() {
        sizeType = -1;
        notifyDataSetChanged();
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    public void setData(HomeDataEntity data) {
        this.data = data;
        // data must be non-null here, since its getters are called directly.
        imageUrl = TextUtil.renderString(data.getZalneniaImg());
        sizeType = data.getOrnamentType();
        saveLog("mImageUrl==" + imageUrl);
        saveLog("mSizeType==" + sizeType);
        notifyDataSetChanged();
    }

    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // There are zero items until setData gives a non-null entity, and then exactly one.
        return this.data != null ? 1 : 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This guards the cast below; any other holder type is left untouched.
        if (!(holder instanceof TemplateNineItemHolder)) {
            return;
        }

        TemplateNineItemHolder itemHolder = (TemplateNineItemHolder) holder;
        saveLog("TemplateNineItemHolder==mSizeType==" + sizeType);
        LinearLayout.LayoutParams coverLayout = (LinearLayout.LayoutParams) itemHolder.ivDecorate.getLayoutParams();
        // Sizing happens on each bind rather than in the holder, because sizeType can change
        // through setData or resetSizeType. For example, type 1 gives the 452.16 design width,
        // while type 2 or -1 gives 653.76, with height 619.2 either way. The parent must be a
        // LinearLayout for the cast.
        coverWidth = coverLayout.width = this.sizeType == 1 ? resolution.px2dp2pxWidth(452.16f) : resolution.px2dp2pxWidth(653.76f);
        coverHeight = coverLayout.height = resolution.px2dp2pxHeight(619.2f);

        itemHolder.ivDecorate.setCustomPlaceholderImg(context, this.imageUrl, coverWidth, coverHeight, R.drawable.place_class, R.drawable.place_class);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The clicked index is sent one-based, and no subject is passed because the card
                // stands for the whole entity.
                clickListener.onBannerClick(this.position, data, null, position + 1);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_common_item_left_image, parent, false);
        return new TemplateNineItemHolder(view);
    }

    class TemplateNineItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDecorate)
        ImageLoadView ivDecorate;

        TemplateNineItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
