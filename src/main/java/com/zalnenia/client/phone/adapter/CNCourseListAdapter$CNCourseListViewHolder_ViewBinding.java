/*
 * Binds the spacer, the container layout, the cover image and the title of a regular course row
 * into the holder's fields. Each lookup throws if the id is missing or, for typed fields, the view
 * has the wrong class. unbind nulls all four and may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CNCourseListAdapter$CNCourseListViewHolder_ViewBinding implements Unbinder {
    private CNCourseListAdapter.CNCourseListViewHolder holder;

    @UiThread
    public CNCourseListAdapter$CNCourseListViewHolder_ViewBinding(CNCourseListAdapter.CNCourseListViewHolder cNCourseListViewHolder, View view) {
        this.holder = cNCourseListViewHolder;
        // The spacer is looked up as a plain View, the other three are cast to their field types.
        cNCourseListViewHolder.spaceItem = Utils.findRequiredView(view, R.id.space_item_list, "field 'spaceItem'");
        cNCourseListViewHolder.linearLayout = Utils.findRequiredViewAsType(view, R.id.linea_item_contain, "field 'linearLayout'", LinearLayout.class);
        cNCourseListViewHolder.ivCover = Utils.findRequiredViewAsType(view, R.id.ivCover_CnCourse, "field 'ivCover'", ImageLoadView.class);
        cNCourseListViewHolder.title = Utils.findRequiredViewAsType(view, R.id.tvTitle_CnCourse, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CNCourseListAdapter.CNCourseListViewHolder holder2 = this.holder;
        if (holder2 == null) {
            // A repeated unbind fails here, since the first one set holder to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder2.spaceItem = null;
        holder2.linearLayout = null;
        holder2.ivCover = null;
        holder2.title = null;
    }
}
