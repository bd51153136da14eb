/*
 * Shows a home-screen row of up to four play-history items, each a square cover image with a title
 * and badges, and sends taps on a cover to a shared home click listener. Data enters through
 * setRecommendList, which replaces the list and redraws every row. Each ViewHolder constructor
 * sizes its views through ResolutionUtil and also writes the adapter's imageSize, which bindItem
 * then passes to the image loader, so a holder must be created before any bind uses that size.
 * bindItem stores the row position as a tag on the cover, and onClick reads that tag back to pick
 * the entry and choose between onIpClick and onEpisodeClick by its type.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * @des 首页播放历史列表
 */

public class HomeHistoryListAdapter extends RecyclerView.Adapter<HomeHistoryListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used for image loading and, when it is a BaseActivity, to look up play records while
     * binding.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so later changes to the caller's list show only after another
     * setRecommendList or notify call.
     */
    private List<HomeDataEntity.recommend> recommendList;
    /**
     * Optional; while null, taps on covers are ignored.
     */
    private HomeListAdapter.OnHomeItemClickListener itemClickListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Side length in pixels for the square cover images; zero until the first ViewHolder is built,
     * then rewritten with the same value by every later holder.
     */
    private int imageSize;

    public HomeHistoryListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    public void setRecommendList(List<HomeDataEntity.recommend> recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_home_ip_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // The position is stored under the cover's own view id so onClick can tell which entry was
        // tapped; it is reset on each bind because holders are recycled across positions.
        holder.mImg.setTag(R.id.home_ip_item_image, position);
        holder.mImg.setOnClickListener(this);

        HomeDataEntity.recommend recommend = recommendList.get(position);
        holder.mImg.setPlayIpItemImg(context, recommend.getHeadImg(), imageSize, imageSize);
        holder.ipItemTitle.setText(recommend.getName());

        // Type 0 entries show no type icon and no audio badge; newType 1 or 2 shows the label with
        // that same type number, and any other value hides it. Every other type shows the type
        // icon and hides the label.
        if (recommend.getType() == 0) {
            holder.typeImage.setVisibility(View.GONE);
            if (recommend.getNewType() == 1) {
                holder.labelImage.setType(1);
                holder.labelImage.setVisibility(View.VISIBLE);
            } else if (recommend.getNewType() == 2) {
                holder.labelImage.setType(2);
                holder.labelImage.setVisibility(View.VISIBLE);
            } else {
                holder.labelImage.setVisibility(View.GONE);
            }
            holder.labelAudio.setVisibility(View.GONE);
        } else {
            holder.typeImage.setVisibility(View.VISIBLE);
            holder.labelImage.setVisibility(View.GONE);

            // The audio badge appears only when the context is a BaseActivity that returns a
            // record for this id and lang with type 3; otherwise it is hidden, so a recycled
            // holder never keeps an earlier badge.
            GreenPlayRecord record = null;
            if (context instanceof BaseActivity)
                record = ((BaseActivity) context).getPlayRecord(recommend.getId(), recommend.getLang());
            if (record != null && record.getType() == 3) {
                holder.labelAudio.setVisibility(View.VISIBLE);
            } else
                holder.labelAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // at most 4 entries are shown
        return recommendList == null ? 0 : Math.min(recommendList.size(), 4);
    }

    @Override
    public void onClick(View v) {
        // Reads back the position set in bindItem; only the cover gets both this tag and this
        // listener.
        int position = (Integer) v.getTag(R.id.home_ip_item_image);
        if (itemClickListener != null) {
            // Type 0 passes only the id to onIpClick; any other type passes id and lang to
            // onEpisodeClick.
            if (recommendList.get(position).getType() == 0)
                itemClickListener.onIpClick(recommendList.get(position).getId());
            else itemClickListener.onEpisodeClick(recommendList.get(position).getId(), recommendList.get(position).getLang());
        }
    }

    public void setItemClickListener(HomeListAdapter.OnHomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Non-static so its constructor can use the adapter's resolutionUtil and write imageSize.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_ip_item_image)
        ImageLoadView mImg;
        @BindView(R.id.home_ip_item_title)
        TextView ipItemTitle;
        @BindView(R.id.home_ip_item_title_view)
        LinearLayout ipItemTitleView;
        @BindView(R.id.type_image)
        ImageView typeImage;
        @BindView(R.id.label_image)
        LabelTypeView labelImage;
        @BindView(R.id.label_audio)
        ImageView labelAudio;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ipItemTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
            // The cover stays square because width and height both take this one width-based
            // value.
            imageSize = resolutionUtil.px2dp2pxWidth(311.04f);
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;

            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) ipItemTitleView.getLayoutParams();
            textParams.width = resolutionUtil.px2dp2pxWidth(322.56f);
            textParams.height = resolutionUtil.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams typeParams = (LinearLayout.LayoutParams) typeImage.getLayoutParams();
            typeParams.width = typeParams.height = resolutionUtil.px2dp2pxWidth(34.56f);

            RelativeLayout.LayoutParams labelImageParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
            // Hidden by default; bindItem shows it only for type 0 entries whose newType is 1 or
            // 2.
            labelImage.setVisibility(View.GONE);

            RelativeLayout.LayoutParams labelAudioParams = (RelativeLayout.LayoutParams) labelAudio.getLayoutParams();
            labelAudioParams.width = resolutionUtil.px2dp2pxWidth(66.24f);
            labelAudioParams.height = resolutionUtil.px2dp2pxHeight(66.24f);
            labelAudioParams.topMargin = resolutionUtil.px2dp2pxHeight(35f);
        }
    }

}
