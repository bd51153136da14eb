/*
 * Connects the describe row's holder to its layout. The constructor looks up nine views by id in
 * the inflated row and stores each one in the holder's matching field, and unbind later clears
 * those same fields. The stored target is the only state: the constructor sets it and the first
 * unbind nulls it, so a binding can be released only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseDetailV2Adapter$EnCourseDetailDescribeViewHolder_ViewBinding implements Unbinder {
    private EnCourseDetailV2Adapter.EnCourseDetailDescribeViewHolder target;

    @UiThread
    public EnCourseDetailV2Adapter$EnCourseDetailDescribeViewHolder_ViewBinding(EnCourseDetailV2Adapter.EnCourseDetailDescribeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view found is not of the requested
        // class, and the quoted field name goes into that error message.
        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.container_describe_item, "field 'relateContainer'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle_describe_item, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName_describe_item, "field 'tvName'", TextView.class);
        // spaceLine is looked up as a plain View, so no class check applies to it.
        target.spaceLine = Utils.findRequiredView(source, R.id.space_line_describe_item, "field 'spaceLine'");
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord_describe_item, "field 'tvWord'", TextView.class);
        target.ipContainer = Utils.findRequiredViewAsType(source, R.id.relate_ip_container_describe_item, "field 'ipContainer'", RelativeLayout.class);
        target.ipAvatar = Utils.findRequiredViewAsType(source, R.id.ivIpAvatar_describe_item, "field 'ipAvatar'", ImageLoadView.class);
        target.ipName = Utils.findRequiredViewAsType(source,  R.id.tvIpName_describe_item, "field 'ipName'", TextView.class);
        target.ipRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag_describe_item, "field 'ipRightFlag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseDetailV2Adapter.EnCourseDetailDescribeViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.relateContainer = null;
        target.tvTitle = null;
        target.tvName = null;
        target.spaceLine = null;
        target.tvWord = null;
        target.ipContainer = null;
        target.ipAvatar = null;
        target.ipName = null;
        target.ipRightFlag = null;
    }
}
