package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.subholder.PhaseContentHolder;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段详情内容卡片列表
 */
public class PhaseContentAdapter extends RecyclerView.Adapter<PhaseContentHolder> {
    private final List<AppGrowthPhaseContentVO> contents = new ArrayList<>();
    private int phaseIndex;
    private int level;

    public void setContents(List<AppGrowthPhaseContentVO> contents, int phaseIndex, int level) {
        this.contents.clear();
        this.contents.addAll(contents);
        this.phaseIndex = phaseIndex;
        this.level = level;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhaseContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhaseContentHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseContentHolder holder, int position) {
        holder.bindContent(contents.get(position), phaseIndex, level);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
