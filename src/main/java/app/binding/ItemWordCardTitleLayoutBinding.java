/*
 * Binds four children of the item_word_card_title_layout layout: two TextViews, an ImageLoadView
 * and an inner ConstraintLayout. The static inflate methods create the tree from the resource and
 * delegate to bind. bind fetches each id in turn and constructs the binding only after all four
 * are present. A lookup that returns null ends bind with a NullPointerException carrying that id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 单词卡-头布局
 */
public final class ItemWordCardTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemWordCardSeasonName;

    @NonNull
    public final ImageLoadView itemWordCardTitleIconImg;

    /**
     * A separate view from rootView, found among the root's descendants. If only the root carried
     * this id, the lookup would return null and bind would fail.
     */
    @NonNull
    public final ConstraintLayout itemWordCardTitleLayout;

    @NonNull
    public final TextView itemWordCardTitleName;

    private ItemWordCardTitleLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView itemWordCardSeasonName,
                                           @NonNull ImageLoadView itemWordCardTitleIconImg,
                                           @NonNull ConstraintLayout itemWordCardTitleLayout,
                                           @NonNull TextView itemWordCardTitleName) {
        this.rootView = rootView;
        this.itemWordCardSeasonName = itemWordCardSeasonName;
        this.itemWordCardTitleIconImg = itemWordCardTitleIconImg;
        this.itemWordCardTitleLayout = itemWordCardTitleLayout;
        this.itemWordCardTitleName = itemWordCardTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWordCardTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWordCardTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added below when attachToParent is
        // set, and in both cases the binding's root is the inflated layout.
        View root = inflater.inflate(R.layout.item_word_card_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWordCardTitleLayoutBinding bind(@NonNull View rootView) {
        // Lookup order is season name, icon, title layout, title name. When several are missing,
        // only the first in that order is named in the exception.
        int id;
        missingId:
        {
            id = R.id.itemWordCardSeasonName;
            TextView itemWordCardSeasonName = ViewBindings.findChildViewById(rootView, id);
            if (itemWordCardSeasonName == null) {
                break missingId;
            }

            id = R.id.itemWordCardTitleIconImg;
            // ImageLoadView is a custom type, so the element with this id must be that class or a
            // subclass, or the assignment throws ClassCastException.
            ImageLoadView itemWordCardTitleIconImg = ViewBindings.findChildViewById(rootView, id);
            if (itemWordCardTitleIconImg == null) {
                break missingId;
            }

            id = R.id.itemWordCardTitleLayout;
            ConstraintLayout itemWordCardTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemWordCardTitleLayout == null) {
                break missingId;
            }

            id = R.id.itemWordCardTitleName;
            TextView itemWordCardTitleName = ViewBindings.findChildViewById(rootView, id);
            if (itemWordCardTitleName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, once all four children were found.
            return new ItemWordCardTitleLayoutBinding((ConstraintLayout) rootView, itemWordCardSeasonName,
                    itemWordCardTitleIconImg, itemWordCardTitleLayout, itemWordCardTitleName);
        }
        // Reached only through a break, with id still holding the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
