/*
 * Adapts a list of strings into a single row of cells. The literal entry "space" becomes a dot
 * image, and every other entry becomes a grey TextView. Views are built in code and sized through
 * ResolutionUtil. A positive text size given to the constructor replaces the scaled default.
 * setData replaces the list and redraws every cell.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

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

public class LabelTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM_CONTENT = 1;
    private static final int TYPE_ITEM_SPACE = 2;
    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<String> dataList;
    /**
     * Stays 0 with the one-argument constructor. Any value of 0 or less makes getContentTextView
     * use the scaled default instead.
     */
    private int textSize;

    private final ResolutionUtil resolutionUtil;

    public LabelTextAdapter(Context context) {
        super();
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public LabelTextAdapter(Context context, int textSize) {
        super();
        this.context = context;
        this.textSize = textSize;
        this.mLayoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, gives zero cells, so the position-based methods
        // are never reached.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        String item = dataList.get(position);
        // a "space" entry is drawn as a dot separator between labels
        if("space".equals(item)){
            return TYPE_ITEM_SPACE;
        }
        return TYPE_ITEM_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = dataList.get(position);
        // Space cells have nothing to bind, because their dot image is set once when the view is
        // created.
        if(getItemViewType(position) == TYPE_ITEM_CONTENT){
            ((TextView)holder.itemView).setText(TextUtil.renderString(item));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if(type == TYPE_ITEM_CONTENT){
            return new RecyclerView.ViewHolder(getContentTextView()) {
            };
        }else {
            return new RecyclerView.ViewHolder(getSpaceView()) {
            };
        }
    }

    private View getSpaceView() {
        // The dot cell is a scaled 5.76 wide and takes the full height of the row.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(resolutionUtil.px2dp2pxWidth(5.76F),
                ViewGroup.LayoutParams.MATCH_PARENT);
        AppCompatImageView view = new AppCompatImageView(context);
        view.setImageResource(R.drawable.icon_point);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setLayoutParams(layoutParams);
        return view;
    }

    private TextView getContentTextView(){
        TextView textView = new TextView(context);
        textView.setPadding(resolutionUtil.px2dp2pxWidth(11.52F),resolutionUtil.px2dp2pxWidth(2.88F),
                resolutionUtil.px2dp2pxWidth(11.52F),resolutionUtil.px2dp2pxWidth(2.88F));
        // A plain setTextSize call reads the value as sp, so a constructor size is used exactly as
        // given.
        if(textSize > 0){
            textView.setTextSize(textSize);
        }else {
          textView.setTextSize(resolutionUtil.px2sp2px(34.56F));
        }
        textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        return textView;
    }

    /**
     * Keeps the caller's list as given and redraws all cells, because no per-item change is
     * computed.
     */
    public void setData(List<String> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
