/*
 * Shows a list of phase entities as small round avatars in a RecyclerView. Each holder sizes its
 * avatar to a scaled 26 by 26 box when it is created. Binding loads the entity's cover URL into
 * that box with a circle crop. The adapter reads the list it was given and does not copy it.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PhaseIpEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ExpandGrowthPlanLevelPhaseIpListAdapter extends RecyclerView.Adapter<ExpandGrowthPlanLevelPhaseIpListAdapter.PhaseIpItemViewHolder> {

    private final Context context;

    private final List<PhaseIpEntity> phaseIpEntities;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    public ExpandGrowthPlanLevelPhaseIpListAdapter(Context context, List<PhaseIpEntity> phaseIpEntities) {
        this.context = context;
        this.inflater = LayoutInflater.from((context));
        // ResolutionUtil is taken from the application instance rather than the passed context, so
        // its scale does not depend on which screen built the adapter.
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        this.phaseIpEntities = phaseIpEntities;

    }

    @NonNull
    @Override
    public PhaseIpItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_level_phase_ip_item_layout, parent, false);
        return new PhaseIpItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseIpItemViewHolder holder, int position) {
        PhaseIpEntity phaseIpEntity = phaseIpEntities.get(position);
        // A null entry leaves the recycled holder as it was, so it can still show the avatar from
        // an earlier bind.
        if (phaseIpEntity == null) {
            return;
        }

        // The load width is computed with the same 26 scaling as the holder's layout width, so the
        // image is requested at the size it is drawn.
        holder.phaseAvatar.setHeadImg(context, TextUtil.renderString(phaseIpEntity.getCoverUrl()), resolutionUtil.px2dp2pxWidthNew(26), new CircleCropTransformation());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but onBindViewHolder is only called for positions below
        // this count, so it never reads a null list.
        return phaseIpEntities == null ? 0 : phaseIpEntities.size();
    }

    class PhaseIpItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.phaseIpAvatar)
        ImageLoadView phaseAvatar;

        public PhaseIpItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast assumes the avatar's parent in the item layout is a FrameLayout. The params
            // object is changed in place and not set back, which works here because the view has
            // not been laid out yet.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) phaseAvatar.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidthNew(26);
            params.height = resolutionUtil.px2dp2pxHeightNew(26);
        }
    }
}
