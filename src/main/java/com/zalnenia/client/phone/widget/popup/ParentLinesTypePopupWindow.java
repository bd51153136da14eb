/*
 * Bottom sheet with two selectable lyric-language rows and a confirm button that reports the
 * chosen type code. The constructor inflates and binds the views and sizes the window. initUI
 * scales the title and button, and initData builds the rows from typeArr and sets the starting row
 * from the type argument. A row tap only moves currentPos; the button sends typeArr[currentPos] to
 * the listener and closes the window. show highlights currentPos, and the two-argument show also
 * reveals a mask view that dismiss hides again.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ParentAudioTimingTypeAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentLinesTypePopupWindow extends PopupWindow {
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.songs_list)
    RecyclerView songsList;
    @BindView(R.id.downloadBtn)
    TextView downloadBtn;
    private int[] typeArr;
    private ParentAudioTimingTypeAdapter typeAdapter;
    private IPopupWindowListener popupWindowListener;
    /**
     * This is an index into typeArr, not a type code. It stays 0 when the constructor's type is
     * not in typeArr.
     */
    private int currentPos;
    private View maskView;

    public ParentLinesTypePopupWindow(Context context, int type) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(
                R.layout.parent_lines_type_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(resolutionUtil.px2dp2pxHeightNew(268));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initUI();
        initData(type);
    }

    private void initData(int type) {
        songsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // These are type codes in the same order as names. For example, type 0 sits at index 1.
        typeArr = new int[]{2, 0};
        // For example, type 2 gives 0, type 0 gives 1, and any other value gives -1, which leaves
        // currentPos at 0.
        int currentType = ParentLinesTypePopupWindow.findIndex(typeArr, type);
        String[] names = new String[]{"英文台词", "双语台词"};
        // The timing adapter is reused here with a different checkbox drawable.
        typeAdapter = new ParentAudioTimingTypeAdapter(mContext, typeArr, names, R.drawable.lines_checkbox);
        songsList.setAdapter(typeAdapter);
        if (currentType != -1) {
            currentPos = currentType;
        }
        typeAdapter.setOnItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap only records the row; nothing is reported until the button is pressed.
                currentPos = position;
            }
        });
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindowListener != null) {
                    // Sends the code rather than the index. For example, the second row sends 0.
                    popupWindowListener.selectLrcLanguage(typeArr[currentPos]);
                }
                dismiss();
            }
        });

    }
    /**
     * 返回要找的数字在数组中的位置，如果不存在，则返回-1
     * */
    public static int findIndex(int[] arr, int num)
    {
        // Returns the first match when there are duplicates, and returns -1 for an empty array.
        for (int i=0; i<arr.length; i++) {
            if (arr[i] == num){
                return i;
            }
        }
        return -1;
    }

    private void initUI() {
        // Only a GradientDrawable background is recolored; any other background is kept.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            GradientDrawable gdBg = (GradientDrawable) mContentView.getBackground();
            gdBg.setColor(Color.parseColor("#FFFEF7"));
        }
        ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(56);
        titleText.setPadding(resolutionUtil.px2dp2pxWidthNew(20), 0, 0, 0);

        // The params object is changed in place before the window is first shown, so the first
        // layout uses these sizes.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) downloadBtn.getLayoutParams();
        param.bottomMargin = resolutionUtil.px2dp2pxHeightNew(32);
        param.width = resolutionUtil.px2dp2pxWidthNew(271);
        param.height = resolutionUtil.px2dp2pxHeightNew(44);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        downloadBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));

    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    @Override
    public void dismiss() {
        // The listener's onDismiss runs on every close, including outside taps and the confirm
        // button.
        super.dismiss();
        if (popupWindowListener != null) {
            popupWindowListener.onDismiss();
        }
        // The mask is hidden only if one was supplied through the two-argument show.
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        // Highlights currentPos each time the window is shown, which may be a row tapped earlier
        // without confirming.
        typeAdapter.selectItem(currentPos);
    }

    public void show(View anchor, View maskView) {
        show(anchor);
        // A null mask shows the window without one, and the field keeps any mask stored by an
        // earlier call.
        if (maskView != null) {
            this.maskView = maskView;
            maskView.setVisibility(View.VISIBLE);
        }

    }

    public interface IPopupWindowListener {
        void selectLrcLanguage(int type);

        void onDismiss();
    }
}
