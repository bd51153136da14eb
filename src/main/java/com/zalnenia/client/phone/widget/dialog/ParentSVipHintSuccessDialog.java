/*
 * Shows a full-screen dialog fragment that confirms a granted membership, using the
 * ReceiveSvipEntity handed to getInstance. onCreateDialog inflates the layout, binds the views
 * through ButterKnife and stretches the window to match its parent. It then runs initView, which
 * resizes and repositions each bound view through ResolutionUtil, and initData, which fills the
 * title, body and end-date text from the entity. The button dismisses the dialog, and onDismiss
 * passes that event on to a listener set through setOnDismissListener. getInstance is the only
 * shown place that stores the entity, so a dialog built any other way shows no title or end date.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParentSVipHintSuccessDialog extends SafeDialogFragment {

    @BindView(R.id.relateContent)
    RelativeLayout relateContent;
    @BindView(R.id.lineaTitle)
    LinearLayout lineaTitle;
    @BindView(R.id.tvTitle)
    TypefaceTextView tvTitle;
    @BindView(R.id.tvContent)
    TypefaceTextView tvContent;
    @BindView(R.id.cover_hint_image)
    ImageView coverHint;
    @BindView(R.id.frameEvent)
    FrameLayout frameEvent;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.topImageHint)
    ImageView topImageHint;
    @BindView(R.id.tvSVipTime)
    TextView sVipEndTime;

    /**
     * Assigned in onCreateDialog before initView runs, so initView must not be called earlier or
     * every size lookup would dereference null.
     */
    private ResolutionUtil resolutionUtil;

    private Context mContext;
    /**
     * May be null. initData then leaves the title and end-date views with whatever text the layout
     * gives them, and only fills the fixed body text.
     */
    private ReceiveSvipEntity receiveSvipEntity;

    /**
     * Optional and called after the fragment's own onDismiss handling, so a null value simply
     * skips the callback.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivStarOne)
    ImageView ivStarOne;
    @BindView(R.id.ivStarTwo)
    ImageView ivStarTwo;

    /**
     * Stores both arguments straight into fields rather than a Bundle, and returns the dialog
     * without showing it. The caller still has to show it.
     */
    public static ParentSVipHintSuccessDialog getInstance(Context mContext, ReceiveSvipEntity receiveSvipEntity) {
        ParentSVipHintSuccessDialog parentSVipHintDialog = new ParentSVipHintSuccessDialog();
        parentSVipHintDialog.mContext = mContext;
        parentSVipHintDialog.receiveSvipEntity = receiveSvipEntity;
        return parentSVipHintDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent and then becomes the dialog content, so
        // ButterKnife can look up ids in it directly.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_svip_hint_success, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside the content do not close the dialog, so the button is the dismiss path
        // this class offers.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding has to happen before initView and initData, because both read the bound fields
        // at once.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Set after setContentView so the window fills the screen instead of wrapping the inflated
        // layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);

        // initView runs before initData, so sizes and margins are fixed before any text is set.
        // Both rely on the binding and on resolutionUtil, which are set just above.
        initView();
        initData();
        return dialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base class handles its own dismissal first, and only then is the external listener
        // told.
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    /**
     * Each dimension is given as a design number and converted through resolutionUtil. Widths and
     * horizontal margins use the Width variant, heights and vertical margins use the Height
     * variant, and text sizes use px2sp2pxNew. The layout params are changed in place before the
     * first layout pass, so no extra request is needed.
     */
    private void initView() {
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidthNew(26);
        closeParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(37);

        RelativeLayout.LayoutParams relateContentParams = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        relateContentParams.width = resolutionUtil.px2dp2pxWidthNew(295);


        RelativeLayout.LayoutParams lineaTitleParams = (RelativeLayout.LayoutParams) lineaTitle.getLayoutParams();
        lineaTitleParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        lineaTitleParams.height = resolutionUtil.px2dp2pxHeightNew(52);

        LinearLayout.LayoutParams tvContentParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        tvContentParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(29);
        tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

        RelativeLayout.LayoutParams textHintParams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
        textHintParams.width = resolutionUtil.px2dp2pxWidthNew(250);
        textHintParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        tvContent.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams coverHintParams = (RelativeLayout.LayoutParams) coverHint.getLayoutParams();
        coverHintParams.width = resolutionUtil.px2dp2pxWidthNew(217);
        coverHintParams.height = resolutionUtil.px2dp2pxHeightNew(126);
        coverHintParams.topMargin = resolutionUtil.px2dp2pxHeightNew(16);

        RelativeLayout.LayoutParams frameEventParams = (RelativeLayout.LayoutParams) frameEvent.getLayoutParams();
        frameEventParams.topMargin = resolutionUtil.px2dp2pxHeightNew(28);
        frameEventParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);

        FrameLayout.LayoutParams tvButtonParams = (FrameLayout.LayoutParams) tvButton.getLayoutParams();
        tvButtonParams.width = resolutionUtil.px2dp2pxWidthNew(152);
        tvButtonParams.height = resolutionUtil.px2dp2pxHeightNew(36);
        tvButton.setTextSize(resolutionUtil.px2sp2pxNew(14));

        RelativeLayout.LayoutParams topImageHintParams = (RelativeLayout.LayoutParams) topImageHint.getLayoutParams();
        topImageHintParams.width = resolutionUtil.px2dp2pxWidthNew(90);
        topImageHintParams.height = resolutionUtil.px2dp2pxHeightNew(68);
        // The negative top and right margins push the top image past the content's corner so that
        // it overlaps the edge.
        topImageHintParams.topMargin = -resolutionUtil.px2dp2pxHeightNew(16);
        topImageHintParams.rightMargin = -resolutionUtil.px2dp2pxWidthNew(8);

        RelativeLayout.LayoutParams sVipEndTimeParams = (RelativeLayout.LayoutParams) sVipEndTime.getLayoutParams();
        sVipEndTimeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams starOneParams = (RelativeLayout.LayoutParams) ivStarOne.getLayoutParams();
        // Both sides come from the width conversion so the star stays square. The second star does
        // the same with a smaller value.
        starOneParams.width = starOneParams.height = resolutionUtil.px2dp2pxWidthNew(8);
        starOneParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(14);
        starOneParams.topMargin = -resolutionUtil.px2dp2pxHeightNew(3);

        RelativeLayout.LayoutParams starTwoParams = (RelativeLayout.LayoutParams) ivStarTwo.getLayoutParams();
        starTwoParams.width = starTwoParams.height = resolutionUtil.px2dp2pxWidthNew(5);
        starTwoParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25);
        starTwoParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);

        // The close icon is sized and then hidden, which leaves tvButton as the visible way to
        // close the dialog.
        ivClose.setVisibility(View.GONE);
    }

    private void initData() {

        if (receiveSvipEntity != null) {
            // When getVipEffect() returns 31 or more, the title is a fixed upgrade message with no
            // day count. Otherwise the title includes getGiveDays(); for example, 7 days gives
            // "恭喜获得7天优趣会员".
            if(VipManager.getInstance().getVipEffect() >= 31){
                tvTitle.setText("恭喜升级为优趣会员");
            }else{
                tvTitle.setText("恭喜获得" + receiveSvipEntity.getGiveDays()+ "天" + "优趣会员");
            }
        }
        tvContent.setText("会员尊享以下权益");
        // The end value goes through TextUtil.renderString before it is joined to the prefix.
        if (receiveSvipEntity != null)
            sVipEndTime.setText("会员有效期至：" + TextUtil.renderString(receiveSvipEntity.getSvipEnd()));

        topImageHint.setImageResource(R.drawable.parent_svip_top_hint_cover);

        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() ends in onDismiss, which calls any listener registered through
                // setOnDismissListener.
                dismiss();
            }
        });
    }

}
