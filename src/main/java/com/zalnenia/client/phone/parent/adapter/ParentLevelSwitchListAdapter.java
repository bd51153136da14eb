/*
 * Shows a list of levels as text rows, each reading title and subtitle joined by a space. The
 * adapter keeps the caller's list by reference and reads each entity's selected flag to dim
 * unselected rows and to ignore taps on the selected one. Taps on other rows go to the
 * OnItemClickListener with the entity and its position.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class ParentLevelSwitchListAdapter extends RecyclerView.Adapter<ParentLevelSwitchListAdapter.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private List<SectionSubListEntity> levels;
    private OnItemClickListener<SectionSubListEntity> clickListener;

    public ParentLevelSwitchListAdapter(Context context, List<SectionSubListEntity> levels) {
        this.context = context;
        this.levels = levels;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SectionSubListEntity entity = levels.get(position);
        // A null entry shows an empty row with no click action.
        if (entity == null) {
            holder.levelName.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.levelName.setText(TextUtil.renderString(entity.getTitle()) + " " + TextUtil.renderString(entity.getSubtitle()));
        // The selected row uses the full color, all others the _50 variant of it.
        if (entity.isSelected()) {
            holder.levelName.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        } else {
            holder.levelName.setTextColor(ContextCompat.getColor(context, R.color.color_222222_50));
        }

        // A listener is attached on every bind, replacing the one from the row's previous entity;
        // it reports the position held at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing; this adapter never changes
                // isSelected itself, so the listener's owner must update the flags and refresh.
                if (entity.isSelected()) {
                    return;
                }
                if (clickListener != null) {
                    clickListener.onItemClickListener(entity, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.parent_level_switch_list_popup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.size();
    }

    public void setOnItemClickListener(OnItemClickListener<SectionSubListEntity> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inner class because its constructor reads the adapter's resolutionUtil; row height, left
     * margin and text size are scaled through it once per holder, not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.level_name)
        TextView levelName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams levelNameParams = (LinearLayout.LayoutParams) levelName.getLayoutParams();
            levelNameParams.height = resolutionUtil.px2dp2pxHeightNew(30);
            levelNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
            levelName.setTextSize(resolutionUtil.px2sp2pxNew(13));
        }
    }
}
