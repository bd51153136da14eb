/*
 * Drop-down list under an anchor view that shows SectionSubListEntity rows and reports the tapped
 * position. The constructor binds the RecyclerView, caps the width and builds the adapter over the
 * caller's list. initData then wires row taps to log the position, close the window and call the
 * optional listener. The list is kept as the same reference that was passed in, and the listener
 * gets that list back together with the index.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentLevelSwitchListAdapter;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class ParentLevelSwitchPopupWindow extends PopupWindow {
    private final Context mContext;
    /**
     * The caller's list is stored by reference and shared with the adapter, so the caller's later
     * changes to it affect both.
     */
    private final List<SectionSubListEntity> mDataList;
    private final ResolutionUtil resolutionUtil;
    private ParentLevelSwitchListAdapter songsListAdapter;
    private OnClickPositionListener clickPositionListener;
    @BindView(R.id.level_list)
    RecyclerView songsList;


    public ParentLevelSwitchPopupWindow(Context context, int width, List<SectionSubListEntity> mDataList) {
        super(context);
        mContext = context;
        this.mDataList = mDataList;
        View contentView = LayoutInflater.from(context).inflate(R.layout.parent_level_switch_list_pop_view, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The width is the smaller of the caller's width and 116 scaled through ResolutionUtil.
        // For example, an anchor wider than the scaled 116 still gets the capped width.
        setWidth(Math.min(width,resolutionUtil.px2dp2pxWidthNew(116)));
        // The height wraps the content, so the window grows with the number of rows.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initData();
    }

    private void initData() {
        songsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        songsListAdapter = new ParentLevelSwitchListAdapter(mContext, mDataList);
        songsList.setAdapter(songsListAdapter);
        songsListAdapter.setOnItemClickListener(new OnItemClickListener<SectionSubListEntity>() {
            @Override
            public void onItemClickListener(SectionSubListEntity data, int position) {
                // The log entry is written before the window closes and before the listener runs.
                saveLocalLog("---position: " + position);
                // Dismiss runs before the callback, so the listener is reached after the window
                // has already been told to close.
                dismiss();
                if (null != clickPositionListener) {
                    clickPositionListener.onClickPosition(position, mDataList);
                }
            }
        });
    }

    /**
     * 记录本地日志
     */
    protected void saveLocalLog(String content) {
        // The prefix reflects whether the app is in the foreground at the moment of logging, not
        // when the popup was opened.
        String prefix = SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)";
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(prefix + content);
    }


    public void setOnClickPositionListener(OnClickPositionListener clickPositionListener) {
        this.clickPositionListener = clickPositionListener;
    }

    public void show(View anchor) {
        // showAsDropDown places the window below the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }


    public interface OnClickPositionListener {
        void onClickPosition(int position, List<SectionSubListEntity> mDataList);
    }
}
