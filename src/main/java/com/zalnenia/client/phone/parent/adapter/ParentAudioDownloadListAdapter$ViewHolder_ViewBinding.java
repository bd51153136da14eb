/*
 * Binds each view of one download-list row holder to its field and later releases them. The
 * constructor looks up every view by id inside the row view and assigns it to the matching holder
 * field. unbind drops the holder reference and nulls every field, and it may run only once per
 * binding.
 */
package com.zalnenia.client.phone.parent.adapter;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentAudioDownloadListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ParentAudioDownloadListAdapter.ViewHolder target;

    @UiThread
    public ParentAudioDownloadListAdapter$ViewHolder_ViewBinding(ParentAudioDownloadListAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType both finds and casts the view, and the quoted text names the
        // field in the error raised when the id is missing or the type does not match.
        target.stateText = Utils.findRequiredViewAsType(source,
                R.id.state_text, "field 'stateText'", TextView.class);
        target.progressText = Utils.findRequiredViewAsType(source,
                R.id.progress_text, "field 'progressText'", TextView.class);
        target.stateView = Utils.findRequiredViewAsType(source,
                R.id.state_view, "field 'stateView'", LinearLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(source,
                R.id.check_box, "field 'checkBox'", ImageView.class);
        target.albumImage = Utils.findRequiredViewAsType(source,
                R.id.album_image, "field 'albumImage'", ImageLoadView.class);
        target.songName = Utils.findRequiredViewAsType(source,
                R.id.song_name, "field 'songName'", TextView.class);
        // line keeps the plain View type, so it is looked up without a cast.
        target.line = Utils.findRequiredView(source,
                R.id.line, "field 'line'");
        target.rootLayout = Utils.findRequiredViewAsType(source,
                R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local so its fields can still be cleared after the reference
        // is nulled, and a second call then finds null and throws.
        ParentAudioDownloadListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stateText = null;
        target.progressText = null;
        target.stateView = null;
        target.checkBox = null;
        target.albumImage = null;
        target.songName = null;
        target.line = null;
        target.rootLayout = null;
    }
}
