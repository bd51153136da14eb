/*
 * Fills ParentAudioSongsPopupWindow's four annotated view fields from its inflated layout and
 * clears them again. ButterKnife.bind in the popup's constructor creates this binding, so the
 * fields are set before initUI reads them.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

public class ParentAudioSongsPopupWindow_ViewBinding implements Unbinder {
    private ParentAudioSongsPopupWindow target;

    /**
     * A missing id, or a view of a different class, makes the lookup throw, with the field name in
     * the message.
     */
    @UiThread
    public ParentAudioSongsPopupWindow_ViewBinding(ParentAudioSongsPopupWindow target, View source) {
        this.target = target;

        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
        target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", TransversePagingRecyclerView.class);
    }

    /**
     * Nulls the fields after detaching the target; a second call fails the null check and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ParentAudioSongsPopupWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.titleText = null;
        target.numText = null;
        target.songsList = null;
    }
}
