/*
 * Shows a popup with two image options for age, 1 and 2, at the right edge, as tall as the screen.
 * The constructor inflates the layout, binds the views, sizes the window and makes the two images
 * square; bind must run before initUI, which reads their layout params. show and updateAge store
 * currentAge and repaint the images. Tapping the option that differs from currentAge notifies the
 * listener, and tapping bg_view dismisses the popup.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Class: 课程选择年龄弹出框
 */

public class CourseSelectAgePopupWindow extends PopupWindow {

    @BindView(R.id.type1)
    ImageView type1;
    @BindView(R.id.type2)
    ImageView type2;
    @BindView(R.id.bg_view)
    LinearLayout bgView;

    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;

    /**
     * Stays 0 until show or updateAge sets it; updateImage treats any value but 1 as the second
     * option.
     */
    private int currentAge; // 当前选择的年龄
    private IPopupWindowListener mListener;

    public CourseSelectAgePopupWindow(Context context) {
        super(context);
        this.mContext = context;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.course_select_age_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Width is the screen width minus the application's widthOffset, and height is the full
        // screen height.
        setWidth(resolutionUtil.getWidth() - ZalneNiaApplication.widthOffset);
        setHeight(resolutionUtil.getHeight());

        setFocusable(true);
        setTouchable(true);

        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData();
    }

    private void initUI() {
        // The casts require type1 and type2 to sit directly in a LinearLayout. Both become squares
        // with the same scaled side, and only type2 gets a left margin, which spaces it from
        // type1.
        LinearLayout.LayoutParams type1Params = (LinearLayout.LayoutParams) type1.getLayoutParams();
        LinearLayout.LayoutParams type2Params = (LinearLayout.LayoutParams) type2.getLayoutParams();
        int  width = resolutionUtil.px2dp2pxWidth(748.8f) ;
        type2Params.height = width;
        type2Params.width = width;
        type1Params.height = width;
        type1Params.width = width;

        type2Params.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);

    }

    private void initData(){

    }

    // 选择年龄
    @OnClick({R.id.type1, R.id.type2, R.id.bg_view })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.type1:

                // Tapping the option that already matches currentAge does nothing; otherwise the
                // listener, if set, receives currentAge.
                if(currentAge == 1){
                    return;
                }
                if(mListener != null){
                    mListener.changeAgeTip(currentAge);
                }
                break;
            case R.id.type2:
                if(currentAge == 2){
                    return;
                }
                if(mListener != null){
                    mListener.changeAgeTip(currentAge);
                }
                break;
            case R.id.bg_view:
                // A tap on bg_view closes the popup, and the isShowing check keeps dismiss from
                // running on a popup that is already closed.
                if (isShowing()) {
                    dismiss();
                }
                break;
        }
    }

    // 切换年龄
    public interface IPopupWindowListener{
        // 切换
        void changeAgeTip(int age);
    }

    // 设置监听
    public void setIPopuWindowListener(IPopupWindowListener listener){
        mListener = listener;
    }

    // 显示
    public void show(View anchor, int age){
        this.currentAge = age;
        // The anchor only identifies the window. The popup is placed at the right edge, centred
        // vertically, with no offset, and then immersive mode is applied and the images are
        // updated for the new age.
        showAtLocation(anchor, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        updateImage();
    }

    // 更新年龄
    public void updateAge(int age){
        this.currentAge = age;
        updateImage();
    }

    private void updateImage() {
        // For example, age 1 highlights type1 and dims type2, while 2 or the initial 0 highlights
        // type2.
        if(currentAge == 1){
            type1.setImageResource(R.drawable.course_age1_select);
            type2.setImageResource(R.drawable.course_age2_unselect);
        }else{
            type1.setImageResource(R.drawable.course_age1_unselect);
            type2.setImageResource(R.drawable.course_age2_select);
        }

    }

}
