/*
 * Shows a full-screen dialog with a role image and a two-image banner. Two tab images switch the
 * banner between a class description picture at index 0 and a class tips picture at index 1.
 * newInstance stores the caller's Context and entity directly in fields. onCreateDialog then
 * inflates and binds the views, obtains resolutionUtil, sizes the views in initView and fills them
 * in initData, and each of these steps depends on the ones before it. The close button, Back and
 * Escape all go through onDialogDismissBtnClicked, which animates the card before dismissing.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.home.ParentClassRoomIntroduceView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长端课堂介绍弹窗
 */
public class ParentClassRoomDescDialog extends SafeDialogFragment {

    /**
     * Set only by newInstance; it is used for image loading and, in initView, to skip most sizing
     * when it is null or a destroyed Activity.
     */
    private Context context;
    /**
     * When null, initData returns at once, so no images are loaded and the tab listeners are never
     * attached.
     */
    private ParentClassroomEntity entity;

    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    private ResolutionUtil resolutionUtil;

    @BindView(R.id.introduce_card_bg)
    public CardView bgIntroduce;

    @BindView(R.id.ivRoleImage)
    public ImageLoadView ivRoleImage;

    @BindView(R.id.linea_introduce_tip)
    public LinearLayout lineaIntroduceTip;

    @BindView(R.id.ivClassIntroduce)
    public ImageView ivIntroduce;

    @BindView(R.id.ivClassTip)
    public ImageView ivTip;

    @BindView(R.id.classRoom_introduce_banner)
    public ParentClassRoomIntroduceView introduceBanner;

    public interface ResultCallback {
        void onConfirm();
        void onDismiss();
    }

    private ResultCallback callback;


