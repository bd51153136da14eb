/*
 * Gives typed access to the views of the module_chorus_audio_record layout. inflate builds the
 * tree and passes its root to bind. bind looks up five children by id, in field order, and throws
 * an exception naming the first one it cannot find; otherwise it constructs the binding. The root
 * is used twice: getRoot returns it, and the public containerLayout field exposes the same
 * ConstraintLayout object.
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
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;

public final class ChorusAudioRecordBinding implements ViewBinding {
    /**
     * The root bind received, cast to ConstraintLayout; it is the same instance stored in
     * containerLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChildRecordDownloadingView childLoadingView;

    @NonNull
    public final ImageLoadView ivBlurBg;

    @NonNull
    public final ParentRecordTopView parentRecordTopView;

    @NonNull
    public final ParentRecordControllerView playController;

    @NonNull
    public final ParentRecordPlayerView playView;

    /**
     * Not found by id: bind stores the root view itself here, so this field is always identical to
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Reached only from bind after all five lookups succeeded, so none of the arguments is null.
     */
    private ChorusAudioRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChildRecordDownloadingView childLoadingView, @NonNull ImageLoadView ivBlurBg,
            @NonNull ParentRecordTopView parentRecordTopView,
            @NonNull ParentRecordControllerView playController,
            @NonNull ParentRecordPlayerView playView,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.childLoadingView = childLoadingView;
        this.ivBlurBg = ivBlurBg;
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
    public static ChorusAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is built without a container's LayoutParams and must
        // be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChorusAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root instead of parent; parent, when
        // present, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.module_chorus_audio_record, parent, false);
        // A true flag with a null parent makes this addView call throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChorusAudioRecordBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Example: if playController is absent, childLoadingView, ivBlurBg and parentRecordTopView
        // have already been found, the break runs with id equal to R.id.playController, and the
        // exception names that id.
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

            // Needs no lookup because this view is the root itself. id is not reassigned here, but
            // nothing after this line can break out of the block.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            // Requires a ConstraintLayout root; any other root type passed to bind throws
            // ClassCastException here.
            return new ChorusAudioRecordBinding((ConstraintLayout) rootView, childLoadingView,
                    ivBlurBg, parentRecordTopView, playController, playView, containerLayout);
        }
        // Builds the message from the id that was current at the break; getResourceName throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
