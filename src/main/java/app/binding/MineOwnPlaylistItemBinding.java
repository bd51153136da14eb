/*
 * Binds one list item of R.layout.item_mine_own_playlist_layout. The item has a card, two
 * alternative cover layouts, an image loader view, a more-action icon and two text views, all held
 * in final fields. Both inflate overloads end in bind, which checks the seven IDs in a fixed order
 * and constructs the binding only when every one resolves. Callers set content through the public
 * fields; the binding stores no data of its own and does not decide which cover layout shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * One instance per inflated item view; its fields stay tied to that tree for as long as the
 * instance lives.
 */
public final class MineOwnPlaylistItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView itemMineOwnPlaylistCardView;

    @NonNull
    public final ConstraintLayout itemMineOwnPlaylistCoverColorLayout;

    @NonNull
    public final ConstraintLayout itemMineOwnPlaylistCoverDefaultLayout;

    @NonNull
    public final ImageLoadView itemMineOwnPlaylistCoverUrl;

    @NonNull
    public final ImageView itemMineOwnPlaylistMoreAction;

    @NonNull
    public final TextView itemMineOwnPlaylistName;

    @NonNull
    public final TextView itemMineOwnPlaylistNum;

    /**
     * Only bind calls this, and only after all seven lookups returned non-null views.
     */
    private MineOwnPlaylistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView itemMineOwnPlaylistCardView,
            @NonNull ConstraintLayout itemMineOwnPlaylistCoverColorLayout,
            @NonNull ConstraintLayout itemMineOwnPlaylistCoverDefaultLayout,
            @NonNull ImageLoadView itemMineOwnPlaylistCoverUrl,
            @NonNull ImageView itemMineOwnPlaylistMoreAction,
            @NonNull TextView itemMineOwnPlaylistName,
            @NonNull TextView itemMineOwnPlaylistNum) {
        this.rootView = rootView;
        this.itemMineOwnPlaylistCardView = itemMineOwnPlaylistCardView;
        this.itemMineOwnPlaylistCoverColorLayout = itemMineOwnPlaylistCoverColorLayout;
        this.itemMineOwnPlaylistCoverDefaultLayout = itemMineOwnPlaylistCoverDefaultLayout;
        this.itemMineOwnPlaylistCoverUrl = itemMineOwnPlaylistCoverUrl;
        this.itemMineOwnPlaylistMoreAction = itemMineOwnPlaylistMoreAction;
        this.itemMineOwnPlaylistName = itemMineOwnPlaylistName;
        this.itemMineOwnPlaylistNum = itemMineOwnPlaylistNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineOwnPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers without a container, e.g. a list adapter that measures an
        // item on its own; the root then has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineOwnPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so bind always receives the item root; an
        // adapter should pass false because the list adds item views itself.
        View root = inflater.inflate(R.layout.item_mine_own_playlist_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineOwnPlaylistItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; a null result breaks to the shared error path with that id
        // still set.
        missingId: {
            id = R.id.itemMineOwnPlaylistCardView;
            // Searches only beneath rootView, so an ID placed on the root itself would not be
            // found.
            CardView itemMineOwnPlaylistCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistCardView == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistCoverColorLayout;
            // Both cover layouts must exist in the layout even though a caller may show only one
            // of them at a time.
            ConstraintLayout itemMineOwnPlaylistCoverColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistCoverColorLayout == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistCoverDefaultLayout;
            ConstraintLayout itemMineOwnPlaylistCoverDefaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistCoverDefaultLayout == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistCoverUrl;
            ImageLoadView itemMineOwnPlaylistCoverUrl = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistCoverUrl == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistMoreAction;
            ImageView itemMineOwnPlaylistMoreAction = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistMoreAction == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistName;
            TextView itemMineOwnPlaylistName = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistName == null) {
                break missingId;
            }

            id = R.id.itemMineOwnPlaylistNum;
            TextView itemMineOwnPlaylistNum = ViewBindings.findChildViewById(rootView, id);
            if (itemMineOwnPlaylistNum == null) {
                break missingId;
            }

            // The cast requires the item root to be a ConstraintLayout.
            return new MineOwnPlaylistItemBinding((ConstraintLayout) rootView,
                    itemMineOwnPlaylistCardView, itemMineOwnPlaylistCoverColorLayout,
                    itemMineOwnPlaylistCoverDefaultLayout, itemMineOwnPlaylistCoverUrl,
                    itemMineOwnPlaylistMoreAction, itemMineOwnPlaylistName, itemMineOwnPlaylistNum);
        }
        // Reached only through a break; e.g. if only itemMineOwnPlaylistNum is absent, the first
        // six lookups pass and this names id/itemMineOwnPlaylistNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
