/*
 * Fills the seven view fields of a TodayRecommendIpCustomDialog from its inflated layout, and
 * nulls them on unbind. The dialog's initView reads all seven, so an id missing from the layout
 * stops the process here, before that code can reach a null field. tvOne and tvTwo must be
 * TypefaceTextView, while tvThree and tvFour only need to be TextView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TodayRecommendIpCustomDialog_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the dialog. It is set to null there to record that the
     * bindings are gone.
     */
    private TodayRecommendIpCustomDialog target;

    @UiThread
    public TodayRecommendIpCustomDialog_ViewBinding(TodayRecommendIpCustomDialog target, View source) {
        this.target = target;

        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'lineaContainer'", LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TypefaceTextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TypefaceTextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
        target.ivIpCover = Utils.findRequiredViewAsType(source, R.id.ivIpCover, "field 'ivIpCover'", ImageView.class);
        target.ivIpFlag = Utils.findRequiredViewAsType(source, R.id.ivIpFlag, "field 'ivIpFlag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayRecommendIpCustomDialog target = this.target;
        // A repeated unbind throws here instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineaContainer = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.ivIpCover = null;
        target.ivIpFlag = null;
    }
}
