/*
 * Binds the popup's ViewHolder to its layout. The constructor finds the up button, logo image,
 * text views, containers and episode list by id and stores them in the holder, and it routes
 * button clicks to the holder's onIpPopUpBtnClicked. unbind nulls every field, detaches the click
 * listener and throws if called a second time.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayIPContentListPopup$ViewHolder_ViewBinding implements Unbinder {
    private PlayIPContentListPopup.ViewHolder target;

    /**
     * The button is kept separately so unbind can still detach its listener after the holder's
     * field has been cleared.
     */
    private View ipPopUpBtnView;

    @UiThread
    public PlayIPContentListPopup$ViewHolder_ViewBinding(final PlayIPContentListPopup.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The button is looked up once as a plain View and then cast to ImageView, so the same
        // view serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.ip_pop_up_btn, "field 'ipPopUpBtn' and method 'onIpPopUpBtnClicked'");
        target.ipPopUpBtn = Utils.castView(view, R.id.ip_pop_up_btn, "field 'ipPopUpBtn'", ImageView.class);
        ipPopUpBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onIpPopUpBtnClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIpPopUpBtnClicked();
            }
        });
        target.episodeImage = Utils.findRequiredViewAsType(source, R.id.episode_image, "field 'episodeImage'", ImageLoadView.class);
        target.episodeInfoLayout = Utils.findRequiredViewAsType(source, R.id.episode_info_layout, "field 'episodeInfoLayout'", LinearLayout.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.episodeDescribeTv = Utils.findRequiredViewAsType(source, R.id.episode_describe_tv, "field 'episodeDescribeTv'", TextView.class);
        target.ipPopEpisodeDescribeView = Utils.findRequiredViewAsType(source, R.id.ip_pop_episode_describe_view, "field 'ipPopEpisodeDescribeView'", RelativeLayout.class);
        target.ipPopEpisodeList = Utils.findRequiredViewAsType(source, R.id.ip_pop_episode_list, "field 'ipPopEpisodeList'", RecyclerView.class);
        target.ipPopContentRl = Utils.findRequiredViewAsType(source, R.id.ip_pop_content_rl, "field 'ipPopContentRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayIPContentListPopup.ViewHolder target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ipPopUpBtn = null;
        target.episodeImage = null;
        target.episodeInfoLayout = null;
        target.titleName = null;
        target.episodeDescribeTv = null;
        target.ipPopEpisodeDescribeView = null;
        target.ipPopEpisodeList = null;
        target.ipPopContentRl = null;

        // Detaching the listener stops a late click from calling into a holder whose fields are
        // now null.
        ipPopUpBtnView.setOnClickListener(null);
        ipPopUpBtnView = null;
    }
}
