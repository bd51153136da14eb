package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.subholder.WordCardHolder;
import com.zalnenia.library.bean.word_card.WordCardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段详情词卡列表
 */
public class WordCardAdapter extends RecyclerView.Adapter<WordCardHolder> {
    private final List<WordCardEntity> datas = new ArrayList<>();

    public void setDatas(List<WordCardEntity> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WordCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordCardHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WordCardHolder holder, int position) {
        holder.bindWordCard(datas, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
