/*
 * Shows one classroom cover for a HomeDataEntity as a single card and turns a tap into
 * onClassroomClick on a HomeItemClickListener. The image URL is chosen at bind time from the
 * entity's content type, and for type 1 also from VIP status. Each choice is written to the
 * feedback log through saveLog. The holder sizes the cover once on creation and stores that size
 * in coverWidth and coverHeight, which the bind hands to the image loader. Until setData is
 * called, the card stays unbound.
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
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

class TemplateFourContentAdapter extends RecyclerView.Adapter<TemplateFourContentAdapter.TemplateFourContentItemHolder> {
    private HomeDataEntity data;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private HomeItemClickListener clickListener;
    private int coverWidth;
    private int coverHeight;
    private int position;

    TemplateFourContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Returns an empty string when data is null or has no subjects. Otherwise it returns the first
     * subject's image, passed through TextUtil.renderString.
     */
    private String getCoverUrl(HomeDataEntity data) {
        String url = "";
        if (null != data && null != data.getSubs() && data.getSubs().size() > 0) {
            HomeDataEntity.subject sub = data.getSubs().get(0);
            url = TextUtil.renderString(sub.getSubModelImg());
        }

        return url;
    }

    private void onItemClick(int type, int position, View view) {
        if (null != clickListener) {
            // data is non-null here, because the listener is attached only after the bind's null
            // check. The index sent is position + 1, which is always 1 for the single card.
            clickListener.onClassroomClick(this.position, data, type, TextUtil.renderString(data.getName()), position + 1);
        }
    }

    @Override
    public int getItemCount() {
        // There is always one card, even before setData; with no data it is created but left
        // unbound.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateFourContentItemHolder holder, int position) {
        // Without data, the card keeps whatever image and listener it already had.
        if (null == data) {
            return;
        }

        int type = data.getContentType();
        String url = "";
        // Type 1 picks the member or the free image by VIP status, 16 uses the first subject's
        // image, and 2 the zalnenia image. Any other type leaves url empty.
        switch (type) {
            case 1:
                if (VipManager.getInstance().isVip()) {
                    url = TextUtil.renderString(data.getQaClassImg());
                } else {
                    url = TextUtil.renderString(data.getQaClassFreeImg());
                }
                saveLog("英文小小课堂图片: " + url);
                break;
            case 16: // 新版
                url = getCoverUrl(data);
                saveLog("新版英文小小课堂图片: " + url);
                break;
            case 2:
                url = TextUtil.renderString(data.getZalneniaImg());
                saveLog("中文小小课堂图片: " + url);
                break;
        }

        // An empty url still reaches the loader, with place_class passed for both drawable
        // arguments.
        holder.mIvCover.setCustomPlaceholderImg(context, url, coverWidth, coverHeight, R.drawable.place_class, R.drawable.place_class);

        // type is captured from this bind, so the click reports the same type that chose the
        // image.
        holder.itemView.setOnClickListener(view -> onItemClick(type, position, view));
    }

    @NonNull
    @Override
    public TemplateFourContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_template_four_item, parent, false);
        return new TemplateFourContentItemHolder(view);
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    public void setData(HomeDataEntity data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setClickListener(HomeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    class TemplateFourContentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_four_cover_iv)
        ImageLoadView mIvCover;

        TemplateFourContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayout.LayoutParams coverLayout = (LinearLayout.LayoutParams) mIvCover.getLayoutParams();
            // The design sizes 921.6 by 615 go through ResolutionUtil. The cover's parent must be
            // a LinearLayout for the cast to succeed.
            coverWidth = coverLayout.width = resolution.px2dp2pxWidth(921.6f);
            coverHeight = coverLayout.height = resolution.px2dp2pxHeight(615.0f);
        }
    }
}
