/*
 * Feeds a short RecyclerView list that shows up to three subjects from a HomeDataEntity and always
 * ends with one fixed "我喜欢" tile. getItemCount caps the list and getItemViewType marks its last
 * position as the like tile; onBindViewHolder fills subject tiles with image, name and a
 * VIP-dependent corner label, or the like tile with a local drawable. Every item view shares the
 * adapter as its click listener, which reads the position stored in the view's tag and calls
 * onBannerClick or onMyLike.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SongHomeSceneAdapter extends RecyclerView.Adapter<SongHomeSceneAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates the same layout for
     * both, and only binding differs.
     */
    private static final int ITEM_TYPE = 1;
    private static final int LIKE_TYPE = 2;

    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * Subjects taken from homeData in setData; only the first three are ever shown.
     */
    private List<HomeDataEntity.subject> subjects;

    private HomeItemClickListener itemClickListener;
    private HomeDataEntity homeData;
    private int moduleId;
    /**
     * Side length in pixels of the square image area and of the size requested from the image
     * loader, scaled from 267.84 by the width rule.
     */
    private final int itemSize;


    public SongHomeSceneAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        itemSize = resolutionUtil.px2dp2pxWidth(267.84f);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.module_song_home_scene_item, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        int itemViewType = getItemViewType(position);
        // The tag is rewritten on every bind, so a recycled view reports its current position to
        // onClick.
        myViewHolder.itemView.setTag(position);
        myViewHolder.itemView.setOnClickListener(this);
        // Example: with five subjects the count is 4, so positions 0 to 2 bind subjects 0 to 2 and
        // position 3 binds the like tile.
        if (itemViewType == ITEM_TYPE) {
            HomeDataEntity.subject subject = subjects.get(position);
            myViewHolder.mImg.setPlayIpItemImg(context, subject.getSubModelImg(), itemSize, itemSize);
            myViewHolder.ipItemTitle.setText(subject.getName());
            myViewHolder.typeImage.setVisibility(View.GONE);
            String modelTags;
            // A null tag string becomes empty so the contains checks below do not fail.
            if (subject.getModelTags() == null) {
                modelTags = "";
            } else {
                modelTags = subject.getModelTags();
            }
            // First match wins. VIP users see newness first, tested here only by newType and not
            // by tags; others see the 限免, 免费 and VIP tags first. Example: newType 1 with tags "免费"
            // gives type 1 for VIP users and 25 otherwise.
            if (VipManager.getInstance().isVipActive()) {//拥有vip权益
                // Made visible before the checks because a recycled view may have been hidden by
                // an earlier bind's fallback branch.
                myViewHolder.labelImage.setVisibility(View.VISIBLE);
                if (1 == subject.getNewType()) {
                    myViewHolder.labelImage.setType(1);
                } else if (2 == subject.getNewType()) {
                    myViewHolder.labelImage.setType(27);
                } else if (modelTags.contains("独播")) {
                    myViewHolder.labelImage.setType(22);
                } else if (modelTags.contains("推荐")) {
                    myViewHolder.labelImage.setType(24);
                } else if (modelTags.contains("VIP")) {
                    myViewHolder.labelImage.setType(21);
                } else if (modelTags.contains("限免")) {
                    myViewHolder.labelImage.setType(3);
                } else if (modelTags.contains("免费")) {
                    myViewHolder.labelImage.setType(25);
                } else {
                    myViewHolder.labelImage.setVisibility(View.GONE);
                }
            } else {//无VIP权益
                myViewHolder.labelImage.setVisibility(View.VISIBLE);
                if (modelTags.contains("限免")) {
                    myViewHolder.labelImage.setType(3);
                } else if (modelTags.contains("免费")) {
                    myViewHolder.labelImage.setType(25);
                } else if (modelTags.contains("VIP")) {
                    myViewHolder.labelImage.setType(21);
                } else if (1 == subject.getNewType()) {
                    myViewHolder.labelImage.setType(1);
                } else if (2 == subject.getNewType()) {
                    myViewHolder.labelImage.setType(27);
                } else if (modelTags.contains("独播")) {
                    myViewHolder.labelImage.setType(22);
                } else if (modelTags.contains("推荐")) {
                    myViewHolder.labelImage.setType(24);
                } else {
                    myViewHolder.labelImage.setVisibility(View.GONE);
                }
            }
        } else {
            // Hidden here since a recycled subject tile may arrive with its label still showing.
            myViewHolder.labelImage.setVisibility(View.GONE);
            myViewHolder.mImg.setDrawableImg(context, context.getResources().getDrawable(R.drawable.song_home_scene_like_img), itemSize, itemSize);
            myViewHolder.ipItemTitle.setText("我喜欢");
        }
    }

    public void setData(HomeDataEntity homeData) {
        this.homeData = homeData;
        // homeData must not be null, as getSubs is called on it; a null subs list still yields the
        // like tile alone.
        subjects = homeData.getSubs();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: null or empty subjects give 1, two subjects give 3, and ten give 4.
        if (subjects == null) {
            //没有数据，只显示喜欢
            return 1;
        } else if (subjects.size() <= 3) {
            //有内容,小于等于三个，则内容显示+喜欢
            return subjects.size() + 1;
        } else {
            //有内容，超过3,取3个数据，增加喜欢
            return 4;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        if (itemCount == 1) {
            //喜欢
            return LIKE_TYPE;
        }
        // Because the count is at most 4, the like tile sits at position 3 or earlier, and the
        // positions before it index directly into subjects.
        if (position == itemCount - 1) {
            //最后位置
            //喜欢
            return LIKE_TYPE;
        } else {
            //正常位置
            return ITEM_TYPE;
        }
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the bound position as an Integer set in onBindViewHolder; unboxing it here
        // needs that bind to have happened.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            //最后条数据为喜欢
            if (getItemViewType(position) == ITEM_TYPE) {
                itemClickListener.onBannerClick(moduleId, homeData, subjects.get(position), position);
            } else {
                // The like tile passes no subject, only the module, data and position.
                itemClickListener.onMyLike(moduleId, homeData, position);
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_ip_item_image)
        ImageLoadView mImg;
        @BindView(R.id.center_img)
        ImageView centerImg;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.type_image)
        ImageView typeImage;
        @BindView(R.id.home_ip_item_title)
        TextView ipItemTitle;
        @BindView(R.id.home_ip_item_title_view)
        LinearLayout ipItemTitleView;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.label_audio)
        ImageView labelAudio;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ipItemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // Each cast requires the view's parent in the layout to be the matching layout type;
            // params are changed in place before layout.
            RelativeLayout.LayoutParams parentPrams = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            parentPrams.height = itemSize;
            parentPrams.width = itemSize;

            FrameLayout.LayoutParams centerPrams = (FrameLayout.LayoutParams) centerImg.getLayoutParams();
            // The center image is square, using the height rule for both sides.
            int height = resolutionUtil.px2dp2pxHeight(80.64f);
            centerPrams.height = height;
            centerPrams.width = height;

            RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams) ipItemTitleView.getLayoutParams();
            titleViewParams.width = resolutionUtil.px2dp2pxWidth(280f);

            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) ipItemTitle.getLayoutParams();
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(12f);

            LinearLayout.LayoutParams typeImageParams = (LinearLayout.LayoutParams) typeImage.getLayoutParams();
            // The type image is square, using the width rule for both sides.
            int heightType = resolutionUtil.px2dp2pxWidth(34.56f);
            typeImageParams.height = heightType;
            typeImageParams.width = heightType;

            RelativeLayout.LayoutParams labelImageParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            // The label starts hidden until a bind shows it for a subject tile whose tags or flags
            // match.
            labelImage.setVisibility(View.GONE);
        }
    }
}
