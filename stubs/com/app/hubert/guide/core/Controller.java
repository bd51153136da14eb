// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller), not served by the registry.
// Lays each guide page over the activity's content view; the label's show count is kept in
// SharedPreferences so a guide is shown at most showCounts times unless alwaysShow is set.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS_NAME = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences sp;
    private FrameLayout currentLayout;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    void show() {
        final int showed = sp.getInt(builder.label, 0);
        if (!builder.alwaysShow && showed >= builder.showCounts) {
            return;
        }
        if (builder.guidePages.isEmpty()) {
            return;
        }
        sp.edit().putInt(builder.label, showed + 1).apply();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.guidePages.size()) {
            return;
        }
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (currentLayout != null) {
            content.removeView(currentLayout);
        }
        current = position;
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(position);
        }
        GuidePage page = builder.guidePages.get(position);
        FrameLayout layout = page.createLayout(builder.activity);
        layout.setClickable(true);
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), layout, false);
            layout.addView(view);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        if (page.isEverywhereCancelable()) {
            layout.setOnClickListener(v -> {
                if (current < builder.guidePages.size() - 1) {
                    showPage(current + 1);
                } else {
                    remove();
                }
            });
        }
        currentLayout = layout;
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (currentLayout == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent != null) {
            parent.removeView(currentLayout);
        }
        currentLayout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
