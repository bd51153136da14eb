/*
 * Wraps a generated view binding in a RecyclerView view holder, so adapters reach child views
 * through the binding field. The static create method inflates a binding for the parent and passes
 * it to the constructor. The constructor uses the binding's root as the item view and caches the
 * application-wide ResolutionUtil for subclasses.
 */
package com.zalnenia.client.phone.parent.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public final T binding;
    protected ResolutionUtil mResolutionUtil;

    /**
     * Reads the dimension through the item view's context and returns it in whole pixels for the
     * current screen density.
     */
    public int getDimenPX(int id) {
        return itemView.getContext().getResources().getDimensionPixelSize(id);
    }

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
        mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    public interface BindingInflater<T extends ViewBinding> {
        T inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }

    public static <T extends ViewBinding> BindingViewHolder<T> create(
            @NonNull ViewGroup parent,
            @NonNull BindingInflater<T> inflater
    ) {
        // attachToParent must stay false because RecyclerView attaches item views itself; an
        // already attached view would be rejected when the adapter adds it.
        T binding = inflater.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new BindingViewHolder<>(binding);
    }
}
