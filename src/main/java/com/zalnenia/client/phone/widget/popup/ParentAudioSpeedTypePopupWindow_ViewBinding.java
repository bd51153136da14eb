/*
 * Fills ParentAudioSpeedTypePopupWindow's six annotated view fields from its inflated layout and
 * clears them again. ButterKnife.bind in the popup's constructor creates this binding, so every
 * field is set before initUI styles the views. A popup used after unbind would find these fields
 * null.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public class ParentAudioSpeedTypePopupWindow_ViewBinding implements Unbinder {
    private ParentAudioSpeedTypePopupWindow target;

    /**
     * Each id is looked up under the inflated source view and cast to its field's type. A missing
     * id or a view of a different class throws, and the field name appears in the message.
     */
    @UiThread
    public ParentAudioSpeedTypePopupWindow_ViewBinding(ParentAudioSpeedTypePopupWindow target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speedTitle'", TextView.class);
        target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
        target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
        target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
    }

    /**
     * The target is copied to a local and then cleared before the fields are nulled. A repeated
     * call therefore finds it null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ParentAudioSpeedTypePopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.speedTitle = null;
        target.speedSeekBar = null;
        target.speedSeekNumberBar = null;
        target.speedView = null;
        target.downloadBtn = null;
    }
}
