/*
 * Shows a flat list of IP search results, one row per PhaseGrowthSearchIpEntity, with each row
 * filled in by IpViewHolder.bindIp. A row shows a cover with a ring in the level color, a title
 * rendered as HTML, phase info and a score. A tap on a row passes its entity to the registered
 * listener. setDataList keeps the caller's list itself, so clearData, which clears ipList in
 * place, empties that same list object.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchIpEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.ItemGrowthPhaseListBinding;

public class GrowthPhaseIpListAdapter extends RecyclerView.Adapter<GrowthPhaseIpListAdapter.IpViewHolder> {

    private List<PhaseGrowthSearchIpEntity> ipList;
    private Context context;

    private OnIpClickListener itemClickListener;

    public GrowthPhaseIpListAdapter(Context context) {
        this.context = context;
    }

    public void clearData() {
        if (ipList != null) ipList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IpViewHolder holder, int position) {
        // When the position is past the end of the list, the row is left with whatever it last
        // displayed.
        if (ipList == null || ipList.size() <= position) return;

        PhaseGrowthSearchIpEntity phaseGrowthSearchEntity = ipList.get(position);
        holder.bindIp(phaseGrowthSearchEntity);
    }

    @NonNull
    @Override
    public IpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IpViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return ipList != null ? ipList.size() : 0;
    }

    public void setDataList(List<PhaseGrowthSearchIpEntity> phaseGrowthSearchEntities) {
        this.ipList = phaseGrowthSearchEntities;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnIpClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnIpClickListener {
        void onIpClick(PhaseGrowthSearchIpEntity phaseGrowthSearchIpEntity);
    }

    /**
     * Declared as an inner class so bindIp and onRootClick can reach the adapter's context and
     * click listener.
     */
    public class IpViewHolder extends BindingViewHolder<ItemGrowthPhaseListBinding> {

        public IpViewHolder(@NonNull ViewGroup parent) {
            super(ItemGrowthPhaseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private void onRootClick(PhaseGrowthSearchIpEntity item, View v) {
            if (itemClickListener != null) {
                itemClickListener.onIpClick(item);
            }
        }

        public void bindIp(PhaseGrowthSearchIpEntity item) {
            int levelColor = GrowthPlanUtil.getLevelColor(item.getLevel());

            // The cover width is read at bind time, and the ring width is the sw_1dp dimension.
            binding.cover.loadAvatarUrl(item.getCoverUrl(), binding.cover.getWidth(), levelColor, context.getResources().getDimensionPixelSize(R.dimen.sw_1dp));
            // The title goes through TextUtil.renderString and then Html.fromHtml, so markup in
            // the returned string is shown as styled text.
            binding.ipName.setText(Html.fromHtml(TextUtil.renderString(item.getTitleRed())));
            binding.phase.setText(item.getPhaseNoInfo());
            binding.eopCount.setText(item.getEvgScore());
            // A new listener is set on each bind, so a recycled row reports its current item.
            binding.getRoot().setOnClickListener(v -> onRootClick(item, v));
        }
    }
}
