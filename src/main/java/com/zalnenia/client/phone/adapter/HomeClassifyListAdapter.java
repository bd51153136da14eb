/*
 * Shows the subjects of one HomeDataEntity as square images with titles and an optional label
 * icon, and passes image taps to an OnHomeItemClickListener along with the whole entity, the
 * subject and its index. The adapter serves as the click listener for every image, and each image
 * stores its position as a tag under R.id.home_ip_item_image. The square size is computed when a
 * holder is created and kept in imageSize, which every bind uses to request the image.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class HomeClassifyListAdapter extends RecyclerView.Adapter<HomeClassifyListAdapter.ViewHolder> implements View.OnClickListener {

    private HomeListAdapter.OnHomeItemClickListener listener;

    private Context context;

    private HomeDataEntity data;

    private List<HomeDataEntity.subject> subjects;

    private ResolutionUtil resolutionUtil;

    private LayoutInflater inflater;

    private int imageSize;

    public HomeClassifyListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * Data must be non-null because getSubs is called on it, while a null subject list gives an
     * item count of 0.
     */
    public void setData(HomeDataEntity data) {
        this.data = data;
        this.subjects = data.getSubs();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_home_ip_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The tag is reset on every bind, so onClick reads the current position of a recycled
        // view.
        holder.mImg.setTag(R.id.home_ip_item_image,position);
        holder.mImg.setOnClickListener(this);
        HomeDataEntity.subject subject = subjects.get(position);
        holder.mImg.setPlayIpItemImg(context,subject.getSubModelImg(),imageSize,imageSize);
        holder.ipItemTitle.setText(subject.getName());
        // The type icon is hidden on every bind, so it never shows in this list.
        holder.typeImage.setVisibility(View.GONE);
        // newType takes priority: 1 shows label type 1 and 2 shows type 2, and only for other
        // values does a non-empty modelTags whose split result equals "NEW" also show type 1;
        // otherwise the icon is hidden, which also clears a label left from an earlier item.
        if (subject.getNewType() == 1) {
            holder.labelImage.setType(1);
            holder.labelImage.setVisibility(View.VISIBLE);
        } else if (subject.getNewType() == 2) {
            holder.labelImage.setType(2);
            holder.labelImage.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(subject.getModelTags()) &&  "NEW".equals(TextUtil.getStrBySplit(subject.getModelTags(),","))){
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelImage.setType(1);
        } else {
            holder.labelImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onClick(View v) {
        // The tag set at bind time is unboxed here, and a missing listener means the tap is
        // ignored.
        int index = (int) v.getTag(R.id.home_ip_item_image);
        if (listener != null) {
            listener.onItemClick(data,subjects.get(index),index);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_ip_item_image)
        ImageLoadView mImg;

        @BindView(R.id.home_ip_item_title)
        TextView ipItemTitle;

        @BindView(R.id.type_image)
        ImageView typeImage;

        @BindView(R.id.label_image)
        LabelTypeView labelImage;

        @BindView(R.id.home_ip_item_title_view)
        LinearLayout ipItemTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Sizes come from fixed design values converted by ResolutionUtil, and the params are
            // changed before the first layout of the new view.
            ipItemTitle.setTextSize(resolutionUtil.px2sp2px(37.44f));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
            // Width and height share one value so the image stays square, and the same value is
            // stored for binds to use as the requested image size.
            imageSize = resolutionUtil.px2dp2pxWidth(311.04f);
            params.width = imageSize;
            params.height = imageSize;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipItemTitleView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(322.56f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams typeImageParams = (LinearLayout.LayoutParams) typeImage.getLayoutParams();
            typeImageParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
            // The height is scaled by the width factor too, so the type icon stays square.
            typeImageParams.height = resolutionUtil.px2dp2pxWidth(34.56f);

            RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68F);
            // Kept hidden until bindItemViewHolder decides whether a label applies.
            labelImage.setVisibility(View.GONE);
        }
    }

    public void setListener(HomeListAdapter.OnHomeItemClickListener listener) {
        this.listener = listener;
    }
}
