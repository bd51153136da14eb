/*
 * Shows a ranked list of search recommendations in a RecyclerView and reports taps to a listener.
 * setData replaces the list and redraws every row. onCreateViewHolder inflates a row, and its
 * ViewHolder binds the views. onBindViewHolder fills the rank badge, circular cover, title,
 * subtitle and tag label from the entity at that position. Each row stores its position as the
 * view tag, so the shared onClick can look up the entity and pass it to the registered
 * OnItemClickListener.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.search.SearchRcmdEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentSearchRcmdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;

    /**
     * Stays null until setData is called, and getItemCount counts null as empty. setData stores
     * the caller's list reference rather than building a new one.
     */
    private List<SearchRcmdEntity> searchRcmdList;

    private final LayoutInflater inflater;

    /**
     * Optional. onClick skips the callback when it is null.
     */
    OnItemClickListener itemClickListener;

    public ParentSearchRcmdAdapter(Context context){
        this.context = context;
        //通过LayoutInflater的来加载一个xml的布局文件作为一个View对象
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return searchRcmdList == null ? 0 : searchRcmdList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(searchRcmdList == null || searchRcmdList.isEmpty()){
            return;
        }
        final SearchRcmdEntity entity = searchRcmdList.get(position);
        final ViewHolder item = (ViewHolder)holder;
        // The tag carries the bind-time position for onClick. When a row is recycled, rebinding
        // overwrites the tag with the new position.
        item.itemView.setTag(position);

        // 处理排名的显示
        if (position == 0) {
            item.numText.setVisibility(View.INVISIBLE);
            item.numImage.setVisibility(View.VISIBLE);
            item.numImage.setBackgroundResource(R.drawable.search_rcmd_one);
        } else if (position == 1) {
            item.numText.setVisibility(View.INVISIBLE);
            item.numImage.setVisibility(View.VISIBLE);
            item.numImage.setBackgroundResource(R.drawable.search_rcmd_two);
        } else if (position == 2) {
            item.numText.setVisibility(View.INVISIBLE);
            item.numImage.setVisibility(View.VISIBLE);
            item.numImage.setBackgroundResource(R.drawable.search_rcmd_three);
        } else {
            item.numText.setVisibility(View.VISIBLE);
            item.numImage.setVisibility(View.INVISIBLE);
            item.numText.setText(String.valueOf(position + 1));
        }

        // 处理图片显示
        item.ipHeader.post(new Runnable() {
            @Override
            public void run() {
                item.ipHeader.setCommonCircleImg(context, entity.getCoverUrl(), item.ipHeader.getWidth(), item.ipHeader.getHeight());
            }
        });

        // 处理文字显示
        item.title.setText(entity.getName());
        item.subtitle.setText(entity.getSubName());

        // The adapter itself is the single click listener for every row. Rows are told apart only
        // by their tag.
        item.itemView.setOnClickListener(this);

        // 处理labels 显示
        if (!TextUtil.isEmpty(entity.getTags())) {
            item.labelText.setText(entity.getTags());
            item.labelText.setVisibility(View.VISIBLE);
        } else {
            item.labelText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Reads back the position that onBindViewHolder stored as the tag.
        int position = (int)view.getTag();
        if(itemClickListener != null) {
            itemClickListener.onItemClick(position,searchRcmdList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets matching layout params.
        View view =  inflater.inflate(R.layout.parent_search_rcmd_item,parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.numImage)
        ImageView numImage;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.ipHeader)
        ImageLoadView ipHeader;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.labelText)
        TextView labelText;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewBinding class and fills the @BindView
            // fields. Until this call they are null.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Keeps the given list by reference and redraws all rows, because no finer change information
     * is available.
     */
    public void setData(List<SearchRcmdEntity> songs){
        this.searchRcmdList = songs;
        //notifyDataSetChanged方法将通用的更新事件分发给所有的观察者
        notifyDataSetChanged();
    }

    /**
     * Receives the bind-time position and the entity of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, SearchRcmdEntity data);
    }
}
