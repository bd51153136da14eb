package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.binding.IpDetailTagsBinding;

/**
 * IP专题标签列表
 */
public class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder<IpDetailTagsBinding>> {

    private final List<String> items = new ArrayList<>();

    public void setItems(List<String> tags) {
        items.clear();
        if (tags != null) {
            items.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<IpDetailTagsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(IpDetailTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<IpDetailTagsBinding> holder, int position) {
        holder.binding.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
