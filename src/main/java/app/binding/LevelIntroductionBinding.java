/*
 * Binds the activity_level_introduction layout into typed fields for a back image, tabs, a title,
 * a title bar and a pager. The inflate overloads inflate the layout and call bind. bind finds each
 * child by id in order and either returns a full instance or throws a NullPointerException naming
 * the first missing id. The root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;

public final class LevelIntroductionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    private LevelIntroductionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
            @NonNull TabLayout tabLayout, @NonNull TextView title,
            @NonNull RelativeLayout titleLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.title = title;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned whether or not a parent is
        // given. attachToParent may be true only with a non-null parent, since addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_level_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelIntroductionBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // The first lookup returning null breaks out with id still set to it. Example: if
        // back_image and tab_layout exist but title does not, the message names title.
        missingId: {
            id = R.id.back_image;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // This id comes from the butterknife library's R class rather than the app's, so the
            // layout's title view must carry that resource id for the lookup to succeed.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.vp_layout;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups, so a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new LevelIntroductionBinding((RelativeLayout) rootView, backImage, tabLayout,
                    title, titleLayout, viewPager);
        }
        // Reached only through a break, so id is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
