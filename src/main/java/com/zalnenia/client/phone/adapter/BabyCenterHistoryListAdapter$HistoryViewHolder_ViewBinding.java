/*
 * Connects a HistoryViewHolder to the views of its inflated row and later releases them. The
 * constructor looks up each of thirteen views in the row by id and stores it, cast to its expected
 * widget type, in the matching holder field. unbind drops the holder reference and nulls every one
 * of those fields, so it can succeed only once for each binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BabyCenterHistoryListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and kept until unbind; a null value here means the bindings have
     * already been cleared.
     */
    private BabyCenterHistoryListAdapter.HistoryViewHolder target;

    @UiThread
    public BabyCenterHistoryListAdapter$HistoryViewHolder_ViewBinding(BabyCenterHistoryListAdapter.HistoryViewHolder target,
                                                                      View source) {
        this.target = target;

        // Each lookup fails at once, with the quoted field name in its message, if the id is not
        // found under source or the view is not of the given class, so a layout change shows up
        // when the holder is created rather than on first use.
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.ownCoverUrl = Utils.findRequiredViewAsType(source, R.id.ownCoverUrl, "field 'ownCoverUrl'", ImageLoadView.class);
        target.ownPlaylistLayout = Utils.findRequiredViewAsType(source, R.id.ownPlaylistLayout, "field 'ownPlaylistLayout'", ConstraintLayout.class);
        target.playlistImg1 = Utils.findRequiredViewAsType(source, R.id.playlistImg1, "field 'playlistImg1'", ImageView.class);
        target.playlistImg2 = Utils.findRequiredViewAsType(source, R.id.playlistImg2, "field 'playlistImg2'", ImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_three_item_labelType, "field 'mLabelType'", LabelTypeImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
        target.collectLikeLayout = Utils.findRequiredViewAsType(source, R.id.collect_like_layout, "field 'collectLikeLayout'", LinearLayout.class);
        target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", ImageView.class);
        target.audioLikeNumText = Utils.findRequiredViewAsType(source, R.id.audio_like_num_text, "field 'audioLikeNumText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BabyCenterHistoryListAdapter.HistoryViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind call takes the exception path
        // above.
        this.target = null;

        target.itemImage = null;
        target.ownCoverUrl = null;
        target.ownPlaylistLayout = null;
        target.playlistImg1 = null;
        target.playlistImg2 = null;
        target.checkBox = null;
        target.mLabelType = null;
        target.cardView = null;
        target.itemTitle = null;
        target.numText = null;
        target.collectLikeLayout = null;
        target.myCollect = null;
        target.audioLikeNumText = null;
    }
}
