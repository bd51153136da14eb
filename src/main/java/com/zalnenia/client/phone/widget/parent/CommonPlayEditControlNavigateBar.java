/*
 * A two-mode control bar for a list. Play mode shows a play icon, a play-all label, an item count
 * and a menu icon. Edit mode shows a select-all icon and label and a complete button. Every click
 * is forwarded to an optional OnClickEventCallBack. The menu icon switches the bar into edit mode
 * and the complete button switches it back, each after its callback has run.
 */
package com.zalnenia.client.phone.widget.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;

public class CommonPlayEditControlNavigateBar extends RelativeLayout {

    private ImageView ivPlayIcon, ivPlayMenu;
    private TextView tvPlayAll, tvPlayAllCount;
    private ImageView ivAllChoice;
    private TextView tvEditChoice, tvEditComplete;
    /**
     * Holds the last value passed to setShowState; it starts as PLAY before init runs.
     */
    private int mCurrentState = PLAY;

    private OnClickEventCallBack mCallBack;

    /**
     * setShowState compares against PLAY with ==, so any value other than PLAY, EDIT included,
     * shows the edit group.
     */
    public static int PLAY = 0;
    public static int EDIT = 1;

    public CommonPlayEditControlNavigateBar(Context context) {
        super(context);
        init(context);
    }

    public CommonPlayEditControlNavigateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonPlayEditControlNavigateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The height comes from the sw_70dp dimension and the width matches the parent; these
        // params are set before the layout is inflated.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.sw_70dp));
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children to this bar, so findViewById on
        // the returned view finds them.
        View view = inflater.inflate(R.layout.common_play_or_edit_control_navigator_bar, this);
        initViews(view);
    }

    private void initViews(View view) {
        ivPlayIcon = view.findViewById(R.id.ivPlay_state);
        tvPlayAll = view.findViewById(R.id.tvAllHint_play_state);
        tvPlayAllCount = view.findViewById(R.id.tvCount_play_state);
        ivPlayMenu = view.findViewById(R.id.ivMenu_play_state);
        ivAllChoice = view.findViewById(R.id.ivAllChoice_edit_state);
        tvEditChoice = view.findViewById(R.id.tvAllChoice_edit_state);
        tvEditComplete = view.findViewById(R.id.tvComplete_edit_state);

        // The play icon and the play-all label both trigger playAll, so either one is a tap target
        // for the same action.
        ivPlayIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.playAll();
                }
            }
        });

        tvPlayAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.playAll();
                }
            }
        });

        // The callback hears editState before the controls switch, so it runs while the play group
        // is still visible.
        ivPlayMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.editState();
                }
                setShowState(EDIT);
            }
        });

        ivAllChoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.allChoice();
                }
            }
        });


        tvEditChoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.allChoice();
                }
            }
        });


        // editComplete runs first, then the bar returns to play mode and resets the select-all
        // icon through setShowState.
        tvEditComplete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.editComplete();
                }
                setShowState(PLAY);
            }
        });
        // The bar starts in play mode with the edit controls gone.
        setShowState(PLAY);
    }

    /**
     * args is the single format argument of the total_of_xt string, so setData(12) fills that
     * string's placeholder with 12.
     */
    public void setData(int args) {
        tvPlayAllCount.setText(String.format(getContext().getString(R.string.total_of_xt), args));
    }

    public void setIsChoiceAll(boolean isChoiceAll) {
        ivAllChoice.setImageResource(isChoiceAll ? R.drawable.icon_selected_valnedor_list_item : R.drawable.icon_default_valnedor_list_item);
        // When true the label shows the cancel-select-all text, and when false it shows the
        // select-all text.
        tvEditChoice.setText(isChoiceAll ? "取消全选" : "全选");
    }

    /**
     * Passing null is allowed, because every click handler checks for a callback before calling
     * it.
     */
    public void setOnClickEvent(OnClickEventCallBack callBack) {
        mCallBack = callBack;
    }

    public interface OnClickEventCallBack {
        void allChoice();

        void editComplete();

        void playAll();

        void editState();
    }

    public void setShowState(int state) {
        mCurrentState = state;
        ivPlayIcon.setVisibility(state == PLAY ? VISIBLE : GONE);
        tvPlayAll.setVisibility(state == PLAY ? VISIBLE : GONE);
        tvPlayAllCount.setVisibility(state == PLAY ? VISIBLE : GONE);
        ivPlayMenu.setVisibility(state == PLAY ? VISIBLE : GONE);

        ivAllChoice.setVisibility(state == PLAY ? GONE : VISIBLE);
        tvEditChoice.setVisibility(state == PLAY ? GONE : VISIBLE);
        tvEditComplete.setVisibility(state == PLAY ? GONE : VISIBLE);
        // Each state change resets the select-all icon to unselected, but the label keeps whatever
        // text setIsChoiceAll last set.
        ivAllChoice.setImageResource(R.drawable.icon_default_valnedor_list_item);
    }
}
