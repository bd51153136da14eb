/*
 * Binds a ConstraintLayout-rooted screen with image and text views, RelativeLayout and
 * LinearLayout containers, a RecyclerView, a StickyHeaderLayout and an included layout bound as
 * WordCardEmptyBinding. inflate creates the tree, and bind resolves twelve ids in order. bind
 * turns the last one into a nested binding rather than storing a plain view. The first id that
 * cannot be found stops bind and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendLayoutBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, because bind casts the given root to that class when
     * it constructs the holder.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backRecommendBtn;

    @NonNull
    public final TextView collectRecommendBtn;

    @NonNull
    public final ImageView recommendImg;

    @NonNull
    public final RelativeLayout recommendLayout;

    @NonNull
    public final RecyclerView recommendListView;

    @NonNull
    public final TextView recommendName;

    @NonNull
    public final LinearLayout recommendNameLayout;

    @NonNull
    public final TextView recommendNumber;

    @NonNull
    public final StickyHeaderLayout stickyLayout;

    @NonNull
    public final TextView titleRecommendText;

    @NonNull
    public final RelativeLayout topRecommendLayout;

    /**
     * Holds a binding rather than a view because the layout includes another layout under this id;
     * the included views are reached through this object.
     */
    @NonNull
    public final WordCardEmptyBinding wordCardEmpty;

    private RecommendLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backRecommendBtn,
                                   @NonNull TextView collectRecommendBtn, @NonNull ImageView recommendImg,
                                   @NonNull RelativeLayout recommendLayout, @NonNull RecyclerView recommendListView,
                                   @NonNull TextView recommendName, @NonNull LinearLayout recommendNameLayout,
                                   @NonNull TextView recommendNumber, @NonNull StickyHeaderLayout stickyLayout,
                                   @NonNull TextView titleRecommendText, @NonNull RelativeLayout topRecommendLayout,
                                   @NonNull WordCardEmptyBinding wordCardEmpty) {
        this.rootView = rootView;
        this.backRecommendBtn = backRecommendBtn;
        this.collectRecommendBtn = collectRecommendBtn;
        this.recommendImg = recommendImg;
        this.recommendLayout = recommendLayout;
        this.recommendListView = recommendListView;
        this.recommendName = recommendName;
        this.recommendNameLayout = recommendNameLayout;
        this.recommendNumber = recommendNumber;
        this.stickyLayout = stickyLayout;
        this.titleRecommendText = titleRecommendText;
        this.topRecommendLayout = topRecommendLayout;
        this.wordCardEmpty = wordCardEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // As in the single-argument overload, the inflater never attaches the view; the optional
        // addView below does. So with attachToParent true the parent must be non-null, and the
        // binding's root is the inflated layout, not the parent.
        View root = inflater.inflate(R.layout.fragment_recommend_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in the declared order and id tracks the current one, so a missing view is
        // reported only if every view checked before it was found.
        missingId: {
            id = R.id.back_recommend_btn;
            ImageView backRecommendBtn = ViewBindings.findChildViewById(rootView, id);
            if (backRecommendBtn == null) {
                break missingId;
            }

            id = R.id.collect_recommend_btn;
            TextView collectRecommendBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectRecommendBtn == null) {
                break missingId;
            }

            id = R.id.recommendImg;
            ImageView recommendImg = ViewBindings.findChildViewById(rootView, id);
            if (recommendImg == null) {
                break missingId;
            }

            id = R.id.recommendLayout;
            RelativeLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.recommendListView;
            RecyclerView recommendListView = ViewBindings.findChildViewById(rootView, id);
            if (recommendListView == null) {
                break missingId;
            }

            id = R.id.recommendName;
            TextView recommendName = ViewBindings.findChildViewById(rootView, id);
            if (recommendName == null) {
                break missingId;
            }

            id = R.id.recommendNameLayout;
            LinearLayout recommendNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendNameLayout == null) {
                break missingId;
            }

            id = R.id.recommendNumber;
            TextView recommendNumber = ViewBindings.findChildViewById(rootView, id);
            if (recommendNumber == null) {
                break missingId;
            }

            id = R.id.stickyLayout;
            StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickyLayout == null) {
                break missingId;
            }

            id = R.id.title_recommend_text;
            TextView titleRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (titleRecommendText == null) {
                break missingId;
            }

            id = R.id.top_recommend_layout;
            RelativeLayout topRecommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (topRecommendLayout == null) {
                break missingId;
            }

            // Found as a plain View, since its concrete type is left to the nested binding that
            // wraps it.
            id = R.id.wordCardEmpty;
            View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
            if (wordCardEmpty == null) {
                break missingId;
            }
            // The nested bind runs only after the include itself was found. Anything it throws
            // propagates out of this method uncaught and bypasses the missingId path below.
            WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

            // The nested binding, not the raw View, is stored, so callers reach the included views
            // through the wordCardEmpty field.
            return new RecommendLayoutBinding((ConstraintLayout) rootView, backRecommendBtn, collectRecommendBtn,
                    recommendImg, recommendLayout, recommendListView, recommendName, recommendNameLayout,
                    recommendNumber, stickyLayout, titleRecommendText, topRecommendLayout, binding_wordCardEmpty);
        }
        // id still holds the failing lookup's value here; for example, a missing RecyclerView
        // leaves it at R.id.recommendListView, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
