/*
 * Parent base activity that supplies a LoadingView as its loading indicator and adds click and
 * exposure analytics helpers. Each helper reports through EventLogReporter, tagged with the
 * inherited fromPage.
 */
package com.zalnenia.client.phone.parent.common;

import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.LoadingContract;
import com.zalnenia.client.phone.widget.LoadingView;

import java.util.HashMap;

public abstract class BaseParentClientActivityV2<T extends ViewBinding> extends BaseParentClientActivity<T> {

    @Override
    protected LoadingContract createLoadingView() {
        return new LoadingView(this);
    }

    /**
     * Sends the map as extra parameters along with the element code.
     */
    public void saveAppClickLog(String element_code, HashMap<String, Object> map) {
        EventLogReporter.getInstance().reportClickWithParams(fromPage, element_code, map);
    }

    public void saveAppExposeLog(String element_code) {
        EventLogReporter.getInstance().reportExpose(fromPage, element_code);
    }

    /**
     * This overload fixes the element type as "button" and sends a content code instead of a
     * parameter map.
     */
    public void saveAppClickLog(String element_code, String content_code) {
        EventLogReporter.getInstance().reportClick(fromPage, element_code, "button", content_code);
    }

    public void saveAppExposeLog(String element_code, HashMap<String, Object> map) {
        EventLogReporter.getInstance().reportExposeWithParams(fromPage, element_code, map);
    }
}
