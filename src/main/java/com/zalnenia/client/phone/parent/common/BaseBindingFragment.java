/*
 * Base fragment whose view comes from a ViewBinding that each subclass builds in createBinding.
 * onCreate caches the host activity as context and a ResolutionUtil obtained with the application.
 * onCreateView stores the binding and returns its root, and onDestroyView clears it, so binding is
 * non-null only between those two callbacks.
 */
package com.zalnenia.client.phone.parent.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Set from getActivity in onCreate; null before onCreate runs.
     */
    public Context context;
    public ResolutionUtil resolutionUtil;
    public VB binding;
    public String fragmentTag;

    /**
     * 创建页面的 ViewBinding
     *
     * @return VB
     */
    protected abstract @NonNull
    VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Final so subclasses supply their view only through createBinding. binding is replaced on
     * each view creation and is cleared when the view is destroyed.
     */
    @Override
    public final @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after super, so subclass code that reads binding past this point sees null
        // instead of views from a destroyed hierarchy.
        binding = null;
    }

}
