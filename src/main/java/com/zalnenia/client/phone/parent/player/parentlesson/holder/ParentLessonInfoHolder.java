/*
 * Base view holder for the rows of the parent lesson info list. Each subclass inflates its own row
 * layout and fills it from a bean passed to setInfo, with sizes scaled through the shared
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.library.utils.ResolutionUtil;

public abstract class ParentLessonInfoHolder extends RecyclerView.ViewHolder {

    protected ResolutionUtil resolutionUtil;

    public ParentLessonInfoHolder(@NonNull View itemView) {
        super(itemView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }


    /**
     * Subclasses check the bean's type themselves before using it.
     */
    public abstract void setInfo(ParentLessonInfoBean parentLessonInfoBean);


}
