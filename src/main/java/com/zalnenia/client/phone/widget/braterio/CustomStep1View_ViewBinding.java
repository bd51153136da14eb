/*
 * Wires a CustomStep1View's currentLevel, wordsText and fourLevelView fields to the views with
 * matching ids under a source view, and clears those fields again on unbind.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class CustomStep1View_ViewBinding implements Unbinder {
    private CustomStep1View target;

    @UiThread
    public CustomStep1View_ViewBinding(CustomStep1View target) {
        // With a single argument the view itself is the source, so the ids are searched among its
        // own children.
        this(target, target);
    }

    @UiThread
    public CustomStep1View_ViewBinding(CustomStep1View target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type makes binding fail
        // instead of leaving the field null.
        target.currentLevel = Utils.findRequiredViewAsType(source, R.id.currentLevel, "field 'currentLevel'", TypefaceTextView.class);
        target.wordsText = Utils.findRequiredViewAsType(source, R.id.wordsText, "field 'wordsText'", TypefaceTextView.class);
        target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomStep1View target = this.target;
        // Because the first unbind nulls target, a second call fails here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentLevel = null;
        target.wordsText = null;
        target.fourLevelView = null;
    }
}
