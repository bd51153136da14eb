/*
 * Shows a list of ConditionEntity items in a popup placed below an anchor view. The constructor
 * inflates the layout, binds the three views, sizes the card from the item count, and then
 * attaches the adapter. When a row is tapped, the popup closes and the row's position and item go
 * to the listener set through setOnClickPositionListener. The adapter's hide callback only closes
 * the popup. show aligns the window to the anchor's end edge, shifting it sideways when the type
 * is 2, and then applies immersive mode to the content view.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ChildLatelyScreenListAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

public class ChildLateLyScreenPopupWindow extends PopupWindow{
    @BindView(R.id.ivTriangleTop)
    ImageView ivTop;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.level_list)
    RecyclerView songsList;

    private final ResolutionUtil resolutionUtil;

    private final Context mContext;

    private ChildLatelyScreenListAdapter listAdapter;

    private List<ConditionEntity>mDataList;
    /**
     * Only show reads this: a value of 2 selects the shifted x offset, and every other value shows
     * the popup with a zero offset.
     */
    private int mType;

    public ChildLateLyScreenPopupWindow(Context context, int width, List<ConditionEntity>list, int mType) {
        super(context);
        mContext = context;
        this.mDataList = list;
        this.mType = mType;
        // The layout is inflated with a null root, so the root's own layout_ attributes are
        // dropped; the popup's size comes from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.child_condintion_switch_pop_view, null);
        setContentView(view);
        // Binding has to happen before initView and initData, which read ivTop, cardView and
        // songsList; without it those fields stay null and the layout casts fail.
        ButterKnife.bind(this,view);
        // This must be assigned before initView runs, because every size in initView goes through
        // it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        setWidth(width);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // With clipping off, the window may extend past the screen bounds instead of being pushed
        // back inside them.
        setClippingEnabled(false);
        // Together with the non-null background set below, a tap outside the popup dismisses it,
        // and focusable lets the back key reach the popup.
        setOutsideTouchable(true);
        //设置空的背景
        setBackgroundDrawable(new BitmapDrawable());

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(mContext, R.color.white));
        paint.setStyle(Paint.Style.FILL);

        initView();
        initData();
    }

    private void initData() {
        listAdapter = new ChildLatelyScreenListAdapter(mContext, mDataList);
        songsList.setAdapter(listAdapter);
        // The popup dismisses itself before calling the outer listener, so the caller's callback
        // runs with the popup already closed; when no listener is set, a selection only closes it.
        listAdapter.setOnItemClickListener(new ChildLatelyScreenListAdapter.ConditionSelectListener() {
            @Override
            public void onItemClickListener(ConditionEntity conditionEntity,int position) {
                saveLocalLog("---position: "+position);
                dismiss();
                if(clickPositionListener != null) clickPositionListener.onClickPosition(position, conditionEntity);
            }

            @Override
            public void onPopHide() {
                saveLocalLog("---onPopHide--");
                dismiss();
            }
        });
    }

    /**
     * Sizes the arrow and the card from the item count, and gives the list a fixed height.
     */
    private void initView() {
        // 根据项目数量适当设置弹窗高度
        int size = 0;
        // A null or empty list leaves size at 0, so the card height below becomes
        // px2dp2pxHeight(0).
        if(null != mDataList && !mDataList.isEmpty()){
            size = mDataList.size();
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20*1.44F);
        // With fewer than five items the height grows with the count; for example, 3 items give
        // 3*41*2*1.44 = 354.24. Five or more items use 205*1.44*2 = 590.4, which is the same value
        // five items would give, so there is no jump at the cap.
        layoutParams.height= size < 5 ?
                resolutionUtil.px2dp2pxHeight((size*41*2*1.44F))
                :resolutionUtil.px2dp2pxHeight((205*1.44F*2));
        ConstraintLayout.LayoutParams ivTopParams = (ConstraintLayout.LayoutParams) ivTop.getLayoutParams();
        ivTopParams.width = resolutionUtil.px2dp2pxWidth(28*1.44F);
        ivTopParams.height = resolutionUtil.px2dp2pxHeight(16*1.44F);
        ivTopParams.topMargin = resolutionUtil.px2dp2pxHeight(8*1.44F);
        ivTopParams.rightMargin = resolutionUtil.px2dp2pxWidth(32*1.44f);
        FrameLayout.LayoutParams songsListParams = (FrameLayout.LayoutParams) songsList.getLayoutParams();
        // The list's own height stays at the fixed 587.52 input, whatever the item count.
        songsListParams.height = resolutionUtil.px2dp2pxHeight(587.52F);
    }

    /**
     * Prefixes each saved line with a foreground or background marker taken from
     * SysUtil.isAppOnForeground at the moment of writing.
     */
    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save((SysUtil.isAppOnForeground(ZalneNiaApplication.getAppContext())?"(前台)":"(后台)")+str);
    }

    public interface OnClickPositionListener {
        void onClickPosition(int position, ConditionEntity conditionEntity);
    }

    /**
     * This stays null until setOnClickPositionListener is called, and the row callback checks for
     * null before using it.
     */
    private OnClickPositionListener clickPositionListener;

    public void setOnClickPositionListener(OnClickPositionListener listener) {
        clickPositionListener = listener;
    }

    public void show(View v){
        if(mType ==2) {
            // For type 2 the x offset input is 24*0.72 = 17.28, converted by px2dp2pxWidth and
            // applied relative to the anchor's end edge.
            showAsDropDown(v, resolutionUtil.px2dp2pxWidth(24*0.72f), 0, Gravity.END);
        }else {
            showAsDropDown(v, 0,0, Gravity.END);
        }
        //显示popwindow并隐藏底部导航栏和状态栏
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
