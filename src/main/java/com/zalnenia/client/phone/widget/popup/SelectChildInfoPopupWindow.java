/*
 * Shows a bottom-anchored single-choice list for one child attribute, selected by TYPE: gender,
 * listening level, speaking level or reading level. initData sets the title and builds the rows
 * through buildItemList, which also presets levelIndex to the row that matches the starting value.
 * Row taps move the selection and update levelIndex. Confirm turns levelIndex back into a value, a
 * gender code for GENDER or a short-form array entry for the other types, and passes it to the
 * listener before dismiss notifies it. Views come from the SelectChildInfoPopBinding object, while
 * ButterKnife.bind on the same root wires the two button handlers.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.ChildInfoListAdapter;
import com.zalnenia.library.bean.user.ChildItemVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.SelectChildInfoPopBinding;

public class SelectChildInfoPopupWindow extends PopupWindow {
    public enum TYPE {
        GENDER,LISTEN,READ,SPEAK
    }
    /**
     * Replaced by the constructor argument; decides both which rows are shown and what confirm
     * reports.
     */
    private TYPE type = TYPE.GENDER;
    private String level;
    private int gender;

    /**
     * Short-form values that are matched against level and returned by confirm; only the array for
     * the current type is loaded.
     */
    private String[] simListenList;
    private String[] simReadList;
    private String[] simSpeakList;

    /**
     * The row index that confirm reports; buildItemList sets it first, and later taps update it.
     */
    private int levelIndex;
    private final Context mContext;

    private final SelectChildInfoPopBinding binding;


    private final OnDialogListener onDialogListener;

    private ChildInfoListAdapter adapter;
    public SelectChildInfoPopupWindow(Context context,TYPE type,String level,int gender,OnDialogListener onDialogListener) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.level =level;
        this.gender =gender;
        this.onDialogListener = onDialogListener;
        binding = SelectChildInfoPopBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wires the @OnClick handlers for cancel_btn and confirm_btn.
        ButterKnife.bind(this, binding.getRoot());
        //设置动画、焦点等
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initView must come before initData, which hands its rows to the adapter created in
        // initView.
        initView();
        // 初始化数据
        initData(type);
    }

    /**
     * Returns one row per fullList entry and flags only one: the row whose index matches selected
     * in simpleList, or defaultIndex when there is no match or simpleList or selected is empty.
     * Both arrays must list the same levels in the same order. With simpleList {A, B, C} and
     * selected B, row 1 is flagged and levelIndex becomes 1; a defaultIndex past the end of
     * fullList flags nothing.
     */
    private List<ChildItemVO> buildItemList(String[] simpleList, String[] fullList, String selected, int defaultIndex) {
        List<ChildItemVO> dataList = new ArrayList<>();

        // 如果有匹配项
        int selectedIndex = defaultIndex;
        if (simpleList != null && simpleList.length > 0 && !TextUtil.isEmpty(selected)) {
            for (int n = 0; n < simpleList.length; n++) {
                if (selected.equals(simpleList[n])) {
                    selectedIndex = n;
                    break;
                }
            }
        }
        // 确认时未重新选择则沿用初始选中项
        levelIndex = selectedIndex;

        // 填充数据
        for (int n = 0; n < fullList.length; n++) {
            dataList.add(new ChildItemVO(fullList[n], n == selectedIndex));
        }

        return dataList;
    }

    private void initData(TYPE type) {
        List<ChildItemVO> dataList = new ArrayList<>();
        switch (type) {
            case GENDER:
                binding.title.setText("选择宝贝性别");
                // There is no short list and no selected value, so the flagged row is simply
                // mapGenderToIndex(gender).
                dataList = buildItemList(null, mContext.getResources().getStringArray(R.array.baby_sex_list), null, mapGenderToIndex(gender));
                break;
            case LISTEN:
                binding.title.setText("选择当前听力水平");
                simListenList = mContext.getResources().getStringArray(R.array.baby_listen_simple_list);
                String[] fullListenList = mContext.getResources().getStringArray(R.array.baby_listen_list);
                dataList = buildItemList(simListenList, fullListenList, level, 0);
                break;

            case SPEAK:
                binding.title.setText("选择当前口语能力");
                simSpeakList = mContext.getResources().getStringArray(R.array.baby_speak_simple_list);
                String[] fullSpeakList = mContext.getResources().getStringArray(R.array.baby_speak_list);
                dataList = buildItemList(simSpeakList, fullSpeakList, level, 0);
                break;

            case READ:
                binding.title.setText("选择当前阅读能力");
                simReadList = mContext.getResources().getStringArray(R.array.baby_read_list);
                // Reading uses one array for both roles, so the shown text is also the value
                // returned.
                dataList = buildItemList(simReadList, simReadList, level, 0);
                break;
        }

        adapter.setNewData(dataList);
    }

    private void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(mLinearLayoutManager);
        adapter = new ChildInfoListAdapter(R.layout.child_info_item);
        binding.rvList.setAdapter(adapter);

        // 设置点击事件
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected changes nothing.
                if (position == SelectChildInfoPopupWindow.this.adapter.getSelectedPosition()) {
                    return;
                }

                // 记录当前选中的索引
                levelIndex = position;

                // 更新选中状态
                ChildItemVO selectedItem = (ChildItemVO) adapter.getData().get(position);
                selectedItem.setSelected(true);
                SelectChildInfoPopupWindow.this.adapter.notifyItemChanged(position);

                // 取消之前选中的
                if (SelectChildInfoPopupWindow.this.adapter.getSelectedPosition() != -1) {
                    // Clears the flag on the row the adapter reports as selected, if any (-1 means
                    // none), and redraws that row.
                    ChildItemVO previousSelected = (ChildItemVO) SelectChildInfoPopupWindow.this.adapter.getData()
                            .get(SelectChildInfoPopupWindow.this.adapter.getSelectedPosition());
                    previousSelected.setSelected(false);
                    SelectChildInfoPopupWindow.this.adapter.notifyItemChanged(SelectChildInfoPopupWindow.this.adapter.getSelectedPosition());
                }
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            if ( type == TYPE.GENDER ) {
                // Row 0 gives 2 and any other row gives 1, the inverse of mapGenderToIndex, so a
                // starting gender of 2 confirmed without a tap returns 2.
                onDialogListener.pickGender(levelIndex == 0 ? 2 : 1);
            }else {
                // levelIndex indexes the short-form array of the current type, so that array needs
                // at least as many entries as there are rows shown.
                String result = type == TYPE.LISTEN ? simListenList[levelIndex] : type== TYPE.SPEAK ?  simSpeakList[levelIndex] : simReadList[levelIndex];
                onDialogListener.pickLevel(type,result);
            }
        }
        dismiss();
    }

    public interface OnDialogListener {
        void dismiss();
        void pickGender(int result);
        void pickLevel(TYPE type,String result);
    }

    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    // 根据性别映射到列表位置
    private int mapGenderToIndex(int gender) {
        // Gender 1 maps to row 1; 2 and every other value map to row 0.
        switch (gender) {
            case 1:
                return 1;
            case 2:
            default:
                return 0; // 默认选择第一项
        }
    }

}
