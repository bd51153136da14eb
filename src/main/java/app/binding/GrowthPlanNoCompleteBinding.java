/*
 * Binds the dialog_growth_plan_level_no_complete layout to typed fields, including a FourLevelView
 * and a TypefaceTextView, under a RelativeLayout root. inflate builds the tree and passes its root
 * to bind. bind checks nine child ids in order and exposes the root a second time as
 * rootContainer. It builds the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthPlanNoCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FourLevelView fourLevelView;

    @NonNull
    public final LinearLayout lineaBottom;

    @NonNull
    public final LinearLayout lineaContentOne;

    @NonNull
    public final RelativeLayout relateBottom;

    /**
     * The same object as rootView, taken by casting in bind because the root is not searched among
     * its own children.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView tvAdjustPlan;

    @NonNull
    public final TypefaceTextView tvHintTitle;

    @NonNull
    public final TextView tvOk;

    private GrowthPlanNoCompleteBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FourLevelView fourLevelView, @NonNull LinearLayout lineaBottom,
                                        @NonNull LinearLayout lineaContentOne,
                                        @NonNull RelativeLayout relateBottom,
                                        @NonNull RelativeLayout rootContainer, @NonNull TextView title1,
                                        @NonNull TextView title2, @NonNull TextView tvAdjustPlan,
                                        @NonNull TypefaceTextView tvHintTitle, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.fourLevelView = fourLevelView;
        this.lineaBottom = lineaBottom;
        this.lineaContentOne = lineaContentOne;
        this.relateBottom = relateBottom;
        this.rootContainer = rootContainer;
        this.title1 = title1;
        this.title2 = title2;
        this.tvAdjustPlan = tvAdjustPlan;
        this.tvHintTitle = tvHintTitle;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GrowthPlanNoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrowthPlanNoCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. Adding the root to parent happens
        // separately and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_growth_plan_level_no_complete, parent, false);
        // Requires a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GrowthPlanNoCompleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fourLevelView;
            // findChildViewById searches the children of rootView depth-first in child order. The
            // first match among those children is bound.
            FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
            if (fourLevelView == null) {
                break missingId;
            }

            id = R.id.lineaBottom;
            LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineaBottom == null) {
                break missingId;
            }

            id = R.id.lineaContentOne;
            LinearLayout lineaContentOne = ViewBindings.findChildViewById(rootView, id);
            if (lineaContentOne == null) {
                break missingId;
            }

            id = R.id.relateBottom;
            RelativeLayout relateBottom = ViewBindings.findChildViewById(rootView, id);
            if (relateBottom == null) {
                break missingId;
            }

            // Runs after four lookups. A root that is not a RelativeLayout throws a
            // ClassCastException here, and the remaining five ids are never checked.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.tvAdjustPlan;
            TextView tvAdjustPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvAdjustPlan == null) {
                break missingId;
            }

            id = R.id.tvHintTitle;
            // Assigned to the custom TypefaceTextView type. The view with this id must be of that
            // type or the assignment fails with a ClassCastException.
            TypefaceTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHintTitle == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as rootContainer, so both fields refer to
            // one view.
            return new GrowthPlanNoCompleteBinding((RelativeLayout) rootView, fourLevelView, lineaBottom,
                    lineaContentOne, relateBottom, rootContainer, title1, title2, tvAdjustPlan,
                    tvHintTitle, tvOk);
        }
        // Reached only by a break, so id names the failed lookup. For example, a missing tvOk
        // gives "Missing required view with ID: <package>:id/tvOk".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
