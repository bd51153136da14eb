/*
 * Holds typed references to a RelativeLayout root and twelve views inside it: a bottom edit view,
 * a horizontally paging content list, an edit image and edit text, a top edit button layout, an
 * empty data view, a label button layout, a type layout and four text buttons for listen, movie,
 * play list and video. Callers get an instance from an inflate overload or by calling bind on an
 * existing view. bind checks every child once and then passes the root twice to the constructor,
 * so two fields name the same object. After construction the binding only hands out these
 * references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

/**
 * View binding for layout {@code parent_center_fragment}.
 */
public final class CenterFragmentBinding implements ViewBinding {

    /**
     * Backs getRoot; it is the same object as rootContainer, so either can be used and changes
     * through one show through the other.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ParentBottomEditView bottomEdit;
    @NonNull
    public final TransversePagingRecyclerView contentList;
    @NonNull
    public final ImageView editImg;
    @NonNull
    public final TextView editText;
    @NonNull
    public final EmptyDataView emptyDataView;
    @NonNull
    public final RelativeLayout labelBtnLayout;
    @NonNull
    public final TextView listenBtn;
    @NonNull
    public final TextView movieBtn;
    @NonNull
    public final TextView playListBtn;
    /**
     * Not looked up by ID but taken from the root itself, which is why it always equals the view
     * passed to bind.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final LinearLayout topEditBtn;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView videoBtn;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view.
     */
    private CenterFragmentBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ParentBottomEditView bottomEdit,
            @NonNull TransversePagingRecyclerView contentList,
            @NonNull ImageView editImg,
            @NonNull TextView editText,
            @NonNull EmptyDataView emptyDataView,
            @NonNull RelativeLayout labelBtnLayout,
            @NonNull TextView listenBtn,
            @NonNull TextView movieBtn,
            @NonNull TextView playListBtn,
            @NonNull RelativeLayout rootContainer,
            @NonNull LinearLayout topEditBtn,
            @NonNull LinearLayout typeLayout,
            @NonNull TextView videoBtn) {
        this.rootLayout = rootLayout;
        this.bottomEdit = bottomEdit;
        this.contentList = contentList;
        this.editImg = editImg;
        this.editText = editText;
        this.emptyDataView = emptyDataView;
        this.labelBtnLayout = labelBtnLayout;
        this.listenBtn = listenBtn;
        this.movieBtn = movieBtn;
        this.playListBtn = playListBtn;
        this.rootContainer = rootContainer;
        this.topEditBtn = topEditBtn;
        this.typeLayout = typeLayout;
        this.videoBtn = videoBtn;
    }

    /**
     * Looks up each required child by resource ID and throws NullPointerException at the first
     * missing one, without checking the rest. For example, if the layout lacks movieBtn, the
     * lookups of bottomEdit through listenBtn succeed, movieBtn comes back null, the message reads
     * "Missing required view with ID: " followed by its resource name, and playListBtn and the
     * later lookups never run.
     */
    @NonNull
    public static CenterFragmentBinding bind(@NonNull View view) {
        ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(view, R.id.bottomEdit);
        if (bottomEdit == null) {
            // getResourceName turns the integer ID into its full resource name so the error
            // message can be read.
            String resourceName = view.getResources().getResourceName(R.id.bottomEdit);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TransversePagingRecyclerView contentList = ViewBindings.findChildViewById(view, R.id.contentList);
        if (contentList == null) {
            String resourceName = view.getResources().getResourceName(R.id.contentList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageView editImg = ViewBindings.findChildViewById(view, R.id.editImg);
        if (editImg == null) {
            String resourceName = view.getResources().getResourceName(R.id.editImg);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView editText = ViewBindings.findChildViewById(view, R.id.editText);
        if (editText == null) {
            String resourceName = view.getResources().getResourceName(R.id.editText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EmptyDataView emptyDataView = ViewBindings.findChildViewById(view, R.id.emptyDataView);
        if (emptyDataView == null) {
            String resourceName = view.getResources().getResourceName(R.id.emptyDataView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout labelBtnLayout = ViewBindings.findChildViewById(view, R.id.labelBtnLayout);
        if (labelBtnLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.labelBtnLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView listenBtn = ViewBindings.findChildViewById(view, R.id.listenBtn);
        if (listenBtn == null) {
            String resourceName = view.getResources().getResourceName(R.id.listenBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView movieBtn = ViewBindings.findChildViewById(view, R.id.movieBtn);
        if (movieBtn == null) {
            String resourceName = view.getResources().getResourceName(R.id.movieBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView playListBtn = ViewBindings.findChildViewById(view, R.id.playListBtn);
        if (playListBtn == null) {
            String resourceName = view.getResources().getResourceName(R.id.playListBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // ViewBindings.findChildViewById searches only below view, so the root is taken by
        // casting. The cast sits between the lookups: a root that is not a RelativeLayout throws
        // ClassCastException only after the first nine lookups have succeeded.
        RelativeLayout rootContainer = (RelativeLayout) view;
        LinearLayout topEditBtn = ViewBindings.findChildViewById(view, R.id.topEditBtn);
        if (topEditBtn == null) {
            String resourceName = view.getResources().getResourceName(R.id.topEditBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout typeLayout = ViewBindings.findChildViewById(view, R.id.typeLayout);
        if (typeLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.typeLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView videoBtn = ViewBindings.findChildViewById(view, R.id.videoBtn);
        if (videoBtn == null) {
            String resourceName = view.getResources().getResourceName(R.id.videoBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rootContainer is passed for both rootLayout and rootContainer.
        return new CenterFragmentBinding(rootContainer, bottomEdit, contentList, editImg,
                editText, emptyDataView, labelBtnLayout, listenBtn, movieBtn, playListBtn,
                rootContainer, topEditBtn, typeLayout, videoBtn);
    }

    @NonNull
    public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller adds getRoot to a container itself,
        // and the root's layout attributes wait until that container supplies parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the new root rather than the
        // parent; attaching is done by hand in the next step.
        View view = inflater.inflate(R.layout.parent_center_fragment, parent, false);
        // Attaching with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
