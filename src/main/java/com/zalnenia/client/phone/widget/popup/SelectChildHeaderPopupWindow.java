/*
 * Shows a bottom-anchored popup for choosing a child's avatar from a three-column grid, with a
 * circular preview above it. The constructor inflates the layout, binds headerImg and rvList, and
 * builds the grid from the supplied BabyAvatarListEntity list with currentIndex highlighted.
 * Tapping a grid item updates the preview, moves the adapter's highlight, and records the item's
 * index and URL. Confirm reports those two values through pick, then dismiss notifies the
 * listener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BabyAvatarChooseAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;

import java.util.List;

import app.listener.OnItemClickListener;

public class SelectChildHeaderPopupWindow extends PopupWindow {

    private Context mContext;
    private String originAvatar;
    /**
     * Null until an item is tapped, so confirming without a tap passes a null URL together with
     * the starting index.
     */
    private String currentUrl;
    /**
     * Starts as the caller's index and follows taps.
     */
    private int currentIndex;

    private OnDialogListener onDialogListener;

    private List<BabyAvatarListEntity> data;

    @BindView(R.id.headerImg)
    ImageLoadView headerImg;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    public SelectChildHeaderPopupWindow(Context context,String originAvatar, int currentIndex, List<BabyAvatarListEntity> data,OnDialogListener onDialogListener) {
        super(context);
        this.mContext = context;
        this.originAvatar = originAvatar;
        this.currentIndex = currentIndex;
        this.data = data;
        this.onDialogListener = onDialogListener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_baby_avatar_choose_view, null);
        setContentView(rootView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must come after setContentView and before initView, which uses rvList and headerImg.
        ButterKnife.bind(this, rootView);
        //设置动画、焦点等
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initView();
    }

    private void initView() {
        //layoutManager的数量设置为3
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mGridLayoutManager);
        rvList.setHasFixedSize(true);
        rvList.setFocusable(false);

        // The preview starts from originAvatar, not from the data entry at currentIndex.
        setAvatarImageResource(originAvatar);
        BabyAvatarChooseAdapter mAdapter = new BabyAvatarChooseAdapter(mContext, data,currentIndex);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(String result, int currentIndex) {
                setAvatarImageResource(result);
                mAdapter.changeCurrentIndex(currentIndex);
                // The outer field is named explicitly because the callback parameter shadows it.
                SelectChildHeaderPopupWindow.this.currentIndex = currentIndex;
                currentUrl = result;
            }
        });
    }

    private void setAvatarImageResource(String url) {
        // Posting defers the load until headerImg has been laid out, so getWidth returns its
        // measured size instead of 0.
        headerImg.post(new Runnable() {
            @Override
            public void run() {
                headerImg.setHeadImg(ZalneNiaApplication.getInstance(),  url, headerImg.getWidth(), new CircleCropTransformation());
            }
        });
    }

    /**
     * Runs on every close, so the listener's dismiss follows cancel, confirm and any other
     * dismiss() call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // pick runs before dismiss, so the host sees the choice before the close notification.
        if (onDialogListener != null) {
            onDialogListener.pick(currentIndex,currentUrl);
        }
        dismiss();
    }

    public interface OnDialogListener {
        void dismiss();
        void pick(int index,String url);
    }

    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
