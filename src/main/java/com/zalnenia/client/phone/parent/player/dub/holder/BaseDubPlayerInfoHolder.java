/*
 * Shared base for the player info holders: it binds the concrete subclass's annotated views in the
 * constructor, before any subclass constructor body runs, and caches the item's context and the
 * app-wide ResolutionUtil for sizing.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

abstract class BaseDubPlayerInfoHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    protected Context mContext;
    protected ResolutionUtil resolutionUtil;

    public BaseDubPlayerInfoHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }
}
