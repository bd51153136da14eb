/*
 * Shows a borderless popup under an anchor view that reports an upload's state. The uploading
 * layout has a cover image and a percentage, the failure layout has a text percentage, and the
 * completed layout has action buttons and closes itself after five seconds. Callers open it with
 * showAt, drive it through setProgressValue and showCompletedState, and close it with hidePopup,
 * which also resets the views. The visibility of growthMomentLayout doubles as a content-visible
 * flag: autoDismiss skips when it is gone, and resetViews and hideCloseButton hide it. Clicks on
 * three layouts are forwarded to the UploadActionListener.
 */
package com.zalnenia.client.phone.parent.strategy.moment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import app.binding.GrowthMomentUploadingPopBinding;

public class UploadProgressPopup extends PopupWindow {

    private GrowthMomentUploadingPopBinding binding;
    private Context context;
    private UploadActionListener listener;
    private final Handler dismissHandler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks in showAt cancels every pending auto-dismiss
     * posted by earlier showSuccess calls.
     */
    private final Runnable autoDismissRunnable = this::autoDismiss;



    public UploadProgressPopup(Context context) {
        super(context);
        this.context = context;

        binding = GrowthMomentUploadingPopBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setupWindow();
        bindClickListeners();
    }


    private void scheduleAutoDismiss() {
        // The handler binds to the constructing thread's Looper. Pending runs are removed when a
        // new popup is shown, and autoDismiss itself skips when there is nothing to close.
        dismissHandler.postDelayed(autoDismissRunnable, 5000);
    }

    private void bindClickListeners() {
        // As wired: growthMomentLayout goes to onClose, wechatLayout to onRetry and momentsLayout
        // to onCancel.
        binding.growthMomentLayout.setOnClickListener(this::onCloseClick);
        binding.wechatLayout.setOnClickListener(this::onRetryClick);
        binding.momentsLayout.setOnClickListener(this::onCancelClick);
    }

    private void setupWindow() {
        // 窗口大小根据内容包裹，防止整个屏幕遮挡
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 弹窗可见但非 Activity 窗口，Focusable=false，不能输入
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false); // 关闭外部自动点击机制，统一用 Touch 控制


