/*
 * Binds a RelativeLayout episode popup holding an up button, a title, a description area with an
 * image and text, an info layout, a content layout and a RecyclerView for episodes. inflate builds
 * the tree from play_episode_pop_view and hands the root to bind. bind resolves eight children by
 * id in a fixed order, throwing a NullPointerException with the resource name of the first one
 * missing, and casts the root only after all are found. Several fields are named differently from
 * the ids they are found by, so renaming an id in the layout means changing bind rather than the
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code play_episode_pop_view.xml} layout file.
 */
public final class PlayEpisodePopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the id episode_describe_tv, not by a name matching this field.
     */
    @NonNull
    public final TextView episodeDescribe;

    @NonNull
    public final ImageLoadView episodeImage;

    @NonNull
    public final LinearLayout episodeInfoLayout;

    /**
     * Found by the id ip_pop_content_rl.
     */
    @NonNull
    public final RelativeLayout ipPopContentLayout;

    @NonNull
    public final RelativeLayout ipPopEpisodeDescribeView;

    /**
     * bind only locates the list; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView ipPopEpisodeList;

    @NonNull
    public final ImageView ipPopUpBtn;

    @NonNull
    public final TextView titleName;

    private PlayEpisodePopBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView episodeDescribe, @NonNull ImageLoadView episodeImage,
            @NonNull LinearLayout episodeInfoLayout, @NonNull RelativeLayout ipPopContentLayout,
            @NonNull RelativeLayout ipPopEpisodeDescribeView, @NonNull RecyclerView ipPopEpisodeList,
            @NonNull ImageView ipPopUpBtn, @NonNull TextView titleName) {
        this.rootView = rootView;
        this.episodeDescribe = episodeDescribe;
        this.episodeImage = episodeImage;
        this.episodeInfoLayout = episodeInfoLayout;
        this.ipPopContentLayout = ipPopContentLayout;
        this.ipPopEpisodeDescribeView = ipPopEpisodeDescribeView;
        this.ipPopEpisodeList = ipPopEpisodeList;
        this.ipPopUpBtn = ipPopUpBtn;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayEpisodePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayEpisodePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done afterwards with addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.play_episode_pop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayEpisodePopBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so the error path can report the exact id that
        // returned null.
        int id;
        missingId: {
            // Lookup order is description text, image, info layout, content layout, description
            // view, list, up button, title; the first missing one in this order is reported.
            id = R.id.episode_describe_tv;
            TextView episodeDescribe = ViewBindings.findChildViewById(rootView, id);
            if (episodeDescribe == null) {
                break missingId;
            }

            id = R.id.episode_image;
            ImageLoadView episodeImage = ViewBindings.findChildViewById(rootView, id);
            if (episodeImage == null) {
                break missingId;
            }

            id = R.id.episode_info_layout;
            LinearLayout episodeInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (episodeInfoLayout == null) {
                break missingId;
            }

            id = R.id.ip_pop_content_rl;
            RelativeLayout ipPopContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (ipPopContentLayout == null) {
                break missingId;
            }

            id = R.id.ip_pop_episode_describe_view;
            RelativeLayout ipPopEpisodeDescribeView = ViewBindings.findChildViewById(rootView, id);
            if (ipPopEpisodeDescribeView == null) {
                break missingId;
            }

            // The list's id must belong to a RecyclerView, or the assignment throws
            // ClassCastException rather than the missing-view exception.
            id = R.id.ip_pop_episode_list;
            RecyclerView ipPopEpisodeList = ViewBindings.findChildViewById(rootView, id);
            if (ipPopEpisodeList == null) {
                break missingId;
            }

            id = R.id.ip_pop_up_btn;
            ImageView ipPopUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (ipPopUpBtn == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // only at this point.
            return new PlayEpisodePopBinding((RelativeLayout) rootView, episodeDescribe,
                    episodeImage, episodeInfoLayout, ipPopContentLayout, ipPopEpisodeDescribeView,
                    ipPopEpisodeList, ipPopUpBtn, titleName);
        }
        // For example, a missing title gives "Missing required view with ID:
        // <package>:id/title_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
