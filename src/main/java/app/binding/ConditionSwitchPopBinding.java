/*
 * Holds typed references to the three required views of the child_condintion_switch_pop_view
 * layout: a CardView, an ImageView and a RecyclerView bound to level_list. inflate builds the tree
 * and passes it to bind, which looks each view up in order and then either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConditionSwitchPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivTriangleTop;

    @NonNull
    public final RecyclerView levelList;

    private ConditionSwitchPopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView ivTriangleTop, @NonNull RecyclerView levelList) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivTriangleTop = ivTriangleTop;
        this.levelList = levelList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConditionSwitchPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConditionSwitchPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.child_condintion_switch_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConditionSwitchPopBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cardView, ivTriangleTop, then level_list, so when all three are absent
        // the error names cardView.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivTriangleTop;
            ImageView ivTriangleTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangleTop == null) {
                break missingId;
            }

            id = R.id.level_list;
            RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
            if (levelList == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ConditionSwitchPopBinding((ConstraintLayout) rootView, cardView,
                    ivTriangleTop, levelList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
