/*
 * Shows a full-width popup at the bottom of the screen with six beauty-level buttons numbered 0 to
 * 5, where level 0 is an image inside a frame and levels 1 to 5 are text buttons. The constructor
 * inflates and binds the layout, fixes the window height and calls initUI to size and space the
 * buttons. initData marks one level by clearing all six with reset and then highlighting the
 * chosen one. A click on a button first reports its level to the onSelectListener, if one is set,
 * and then highlights it the same way.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BeautyPopupWindow extends PopupWindow {

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.beauty0Layout)
    FrameLayout beauty0Layout;
    @BindView(R.id.beauty0Img)
    ImageView beauty0Img;
    @BindView(R.id.beauty1)
    TextView beauty1;
    @BindView(R.id.beauty2)
    TextView beauty2;
    @BindView(R.id.beauty3)
    TextView beauty3;
    @BindView(R.id.beauty4)
    TextView beauty4;
    @BindView(R.id.beauty5)
    TextView beauty5;

    private final ResolutionUtil mResolutionUtil;

    /**
     * May stay null; clicks then only update the highlight.
     */
    private onSelectListener listener;
    private final Context mContext;

    public BeautyPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View mView = inflater.inflate(R.layout.beauty_list_pop_view, null);
        setContentView(mView);

        ButterKnife.bind(this, mView);

        mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        //设置宽度
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is 70 + 105 = 175 design units scaled through px2dp2pxHeightNew, while the
        // width fills the parent.
        setHeight(mResolutionUtil.px2dp2pxHeightNew(70 + 105));
        //设置PopupWindow可获得焦点
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        //设置PopupWindow可触摸
        setTouchable(true);
        //设置点击外部消失
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // initUI only sizes and spaces the views; no level is highlighted until initData is
        // called.
        initUI();

    }

    private void initUI() {
        RelativeLayout.LayoutParams tLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        tLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(20);
        title.setTextSize(mResolutionUtil.px2sp2pxNew(16));

        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(25);
        btnLayoutParams.leftMargin = btnLayoutParams.rightMargin = mResolutionUtil.px2dp2pxWidth(20);


        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) beauty0Img.getLayoutParams();
        // The level-0 icon is 22 units square inside its 45-unit frame.
        params.width = params.height = mResolutionUtil.px2dp2pxWidthNew(22);

        LinearLayout.LayoutParams b0LayoutParams = (LinearLayout.LayoutParams) beauty0Layout.getLayoutParams();
        LinearLayout.LayoutParams b1LayoutParams = (LinearLayout.LayoutParams) beauty1.getLayoutParams();
        LinearLayout.LayoutParams b2LayoutParams = (LinearLayout.LayoutParams) beauty2.getLayoutParams();
        LinearLayout.LayoutParams b3LayoutParams = (LinearLayout.LayoutParams) beauty3.getLayoutParams();
        LinearLayout.LayoutParams b4LayoutParams = (LinearLayout.LayoutParams) beauty4.getLayoutParams();
        LinearLayout.LayoutParams b5LayoutParams = (LinearLayout.LayoutParams) beauty5.getLayoutParams();
        // All six buttons are 45 units square, so the spacing below can count them as six equal
        // widths.
        b5LayoutParams.height = b5LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);
        b4LayoutParams.height = b4LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);
        b3LayoutParams.height = b3LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);
        b2LayoutParams.height = b2LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);
        b1LayoutParams.height = b1LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);
        b0LayoutParams.height = b0LayoutParams.width = mResolutionUtil.px2dp2pxWidthNew(45);

        // The row length, taken from ResolutionUtil.getHeight(), minus two 20-unit side margins
        // and six 45-unit buttons, is split into the five gaps between the buttons, and integer
        // division drops the remainder. For example, a length of 2400 with scaled sizes of 60 and
        // 135 gives (2400 - 120 - 810) / 5 = 294. beauty0Layout, the first button, gets no left
        // margin.
        int space = (mResolutionUtil.getHeight() - mResolutionUtil.px2dp2pxWidthNew(20) * 2 - mResolutionUtil.px2dp2pxWidthNew(45) * 6) / 5;
        b5LayoutParams.leftMargin = space;
        b4LayoutParams.leftMargin = space;
        b3LayoutParams.leftMargin = space;
        b2LayoutParams.leftMargin = space;
        b1LayoutParams.leftMargin = space;

        // The level labels use 21 units, larger than the 16-unit title.
        beauty1.setTextSize(mResolutionUtil.px2sp2pxNew(21));
        beauty2.setTextSize(mResolutionUtil.px2sp2pxNew(21));
        beauty3.setTextSize(mResolutionUtil.px2sp2pxNew(21));
        beauty4.setTextSize(mResolutionUtil.px2sp2pxNew(21));
        beauty5.setTextSize(mResolutionUtil.px2sp2pxNew(21));
    }

    /**
     * Returns every button to unselected: level 0 gets its default image and levels 1 to 5 the
     * trans_white_60 text colour, so that exactly one highlight remains after initData.
     */
    private void reset() {
        beauty0Layout.setSelected(false);
        beauty0Img.setBackgroundResource(R.drawable.beauty0_default);
        beauty1.setSelected(false);
        beauty2.setSelected(false);
        beauty3.setSelected(false);
        beauty4.setSelected(false);
        beauty5.setSelected(false);
        beauty1.setTextColor(ContextCompat.getColor(mContext, R.color.trans_white_60));
        beauty2.setTextColor(ContextCompat.getColor(mContext, R.color.trans_white_60));
        beauty3.setTextColor(ContextCompat.getColor(mContext, R.color.trans_white_60));
        beauty4.setTextColor(ContextCompat.getColor(mContext, R.color.trans_white_60));
        beauty5.setTextColor(ContextCompat.getColor(mContext, R.color.trans_white_60));
    }

    /**
     * Any select outside 0 to 5 leaves every button unselected after reset.
     */
    public void initData(int select) {
        reset();
        if (select == 0) {
            beauty0Layout.setSelected(true);
            beauty0Img.setBackgroundResource(R.drawable.beauty0_selected);
        }else if (select == 1) {
            beauty1.setSelected(true);
            beauty1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if (select == 2) {
            beauty2.setSelected(true);
            beauty2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if (select == 3) {
            beauty3.setSelected(true);
            beauty3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if (select == 4) {
            beauty4.setSelected(true);
            beauty4.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if (select == 5) {
            beauty5.setSelected(true);
            beauty5.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    public void show(View parentView) {
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The listener hears the level before the highlight changes, and is called again even when the
     * clicked level is already selected.
     */
    @OnClick({R.id.beauty0Layout,R.id.beauty1, R.id.beauty2, R.id.beauty3, R.id.beauty4, R.id.beauty5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.beauty0Layout:
                if (listener != null) {
                    listener.select(0);
                }
                initData(0);
                break;
            case R.id.beauty1:
                if (listener != null) {
                    listener.select(1);
                }
                initData(1);
                break;
            case R.id.beauty2:
                if (listener != null) {
                    listener.select(2);
                }
                initData(2);
                break;
            case R.id.beauty3:
                if (listener != null) {
                    listener.select(3);
                }
                initData(3);
                break;
            case R.id.beauty4:
                if (listener != null) {
                    listener.select(4);
                }
                initData(4);
                break;
            case R.id.beauty5:
                if (listener != null) {
                    listener.select(5);
                }
                initData(5);
                break;
        }
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked level, from 0 for beauty0Layout up to 5 for beauty5.
     */
    public interface onSelectListener {
        void select(int select);
    }
}
