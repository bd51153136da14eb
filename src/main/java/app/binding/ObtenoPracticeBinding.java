/*
 * Binds the activity_course_obteno_practice layout into typed fields for its background, title,
 * text, listen buttons, bottom button and step alert. Both inflate overloads inflate the layout
 * and hand the root to bind. bind searches for fifteen children by id in a fixed order and builds
 * the instance only when all are present. A missing child causes a NullPointerException naming the
 * first id not found. The root is cast to ConstraintLayout, so the layout's top element must be
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.practice.view.ListenButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Typed view holder for the obteno practice layout. Instances are created only by bind, after
 * every field's view has been found, so no public field is ever null.
 */
public final class ObtenoPracticeBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields, it is not found by id but is the root passed
     * to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from id practiceBG.
     */
    @NonNull
    public final ImageLoadView practiceBackground;

    /**
     * Bound from id practiceBack.
     */
    @NonNull
    public final AppCompatImageView practiceBackButton;

    @NonNull
    public final CardView practiceBottomButton;

    @NonNull
    public final AppCompatImageView practiceButtonArrow;

    @NonNull
    public final AppCompatTextView practiceButtonText;

    /**
     * Bound from id practiceLeftImg. The field has the same type as practiceBackground, so only
     * the argument order in bind keeps the two apart.
     */
    @NonNull
    public final ImageLoadView practiceLeftImage;

    /**
     * Bound from id practiceLeftImgBG; it shares the CardView type with practiceBottomButton.
     */
    @NonNull
    public final CardView practiceLeftImageBg;

    /**
     * Bound from id practiceListen1. It shares its type with practiceListenButton2, so the two
     * differ only by which id each was found under.
     */
    @NonNull
    public final ListenButton practiceListenButton1;

    @NonNull
    public final ListenButton practiceListenButton2;

    @NonNull
    public final LinearLayout practiceListenLayout;

    /**
     * Bound from id practiceNoListen.
     */
    @NonNull
    public final AppCompatTextView practiceNoListenText;

    @NonNull
    public final AppCompatTextView practiceText;

    @NonNull
    public final FrameLayout practiceTextLayout;

    @NonNull
    public final AppCompatTextView practiceTitle;

    /**
     * Bound from id stepAlertLayout, whose name differs from the field's.
     */
    @NonNull
    public final StepAlertView stepAlertView;

    /**
     * Only bind calls this, after every lookup succeeded. Four AppCompatTextView, two CardView,
     * two ListenButton, two ImageLoadView and two AppCompatImageView parameters share types, so a
     * swapped argument compiles but binds the wrong view.
     */
    private ObtenoPracticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageLoadView practiceBackground,
            @NonNull AppCompatImageView practiceBackButton,
            @NonNull CardView practiceBottomButton,
            @NonNull AppCompatImageView practiceButtonArrow,
            @NonNull AppCompatTextView practiceButtonText, @NonNull ImageLoadView practiceLeftImage,
            @NonNull CardView practiceLeftImageBg, @NonNull ListenButton practiceListenButton1,
            @NonNull ListenButton practiceListenButton2,
            @NonNull LinearLayout practiceListenLayout,
            @NonNull AppCompatTextView practiceNoListenText,
            @NonNull AppCompatTextView practiceText, @NonNull FrameLayout practiceTextLayout,
            @NonNull AppCompatTextView practiceTitle, @NonNull StepAlertView stepAlertView) {
        this.rootView = rootView;
        this.practiceBackground = practiceBackground;
        this.practiceBackButton = practiceBackButton;
        this.practiceBottomButton = practiceBottomButton;
        this.practiceButtonArrow = practiceButtonArrow;
        this.practiceButtonText = practiceButtonText;
        this.practiceLeftImage = practiceLeftImage;
        this.practiceLeftImageBg = practiceLeftImageBg;
        this.practiceListenButton1 = practiceListenButton1;
        this.practiceListenButton2 = practiceListenButton2;
        this.practiceListenLayout = practiceListenLayout;
        this.practiceNoListenText = practiceNoListenText;
        this.practiceText = practiceText;
        this.practiceTextLayout = practiceTextLayout;
        this.practiceTitle = practiceTitle;
        this.stepAlertView = stepAlertView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObtenoPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and false, so the root is left detached and gets no
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObtenoPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root and a non-null parent only
        // supplies layout params. Attaching is done below instead. attachToParent may be true only
        // with a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_course_obteno_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObtenoPracticeBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Each step records its id before searching, and a null result breaks out of this block,
        // skipping the constructor. Example: if practiceBG, practiceBack and practiceBottomButton
        // are found but practiceButtonArrow is not, id equals R.id.practiceButtonArrow at the
        // break, so that name is reported.
        missingId: {
            id = R.id.practiceBG;
            ImageLoadView practiceBackground = ViewBindings.findChildViewById(rootView, id);
            if (practiceBackground == null) {
                break missingId;
            }

            id = R.id.practiceBack;
            AppCompatImageView practiceBackButton = ViewBindings.findChildViewById(rootView, id);
            if (practiceBackButton == null) {
                break missingId;
            }

            id = R.id.practiceBottomButton;
            CardView practiceBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (practiceBottomButton == null) {
                break missingId;
            }

            id = R.id.practiceButtonArrow;
            AppCompatImageView practiceButtonArrow = ViewBindings.findChildViewById(rootView, id);
            if (practiceButtonArrow == null) {
                break missingId;
            }

            id = R.id.practiceButtonText;
            AppCompatTextView practiceButtonText = ViewBindings.findChildViewById(rootView, id);
            if (practiceButtonText == null) {
                break missingId;
            }

            id = R.id.practiceLeftImg;
            ImageLoadView practiceLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (practiceLeftImage == null) {
                break missingId;
            }

            id = R.id.practiceLeftImgBG;
            CardView practiceLeftImageBg = ViewBindings.findChildViewById(rootView, id);
            if (practiceLeftImageBg == null) {
                break missingId;
            }

            id = R.id.practiceListen1;
            ListenButton practiceListenButton1 = ViewBindings.findChildViewById(rootView, id);
            if (practiceListenButton1 == null) {
                break missingId;
            }

            id = R.id.practiceListen2;
            ListenButton practiceListenButton2 = ViewBindings.findChildViewById(rootView, id);
            if (practiceListenButton2 == null) {
                break missingId;
            }

            id = R.id.practiceListenLayout;
            LinearLayout practiceListenLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceListenLayout == null) {
                break missingId;
            }

            id = R.id.practiceNoListen;
            AppCompatTextView practiceNoListenText = ViewBindings.findChildViewById(rootView, id);
            if (practiceNoListenText == null) {
                break missingId;
            }

            id = R.id.practiceText;
            AppCompatTextView practiceText = ViewBindings.findChildViewById(rootView, id);
            if (practiceText == null) {
                break missingId;
            }

            id = R.id.practiceTextLayout;
            FrameLayout practiceTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceTextLayout == null) {
                break missingId;
            }

            id = R.id.practiceTitle;
            AppCompatTextView practiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (practiceTitle == null) {
                break missingId;
            }

            id = R.id.stepAlertLayout;
            StepAlertView stepAlertView = ViewBindings.findChildViewById(rootView, id);
            if (stepAlertView == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than a missing-view error.
            // The argument order must match the constructor's parameters.
            return new ObtenoPracticeBinding((ConstraintLayout) rootView, practiceBackground,
                    practiceBackButton, practiceBottomButton, practiceButtonArrow,
                    practiceButtonText, practiceLeftImage, practiceLeftImageBg,
                    practiceListenButton1, practiceListenButton2, practiceListenLayout,
                    practiceNoListenText, practiceText, practiceTextLayout, practiceTitle,
                    stepAlertView);
        }
        // Reached only by a break, so id is the first missing view in lookup order, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
