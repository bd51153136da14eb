package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.WordCardListBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.ContentPagerHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.PhaseDescHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.PhaseSummaryHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.WordCardHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段详情列表：级别、进度、内容、词卡四种条目
 */
public class PhaseDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<PhaseItemBean> datas = new ArrayList<>();
    private int phaseNo;

    public void setDatas(List<PhaseItemBean> datas, int phaseNo) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        this.phaseNo = phaseNo;
        notifyDataSetChanged();
    }

    /**
     * 替换同类型的条目，没有则加在最后（词卡在内容之下），没有词的词卡不加
     */
    public void updateItem(PhaseItemBean item) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getViewType() == item.getViewType()) {
                datas.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
        if (!(item instanceof WordCardListBean) || !((WordCardListBean) item).getWordCards().isEmpty()) {
            datas.add(item);
            notifyItemInserted(datas.size() - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case PhaseItemBean.TYPE_PROGRESS:
                return new PhaseSummaryHolder(parent);
            case PhaseItemBean.TYPE_CONTENT:
                return new ContentPagerHolder(parent);
            case PhaseItemBean.TYPE_WORD_CARD:
                return new WordCardHolder(parent);
            default:
                return new PhaseDescHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhaseItemBean data = datas.get(position);
        if (holder instanceof PhaseSummaryHolder) {
            ((PhaseSummaryHolder) holder).bind(data);
        } else if (holder instanceof ContentPagerHolder) {
            ((ContentPagerHolder) holder).bind(data, phaseNo);
        } else if (holder instanceof WordCardHolder) {
            ((WordCardHolder) holder).bind(data);
        } else if (holder instanceof PhaseDescHolder) {
            ((PhaseDescHolder) holder).bindData(data);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
