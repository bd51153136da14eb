// Stand-in for NewbieGuide (com.app.hubert.guide.core.Builder), not served by the registry.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    boolean alwaysShow;
    int showCounts = 1;
    final List<GuidePage> guidePages = new ArrayList<>();
    OnGuideChangedListener onGuideChangedListener;
    OnPageChangedListener onPageChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder setShowCounts(int count) {
        this.showCounts = count;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
