/*
 * Shows a dialog where the user previews a round avatar and picks another from a three-column
 * grid, then returns the choice to a listener. getInstance stores the context, the starting avatar
 * URL and index, the entity list and the listener on a new instance. onCreateDialog inflates and
 * binds the layout, then calls initView and initData. initView sizes the views, and initData fills
 * the grid. A grid tap updates the preview, the adapter highlight and the selection fields. The
 * confirm view hands those fields to the listener, and the exit view only dismisses.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BabyAvatarChooseAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.HomeHotItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import app.listener.OnItemClickListener;

import java.util.List;

/**
 ** 更换宝贝头像
 **/
public class BabyAvatarChooseDialog extends SafeDialogFragment {

    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.ivAvatar_choose_dialog)
    ImageLoadView ivAvatar;
    @BindView(R.id.tvPreviewAvatar_choose_dialog)
    TextView tvPreviewHint;
    @BindView(R.id.recyclerView_choose_dialog)
    RecyclerView recyclerContent;
    @BindView(R.id.tvChooseGood_choose_dialog)
    TextView tvChooseGood;
    @BindView(R.id.exit_image_choose_dialog)
    ImageView ivExit;
    @BindView(R.id.progressLoading)
    ProgressBar progressBar;

    /**
     * Preview shown on open; returned unchanged if the user confirms without tapping any grid
     * item.
     */
    private String originAvatar;
    /**
     * Passed to the adapter as the starting highlight and replaced by the position of each tapped
     * item.
     */
    private int currentIndex;
    /**
     * Empty until initData copies originAvatar into it; confirm sends whatever value it holds
     * then.
     */
    private String currentUrl = "";
    private List<BabyAvatarListEntity> data;
    private BabyAvatarChooseAdapter mAdapter;
    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    /**
     * Pixel size of the preview, set in initView and passed to the image loader; it stays 0 if
     * initView has not run.
     */
    private int avatarImageSize;

    /**
     * Called only from the confirm view, with the last selected index and URL.
     */
    public interface OnDialogListener{
        void onConfirm(int index, String avatarUrl);
    }

    /**
     * A public no-arg constructor lets the framework create the fragment; getInstance fills the
     * fields afterwards.
     */
    public BabyAvatarChooseDialog(){

    }

    /**
     * The list reference is stored as given and later handed to the adapter.
     */
    public static BabyAvatarChooseDialog getInstance(Context mContext, String originAvatar, int currentIndex, List<BabyAvatarListEntity> data,
                                                     OnDialogListener onDialogListener){
        BabyAvatarChooseDialog instance = new BabyAvatarChooseDialog();
        instance.mContext = mContext;
        instance.originAvatar = originAvatar;
        instance.currentIndex = currentIndex;
        instance.data = data;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    private void initContentRecyclerView(){
        // The same count is used for the grid and the item decoration, so the decoration's spacing
        // matches three columns.
        int spanCount = 3;
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext,
                spanCount, GridLayoutManager.VERTICAL, false);
        recyclerContent.setLayoutManager(mLayoutManager);
        recyclerContent.setHasFixedSize(true);
        recyclerContent.setFocusable(false);
        recyclerContent.addItemDecoration(
                new HomeHotItemDecoration(
                        resolutionUtil.px2dp2pxWidth(69.12f),
                        resolutionUtil.px2dp2pxWidth(46.08f),
                        spanCount));
    }

    /**
     * Shows originAvatar before any tap, and creates the adapter with currentIndex so the starting
     * item is highlighted.
     */
    private void initData(){
        saveLocalLog("---initData---originAvatar: " + originAvatar);
        saveLocalLog("---currentIndex: " + currentIndex);
        currentUrl = originAvatar;
        setAvatarImageResource(currentUrl);
        mAdapter = new BabyAvatarChooseAdapter(mContext, data, currentIndex);
        recyclerContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClickListener(String str, int pos) {
                saveLocalLog("--onItemClickListener---position: "+pos);
                saveLocalLog("--onItemClickListener---str: "+str);
                // Preview, adapter highlight and fields are updated together, so confirm always
                // returns the item the user last saw.
                setAvatarImageResource(str);
                mAdapter.changeCurrentIndex(pos);
                currentIndex = pos;
                currentUrl = str;
            }

        });
    }

    /**
     * Each cast assumes the view's parent is a RelativeLayout and would throw otherwise. The
     * params are changed in place before the dialog is first laid out.
     */
    private void initView(){
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = (RelativeLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(941.76f);

        layoutParams = (RelativeLayout.LayoutParams) ivAvatar.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(288f);
        // The height is computed with the width conversion too, so the preview stays square.
        layoutParams.height = resolutionUtil.px2dp2pxWidth(288f);
        avatarImageSize = layoutParams.width;
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        layoutParams = (RelativeLayout.LayoutParams) ivExit.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);

        layoutParams = (RelativeLayout.LayoutParams) tvPreviewHint.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        // TextView.setTextSize(float) reads the value in sp.
        float textSize = resolutionUtil.px2sp2px(40.32f);
        tvPreviewHint.setTextSize(textSize);

        layoutParams = (RelativeLayout.LayoutParams) recyclerContent.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        // The padding value is the same as the decoration's first argument, applied as left
        // padding only.
        recyclerContent.setPadding(resolutionUtil.px2dp2pxWidth(69.12f),0,0,0);

        layoutParams = (RelativeLayout.LayoutParams) tvChooseGood.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(466.56003f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(144f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        textSize = resolutionUtil.px2sp2px(46.08f);
        tvChooseGood.setTextSize(textSize);

        // Runs last because it needs resolutionUtil, which onCreateDialog has already set.
        initContentRecyclerView();
    }

    private void setAvatarImageResource(String str) {
        // The application context is used, and avatarImageSize is the target size for the
        // circle-cropped image.
        ivAvatar.setHeadImg(ZalneNiaApplication.getAppContext(), str,
                avatarImageSize, new CircleCropTransformation());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.exit_image_choose_dialog,
            R.id.tvChooseGood_choose_dialog})
    void onClickAction(View view){
        // Exit closes without a callback. The confirm view closes first, then notifies the
        // listener if one is set. With no tap, that call gives the starting index and
        // originAvatar.
        switch (view.getId()){
            case R.id.exit_image_choose_dialog:
                dismiss();
                break;
            case R.id.tvChooseGood_choose_dialog:
                dismiss();
                if (onDialogListener != null)
                    onDialogListener.onConfirm(currentIndex, currentUrl);
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_baby_avatar_choose_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false); //按对话框以外的地方不起作用。按返回键起作用
        Window window = dialog.getWindow();
        WindowUtil.adjustWindow(window);
        // Must be set before initView, which reads it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Binding fills the @BindView fields; initView and initData would hit null views without
        // it.
        ButterKnife.bind(this, view);
        initView();
        // initData comes after initView so avatarImageSize is set before the first preview load.
        initData();
        return dialog;
    }

    /**
     * 监听back键
     */
    DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        // Consumes only the first back-key event, where the repeat count is 0, and logs it; every
        // other key event returns false and is left unhandled.
        if(keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0){
            saveLocalLog("BabyAvatarChooseDialog监听keyBack--Event-->");
            return true;
        }
        return false;
    };


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void saveLocalLog(String info) {
        // Log lines go to FeedBackUtil, obtained with the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }
}
