/*
 * Holds typed references to a LinearLayout root and a ViewPager2 used for a home banner. Callers
 * get an instance from an inflate overload or by binding an inflated view, then set up paging
 * through bannerViewPager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

/**
 * View binding for layout {@code parent_home_banner_layout}.
 */
public final class HomeBannerBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ViewPager2 bannerViewPager;

    private HomeBannerBinding2(@NonNull LinearLayout rootLayout,
            @NonNull ViewPager2 bannerViewPager) {
        this.rootLayout = rootLayout;
        this.bannerViewPager = bannerViewPager;
    }

    /**
     * The pager is looked up under the ID banner_viewpager and, if missing, causes a
     * NullPointerException that names the resource. The root cast to LinearLayout runs after this
     * lookup, so a wrongly typed root shows up as ClassCastException.
     */
    @NonNull
    public static HomeBannerBinding2 bind(@NonNull View view) {
        ViewPager2 bannerViewPager = ViewBindings.findChildViewById(view, R.id.banner_viewpager);
        if (bannerViewPager == null) {
            String resourceName = view.getResources().getResourceName(R.id.banner_viewpager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HomeBannerBinding2((LinearLayout) view, bannerViewPager);
    }

    @NonNull
    public static HomeBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes apply only when a container later adds
        // getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the new root, and attaching with a null
        // parent fails at addView.
        View view = inflater.inflate(R.layout.parent_home_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
