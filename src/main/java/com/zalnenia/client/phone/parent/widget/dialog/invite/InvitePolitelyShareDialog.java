/*
 * Shows a dialog with two swipeable invite posters built from an InviteShareEntity, plus two
 * buttons that share the current poster to WeChat friends or to Moments. newInstance stores the
 * caller's values in fields. onCreateDialog then inflates the layout, binds the views and sizes
 * them through ResolutionUtil in initView. Only after that does it call initData, because initData
 * fills the fragment list that initView creates. A button click hands the share target to the
 * poster fragment for the pager's current page, dismisses the dialog and reports the click with a
 * 1-based poster number. Every dismissal, by button or by an outside tap, ends in the optional
 * OnDismissListener.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.tree.ParentFragmentListAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.bean.question.InviteShareEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

/**
 * 邀请分享弹窗，可将海报分享到微信好友或朋友圈
 */
public class InvitePolitelyShareDialog extends BaseDialogFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.wxShare)
    ImageView wxShare;
    @BindView(R.id.wxfShare)
    ImageView wxfShare;

    /**
     * Set only by newInstance; initData casts it to FragmentActivity for the pager adapter, so
     * callers must pass an activity of that type or a ClassCastException follows.
     */
    private Context context;
    private ResolutionUtil resolution;
    private ParentFragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Passed unchanged to EventLogReporter as the first two arguments of each click report.
     */
    private String sourcePage,sourceId;
    /**
     * Both poster fields stay null when shareEntity is null, and the share buttons then skip
     * sharing.
     */
    private InvitePolitelyShare1Fragment poster1Fragment;
    private InvitePolitelyShare2Fragment poster2Fragment;
    private InviteShareEntity shareEntity;
    private OnDismissListener dismissListener;

    public InvitePolitelyShareDialog() {
    }

    /**
     * Values are kept in fields only, not in the arguments Bundle, so they exist only on the
     * instance built here.
     */
    public static InvitePolitelyShareDialog newInstance(Context context,String sourcePage,String sourceId,InviteShareEntity entity,OnDismissListener dismissListener) {
        InvitePolitelyShareDialog fragment = new InvitePolitelyShareDialog();
        fragment.context = context;
        fragment.sourcePage = sourcePage;
        fragment.sourceId = sourceId;
        fragment.shareEntity = entity;
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    private void initData(){
        // With a null entity nothing is added and no adapter is set, which leaves the pager empty.
        if(shareEntity != null){
            poster1Fragment = InvitePolitelyShare1Fragment.newInstance(shareEntity.getShareLink(),shareEntity.getRegDay(),shareEntity.getId());
            poster2Fragment = InvitePolitelyShare2Fragment.newInstance(shareEntity.getShareLink(),shareEntity.getId());
            // Adding poster1 first makes it page 0 and poster2 page 1; onViewClicked relies on
            // this index order.
            fragments.add(poster1Fragment);
            fragments.add(poster2Fragment);
            pagerAdapter = new ParentFragmentListAdapter((FragmentActivity)context, fragments);
            viewPager.setAdapter(pagerAdapter);
        }
    }

    private void initView(){
        RelativeLayout.LayoutParams viewPagerLayoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Margins use ResolutionUtil's height scale, with a smaller bottom margin on tablets (15
        // against 24 before scaling).
        viewPagerLayoutParams.topMargin = resolution.px2dp2pxHeightNew(17f);
        viewPagerLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(getActivity()) ? 15f : 24f);
        LinearLayout.LayoutParams shareImgParams = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams cameraImgParams = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // Both button widths and the Moments button's height use the width scale for 50 (tablet)
        // or 84; the next line then sets both heights from the height scale, so the final heights
        // are height-scaled.
        cameraImgParams.height = cameraImgParams.width = shareImgParams.width = resolution.px2dp2pxWidthNew(SysUtil.isPad(getActivity()) ? 50f : 84f);
        cameraImgParams.height = shareImgParams.height = resolution.px2dp2pxHeightNew(SysUtil.isPad(getActivity()) ? 50f : 84f);
        // Only the Moments button gets a left margin, which spaces it from the friends button.
        cameraImgParams.leftMargin = resolution.px2dp2pxWidthNew(57f);

        title.setTextSize(resolution.px2sp2pxNew(20f));

        viewPager.setOrientation(RecyclerView.HORIZONTAL);
        // 左右留白并关闭裁剪，露出相邻的海报
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(resolution.px2dp2pxWidthNew(26), 0, resolution.px2dp2pxWidthNew(26), 0);
        recyclerView.setClipToPadding(false);
        // Adds a 10-unit gap between neighbouring posters while swiping.
        MarginPageTransformer transformer = new MarginPageTransformer(resolution.px2dp2pxWidthNew(10));
        viewPager.setPageTransformer(transformer);
        // With two pages and a limit of 2, the page that is not on screen stays created, so a
        // swipe reveals it without rebuilding the poster.
        viewPager.setOffscreenPageLimit(2);
        // Must run before initData, which adds the posters to this list.
        fragments = new ArrayList<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.parent_invite_politely_share_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Unlike the other two invite dialogs, an outside tap closes this one, and that dismissal
        // still reaches onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.setupDialogWindow(dialog.getWindow());
        ButterKnife.bind(this, view);

        // resolution has to be set before initView, which uses it for every size.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        Window window = dialog.getWindow();
        // Full width lets the pager's side padding show the neighbouring posters; the height
        // follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);

        initView();
        initData();

        // On tablets the whole content is scaled to 90% around its centre instead of resizing each
        // view.
        if(SysUtil.isPad(getActivity())) {
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is optional; it is called after the framework's own dismiss handling.
        super.onDismiss(dialog);
        if(dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @OnClick({R.id.wxShare, R.id.wxfShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wxShare:
                // Page 0 maps to poster1 and page 1 to poster2. If the matching fragment is null,
                // nothing is shared, but the dialog still closes and the click is still reported.
                if (viewPager.getCurrentItem() == 0 && poster1Fragment != null) {
                    poster1Fragment.captureAndShare(SHARE_MEDIA.WEIXIN);
                }else if(viewPager.getCurrentItem() == 1 && poster2Fragment != null){
                    poster2Fragment.captureAndShare(SHARE_MEDIA.WEIXIN);
                }
                dismiss();
                // The pager still exists after dismiss(), so getCurrentItem() gives the page: page
                // 0 reports poster 1 and page 1 reports poster 2.
                EventLogReporter.getInstance().reportClick(sourcePage,sourceId,"button","微信好友","poster", viewPager.getCurrentItem() == 0 ? 1 : 2);
                break;
            case R.id.wxfShare:
                if (viewPager.getCurrentItem() == 0 && poster1Fragment != null) {
                    poster1Fragment.captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }else if(viewPager.getCurrentItem() == 1 && poster2Fragment != null){
                    poster2Fragment.captureAndShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                dismiss();
                // Follows the same flow as the friends button, with the Moments target and label.
                EventLogReporter.getInstance().reportClick(sourcePage,sourceId,"button","朋友圈","poster", viewPager.getCurrentItem() == 0 ? 1 : 2);
                break;
        }
    }

    /**
     * Callback invoked on each dismissal of the dialog, after the base dismiss handling, with no
     * arguments.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
