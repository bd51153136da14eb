/*
 * Wraps a season list in a popup whose width fits its widest entry, and forwards a tap on an
 * unselected season to the registered listener before closing.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO;

import java.util.List;

import app.binding.SeasonListBinding;

public class SeasonPopup extends PopupWindow {

    private final SeasonListBinding binding;
    private final SeasonTabAdapter adapter;
    private SeasonSelectListener seasonListener;


    public interface SeasonSelectListener {
        void onSeasonSelected(AppPdfSeasonVO vo, int index);
    }

    public SeasonPopup(Context context) {
        super(context);

        binding = SeasonListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());


        // 核心配置：点击外部消失
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new BitmapDrawable()); // 透明背景

        adapter = new SeasonTabAdapter();
        adapter.setOnItemClickListener(new SeasonTabAdapter.SeasonClickListener() {
            @Override
            public void onSeasonClick(AppPdfSeasonVO vo, int index) {
                // The adapter already ignores taps on the selected tab, so this fires only for a
                // different season. The popup closes even when no listener is set.
                if (seasonListener != null) seasonListener.onSeasonSelected(vo, index);
                dismiss();
            }
        });

        binding.seasonList.setAdapter(adapter);
    }


    public void showSeasons(List<AppPdfSeasonVO> seasons, int minMeasureWidth) {
        int contentWidth = adapter.measureMaxWidth(seasons, binding.seasonList);
        int finalWidth = Math.max(contentWidth, minMeasureWidth);
        // The width is set before the data, so the list lays out at the larger of the widest
        // measured row and minMeasureWidth. For example, rows of 180 px with a minimum of 240 give
        // 240.
        binding.seasonList.getLayoutParams().width = finalWidth;
        adapter.setDatas(seasons);
    }

    public void setOnSeasonItemClickListener(SeasonSelectListener listener) {
        this.seasonListener = listener;
    }


}
