/*
 * Shows a list of keyword suggestions followed by one footer row that states how many suggestions
 * appear above it. setKeywords stores the list and redraws everything. getItemCount adds one slot
 * for the footer, and getItemViewType sends the position after the last keyword to the footer
 * layout. Each keyword row tags its text view with its position and sends the click back to this
 * adapter, which looks the entry up again and passes its entryStr to the registered
 * OnKeySelectListener. Row heights, paddings and text sizes are scaled through ResolutionUtil when
 * each holder is built.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.search.KeywordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SearchKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private List<KeywordEntity> keywords;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; the two values only need to differ.
     */
    private static final int itemViewType = 1;
    private static final int bottomViewType = 2;
    private OnKeySelectListener keySelectListener;

    public SearchKeywordAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            View view = inflater.inflate(R.layout.search_keyword_list_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.search_keyword_bottom_item, parent, false);
            return new BottomHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This local shadows the constant of the same name, so the comparison below qualifies the
        // constant with the class name.
        int itemViewType = getItemViewType(position);
        if (itemViewType == SearchKeywordAdapter.itemViewType) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            // The title is parsed as HTML, so any markup in it is rendered as styling rather than
            // shown as literal text.
            itemViewHolder.keyText.setText(Html.fromHtml(keywords.get(position).title));
            // The tag carries the bound position so onClick can find the keyword without a holder
            // reference; it is rewritten on every bind, so a recycled view reports the row it
            // currently shows.
            itemViewHolder.keyText.setTag(position);
            itemViewHolder.keyText.setOnClickListener(this);
        } else {
            BottomHolder bottomHolder = (BottomHolder) holder;
            // The count leaves out the footer itself: with 5 keywords getItemCount returns 6 and
            // the footer shows 5.
            bottomHolder.keywordNumText.setText("以上为"+(getItemCount() - 1)+"条最匹配的搜索结果");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer; an empty list yields just the
        // footer.
        return keywords == null ? 0 : keywords.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are keywords and position size is the footer; with 3 keywords,
        // positions 0 to 2 are items and 3 is the footer.
        if (position <= keywords.size() - 1) {
            return itemViewType;
        } else {
            return bottomViewType;
        }
    }

    /**
     * The given list is stored as is and the whole view is redrawn.
     */
    public void setKeywords(List<KeywordEntity> list) {
        this.keywords = list;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the keyword text view are handled; the tag set during binding gives the
        // row index.
        if (v.getId() == R.id.key_text) {
            int position = (int) v.getTag();
            if (keySelectListener != null) {
                // The listener receives entryStr, not the displayed title.
                keySelectListener.onKeySelected(keywords.get(position).entryStr);
            }
        }
    }

    public void setOnKeySelectListener(OnKeySelectListener onKeySelectListener) {
        this.keySelectListener = onKeySelectListener;
    }

    public interface OnKeySelectListener {
        void onKeySelected(String keyword);
    }

    /**
     * Holder for keyword rows; ButterKnife.bind must run first so the fields are filled before
     * their layout params are read.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.key_text)
        TextView keyText;
        @BindView(R.id.item_parent)
        RelativeLayout itemParent;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //根据比例设置间距及字体大小
            RelativeLayout.LayoutParams itemParentLayoutParams = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            // The layout params are changed in place before the row is attached, so the scaled
            // height applies from the first layout.
            itemParentLayoutParams.height = resolutionUtil.px2dp2pxHeight(144f);
            itemParent.setPadding(resolutionUtil.px2dp2pxWidth(398.88f), 0, resolutionUtil.px2dp2pxWidth(338.4f), 0);
            keyText.setPadding(resolutionUtil.px2dp2pxWidth(57.6f), 0, resolutionUtil.px2dp2pxWidth(57.6f), 0);
            keyText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    /**
     * Holder for the single footer row; only its height and text size are scaled.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_num_text)
        TextView keywordNumText;

        public BottomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) keywordNumText.getLayoutParams();
            lp.height = resolutionUtil.px2dp2pxHeight(115.20f);
            keywordNumText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
