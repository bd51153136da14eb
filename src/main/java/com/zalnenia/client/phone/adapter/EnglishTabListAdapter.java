/*
 * Shows a list of English class tabs in a RecyclerView. Each row stores its position as a tag and
 * uses the adapter as its click handler; a click marks only that position selected in the shared
 * list, redraws all rows, and passes the position and the class id to the listener.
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
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class EnglishTabListAdapter extends RecyclerView.Adapter<EnglishTabListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * List given to the constructor, held without copying; onClick changes the selection flags of
     * its elements.
     */
    private List<EnglishClass> tabs;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private EnglishTabListAdapter.OnSelectListener listener;


    public EnglishTabListAdapter(Context context, List<EnglishClass> tabs) {
        this.context = context;
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        EnglishClass englishClass = tabs.get(position);
        holder.tabItem.setText(englishClass.getName());
        // The selected tab is disabled, and a disabled view does not deliver clicks, so it ignores
        // taps until another tab is chosen.
        holder.tabItem.setEnabled(!englishClass.isSelect());
        // The tag carries the bound position to onClick; because onClick redraws every row, tags
        // are refreshed after each selection.
        holder.tabItem.setTag(position);
        holder.tabItem.setOnClickListener(this);

    }

    @NonNull
    @Override
    public EnglishTabListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = inflater.inflate( R.layout.module_activity_subject_tab_item,
                parent, false);
        return new EnglishTabListAdapter.ViewHolder(itemView);
    }

    /**
     * 设置年级选择时内部回调
     */
    public void setOnSelectListener(EnglishTabListAdapter.OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return tabs == null ? 0 : tabs.size();
    }


    /**
     * 回调年级等级
     */
    public interface OnSelectListener {

        void onSelect(int position, int id);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_item)
        TextView tabItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


            RelativeLayout.LayoutParams tabItemParams = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            // Design sizes are 80% of 108 × 324 with text at 80% of 46.8, that is 86.4, 259.2 and
            // 37.44 before ResolutionUtil scaling. The cast requires the tab to sit inside a
            // RelativeLayout.
            tabItemParams.height = resolution.px2dp2pxHeight(108 * 0.80f);
            tabItemParams.width = resolution.px2dp2pxWidth(324 * 0.80f);
            tabItem.setTextSize(resolution.px2sp2px(46.80f * 0.80f));
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            case R.id.tab_item:
                // The tag is unboxed from the Integer set in onBindViewHolder. Example: with three
                // tabs, a click on position 1 leaves the flags false, true, false.
                int position = (int) v.getTag();
                for (int i = 0; i < tabs.size(); i++) {
                    EnglishClass englishClass = tabs.get(i);
                    if (i == position) {
                        englishClass.setSelect(true);
                    } else {
                        englishClass.setSelect(false);
                    }
                }
                notifyDataSetChanged();
                // The listener runs after the redraw is requested and gets the clicked position
                // and that tab's id.
                if (listener != null) {
                    listener.onSelect(position, tabs.get(position).getId());
                }
                break;


        }
    }

}
