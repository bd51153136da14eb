/*
 * Holds two pieces of observable UI state: an index that starts at 0 and a visibility flag that
 * starts true. The setters use setValue, so they must be called on the main thread, and the
 * getters expose the mutable LiveData for observing.
 */
package com.zalnenia.client.phone.activity.evaluation.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ReadingStateViewModel extends ViewModel {

    private final MutableLiveData<Integer> index = new MutableLiveData<Integer>(0);
    private final MutableLiveData<Boolean> visible = new MutableLiveData<Boolean>(true);

    public MutableLiveData<Integer> getIndex() {
        return index;
    }

    public MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    public void setIndex(int data) {
        index.setValue(data);
    }

    public void setVisible(boolean data) {
        visible.setValue(data);
    }
}
