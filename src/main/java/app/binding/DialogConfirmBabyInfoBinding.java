/*
 * Binds the dialog_confirm_baby_info layout: a title, key and value texts for nickname, gender and
 * birthday, two hints, and confirm and modify buttons. inflate builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order. bind either returns a fully populated
 * instance or throws, naming the first missing id. The root serves twice, as rootView for getRoot
 * and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * @see R.layout#dialog_confirm_baby_info
 */
public final class DialogConfirmBabyInfoBinding implements ViewBinding {

    /**
     * Same object as contentLayout; both come from the single root handed to bind.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the root itself, not a child, so padding, background or visibility set through it
     * apply to the whole dialog view.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView birthDayKey;
    @androidx.annotation.NonNull
    public final AppCompatTextView birthDayValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView bottomHint;
    @androidx.annotation.NonNull
    public final AppCompatTextView bottomHint2;
    @androidx.annotation.NonNull
    public final AppCompatTextView confirmButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView genderKey;
    @androidx.annotation.NonNull
    public final AppCompatTextView genderValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView modifyButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView nickNameKey;
    @androidx.annotation.NonNull
    public final AppCompatTextView nickNameValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    /**
     * Private and called only by bind after every lookup has succeeded, which is what keeps each
     * NonNull field true.
     */
    private DialogConfirmBabyInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                         @androidx.annotation.NonNull ConstraintLayout contentLayout,
                                         @androidx.annotation.NonNull AppCompatTextView birthDayKey,
                                         @androidx.annotation.NonNull AppCompatTextView birthDayValue,
                                         @androidx.annotation.NonNull AppCompatTextView bottomHint,
                                         @androidx.annotation.NonNull AppCompatTextView bottomHint2,
                                         @androidx.annotation.NonNull AppCompatTextView confirmButton,
                                         @androidx.annotation.NonNull AppCompatTextView genderKey,
                                         @androidx.annotation.NonNull AppCompatTextView genderValue,
                                         @androidx.annotation.NonNull AppCompatTextView modifyButton,
                                         @androidx.annotation.NonNull AppCompatTextView nickNameKey,
                                         @androidx.annotation.NonNull AppCompatTextView nickNameValue,
                                         @androidx.annotation.NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.birthDayKey = birthDayKey;
        this.birthDayValue = birthDayValue;
        this.bottomHint = bottomHint;
        this.bottomHint2 = bottomHint2;
        this.confirmButton = confirmButton;
        this.genderKey = genderKey;
        this.genderValue = genderValue;
        this.modifyButton = modifyButton;
        this.nickNameKey = nickNameKey;
        this.nickNameValue = nickNameValue;
        this.titleText = titleText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogConfirmBabyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into
        // LayoutParams and no container holds the view yet.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogConfirmBabyInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater in every case and attachment happens below, so bind
        // always receives the layout's own root. A true attachToParent needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_confirm_baby_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogConfirmBabyInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is reassigned before each search, so a break out of this block leaves it naming the
        // view that was not found.
        missingId:
        {
            // The root is taken directly instead of looked up, because
            // ViewBindings.findChildViewById searches only below the root and could not return it.
            // A root that is not a ConstraintLayout throws ClassCastException here, before any id
            // is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in this order, so with several views absent the message names the
            // earliest. For example, if tvGenderKey and tvTitle are both missing, it reports
            // tvGenderKey.
            id = R.id.tvBirthDayKey;
            AppCompatTextView birthDayKey = ViewBindings.findChildViewById(rootView, id);
            if (birthDayKey == null) {
                break missingId;
            }

            id = R.id.tvBirthDayValue;
            AppCompatTextView birthDayValue = ViewBindings.findChildViewById(rootView, id);
            if (birthDayValue == null) {
                break missingId;
            }

            id = R.id.tvBottomHint;
            AppCompatTextView bottomHint = ViewBindings.findChildViewById(rootView, id);
            if (bottomHint == null) {
                break missingId;
            }

            id = R.id.tvBottomHint2;
            AppCompatTextView bottomHint2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomHint2 == null) {
                break missingId;
            }

            id = R.id.tvConfirmBtn;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tvGenderKey;
            AppCompatTextView genderKey = ViewBindings.findChildViewById(rootView, id);
            if (genderKey == null) {
                break missingId;
            }

            id = R.id.tvGenderValue;
            AppCompatTextView genderValue = ViewBindings.findChildViewById(rootView, id);
            if (genderValue == null) {
                break missingId;
            }

            id = R.id.tvModifyBtn;
            AppCompatTextView modifyButton = ViewBindings.findChildViewById(rootView, id);
            if (modifyButton == null) {
                break missingId;
            }

            id = R.id.tvNickNameKey;
            AppCompatTextView nickNameKey = ViewBindings.findChildViewById(rootView, id);
            if (nickNameKey == null) {
                break missingId;
            }

            id = R.id.tvNickNameValue;
            AppCompatTextView nickNameValue = ViewBindings.findChildViewById(rootView, id);
            if (nickNameValue == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The same root goes in twice, once as rootView and once as contentLayout.
            return new DialogConfirmBabyInfoBinding((ConstraintLayout) rootView, contentLayout,
                    birthDayKey, birthDayValue, bottomHint, bottomHint2, confirmButton, genderKey, genderValue,
                    modifyButton, nickNameKey, nickNameValue, titleText);
        }
        // getResourceName gives the full id name, for instance one ending in id/tvConfirmBtn,
        // which is then appended to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
