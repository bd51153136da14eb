/*
 * Shows a dropdown list of week periods under an anchor view and reports which one the user picks.
 * setData wraps each HarvestWeeksTimeEntity in a HarvestWeeksEntity, creates a fresh
 * WeeksPopAdapter and marks as selected the entry whose title equals the given start time. A click
 * in the adapter dismisses the popup, notifies the onChooseContentListener and re-marks the
 * selection. setData must run before any click or setAdapterData call, since it creates both list
 * and adapter.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WeeksPopAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.HarvestWeeksEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class HarvestWeeksPopupWindow extends PopupWindow {
    private Context mContext;
    private View mContentView;
    private ResolutionUtil resolutionUtil;
    private WeeksPopAdapter adapter;
    private ArrayList<HarvestWeeksEntity> list;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_image)
    ImageView topImage;
    private onChooseContentListener mChooseContentListener;
    private List<HarvestWeeksTimeEntity> time;

    public HarvestWeeksPopupWindow(Context c) {
        super(c);
        this.mContext = c;
        mContentView = LayoutInflater.from(c).inflate(R.layout.harvest_weeks_pw, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initview();
    }

    private void initview() {
        // Both casts assume the recycler and the top image sit in a RelativeLayout; the image
        // start margin and the list width are scaled through resolutionUtil.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
        paramsImage.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002F));
        layoutParams.width = resolutionUtil.px2dp2pxWidth(561.60004F);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Only the entries whose title equals starTime end up selected and every other entry is
     * cleared, so a start time that matches nothing leaves no entry selected. starTime must not be
     * null, because equals is called on it.
     */
    private void setAdapterData(String starTime) {
        for (int i = 0; i < list.size(); i++) {
            if (starTime.equals(list.get(i).getData().getTitle())) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        adapter.setData(list);
    }

    public void setData(String starTime,List<HarvestWeeksTimeEntity> time) {
        this.time = time;
        list = new ArrayList<>();
        // With a null time, list becomes empty and the adapter and its listener are left as they
        // were.
        if (time != null){
            for (int i = 0; i < time.size(); i++) {
                HarvestWeeksTimeEntity entity = time.get(i);
                HarvestWeeksEntity harvestWeeksEntity = new HarvestWeeksEntity(entity, false);
                list.add(harvestWeeksEntity);
            }
            adapter = new WeeksPopAdapter(mContext);
            recyclerView.setAdapter(adapter);
            adapter.setClarityClickListener(clarityPopAdapterOnClickListener);
            setAdapterData(starTime);
        }
    }

    public void setOnChooseContentListener(onChooseContentListener listener) {
        this.mChooseContentListener = listener;
    }

    WeeksPopAdapter.OnClarityClickListener clarityPopAdapterOnClickListener = new WeeksPopAdapter.OnClarityClickListener() {
        @Override
        public void clarityListener(HarvestWeeksTimeEntity entity, int position) {
            dismiss();
            // The selection is re-marked only when a listener is set, using the entity's start
            // time.
            if (mChooseContentListener != null) {
                mChooseContentListener.contentListener(entity, position);
                setAdapterData(entity.getStartTime());
            }
        }
    };

    public void show(final View parent) {
        // The x offset is half the gap between the measured width and the current width; for
        // example, a measured 600 and a width of 560 give x = 20.
        int x = Math.abs(getContentView().getMeasuredWidth() - mContentView.getWidth()) / 2;
        showAsDropDown(parent, x, 0, Gravity.START);
    }

    public interface onChooseContentListener {
        void contentListener(HarvestWeeksTimeEntity entry, int position);
    }
}
