/*
 * Adapter that lists strings, each shown with its index prefix in one scaled text row. setData
 * replaces the list and redraws, and each holder scales its text size at creation.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * Uses the raw ViewHolder type, so bind casts each holder to HelpHolder, which is the only type
 * onCreateViewHolder returns.
 */
public class TestNetAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;
    private ResolutionUtil resolutionUtil;

    public TestNetAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 :  items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against a null or emptied list before reading by position.
        if (items == null || items.size() == 0) return;
        ((HelpHolder) holder).textView.setText(position + "--" + items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_net,parent,false);
        return new HelpHolder(view);
    }

    class HelpHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_net_text)
        TextView textView;

        HelpHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Text size is set once per holder because it does not change between bindings.
            textView.setTextSize(resolutionUtil.px2sp2px(41));
        }
    }
    
    /**
     * Stores the given list reference without copying it and redraws all rows.
     */
    public void setData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
