/*
 * Binds the popup's ViewHolder fields to the views of an inflated layout and sends clicks on its
 * six button views to the holder's btnClick. The constructor looks up each required view by id and
 * casts it to the field's type. For each clickable view it also keeps its own reference, so the
 * listener can be detached later. unbind nulls the holder's fields and detaches those listeners,
 * and it works once per binding, because a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class DlnaSetMoviePopupWindow$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DlnaSetMoviePopupWindow.ViewHolder target;

    /**
     * The binding keeps its own references to the clickable views, apart from the holder's fields,
     * so unbind can still reach them after it has nulled those fields.
     */
    private View sharpnessLdView;
    private View sharpnessSdView;
    private View sharpnessHdView;
    private View sharpness1080View;
    private View chBtnView;
    private View enBtnView;

    @UiThread
    public DlnaSetMoviePopupWindow$ViewHolder_ViewBinding(final DlnaSetMoviePopupWindow.ViewHolder target, View source) {
        this.target = target;

        target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
        target.clarityTitle = Utils.findRequiredViewAsType(source, R.id.clarity_title, "field 'clarityTitle'", TextView.class);
        // findRequiredView and castView are used separately here, not findRequiredViewAsType,
        // because the raw View is also needed for the click listener; the description string names
        // the field and method in the error raised when the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'btnClick'");
        target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
        sharpnessLdView = view;
        // The debouncing listener filters rapid repeated clicks and then forwards to btnClick; all
        // six buttons share that one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'btnClick'");
        target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
        sharpnessSdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'btnClick'");
        target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
        sharpnessHdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        // The id sharpness_cq feeds the field sharpness1080; btnClick matches on
        // R.id.sharpness_cq, so the id and the field must stay paired here.
        view = Utils.findRequiredView(source, R.id.sharpness_cq, "field 'sharpness1080' and method 'btnClick'");
        target.sharpness1080 = Utils.castView(view, R.id.sharpness_cq, "field 'sharpness1080'", TextView.class);
        sharpness1080View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        target.clarityBtnLayout = Utils.findRequiredViewAsType(source, R.id.clarity_btn_layout, "field 'clarityBtnLayout'", LinearLayout.class);
        target.sharpnessNewImg = Utils.findRequiredViewAsType(source, R.id.sharpness_new_img, "field 'sharpnessNewImg'", LabelTypeImageView.class);
        target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ch_btn, "field 'chBtn' and method 'btnClick'");
        target.chBtn = Utils.castView(view, R.id.ch_btn, "field 'chBtn'", TextView.class);
        chBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.en_btn, "field 'enBtn' and method 'btnClick'");
        target.enBtn = Utils.castView(view, R.id.en_btn, "field 'enBtn'", TextView.class);
        enBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        target.languageBtnLayout = Utils.findRequiredViewAsType(source, R.id.language_btn_layout, "field 'languageBtnLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any clearing, so a second
        // unbind reaches the null check and throws instead of clearing twice.
        DlnaSetMoviePopupWindow.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setTitle = null;
        target.clarityTitle = null;
        target.sharpnessLd = null;
        target.sharpnessSd = null;
        target.sharpnessHd = null;
        target.sharpness1080 = null;
        target.clarityBtnLayout = null;
        target.sharpnessNewImg = null;
        target.languageTitle = null;
        target.chBtn = null;
        target.enBtn = null;
        target.languageBtnLayout = null;

        // Listeners are removed through the binding's own view references, because the holder's
        // fields were nulled just above.
        sharpnessLdView.setOnClickListener(null);
        sharpnessLdView = null;
        sharpnessSdView.setOnClickListener(null);
        sharpnessSdView = null;
        sharpnessHdView.setOnClickListener(null);
        sharpnessHdView = null;
        sharpness1080View.setOnClickListener(null);
        sharpness1080View = null;
        chBtnView.setOnClickListener(null);
        chBtnView = null;
        enBtnView.setOnClickListener(null);
        enBtnView = null;
    }
}
