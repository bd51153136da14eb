/*
 * Binds the views of the activity_add_forbid_look layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up seventeen child views by id in a fixed order, casts the root to a
 * RelativeLayout for one more field, and hands everything to the private constructor. The first id
 * that is not found stops the chain and is reported by resource name in a NullPointerException. A
 * returned binding therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;

/**
 * Instances are immutable after construction, and the private constructor is reached only through
 * bind. Holding a binding means every listed view was present when it was bound.
 */
public final class AddForbidLookBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. It is kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomEdit;

    @NonNull
    public final CommonTopView commonTopView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final EmptyDataView emptyDataView;

    @NonNull
    public final ParentCenterLabelView episodeItem;

    @NonNull
    public final TextView forbidAddBtn;

    @NonNull
    public final TextView forbidSelectBtn;

    @NonNull
    public final RelativeLayout inputLayout;

    @NonNull
    public final RecyclerView keywordList;

    @NonNull
    public final RelativeLayout labelLayout;

    @NonNull
    public final TextView menuBtn;

    @NonNull
    public final ParentCenterLabelView movieItem;

    /**
     * The same object as rootView, cast in bind rather than looked up. It gives callers a public
     * typed handle on the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ParentCenterLabelView seasonItem;

    @NonNull
    public final ImageView topClearBtn;

    @NonNull
    public final EditText topInputEdit;

    @NonNull
    public final RelativeLayout topInputView;

    @NonNull
    public final ImageView topSearchBtn;

    private AddForbidLookBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout bottomEdit, @NonNull CommonTopView commonTopView,
                                 @NonNull RecyclerView contentList, @NonNull EmptyDataView emptyDataView,
                                 @NonNull ParentCenterLabelView episodeItem, @NonNull TextView forbidAddBtn,
                                 @NonNull TextView forbidSelectBtn, @NonNull RelativeLayout inputLayout,
                                 @NonNull RecyclerView keywordList, @NonNull RelativeLayout labelLayout,
                                 @NonNull TextView menuBtn, @NonNull ParentCenterLabelView movieItem,
                                 @NonNull RelativeLayout rootLayout,
                                 @NonNull ParentCenterLabelView seasonItem, @NonNull ImageView topClearBtn,
                                 @NonNull EditText topInputEdit, @NonNull RelativeLayout topInputView,
                                 @NonNull ImageView topSearchBtn) {
        // Plain assignment of views that bind has already null-checked. No further validation
        // happens here.
        this.rootView = rootView;
        this.bottomEdit = bottomEdit;
        this.commonTopView = commonTopView;
        this.contentList = contentList;
        this.emptyDataView = emptyDataView;
        this.episodeItem = episodeItem;
        this.forbidAddBtn = forbidAddBtn;
        this.forbidSelectBtn = forbidSelectBtn;
        this.inputLayout = inputLayout;
        this.keywordList = keywordList;
        this.labelLayout = labelLayout;
        this.menuBtn = menuBtn;
        this.movieItem = movieItem;
        this.rootLayout = rootLayout;
        this.seasonItem = seasonItem;
        this.topClearBtn = topClearBtn;
        this.topInputEdit = topInputEdit;
        this.topInputView = topInputView;
        this.topSearchBtn = topSearchBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind received, so it is the view to add to a window or parent.
        return rootView;
    }

    @NonNull
    public static AddForbidLookBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout params from a container. It
        // must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddForbidLookBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // the parent without adding the view yet.
        View root = inflater.inflate(R.layout.activity_add_forbid_look, parent, false);
        // Attachment is done by hand after inflation. A true attachToParent with a null parent
        // therefore throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks a required id makes this call throw, even after the view was already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static AddForbidLookBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The block ends in a return, so execution passes the label only through a break. That
        // break carries the id of the first view that was not found.
        missingId: {
            id = R.id.bottomEdit;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup.
            LinearLayout bottomEdit = ViewBindings.findChildViewById(rootView, id);
            if (bottomEdit == null) {
                break missingId;
            }

            id = R.id.commonTopView;
            CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
            if (commonTopView == null) {
                break missingId;
            }

            id = R.id.contentList;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.emptyDataView;
            EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataView == null) {
                break missingId;
            }

            id = R.id.episodeItem;
            ParentCenterLabelView episodeItem = ViewBindings.findChildViewById(rootView, id);
            if (episodeItem == null) {
                break missingId;
            }

            id = R.id.forbidAddBtn;
            TextView forbidAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (forbidAddBtn == null) {
                break missingId;
            }

            id = R.id.forbidSelectBtn;
            TextView forbidSelectBtn = ViewBindings.findChildViewById(rootView, id);
            if (forbidSelectBtn == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.keywordList;
            RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
            if (keywordList == null) {
                break missingId;
            }

            id = R.id.labelLayout;
            RelativeLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.menuBtn;
            TextView menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
                break missingId;
            }

            id = R.id.movieItem;
            ParentCenterLabelView movieItem = ViewBindings.findChildViewById(rootView, id);
            if (movieItem == null) {
                break missingId;
            }

            // The root is the layout's own top view, so it cannot be found among its children and
            // is cast instead. A root that is not a RelativeLayout throws a ClassCastException
            // here, outside the missing-id reporting.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.seasonItem;
            ParentCenterLabelView seasonItem = ViewBindings.findChildViewById(rootView, id);
            if (seasonItem == null) {
                break missingId;
            }

            id = R.id.topClearBtn;
            ImageView topClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (topClearBtn == null) {
                break missingId;
            }

            id = R.id.topInputEdit;
            EditText topInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (topInputEdit == null) {
                break missingId;
            }

            id = R.id.topInputView;
            RelativeLayout topInputView = ViewBindings.findChildViewById(rootView, id);
            if (topInputView == null) {
                break missingId;
            }

            id = R.id.topSearchBtn;
            ImageView topSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (topSearchBtn == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The root is passed twice:
            // once as rootView and once as rootLayout.
            return new AddForbidLookBinding((RelativeLayout) rootView, bottomEdit, commonTopView,
                    contentList, emptyDataView, episodeItem, forbidAddBtn, forbidSelectBtn, inputLayout,
                    keywordList, labelLayout, menuBtn, movieItem, rootLayout, seasonItem, topClearBtn,
                    topInputEdit, topInputView, topSearchBtn);
        }
        // getResourceName gives the "package:id/entry" form. For example, a missing topInputEdit
        // yields "Missing required view with ID: <package>:id/topInputEdit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
