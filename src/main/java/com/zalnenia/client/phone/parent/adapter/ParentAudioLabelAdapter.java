/*
 * Shows an array of tag labels as a row of text items, each followed by a middle-dot separator
 * except the last. setLabels replaces the array and redraws every row. Each holder sets its font
 * size and color once when created, and binding only sets the text.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class ParentAudioLabelAdapter extends RecyclerView.Adapter<ParentAudioLabelAdapter.AudioLabelViewHolder> {
    private Context context;
    private final LayoutInflater inflater;
    private String[] labels;
    /**
     * Taken from the application instance rather than the adapter's own context.
     */
    private final ResolutionUtil resolutionUtil;

    public ParentAudioLabelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * 将数据和view绑定
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull AudioLabelViewHolder holder, int position) {
        // Every label but the last gets the separator, so labels a, b, c show as "a · ", "b · ",
        // "c".
        holder.tvTagName.setText(position < getItemCount() - 1 ? labels[position] +
                " · " : labels[position]);
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   ViewGroup
     * @param viewType 布局类型
     * @return ViewHolder
     */
    @NonNull
    @Override
    public AudioLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_song_label_item, parent, false);
        return new AudioLabelViewHolder(view);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    /**
     * 返回Item的数量
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        return null == labels ? 0 : labels.length;
    }

    class AudioLabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTagName)
        TextView tvTagName;

        AudioLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Size is ResolutionUtil's conversion of 12, applied once per holder instead of on
            // each bind.
            tvTagName.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
            tvTagName.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }
}
