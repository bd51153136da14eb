/*
 * Binds the fourteen child views of the activity_children_mine_playlist_main_layout layout, whose
 * root is a ConstraintLayout, to public final fields so callers reach them without findViewById.
 * Callers either inflate, which builds the view tree from the layout resource and hands it to
 * bind, or call bind directly on a tree that was inflated elsewhere. bind looks each id up in a
 * fixed order and builds the object only when every view is found. The first lookup that returns
 * null aborts the whole bind with a NullPointerException naming that id. Once built, the object
 * holds only final references and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 播放列表
 */
public final class ActivityChildrenMinePlaylistMainLayoutBinding implements ViewBinding {
    /**
     * Top view of the tree, kept private and exposed only through getRoot. bind casts the given
     * root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout childrenPlaylistAllPlaylist;

    @NonNull
    public final TextView childrenPlaylistAllPlaylistText;

    @NonNull
    public final LinearLayout childrenPlaylistBack;

    @NonNull
    public final TextView childrenPlaylistCollBtn;

    /**
     * Holds only the container view itself; nothing in this binding adds a fragment to it.
     */
    @NonNull
    public final FragmentContainerView childrenPlaylistContentFragment;

    @NonNull
    public final ConstraintLayout childrenPlaylistFeatureBar;

    @NonNull
    public final ImageView childrenPlaylistIvBack;

    @NonNull
    public final ImageView childrenPlaylistIvParentModel;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the element with this id must be
     * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView childrenPlaylistIvRightArrow;

    @NonNull
    public final ImageView childrenPlaylistIvStageStateLock;

    @NonNull
    public final TextView childrenPlaylistOwnBtn;

    @NonNull
    public final TextView childrenPlaylistTitle;

    @NonNull
    public final ConstraintLayout childrenPlaylistTopBar;

