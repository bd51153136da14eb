/*
 * Connects ARActivity's annotated fields to the views in its layout and routes clicks on
 * camera_layout to btnClick. The constructor looks up each required view by id and type, and fails
 * with a message naming the field when one is missing. unbind clears those fields and the click
 * listener, and a second call on the same binding throws.
 */
package com.zalnenia.client.phone.activity.ar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.insightar.NEArView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.vr.ARLoadingView;
import com.zalnenia.client.phone.widget.vr.CollectTimmyView;
import com.zalnenia.client.phone.widget.vr.FindTimmyView;
import com.zalnenia.client.phone.widget.vr.TakePhotoView;

public class ARActivity_ViewBinding implements Unbinder {
    private ARActivity target;
    private View cameraLayout;

    @UiThread
    public ARActivity_ViewBinding(ARActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ARActivity_ViewBinding(ARActivity target, View source) {
        this.target = target;
        target.mInsightArView = Utils.findRequiredViewAsType(source,
                R.id.neArView, "field 'mInsightArView'", NEArView.class);
        target.arLoading = Utils.findRequiredViewAsType(source,
                R.id.ar_loading, "field 'arLoading'", ARLoadingView.class);
        target.findTimmyView = Utils.findRequiredViewAsType(source,
                R.id.find_timmy_view, "field 'findTimmyView'", FindTimmyView.class);
        target.collectTimmyView = Utils.findRequiredViewAsType(source,
                R.id.collect_timmy_view, "field 'collectTimmyView'", CollectTimmyView.class);
        target.takePhotoView = Utils.findRequiredViewAsType(source,
                R.id.take_photo_view, "field 'takePhotoView'", TakePhotoView.class);
        View viewcameraLayout;
        viewcameraLayout = Utils.findRequiredView(source, R.id.camera_layout, "method 'btnClick'");
        cameraLayout = viewcameraLayout;
        // The debouncing listener lets one click through and drops rapid repeats before calling
        // btnClick.
        viewcameraLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ARActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInsightArView = null;
        target.arLoading = null;
        target.findTimmyView = null;
        target.collectTimmyView = null;
        target.takePhotoView = null;

        // Removing the listener stops the view from keeping a route back to the cleared activity.
        cameraLayout.setOnClickListener(null);
        cameraLayout = null;
    }
}
