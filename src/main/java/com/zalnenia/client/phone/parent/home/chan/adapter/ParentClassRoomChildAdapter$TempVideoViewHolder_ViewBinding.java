/*
 * Fills the eleven view fields of a TempVideoViewHolder from its row view: the container, the two
 * inner rows, the hint, title, play-count and duration views with their icons, the right-side icon
 * and the bottom divider. The holder's constructor in ParentClassRoomChildAdapter resizes these
 * views straight after binding, so all of them must be set by then. unbind clears the holder and
 * every field, and it throws if called again.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentClassRoomChildAdapter$TempVideoViewHolder_ViewBinding implements Unbinder {
    private ParentClassRoomChildAdapter.TempVideoViewHolder target;

    @UiThread
    public ParentClassRoomChildAdapter$TempVideoViewHolder_ViewBinding(ParentClassRoomChildAdapter.TempVideoViewHolder target, View source) {
        this.target = target;

        // Each lookup needs the id to exist and the view to match the class given. The holder
        // later casts these views' layout params, so their parents in the layout must also be of
        // the expected kind.
        target.relateParent = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateParent'", RelativeLayout.class);
        target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.linea_title, "field 'lineaTitle'", LinearLayout.class);
        // tvHint is looked up as a TypefaceTextView, so the layout must declare that widget class
        // at this id rather than a plain TextView.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TypefaceTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.lineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'lineaContent'", LinearLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideoFlag, "field 'ivVideo'", ImageView.class);
        target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
        target.ivDuration = Utils.findRequiredViewAsType(source, R.id.ivDurationFlag, "field 'ivDuration'", ImageView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.ivRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag, "field 'ivRightFlag'", ImageView.class);
        target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottomLine, "field 'bottomLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentClassRoomChildAdapter.TempVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind stops at the null check above.
        this.target = null;

        target.relateParent = null;
        target.lineaTitle = null;
        target.tvHint = null;
        target.tvTitle = null;
        target.lineaContent = null;
        target.ivVideo = null;
        target.tvPlayCount = null;
        target.ivDuration = null;
        target.tvDuration = null;
        target.ivRightFlag = null;
        target.bottomLine = null;
    }
}
