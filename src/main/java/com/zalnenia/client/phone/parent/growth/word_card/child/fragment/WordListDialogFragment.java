/*
 * Lists word conditions in a dialog docked to the right at full height. newInstance stores the
 * list, title and position in the argument Bundle; onViewCreated reads them back, sizes each view
 * from design values against the 812 reference, and feeds the list and position to a
 * WordCardIndexAdapter in a vertical list. The bottom bar with cancel and confirm buttons is sized
 * but left hidden; cancel dismisses the dialog.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardIndexAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/*word list dialog*/
public class WordListDialogFragment extends DialogFragment {
    private List<ConditionsShowBean> wordList;
    private RecyclerView listView;
    private WordCardIndexAdapter adapter;
    /**
     * Stays null when there are no arguments, which leaves the title text empty.
     */
    private String title = null;//word list title
    /**
     * Passed unchanged to the adapter; 0 when no arguments were set.
     */
    private int position;
    protected ResolutionUtil resolutionUtil;
    private ConstraintLayout rootLayout;
    private TextView titleText;
    private LinearLayout bottomLayout;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * Dismisses the dialog, which also removes it from its fragment manager.
     */
    private void onCancelClicked(View operationView) {
        dismiss();
    }

    /**
     * Values go into the argument Bundle rather than fields so they survive when the system
     * recreates the fragment through its no-argument constructor. The list is typed as ArrayList
     * so it can be stored as Serializable and cast back in onViewCreated.
     */
    public static WordListDialogFragment newInstance(ArrayList<ConditionsShowBean> dataList,
                                                     String title, int position) {
        WordListDialogFragment dialogFragment = new WordListDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataList", dataList);
        args.putString("title", title);
        args.putInt("position", position);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.right_screen_dialog_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // setLayout fills the screen, then the attributes narrow the width to WRAP_CONTENT and
        // dock it at END, so the visible width is the root layout's, set in onViewCreated.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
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
        // Retrieve the arguments if available
        if (getArguments() != null) {
            // The cast holds for instances built by newInstance, which stores an ArrayList under
            // this key.
            wordList = (ArrayList<ConditionsShowBean>) getArguments().getSerializable("dataList");
            title = getArguments().getString("title");
            position = getArguments().getInt("position");
        }

        rootLayout = view.findViewById(R.id.rightChildrenLayout); //root layout
        ConstraintLayout.LayoutParams rootParam = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        // Root width is 375 design units against the 812 reference, the same reference used for
        // every size below.
        rootParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 375);

        //title text
        titleText = view.findViewById(R.id.rightChildrenTitleText);
        ConstraintLayout.LayoutParams titleParam = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleText.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(812, 10),
                resolutionUtil.getChildrenViewWidthOrHeight(812, 24),
                0,
                resolutionUtil.getChildrenViewWidthOrHeight(812, 10));


        titleText.setText(title);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        //recyclerview
        listView = view.findViewById(R.id.rightChildrenListiew);

        bottomLayout = view.findViewById(R.id.right_bottom_layout);
        ConstraintLayout.LayoutParams bottomParam = (ConstraintLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 76);
        // GONE means the bar and its buttons take no space, though the buttons below are still
        // sized and cancel is still wired.
        bottomLayout.setVisibility(View.GONE);

        //cancel button
        cancelButton = view.findViewById(R.id.right_cancel_btn);
        LinearLayout.LayoutParams cancelParam = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
        // Each button is 158 by 44 design units; cancel's right margin and confirm's left margin
        // of 10 each make a 20-unit gap between them.
        cancelParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 158);
        cancelParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 44);
        cancelParam.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 10);


        //cancel  button click
        cancelButton.setOnClickListener(view1 -> onCancelClicked(view1));

        //confirm button
        confirmButton = view.findViewById(R.id.right_confirm_btn);
        LinearLayout.LayoutParams confirmParam = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
        confirmParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 158);
        confirmParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 44);
        confirmParam.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 10);


        //set adapter
        adapter = new WordCardIndexAdapter(wordList, getContext(), position);
        listView.setAdapter(adapter);
        //layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
    }
}
