/*
 * Binds the layout module_activity_tree_recom_game, giving typed access to its game web view,
 * arrow buttons, hint, finish-animation, coin, limit and downloading views. Inflation goes through
 * the inflate overloads into bind. bind resolves each required child once in a fixed order and
 * either builds the binding or throws naming the first absent id. The root RelativeLayout is kept
 * both as the getRoot value and as the public rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.FirstFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreeRecomGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AdvanceFirstHintView advanceFirstHintView;

    @NonNull
    public final TreeGameDownloadingView downloadingView;

    @NonNull
    public final FirstFinishAnimView firstFinishAnimView;

    @NonNull
    public final GameX5WebView gameView;

    @NonNull
    public final InteractGameFinishAnimView interactGameAnimView;

    @NonNull
    public final ImageView leftArrowBtn;

    @NonNull
    public final ImageView playAlphaBgView;

    @NonNull
    public final ImageView rightArrowBtn;

    /**
     * Same object as root: bind obtains it by casting rootView rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StudyStepLottieView studyStepLottieView;

    /**
     * Bound from R.id.treeCoin_today_recommend, so searching the layout for the field name will
     * not find this view.
     */
    @NonNull
    public final TreeCoinView treeCoinView;

    @NonNull
    public final TreeGameLimitView treeGameLimitView;

    /**
     * Parameters are positional and several share a class, such as the three ImageView arguments.
     * bind must keep this order, or fields point at the wrong views without any compile error.
     */
    private TreeRecomGameBinding(@NonNull RelativeLayout root,
            @NonNull AdvanceFirstHintView advanceFirstHintView,
            @NonNull TreeGameDownloadingView downloadingView,
            @NonNull FirstFinishAnimView firstFinishAnimView, @NonNull GameX5WebView gameView,
            @NonNull InteractGameFinishAnimView interactGameAnimView,
            @NonNull ImageView leftArrowBtn, @NonNull ImageView playAlphaBgView,
            @NonNull ImageView rightArrowBtn, @NonNull RelativeLayout rootLayout,
            @NonNull StudyStepLottieView studyStepLottieView, @NonNull TreeCoinView treeCoinView,
            @NonNull TreeGameLimitView treeGameLimitView) {
        this.root = root;
        this.advanceFirstHintView = advanceFirstHintView;
        this.downloadingView = downloadingView;
        this.firstFinishAnimView = firstFinishAnimView;
        this.gameView = gameView;
        this.interactGameAnimView = interactGameAnimView;
        this.leftArrowBtn = leftArrowBtn;
        this.playAlphaBgView = playAlphaBgView;
        this.rightArrowBtn = rightArrowBtn;
        this.rootLayout = rootLayout;
        this.studyStepLottieView = studyStepLottieView;
        this.treeCoinView = treeCoinView;
        this.treeGameLimitView = treeGameLimitView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TreeRecomGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root has no container layout params until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreeRecomGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does that, and it requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.module_activity_tree_recom_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreeRecomGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.advanceFirstHintView;
            // The assignment casts the generic result, so a view of another class under this id
            // throws ClassCastException rather than breaking out.
            AdvanceFirstHintView advanceFirstHintView = ViewBindings.findChildViewById(rootView, id);
            if (advanceFirstHintView == null) {
                break missingId;
            }

            id = R.id.downloading_view;
            TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
            if (downloadingView == null) {
                break missingId;
            }

            id = R.id.firstFinishAnimView;
            FirstFinishAnimView firstFinishAnimView = ViewBindings.findChildViewById(rootView, id);
            if (firstFinishAnimView == null) {
                break missingId;
            }

            id = R.id.game_view;
            GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

            id = R.id.interactGameAnimView;
            InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
            if (interactGameAnimView == null) {
                break missingId;
            }

            // The three ImageView lookups for left_arrow_btn, play_alpha_bg_view and
            // right_arrow_btn match by id only, so ids swapped among them in the layout still bind
            // without error.
            id = R.id.left_arrow_btn;
            ImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowBtn == null) {
                break missingId;
            }

            id = R.id.play_alpha_bg_view;
            ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
            if (playAlphaBgView == null) {
                break missingId;
            }

            id = R.id.right_arrow_btn;
            ImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowBtn == null) {
                break missingId;
            }

            // Cast, not lookup, because findChildViewById searches only the root's descendants. A
            // root that is not a RelativeLayout throws ClassCastException here, after the first
            // eight lookups have succeeded and before the last three run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.studyStepLottieView;
            StudyStepLottieView studyStepLottieView = ViewBindings.findChildViewById(rootView, id);
            if (studyStepLottieView == null) {
                break missingId;
            }

            // The id does not follow the field name, so renaming the id in the layout means
            // updating this line, not the field.
            id = R.id.treeCoin_today_recommend;
            TreeCoinView treeCoinView = ViewBindings.findChildViewById(rootView, id);
            if (treeCoinView == null) {
                break missingId;
            }

            id = R.id.treeGameLimitView;
            TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
            if (treeGameLimitView == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout a second time for root, so root and rootLayout
            // receive the same object.
            return new TreeRecomGameBinding((RelativeLayout) rootView, advanceFirstHintView,
                    downloadingView, firstFinishAnimView, gameView, interactGameAnimView,
                    leftArrowBtn, playAlphaBgView, rightArrowBtn, rootLayout, studyStepLottieView,
                    treeCoinView, treeGameLimitView);
        }
        // Example: if every view through right_arrow_btn resolves but R.id.studyStepLottieView is
        // absent, id holds that id and the message names its resource. The
        // treeCoin_today_recommend and treeGameLimitView lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
