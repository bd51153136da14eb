// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate),
// not served by the registry. Fills a custom view of the sign-in page.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }
}
