/*
 * Shows search suggestion keywords in a RecyclerView and sends taps to a listener callback chosen
 * by each entry's biz value. setData replaces the list and redraws. When there are 20 or more
 * entries, getItemCount adds one extra footer row, and onBindViewHolder turns that row into a
 * result-count line instead of a keyword row. Each bound row stores its position as the item
 * view's tag, and onClick reads that tag back to find the entry. Row height and title margin are
 * changed through LayoutParams cached in the ViewHolder, depending on whether the entry has a
 * cover URL.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 搜索联想词适配器
 */
public class ParentSearchKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Null until setData is called, and setData may set it back to null; every reader treats null
     * as no rows.
     */
    private List<ParentKeywordEntity> keywords;

    public ParentSearchKeywordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Example: 25 keywords give 26 rows, the last being the footer; 19 keywords give 19 rows with
     * no footer; null gives 0.
     */
    @Override
    public int getItemCount() {
        if (keywords == null) {
            return 0;
        } else if (keywords.size() >= 20) {
            return keywords.size() + 1;
        } else {
            return keywords.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound for a null or empty list. In both cases getItemCount is 0.
        if (keywords == null || keywords.isEmpty()) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The footer row gets a tag as well, equal to keywords.size(). onClick skips positions at
        // or past the list size.
        viewHolder.itemView.setTag(position);

        //最后一个item 展示结果数量
        if (getItemCount() >= 20 && position == keywords.size()) {
            // Footer row: getItemCount() reaches 20 only when there are at least 20 entries, and
            // in that case the position equal to the list size is the extra row.
            viewHolder.ipHeader.setVisibility(View.GONE);
            viewHolder.titleLayout.setVisibility(View.GONE);
            viewHolder.searchHeadImg.setVisibility(View.GONE);
            viewHolder.lineLayout.setVisibility(View.VISIBLE);

            // getItemCount() - 1 is the entry count, so 25 keywords give a count of 25 in this
            // text.
            viewHolder.countText.setText("以上为" + (getItemCount() - 1) + "个最匹配的搜索结果");
            // Height is written into the cached LayoutParams in place. The footer uses the same
            // 56dp height as a keyword row without a cover.
            viewHolder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_56dp);
            return;
        }

        ParentKeywordEntity entity = keywords.get(position);
        // The highlighted title goes through TextUtil.renderString and is then parsed as HTML, so
        // its markup appears as styled text.
        viewHolder.keyText.setText(Html.fromHtml(TextUtil.renderString(entity.getTitleRed())));

        // Rows are recycled and may last have shown the footer or an entry of the other kind. That
        // is why each shared view's visibility is set on every path.
        viewHolder.lineLayout.setVisibility(View.GONE);
        viewHolder.titleLayout.setVisibility(View.VISIBLE);
        viewHolder.searchHeadImg.setVisibility(View.VISIBLE);
        if (TextUtil.isEmpty(entity.getTags())) {
            viewHolder.keyFlag.setVisibility(View.GONE);
        } else {
            viewHolder.keyFlag.setVisibility(View.VISIBLE);
            viewHolder.keyFlag.setText(entity.getTags());
        }

        if (TextUtil.isEmpty(entity.getEvgScore())) {
            viewHolder.evgScoreImg.setVisibility(View.GONE);
            viewHolder.evgScore.setVisibility(View.GONE);
        } else {
            viewHolder.evgScoreImg.setVisibility(View.VISIBLE);
            viewHolder.evgScore.setVisibility(View.VISIBLE);
            // A score of 9.5 is shown as "9.5·".
            viewHolder.evgScore.setText(entity.getEvgScore() + "·");
        }

        if (TextUtil.isEmpty(entity.getCoverUrl())) {//无小图标
            // Without a cover, the row is 56dp high, the image and subtitle are hidden, and the
            // title has no left margin.
            viewHolder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_56dp);
            viewHolder.ipHeader.setVisibility(View.GONE);
            viewHolder.subtitle.setVisibility(View.GONE);

            viewHolder.titleLayoutParams.leftMargin = 0;
            viewHolder.evgScoreLayout.setVisibility(View.GONE);
        } else {//有小图标
            // With a cover, the row grows to 70dp, and the title is moved 58dp to the right
            // further down to make room for the image.
            viewHolder.rootLayoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_70dp);
            viewHolder.ipHeader.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.evgScoreLayout.setVisibility(View.VISIBLE);

            viewHolder.subtitle.setText(entity.getSubtitle());
            // Posted so that it runs after layout, when ipHeader's measured width and height can
            // be passed to the image loader.
            viewHolder.ipHeader.post(new Runnable() {
                @Override
                public void run() {
                    // Entries whose tags contain "播单" get an image with 8dp rounded corners. All
                    // others, including entries without tags, get a circular image.
                    if (TextUtil.isEmpty(entity.getTags()) || !entity.getTags().contains("播单")) {
                        viewHolder.ipHeader.setCommonCircleImg(context, entity.getCoverUrl(), viewHolder.ipHeader.getWidth(), viewHolder.ipHeader.getHeight());
                    } else {
                        viewHolder.ipHeader.setCommonCornersImg(context, entity.getCoverUrl(), context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp), viewHolder.ipHeader.getWidth(), viewHolder.ipHeader.getHeight());
                    }
                }
            });
            viewHolder.titleLayoutParams.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.sw_58dp);
        }
        // Only keyword rows reach this line, because the footer branch returns earlier.
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set in onBindViewHolder. The size check drops taps on the footer
        // row, and a null listener or list drops every tap.
        int position = (int) v.getTag();
        if (keySelectListener != null && keywords != null) {
            if (position < keywords.size()) {
                // biz picks the callback. "term" passes the title, tags, cover URL and position;
                // "route_h5" and "route_app" pass the whole entry; any other value does nothing.
                if ("term".equals(keywords.get(position).getBiz())) {
                    keySelectListener.onTermClick(keywords.get(position).getTitle(), keywords.get(position).getTags(), keywords.get(position).getCoverUrl(), position);
                } else if ("route_h5".equals(keywords.get(position).getBiz())) { //跳转H5
                    keySelectListener.onRouteH5Click(keywords.get(position));
                } else if ("route_app".equals(keywords.get(position).getBiz())) { //跳转APP内部
                    keySelectListener.onRouteAppClick(keywords.get(position));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, the footer included; viewType is not read.
        return new ViewHolder(inflater.inflate(R.layout.parent_search_keyword_list_item, parent, false));
    }

    /**
     * Holds one row's views together with their LayoutParams, so onBindViewHolder can resize the
     * row and shift the title without looking them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.searchHeadImg)
        ImageView searchHeadImg;
        @BindView(R.id.ipHeader)
        ImageLoadView ipHeader;
        @BindView(R.id.titleLayout)
        RelativeLayout titleLayout;
        @BindView(R.id.keyText)
        TextView keyText;
        @BindView(R.id.keyFlag)
        TextView keyFlag;
        @BindView(R.id.evgScoreLayout)
        LinearLayout evgScoreLayout;
        @BindView(R.id.evgScoreImg)
        ImageView evgScoreImg;
        @BindView(R.id.evgScore)
        TextView evgScore;
        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.lineLayout)
        LinearLayout lineLayout;
        @BindView(R.id.leftLine)
        View leftLine;
        @BindView(R.id.countText)
        TextView countText;
        @BindView(R.id.rightLine)
        View rightLine;

        /**
         * These are read right after ButterKnife.bind, which must run first. The cast below
         * requires titleLayout's parent to give it RelativeLayout params.
         */
        ViewGroup.LayoutParams rootLayoutParams;
        RelativeLayout.LayoutParams titleLayoutParams;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            rootLayoutParams = rootLayout.getLayoutParams();
            titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        }
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row. Passing null empties the
     * adapter.
     */
    public void setData(List<ParentKeywordEntity> entities) {
        this.keywords = entities;
        notifyDataSetChanged();
    }

    /**
     * While null, every tap is ignored.
     */
    private OnKeywordSelectListener keySelectListener;

    public void setOnKeySelectListener(OnKeywordSelectListener keySelectListener) {
        this.keySelectListener = keySelectListener;
    }

    /**
     * Only onTermClick has to be implemented; both route callbacks do nothing unless overridden.
     */
    public interface OnKeywordSelectListener {
        /**
         * onClick passes the entry's title, tags, cover URL and list position, in that order.
         */
        void onTermClick(String movie_name, String duration, String movice_img, int pos);

        default void onRouteH5Click(ParentKeywordEntity entity) {
        }

        default void onRouteAppClick(ParentKeywordEntity entity) {
        }
    }
}
