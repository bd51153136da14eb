/*
 * Connects a GrowthCustomIpItemAdapter.CustomIpHolder to its item layout. The constructor looks up
 * six views by id inside the source view and assigns them to the holder's fields, and unbind()
 * reverses this by dropping the holder and nulling those fields. The constructor must run before
 * the holder reads any of the fields, and unbind() works only once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthCustomIpItemAdapter$CustomIpHolder_ViewBinding implements Unbinder {
    private GrowthCustomIpItemAdapter.CustomIpHolder target;

    @UiThread
    public GrowthCustomIpItemAdapter$CustomIpHolder_ViewBinding(GrowthCustomIpItemAdapter.CustomIpHolder target, View source) {
        this.target = target;
        // Each lookup is required: a missing id or a view of another class fails here, with the
        // quoted field name in the error, rather than later as a null field.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CardView.class);
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.coverImg, "field 'coverImg'", ImageLoadView.class);
        target.ipName = Utils.findRequiredViewAsType(source, R.id.ipName, "field 'ipName'", TextView.class);
        target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg, "field 'uImg'", ImageView.class);
        target.uText = Utils.findRequiredViewAsType(source, R.id.uText, "field 'uText'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelTypeImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrowthCustomIpItemAdapter.CustomIpHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The binding forgets its holder before clearing fields, so a second unbind() fails at the
        // check above.
        this.target = null;
        target.rootLayout = null;
        target.coverImg = null;
        target.ipName = null;
        target.uImg = null;
        target.uText = null;
        target.label = null;
    }
}
