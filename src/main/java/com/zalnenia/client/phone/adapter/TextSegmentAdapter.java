/*
 * Shows a list of strings in a RecyclerView. Items equal to "space" become small dot images and
 * all others become text views showing TextUtil.renderString of the item. getItemViewType picks
 * the type and onCreateViewHolder builds the matching view, so a text view is only ever bound to a
 * text item. Sizes go through ResolutionUtil design units.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 文字片段列表，"space" 项显示为圆点
 * */
public class TextSegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResolutionUtil resolution;
    private Context context;
    private List<String> items;
    private final LayoutInflater inflater;

    /**
     * View type values; only their difference matters to the adapter.
     */
    private static final int TYPE_SPACE = 2;
    private static final int TYPE_TEXT = 1;

    public TextSegmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Create the view for a text item
     * */
    private TextView createTextView(){

        TextView textView = new TextView(context);
        // Horizontal padding of 11.52 and vertical padding of 2.88, both converted with the width
        // ratio.
        textView.setPadding(resolution.px2dp2pxWidth(11.52f),resolution.px2dp2pxWidth(2.88f),
                resolution.px2dp2pxWidth(11.52f),resolution.px2dp2pxWidth(2.88f));
        textView.setTextSize(resolution.px2sp2px(34.56f));
        textView.setTextColor(context.getResources().getColor(R.color.color_706A6A));

        return textView;
    }

    /**
     * Create the dot view for the space item
     * */
    private View createDotView(){

        // The dot is 5.76 design units wide and as tall as its parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(resolution.px2dp2pxWidth(5.76f),
                ViewGroup.LayoutParams.MATCH_PARENT);

        AppCompatImageView spaceImage = new AppCompatImageView(context);
        spaceImage.setImageResource(R.drawable.icon_point);
        spaceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        spaceImage.setLayoutParams(layoutParams);
        return  spaceImage;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        String content = items.get(position);
        // The match is exact and case-sensitive, so "Space" or " space" is shown as text.
        if ("space".equals(content)) {
            return TYPE_SPACE;
        } else {
            return TYPE_TEXT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        // Dot items need no binding because every dot looks the same.
        int viewType = getItemViewType(position);
        //redraw the view
        if (viewType == TYPE_TEXT){
            ((TextView)holder.itemView).setText(TextUtil.renderString(item));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TEXT){
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(createTextView()) {
            };
        } else {
            return new RecyclerView.ViewHolder(createDotView()) {
            };
        }
    }

    public void setData(List<String> data) {
        // Replaces the list and redraws every item; a null list shows nothing.
        this.items = data;
        notifyDataSetChanged();
    }
}
