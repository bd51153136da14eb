/*
 * Shows a fixed-width, centered dialog announcing a granted membership and, once its view exists,
 * fetches the ad configuration in the background. onCreateView inflates the binding and wires both
 * buttons through initViews. onViewCreated then starts fetchNewUserAd, which writes its result
 * into the static AppUrls fields and reports it through AnalyticsEvents. The request's
 * subscription is held in disposables, which onDismiss clears and nulls so the network callback is
 * disposed with the dialog. Both buttons and the back key end in dismiss(), but only the buttons
 * notify the VipDialogListener.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.binding.NewUserVipDialogBinding;

public class NewUserVipDialog extends SafeDialogFragment {

    /**
     * Valid only from onCreateView until onDestroyView sets it back to null, so initViews must run
     * in between.
     */
    public NewUserVipDialogBinding binding;
    private Context context;
    /**
     * May be null; each button checks it before calling.
     */
    private VipDialogListener listener;
    /**
     * Collects the ad request's subscription from onSubscribe; clearDisposables empties it and
     * then sets it to null on dismiss.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sets the context and listener directly on the new instance; nothing is passed through
     * fragment arguments.
     */
    public static NewUserVipDialog newInstance(Context context, VipDialogListener listener) {
        NewUserVipDialog fragment = new NewUserVipDialog();
        fragment.context = context;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Colors the fixed ten-character message in three spans, then routes both buttons to the
     * listener before dismissing.
     */
    private void initViews() {
        String originalText = "叮！7天会员 已到账";

        SpannableString spannableString = new SpannableString(originalText);

        int targetColor = Color.parseColor("#feeab8");

        ForegroundColorSpan span = new ForegroundColorSpan(targetColor);
        // Characters 2 through 5, the "7天会员" part, take the #feeab8 color; the end index 6 is
        // exclusive.
        spannableString.setSpan(span, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indices 0 to 2 cover the first two characters, and 6 to 10 below cover the space and the
        // last three, so every character gets an explicit color.
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvHint.setText(spannableString);

        // The listener is called before dismiss, so its callback runs before the dialog is
        // removed.
        binding.startBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReceive();
            }
            dismiss();
        });
        // Same order as the start button, but it reports onClose.
        binding.closeBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
    }

    /**
     * The null check makes a second call harmless; after the first call, disposables stays null
     * for the rest of this instance.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Requests the active ad config for "release" and the installed app version, and uses only the
     * first entry of getANP_ParentMode_NewUser_7Days(). Every outcome other than a usable first
     * entry resets AppUrls.newUser7DaysLink, Id and Name to empty strings and reports an exposure
     * with a blank id, name and link, so values from an earlier run are not kept.
     */
    private void fetchNewUserAd() {
        RetrofitManager.getInstance().getActiveConfigV2("release", SysUtil.getVersion(ZalneNiaApplication.getAppContext()),
                new ZalneniaObserver<AdConfigEntity>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is handled like an empty config: the three static
                        // fields are cleared and a blank exposure is still reported.
                        super.onError(e);
                        // 清空广告数据
                        NewUserVipDialog.this.saveLocalLog("---NewUser_7Days--link--clean---333---");
                        AppUrls.newUser7DaysLink = "";
                        AppUrls.newUser7DaysId = "";
                        AppUrls.newUser7DaysName = "";
                        AnalyticsEvents.reportAdExposure(
                                TextUtil.renderString(""),
                                "ad",
                                "",
                                "",
                                "领会员链接",
                                "",
                                "",
                                "");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets clearDisposables drop it when the
                        // dialog is dismissed.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AdConfigEntity adConfigEntity) {
                        super.onNext(adConfigEntity);
                        if (adConfigEntity != null) {
                            List<AdListConfigEntity> adConfigListEntities = adConfigEntity.getANP_ParentMode_NewUser_7Days();
                            if (adConfigListEntities != null && !adConfigListEntities.isEmpty()) {
                                // Only index 0 is used and later entries are ignored; a null first
                                // entry leaves the AppUrls fields and analytics untouched.
                                AdListConfigEntity adConfigListEntity = adConfigListEntities.get(0);
                                if (adConfigListEntity != null) {
                                    // Logs the result of TextUtil.isEmpty on the link, not the
                                    // link itself.
                                    NewUserVipDialog.this.saveLocalLog("---NewUser_7Days--link: " + TextUtil.isEmpty(adConfigListEntity.getLink()));
                                    AppUrls.newUser7DaysLink = adConfigListEntity.getLink();
                                    AppUrls.newUser7DaysId = adConfigListEntity.getId();
                                    AppUrls.newUser7DaysName = adConfigListEntity.getName();
                                    // The id goes through String.valueOf, while the name and link
                                    // go through TextUtil.renderString.
                                    AnalyticsEvents.reportAdExposure(
                                            TextUtil.renderString(""),
                                            "ad",
                                            String.valueOf(adConfigListEntity.getId()),
                                            TextUtil.renderString(adConfigListEntity.getName()),
                                            "领会员链接",
                                            "",
                                            "",
                                            TextUtil.renderString(adConfigListEntity.getLink()));
                                }
                            } else {
                                // An empty or null list clears the stored values and reports a
                                // blank exposure.
                                NewUserVipDialog.this.saveLocalLog("---NewUser_7Days--link--clean---111---");
                                // 清空广告数据
                                AppUrls.newUser7DaysLink = "";
                                AppUrls.newUser7DaysId = "";
                                AppUrls.newUser7DaysName = "";
                                AnalyticsEvents.reportAdExposure(
                                        TextUtil.renderString(""),
                                        "ad",
                                        "",
                                        "",
                                        "领会员链接",
                                        "",
                                        "",
                                        "");
                            }
                        } else {
                            // A null config entity takes the same clearing path.
                            NewUserVipDialog.this.saveLocalLog("---NewUser_7Days--link--clean---222---");
                            // 清空广告数据
                            AppUrls.newUser7DaysLink = "";
                            AppUrls.newUser7DaysId = "";
                            AppUrls.newUser7DaysName = "";
                            AnalyticsEvents.reportAdExposure(
                                    TextUtil.renderString(""),
                                    "ad",
                                    "",
                                    "",
                                    "领会员链接",
                                    "",
                                    "",
                                    "");
                        }
                    }
                }, null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keeps the default dialog but drops its title. Because it can't be cancelled and outside
        // touches are ignored, the user leaves only through the buttons or the back-key handler
        // set in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog window, not container, hosts the root view.
        binding = NewUserVipDialogBinding.inflate(inflater, container, false);
        // Must follow inflate, since initViews writes into binding.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; binding must not be used after this point.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Subscription cleanup follows the base onDismiss, so a late network result is disposed
        // together with the dialog.
        super.onDismiss(dialog);
        // 清理资源
        clearDisposables();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // The window adjustments need the dialog's window, which exists by onStart.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // The transparent background removes the default window frame, so only the inflated
            // layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = getView();
            if (null != view) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Width is the sw_295dp dimension in pixels; height follows the content.
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.sw_295dp);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //让dialog横向居中显示
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }

            // The back key dismisses directly and returns true, so the event is consumed; unlike
            // the buttons, it calls neither onReceive nor onClose.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts each time a view is created, after the binding and buttons are ready.
        fetchNewUserAd();
    }

    /**
     * onReceive follows the start button and onClose follows the close button; each is called
     * before dismiss.
     */
    public interface VipDialogListener {
        void onReceive();

        void onClose();
    }
}
