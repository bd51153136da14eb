/*
 * Shows any given fragment inside a full-height dialog docked to the right edge. The fragment
 * passed to the constructor is placed into the container by a child fragment transaction once the
 * view exists; when the dialog is rebuilt through the no-argument constructor, the restored child
 * is looked up in the same container instead. onStart shapes the window each time the dialog
 * starts.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class FragmentContainerDialogFragment extends DialogFragment {
    public Fragment contentFragment;
    protected ResolutionUtil resolutionUtil;
    private FragmentContainerView container;

    public FragmentContainerDialogFragment(Fragment fragment) {
        this.contentFragment = fragment;
    }

    /**
     * Used by the fragment manager when it recreates this dialog; the child fragment manager
     * restores the content fragment itself.
     */
    public FragmentContainerDialogFragment() {
    }

    /**
     * replace rather than add, so a child already in the container is swapped out instead of
     * stacked. The commit runs asynchronously, so the child is not attached yet when this returns.
     */
    private void attachContentFragment() {

        //attach fragment dynamically
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.rightFragmentContainerLayout, contentFragment);
        fragmentTransaction.commit();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The feature is requested as soon as the dialog is built, since window features must be
        // requested before any content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.right_fragment_container_dialog_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // setLayout sets both dimensions, then the attributes below override the width with
            // WRAP_CONTENT, so the final width follows the content, whose container width is set
            // in onViewCreated. The transparent background lets the screen outside that content
            // show through.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END; // 停靠在右侧
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogSlideAnimation); // 动画效果
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // set width of whole container
        container = view.findViewById(R.id.rightFragmentContainerLayout);
        ConstraintLayout.LayoutParams groupParam = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        // The container becomes 412 design units wide via px2dp2pxHeightNew; the params are edited
        // in place before the first layout, so no setLayoutParams call follows.
        groupParam.width = resolutionUtil.px2dp2pxHeightNew(412);
        if (contentFragment != null) {
            attachContentFragment();
        } else {
            contentFragment = getChildFragmentManager().findFragmentById(R.id.rightFragmentContainerLayout);
        }
    }
}
