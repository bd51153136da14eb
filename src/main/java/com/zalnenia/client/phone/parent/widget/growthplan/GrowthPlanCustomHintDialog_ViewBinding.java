/*
 * Finds the hint dialog's six views in the inflated layout and wires the detail and experience
 * buttons to onViewClicked through debouncing listeners. unbind nulls the six fields and detaches
 * those two listeners.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthPlanCustomHintDialog_ViewBinding implements Unbinder {
    @UiThread
    public GrowthPlanCustomHintDialog_ViewBinding(GrowthPlanCustomHintDialog target, View source) {
        this.target = target;


        target.cardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'cardCover'", CardView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.lineaBtnParent = Utils.findRequiredViewAsType(source, R.id.lineaBtnParent, "field 'lineaBtnParent'", LinearLayout.class);
        
        View view;
        // Each button is found as a plain View first, so one reference serves both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.detailBt, "field 'detailBt' and method 'onViewClicked'");
        target.detailBt = Utils.castView(view, R.id.detailBt, "field 'detailBt'", TypefaceTextView.class);
        detailBtView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.toExperienceBt, "field 'toExperienceBt' and method 'onViewClicked'");
        target.toExperienceBt = Utils.castView(view, R.id.toExperienceBt, "field 'toExperienceBt'", TypefaceTextView.class);
        toExperienceBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // No listener is set here; the dialog wires closeBtn itself in initView.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        GrowthPlanCustomHintDialog target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cardCover = null;

        target.ivCover = null;

        target.lineaBtnParent = null;

        target.detailBt = null;

        target.toExperienceBt = null;
        target.closeBtn = null;

        // Detaching the listeners stops later clicks from reaching a dialog whose fields are
        // already null.
        detailBtView.setOnClickListener(null);
        detailBtView = null;
        toExperienceBtView.setOnClickListener(null);
        toExperienceBtView = null;

    }

    private GrowthPlanCustomHintDialog target;

    /**
     * Kept apart from the target's fields because unbind still needs them after those fields are
     * nulled.
     */
    private View detailBtView;
    private View toExperienceBtView;
}
