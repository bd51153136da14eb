/*
 * Shows a fixed list of titled descriptions. Each row pairs a title, a description text and a flag
 * image, taken from three parallel collections handed to the constructor. The row count comes from
 * the descriptions list alone, while bindItem reads titles, descriptions and flagIds at the same
 * index. The holder constructor scales margins, icon size and text sizes through ResolutionUtil
 * once per row view; binding only sets the text and the image.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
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
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SettingProgramDescribeAdapter extends RecyclerView.Adapter<SettingProgramDescribeAdapter.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<String> descriptions;
    private final ResolutionUtil resolutionUtil;
    private List<String> titles;
    private int[] flagIds;

    /**
     * titles and flagIds must have at least as many entries as describes, because bindItem indexes
     * all three by the same position. For example, 3 descriptions with only 2 flags throws
     * ArrayIndexOutOfBoundsException when row 2 binds.
     */
    public SettingProgramDescribeAdapter(Context context, List<String> titles, List<String> describes, int[] flagIds) {
        this.context = context;
        this.titles = titles;
        this.descriptions = describes;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
        this.flagIds = flagIds;
    }

    @NonNull
    @Override
    public SettingProgramDescribeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_setting_program_describe_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(titles.get(position));
        holder.tvDescribe.setText(descriptions.get(position));
        // flagIds holds drawable resource ids, and setImageResource loads the one for this row.
        holder.ivFlag.setImageResource(flagIds[position]);

    }

    @Override
    public int getItemCount() {
        // A null descriptions list gives an empty list. titles and flagIds are not consulted here.
        return descriptions == null ? 0 : descriptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.layout_desc)
        LinearLayout layoutDesc;
        @BindView(R.id.item_parent)
        RelativeLayout itemParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each cast assumes a parent layout type in the row layout: itemParent and layoutDesc
            // sit in a RelativeLayout and ivTag in a LinearLayout. A mismatch throws
            // ClassCastException.
            RelativeLayout.LayoutParams pl = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            pl.topMargin = resolutionUtil.px2dp2pxHeight(51.84f);

            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ivTag.getLayoutParams();
            llp.rightMargin = resolutionUtil.px2dp2pxWidth(23f);
            llp.width = llp.height = resolutionUtil.px2dp2pxWidth(17.28f);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutDesc.getLayoutParams();
            rlp.topMargin = resolutionUtil.px2dp2pxHeight(20f);

            tvTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            tvDescribe.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
