/*
 * Shows search keyword suggestions in a RecyclerView, with one row per ParentKeywordEntity and
 * then a summary row that counts them. getItemCount and getItemViewType divide positions between
 * keyword rows and that last row, and onCreateViewHolder and onBindViewHolder choose the holder
 * and content by type. Each keyword row stores its position as a tag and routes clicks to this
 * adapter. onClick then reads the entity's biz value and calls the matching OnKeySelectListener
 * method. Both holders take their sizes from the shared resolutionUtil.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.content.Context;
import android.text.Html;
import android.util.Log;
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
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class SearchKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * This stays null until setData is called, and while it is null the adapter reports zero
     * items, so no row is created.
     */
    private List<ParentKeywordEntity> keywords;
    private OnKeySelectListener keySelectListener;
    /**
     * These are the two view type codes. onCreateViewHolder treats any value other than
     * keywordViewType as the bottom row.
     */
    private final static int keywordViewType = 1;
    private final static int bottomViewType = 2;

    public SearchKeywordAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        // It is taken from the application instance rather than the given context, and both holder
        // classes use it when they are constructed.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == keywordViewType) {
            View view = inflater.inflate(R.layout.search_keyword_list_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.search_keyword_bottom_item, parent, false);
            return new BottomHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == keywordViewType) {
            ParentKeywordEntity keyword = keywords.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null entry clears the row's text, flag and click handling, and binds nothing else.
            if (keyword == null) {
                viewHolder.keyText.setText("");
                viewHolder.keyFlag.setVisibility(View.GONE);
                // Clearing the tag and the listener stops a recycled row from reporting a click
                // for the entry it showed before.
                viewHolder.itemParent.setTag(null);
                viewHolder.itemParent.setOnClickListener(null);
                return;
            }

            // 关键字
            viewHolder.keyText.setText(Html.fromHtml(TextUtil.renderString(keyword.getTitleRed())));
            Log.d("keyText", "getJumpType: " + TextUtil.renderString(keyword.getJumpType()));
            // 标签
            if (TextUtil.isEmpty(keyword.getTags())) {
                viewHolder.keyFlag.setVisibility(View.GONE);
            } else {
                viewHolder.keyFlag.setVisibility(View.VISIBLE);
                viewHolder.keyFlag.setText(TextUtil.renderStringByDefault(keyword.getTags(), "活动"));
            }

            // The position is stored as a boxed Integer so onClick can cast it back. The listener
            // is this adapter itself, shared by all rows.
            viewHolder.itemParent.setTag(position);
            viewHolder.itemParent.setOnClickListener(this);
        } else {
            BottomHolder bottomHolder = (BottomHolder) holder;
            // getItemCount minus one equals the keyword count. With 5 keywords the count is 6,
            // this row sits at position 5, and the text reports 5.
            bottomHolder.keywordNumText.setText("以上为" + (getItemCount() - 1) + "条最匹配的搜索结果");
        }

    }

    /**
     * A null list yields 0, so even the bottom row is hidden. An empty list yields 1, which leaves
     * only the bottom row, reporting 0.
     */
    @Override
    public int getItemCount() {
        // 末尾多出一个底部提示项
        return keywords == null ? 0 : keywords.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 through size minus 1 are keyword rows and any later position is the bottom
        // row. keywords must be non-null here.
        if (position <= keywords.size() - 1) {
            return keywordViewType;
        } else {
            return bottomViewType;
        }
    }

    /**
     * The caller's list reference is kept as is and every row is redrawn. Later changes to that
     * list only appear after another notify.
     */
    public void setData(List<ParentKeywordEntity> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    public void setOnKeySelectListener(OnKeySelectListener keySelectListener) {
        this.keySelectListener = keySelectListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_parent:
                // The tag was set at bind time. Its position is checked against the current list
                // because setData may have replaced that list with a shorter one since then.
                int position = (int) v.getTag();
                if (keySelectListener != null) {
                    if (keywords == null || position >= keywords.size()) {
                        break;
                    }

                    // Dispatch goes by biz. "term" passes title, tags, rssType, coverUrl and
                    // position, while the two route values pass the whole entity. Any other value,
                    // including null, does nothing.
                    if ("term".equals(keywords.get(position).getBiz())) {
                        keySelectListener.onTermClick(keywords.get(position).getTitle(), keywords.get(position).getTags(), keywords.get(position).getRssType(), keywords.get(position).getCoverUrl(), position);
                    } else if ("route_h5".equals(keywords.get(position).getBiz())) {
                        keySelectListener.onRouteH5Click(keywords.get(position));
                    } else if ("route_app".equals(keywords.get(position).getBiz())) {
                        keySelectListener.onRouteAppClick(keywords.get(position));
                    }
                }
                break;
        }
    }

    /**
     * 选中关键字的监听器
     */
    public interface OnKeySelectListener {
        // 点击术语的监听
        void onTermClick(String title, String tags, String rssType, String coverUrl, int position);

        // 点击 H5 跳转项的监听
        void onRouteH5Click(ParentKeywordEntity entity);

        // 点击应用内跳转项的监听
        void onRouteAppClick(ParentKeywordEntity entity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.key_text)
        TextView keyText;
        @BindView(R.id.key_flag)
        TextView keyFlag;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.item_parent)
        RelativeLayout itemParent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemParent.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(152.0f);

            float paddingLeft = 633.60004f;
            // The left padding changes when resolutionUtil.IS_HW_PAD_BAH3_W59() returns true. The
            // right padding is the same in both cases.
            if (resolutionUtil.IS_HW_PAD_BAH3_W59()) {
                paddingLeft = 432.00003f;
            }
            itemParent.setPadding(resolutionUtil.px2dp2pxWidth(paddingLeft), 0, resolutionUtil.px2dp2pxWidth(345.6f), 0);

            // Despite its name, this variable holds keyText's params, so the left margin is
            // applied to the keyword text.
            RelativeLayout.LayoutParams flag_icon_layoutParams = (RelativeLayout.LayoutParams) keyText.getLayoutParams();
            flag_icon_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);
            keyText.setTextSize(resolutionUtil.px2sp2px(43.2f));

            RelativeLayout.LayoutParams key_flag_layoutParams = (RelativeLayout.LayoutParams) keyFlag.getLayoutParams();
            key_flag_layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
            key_flag_layoutParams.height = resolutionUtil.px2dp2pxHeight(48.960003f);
            key_flag_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            keyFlag.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        }
    }

    /**
     * Gives the summary row the same height as a keyword row, but its own text size.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyword_num_text)
        TextView keywordNumText;

        public BottomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) keywordNumText.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(152.0f);
            keywordNumText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
