/*
 * Wires ParentCheckPopupWindow to its inflated layout. It looks up six views by id, assigns them
 * to the popup's fields, and routes clicks on five of them to onViewClicked. Each clickable view
 * is also kept in its own field so unbind can remove its listener later. The title view is looked
 * up but gets no click handler.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentCheckPopupWindow_ViewBinding implements Unbinder {
        private ParentCheckPopupWindow target;

        /**
         * These fields hold the views that received listeners, so unbind can still reach them
         * after the target's fields are nulled.
         */
        private View mathClickView;
        private View check1ClickView;
        private View passwordClickView;
        private View check2ClickView;
        private View commitBtnClickView;

        @UiThread
        public ParentCheckPopupWindow_ViewBinding(final ParentCheckPopupWindow target, View source) {
                this.target = target;

                target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
                View view;
                // findRequiredView throws if the id is missing; the description names both the
                // field and the click method for that error.
                view = Utils.findRequiredView(source, R.id.math, "field 'math' and method 'onViewClicked'");
                // castView checks that the found view is a TextView before it is assigned to the
                // field.
                target.math = Utils.castView(view, R.id.math, "field 'math'", TextView.class);
                mathClickView = view;
                // DebouncingOnClickListener drops a click that arrives while an earlier one is
                // still being handled, so a quick double tap reaches onViewClicked once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                // All five views call the same handler, and onViewClicked tells
                                // them apart by the view id.
                                target.onViewClicked(p0);
                        }
                });
                view = Utils.findRequiredView(source, R.id.check1, "field 'check1' and method 'onViewClicked'");
                target.check1 = Utils.castView(view, R.id.check1, "field 'check1'", ImageView.class);
                check1ClickView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
                view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
                target.password = Utils.castView(view, R.id.password, "field 'password'", TextView.class);
                passwordClickView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
                view = Utils.findRequiredView(source, R.id.check2, "field 'check2' and method 'onViewClicked'");
                target.check2 = Utils.castView(view, R.id.check2, "field 'check2'", ImageView.class);
                check2ClickView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
                view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
                target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
                commitBtnClickView = view;
                view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                                target.onViewClicked(p0);
                        }
                });
        }

        @CallSuper
        @Override
        public void unbind() {
                ParentCheckPopupWindow target = this.target;
                // A second unbind throws, because target was set to null on the first call.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.title = null;
                target.math = null;
                target.check1 = null;
                target.password = null;
                target.check2 = null;
                target.commitBtn = null;

                // Each anonymous listener captures target, so removing the listeners stops the
                // views from keeping the popup reachable.
                mathClickView.setOnClickListener(null);
                mathClickView = null;
                check1ClickView.setOnClickListener(null);
                check1ClickView = null;
                passwordClickView.setOnClickListener(null);
                passwordClickView = null;
                check2ClickView.setOnClickListener(null);
                check2ClickView = null;
                commitBtnClickView.setOnClickListener(null);
                commitBtnClickView = null;
        }
}
