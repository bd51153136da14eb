/*
 * Binds the strategy list card: an ExposureLinearLayout root holding a Lottie view, two image
 * loader views, two ImageViews, a plain View, a LinearLayout and eight TextViews. inflate creates
 * the root without attaching it, adds it to the parent only when asked, and passes it to bind.
 * bind resolves fifteen children by ID in declaration order, also takes the root itself as
 * exposureLayout, and throws naming the first ID it cannot find. getRoot and exposureLayout
 * therefore return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#item_strategy_fragment_list_layout_one}.
 */
public final class StrategyFragmentListBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final ExposureLinearLayout rootView;

    /**
     * The view with ID R.id.applaudLottie.
     */
    @NonNull
    public final LottieAnimationView applaudLottie;

    /**
     * The root view of the layout, exposed as a field.
     */
    @NonNull
    public final ExposureLinearLayout exposureLayout;

    /**
     * The view with ID R.id.ivCover.
     */
    @NonNull
    public final ImageLoadView ivCover;

    /**
     * The view with ID R.id.ivHandClap.
     */
    @NonNull
    public final ImageView ivHandClap;

    /**
     * The view with ID R.id.ivHead.
     */
    @NonNull
    public final ImageLoadView ivHead;

    /**
     * The view with ID R.id.ivReadyFlag.
     */
    @NonNull
    public final ImageView ivReadyFlag;

    /**
     * The view with ID R.id.lineSpace.
     */
    @NonNull
    public final View lineSpace;

    /**
     * The view with ID R.id.lineaRead.
     */
    @NonNull
    public final LinearLayout lineaRead;

    /**
     * The view with ID R.id.tvHandClapNumber.
     */
    @NonNull
    public final TextView tvHandClapNumber;

    /**
     * The view with ID R.id.tvHint.
     */
    @NonNull
    public final TextView tvHint;

    /**
     * The view with ID R.id.tvOfficialFlag.
     */
    @NonNull
    public final TextView tvOfficialFlag;

    /**
     * The view with ID R.id.tvOfficialName.
     */
    @NonNull
    public final TextView tvOfficialName;

    /**
     * The view with ID R.id.tvReadyNumber.
     */
    @NonNull
    public final TextView tvReadyNumber;

    /**
     * The view with ID R.id.tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The view with ID R.id.tvUserInfo.
     */
    @NonNull
    public final TextView tvUserInfo;

    /**
     * The view with ID R.id.tvUserName.
     */
    @NonNull
    public final TextView tvUserName;

    /**
     * Private and called only from bind, with exposureLayout equal to rootView, so every field is
     * non-null and the two root fields refer to one view.
     */
    private StrategyFragmentListBinding(
            @NonNull ExposureLinearLayout rootView,
            @NonNull LottieAnimationView applaudLottie,
            @NonNull ExposureLinearLayout exposureLayout,
            @NonNull ImageLoadView ivCover,
            @NonNull ImageView ivHandClap,
            @NonNull ImageLoadView ivHead,
            @NonNull ImageView ivReadyFlag,
            @NonNull View lineSpace,
            @NonNull LinearLayout lineaRead,
            @NonNull TextView tvHandClapNumber,
            @NonNull TextView tvHint,
            @NonNull TextView tvOfficialFlag,
            @NonNull TextView tvOfficialName,
            @NonNull TextView tvReadyNumber,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUserInfo,
            @NonNull TextView tvUserName
    ) {
        this.rootView = rootView;
        this.applaudLottie = applaudLottie;
        // Holds the same object as rootView, making the root reachable through a public field as
        // well as through getRoot.
        this.exposureLayout = exposureLayout;
        this.ivCover = ivCover;
        this.ivHandClap = ivHandClap;
        this.ivHead = ivHead;
        this.ivReadyFlag = ivReadyFlag;
        this.lineSpace = lineSpace;
        this.lineaRead = lineaRead;
        this.tvHandClapNumber = tvHandClapNumber;
        this.tvHint = tvHint;
        this.tvOfficialFlag = tvOfficialFlag;
        this.tvOfficialName = tvOfficialName;
        this.tvReadyNumber = tvReadyNumber;
        this.tvTitle = tvTitle;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ExposureLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategyFragmentListBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent and no attachment; the caller must add the returned root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategyFragmentListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing false keeps root as the ExposureLinearLayout itself; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_strategy_fragment_list_layout_one, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategyFragmentListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is stored in id before its lookup, so the error path below can report which
            // view was not found.
            id = R.id.applaudLottie;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when the root is not a ViewGroup, in which case this first
            // lookup already fails.
            LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
            if (applaudLottie == null) {
                break missingId;
            }

            // The root needs no ID lookup and is cast directly. This cast runs only after
            // applaudLottie is found, so a missing applaudLottie gives the missing-view error,
            // while a found applaudLottie under a root of another type gives ClassCastException
            // here.
            ExposureLinearLayout exposureLayout = (ExposureLinearLayout) rootView;

            id = R.id.ivCover;
            ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivHandClap;
            ImageView ivHandClap = ViewBindings.findChildViewById(rootView, id);
            if (ivHandClap == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivReadyFlag;
            ImageView ivReadyFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivReadyFlag == null) {
                break missingId;
            }

            // lineSpace is typed as plain View, so a view of any type with this ID is accepted.
            id = R.id.lineSpace;
            View lineSpace = ViewBindings.findChildViewById(rootView, id);
            if (lineSpace == null) {
                break missingId;
            }

            id = R.id.lineaRead;
            LinearLayout lineaRead = ViewBindings.findChildViewById(rootView, id);
            if (lineaRead == null) {
                break missingId;
            }

            // The remaining TextViews are checked in field order; if, say, both tvHint and tvTitle
            // were absent, the error names tvHint, because the block exits at the first null.
            id = R.id.tvHandClapNumber;
            TextView tvHandClapNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHandClapNumber == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvOfficialFlag;
            TextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialFlag == null) {
                break missingId;
            }

            id = R.id.tvOfficialName;
            TextView tvOfficialName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialName == null) {
                break missingId;
            }

            id = R.id.tvReadyNumber;
            TextView tvReadyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReadyNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserInfo;
            TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfo == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // This repeated cast of rootView cannot fail, since the same cast already succeeded
            // above.
            return new StrategyFragmentListBinding((ExposureLinearLayout) rootView, applaudLottie,
                    exposureLayout, ivCover, ivHandClap, ivHead, ivReadyFlag, lineSpace, lineaRead,
                    tvHandClapNumber, tvHint, tvOfficialFlag, tvOfficialName, tvReadyNumber,
                    tvTitle, tvUserInfo, tvUserName);
        }
        // Converts the ID left in id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that message, not as a resource
        // or cast exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
