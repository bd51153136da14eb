/*
 * Connects ParentClassRoomDescDialog's annotated view fields and its close handler to an inflated
 * layout, and clears them again on unbind. Each required view is found by id and cast to its
 * field's type. The close button gets a debounced listener that calls onDialogDismissBtnClicked,
 * and that button is kept in a field so unbind can remove the listener.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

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
import com.zalnenia.client.phone.widget.home.ParentClassRoomIntroduceView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentClassRoomDescDialog_ViewBinding implements Unbinder {
   /**
    * Null only after unbind, which uses that to detect a repeated call.
    */
   private ParentClassRoomDescDialog target;

   private View viewDismiss;

   @UiThread
   public ParentClassRoomDescDialog_ViewBinding(ParentClassRoomDescDialog target, View source) {
      this.target = target;

      View view;
      // Each lookup throws IllegalStateException naming the field if the id is missing from source
      // or the view is of another type, so the layout and the fields must stay in step.
      target.bgIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_card_bg, "field 'bgIntroduce'", CardView.class);
      target.ivRoleImage = Utils.findRequiredViewAsType(source, R.id.ivRoleImage, "field 'ivRoleImage'", ImageLoadView.class);
      target.lineaIntroduceTip = Utils.findRequiredViewAsType(source, R.id.linea_introduce_tip, "field 'lineaIntroduceTip'", LinearLayout.class);
      target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.ivClassIntroduce, "field 'ivIntroduce'", ImageView.class);
      target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivClassTip, "field 'ivTip'", ImageView.class);
      target.introduceBanner = Utils.findRequiredViewAsType(source, R.id.classRoom_introduce_banner, "field 'introduceBanner'", ParentClassRoomIntroduceView.class);
      view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
      target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
      viewDismiss = view;
      // Debouncing drops a second click that arrives before the listener re-enables itself, so a
      // quick double tap starts the close animation only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onDialogDismissBtnClicked();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ParentClassRoomDescDialog target = this.target;
      // Calling unbind twice throws rather than repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the fields lets the views be released even while the dialog object itself lives
      // on.
      target.bgIntroduce = null;
      target.ivRoleImage = null;
      target.lineaIntroduceTip = null;
      target.ivIntroduce = null;
      target.ivTip = null;
      target.introduceBanner = null;
      target.dialogDismissBtn = null;

      // Removing the listener breaks the view's reference back to the dialog, which the anonymous
      // class holds through target.
      viewDismiss.setOnClickListener(null);
      viewDismiss = null;
   }
}
