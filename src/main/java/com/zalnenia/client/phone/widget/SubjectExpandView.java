package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.IplistNormaldAdpter;
import com.zalnenia.client.phone.entity.EventIplistMessage;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.SeasonEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 专题页选季浮层：展开后列出各季，点选后发 EventIplistMessage 切季并收起
 */
public class SubjectExpandView extends RelativeLayout {
    private RelativeLayout rlDialog;
    private RecyclerView rlList;
    private IplistNormaldAdpter iplistAdapter;
    private onItemClickListener itemClickListener;

    public SubjectExpandView(Context context) {
        super(context);
    }

    public SubjectExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rlDialog = findViewById(R.id.rl_dialog);
        rlList = findViewById(R.id.rl_list);
        rlList.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
    }

    /**
     * @param seasonIndex 当前季下标
     * @param selectTitle 当前选中季的按钮文案，用于高亮
     */
    public void setContentView(int seasonIndex, List<SeasonEntity> seasons, String selectTitle) {
        iplistAdapter = new IplistNormaldAdpter(R.layout.iplistnormalitem, seasons, selectTitle, getContext());
        iplistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new EventIplistMessage(position));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        rlList.setAdapter(iplistAdapter);
        rlList.scrollToPosition(seasonIndex);
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 按当前按钮文案刷新选中项
     */
    public void showSelectDialog(String selectTitle) {
        iplistAdapter.setSelectTitle(selectTitle);
    }

    public boolean isExpand() {
        return rlDialog.getVisibility() == VISIBLE;
    }

    public void expand() {
        rlDialog.setVisibility(VISIBLE);
    }

    public void collapse() {
        rlDialog.setVisibility(GONE);
    }
}
