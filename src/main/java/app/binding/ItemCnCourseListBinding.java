/*
 * Binds the item_cn_course_list_rv layout to typed references: inflate builds the view tree and
 * hands its root to bind, which looks up four required children by id and wraps them with the
 * RelativeLayout root in an immutable holder. Callers either inflate fresh or bind an already
 * inflated root, such as a recycled list row. Both paths end in the same lookups and the same
 * failure when a child is absent.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemCnCourseListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageLoadView ivCoverCnCourse;

    @NonNull
    public final LinearLayout lineaItemContain;

    @NonNull
    public final View spaceItemList;

    @NonNull
    public final TextView tvTitleCnCourse;

    private ItemCnCourseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView ivCoverCnCourse,
            @NonNull LinearLayout lineaItemContain, @NonNull View spaceItemList,
            @NonNull TextView tvTitleCnCourse) {
        this.rootView = rootView;
        this.ivCoverCnCourse = ivCoverCnCourse;
        this.lineaItemContain = lineaItemContain;
        this.spaceItemList = spaceItemList;
        this.tvTitleCnCourse = tvTitleCnCourse;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCnCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCnCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a real parent still gives root the layout params
        // that parent generates. Attaching is done separately by addView, so bind always receives
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_cn_course_list_rv, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; the no-parent overload always passes
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCnCourseListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view. For example, if ivCover_CnCourse is found but linea_item_contain is not, the
        // message names linea_item_contain and later ids are never checked.
        missingId: {
            id = R.id.ivCover_CnCourse;
            ImageLoadView ivCoverCnCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverCnCourse == null) {
                break missingId;
            }

            id = R.id.linea_item_contain;
            LinearLayout lineaItemContain = ViewBindings.findChildViewById(rootView, id);
            if (lineaItemContain == null) {
                break missingId;
            }

            id = R.id.space_item_list;
            View spaceItemList = ViewBindings.findChildViewById(rootView, id);
            if (spaceItemList == null) {
                break missingId;
            }

            id = R.id.tvTitle_CnCourse;
            TextView tvTitleCnCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCnCourse == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException instead of the missing-view error.
            return new ItemCnCourseListBinding((RelativeLayout) rootView, ivCoverCnCourse,
                    lineaItemContain, spaceItemList, tvTitleCnCourse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
