package com.zalnenia.client.phone.widget.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一种数据类型对应的条目绑定器：创建 ViewHolder 并把数据绑上去
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder 类型
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);
}
