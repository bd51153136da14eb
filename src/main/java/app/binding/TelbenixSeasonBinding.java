/*
 * Binds a screen laid out under a RelativeLayout root. It holds a title layout, a RecyclerView, a
 * bottom bar with text and a button, an exit image, a transparent view, and one item's checkbox,
 * image and text. inflate builds the tree, optionally attaches it, and hands the root to bind.
 * bind resolves ten children in a fixed order and returns an instance with every field set or
 * throws naming the first missing id. rootContainer is never looked up; it is the root cast again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TelbenixSeasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The ids behind the bottom and season fields are custom_bottom_rel, custom_bottom_text,
     * custom_botton_btn, custon_season_recycler and custon_season_title. Lookups use these exact
     * spellings, so layout ids must match them rather than the field names.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView rightExit;

    @NonNull
    public final RecyclerView seasonRecycler;

    @NonNull
    public final RelativeLayout seasonTitleLayout;

    /**
     * itemCheckbox, itemImage and itemText are resolved once from the root at bind time, so each
     * must exist directly in this layout, and each field refers to a single view.
     */
    @NonNull
    public final CheckBox itemCheckbox;

    @NonNull
    public final ImageLoadView itemImage;

    @NonNull
    public final TextView itemText;

    /**
     * Same object as rootLayout, because both come from casting rootView, so this and getRoot()
     * always return one view.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Declared as plain View, so a view of any type with the id transparent_view satisfies the
     * lookup.
     */
    @NonNull
    public final View transparentView;

    private TelbenixSeasonBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout bottomLayout, @NonNull TextView bottomText,
            @NonNull TextView bottomButton, @NonNull ImageView rightExit,
            @NonNull RecyclerView seasonRecycler, @NonNull RelativeLayout seasonTitleLayout,
            @NonNull CheckBox itemCheckbox, @NonNull ImageLoadView itemImage,
            @NonNull TextView itemText, @NonNull RelativeLayout rootContainer,
            @NonNull View transparentView) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bottomButton = bottomButton;
        this.rightExit = rightExit;
        this.seasonRecycler = seasonRecycler;
        this.seasonTitleLayout = seasonTitleLayout;
        this.itemCheckbox = itemCheckbox;
        this.itemImage = itemImage;
        this.itemText = itemText;
        this.rootContainer = rootContainer;
        this.transparentView = transparentView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TelbenixSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is built with no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelbenixSeasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the screen root; with true the inflater would return
        // parent and bind would search it instead.
        View root = inflater.inflate(R.layout.module_activity_telbenix_season, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TelbenixSeasonBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves the block with the id of the missing view.
        int id;
        // Each null result breaks out with id holding the id just searched. For example, if
        // custom_right_exit is absent, the first three lookups succeed, id stays at
        // R.id.custom_right_exit, and the six later views are not checked.
        missingId: {
            id = R.id.custom_bottom_rel;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.custom_bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.custom_botton_btn;
            TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.custom_right_exit;
            ImageView rightExit = ViewBindings.findChildViewById(rootView, id);
            if (rightExit == null) {
                break missingId;
            }

            id = R.id.custon_season_recycler;
            RecyclerView seasonRecycler = ViewBindings.findChildViewById(rootView, id);
            if (seasonRecycler == null) {
                break missingId;
            }

            id = R.id.custon_season_title;
            RelativeLayout seasonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (seasonTitleLayout == null) {
                break missingId;
            }

            id = R.id.item_checkbox;
            CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // This cast sits between the item_text and transparent_view lookups. A root that is
            // not a RelativeLayout throws ClassCastException here before transparent_view is
            // checked, while a child missing earlier is still reported by name.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.transparent_view;
            View transparentView = ViewBindings.findChildViewById(rootView, id);
            if (transparentView == null) {
                break missingId;
            }

            // rootView is cast a second time for rootLayout; both casts give the same object that
            // rootContainer holds.
            return new TelbenixSeasonBinding((RelativeLayout) rootView, bottomLayout, bottomText,
                    bottomButton, rightExit, seasonRecycler, seasonTitleLayout, itemCheckbox,
                    itemImage, itemText, rootContainer, transparentView);
        }
        // getResourceName expands the saved id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so the id in the message is always the first child that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
