/*
 * Popup that shows a fixed list of four clarity options through ClarityListAdapter. setData must
 * be called with the current clarity code before the list has any rows. A click on an option that
 * is not current is forwarded to the listener, and then the popup closes.
 */
package com.zalnenia.client.phone.parent.player.normal.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.binding.PopupClarityListBinding;

public class ClarityListPopupWindow extends PopupWindow {
    /**
     * The first element of each pair is the shown label and the second is the code matched against
     * the clarity passed to setData. The list order is the display order.
     */
    private final List<Pair<String, String>> data = new ArrayList<>();
    private OnClarityItemClickListener onClarityItemClickListener;
    private final PopupClarityListBinding binding;
    private final ClarityListAdapter mCalarityListAdapter;

    public ClarityListPopupWindow(Context context) {
        super(context);
        data.add(new Pair<>("1080P", "HD"));
        data.add(new Pair<>("超清", "SD"));
        data.add(new Pair<>("高清", "LD"));
        data.add(new Pair<>("标清", "FD"));
        binding = PopupClarityListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Used together with setOutsideTouchable, this lets taps outside the popup close it.
        setBackgroundDrawable(new BitmapDrawable());
        mCalarityListAdapter = new ClarityListAdapter();
        mCalarityListAdapter.setOnItemClickListener(new ClarityListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Pair<String, String> pair, int pos) {
                if (onClarityItemClickListener != null) {
                    onClarityItemClickListener.onClarityItemClick(pair, pos);
                }
                // The popup closes even when no listener is set, so a click on any option that is
                // not current always closes it.
                dismiss();
            }
        });
        binding.clarityList.setAdapter(mCalarityListAdapter);
    }

    public void setData(String clarity) {
        // The same list instance is passed each time and only the current code changes. If the
        // code matches no entry, no row is highlighted and all four can be clicked.
        mCalarityListAdapter.setDatas(data,clarity);
    }

    public void setOnClarityItemClickListener(OnClarityItemClickListener onClarityItemClickListener) {
        this.onClarityItemClickListener = onClarityItemClickListener;
    }

    public interface OnClarityItemClickListener {
        void onClarityItemClick(Pair<String, String> pair, int pos);
    }
}
