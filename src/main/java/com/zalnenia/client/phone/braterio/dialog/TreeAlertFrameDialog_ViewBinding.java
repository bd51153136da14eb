/*
 * Links the dialog's layout views to its annotated fields and routes clicks on the cancel, confirm
 * and replay views to its matching methods. The constructor looks up each id in the inflated view
 * and casts it to the field's type. It keeps the three clickable views so unbind can detach their
 * listeners. unbind clears the target and its fields; a second call throws.
 */
package com.zalnenia.client.phone.braterio.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TreeAlertFrameDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; null after unbind, which is how a repeated unbind is detected.
     */
    private TreeAlertFrameDialog target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View cancelBtnView;
    private View confirmBtnView;
    private View rePlayBtnView;

    /**
     * Required lookups fail with an exception when the id is absent or the view has the wrong
     * type; the description strings name the field and method in that message.
     */
    @UiThread
    public TreeAlertFrameDialog_ViewBinding(final TreeAlertFrameDialog target, View view) {
        this.target = target;

        target.mRootTopTitle = Utils.findRequiredViewAsType(view,
                R.id.root_top_Title, "field 'mRootTopTitle'", TypefaceTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(view,
                R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(view,
                R.id.title, "field 'title'", TypefaceTextView.class);
        // Found as a plain View first so the same reference can both get the click listener and be
        // cast for the field.
        View cancelBtn = Utils.findRequiredView(view,
                R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
        target.cancelBtn = Utils.castView(cancelBtn,
                R.id.cancel_btn, "field 'cancelBtn'", TypefaceTextView.class);
        cancelBtnView = cancelBtn;
        // The debouncing listener drops a click that arrives straight after another, so a double
        // tap does not run the handler twice.
        cancelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelBtnClicked();
            }
        });
        View confirmBtn = Utils.findRequiredView(view,
                R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
        target.confirmBtn = Utils.castView(confirmBtn,
                R.id.confirm_btn, "field 'confirmBtn'", TypefaceTextView.class);
        confirmBtnView = confirmBtn;
        confirmBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmBtnClicked();
            }
        });
        View rePlay = Utils.findRequiredView(view,
                R.id.rePlay, "field 'rePlay' and method 'onRePlayBtnClicked'");
        target.rePlay = Utils.castView(rePlay,
                R.id.rePlay, "field 'rePlay'", ImageView.class);
        rePlayBtnView = rePlay;
        rePlay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRePlayBtnClicked();
            }
        });
        target.btnLayout = Utils.findRequiredViewAsType(view,
                R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
        target.lottie = Utils.findRequiredViewAsType(view,
                R.id.lottie, "field 'lottie'", LottieAnimationView.class);
        target.koalaGuideLottie = Utils.findRequiredViewAsType(view,
                R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreeAlertFrameDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else so any later unbind call hits the check above.
        this.target = null;

        target.mRootTopTitle = null;
        target.rootLayout = null;
        target.title = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.rePlay = null;
        target.btnLayout = null;
        target.lottie = null;
        target.koalaGuideLottie = null;

        // Removing the listeners drops their references to the dialog, whose handlers they call.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        rePlayBtnView.setOnClickListener(null);
        rePlayBtnView = null;
    }
}
