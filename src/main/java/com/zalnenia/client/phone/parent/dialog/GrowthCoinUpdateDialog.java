/*
 * A full-screen dialog fragment announcing a growth-coin update. onCreateDialog inflates the
 * layout, binds the views through ButterKnife, sizes them via ResolutionUtil, starts a
 * notification sound and loads an animated image. Either button reports to CoinUpdateListener and
 * then dismisses. The sound is stopped both in dismiss and in onDestroyView, so it ends however
 * the dialog goes away.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class GrowthCoinUpdateDialog extends SafeDialogFragment {

    private CoinUpdateListener listener;
    private Context context;
    private ResolutionUtil resolution;

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.gifImage)
    public ImageLoadView gifImage;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.experienceBtn)
    TextView experienceBtn;

    /**
     * Context and listener are stored in fields, not fragment arguments, so a fragment the system
     * recreates has a null listener; the click handler's null checks allow for that.
     */
    public static GrowthCoinUpdateDialog newInstance(Context context, CoinUpdateListener listener) {
        GrowthCoinUpdateDialog dialog = new GrowthCoinUpdateDialog();
        dialog.context = context;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Needs resolution set and the views bound first, as onCreateDialog arranges. The params are
     * edited in place before the first layout, so they apply when the dialog is shown.
     */
    private void initView(){
        ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams)rootLayout.getLayoutParams();
        rootLayoutParams.width = resolution.px2dp2pxWidthNew(295);
        rootLayoutParams.height = resolution.px2dp2pxHeightNew(288);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)title.getLayoutParams();
        titleParams.topMargin = resolution.px2dp2pxHeightNew(24);
        title.setTextSize(resolution.px2sp2pxNew(24));

        LinearLayout.LayoutParams gifParams = (LinearLayout.LayoutParams)gifImage.getLayoutParams();
        gifParams.width = resolution.px2dp2pxWidthNew(255);
        gifParams.height = resolution.px2dp2pxHeightNew(144);
        gifParams.topMargin = resolution.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams)btnLayout.getLayoutParams();
        btnLayoutParams.topMargin = resolution.px2dp2pxHeightNew(24);

        cancelBtn.setTextSize(resolution.px2sp2pxNew(14));
        experienceBtn.setTextSize(resolution.px2sp2pxNew(14));

        LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams experienceParams = (LinearLayout.LayoutParams)experienceBtn.getLayoutParams();
        // Chained assignment gives both buttons one shared size of 96 by 36 base units, scaled;
        // only the experience button gets the left margin that spaces them apart.
        cancelParams.width = experienceParams.width = resolution.px2dp2pxWidthNew(96);
        cancelParams.height = experienceParams.height = resolution.px2dp2pxHeightNew(36);
        experienceParams.leftMargin = resolution.px2dp2pxWidthNew(24);


        // Started while the dialog is being built. The dismiss() and onDestroyView() overrides below stop it.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(),"coin_new_tip.mp3");

        // Both callbacks return false, which lets Glide carry on with its default handling of the
        // loaded or failed image.
        gifImage.setCornersGif(ZalneNiaApplication.getAppContext(), R.drawable.ship_update, resolution.px2dp2pxWidthNew(12), new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object model, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // Reached on every button tap, since onConfirmBtnClicked ends by calling it.
        super.dismiss();
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        MediaPlayerUtil2.getInstance().stop();
        super.onDestroyView();
    }

    @OnClick({R.id.experienceBtn, R.id.cancelBtn})
    public void onConfirmBtnClicked(View view){
        if(view.getId() == R.id.cancelBtn){
            if(listener != null)listener.onCancel();
        }else if(view.getId() == R.id.experienceBtn){
            if(listener != null)listener.onExperience();
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_growth_coin_update,null);
        Dialog dialog = new Dialog(getActivity(),R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for back and escape consumes those keys so they can't close the dialog;
        // with outside taps also disabled, the buttons are the UI's way to close it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
            }
        });

        // Set before initView, which reads it for every size.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Must precede initView, which reads the bound fields.
        ButterKnife.bind(this, view);

        initView();

        // On tablets the whole content is shrunk to 80 percent around its center, the default
        // pivot.
        if(SysUtil.isPad(getActivity())){
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        return dialog;
    }

    /**
     * onExperience or onCancel fires once per button tap, just before the dialog is dismissed.
     */
    public interface CoinUpdateListener{
        void onExperience();
        void onCancel();
    }

}
