/*
 * Binds the course_class_list_item layout, a FrameLayout root whose descendants include a card, an
 * image, title and description texts, a rating bar, a today marker and a free-tag image. inflate
 * creates the tree and hands its root to bind. bind resolves nine ids one after another and
 * constructs the binding only if each is present; the first absent id ends the search with a
 * NullPointerException naming it. The fields are final and set once in the private constructor, so
 * a binding always points at one fixed view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseClassListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout classItemView;

    @NonNull
    public final TextView itemDescText;

    @NonNull
    public final RelativeLayout itemDescView;

    @NonNull
    public final ImageLoadView itemImage;

    @NonNull
    public final CardView itemParent;

    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final MyRatingBar ratingBar;

    @NonNull
    public final CourseTodayView todayImage;

    @NonNull
    public final ImageView typeFreeTagImage;

    private CourseClassListItemBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout classItemView, @NonNull TextView itemDescText,
            @NonNull RelativeLayout itemDescView, @NonNull ImageLoadView itemImage,
            @NonNull CardView itemParent, @NonNull TextView itemTitleText,
            @NonNull MyRatingBar ratingBar, @NonNull CourseTodayView todayImage,
            @NonNull ImageView typeFreeTagImage) {
        this.rootView = rootView;
        this.classItemView = classItemView;
        this.itemDescText = itemDescText;
        this.itemDescView = itemDescView;
        this.itemImage = itemImage;
        this.itemParent = itemParent;
        this.itemTitleText = itemTitleText;
        this.ratingBar = ratingBar;
        this.todayImage = todayImage;
        this.typeFreeTagImage = typeFreeTagImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent-derived layout params. The
        // three-argument form with a parent gives the root layout params from that container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseClassListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params built by that
        // parent, while the returned view stays the item root. The explicit addView then attaches
        // it only on request. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.course_class_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseClassListItemBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        // Lookups run in the order listed. If, say, item_image is absent, the three views before
        // it are found but discarded, id still holds R.id.item_image, and the break lands on the
        // error path that reports that id's resource name.
        missingId: {
            id = R.id.class_item_view;
            // findChildViewById infers its result type from the variable. A view whose class does
            // not match the declared type therefore fails with a ClassCastException rather than
            // returning null.
            RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
            if (classItemView == null) {
                break missingId;
            }

            id = R.id.item_desc_text;
            TextView itemDescText = ViewBindings.findChildViewById(rootView, id);
            if (itemDescText == null) {
                break missingId;
            }

            id = R.id.item_desc_view;
            RelativeLayout itemDescView = ViewBindings.findChildViewById(rootView, id);
            if (itemDescView == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_parent;
            CardView itemParent = ViewBindings.findChildViewById(rootView, id);
            if (itemParent == null) {
                break missingId;
            }

            id = R.id.item_title_text;
            TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.today_img;
            CourseTodayView todayImage = ViewBindings.findChildViewById(rootView, id);
            if (todayImage == null) {
                break missingId;
            }

            id = R.id.type_free_tag_img;
            ImageView typeFreeTagImage = ViewBindings.findChildViewById(rootView, id);
            if (typeFreeTagImage == null) {
                break missingId;
            }

            // Every local passed here is non-null, since each null check above would have broken
            // out first. The root cast requires a FrameLayout root.
            return new CourseClassListItemBinding((FrameLayout) rootView, classItemView,
                    itemDescText, itemDescView, itemImage, itemParent, itemTitleText, ratingBar,
                    todayImage, typeFreeTagImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
