/*
 * Holds typed references to the views of the adapter_level layout so callers need no per-view
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves a
 * RecyclerView, a TextView, two CardViews and a RelativeLayout by id, and throws with the resource
 * name of the first one it cannot find. The root must be a RelativeLayout, because bind casts it
 * before building the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AdapterLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView itemRv;

    @NonNull
    public final TextView levelTx;

    @NonNull
    public final CardView rvLayout;

    @NonNull
    public final CardView tag;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Private, so an instance comes only from bind, and only after every required view has been
     * found non-null.
     */
    private AdapterLevelBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView itemRv,
                                @NonNull TextView levelTx, @NonNull CardView rvLayout,
                                @NonNull CardView tag, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.itemRv = itemRv;
        this.levelTx = levelTx;
        this.rvLayout = rvLayout;
        this.tag = tag;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed with attachToRoot false, so the root gets layout params from parent without
     * being added to it. addView then attaches it only when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static AdapterLevelBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLevelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The generic lookup is cast at this assignment, so a view with this id but of another
            // class throws ClassCastException instead of reaching the null check.
            RecyclerView itemRv = ViewBindings.findChildViewById(rootView, R.id.item_rv);
            if (itemRv == null) {
                id = R.id.item_rv;
                break missingId;
            }

            TextView levelTx = ViewBindings.findChildViewById(rootView, R.id.level_tx);
            if (levelTx == null) {
                id = R.id.level_tx;
                break missingId;
            }

            CardView rvLayout = ViewBindings.findChildViewById(rootView, R.id.rv_layout);
            if (rvLayout == null) {
                id = R.id.rv_layout;
                break missingId;
            }

            CardView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
            if (tag == null) {
                id = R.id.tag;
                break missingId;
            }

            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (titleLayout == null) {
                id = R.id.title_layout;
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new AdapterLevelBinding((RelativeLayout) rootView, itemRv, levelTx, rvLayout, tag,
                    titleLayout);
        }
        // The numeric id becomes its full resource name for the message. For example, if both
        // level_tx and tag are absent, the check order makes level_tx the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
