/*
 * Displays a list of children as RecyclerView rows, each showing an avatar, a name, tags, and
 * listening, speaking and reading descriptions. A Pair of flags fixed at construction decides
 * whether the edit button in each row shows and which placeholder fills empty descriptions. Row
 * taps are forwarded to an optional ChildItemListener: the top area reports an add action, while
 * the edit button and the ability area report the row's ChildInfo.
 */
package com.zalnenia.client.phone.parent.family.home.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.ItemChildrenMessageViewLayoutBinding;

/// 孩子信息列表适配器
public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ChildViewHolder> {
    private Context context;
    /**
     * Read as first || second; the parts are unboxed, so each part that gets evaluated must be
     * non-null.
     */
    private Pair<Boolean, Boolean> visibility;
    private List<ChildInfo> children;
    private ChildItemListener itemListener;

    /**
     * The listener is read at click time, so it can be set after rows are bound; while it is null,
     * taps are ignored.
     */
    public void setOnItemClickListener(ChildItemListener listener) {
        this.itemListener = listener;
    }

    public ChildListAdapter(Context context, Pair<Boolean, Boolean> visibility, List<ChildInfo> children) {
        this.context = context;
        this.visibility = visibility;
        this.children = children;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        ChildInfo info = children.get(position);
        holder.bind(info);
        // Listeners are reattached on every bind so that each one captures the ChildInfo of the
        // current position rather than the old data of a recycled row.
        holder.binding.itemTopLayout.setOnClickListener(v -> handleAddClick(v));
        holder.binding.itemChildrenAnnualAnimationBtn.setOnClickListener(v -> handleEditClick(info, v));
        holder.binding.abilityLayout.setOnClickListener(v -> handleItemClick(info, v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return children == null ? 0 : children.size();
    }

    /**
     * An inner class, so bind and loadAvatar read the adapter's context and visibility directly.
     */
    public class ChildViewHolder extends BindingViewHolder<ItemChildrenMessageViewLayoutBinding> {
        public ChildViewHolder(ViewGroup parent) {
            super(ItemChildrenMessageViewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bind(ChildInfo data) {
            // 视图布局完成后加载头像
            binding.itemChildrenAvatarImg.post(() -> loadAvatar(data));

            // 设置可见性
            Boolean firstVisible = visibility.first;
            Boolean secondVisible = visibility.second;
            // Example: visibility (false, false) hides the edit button and shows the second
            // placeholder for an empty description, while any true part shows the button and uses
            // the first placeholder.
            String defaultText = firstVisible || secondVisible ? "待完善" : "未公开";
            binding.itemChildrenAnnualAnimationBtn.setVisibility(firstVisible || secondVisible ? View.VISIBLE : View.GONE);

            // 设置数据
            binding.itemChildrenNameText.setText(TextUtil.isEmpty(data.getNickName()) ? "宝贝" : data.getNickName());
            // Tags are set as given, with no placeholder when they are empty.
            binding.itemChildrenAgeLevelEnlightenText.setText(data.getTags());
            binding.itemChildrenListeningText.setText(TextUtil.isEmpty(data.getListenDescp()) ? defaultText : data.getListenDescp());
            binding.itemChildrenSpeakingText.setText(TextUtil.isEmpty(data.getSpokenDescp()) ? defaultText : data.getSpokenDescp());
            binding.itemChildrenReadingText.setText(TextUtil.isEmpty(data.getReadDescp()) ? defaultText : data.getReadDescp());
        }

        private void loadAvatar(ChildInfo data) {
            // Width and height both use the same sw_60dp dimension, converted to whole pixels.
            binding.itemChildrenAvatarImg.setCommonAvatarBorderImg(
                    context,
                    data.getAvatarUrl(),
                    context.getResources().getDimensionPixelSize(R.dimen.sw_60dp),
                    context.getResources().getDimensionPixelSize(R.dimen.sw_60dp)
            );
        }
    }

    // 事件处理方法（统一管理）
    private void handleAddClick(View v) {
        if (itemListener != null) {
            itemListener.onAddClick();
        }
    }

    private void handleEditClick(ChildInfo data, View v) {
        if (itemListener != null) {
            itemListener.onEditClick(data);
        }
    }

    private void handleItemClick(ChildInfo data, View v) {
        if (itemListener != null) {
            itemListener.onItemClick(data);
        }
    }

    // 接口定义
    public interface ChildItemListener {
        void onItemClick(ChildInfo data);
        void onEditClick(ChildInfo data);
        void onAddClick();
    }
}
