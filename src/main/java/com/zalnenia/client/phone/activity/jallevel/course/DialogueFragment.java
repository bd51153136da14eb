/*
 * Shows a DialogueAllEntity in a DialogueView, together with a current position and a total.
 * Callers store these with setData and setCurrentAndAll, and initData then binds the layout and
 * pushes the stored values into the view.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.widget.jallevel.DialogueView;
import com.zalnenia.library.bean.jallevel.DialogueAllEntity;

public class DialogueFragment extends BaseLazyFragment {

    @BindView(R.id.dialogue)
    DialogueView dialogueView;

    private FragmentActivity activity;
    private int current,all;
    private DialogueAllEntity data;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        // With no data stored, the view keeps its layout defaults. Values set after initData are
        // only stored here, so later updates need getDialogueView.
        if(data!= null){
            dialogueView.setData(data);
            dialogueView.setCurrentAndAll(current,all);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialogue;
    }

    public DialogueView getDialogueView(){
        return dialogueView;
    }

    public void setCurrentAndAll(int c,int a){
        current = c;
        all = a;
    }

    public void setData(DialogueAllEntity tmp){
        data = tmp;
    }
}
