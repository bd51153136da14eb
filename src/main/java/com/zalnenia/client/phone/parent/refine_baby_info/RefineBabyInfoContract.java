/*
 * Declares the presenter call that saves a child's details and the view callback that reports
 * whether the save succeeded. The view is also a LifecycleOwner.
 */
package com.zalnenia.client.phone.parent.refine_baby_info;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.child.ChildInfo;

public interface RefineBabyInfoContract {

    interface Presenter {
        void saveChildInfo(ChildInfo child);
    }
    interface View2 extends LifecycleOwner {
        void onChildInfoSaved(boolean success);
    }
}
