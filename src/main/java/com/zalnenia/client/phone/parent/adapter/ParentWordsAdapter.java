/*
 * Lists the dramas of a WordThisEntity as rows, each with a round header image, a bold title and a
 * nested two-column grid of that drama's words. setData copies the dramas out of the entity and
 * redraws every row. Each bind builds a new ParentWordsItemAdapter for the row's words and gives
 * it the shared item click listener. Sizes, margins and text size are scaled through
 * ResolutionUtil once per holder, when it is created.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.WordThisItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is only cleared and refilled by setData, never replaced.
     */
    private List<WordThisEntity.DramasBean> dramas = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    private WordThisEntity wordData;
    /**
     * Both fonts are loaded once with the application context and reused; boldTypeface is applied
     * to every title.
     */
    private Typeface boldTypeface;
    private Typeface lightTypeface;
    /**
     * Overwritten on every bind, so it refers only to the item adapter of the most recently bound
     * row.
     */
    private ParentWordsItemAdapter itemAdapter;
    private ParentWordsItemAdapter.ItemClickListener itemListener;

    public ParentWordsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    /**
     * A null entity leaves the list empty, so no rows are shown. The entity's dramas are copied
     * into this adapter's list, so later changes to the entity's own list only appear after
     * another setData.
     */
    public void setData(WordThisEntity data) {
        dramas.clear();
        wordData = data;
        if (data != null) {
            dramas.addAll(wordData.getDramas());
        }
        notifyDataSetChanged();
    }

    /**
     * Set this before rows are bound: each bind hands the current listener to that row's new item
     * adapter, and rows bound earlier keep the listener they were given.
     */
    public void setItemListener(ParentWordsItemAdapter.ItemClickListener listener) {
        this.itemListener = listener;
    }


    @Override
    public int getItemCount() {
        return dramas != null ? dramas.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (dramas == null || dramas.size() <= 0 ) return;
        // A null entry leaves the row's views as the recycled holder last had them.
        WordThisEntity.DramasBean upBean = dramas.get(position);
        if (null != upBean) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.title.setText(upBean.getName());

            // The header is loaded as a circle at the same scaled 22-unit size that the holder
            // gives the view.
            viewHolder.header.setCommonCircleImg(context, upBean.getIpHeadImg(), resolutionUtil.px2dp2pxWidthNew(22), resolutionUtil.px2dp2pxWidthNew(22));
            viewHolder.title.setTypeface(boldTypeface);

            List<PlayerWordsEntity> list = upBean.getWords();

            // The words are copied into a new list, which is passed to the item adapter together
            // with the drama's type.
            List<PlayerWordsEntity> dataList = new ArrayList<>();
            dataList.clear();
            dataList.addAll(list);
            // A fresh item adapter on each bind keeps a recycled row from showing the previous
            // row's words.
            itemAdapter = new ParentWordsItemAdapter(context);
            itemAdapter.setOnItemClickListener(itemListener);
            itemAdapter.setData(dataList, upBean.getType());
            viewHolder.rvList.setAdapter(itemAdapter);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_words_library_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_layout)
        RelativeLayout title_layout;
        @BindView(R.id.header)
        ImageLoadView header;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.rv_list)
        RecyclerView rvList;

        /**
         * Layout params are changed in place once per holder. The grid manager and the item
         * decoration are added here rather than in onBindViewHolder, so rebinding a recycled row
         * does not stack extra decorations.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            headerParams.height = headerParams.width = resolutionUtil.px2dp2pxWidthNew(22);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleParams.setMarginStart(resolutionUtil.px2dp2pxWidthNew(8));

            RelativeLayout.LayoutParams lpRvList = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
            lpRvList.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            lpRvList.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            rvList.setLayoutManager(gridLayoutManager);
            rvList.addItemDecoration(new WordThisItemDecoration(resolutionUtil.px2dp2pxWidthNew(11), resolutionUtil.px2dp2pxHeightNew(10), 0));
            title.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }
}
