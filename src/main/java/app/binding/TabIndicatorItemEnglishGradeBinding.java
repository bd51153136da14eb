/*
 * Gives typed access to the name text view of tab_indicator_item_englis_grade, under a
 * RelativeLayout root. The view comes from inflateAndAttach or from a caller, and goes through
 * bind. bind finds tab_indicator_item_name or throws, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 英语分级, Tab部分的每一个item
 */
public final class TabIndicatorItemEnglishGradeBinding implements ViewBinding {
    /**
     * 当前视图的根布局
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * 该Item的内容
     */
    @NonNull
    public final TextView tabIndicatorItemName;

    private TabIndicatorItemEnglishGradeBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView tabIndicatorItemName) {
        this.root = root;
        this.tabIndicatorItemName = tabIndicatorItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabIndicatorItemEnglishGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout_ attributes have no effect.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TabIndicatorItemEnglishGradeBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the returned view as the item root; attaching is done by hand
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_indicator_item_englis_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabIndicatorItemEnglishGradeBinding bind(@NonNull View rootView) {
        int id;
        // The only failure case leaves id as R.id.tab_indicator_item_name.
        missingId:
        {
            id = R.id.tab_indicator_item_name;
            TextView tabIndicatorItemName = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicatorItemName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new TabIndicatorItemEnglishGradeBinding(
                    (RelativeLayout) rootView,
                    tabIndicatorItemName
            );
        }
        // getResourceName gives the readable id name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
