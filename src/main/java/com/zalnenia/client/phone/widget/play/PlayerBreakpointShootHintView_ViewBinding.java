/*
 * Assigns the six annotated child fields of PlayerBreakpointShootHintView from its view hierarchy
 * and nulls them on unbind. It follows the ViewBinding class convention that ButterKnife.bind
 * relies on.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerBreakpointShootHintView_ViewBinding implements Unbinder {
    private PlayerBreakpointShootHintView target;

    @UiThread
    public PlayerBreakpointShootHintView_ViewBinding(PlayerBreakpointShootHintView target) {
        // The view itself is the lookup source, because its constructor inflates the layout into
        // it.
        this(target, target);
    }

    @UiThread
    public PlayerBreakpointShootHintView_ViewBinding(PlayerBreakpointShootHintView target, View source) {
        this.target = target;

        // The field name differs from the layout id: linearContainer is looked up as
        // linea_content.
        target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linearContainer'", LinearLayout.class);
        target.tvHintOne = Utils.findRequiredViewAsType(source, R.id.tvHintOne, "field 'tvHintOne'", TextView.class);
        target.tvHintTime = Utils.findRequiredViewAsType(source, R.id.tvHintTime, "field 'tvHintTime'", TextView.class);
        target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tvHintTwo, "field 'tvHintTwo'", TextView.class);
        target.tvHintReStart = Utils.findRequiredViewAsType(source, R.id.tvHintReStart, "field 'tvHintReStart'", TextView.class);
        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayerBreakpointShootHintView target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children.
        target.linearContainer = null;
        target.tvHintOne = null;
        target.tvHintTime = null;
        target.tvHintTwo = null;
        target.tvHintReStart = null;
        target.ivClose = null;
    }
}
