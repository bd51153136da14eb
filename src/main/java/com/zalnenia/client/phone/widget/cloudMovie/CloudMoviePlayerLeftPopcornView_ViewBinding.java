/*
 * Connects the three @BindView fields of CloudMoviePlayerLeftPopcornView to views looked up by id
 * and clears them again on unbind; ButterKnife.bind in that view creates it with the view to
 * search as source.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class CloudMoviePlayerLeftPopcornView_ViewBinding implements Unbinder {
    private CloudMoviePlayerLeftPopcornView target;
    
    @UiThread
    public CloudMoviePlayerLeftPopcornView_ViewBinding(CloudMoviePlayerLeftPopcornView target) {
        // With one argument the target view itself is searched for its children.
        this(target, target);
    }
    
    @UiThread
    public CloudMoviePlayerLeftPopcornView_ViewBinding(CloudMoviePlayerLeftPopcornView target, View source) {
        this.target = target;
        
        // Each lookup throws when the id is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.mLineaSendPopcorn = Utils.findRequiredViewAsType(source, R.id.lineaSendPopcorn, "field 'mLineaSendPopcorn'", LinearLayout.class);
        target.mIvPopcornSend = Utils.findRequiredViewAsType(source, R.id.ivPopcornSend, "field 'mIvPopcornSend'", ImageView.class);
        target.mTvPopcornSend = Utils.findRequiredViewAsType(source, R.id.tvPopcornSend, "field 'mTvPopcornSend'", TypefaceTextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        CloudMoviePlayerLeftPopcornView target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");this.target = null;
        
        target.mLineaSendPopcorn = null;
        target.mIvPopcornSend = null;
        target.mTvPopcornSend = null;
    }
}
