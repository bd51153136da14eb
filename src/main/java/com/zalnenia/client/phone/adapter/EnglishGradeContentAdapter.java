/*
 * Lists a row of HomeEnGradeEntity items as cover tiles, each with a cover image, a title and a
 * label chosen from the entry's tags, its newType and the user's VIP state. setData supplies the
 * entities and page context, while setRowIndex, setContentType and setClickListener are set
 * separately; all of them are read when a tile is clicked. A click first reports tracking values
 * built from tabType and rowIndex, then asks the HomeGrowthPlanItemClickListener to open the
 * content.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

class EnglishGradeContentAdapter extends RecyclerView.Adapter<EnglishGradeContentAdapter.TemplateFiveContentItemHolder> {

    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private Context context;
    private HomeDataEntity homeData;
    private List<HomeEnGradeEntity> entities;
    private String pageTitle;
    private int rowIndex;
    private HomeGrowthPlanItemClickListener clickListener;
    private String pageId;
    private int contentType;
    /**
     * Cover size in pixels. Each holder constructor writes it, and binding reuses it when loading
     * cover images.
     */
    private int coverWidth, coverHeight;
    /**
     * Decides the user-type and growth-name values reported on click.
     */
    private int tabType;


    EnglishGradeContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    private void onContentClick(HomeEnGradeEntity enData, int position, View view) {
        if (clickListener != null) {
            String parentName = TextUtil.renderString(pageTitle);
            String userType;
            // tabType 3 or 4 reports svip and other values report vip; tabType 2 or 4 reports
            // English1 and others report English2. For example, tabType 4 gives svip with
            // English1, and tabType 1 gives vip with English2.
            if (tabType == 3 || tabType == 4){
                userType = "svip";
            }else {
                userType = "vip";
            }
            String growthName;
            if (tabType == 2 || tabType == 4){
                growthName = "English1";
            }else {
                growthName = "English2";
            }
            // rowIndex is 0-based, so rowIndex 0 reports column L1. It stays 0 unless setRowIndex
            // is called.
            String columnName = "L".concat(String.valueOf(rowIndex + 1));
            //生长树新增参数埋点
            reportGrowthTreeInfo(parentName, userType, growthName, columnName, String.valueOf(enData.getContentId()), TextUtil.renderString(pageId));
            // Reporting runs before navigation, and the listener receives a 1-based position.
            clickListener.toIpPlay(contentType, homeData, enData, position + 1);
        }
    }

    /**
     * 生长树新增参数上报
     */
    private void reportGrowthTreeInfo(String parentName, String userType, String growthName, String columnName, String contentId, String pageIdStr) {
        // Checked again, so calling this without a listener does nothing.
        if (clickListener != null) {
            clickListener.toReportGrowthTreeInfo(parentName, userType, growthName, columnName, contentId, pageIdStr);
        }
    }

    /**
     * 设置标签,新类型的处理
     */
    private void bindLabel(HomeEnGradeEntity homeEnGradeEntity, LabelTypeImageView labelImageView) {
        // A null taglib becomes empty, so none of the contains checks below can match.
        String taglib = homeEnGradeEntity.getTaglib() == null ? "" : homeEnGradeEntity.getTaglib();
        //vip处理逻辑
        if (VipManager.getInstance().isVipActive()) {
            labelImageView.setVisibility(View.VISIBLE);
            if (1==homeEnGradeEntity.getNewType()) {
                labelImageView.setType(1);
            } else if (2==homeEnGradeEntity.getNewType()) {
                labelImageView.setType(27);
            } else if (taglib.contains("7")|| taglib.contains("NEW")){
                labelImageView.setType(1);
            } else if (taglib.contains("1") || taglib.contains("独播")) {
                labelImageView.setType(22);
            } else if (taglib.contains("4") || taglib.contains("限免")) {
                labelImageView.setType(3);
            } else {
                labelImageView.setVisibility(View.GONE);
            }
            //非vip处理逻辑
        } else {
            // Non-VIP users get the 4 tag checked before newType. Each branch sets visibility on
            // every bind because recycled views keep their previous state.
            labelImageView.setVisibility(View.VISIBLE);
            if (taglib.contains("4") || taglib.contains("限免")) {
                labelImageView.setType(3);
            } else if (taglib.contains("7") || taglib.contains("NEW")) {
                labelImageView.setType(1);
            } else if (1==homeEnGradeEntity.getNewType()) {
                labelImageView.setType(1);
            }else if (2==homeEnGradeEntity.getNewType()) {
                labelImageView.setType(27);
            } else if (taglib.contains("1") || taglib.contains("独播")) {
                labelImageView.setType(22);
            } else {
                labelImageView.setVisibility(View.GONE);
            }
        }
    }


    public void clearData() {
        if (entities != null) {
            entities.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateFiveContentItemHolder holder, int position) {
        HomeEnGradeEntity itemBean = entities.get(position);
        // A null entry returns before any view is touched.
        if (itemBean == null) return;
        // Loads at the size stored by the holder constructor, passing place_head for both drawable
        // arguments.
        holder.mIvCover.setCustomPlaceholderImg(context, TextUtil.renderString(itemBean.getMainImg()), coverWidth, coverHeight, R.drawable.place_head, R.drawable.place_head);
        holder.mTvTitle.setText(TextUtil.renderString(itemBean.getName()));
        //设置标签
        bindLabel(itemBean, holder.mLabelType);
        //条目item点击事件监听
        holder.itemView.setOnClickListener(v -> onContentClick(itemBean, position, v));
    }


    @NonNull
    @Override
    public TemplateFiveContentItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout; viewType is ignored.
        View view = inflater.inflate(R.layout.module_template_five_item, parent, false);
        return new TemplateFiveContentItemHolder(view);
    }

    class TemplateFiveContentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_five_item_container)
        RelativeLayout mRelateContainer;
        @BindView(R.id.template_five_item_cover)
        ImageLoadView mIvCover;
        @BindView(R.id.template_five_item_label)
        LabelTypeImageView mLabelType;
        @BindView(R.id.template_five_item_title)
        TextView mTvTitle;

        TemplateFiveContentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //item container
            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) mRelateContainer.getLayoutParams();
            containerLayoutParams.width = resolutionUtil.px2dp2pxWidth(241.92001f);
            //cover
            RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            // Written to the adapter so binding requests covers at this size. Both sides start
            // from the same px value but are scaled by width and by height separately.
            coverWidth = resolutionUtil.px2dp2pxWidth(230.40001f);
            coverHeight = resolutionUtil.px2dp2pxHeight(230.40001f);
            imgLayoutParams.width = coverWidth;
            imgLayoutParams.height = coverHeight;
            //title
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            mTvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            //label
            mLabelType.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     *
     * @param homeDataEntity
     * @param entities
     * @param title
     * @param tabType
     * @param pageId
     */
    public void setData(HomeDataEntity homeDataEntity, List<HomeEnGradeEntity> entities, String title, int tabType, String pageId) {
        // Keeps the list reference without copying, so clearData later empties this same list.
        // tabType and pageId are only read on the next click.
        this.homeData = homeDataEntity;
        this.entities = entities;
        this.pageTitle = title;
        this.pageId = pageId;
        this.tabType = tabType;
        notifyDataSetChanged();
    }

    /**
     * 设置行数
     *
     * @param position
     */
    public void setRowIndex(int position) {
        // 0-based; reported as L followed by the index plus one.
        this.rowIndex = position;
    }

    /**
     * 设置记录点击事件
     *
     * @param clickListener
     */
    public void setClickListener(HomeGrowthPlanItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * 设置模板所属的内容类型
     *
     * @param contentType
     */
    public void setContentType(int contentType) {
        // Passed unchanged to toIpPlay on each click.
        this.contentType = contentType;
    }
}
