/*
 * Fills the five view fields of a HomeMinePopupWindow from a view tree by id and clears them again
 * on unbind(). HomeMinePopupWindow reaches it through ButterKnife.bind(this, root), once per
 * showMoreWindow().
 */
package com.zalnenia.client.phone.widget.popup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HomeMinePopupWindow_ViewBinding implements Unbinder {
    private HomeMinePopupWindow target;

    @UiThread
    public HomeMinePopupWindow_ViewBinding(HomeMinePopupWindow target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name goes into that message.
        target.menuHistory = Utils.findRequiredViewAsType(view, R.id.menu_history, "field \'menuHistory\'", ImageView.class);
        target.menuCache = Utils.findRequiredViewAsType(view, R.id.menu_cache, "field \'menuCache\'", ImageView.class);
        target.menuCollect = Utils.findRequiredViewAsType(view, R.id.menu_collect, "field \'menuCollect\'", ImageView.class);
        target.menuMiniProgram = Utils.findRequiredViewAsType(view, R.id.menu_mini_program, "field \'menuMiniProgram\'", ImageView.class);
        target.bgView = Utils.findRequiredViewAsType(view, R.id.bg_view, "field \'bgView\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMinePopupWindow target = this.target;
        // unbind() works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuHistory = null;
        target.menuCache = null;
        target.menuCollect = null;
        target.menuMiniProgram = null;
        target.bgView = null;
    }
}
