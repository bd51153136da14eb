/*
 * Binds the spacer view and the cover image of a free-course row into the holder's fields. unbind
 * nulls both and may be called only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CNCourseListAdapter$CNCourseExperienceViewHolder_ViewBinding implements Unbinder {
    private CNCourseListAdapter.CNCourseExperienceViewHolder holder;

    @UiThread
    public CNCourseListAdapter$CNCourseExperienceViewHolder_ViewBinding(CNCourseListAdapter.CNCourseExperienceViewHolder cNCourseExperienceViewHolder, View view) {
        this.holder = cNCourseExperienceViewHolder;
        // findRequiredView is used without a type because the field is a plain View; it throws if
        // the id is absent.
        cNCourseExperienceViewHolder.spaceView = Utils.findRequiredView(view, R.id.space_experience, "field 'spaceView'");
        cNCourseExperienceViewHolder.ivCoverExperience = Utils.findRequiredViewAsType(view, R.id.ivCover_Experience, "field 'ivCoverExperience'", ImageLoadView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CNCourseListAdapter.CNCourseExperienceViewHolder holder2 = this.holder;
        if (holder2 == null) {
            // A second unbind lands here because the first nulled holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder2.spaceView = null;
        holder2.ivCoverExperience = null;
    }
}
