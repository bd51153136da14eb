/*
 * Binds the item_dub_player_tags layout, whose root is a SkeletonItemView, to four typed child
 * views. Both inflate overloads funnel into bind, which finds the children by id under the root.
 * It stops at the first one that is absent and otherwise returns an immutable holder; no state is
 * kept beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class ItemDubPlayerTagsBinding implements ViewBinding {
    @NonNull
    private final SkeletonItemView rootView;

    @NonNull
    public final ConstraintLayout itemCL;

    @NonNull
    public final AppCompatTextView itemDubCount;

    @NonNull
    public final AppCompatImageView itemDubIcon;

    @NonNull
    public final AppCompatTextView itemTags;

    private ItemDubPlayerTagsBinding(@NonNull SkeletonItemView rootView,
            @NonNull ConstraintLayout itemCL, @NonNull AppCompatTextView itemDubCount,
            @NonNull AppCompatImageView itemDubIcon, @NonNull AppCompatTextView itemTags) {
        this.rootView = rootView;
        this.itemCL = itemCL;
        this.itemDubCount = itemDubCount;
        this.itemDubIcon = itemDubIcon;
        this.itemTags = itemTags;
    }

    @Override
    @NonNull
    public SkeletonItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDubPlayerTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDubPlayerTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the parent supply layout params
        // without adding the view, so the returned binding always has the item itself as root.
        View root = inflater.inflate(R.layout.item_dub_player_tags, parent, false);
        // The view is added only when asked; with attachToParent true the parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDubPlayerTagsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemCL;
            // findChildViewById searches the root's descendants, so an itemCL id carried only by
            // the root itself would not be found.
            ConstraintLayout itemCL = ViewBindings.findChildViewById(rootView, id);
            if (itemCL == null) {
                break missingId;
            }

            id = R.id.itemDubCount;
            AppCompatTextView itemDubCount = ViewBindings.findChildViewById(rootView, id);
            if (itemDubCount == null) {
                break missingId;
            }

            id = R.id.itemDubIcon;
            AppCompatImageView itemDubIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemDubIcon == null) {
                break missingId;
            }

            id = R.id.itemTags;
            AppCompatTextView itemTags = ViewBindings.findChildViewById(rootView, id);
            if (itemTags == null) {
                break missingId;
            }

            // The root is cast to SkeletonItemView; a layout whose top element is another type
            // throws ClassCastException here.
            return new ItemDubPlayerTagsBinding((SkeletonItemView) rootView, itemCL, itemDubCount,
                    itemDubIcon, itemTags);
        }
        // id still holds the id that failed, and getResourceName turns it into package:id/name
        // text. For example, the message ends in id/itemDubIcon if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
