/*
 * Shows a row of audio category tabs from a list the caller passes in, and keeps the select flags
 * of those entities in step with taps. The adapter itself is the click listener for every tab. It
 * reads the position from the tag set during binding, marks that tab alone as selected, redraws,
 * and reports the position and the type id.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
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
import com.zalnenia.library.bean.audio.AudioTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AudioTabListAdapter extends RecyclerView.Adapter<AudioTabListAdapter.ViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    private OnTabSelectListener tabSelectListener;
    private List<AudioTypeEntity> tabs;
    private final ResolutionUtil resolutionUtil;
    private Context context;

    public AudioTabListAdapter(Context context, List<AudioTypeEntity> tabs) {
        this.context = context;
        this.tabs = tabs;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioTypeEntity entity = tabs.get(position);
        holder.tabItem.setText(entity.audioTypName);
        // The selected tab is disabled, and a disabled view delivers no clicks, so tapping the
        // current tab does nothing.
        holder.tabItem.setEnabled(!entity.select);
        holder.tabItem.setTag(position);
        holder.tabItem.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_subject_tab_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.tabSelectListener = onTabSelectListener;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_item:
                int position = (int) v.getTag();
                // Every flag is rewritten, so exactly one tab ends up selected: with 3 tabs and a
                // tap at position 2, the flags become false, false, true.
                for (int i = 0; i < tabs.size(); i++) {
                    tabs.get(i).select = i == position;
                }
                // A full redraw is needed because both the old and the new selected rows change
                // their enabled state.
                notifyDataSetChanged();
                if (tabSelectListener != null) {
                    tabSelectListener.onSelect(position, tabs.get(position).audioTypId);
                }
                break;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_item)
        TextView tabItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            // The inputs are 24 × 3.6 = 86.4 and 72 × 3.6 = 259.2 before conversion, and the text
            // size input is 10.4 × 3.6 = 37.44.
            layoutParams.height = resolutionUtil.px2dp2pxHeight(24 * 3.6f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(72 * 3.6f);

            tabItem.setTextSize(resolutionUtil.px2sp2px(10.4f * 3.6f));
        }
    }

    public interface OnTabSelectListener {

        void onSelect(int position, int tabId);
    }
}
