/*
 * Binds the English course map screen layout and holds typed references to the back button, the
 * all-course button with its text and arrow, a floating widget, medal and thesaurus controls, a
 * star text view and a ViewPager. The thesaurus controls are a frame, an icon and a Lottie
 * animation. inflate and inflateAttach inflate the layout and then call bind, and bind resolves
 * every required child before the constructor runs. The root view is stored twice: privately for
 * getRoot and publicly as rootContainer, both pointing at the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.CourseFloatBelveVo;

/**
 * Binding-like class for {@link R.layout#activity_en_course_map}.
 */
public final class EnCourseMapBinding implements ViewBinding {
    /**
     * The root view of the owning layout.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * The same object as rootContainer. This copy is the one getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView courseArrow;

    @NonNull
    public final TextView courseButtonText;

    @NonNull
    public final LinearLayout courseButton;

    @NonNull
    public final CourseFloatBelveVo floatBaby;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final ViewPager contentPager;

    @NonNull
    public final LottieAnimationView thesaurusAnimation;

    @NonNull
    public final ImageView thesaurusIcon;

    @NonNull
    public final FrameLayout thesaurusFrame;

    @NonNull
    public final StarTextView starText;

    /**
     * bind passes the same view as both rootView and rootView_. Four parameters are ImageViews, so
     * the argument order in bind must follow this order exactly. A swap would compile but would
     * connect the wrong images.
     */
    private EnCourseMapBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView allCourseArrow, @NonNull TextView allCourseBtnText,
            @NonNull LinearLayout allEnCourseBtn, @NonNull ImageView backBtn,
            @NonNull CourseFloatBelveVo floatBaby,
            @NonNull FrameLayout frameEnCourseMapThesaurus, @NonNull ImageView ivEnCourseMapMedal,
            @NonNull ImageView ivEnCourseMapThesaurus,
            @NonNull LottieAnimationView lottieEnCourseMapThesaurus,
            @NonNull RelativeLayout rootView_, @NonNull StarTextView starEnCourseMap,
            @NonNull ViewPager vpContent) {
        rootLayout = rootView;
        courseArrow = allCourseArrow;
        this.courseButtonText = allCourseBtnText;
        this.courseButton = allEnCourseBtn;
        this.backButton = backBtn;
        this.floatBaby = floatBaby;
        this.thesaurusFrame = frameEnCourseMapThesaurus;
        this.medalIcon = ivEnCourseMapMedal;
        this.thesaurusIcon = ivEnCourseMapThesaurus;
        this.thesaurusAnimation = lottieEnCourseMapThesaurus;
        this.rootContainer = rootView_;
        this.starText = starEnCourseMap;
        this.contentPager = vpContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EnCourseMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent-derived layout params.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static EnCourseMapBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // Inflates without attaching so that the inflated view itself comes back. The parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_en_course_map, parent, false);
        if (attachParent) {
            // When attachParent is true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnCourseMapBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup. A failed check skips the remaining nested code and
        // leaves the labeled block with id naming the view that was not found. For example, a
        // missing back_btn leaves id at R.id.back_btn.
        int id;
        missingId: {
            id = R.id.all_course_arrow;
            ImageView allCourseArrow = ViewBindings.findChildViewById(rootView, R.id.all_course_arrow);
            if (allCourseArrow != null) {
                id = R.id.all_course_btn_text;
                TextView allCourseBtnText = ViewBindings.findChildViewById(rootView, R.id.all_course_btn_text);
                if (allCourseBtnText != null) {
                    id = R.id.all_enCourse_btn;
                    LinearLayout allEnCourseBtn = ViewBindings.findChildViewById(rootView, R.id.all_enCourse_btn);
                    if (allEnCourseBtn != null) {
                        id = R.id.back_btn;
                        ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
                        if (backBtn != null) {
                            id = R.id.float_baby;
                            CourseFloatBelveVo floatBaby = ViewBindings.findChildViewById(rootView, R.id.float_baby);
                            if (floatBaby != null) {
                                id = R.id.frame_enCourseMap_thesaurus;
                                FrameLayout frameEnCourseMapThesaurus = ViewBindings.findChildViewById(rootView, R.id.frame_enCourseMap_thesaurus);
                                if (frameEnCourseMapThesaurus != null) {
                                    id = R.id.iv_enCourseMap_medal;
                                    ImageView ivEnCourseMapMedal = ViewBindings.findChildViewById(rootView, R.id.iv_enCourseMap_medal);
                                    if (ivEnCourseMapMedal != null) {
                                        id = R.id.iv_enCourseMap_thesaurus;
                                        ImageView ivEnCourseMapThesaurus = ViewBindings.findChildViewById(rootView, R.id.iv_enCourseMap_thesaurus);
                                        if (ivEnCourseMapThesaurus != null) {
                                            id = R.id.lottie_enCourseMap_thesaurus;
                                            LottieAnimationView lottieEnCourseMapThesaurus = ViewBindings.findChildViewById(rootView, R.id.lottie_enCourseMap_thesaurus);
                                            if (lottieEnCourseMapThesaurus != null) {
                                                // The root is cast here, partway through the
                                                // lookups. A root that is not a RelativeLayout
                                                // therefore throws ClassCastException at this point,
                                                // before star_enCourseMap and vp_content are
                                                // checked.
                                                RelativeLayout rootView_ = (RelativeLayout) rootView;
                                                id = R.id.star_enCourseMap;
                                                StarTextView starEnCourseMap = ViewBindings.findChildViewById(rootView, R.id.star_enCourseMap);
                                                if (starEnCourseMap != null) {
                                                    id = R.id.vp_content;
                                                    ViewPager vpContent = ViewBindings.findChildViewById(rootView, R.id.vp_content);
                                                    if (vpContent != null) {
                                                        // Both root arguments come from the same rootView,
                                                        // so rootLayout and rootContainer end up identical.
                                                        return new EnCourseMapBinding((RelativeLayout) rootView, allCourseArrow, allCourseBtnText, allEnCourseBtn, backBtn, floatBaby, frameEnCourseMapThesaurus, ivEnCourseMapMedal, ivEnCourseMapThesaurus, lottieEnCourseMapThesaurus, rootView_, starEnCourseMap, vpContent);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name gives the message a readable
        // ID instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
