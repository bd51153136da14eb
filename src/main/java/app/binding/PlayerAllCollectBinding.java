/*
 * Binds a layout whose views are inflated straight into a caller's ViewGroup rather than under a
 * root of their own. inflateInto adds the views to parent and then binds parent itself, so that
 * parent becomes the binding's root. bind looks up a RecyclerView and two text views below it in a
 * fixed order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayerAllCollectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final AppCompatTextView leftTitle;

    @NonNull
    public final AppCompatTextView title;

    private PlayerAllCollectBinding(@NonNull View rootView, @NonNull RecyclerView contentList,
            @NonNull AppCompatTextView leftTitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.leftTitle = leftTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerAllCollectBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws at once with the message "parent" when parent is null; otherwise inflate would
        // return an unattached tree and bind would fail later on a null root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root this two-argument inflate attaches the new views to parent; its
        // return value is unused because bind works from parent.
        inflater.inflate(R.layout.view_player_all_collect, parent);
        return bind(parent);
    }

    @NonNull
    public static PlayerAllCollectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names the one to report.
        int id;
        missingId: {
            id = R.id.playerMoreTabContentList;
            // The lookup covers all of parent's children in index order, so a view with this id
            // already in parent before the inflate is found before the newly added one.
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.playerMoreTabLeftTitle;
            AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.playerMoreTabTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast, so any View can be the root; a root that is not a ViewGroup makes the first
            // lookup fail and the message names playerMoreTabContentList.
            return new PlayerAllCollectBinding(rootView, contentList, leftTitle, title);
        }
        // getResourceName gives the package:type/entry name of the id left from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
