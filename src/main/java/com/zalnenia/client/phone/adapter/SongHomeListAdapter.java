/*
 * Turns a list of HomeDataEntity modules into the rows of a RecyclerView, one row per module, most
 * rows holding their own nested list. getItemViewType picks the row kind from contentType first
 * and modelType second. onCreateViewHolder builds and sizes the matching holder once.
 * onBindViewHolder fills the row's header through bindPlateHeader or bindPlateItem and its
 * ornament strip through bindDecorateAdapter, then hands the module's subs to the holder's nested
 * adapter. Every pixel size is scaled through ResolutionUtil, and clicks go to a
 * HomeItemClickListener. Rows bound before setItemClickListener keep the old listener in their
 * nested adapters until they are bound again.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.DivisionUtil;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.GridMixSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.SongHomeTemplateOneSpacingItemDecoration;
import com.zalnenia.client.phone.widget.SongHomeTemplateSixSpaceItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.ItemSssHolderBinding;
import app.binding.SceneHolderBinding;

public class SongHomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row keys chosen by contentType are 1 for the subject banner, 3 for the common grid and 4 for
     * week-hot. They must stay distinct from the template keys 5, 6 and 104, because RecyclerView
     * pools holders by this number.
     */
    private static final int TYPE_SUBJECT_BANNER = 101;
    private static final int TYPE_COMMON_GRID = 102;
    private static final int TYPE_WEEK_HOT = 103;
    /**
     * 模板 6
     */
    private static final int  TYPE_TEMPLATE_SIX=5;

    /**
     * 模板 1
     */
    private static final int TYPE_TEMPLATE_ONE=6;

    /**
     * 模板 3, used for every modelType without a template of its own
     */
    private static final int TYPE_TEMPLATE_THREE=104;

             /**
              * The inflater comes from the constructor's context and inflates the XML rows built
              * here. The two binding-based holders inflate through their parent's context instead.
              */
             private final LayoutInflater inflater;
    private final Context context;

    /**
     * These hold the week-hot logo size, scaled once in the constructor and applied in
     * adjustWeekHotLayout.
     */
    private final int itemWidth;
    private final int itemHeight;
    private final ResolutionUtil resolutionUtil;
    /**
     * The listener may be null until setItemClickListener runs. Holders and nested adapters
     * receive it at bind time, while header clicks read the field when they happen.
     */
    private   HomeItemClickListener itemClickListener;
    /**
     * The list is kept by reference exactly as passed to setData. A null list counts as empty in
     * getItemCount.
     */
    private     List<HomeDataEntity> dataEntities;

    public SongHomeListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // Every size in this class goes through this instance, which is built from
        // ZalneNiaApplication.getAppContext() rather than from the context passed in.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // A box of 145.8 by 155.52 is the week-hot logo size before scaling. Converting it here
        // lets every WeekHotHolder reuse the same two numbers.
        itemWidth = resolutionUtil.px2dp2pxWidth(145.8f);
        itemHeight = resolutionUtil.px2dp2pxWidth(155.52f);

    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView asks for no type or bind before setData.
        return dataEntities == null ? 0 : dataEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // contentType is tested before modelType, so a module with contentType 3 and modelType 1
        // becomes TYPE_COMMON_GRID, not template six. modelType decides only when contentType is
        // none of 1, 3 or 4, with 1 giving template six and 2 giving template one.
        if (dataEntities.get(position).getContentType() == 1) {
            return TYPE_SUBJECT_BANNER;
        } else if (dataEntities.get(position).getContentType() == 4) {
            return TYPE_WEEK_HOT;
        } else if (dataEntities.get(position).getContentType() == 3) {
            return TYPE_COMMON_GRID;
        }
        else if (dataEntities.get(position).getModelType()==1){
            return TYPE_TEMPLATE_SIX;
        }
         else if (dataEntities.get(position).getModelType()==2){
            return TYPE_TEMPLATE_ONE;
        }

        // Any other modelType maps to TYPE_TEMPLATE_THREE. onCreateViewHolder and onBindViewHolder
        // send it to their last branch, TemplateThreeViewHolder.
        return TYPE_TEMPLATE_THREE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When the entity at this position is null, the method returns and the holder keeps its
        // previous content.
        HomeDataEntity dataEntity = dataEntities.get(position);
        if (dataEntity ==null){
            return;
        }
        logFeedback("moduleType==" + dataEntity.getModelType() + "--contentType==" + dataEntity.getContentType());
        // The row view is tagged with the position of this bind. A recycled row gets its new
        // position only when it is bound again.
        holder.itemView.setTag(position);
        // The type is recomputed from the entity, not read from the holder. The casts below
        // therefore rely on getItemViewType returning the same key that created this holder.
        int viewType = getItemViewType(position);
        // The banner and common-grid holders bind themselves. The other branches fill the header
        // and nested adapters from here.
        if (viewType ==TYPE_SUBJECT_BANNER) {
            ((SubjectBannerHolder) holder).bindSubjects(dataEntity.getSubs(), dataEntity, itemClickListener, position);
        }
        else if (viewType ==TYPE_WEEK_HOT) {
            // The week-hot header goes through bindPlateItem, which reads the module by position
            // itself. The list adapter then gets the position, the module with its subs, and the
            // current listener.
            WeekHotHolder weekHotHolder = (WeekHotHolder) holder;
            bindPlateItem(weekHotHolder.plateLayoutId, weekHotHolder.plateLogo, weekHotHolder.plateTitle, weekHotHolder.plateDesc, weekHotHolder.labelText,
                    weekHotHolder.plateArrow,  position);
            weekHotHolder.weekHotAdapter.setBannerType(position);
            weekHotHolder.weekHotAdapter.setData(dataEntities.get(position),dataEntities.get(position).getSubs());
            weekHotHolder.weekHotAdapter.setItemClickListener(itemClickListener);
        }
        else if (viewType ==TYPE_COMMON_GRID) {

            ((CommonGridHolder) holder).bindSubjects(dataEntity.getSubs(), dataEntity, itemClickListener, position);
        }
        else if (viewType ==TYPE_TEMPLATE_SIX){
            // Despite its variable name, this is the template-six holder. Its "more" arrow and
            // text are hidden on every bind, and its content grid was already configured when the
            // holder was created.
            TemplateSixViewHolder threeViewHolder = (TemplateSixViewHolder) holder;
            bindPlateHeader(threeViewHolder.plateRelateContainer,threeViewHolder.plateTitle,threeViewHolder.plateDesc,threeViewHolder.labelText,
                threeViewHolder.plateArrow,dataEntities.get(position),position);
            bindDecorateAdapter(position,threeViewHolder.decorateAdapter,dataEntities.get(position));
            threeViewHolder.moreArrow.setVisibility(View.GONE);
            threeViewHolder.moreDesc.setVisibility(View.GONE);
            threeViewHolder.contentAdapter.setModuleIndex(position);
            threeViewHolder.contentAdapter.setItemClickListener(itemClickListener);
            threeViewHolder.contentAdapter.setData(dataEntities.get(position),dataEntities.get(position).getSubs());
        }
        else if (viewType == TYPE_TEMPLATE_ONE) {
            TemplateOneViewHolder templateOneViewHolder = (TemplateOneViewHolder) holder;
            bindPlateHeader(templateOneViewHolder.plateRelateContainer, templateOneViewHolder.plateTitle, templateOneViewHolder.plateDesc,
                    templateOneViewHolder.labelText, templateOneViewHolder.plateArrow, dataEntities.get(position), position);
            bindDecorateAdapter(position, templateOneViewHolder.decorateAdapter, dataEntities.get(position));
            // Template one rebuilds its content layout on every bind. The old decoration is
            // removed first so the one added below does not stack on a recycled row.
            removeFirstItemDecoration(templateOneViewHolder.mRvContent);
            // This is a horizontal grid with two rows in which item 0 spans both rows. With five
            // subs, item 0 fills the first column and items 1 to 4 fill two columns of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This position is an item index in the nested list, not the row position of
                    // the enclosing bind.
                    return (position == 0) ? 2 : 1;
                }
            });
            templateOneViewHolder.moreArrow.setVisibility(View.GONE);
            templateOneViewHolder.moreDesc.setVisibility(View.GONE);
            templateOneViewHolder.mRvContent.setLayoutManager(gridLayoutManager);
            // Both spacings are the scaled 43.2, with a span count of 2 to match the grid above.
            templateOneViewHolder.mRvContent.addItemDecoration(new SongHomeTemplateOneSpacingItemDecoration(2,resolutionUtil.px2dp2pxWidth(43.2f),resolutionUtil.px2dp2pxWidth(43.2f)));
            // setupRecyclerDefaults also installs a fresh RecycledViewPool on each bind of this
            // row.
            setupRecyclerDefaults(templateOneViewHolder.mRvContent);
            // Template one passes the row position through setModuleId, where the other templates
            // call setModuleIndex.
            templateOneViewHolder.contentAdapter.setModuleId(position);
            templateOneViewHolder.contentAdapter.setItemClickListener(itemClickListener);
            templateOneViewHolder.contentAdapter.setData(dataEntities.get(position), dataEntities.get(position).getSubs());
        }
        else {
            TemplateThreeViewHolder templateThreeViewHolder = (TemplateThreeViewHolder) holder;
            bindPlateHeader(templateThreeViewHolder.plateRelateContainer, templateThreeViewHolder.plateTitle, templateThreeViewHolder.plateDesc,
                    templateThreeViewHolder.labelText, templateThreeViewHolder.plateArrow, dataEntities.get(position), position);
            bindDecorateAdapter(position, templateThreeViewHolder.decorateAdapter, dataEntities.get(position));

            // The number of subs goes in as spanCount and 2 as recyclerSpacing, so
            // setupGridRecycler takes its vertical branch and derives the column count from the
            // number of subs.
            setupGridRecycler(templateThreeViewHolder.mRvContent, dataEntities.get(position).getSubs().size(), 2);
            templateThreeViewHolder.moreArrow.setVisibility(View.GONE);
            templateThreeViewHolder.moreDesc.setVisibility(View.GONE);
            templateThreeViewHolder.contentAdapter.setModuleIndex(position);

            // The content adapter is told whether this module has an ornament strip, using the
            // same test as bindDecorateAdapter, so the strip and the content agree.
            templateThreeViewHolder.contentAdapter.setOneBasedIndex(hasOrnament(dataEntity));
            // Unlike the other templates, this adapter receives only the module, not a separate
            // subs list.
            templateThreeViewHolder.contentAdapter.setData(dataEntities.get(position));
            templateThreeViewHolder.contentAdapter.setItemClickListener(itemClickListener);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each key maps to one holder class. Any key not matched earlier, including
        // TYPE_TEMPLATE_THREE, falls to the last branch.
        if (viewType == TYPE_SUBJECT_BANNER) {
            return new SubjectBannerHolder(parent);
        } else if (viewType == TYPE_WEEK_HOT) {
            View holderView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_activity_new_home_common_grid_style, parent, false);
            return new WeekHotHolder(holderView);
        } else if (viewType == TYPE_COMMON_GRID) {
            return  new CommonGridHolder(parent);
        }else if (viewType ==TYPE_TEMPLATE_SIX){
            // Templates six, one and three inflate the same module_common_layout. They differ only
            // in how their holders size it and configure its two nested lists.
            View holderView = inflater.inflate(R.layout.module_common_layout, parent, false);
            return new TemplateSixViewHolder(holderView);
        }
        else if (viewType ==TYPE_TEMPLATE_ONE){
            View holderView = inflater.inflate(R.layout.module_common_layout, parent, false);
            return new TemplateOneViewHolder(holderView);
        }else {

            View holderView = inflater.inflate(R.layout.module_common_layout, parent, false);
            return new TemplateThreeViewHolder(holderView);

        }

    }

    /**
     *  通用的模板六
     */
    class TemplateSixViewHolder extends  RecyclerView.ViewHolder{
        /**
         * These views are assigned by the binding class when ButterKnife.bind runs in the
         * constructor. The fields are package-visible so that class can write them.
         */
        @BindView(R.id.common_left_recycler)
       RecyclerView mRvDecorate;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;


        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        /**
         * Both adapters are created once per holder and reused across binds; onBindViewHolder only
         * feeds them new data.
         */
        LeftDecorateAdapter decorateAdapter;
        SongHomeContentAdapter contentAdapter;
        /**
         * Header views are sized once at creation through the adapter's resolutionUtil, so this
         * holder must be an inner class of an adapter instance. The title container's params are
         * cast to FrameLayout and the others to RelativeLayout, so the layout has to keep those
         * parents or the casts fail.
         */
        TemplateSixViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            ((FrameLayout.LayoutParams)plateRelateContainer.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(10f);
            plateTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            ((RelativeLayout.LayoutParams) plateDesc.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            plateDesc.setTextSize(resolutionUtil.px2sp2px(34.56f));
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
            arrowParams.width = resolutionUtil.px2dp2pxWidth(35f);
            arrowParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
            arrowParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            RelativeLayout.LayoutParams labelTextParams = (RelativeLayout.LayoutParams) labelText.getLayoutParams();
            labelTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);
            // The label starts hidden; bindPlateHeader shows it only when the module has tags.
            labelText.setVisibility(View.GONE);
            moreDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreArrow.getLayoutParams();
            moreParams.width = resolutionUtil.px2dp2pxWidth(35f);
            moreParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
            moreParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.8f);
            moreParams.rightMargin = resolutionUtil.px2dp2pxWidth(27.52f);
            // The left list becomes a horizontal strip and the content list a fixed two-column
            // vertical grid, both set up before their adapters are attached.
            setupLinearRecycler(mRvDecorate);
            decorateAdapter = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(decorateAdapter);
            setupSixGridRecycler(mRvContent);
            contentAdapter = new SongHomeContentAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    /**
     *  通用的 模板一
     */
    class TemplateOneViewHolder extends RecyclerView.ViewHolder{
        /**
         * This holder has the same views and header sizing as the template-six holder. Its content
         * list gets only a top margin here, because its layout manager and decoration are
         * installed on every bind.
         */
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;


        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        LeftDecorateAdapter decorateAdapter;
        SongHomeOneContentAdapter contentAdapter;

        TemplateOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((FrameLayout.LayoutParams) plateRelateContainer.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(10f);
            plateTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            ((RelativeLayout.LayoutParams) plateDesc.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            plateDesc.setTextSize(resolutionUtil.px2sp2px(34.56f));
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
            arrowParams.width = resolutionUtil.px2dp2pxWidth(35f);
            arrowParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
            arrowParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
            RelativeLayout.LayoutParams labelTextParams = (RelativeLayout.LayoutParams) labelText.getLayoutParams();
            labelTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);

            labelText.setVisibility(View.GONE);


            moreDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));
            RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreArrow.getLayoutParams();
            moreParams.width = resolutionUtil.px2dp2pxWidth(35f);
            moreParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
            moreParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.8f);
            moreParams.rightMargin = resolutionUtil.px2dp2pxWidth(27.52f);
            setupLinearRecycler(mRvDecorate);
            decorateAdapter = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(decorateAdapter);
            applyTopMargin(mRvContent);
            contentAdapter = new SongHomeOneContentAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }
    /**
     * All sizing is delegated to setupThreeLayout, which sets no layout manager on the content
     * list. setupGridRecycler adds one at bind time, once the number of subs is known.
     */
    class TemplateThreeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;


        @BindView(R.id.plate_title_layout_id)
    RelativeLayout plateRelateContainer;
    @BindView(R.id.plate_title)
    TextView plateTitle;
    @BindView(R.id.plate_desc)
    TextView plateDesc;
    @BindView(R.id.plate_arrow)
    ImageView plateArrow;
    @BindView(R.id.label_text)
    LabelTypeImageView labelText;
    @BindView(R.id.more_desc)
    TextView moreDesc;
    @BindView(R.id.more_arrow)
    ImageView moreArrow;
        LeftDecorateAdapter decorateAdapter;
        SongHomeItemOtherAdapter contentAdapter;

        TemplateThreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            setupThreeLayout(plateRelateContainer,plateTitle,plateDesc,labelText,plateArrow,mRvDecorate,mRvContent);
            decorateAdapter = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(decorateAdapter);
            contentAdapter= new SongHomeItemOtherAdapter(context);
            mRvContent.setAdapter(contentAdapter);

        }
    }