    @NonNull
    public final TextView customTopAlert;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. Each argument is stored as given into the field of the same name.
     */
    private ActivityChildrenMinePlaylistMainLayoutBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull LinearLayout childrenPlaylistAllPlaylist,
                                                          @NonNull TextView childrenPlaylistAllPlaylistText,
                                                          @NonNull LinearLayout childrenPlaylistBack,
                                                          @NonNull TextView childrenPlaylistCollBtn,
                                                          @NonNull FragmentContainerView childrenPlaylistContentFragment,
                                                          @NonNull ConstraintLayout childrenPlaylistFeatureBar,
                                                          @NonNull ImageView childrenPlaylistIvBack,
                                                          @NonNull ImageView childrenPlaylistIvParentModel,
                                                          @NonNull AppCompatImageView childrenPlaylistIvRightArrow,
                                                          @NonNull ImageView childrenPlaylistIvStageStateLock,
                                                          @NonNull TextView childrenPlaylistOwnBtn,
                                                          @NonNull TextView childrenPlaylistTitle,
                                                          @NonNull ConstraintLayout childrenPlaylistTopBar,
                                                          @NonNull TextView customTopAlert) {
        this.rootView = rootView;
        this.childrenPlaylistAllPlaylist = childrenPlaylistAllPlaylist;
        this.childrenPlaylistAllPlaylistText = childrenPlaylistAllPlaylistText;
        this.childrenPlaylistBack = childrenPlaylistBack;
        this.childrenPlaylistCollBtn = childrenPlaylistCollBtn;
        this.childrenPlaylistContentFragment = childrenPlaylistContentFragment;
        this.childrenPlaylistFeatureBar = childrenPlaylistFeatureBar;
        this.childrenPlaylistIvBack = childrenPlaylistIvBack;
        this.childrenPlaylistIvParentModel = childrenPlaylistIvParentModel;
        this.childrenPlaylistIvRightArrow = childrenPlaylistIvRightArrow;
        this.childrenPlaylistIvStageStateLock = childrenPlaylistIvStageStateLock;
        this.childrenPlaylistOwnBtn = childrenPlaylistOwnBtn;
        this.childrenPlaylistTitle = childrenPlaylistTitle;
        this.childrenPlaylistTopBar = childrenPlaylistTopBar;
        this.customTopAlert = customTopAlert;
    }

    /**
     * Returns the object bind received; every field is a descendant of this view, so it is what
     * must be shown for any of them to appear.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityChildrenMinePlaylistMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildrenMinePlaylistMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, passing parent only so the inflater can build layout params
        // suited to it. Attaching is done separately below, because inflating with attachToRoot
        // true would return the parent instead of the layout's own root.
        View root = inflater.inflate(R.layout.activity_children_mine_playlist_main_layout, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is this layout's ConstraintLayout, whether it came from inflate
     * above or from another inflater.
     */
    @NonNull
    public static ActivityChildrenMinePlaylistMainLayoutBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so on a break it still holds the id of the view that was
        // missing.
        int id;
        // Labeled block: break missingId skips the return and jumps to the error path after the
        // block. The only way to leave the block without a break is the return.
        missingId:
        {
            id = R.id.children_playlist_all_playlist;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // and returns null when none has the id. The root itself is never matched.
            LinearLayout childrenPlaylistAllPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistAllPlaylist == null) {
                break missingId;
            }

            id = R.id.children_playlist_all_playlist_text;
            TextView childrenPlaylistAllPlaylistText = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistAllPlaylistText == null) {
                break missingId;
            }

            id = R.id.children_playlist_back;
            LinearLayout childrenPlaylistBack = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistBack == null) {
                break missingId;
            }

            id = R.id.children_playlist_coll_btn;
            TextView childrenPlaylistCollBtn = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistCollBtn == null) {
                break missingId;
            }

            id = R.id.children_playlist_content_fragment;
            FragmentContainerView childrenPlaylistContentFragment = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistContentFragment == null) {
                break missingId;
            }

            id = R.id.children_playlist_feature_bar;
            ConstraintLayout childrenPlaylistFeatureBar = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistFeatureBar == null) {
                break missingId;
            }

            id = R.id.children_playlist_ivBack;
            ImageView childrenPlaylistIvBack = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistIvBack == null) {
                break missingId;
            }

            id = R.id.children_playlist_ivParentModel;
            ImageView childrenPlaylistIvParentModel = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistIvParentModel == null) {
                break missingId;
            }

            id = R.id.children_playlist_ivRightArrow;
            AppCompatImageView childrenPlaylistIvRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistIvRightArrow == null) {
                break missingId;
            }

            id = R.id.children_playlist_ivStageStateLock;
            ImageView childrenPlaylistIvStageStateLock = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistIvStageStateLock == null) {
                break missingId;
            }

            id = R.id.children_playlist_own_btn;
            TextView childrenPlaylistOwnBtn = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistOwnBtn == null) {
                break missingId;
            }

            id = R.id.children_playlist_title;
            TextView childrenPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistTitle == null) {
                break missingId;
            }

            id = R.id.children_playlist_top_bar;
            ConstraintLayout childrenPlaylistTopBar = ViewBindings.findChildViewById(rootView, id);
            if (childrenPlaylistTopBar == null) {
                break missingId;
            }

            id = R.id.custom_top_alert;
            TextView customTopAlert = ViewBindings.findChildViewById(rootView, id);
            if (customTopAlert == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast to ConstraintLayout
            // happens here, after the id checks, so a missing view is reported before a wrong root
            // type would raise ClassCastException.
            return new ActivityChildrenMinePlaylistMainLayoutBinding((ConstraintLayout) rootView,
                    childrenPlaylistAllPlaylist, childrenPlaylistAllPlaylistText, childrenPlaylistBack,
                    childrenPlaylistCollBtn, childrenPlaylistContentFragment, childrenPlaylistFeatureBar,
                    childrenPlaylistIvBack, childrenPlaylistIvParentModel, childrenPlaylistIvRightArrow,
                    childrenPlaylistIvStageStateLock, childrenPlaylistOwnBtn, childrenPlaylistTitle,
                    childrenPlaylistTopBar, customTopAlert);
        }
        // Turns the numeric id into its full resource name (package, type and entry) for the
        // message. For example, a missing title view is reported under its children_playlist_title
        // name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a layout that lost a required view fails at bind
        // time instead of at the field's first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
