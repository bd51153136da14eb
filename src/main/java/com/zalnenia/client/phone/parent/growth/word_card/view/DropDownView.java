/*
 * Presents a list of filter conditions as a drop-down menu in an AnchorPopupWindow below an anchor
 * view. setupMenu builds the popup and list, and showAt shows it. The menu closes through dismiss,
 * a tap on its background or a touch outside. The showing flag makes the external dismiss listener
 * fire once per close whichever path is taken, and each close resets the selected index to 0.
 */
package com.zalnenia.client.phone.parent.growth.word_card.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardIndexAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class DropDownView extends ConstraintLayout {
    private WordCardIndexAdapter adapter;
    private Context context;
    private PopupWindow mPopup;
    /**
     * True from showAt until a close; dismiss clears it before closing the popup, so the popup's
     * own listener does not report the same close again.
     */
    private boolean showing = false;
    protected ResolutionUtil resolutionUtil;
    private RecyclerView recyclerView;
    private LinearLayout menuTopLayout;
    private int selectedIndex = 0;
    private PopupWindow.OnDismissListener dismissListener;
    private View contentView;


    public DropDownView(@NonNull Context context) {
        super(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    /**
     * Black drawable with the given alpha on the 0 to 255 scale, used as the popup background.
     */
    public ColorDrawable createBackgroundDrawable(int alpha) {
        ColorDrawable semiTransparentGreyDrawable = new ColorDrawable(Color.BLACK);
        semiTransparentGreyDrawable.setAlpha(alpha);
        return semiTransparentGreyDrawable;
    }

    /**
     * Does nothing before setupMenu; showing goes false before the popup closes, so only this
     * method notifies dismissListener for this close.
     */
    public void dismiss() {
        if (mPopup != null) {
            selectedIndex = 0;
            showing = false;
            mPopup.dismiss();
            if (dismissListener != null) dismissListener.onDismiss();
        }
    }

    /**
     * Must run before showAt; each call inflates a fresh content view and builds a new popup and
     * adapter for the given list.
     */
    public void setupMenu(List<ConditionsShowBean> list, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        contentView = LayoutInflater.from(context).inflate(R.layout.drap_down_view_layout, null);
        mPopup = new AnchorPopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        menuTopLayout = contentView.findViewById(R.id.menu_top_layout);
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) menuTopLayout.getLayoutParams();
        if (list != null) {
            // Up to 3 items get a scaled height of 144 and 8 or more a scaled 390; 4 to 7 items,
            // or a null list, keep the height from the layout file.
            if (list.size() <= 3) {
                constraintLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(144);
            } else if (list.size() >= 8) {
                constraintLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(390);
            }
        }


        recyclerView = contentView.findViewById(R.id.menu_list_view);
        adapter = new WordCardIndexAdapter(list, context, selectedIndex);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        contentView.findViewById(R.id.popup_background).setOnClickListener(
                this::onBackgroundClick
        );
        mPopup.setBackgroundDrawable(createBackgroundDrawable(102));
        mPopup.setOutsideTouchable(true);
        // A tap outside only closes the popup, so a tap on the open filter's tab does not open it again.
        mPopup.setFocusable(true);
        // Reached for closes that bypass dismiss(), such as an outside touch; showing is still
        // true then, so the reset and external notification happen here instead.
        mPopup.setOnDismissListener(() -> {
            if (showing) {
                this.selectedIndex = 0;
                showing = false;
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * No-op until setupMenu has created the popup.
     */
    public void showAt(View anchor) {
        if (mPopup != null) {
            mPopup.showAsDropDown(anchor);
            showing = true;
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }


}
