/*
 * Binds a TvPopupWindow.ViewHolder to an inflated layout. The constructor looks up each bound view
 * by id, stores it in the holder's field, and wires three clickable views to the holder's
 * retryDlna, retry and onActiveImgClicked methods. Those three views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind clears the holder's
 * fields and those listeners, and may run only once per binding.
 */
package com.zalnenia.client.phone.widget.popup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TvPopupWindow$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
     */
    private TvPopupWindow.ViewHolder target;

    /**
     * Clickable view kept only so unbind can remove its click listener. The two fields below serve
     * the same purpose for the other clickable views.
     */
    private View view2131296789;

    private View view2131296800;

    private View view2131296481;

    @UiThread
    public TvPopupWindow$ViewHolder_ViewBinding(final TvPopupWindow.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent from source or the
        // view has another type. A mismatched layout therefore fails at construction, not later at
        // use.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.playDlnaTip = Utils.findRequiredViewAsType(source, R.id.play_dlna_tip, "field 'playDlnaTip'", TextView.class);
        target.playDlnaTitle = Utils.findRequiredViewAsType(source, R.id.play_dlna_title, "field 'playDlnaTitle'", TextView.class);
        // Looked up once as a plain View and then cast, because the same view both fills a field
        // and receives a click listener.
        view = Utils.findRequiredView(source, R.id.play_dlna_dot_view, "field 'playDlnaDotView' and method 'retryDlna'");
        target.playDlnaDotView = Utils.castView(view, R.id.play_dlna_dot_view, "field 'playDlnaDotView'", TextView.class);
        view2131296789 = view;
        // The debouncing listener ignores a click that arrives right after another, so a fast
        // double tap starts one rescan rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.retryDlna();
            }
        });
        target.dlnaDevicesList = Utils.findRequiredViewAsType(source, R.id.dlna_devices_list, "field 'dlnaDevicesList'", RecyclerView.class);
        target.playLecastTitle = Utils.findRequiredViewAsType(source, R.id.play_lecast_title, "field 'playLecastTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_lecast_dot_view, "field 'playLecastDotView' and method 'retry'");
        target.playLecastDotView = Utils.castView(view, R.id.play_lecast_dot_view, "field 'playLecastDotView'", TextView.class);
        view2131296800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.retry();
            }
        });
        target.lecastDevicesList = Utils.findRequiredViewAsType(source, R.id.lecast_devices_list, "field 'lecastDevicesList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.dlna_active_img, "field 'dlnaActiveImg' and method 'onActiveImgClicked'");
        target.dlnaActiveImg = Utils.castView(view, R.id.dlna_active_img, "field 'dlnaActiveImg'", ImageLoadView.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActiveImgClicked();
            }
        });
        target.playDlnaInstructions = Utils.findRequiredViewAsType(source, R.id.play_dlna_instructions, "field 'playDlnaInstructions'", ImageView.class);
        target.dlnaDescView = Utils.findRequiredViewAsType(source, R.id.dlna_desc_view, "field 'dlnaDescView'", LinearLayout.class);
        target.devicePopContentRl = Utils.findRequiredViewAsType(source, R.id.device_pop_content_rl, "field 'devicePopContentRl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TvPopupWindow.ViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.playDlnaTip = null;
        target.playDlnaTitle = null;
        target.playDlnaDotView = null;
        target.dlnaDevicesList = null;
        target.playLecastTitle = null;
        target.playLecastDotView = null;
        target.lecastDevicesList = null;
        target.dlnaActiveImg = null;
        target.playDlnaInstructions = null;
        target.dlnaDescView = null;
        target.devicePopContentRl = null;

        // The listeners capture target, so they are removed to keep the views from holding the
        // unbound holder.
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296800.setOnClickListener(null);
        view2131296800 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
    }
}
