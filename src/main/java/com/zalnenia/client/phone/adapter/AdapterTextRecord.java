/*
 * Shows a list of TextRecordEntity rows in a RecyclerView, each with a title, a phase number and a
 * time text. onCreateViewHolder inflates the row layout, and the holder scales its sizes, margins
 * and text sizes through ResolutionUtil once. onBindViewHolder then picks a background and
 * vertical margins from the row's position in the list and fills the three texts. Rows only ever
 * grow, through setData, which appends and redraws the whole list.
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
import com.zalnenia.library.bean.TextRecordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterTextRecord extends RecyclerView.Adapter<AdapterTextRecord.ViewHolder> {

    /**
     * Starts empty and is never replaced, only appended to by setData, so rows are never removed
     * here.
     */
    private List<TextRecordEntity> records = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Shared by every holder and rewritten on each holder creation and each bind. It only points
     * at the params of the row being set up at that moment and holds no per-row state.
     */
    private RelativeLayout.LayoutParams connectLayoutParams;

    public AdapterTextRecord(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // ResolutionUtil is obtained from the application instance, not from the context passed
        // in.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Inner rather than static, so the constructor can use the adapter's resolutionUtil and
     * connectLayoutParams.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.connect_layout)
        RelativeLayout connect_layout;
        @BindView(R.id.title_layout)
        RelativeLayout title_layout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.phaseNo)
        TextView phaseNo;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first, because the layout param lookups below read the bound fields, which
            // are null until bind fills them.
            ButterKnife.bind(this,itemView);
            // getLayoutParams returns the live params object, so changing its height and margins
            // resizes the view without a setLayoutParams call. The cast throws if connect_layout's
            // parent isn't a RelativeLayout.
            connectLayoutParams = (RelativeLayout.LayoutParams) connect_layout.getLayoutParams();
            connectLayoutParams.height = resolutionUtil.px2dp2pxWidth(230.40001F);
            connectLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08F));
            connectLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08F));

            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(46.08F);
            titleLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08F));
            titleLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08F));

            RelativeLayout.LayoutParams timeLayoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
            timeLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08F));
            timeLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(23.04F);

            // TextView.setTextSize(float) takes scaled-pixel units, so px2sp2px's result is
            // applied as sp.
            title.setTextSize(resolutionUtil.px2sp2px(46.08F));
            phaseNo.setTextSize(resolutionUtil.px2sp2px(40.32F));
            time.setTextSize(resolutionUtil.px2sp2px(34.56F));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        if (records!=null){
            int position = pos;
            final TextRecordEntity textRecordEntity = records.get(position);
            connectLayoutParams = (RelativeLayout.LayoutParams) holder.connect_layout.getLayoutParams();
            // Row 0 gets the top background and top margin, and the last row gets the bottom
            // background and bottom margin. Middle rows get plain white with both margins zeroed.
            // Example with 3 records: 0 → top, 1 → middle, 2 → bottom. With a single record,
            // position 0 is also the last row, and only the top branch runs.
            if (position == 0){
                holder.connect_layout.setBackground(context.getResources().getDrawable(R.drawable.rext_record_item_top_bg));
                connectLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08F);
            }else if (position == records.size()-1){
                holder.connect_layout.setBackground(context.getResources().getDrawable(R.drawable.rext_record_item_botton_bg));
                connectLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08F);
            }else {
                holder.connect_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                connectLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(0f);
                connectLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(0f);
            }
            // A null entry leaves the three texts as they were before this bind.
            if (textRecordEntity!=null){
                holder.title.setText(textRecordEntity.getTitle());
                holder.phaseNo.setText(textRecordEntity.getPhaseNoStr());
                holder.time.setText(textRecordEntity.getCt());
            }

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        final View view = inflater.inflate(R.layout.text_record_adapter,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return records!=null?records.size():0;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each record twice, and a
     * null argument throws from addAll. The full notifyDataSetChanged also rebinds the old last
     * row, whose background depends on records.size().
     */
    public void setData(List<TextRecordEntity> data){
        records.addAll(data);
        super.notifyDataSetChanged();
    }

    // 每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
