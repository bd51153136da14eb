/*
 * Fills the five view fields of a SearchRcmdSeasonView by id and nulls them in unbind; the
 * one-argument constructor searches the target itself.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchRcmdSeasonView_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind then throws IllegalStateException.
     */
    private SearchRcmdSeasonView target;

    @UiThread
    public SearchRcmdSeasonView_ViewBinding(SearchRcmdSeasonView target) {
        this(target, target);
    }

    @UiThread
    public SearchRcmdSeasonView_ViewBinding(SearchRcmdSeasonView target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar,
                "field 'avatar'", ImageLoadView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name,
                "field 'name'", TextView.class);
        target.evgScoreLayout = Utils.findRequiredViewAsType(source, R.id.evgScoreLayout,
                "field 'evgScoreLayout'", LinearLayout.class);
        target.evgScore = Utils.findRequiredViewAsType(source, R.id.evgScore,
                "field 'evgScore'", TextView.class);
        // line is typed as a plain View, so it is looked up without a type check.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRcmdSeasonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above catches a repeated call.
        this.target = null;

        // The nested IP card added in bind keeps its own bindings; only this card's fields are
        // dropped.
        target.avatar = null;
        target.name = null;
        target.evgScoreLayout = null;
        target.evgScore = null;
        target.line = null;
    }
}
