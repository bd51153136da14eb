/*
 * Builds the fixed list of expand channels and hands it to the view in one call. The growth plan
 * and oTido entries are always added. A Super Simple entry is appended only when either SSS class
 * count in UserPrefsManager is above zero. The check result is written to the feedback store
 * before the decision is made.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.library.bean.parent.ExpandChanEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import app.parent.ExpandChanView;

import java.util.ArrayList;
import java.util.List;

public class ExpandChanPresenter {
    private final ExpandChanView view;

    public ExpandChanPresenter(ExpandChanView view) {
        this.view = view;
    }

    public void loadExpandChanList() {
        List<ExpandChanEntity> list = new ArrayList<>();
        ExpandChanEntity growthPlan = new ExpandChanEntity();
        growthPlan.setTitle("成长计划");
        growthPlan.setChanFlag("growth_plan");
        // Growth plan is the only entry built with hasFlag set to true; the others are built with
        // false.
        growthPlan.setHasFlag(true);
        list.add(growthPlan);

        ExpandChanEntity oTido = new ExpandChanEntity();
        oTido.setTitle("奥趣多");
        oTido.setChanFlag("oTido");
        oTido.setHasFlag(false);
        list.add(oTido);
        // isSuperSimpleValid is evaluated twice, once for this log and once for the branch below,
        // so the preferences are read two times.
        logFeedback("---getExpandChanList--isValidSssClass()==" + isSuperSimpleValid());
        // Super Simple channel is only listed for users with a valid SSS class
        if (isSuperSimpleValid()) {
            ExpandChanEntity superSimple = new ExpandChanEntity();
            superSimple.setTitle("Super Simple");
            superSimple.setChanFlag("super_simple");
            superSimple.setHasFlag(false);
            list.add(superSimple);
        }
        view.showExpandChans(list);
    }

    private boolean isSuperSimpleValid() {
        // The non-short-circuit | reads both counts every time; the result is true if either is
        // above zero, e.g. primary 0 and secondary 2 gives true, and both 0 gives false.
        return UserPrefsManager.getInstance().getPrimarySssClassCount() > 0 | UserPrefsManager.getInstance().getSecondarySssClassCount() > 0;
    }

    /**
     * Saves the message through FeedBackUtil using the application context; it is protected, so a
     * subclass can replace it.
     */
    protected void logFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
