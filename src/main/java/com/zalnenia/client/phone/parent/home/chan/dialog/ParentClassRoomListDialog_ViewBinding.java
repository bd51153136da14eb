/*
 * Connects the dialog's annotated fields and click handler to the inflated layout. The constructor
 * looks up each view by id, assigns it to the dialog and routes clicks on the close button to
 * onDialogDismissBtnClicked. unbind reverses this and may be called once.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentClassRoomListDialog_ViewBinding implements Unbinder {
    private ParentClassRoomListDialog target;

    private View dismissBtnView;

    @UiThread
    public ParentClassRoomListDialog_ViewBinding(final ParentClassRoomListDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so a layout change shows up at bind time.
        target.bgIntroduce =
                Utils.findRequiredViewAsType(source, R.id.introduce_card_bg, "field 'bgIntroduce'", CardView.class);
        target.classRoomListTitle = Utils.findRequiredViewAsType(source, R.id.classRoomListTitle, "field 'classRoomListTitle'", TextView.class);
        target.classRoomDirectory = Utils.findRequiredViewAsType(source, R.id.classRoomDirectory, "field 'classRoomDirectory'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
        target.dialogDismissBtn =
                Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        dismissBtnView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start the
        // close animation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDialogDismissBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParentClassRoomListDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.bgIntroduce = null;
        target.classRoomListTitle = null;
        target.classRoomDirectory = null;
        target.dialogDismissBtn = null;

        // Removing the listener drops the button's reference back to the dialog.
        dismissBtnView.setOnClickListener(null);
        dismissBtnView = null;
    }
}
