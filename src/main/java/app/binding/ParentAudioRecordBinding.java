/*
 * Gives typed access to the views of the module_parent_audio_record layout. inflate builds the
 * tree and passes its root to bind. bind looks up six children by id in field order and throws an
 * exception naming the first one it cannot find; otherwise it constructs the binding. The
 * ConstraintLayout root is returned by getRoot and also exposed as containerLayout. The field set
 * matches ChorusAudioRecordBinding with one addition, loadingView, so this layout must contain one
 * more child with that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ChildRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerView;
import com.zalnenia.client.phone.parent.widget.ParentRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;

public final class ParentAudioRecordBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout; containerLayout refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChildRecordDownloadingView childLoadingView;

    @NonNull
    public final ImageLoadView ivBlurBg;

    /**
     * A required child: without a view under R.id.loadingView, bind throws, even though every
     * other view is present.
     */
    @NonNull
    public final ParentRecordDownloadingView loadingView;

    @NonNull
    public final ParentRecordTopView parentRecordTopView;

    @NonNull
    public final ParentRecordControllerView playController;

    @NonNull
    public final ParentRecordPlayerView playView;

    /**
     * Assigned from the root itself rather than found by id, so it is always identical to
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Called only by bind once all six lookups succeeded, so none of the parameters can be null.
     */
    private ParentAudioRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChildRecordDownloadingView childLoadingView, @NonNull ImageLoadView ivBlurBg,
            @NonNull ParentRecordDownloadingView loadingView,
            @NonNull ParentRecordTopView parentRecordTopView,
            @NonNull ParentRecordControllerView playController,
            @NonNull ParentRecordPlayerView playView,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.childLoadingView = childLoadingView;
        this.ivBlurBg = ivBlurBg;
        this.loadingView = loadingView;
        this.parentRecordTopView = parentRecordTopView;
        this.playController = playController;
        this.playView = playView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than parent; parent,
        // if any, only sets LayoutParams.
        View root = inflater.inflate(R.layout.module_parent_audio_record, parent, false);
        // A true flag requires a non-null parent; otherwise this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentAudioRecordBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Example: if loadingView is the only absent child, childLoadingView and ivBlurBg are
        // found first, id becomes R.id.loadingView, and the break sends that id to the exception
        // below.
        missingId: {
            id = R.id.childLoadingView;
            ChildRecordDownloadingView childLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (childLoadingView == null) {
                break missingId;
            }

            id = R.id.ivBlurBg;
            ImageLoadView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBg == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ParentRecordDownloadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.parentRecordTopView;
            ParentRecordTopView parentRecordTopView = ViewBindings.findChildViewById(rootView, id);
            if (parentRecordTopView == null) {
                break missingId;
            }

            id = R.id.playController;
            ParentRecordControllerView playController = ViewBindings.findChildViewById(rootView, id);
            if (playController == null) {
                break missingId;
            }

            id = R.id.playView;
            ParentRecordPlayerView playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            // Needs no lookup because it is the root. Although id is not updated here, no break
            // follows this line, so it cannot be reported.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // A root of any class other than ConstraintLayout throws ClassCastException here.
            return new ParentAudioRecordBinding((ConstraintLayout) rootView, childLoadingView,
                    ivBlurBg, loadingView, parentRecordTopView, playController, playView,
                    containerLayout);
        }
        // getResourceName throws Resources.NotFoundException if id does not name a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
