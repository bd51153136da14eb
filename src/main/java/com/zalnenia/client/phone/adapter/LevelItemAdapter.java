/*
 * Lists the phases of a stage, showing each phase's name, a lock or unlocked icon and a "current"
 * badge. A tap on an unlocked phase is passed to the PhaseClickListener with the phase and its
 * position. A tap on a locked phase shakes the lock icon and shows a short toast. Both happen only
 * when a listener is set. Row sizes are scaled once in the view holder, and setData rebinds every
 * row.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class LevelItemAdapter extends RecyclerView.Adapter<LevelItemAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ResolutionUtil resolution;
    /**
     * Null until setData is called; getItemCount then returns 0.
     */
    private List<ParentsListEntity.StageVOListBean.PhaseListBean> data;
    private PhaseClickListener phaseClickListener;

    public interface PhaseClickListener {
        void onPhaseClick(ParentsListEntity.StageVOListBean.PhaseListBean phase, int position);
    }

    public LevelItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_item_level, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click listener captures the bind-time position, and that value is what onPhaseClick
     * receives, not the holder's current adapter position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (data != null) {
            ParentsListEntity.StageVOListBean.PhaseListBean phase = data.get(position);
            holder.itemText.setText(phase.getPhaseName());
            // isUnlock picks the icon background here and also decides what a click does below.
            if (phase.isUnlock()) {
                holder.lockImage.setBackgroundResource(R.drawable.parents_item_image);
            } else {
                holder.lockImage.setBackgroundResource(R.drawable.lock_parents_image);
            }
            if (phase.isCurrent()) {
                holder.currentLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space in the layout, so rows for current and other
                // phases have the same layout.
                holder.currentLayout.setVisibility(View.INVISIBLE);
            }
            // The font and badge color are the same for every row but are set again on each bind.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            holder.currentText.setTypeface(typeface);
            holder.currentLayout.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF5E7));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing on any phase, not even the shake and
                    // toast for locked ones.
                    if (phaseClickListener != null) {
                        if (phase.isUnlock()) {
                            phaseClickListener.onPhaseClick(phase, position);
                        } else {
                            ViewAnimHelper.shakeTranslate(holder.lockImage);
                            ToastUtil.showShortToast(context, "你还没有解锁该级别哦");
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setPhaseClickListener(PhaseClickListener phaseClickListener) {
        this.phaseClickListener = phaseClickListener;
    }

    /**
     * Replaces the list and rebinds every row; the list is held by reference.
     */
    public void setData(List<ParentsListEntity.StageVOListBean.PhaseListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.current_text)
        TextView currentText;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.current_layout)
        CardView currentLayout;
        @BindView(R.id.lock_image)
        ImageView lockImage;

        /**
         * Sizes are pixel values scaled through ResolutionUtil: text sizes use px2sp2px, and
         * lengths use px2dp2pxWidth or px2dp2pxHeight. The badge height and the lock icon height
         * use the width scaler, so their proportions stay the same. Each cast requires the view to
         * sit inside a RelativeLayout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemText.setTextSize(resolution.px2sp2px(46.08f));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
            params.setMarginStart(resolution.px2dp2pxWidth(69.12f));

            params = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            params.height = resolution.px2dp2pxHeight(161.28f);

            params = (RelativeLayout.LayoutParams) currentLayout.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(184.32f);
            params.height = resolution.px2dp2pxWidth(66.240005f);
            params.setMarginEnd(resolution.px2dp2pxWidth(17.28f));

            currentText.setTextSize(resolution.px2sp2px(34.56f));

            params = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(57.600002f);
            params.height = resolution.px2dp2pxWidth(57.600002f);
            params.setMarginEnd(resolution.px2dp2pxWidth(69.12f));
        }
    }


}