    /**
     * Loads the role image and starts with the description tab selected. It installs a loader that
     * draws each banner image with a placeholder at the scaled 295 by 216 size, then hands the
     * banner the two URLs from buildImageList.
     */
    private void initData(){
        if(entity==null){
            return;
        }
        //加载顶部角色图片
        ivRoleImage.setCommonImg(context, TextUtil.renderString(entity.getRoleImgV2()),
                resolutionUtil.px2dp2pxWidthNew(335),
                resolutionUtil.px2dp2pxHeightNew(163));
        // The initial selection matches the banner's first page, the description image.
        ivIntroduce.setSelected(true);
        ivTip.setSelected(false);
        introduceBanner.setImageLoaderInterface(new ParentClassRoomIntroduceView.ImageLoaderInterface() {
            @Override
            public void displayImage(Context context, String path, ImageLoadView imageView) {
                imageView.setCustomPlaceholderImg(context, path,
                        resolutionUtil.px2dp2pxWidthNew(295),
                        resolutionUtil.px2dp2pxHeightNew(216), R.drawable.place_choice,
                        R.drawable.place_choice);
            }
        });
        introduceBanner.setData(buildImageList(entity));
        ivIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so the banner is not
                // moved to the page it already shows.
                if(v.isSelected()){
                    return;
                }
                ivIntroduce.setSelected(true);
                ivTip.setSelected(false);
                // Index 0 is the description image because buildImageList adds it first; changing
                // that order would make the tabs show the wrong picture.
                introduceBanner.setCurrent(0);
            }
        });
        ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.isSelected()){
                    return;
                }
                ivTip.setSelected(true);
                ivIntroduce.setSelected(false);
                introduceBanner.setCurrent(1);
            }
        });
    }



    /**
     * Applies scaled design sizes to the close button, card, role image, tab row, tabs and banner,
     * overwriting the layout params before the first layout pass.
     */
    private void initView(){
        //设置关闭按钮的宽高和边距宽高
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // Both sides use the width scale, which keeps the close button square.
        layoutParams.width=layoutParams.height=resolutionUtil.px2dp2pxWidthNew(28);
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(20);
        // With no context, or with a destroyed Activity on API 18 and later, only the close button
        // is sized and the rest keeps the layout's own dimensions; below API 18 the destroyed
        // check is skipped.
        if(context!=null){
            if(context instanceof Activity){
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2
                        &&((Activity) context).isDestroyed()){
                    return;
                }
            }
        }else {
            return;
        }
        //设置弹窗背景的宽高
        ConstraintLayout.LayoutParams layoutParams_bg= (ConstraintLayout.LayoutParams) bgIntroduce.getLayoutParams();
        layoutParams_bg.width=resolutionUtil.px2dp2pxWidthNew(335);
        layoutParams_bg.height=resolutionUtil.px2dp2pxHeightNew(471);
        //设置角色图片的大小
        LinearLayout.LayoutParams paramsRole=(LinearLayout.LayoutParams)ivRoleImage.getLayoutParams();
        paramsRole.width=resolutionUtil.px2dp2pxWidthNew(335);
        paramsRole.height=resolutionUtil.px2dp2pxHeightNew(163);
        //设置选择按钮的布局宽高及顶部的边距
        LinearLayout.LayoutParams paramsTip=(LinearLayout.LayoutParams)lineaIntroduceTip.getLayoutParams();
        paramsTip.topMargin=resolutionUtil.px2dp2pxHeightNew(20);
        LinearLayout.LayoutParams paramsIntroduce=(LinearLayout.LayoutParams)ivIntroduce.getLayoutParams();
        LinearLayout.LayoutParams paramsRoleTip=(LinearLayout.LayoutParams)ivTip.getLayoutParams();
        // Both tabs get identical sizes; only the tips tab gets a left margin, which spaces it
        // from the description tab.
        paramsIntroduce.width=paramsRoleTip.width=resolutionUtil.px2dp2pxWidthNew(106);
        paramsIntroduce.height=paramsRoleTip.height=resolutionUtil.px2dp2pxHeightNew(32);
        paramsRoleTip.leftMargin=resolutionUtil.px2dp2pxWidthNew(20);
        //设置轮播图的布局的宽高
        LinearLayout.LayoutParams paramsBanner=(LinearLayout.LayoutParams)introduceBanner.getLayoutParams();
        paramsBanner.width=resolutionUtil.px2dp2pxWidthNew(295);
        paramsBanner.height=resolutionUtil.px2dp2pxHeightNew(216);
        paramsBanner.topMargin=resolutionUtil.px2dp2pxHeightNew(20);
    }


    /**
     * The fields are set directly rather than through arguments, so the fragment holds the
     * caller's context and entity objects themselves.
     */
    public static ParentClassRoomDescDialog newInstance(Context context, ParentClassroomEntity entity){
        final ParentClassRoomDescDialog dialog= new ParentClassRoomDescDialog();
        dialog.context=context;
        dialog.entity=entity;
        return dialog;
    }

    /**
     * Always returns two entries in tab order, description first and tips second; entity must be
     * non-null, which initData checks before calling this.
     */
    private List<String> buildImageList(ParentClassroomEntity entity){
        List<String> images=new ArrayList<>();
        images.add(TextUtil.renderString(entity.getClassDescpImgV2()));
        images.add(TextUtil.renderString(entity.getClassTipsImgV2()));
        return images;
    }


    private void dismissAndNotify(){
        dismiss();
        if(callback!=null){
            callback.onDismiss();
        }
    }


    @OnClick(R.id.dialog_dismiss_btn)
    public void onDialogDismissBtnClicked(){
        // Dismissal is passed to ViewAnimHelper.confirmButtonAnimate together with the card, so
        // when the dialog actually closes depends on that helper rather than happening here.
        ViewAnimHelper.confirmButtonAnimate(bgIntroduce, () -> dismissAndNotify());
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View dialogView=getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_class_room_desc, null);
        final Dialog dialog=new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Outside taps are ignored; closing goes through the button or the key listener, and both
        // take the animated path.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of Back or Escape is consumed, so each press starts the animated
                // close once.
                if((keyCode==KeyEvent.KEYCODE_BACK|| keyCode==KeyEvent.KEYCODE_ESCAPE)&&event.getAction()==KeyEvent.ACTION_UP){
                    onDialogDismissBtnClicked();
                    return true;
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must be set before initView and initData, which both read resolutionUtil.
        resolutionUtil= ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding follows the window setup but precedes initView and initData, which both use the
        // bound fields.
        ButterKnife.bind(this, dialogView);

        initView();

        // Tablets draw the whole content at 80% without changing its layout size.
        if(SysUtil.isPad(getActivity())){
            dialogView.setScaleX(0.8f);
            dialogView.setScaleY(0.8f);
        }
        // Runs last, once the views are bound and sized.
        initData();
        return dialog;
    }
}
