/*
 * Connects the holder's annotated view fields to the views in its item layout and later releases
 * them. The constructor looks up each of the nineteen ids in the source view and assigns it to the
 * matching field on the target, failing with a message that names the field if a view is missing
 * or has the wrong type. Unbind nulls the same nineteen fields and may succeed only once per
 * binding.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Keeps the target until unbind, which needs it to reach the fields it clears and uses its null
 * state to detect a second call.
 */
public class ParentPlayerInfoButtonHolderV2_ViewBinding implements Unbinder {
    private ParentPlayerInfoButtonHolderV2 target;

    /**
     * Must run on the UI thread; the source is the holder's item view, and every id must exist in
     * that layout.
     */
    @UiThread
    public ParentPlayerInfoButtonHolderV2_ViewBinding(ParentPlayerInfoButtonHolderV2 target, View source) {
        this.target = target;

        // The quoted description appears in the error when an id is missing or its view cannot be
        // cast to the requested class, so a layout change that drops or retypes a view fails here.
        target.playerInfoCollect = Utils.findRequiredViewAsType(source,
                R.id.playerInfoCollect, "field 'playerInfoCollect'", LinearLayout.class);
        target.playerInfoDownload = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDownload, "field 'playerInfoDownload'", LinearLayout.class);
        target.playerInfoDub = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDub, "field 'playerInfoDub'", LinearLayout.class);
        target.playerInfoShare = Utils.findRequiredViewAsType(source,
                R.id.playerInfoShare, "field 'playerInfoShare'", LinearLayout.class);
        target.playerInfoTelbeNix = Utils.findRequiredViewAsType(source,
                R.id.playerInfoTelbeNix, "field 'playerInfoTelbeNix'", LinearLayout.class);

        target.playerInfoCollectIcon = Utils.findRequiredViewAsType(source,
                R.id.playerInfoCollectIcon, "field 'playerInfoCollectIcon'", AppCompatImageView.class);
        target.playerInfoDownloadIcon = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDownloadIcon, "field 'playerInfoDownloadIcon'", AppCompatImageView.class);
        target.playerInfoDubIcon = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDubIcon, "field 'playerInfoDubIcon'", AppCompatImageView.class);
        target.playerInfoShareIcon = Utils.findRequiredViewAsType(source,
                R.id.playerInfoShareIcon, "field 'playerInfoShareIcon'", AppCompatImageView.class);
        target.playerInfoTelbeNixIcon = Utils.findRequiredViewAsType(source,
                R.id.playerInfoTelbeNixIcon, "field 'playerInfoTelbeNixIcon'", AppCompatImageView.class);

        target.playerInfoCollectText = Utils.findRequiredViewAsType(source,
                R.id.playerInfoCollectText, "field 'playerInfoCollectText'", AppCompatTextView.class);
        target.playerInfoDownloadText = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDownloadText, "field 'playerInfoDownloadText'", AppCompatTextView.class);
        target.playerInfoDubText = Utils.findRequiredViewAsType(source,
                R.id.playerInfoDubText, "field 'playerInfoDubText'", AppCompatTextView.class);
        target.playerInfoShareText = Utils.findRequiredViewAsType(source,
                R.id.playerInfoShareText, "field 'playerInfoShareText'", AppCompatTextView.class);
        target.playerInfoTelbeNixText = Utils.findRequiredViewAsType(source,
                R.id.playerInfoTelbeNixText, "field 'playerInfoTelbeNixText'", AppCompatTextView.class);

        // Badges are bound the same way, so each id must resolve to an AppCompatImageView or the
        // lookup fails.
        target.playerCollectVipTag = Utils.findRequiredViewAsType(source,
                R.id.playerCollectVipTag, "field 'playerCollectVipTag'", AppCompatImageView.class);
        target.playerDownloadVipTag = Utils.findRequiredViewAsType(source,
                R.id.playerDownloadVipTag, "field 'playerDownloadVipTag'", AppCompatImageView.class);
        target.playerDubVipTag = Utils.findRequiredViewAsType(source,
                R.id.playerDubVipTag, "field 'playerDubVipTag'", AppCompatImageView.class);
        target.playerTelbeNixVipTag = Utils.findRequiredViewAsType(source,
                R.id.playerTelbeNixVipTag, "field 'playerTelbeNixVipTag'", AppCompatImageView.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        ParentPlayerInfoButtonHolderV2 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated call is detected even if code
        // below is changed.
        this.target = null;

        // Nulling every bound field means the holder no longer keeps those views reachable; any
        // later use of them in the holder would throw NullPointerException.
        target.playerInfoCollect = null;
        target.playerInfoDownload = null;
        target.playerInfoDub = null;
        target.playerInfoShare = null;
        target.playerInfoTelbeNix = null;

        target.playerInfoCollectIcon = null;
        target.playerInfoDownloadIcon = null;
        target.playerInfoDubIcon = null;
        target.playerInfoShareIcon = null;
        target.playerInfoTelbeNixIcon = null;

        target.playerInfoCollectText = null;
        target.playerInfoDownloadText = null;
        target.playerInfoDubText = null;
        target.playerInfoShareText = null;
        target.playerInfoTelbeNixText = null;

        target.playerCollectVipTag = null;
        target.playerDownloadVipTag = null;
        target.playerDubVipTag = null;
        target.playerTelbeNixVipTag = null;

    }
}
