/*
 * Binds the dialog_audio_describe_view layout to typed fields: a FrameLayout root holding a cover
 * image, a background RelativeLayout, a ScrollView, and title and content texts. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each required view by id
 * in a fixed order and builds the instance only when all five are found. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AudioDescribeViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageLoadView coverImage;

    @NonNull
    public final RelativeLayout relateBackground;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private AudioDescribeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView coverImage,
            @NonNull RelativeLayout relateBackground, @NonNull ScrollView scrollView,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.relateBackground = relateBackground;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioDescribeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioDescribeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params for the root and the call returns the layout root itself rather
        // than the parent. If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_audio_describe_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioDescribeViewBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump to the single error path below. Reaching
        // the return inside it means all five lookups succeeded.
        missingId: {
            id = R.id.ivCover;
            ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.relate_bg;
            RelativeLayout relateBackground = ViewBindings.findChildViewById(rootView, id);
            if (relateBackground == null) {
                break missingId;
            }

            id = com.sobot.chat.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new AudioDescribeViewBinding((FrameLayout) rootView, coverImage, relateBackground,
                    scrollView, contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