        // 设置透明背景，防止显示遮罩
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 去掉阴影
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0f);
        }

        // 修改窗口类型
        setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        binding.getRoot().setOnTouchListener(this::onOutsideTouch);
    }

    // 内容区域已隐藏时不自动关闭
    private void autoDismiss() {
        if (binding.growthMomentLayout.getVisibility() == View.GONE) return;
        hidePopup();
    }

    private void onCloseClick(View v) {
        if (listener != null) listener.onClose();
    }

    private void onRetryClick(View v) {
        if (listener != null) listener.onRetry();
    }

    private void onCancelClick(View v) {
        if (listener != null) listener.onCancel();
    }

    private boolean onOutsideTouch(View view, MotionEvent motionEvent) {
        // 触摸点不在内容区域内时消费事件
        Rect outRect = new Rect();
        binding.growthMomentLayout.getGlobalVisibleRect(outRect);
        // Raw coordinates are compared with the content layout's global visible rect; a touch
        // outside it is consumed, and one inside is left unhandled.
        if (!outRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            return true; // 拦截事件，不传递到下层 View
        }
        return false;
    }



    private void loadCoverImage(String coverUrl){
        // Passes the avatar's current width and height, which is why showUploading posts this call
        // instead of running it at once.
        binding.avatarImage.setCommonCornersCachedImg(getContentView().getContext(), coverUrl, context.getResources().getDimensionPixelSize(R.dimen.sw_12dp), binding.avatarImage.getWidth(), binding.avatarImage.getHeight());
    }



    private void showSuccess() {
        binding.titleText.setText("发布成功！");
        binding.subTitleText.setVisibility(View.VISIBLE);
        binding.imageProgressText.setVisibility(View.GONE);
        binding.textProgress.setVisibility(View.GONE);

        binding.momentsLayout.setVisibility(View.VISIBLE);
        binding.wechatLayout.setVisibility(View.VISIBLE);
        // The progress bar and both percentage texts go back to 0, so the next upload starts from
        // zero.
        binding.progressBar.setProgress(0);
        binding.imageProgressText.setText("0%");
        binding.textProgress.setText("0%");

        scheduleAutoDismiss();
    }

    private void showUploading(String coverUrl) {
        binding.titleText.setText("正在上传中");
        binding.avatarImage.setVisibility(View.VISIBLE);
        // The tag holds the last requested cover URL, so repeated calls with the same URL queue no
        // new load. The tag is set right away, before the posted load runs.
        if (!Objects.equals(coverUrl, binding.avatarImage.getTag())){
            binding.avatarImage.post(()->loadCoverImage(coverUrl));
            binding.avatarImage.setTag(coverUrl);
        }

        binding.subTitleText.setVisibility(View.GONE);
        binding.momentsLayout.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.textProgress.setVisibility(View.GONE);

        // The avatar was made visible above, so this branch runs: the image percentage is shown
        // and the text percentage stays hidden.
        if (binding.avatarImage.getVisibility() == View.VISIBLE) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.imageProgressText.setVisibility(View.VISIBLE);
        }
    }

    private void showFailure() {
        binding.avatarImage.setVisibility(View.GONE);
        binding.titleText.setText("正在上传中");


        binding.subTitleText.setVisibility(View.GONE);
        binding.momentsLayout.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.textProgress.setVisibility(View.VISIBLE);

        // The avatar was just hidden, so this branch always runs, and the failure layout shows
        // only the text percentage.
        if (binding.avatarImage.getVisibility() == View.GONE) {
            binding.avatarImage.setVisibility(View.GONE);
            binding.imageProgressText.setVisibility(View.GONE);
        }

    }

    public void hidePopup() {
        // The reset runs only when the popup was showing. Resetting hides growthMomentLayout, so a
        // later auto-dismiss run does nothing.
        if (isShowing()) {
            dismiss();
            resetViews();
        }
    }

    public void resetViews(){
        binding.growthMomentLayout.setVisibility(View.GONE);
        binding.textProgress.setVisibility(View.GONE);
        binding.imageProgressText.setVisibility(View.GONE);
        binding.momentsLayout.setVisibility(View.GONE);
        binding.wechatLayout.setVisibility(View.GONE);
        binding.progressBar.setProgress(0);
        binding.imageProgressText.setText("0%");
        binding.textProgress.setText("0%");

    }

    public void hideCloseButton(){
        binding.growthMomentLayout.setVisibility(View.GONE);
    }

    public boolean isPopupShowing() {
        return isShowing();
    }

    public void setListener(UploadActionListener listener) {
        this.listener = listener;
    }


    // === 外部调用逻辑 ===

    public void showCompletedState() {
        if (binding.growthMomentLayout.getVisibility() == View.GONE) {
            binding.growthMomentLayout.setVisibility(View.VISIBLE);
        }
        showSuccess();
    }

    public void showAt(View anchorView, Pair<Boolean, String> showUploadingPop) {
        // Calls made while the popup is already showing, or with a null anchor or pair, do nothing
        // and leave the current state untouched.
        if (isShowing() || anchorView == null ||showUploadingPop ==null) return;
        dismissHandler.removeCallbacks(autoDismissRunnable);
        showAsDropDown(anchorView, 0, 0);
        binding.growthMomentLayout.setVisibility(View.VISIBLE);
        // A true first element shows the uploading layout with the pair's second element as the
        // cover URL; false shows the failure layout and ignores the URL.
        if (showUploadingPop.first)
            showUploading(showUploadingPop.second);
        else
            showFailure();
    }

    /**
     * 设置上传完成度，0~100
     */
    public void setProgressValue(int uploadProgressValue) {
        if (binding.growthMomentLayout.getVisibility() == View.GONE) {
            binding.growthMomentLayout.setVisibility(View.VISIBLE);
        }
        // Example: 42 sets the bar to 42 and both texts to "42%"; the value is not clamped here.
        binding.progressBar.setProgress(uploadProgressValue);
        binding.imageProgressText.setText(uploadProgressValue + "%");
        binding.textProgress.setText(uploadProgressValue + "%");
    }


    // === 对外监听接口 ===
    public interface UploadActionListener {
        void onCancel();

        void onRetry();

        void onClose();
    }
}
