/*
 * Lists AppSubConVO entries as tappable text rows, with the selected ones in a dark color and the
 * rest grey. Tapping an unselected row passes the item and its current adapter position to the
 * listener; tapping a selected one calls onPopHide instead. The list is held by reference, so its
 * owner must notify the adapter after changing it. Unlike the recent-condition list, the divider
 * is never hidden here; only its margins are set.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppSubConVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ChildLevelXTScreenListAdapter extends RecyclerView.Adapter<ChildLevelXTScreenListAdapter.ViewHolder>{

    /**
     * This is the same list the caller passed in, not a copy. It may be null, which getItemCount
     * treats as empty.
     */
    private List<AppSubConVO> items;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private AppSubConSelectListener itemClickListener;

    public ChildLevelXTScreenListAdapter(Context context, List<AppSubConVO> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AppSubConVO item = items.get(position);
        // A null item shows an empty row and gets no click listener.
        if (item == null){
            holder.name.setText("");
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.name.setText(TextUtil.renderString(item.getName()));
        if (item.getSelected()){
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        // A new listener is set on every bind, replacing the one left by whatever item this
        // recycled row showed before, so a click always acts on the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (!item.getSelected()){
                    if (itemClickListener != null){
                        // getAdapterPosition is read at click time, so it reflects moves since
                        // binding, and it is -1 if the row has been removed meanwhile.
                        itemClickListener.onItemClickListener(item, holder.getAdapterPosition());
                    }
                } else {
                    if (itemClickListener != null){
                        itemClickListener.onPopHide();
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.child_condition_switch_list_item, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(AppSubConSelectListener clickListener){
        this.itemClickListener = clickListener;
    }

    public interface AppSubConSelectListener{
        void onItemClickListener(AppSubConVO item, int adapterPosition);
        void onPopHide();
    }

    /**
     * Not static, because its constructor uses the adapter's resolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvName)
        TextView name;
        @BindView(R.id.lineSpace)
        ImageView lineSpace;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The cast requires tvName's parent in the row layout to be a LinearLayout; any other
            // parent makes this line throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)name.getLayoutParams();
            // Design sizes are scaled by 1.44 before conversion: height 80 becomes 115.2, side
            // margins 10 become 14.4 and text size 24 becomes 34.56. The divider margins below go
            // from 30 to 43.2.
            params.height = resolutionUtil.px2dp2pxHeight(80 * 1.44f);
            params.leftMargin = params.rightMargin = resolutionUtil.px2dp2pxWidth(10 * 1.44f);
            name.setTextSize(resolutionUtil.px2sp2px(24 * 1.44f));

            LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) lineSpace.getLayoutParams();
            lineParams.leftMargin = lineParams.rightMargin = resolutionUtil.px2dp2pxWidth(30 * 1.44f);
        }
    }
}
