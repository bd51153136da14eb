/*
 * Wires ClassRoomBuyCourseHintDialog's annotated fields and click methods to the views of an
 * inflated layout, and undoes that wiring on unbind. The constructor looks up each view by id,
 * casting it to the field's type, and attaches debounced click listeners that call the dialog's
 * cancel and confirm methods. The two clickable views are kept in fields so unbind can detach
 * those listeners.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ClassRoomBuyCourseHintDialog_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind, which uses null as the marker that the bindings are
    * already cleared.
    */
   private ClassRoomBuyCourseHintDialog target;

   private View viewCancel;

   private View viewConfirm;

   @UiThread
   public ClassRoomBuyCourseHintDialog_ViewBinding(ClassRoomBuyCourseHintDialog target,
       View source) {
      this.target = target;

      View view;
      // Required lookups throw IllegalStateException naming the field when the id is absent from
      // source or the view has another type, so a layout mismatch fails at bind time rather than
      // on first use.
      target.lineaRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'lineaRootView'", LinearLayout.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
      target.lineaBtvParent = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'lineaBtvParent'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'tvCancel' and method 'onDialogDismissBtnClicked'");
      target.tvCancel = Utils.castView(view, R.id.cancel_btn, "field 'tvCancel'", TextView.class);
      viewCancel = view;
      // DebouncingOnClickListener drops clicks that arrive before it re-enables itself through a
      // posted task, so a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onDialogDismissBtnClicked();
         }
      });
      view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'tvConfirm' and method 'onConfirmBtnClicked'");
      target.tvConfirm = Utils.castView(view, R.id.confirm_btn, "field 'tvConfirm'", TextView.class);
      viewConfirm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onConfirmBtnClicked();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ClassRoomBuyCourseHintDialog target = this.target;
      // A second unbind throws instead of silently repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.lineaRootView = null;
      target.title = null;
      target.subtitle = null;
      target.lineaBtvParent = null;
      target.tvCancel = null;
      target.tvConfirm = null;

      // Detaching the listeners removes the views' references back to the dialog, which the
      // anonymous listener classes hold through target.
      viewCancel.setOnClickListener(null);
      viewCancel = null;
      viewConfirm.setOnClickListener(null);
      viewConfirm = null;
   }
}
