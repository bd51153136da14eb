/*
 * Shows a download progress dialog that cannot be closed by the user, with an animated GIF, a tip
 * line and a percent label. A caller creates it through getInstance with a type. onCreateDialog
 * builds the Dialog, binds the views, sizes them through ResolutionUtil in initView and fills them
 * in showInfo according to that type. While it is shown, setTitle, setProgress and isShowProgress
 * update the bound views. onDismiss stops and recycles the GIF that showInfo started.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SingProgressDialog extends BaseDialogFragment {

    /**
     * Both type values take the same case in showInfo: the same GIF, tip and 0% label. Any other
     * value leaves the views as the layout defines them.
     */
    public static final int TYPE_DEFAULT = 0;//默认下载加载
    public static final int TYPE_DOWNLOAD_LRC_PDF = 5;//下载歌词PDF

    private Context mContext;

    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    @BindView(R.id.loading_img)
    GifImageView loadingImg;

    @BindView(R.id.tip_title)
    TextView tipTitle;

    @BindView(R.id.progress_title)
    TextView progressTitle;

    private ResolutionUtil resolutionUtil;
    private GifDrawable loadingGif;

    private int type;

    /**
     * showInfo reads type only once, during onCreateDialog, so the value given here decides what
     * the dialog shows.
     */
    public static SingProgressDialog getInstance(Context context, int type) {
        SingProgressDialog dialog = new SingProgressDialog();
        dialog.mContext = context;
        dialog.type = type;

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.dialog_sing_progress_view, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        dialog.setCanceledOnTouchOutside(false);

        //全面屏
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before initView, because initView reads the layout params of every
        // bound view. ButterKnife.bind fills these fields through SingProgressDialog_ViewBinding.
        ButterKnife.bind(this, layoutView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        initView();

        // Returning true for the back key consumes it, so back cannot close the dialog. Other keys
        // return false and get default handling. With setCanceledOnTouchOutside(false), neither
        // back nor an outside touch closes the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // loadingGif is still null if the GIF failed to load or the type matched no case, hence
        // the check. stop and then recycle release the drawable's frame buffers.
        if (loadingGif != null) {
            loadingGif.stop();
            loadingGif.recycle();
        }
        super.onDismiss(dialog);
    }

    private void initView() {

        // Each size is a reference pixel value scaled by ResolutionUtil. The casts require the
        // root view to sit in a FrameLayout and the image and tip to sit in a RelativeLayout.
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidth(512.64f);
        rootParams.height = resolutionUtil.px2dp2pxHeight(423.36f);

        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) loadingImg.getLayoutParams();
        imgParams.width = resolutionUtil.px2dp2pxWidth(512.64f);
        imgParams.height = resolutionUtil.px2dp2pxHeight(221.76f);
        imgParams.topMargin = resolutionUtil.px2dp2pxHeight(27.36f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tipTitle.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(7f);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.4f);

        // With a single argument, setTextSize treats the scaled value as sp.
        tipTitle.setTextSize(resolutionUtil.px2sp2px(51.84f));

        progressTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        showInfo();
    }

    private void showInfo() {
        // When type matches no case, tipStr stays null and gifId stays 0. The gifId check below
        // then skips both the tip text and the GIF.
        String tipStr = null;
        int gifId = 0;//gif 背景图

        switch (type) {
            case TYPE_DEFAULT:
            case TYPE_DOWNLOAD_LRC_PDF:
                gifId = R.drawable.sing_downloading_img;
                tipStr = "下载中...";
                progressTitle.setText("0%");
                break;
        }

        if (gifId == 0) {
            return;
        }

        tipTitle.setText(tipStr);
        try {
            // The resources come from the application instance. An IOException leaves loadingGif
            // null and the image empty, and onDismiss allows for that.
            loadingGif = new GifDrawable(ZalneNiaApplication.getInstance().getResources(), gifId);
            loadingGif.start();
            loadingGif.setLoopCount(0xffff);
            loadingImg.setImageDrawable(loadingGif);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Works only after onCreateDialog has bound tipTitle; before that the field is null.
     */
    public void setTitle(String text) {
        tipTitle.setText(text);
    }

    /**
     * 是否查看loading 进度
     */
    public void isShowProgress(boolean isShow) {
        progressTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置loading 进度
     *
     * @param progress input from 0 to 100
     */
    public void setProgress(int progress) {
        // Values outside 0 to 100 are ignored and the previous text stays. For example, 42 shows
        // "42%", while 101 keeps the last percent shown.
        if (progress >= 0 && progress <= 100)
            progressTitle.setText(progress + "%");
    }

    /**
     * Returns false before the Dialog exists or after it is gone, instead of dereferencing null.
     */
    @Override
    public boolean isShowing() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        } else {
            return false;
        }
    }
}
