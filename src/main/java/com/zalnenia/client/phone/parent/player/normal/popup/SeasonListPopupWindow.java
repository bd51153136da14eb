/*
 * Popup that offers two language versions through SeasonListAdapter, each label paired with an int
 * code. Calling setData with the current code fills the list. A click on the other option sends
 * its code and position to the listener, and then the popup closes.
 */
package com.zalnenia.client.phone.parent.player.normal.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.binding.SeasonListBinding;

public class SeasonListPopupWindow extends PopupWindow {
    private final List<Pair<String, Integer>> data = new ArrayList<>();
    private OnLanguageItemClickListener onLanguageItemClickListener;
    private final SeasonListBinding binding;
    private final SeasonListAdapter mSeasonListAdapter;

    public SeasonListPopupWindow(Context context) {
        super(context);
        // The order here is the display order. The int is what the listener receives and what the
        // argument of setData is compared with.
        data.add(new Pair<>("英文版", 2));
        data.add(new Pair<>("中文版", 1));
        binding = SeasonListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, this lets a tap outside the popup close it.
        setBackgroundDrawable(new BitmapDrawable());
        mSeasonListAdapter = new SeasonListAdapter();
        mSeasonListAdapter.setOnItemClickListener(new SeasonListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int lang, int pos) {
                if (onLanguageItemClickListener != null) {
                    onLanguageItemClickListener.onLanguageItemClick(lang, pos);
                }
                // The popup closes after every forwarded click, whether or not a listener is set.
                dismiss();
            }
        });
        binding.seasonList.setAdapter(mSeasonListAdapter);
    }

    public void setData(int lang) {
        // If lang matches neither code, no row is highlighted and both rows can be clicked.
        mSeasonListAdapter.setDatas(data,lang);
    }

    public void setOnLanguageItemClickListener(OnLanguageItemClickListener onLanguageItemClickListener) {
        this.onLanguageItemClickListener = onLanguageItemClickListener;
    }

    public interface OnLanguageItemClickListener {
        void onLanguageItemClick(int lang, int pos);
    }
}
