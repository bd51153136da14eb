/*
 * Shows a list of keyword suggestions followed by one footer row that states how many suggestions
 * there are, and reports a tapped keyword's title to a listener. The item count is the list size
 * plus one, and getItemViewType treats the last position as the footer. onCreateViewHolder and
 * onBindViewHolder then choose the row layout and content from that type. Each keyword text view
 * carries its adapter position as a tag, which the shared onClick reads back to find the entity.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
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
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AddForbidLookSearchKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied. While it is null there are no rows at all, not even the
     * footer.
     */
    private List<ParentKeywordEntity> keywords;
    private OnKeySelectListener keySelectListener;
    private final ResolutionUtil resolutionUtil;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;

    public interface OnKeySelectListener {
        void onKeySelected(String key);
    }

    public AddForbidLookSearchKeywordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        // One extra position holds the footer: three keywords give a count of 4, with positions 0
        // to 2 as items and 3 as the footer. A null list gives 0, while an empty list gives 1, a
        // footer alone showing 0.
        return keywords == null ? 0 : keywords.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int listCount = keywords.size();
        // Positions 0 through size-1 are keywords, and the single position equal to size is the
        // footer.
        if (position <= listCount - 1) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_BOTTOM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_ITEM) {
            ViewHolder h = (ViewHolder) holder;
            // Titles are parsed as HTML, so markup inside a title is rendered rather than shown as
            // literal text.
            h.keyText.setText(Html.fromHtml(keywords.get(position).getTitle()));
            // The position is stored as the tag so that one shared listener, this adapter, can map
            // a click back to its row. It is rewritten on every bind because holders are recycled
            // across positions.
            h.keyText.setTag(position);
            h.keyText.setOnClickListener(this);
        } else {
            BottomHolder h = (BottomHolder) holder;
            // getItemCount() - 1 is the keyword count, so 5 keywords put 5 into the footer
            // sentence.
            h.keywordNumText.setText("以上为" + (getItemCount() - 1) + "条最匹配的搜索结果");
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on key_text views are handled; any other id falls through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.key_text:
                // The tag is the position written at bind time. The listener gets the raw title,
                // including any HTML markup, not the rendered text.
                int position = (int) v.getTag();
                if (keySelectListener != null) {
                    keySelectListener.onKeySelected(keywords.get(position).getTitle());
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_TYPE_ITEM) {
            v = inflater.inflate(R.layout.add_forbid_look_search_keyword_list_item, parent, false);
            return new ViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.search_keyword_bottom_item, parent, false);
            return new BottomHolder(v);
        }
    }

    public void setData(List<ParentKeywordEntity> keywordEntityList) {
        this.keywords = keywordEntityList;
        notifyDataSetChanged();
    }

    public void setOnKeySelectListener(OnKeySelectListener keySelectListener) {
        this.keySelectListener = keySelectListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_parent)
        RelativeLayout itemParent;
        @BindView(R.id.key_text)
        TextView keyText;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The cast needs item_parent to sit directly inside a RelativeLayout in the row
            // layout; otherwise holder creation throws ClassCastException. The params are changed
            // in place once, when the holder is created.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(152);
            keyText.setTextSize(resolutionUtil.px2sp2px(43.2f));
            itemParent.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
    }

    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_num_text)
        TextView keywordNumText;

        public BottomHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Same cast rule as the item row: keyword_num_text must be a direct child of a
            // RelativeLayout in the footer layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) keywordNumText.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(152);
            keywordNumText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
