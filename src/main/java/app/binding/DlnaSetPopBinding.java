/*
 * Holds twelve child views of the play_big_movie_video_dlna_set_pop_view layout under a
 * LinearLayout root: two LinearLayouts, nine TextViews and one LabelTypeImageView. Both inflate
 * methods turn the layout into views and pass the root to bind. bind resolves the twelve ids in
 * alphabetical order of resource name and calls the private constructor only after all of them are
 * found. A lookup that returns null ends the search with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DlnaSetPopBinding implements ViewBinding {
    /**
     * Unlike the other fields, this is the root passed to bind, typed LinearLayout because bind
     * casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chBtn;

    @NonNull
    public final LinearLayout clarityBtnLayout;

    @NonNull
    public final TextView clarityTitle;

    @NonNull
    public final TextView enBtn;

    @NonNull
    public final LinearLayout languageBtnLayout;

    @NonNull
    public final TextView languageTitle;

    @NonNull
    public final TextView setTitle;

    @NonNull
    public final TextView sharpnessCq;

    @NonNull
    public final TextView sharpnessHd;

    @NonNull
    public final TextView sharpnessLd;

    @NonNull
    public final LabelTypeImageView sharpnessNewImg;

    @NonNull
    public final TextView sharpnessSd;

    /**
     * Reachable only from bind, so every argument has already passed a null check.
     */
    private DlnaSetPopBinding(@NonNull LinearLayout rootView, @NonNull TextView chBtn,
            @NonNull LinearLayout clarityBtnLayout, @NonNull TextView clarityTitle,
            @NonNull TextView enBtn, @NonNull LinearLayout languageBtnLayout,
            @NonNull TextView languageTitle, @NonNull TextView setTitle, @NonNull TextView sharpnessCq,
            @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd,
            @NonNull LabelTypeImageView sharpnessNewImg, @NonNull TextView sharpnessSd) {
        this.rootView = rootView;
        this.chBtn = chBtn;
        this.clarityBtnLayout = clarityBtnLayout;
        this.clarityTitle = clarityTitle;
        this.enBtn = enBtn;
        this.languageBtnLayout = languageBtnLayout;
        this.languageTitle = languageTitle;
        this.setTitle = setTitle;
        this.sharpnessCq = sharpnessCq;
        this.sharpnessHd = sharpnessHd;
        this.sharpnessLd = sharpnessLd;
        this.sharpnessNewImg = sharpnessNewImg;
        this.sharpnessSd = sharpnessSd;
    }

    /**
     * Returns the LinearLayout type so callers get the root's real class without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout params declared on the root element are not applied until the
     * caller attaches the root somewhere.
     */
    @NonNull
    public static DlnaSetPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlnaSetPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Attach is false here even when attachToRoot is true; addView below attaches instead, and
        // it requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.play_big_movie_video_dlna_set_pop_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind gets the inflated root, so the lookups stay within this layout.
        return bind(root);
    }

    @NonNull
    public static DlnaSetPopBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Resolution stops at the first null. If, say, sharpness_hd and sharpness_sd were both
            // absent, id would hold R.id.sharpness_hd on leaving the block, because sharpness_hd
            // is checked earlier.
            id = R.id.ch_btn;
            TextView chBtn = ViewBindings.findChildViewById(rootView, id);
            if (chBtn == null) {
                break missingId;
            }

            id = R.id.clarity_btn_layout;
            LinearLayout clarityBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (clarityBtnLayout == null) {
                break missingId;
            }

            id = R.id.clarity_title;
            TextView clarityTitle = ViewBindings.findChildViewById(rootView, id);
            if (clarityTitle == null) {
                break missingId;
            }

            id = R.id.en_btn;
            TextView enBtn = ViewBindings.findChildViewById(rootView, id);
            if (enBtn == null) {
                break missingId;
            }

            id = R.id.language_btn_layout;
            LinearLayout languageBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageBtnLayout == null) {
                break missingId;
            }

            id = R.id.language_title;
            TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
            if (languageTitle == null) {
                break missingId;
            }

            id = R.id.set_title;
            TextView setTitle = ViewBindings.findChildViewById(rootView, id);
            if (setTitle == null) {
                break missingId;
            }

            id = R.id.sharpness_cq;
            TextView sharpnessCq = ViewBindings.findChildViewById(rootView, id);
            if (sharpnessCq == null) {
                break missingId;
            }

            id = R.id.sharpness_hd;
            TextView sharpnessHd = ViewBindings.findChildViewById(rootView, id);
            if (sharpnessHd == null) {
                break missingId;
            }

            id = R.id.sharpness_ld;
            TextView sharpnessLd = ViewBindings.findChildViewById(rootView, id);
            if (sharpnessLd == null) {
                break missingId;
            }

            id = R.id.sharpness_new_img;
            // The generic result of findChildViewById is assigned to a LabelTypeImageView, so a
            // view of another class under this id fails with ClassCastException rather than a
            // null.
            LabelTypeImageView sharpnessNewImg = ViewBindings.findChildViewById(rootView, id);
            if (sharpnessNewImg == null) {
                break missingId;
            }

            id = R.id.sharpness_sd;
            TextView sharpnessSd = ViewBindings.findChildViewById(rootView, id);
            if (sharpnessSd == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DlnaSetPopBinding((LinearLayout) rootView, chBtn, clarityBtnLayout,
                    clarityTitle, enBtn, languageBtnLayout, languageTitle, setTitle, sharpnessCq,
                    sharpnessHd, sharpnessLd, sharpnessNewImg, sharpnessSd);
        }
        // Converts the failing id into its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