/**
 * The week-hot row is a header with a logo above a single horizontal list. The list adapter is
 * created once per holder and rebound with each module.
 */
public class WeekHotHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.plate_logo)
    ImageLoadView plateLogo;
    @BindView(R.id.plate_title)
    TextView plateTitle;
    @BindView(R.id.plate_desc)
    TextView plateDesc;
    @BindView(R.id.plate_arrow)
    ImageView plateArrow;
    @BindView(R.id.label_text)
    LabelTypeImageView labelText;
    @BindView(R.id.plate_title_layout_id)
    RelativeLayout plateTitleLayoutId;
    @BindView(R.id.plate_layout_id)
    LinearLayout plateLayoutId;
    @BindView(R.id.home_common_grid)
    RecyclerView homeCommonGrid;
   final HomeWeekHotAdapter weekHotAdapter;

    public WeekHotHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row wraps its width and takes a fixed
        // height scaled from 751.68.
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, resolutionUtil.px2dp2pxWidth(751.68005f)));
        adjustWeekHotLayout(plateTitleLayoutId,plateLogo,plateTitle,plateDesc,labelText,plateArrow);
        homeCommonGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        homeCommonGrid.setHasFixedSize(true);
        homeCommonGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The scaled 43.2 gap is added to the right of every item except the last: with
                // four items, items 0 to 2 get the gap and item 3 gets 0. Without an adapter the
                // offsets are left untouched.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    int index = parent.getChildAdapterPosition(view);
                    if (index == (itemCount - 1)) {
                        outRect.right = 0;
                    } else {
                        outRect.right = resolutionUtil.px2dp2pxWidth(43.2f);
                    }
                }
            }
        });
        homeCommonGrid.setFocusable(false);
        // Nested scrolling is off, so this inner list does not take part in the outer list's
        // scrolling. It is also not focusable.
        homeCommonGrid.setNestedScrollingEnabled(false);
        weekHotAdapter = new HomeWeekHotAdapter(context);
        // The large layout is set once, before the adapter is attached and before any data
        // arrives.
        weekHotAdapter.setLargeLayout(true);
        homeCommonGrid.setAdapter(weekHotAdapter);
    }



}



    /**
     * This static holder builds on BindingViewHolder, which supplies binding and mResolutionUtil,
     * so it can be created from the parent alone. It shows a title and three image cells for the
     * first three subs.
     */
    public static class CommonGridHolder extends BindingViewHolder<ItemSssHolderBinding> {


        public CommonGridHolder(ViewGroup parent) {

            super(ItemSssHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The width is WRAP_CONTENT (-2), and the height is the same scaled 751.68 used by the
            // week-hot and banner rows.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-2, mResolutionUtil.px2dp2pxWidth(751.68005f)));
            binding.itemTitle.setTextSize(mResolutionUtil.px2sp2px(40.32f));
            ViewGroup.LayoutParams arrowParams = binding.itemArrow.getLayoutParams();
            arrowParams.width = arrowParams.height = mResolutionUtil.px2dp2pxWidth(37.440002f);
            ((ViewGroup.MarginLayoutParams) binding.img2Card.getLayoutParams()).leftMargin = mResolutionUtil.px2dp2pxWidth(43.2f);
            // The captions of cells two and three get equal side padding, a bottom inset and a
            // fixed scaled height of 115.2.
            int bottomMargin = mResolutionUtil.px2dp2pxWidth(17.28f);
            int sidePadding = mResolutionUtil.px2dp2pxWidth(23.04f);
            binding.text2.setPadding(sidePadding, 0, sidePadding, bottomMargin);
            binding.text3.setPadding(sidePadding, 0, sidePadding, bottomMargin);
            binding.text2.setTextSize(mResolutionUtil.px2sp2px(34.56f));
            binding.text3.setTextSize(mResolutionUtil.px2sp2px(34.56f));
            binding.text2.getLayoutParams().height = binding.text3.getLayoutParams().height = mResolutionUtil.px2dp2pxHeight(115.200005f);
        }

        public void bindSubjects(List<HomeDataEntity.subject> subjects, HomeDataEntity dataEntity,
                                 final HomeItemClickListener itemClickListener, final int position) {
            // A null list returns before anything is touched, so a recycled holder keeps the
            // title, images and clicks of its previous module.
            if (subjects == null) {
                return;
            }
            final HomeDataEntity data = dataEntity;
            if (data != null) {
                binding.itemTitle.setText(data.getName());
            }
            // Cells are filled only up to the list size. With two subs, img3 and text3 keep
            // whatever an earlier bind set, and the title gets no click listener.
            int size = subjects.size();
            if (size >= 1) {
                final HomeDataEntity.subject dataBean = subjects.get(0);

                // The load is posted so that getWidth and getHeight are read later on the UI
                // thread, after layout has had a chance to run, rather than on a view not yet
                // measured.
                binding.img1.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.img1.setCommonImg(itemView.getContext(), dataBean.getSubModelImg(), binding.img1.getWidth(),binding.img1.getHeight());
                    }
                });

                binding.img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last argument is the cell index 0, 1 or 2, matching the sub shown in
                        // that cell.
                        itemClickListener.onBannerClick(position, data, dataBean, 0);
                    }
                });
            }
            if (size >= 2) {
                final HomeDataEntity.subject dataBean = subjects.get(1);

                binding.text2.setText(dataBean.getName());
                binding.img2.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.img2.setCommonImg(itemView.getContext(), dataBean.getSubModelImg(), binding.img2.getWidth(),binding.img2.getHeight());
                    }
                });

                binding.img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onBannerClick(position, data, dataBean, 1);
                    }
                });
            }
            if (size >= 3) {
                final HomeDataEntity.subject dataBean = subjects.get(2);

                binding.text3.setText(dataBean.getName());
                binding.img3.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.img3.setCommonImg(itemView.getContext(), dataBean.getSubModelImg(), binding.img3.getWidth(),binding.img3.getHeight());
                    }
                });

                binding.img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onBannerClick(position, data, dataBean, 2);
                    }
                });

                // The title click is wired only when at least three subs exist. It reads
                // getBindingAdapterPosition at click time instead of the position captured at
                // bind.
                binding.itemTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onMoreClick(getBindingAdapterPosition(), data, 0, 1);
                        }
                    }
                });
            }
        }
    }


    /**
     * This static banner holder has two subject cells plus fixed "my list" and "recently played"
     * entries, at a fixed scaled size of 538.56 by 751.68.
     */
    public static class SubjectBannerHolder extends BindingViewHolder<SceneHolderBinding> {
        public SubjectBannerHolder(ViewGroup parent) {
            super(SceneHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            int linePadding = mResolutionUtil.px2dp2pxWidth(247.68001f);
            int playBtnSize = mResolutionUtil.px2dp2pxWidth(95.04f);
            int textSize = mResolutionUtil.px2sp2px(34.56f);
            int textMargin = mResolutionUtil.px2dp2pxWidth(11.52f);
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(mResolutionUtil.px2dp2pxWidth(538.56f), mResolutionUtil.px2dp2pxWidth(751.68005f)));
            binding.getRoot().setPadding(0, mResolutionUtil.px2dp2pxWidth(86.4f), 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.itemImg1.getLayoutParams()).bottomMargin = ((ViewGroup.MarginLayoutParams) binding.itemImg2.getLayoutParams()).bottomMargin = mResolutionUtil.px2dp2pxHeight(60.480003f);
            // All four play buttons share one scaled square size of 95.04.
            ViewGroup.LayoutParams play1Params = binding.play1.getLayoutParams();
            ViewGroup.LayoutParams play2Params = binding.play2.getLayoutParams();
            ViewGroup.LayoutParams play3Params = binding.play3.getLayoutParams();
            ViewGroup.LayoutParams play4Params = binding.play4.getLayoutParams();
            play1Params.height = playBtnSize;
            play1Params.width = playBtnSize;
            play2Params.height = playBtnSize;
            play2Params.width = playBtnSize;
            play3Params.height = playBtnSize;
            play3Params.width = playBtnSize;
            play4Params.height = playBtnSize;
            play4Params.width = playBtnSize;
            binding.itemRecentlyText.setTextSize(textSize);
            binding.itemMyListText.setTextSize(textSize);
            binding.itemText1.setTextSize(textSize);
            binding.itemText2.setTextSize(textSize);
            ((ViewGroup.MarginLayoutParams) binding.itemRecentlyText.getLayoutParams()).topMargin = textMargin;
            ((ViewGroup.MarginLayoutParams) binding.itemMyListText.getLayoutParams()).topMargin = textMargin;
            ((ViewGroup.MarginLayoutParams) binding.itemText1.getLayoutParams()).topMargin = textMargin;
            ((ViewGroup.MarginLayoutParams) binding.itemText2.getLayoutParams()).topMargin = textMargin;
            ViewGroup.LayoutParams mIconParams = binding.itemIcon.getLayoutParams();
            mIconParams.height = mResolutionUtil.px2dp2pxWidth(37.440002f);
            mIconParams.width = mIconParams.height;
        }

        public void bindSubjects(List<HomeDataEntity.subject> subjects, HomeDataEntity dataEntity,
                                 final HomeItemClickListener itemClickListener, final int position) {
            // A null list skips the whole bind, including the two fixed entries below.
            if(subjects == null) {
                return;
            }
            int size = subjects.size();
            if(size >= 1) {
                final HomeDataEntity.subject dataBean = subjects.get(0);
                binding.itemText1.setText(dataBean.getName());

                binding.itemImg1.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.itemImg1.setHeadImg(itemView.getContext(), dataBean.getSubModelImg(), binding.itemImg1.getWidth(), new CircleCropTransformation());
                    }
                });
                // Each click stops if UserConfigHelper.checkNetworkAndToast returns true, and
                // sends users who are not logged in to onToLogin. Only then does it call
                // onBannerClick, with index 2 for the first subject and 3 for the second.
                binding.itemImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        if(!UserConfigHelper.isLoggedIn()) {
                            itemClickListener.onToLogin();
                            return;
                        }
                        itemClickListener.onBannerClick(position, dataEntity, dataBean, 2);
                    }
                });
            }
            if(size >= 2) {
                final HomeDataEntity.subject dataBean = subjects.get(1);
                binding.itemText2.setText(dataBean.getName());
                binding.itemImg2.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.itemImg2.setHeadImg(itemView.getContext(), dataBean.getSubModelImg(), binding.itemImg2.getWidth(), new CircleCropTransformation());
                    }
                });
                binding.itemImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        if(!UserConfigHelper.isLoggedIn()) {
                            itemClickListener.onToLogin();
                            return;
                        }
                        itemClickListener.onBannerClick(position, dataEntity, dataBean, 3);
                    }
                });
            }
            // These two entries do not depend on subs, so they are wired even for an empty list.
            // Each builds a subject with resource type 23 or 22 and passes index 1 or 0, which
            // keeps indices 0 to 3 distinct across the banner.
            binding.itemMyListImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserConfigHelper.checkNetworkAndToast()) {
                        return;
                    }
                    if (!UserConfigHelper.isLoggedIn()) {
                        itemClickListener.onToLogin();
                        return;
                    }

                    HomeDataEntity.subject tempSubject = new HomeDataEntity.subject();
                    tempSubject.setResourceType(23);
                    tempSubject.setName("我的听单");
                    itemClickListener.onBannerClick(position, dataEntity, tempSubject, 1);
                }
            });
            // This entry follows the same network and login checks as the others, then sends
            // resource type 22 with index 0.
            binding.itemRecentlyImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserConfigHelper.checkNetworkAndToast()) {
                        return;
                    }
                    if (!UserConfigHelper.isLoggedIn()) {
                        itemClickListener.onToLogin();
                        return;
                    }

                    HomeDataEntity.subject tempSubject = new HomeDataEntity.subject();
                    tempSubject.setResourceType(22);
                    tempSubject.setName("最近播放");
                    itemClickListener.onBannerClick(position, dataEntity, tempSubject, 0);
                }
            });
        }

    }

    /**
     * The whole list is replaced by reference and every row redrawn through notifyDataSetChanged.
     * Later changes to the caller's list show only after another notify.
     */
    public void setData(List<HomeDataEntity> dataEntities) {
        LogUtil.LogI("SongHomeListAdapter", "dataEntities: " + dataEntities.size());
        this.dataEntities = dataEntities;
        notifyDataSetChanged();
    }
    /**
     * Each message is saved through the FeedBackUtil instance for the application context.
     * onBindViewHolder, bindPlateHeader and hasOrnament call this on every bind.
     */
    protected void logFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
    /**
     * The listener is stored for later binds and header clicks; it is not pushed to rows that are
     * already bound.
     */
    public void setItemClickListener(HomeItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;

    }

    /**
     * 通用的绑定左边区域的view的
     */
    private void bindDecorateAdapter(final int position,LeftDecorateAdapter decorateAdapter,HomeDataEntity dataEntity) {
        // With no logo image, or an ornament type of 0 or less, the strip is reset and nothing
        // else is set, so a recycled row does not keep another module's ornament. hasOrnament
        // applies the same test.
        if (TextUtil.isEmpty(dataEntity.getLogoImg())  || dataEntity.getOrnamentType()<=0) {
            decorateAdapter.reset();
            return;
        }
        decorateAdapter.setMoreType(position);
        decorateAdapter.setItemClickListener(itemClickListener);
        decorateAdapter.setHomeData(dataEntity);
    }

    /**
     * 一周热播模块 title 部分
     */
    private void bindPlateItem(LinearLayout plateLayout, ImageLoadView plateLogo, TextView plateTitle, TextView plateDesc,
            LabelTypeImageView labelInfo, ImageView arrowView, final int position) {
        // The module is read from dataEntities by position rather than passed in. An empty name
        // leaves the title as it was, while description, label and arrow are shown or hidden on
        // every call, so only the title can carry over from a recycled row.
        final HomeDataEntity data = dataEntities.get(position);
        // title
        if (!TextUtils.isEmpty(data.getName())) {
            plateTitle.setText(data.getName());
        }
        // desc
        if (!TextUtils.isEmpty(data.getSubTitle())) {
            plateDesc.setText(data.getSubTitle());
            plateDesc.setVisibility(View.VISIBLE);
        } else {
            plateDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getModelTags())) {
            labelInfo.setVisibility(View.VISIBLE);
            LabelTypeUtil.applyLabelType(labelInfo,-1,data.getModelTags(),10f,true);
        } else {
            labelInfo.setVisibility(View.GONE);
        }
        // arrow
        arrowView.setVisibility(TextUtils.isEmpty(data.getEntrance()) ? View.GONE : View.VISIBLE);
        // The whole header layout is the click target. Position and module are captured at bind
        // time, and the null check makes a click do nothing while no listener is set.
        plateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onMoreClick(position, data, 0, 1);
                }
            }
        });
    }

    /**
     * 通用模块 title 部分
     */
    private void bindPlateHeader(RelativeLayout  plateTitleLayout,TextView plateTitle,TextView plateDesc,LabelTypeImageView labelInfo,
            ImageView arrowView, HomeDataEntity data, int position){
        // Six fields of the module are logged on each call, then the same show and hide rules as
        // bindPlateItem apply. The click goes through onMoreClicked, which reads itemClickListener
        // when clicked.
        logFeedback("==getModelType==" + data.getModelType());
        logFeedback("==getContentType==" + data.getContentType());
        logFeedback("==getName==" + data.getName());
        logFeedback("==getSubTitle==" + data.getSubTitle());
        logFeedback("==getEntrance==" + data.getEntrance());
        logFeedback("==getEntranceTitle==" + data.getEntranceTitle());
        // title
        if (!TextUtils.isEmpty(data.getName())) {
            plateTitle.setText(data.getName());
        }
        // desc
        if (!TextUtils.isEmpty(data.getSubTitle())) {
            plateDesc.setText(data.getSubTitle());
            plateDesc.setVisibility(View.VISIBLE);
        } else {
            plateDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getModelTags())) {
            labelInfo.setVisibility(View.VISIBLE);
            LabelTypeUtil.applyLabelType(labelInfo,-1,data.getModelTags(),10f,true);
        } else {
            labelInfo.setVisibility(View.GONE);
        }
        // arrow
        arrowView.setVisibility(TextUtils.isEmpty(data.getEntrance()) ? View.GONE : View.VISIBLE);
        plateTitleLayout.setOnClickListener(v -> onMoreClicked(position,data,v));

    }

    /**
     * Only index 0 is removed, so calling this before each addItemDecoration keeps a list at a
     * single decoration when it is configured again. With no decoration present it does nothing.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * The list's parent must be a RelativeLayout, as the cast requires. The scaled 34.56 is the
     * top gap shared by the content lists.
     */
    private void applyTopMargin(RecyclerView recyclerView) {
        ((RelativeLayout.LayoutParams) recyclerView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
    }

    /**
     * The last two arguments are 0 and 1, the same values bindPlateItem and the common-grid title
     * click send.
     */
    private void onMoreClicked(int position, HomeDataEntity data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(position, data, 0, 1);
        }
    }

    /**
     * The logo is logged through TextUtil.renderString. The method then returns true only for a
     * non-empty logo with an ornament type above 0.
     */
    private boolean hasOrnament(HomeDataEntity dataEntity) {
        logFeedback("logo==" + TextUtil.renderString(dataEntity.getLogoImg()) + "==OrnamentType==" + dataEntity.getOrnamentType());
        if (TextUtil.isEmpty(dataEntity.getLogoImg())  || dataEntity.getOrnamentType()<=0) {
            return false;
        }
        return true;
    }
    /**
     * 通用的grid 设置
     * <p>
     * 模式 1 为横向两行，否则为纵向两列
     * </p>
     */
    private void setupGridRecycler(final RecyclerView rv_content, int spanCount, int recyclerSpacing) {
        ((RelativeLayout.LayoutParams) rv_content.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        // recyclerSpacing selects the mode. A value of 1 gives a horizontal two-row grid with
        // GridMixSpacingItemDecoration. Any other value gives a vertical grid whose column count
        // is DivisionUtil.divideRoundUp(spanCount, 2). layoutManager is final so the decoration
        // below can read its span count.
        final RecyclerView.LayoutManager layoutManager;
        RecyclerView.ItemDecoration itemDecoration;
        if(recyclerSpacing == 1) {
            layoutManager = new GridLayoutManager(context, 2,RecyclerView.HORIZONTAL,false);
            int defaultGap = resolutionUtil.px2dp2pxWidth(43.2f);
            itemDecoration = new GridMixSpacingItemDecoration(2,defaultGap,resolutionUtil.px2dp2pxHeight(43.2f),false);
        } else {
            layoutManager = new GridLayoutManager(context,
                    DivisionUtil.divideRoundUp(spanCount, 2));
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int gap = resolutionUtil.px2dp2pxWidth(43.2f);
                    int position = parent.getChildAdapterPosition(view);
                    // The offsets follow the grid's column count. The gap is split between
                    // neighbouring columns, and every row after the first gets a full gap on top.
                    // With two columns and a 43-pixel gap, item 3 gets left 21 and top 43.
                    int columns = ((GridLayoutManager) layoutManager).getSpanCount();
                    // With three columns and a gap of 43, column 0 gets left 0 and right 29,
                    // column 1 left 14 and right 15, and column 2 left 28 and right 0. Each item
                    // gives up 28 or 29 and the outer edges stay flush.
                    int column = position % columns;
                    outRect.left = column * gap / columns;
                    outRect.right = gap - (column + 1) * gap / columns;
                    int row = position / columns;
                    if (row != 0) {
                        // 行与行之间保持间距
                        outRect.top = gap;
                    }
                    // Only the top offset separates rows; the bottom offset is always 0.
                    outRect.bottom = 0;
                }
            };
        }

        // The old decoration is removed before the new one is added, because the caller runs this
        // on every bind of a recycled row.
        removeFirstItemDecoration(rv_content);
        rv_content.setLayoutManager(layoutManager);
        rv_content.addItemDecoration(itemDecoration);
        setupRecyclerDefaults(rv_content);
    }

    /**
     * 左侧装饰区域的横向列表
     */
    private void setupLinearRecycler(RecyclerView recyclerView) {
        ((FrameLayout.LayoutParams) recyclerView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        // The parent must be a FrameLayout for the margin cast. The strip is a horizontal list
        // with a scaled spacing decoration of 86.4.
        removeFirstItemDecoration(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidth(86.4f), 1, false));
        setupRecyclerDefaults(recyclerView);
    }

    /**
     *  模板六
     */
    private void setupSixGridRecycler(final RecyclerView rv_content) {
        // The grid has two fixed columns whatever the item count, with a scaled 43.2 horizontal
        // and 35 vertical spacing. It is set up once, when the template-six holder is built.
        applyTopMargin(rv_content);
        removeFirstItemDecoration(rv_content);
        rv_content.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        rv_content.addItemDecoration(new SongHomeTemplateSixSpaceItemDecoration(resolutionUtil.px2dp2pxWidth(43.2f),resolutionUtil.px2dp2pxHeight(35f),2));
        setupRecyclerDefaults(rv_content);
    }
    /**
     * Template-three header sizes match templates six and one except for a narrower arrow, 18.72
     * instead of 35. The left strip is set up inline. The content list gets the same flags as
     * setupRecyclerDefaults, including its own pool and a 600-item cache, but no layout manager,
     * which setupGridRecycler supplies at bind.
     */
    private void setupThreeLayout(RelativeLayout plate_title_layout_id, TextView plate_title, TextView plate_desc, LabelTypeImageView label_text,
            ImageView plate_arrow, RecyclerView mRvDecorate, RecyclerView mRvContent) {
        ((FrameLayout.LayoutParams) plate_title_layout_id.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(10f);
        plate_title.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams mDescParams = (RelativeLayout.LayoutParams) plate_desc.getLayoutParams();
        mDescParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);

        plate_desc.setTextSize(resolutionUtil.px2sp2px(34.56f));
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) plate_arrow.getLayoutParams();
        arrowParams.width = resolutionUtil.px2dp2pxWidth(18.72f);
        arrowParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
        arrowParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
        RelativeLayout.LayoutParams labelTextParams = (RelativeLayout.LayoutParams) label_text.getLayoutParams();
        labelTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);

        label_text.setVisibility(View.GONE);

        ((FrameLayout.LayoutParams) mRvDecorate.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

        // 左侧 recyclerview 设置
        removeFirstItemDecoration(mRvDecorate);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView.ItemDecoration itemDecoration = new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidth(86.4f), 1, false);
        mRvDecorate.setLayoutManager(layoutManager);
        mRvDecorate.addItemDecoration(itemDecoration);
        // 内容 recyclerview 设置
        mRvContent.setHasFixedSize(true);
        mRvContent.setFocusable(false);
        mRvContent.setNestedScrollingEnabled(false);
        mRvContent.setItemViewCacheSize(600);
        mRvContent.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        ((RelativeLayout.LayoutParams) mRvContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
    }

    /**
     * The week-hot header is sized here. The logo takes itemWidth and itemHeight from the
     * constructor, and the label starts hidden until bindPlateItem finds tags.
     */
    private void adjustWeekHotLayout(RelativeLayout mTitleLayout, ImageLoadView plate_logo, TextView plate_title, TextView plate_desc, LabelTypeImageView label_text,
              ImageView plate_arrow) {



        plate_title.setTextSize(resolutionUtil.px2sp2px(40.32f));

        ((ViewGroup.MarginLayoutParams) mTitleLayout.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(10f);
        ViewGroup.MarginLayoutParams logoParams = (ViewGroup.MarginLayoutParams) plate_logo.getLayoutParams();
        logoParams.width = itemWidth;
        logoParams.height = itemHeight;
        logoParams.rightMargin = resolutionUtil.px2dp2pxWidth(10f);
        ViewGroup.MarginLayoutParams mDescParams = (ViewGroup.MarginLayoutParams) plate_desc.getLayoutParams();
        mDescParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) plate_arrow.getLayoutParams();
        arrowParams.width = resolutionUtil.px2dp2pxWidth(18.72f);
        arrowParams.height = resolutionUtil.px2dp2pxWidth(25.92f);
        arrowParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);


        ViewGroup.MarginLayoutParams labelTextParams = (ViewGroup.MarginLayoutParams) label_text.getLayoutParams();
        labelTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);


        label_text.setVisibility(View.GONE);



    }

    /**
     * The inner list gets a fixed size, no focus and no nested scrolling. Each call installs a new
     * RecycledViewPool, so inner lists never share recycled views, and up to 600 off-screen item
     * views are cached per list.
     */
    private void setupRecyclerDefaults(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(600);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }


}
