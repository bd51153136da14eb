/*
 * Binds the layout_week_top_controller_view layout: a RelativeLayout root holding a back
 * ImageView, a ChildTextView title, a description, two type TextViews, a plain View line and a
 * LinearLayout. inflate creates the tree and passes it to bind. bind fetches the seven ids in a
 * fixed order and takes container straight from the root. It builds the binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public final class LayoutWeekTopControllerViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ChildTextView titleName;

    /**
     * Not looked up by id: bind sets it to the root itself, so container and getRoot() return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView topDesc;

    @NonNull
    public final TextView type1;

    @NonNull
    public final TextView type2;

    /**
     * Kept as a plain View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View typeLine;

    @NonNull
    public final LinearLayout typeView;

    private LayoutWeekTopControllerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
                                               @NonNull ChildTextView titleName,
                                               @NonNull RelativeLayout container,
                                               @NonNull TextView topDesc, @NonNull TextView type1,
                                               @NonNull TextView type2, @NonNull View typeLine,
                                               @NonNull LinearLayout typeView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.titleName = titleName;
        this.container = container;
        this.topDesc = topDesc;
        this.type1 = type1;
        this.type2 = type2;
        this.typeLine = typeLine;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWeekTopControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeekTopControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root; with attachToParent true
        // the parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.layout_week_top_controller_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeekTopControllerViewBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can name whichever view was absent.
        int id;
        missingId:
        {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.title_name;
            // ChildTextView is a custom type; the element with this id must be that class or a
            // subclass, or the assignment throws ClassCastException.
            ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // The cast sits between lookups, so with a wrong root type ClassCastException fires
            // here only after back_btn and title_name were found.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.top_desc;
            TextView topDesc = ViewBindings.findChildViewById(rootView, id);
            if (topDesc == null) {
                break missingId;
            }

            id = R.id.type1;
            TextView type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            TextView type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type_line;
            View typeLine = ViewBindings.findChildViewById(rootView, id);
            if (typeLine == null) {
                break missingId;
            }

            id = R.id.type_view;
            LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, yielding the same object
            // as container.
            return new LayoutWeekTopControllerViewBinding((RelativeLayout) rootView, backBtn, titleName,
                    container, topDesc, type1, type2, typeLine, typeView);
        }
        // id still holds the lookup that returned null, so the message gives its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
