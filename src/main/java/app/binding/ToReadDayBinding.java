/*
 * Binds the daily reading view R.layout.to_read_day_view, a RelativeLayout root with thirteen
 * required children. The children include text and image views, image loader views and three
 * Lottie animation views. Both inflate overloads reach bind, which resolves the children in a
 * fixed order and stops at the first ID the layout lacks. A successful call yields a binding whose
 * every public field is non-null and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ToReadDayBinding implements ViewBinding {
	/**
	 * Returned through getRoot with its RelativeLayout type.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout bubblesLayoutLeft;

	@NonNull
	public final LinearLayout butLayout;

	@NonNull
	public final TextView contentLeft;

	@NonNull
	public final ImageView dynamicLeft;

	/**
	 * A LottieAnimationView; the layout must declare this exact class or a subclass under
	 * dynamic_left_animation, or the assignment in bind fails.
	 */
	@NonNull
	public final LottieAnimationView dynamicLeftAnimation;

	@NonNull
	public final ImageLoadView headImageLeft;

	@NonNull
	public final LottieAnimationView originLottie;

	@NonNull
	public final ImageLoadView playAnim;

	@NonNull
	public final ImageView playBut;

	@NonNull
	public final LottieAnimationView recordLottie;

	@NonNull
	public final ImageView recordingBut;

	@NonNull
	public final ImageView recordingButPlay;

	@NonNull
	public final RelativeLayout topLayout;

	/**
	 * Called only from bind with thirteen child views that have all been checked for null.
	 */
	private ToReadDayBinding(@NonNull RelativeLayout rootView,
							 @NonNull RelativeLayout bubblesLayoutLeft,
							 @NonNull LinearLayout butLayout,
							 @NonNull TextView contentLeft,
							 @NonNull ImageView dynamicLeft,
							 @NonNull LottieAnimationView dynamicLeftAnimation,
							 @NonNull ImageLoadView headImageLeft,
							 @NonNull LottieAnimationView originLottie,
							 @NonNull ImageLoadView playAnim,
							 @NonNull ImageView playBut,
							 @NonNull LottieAnimationView recordLottie,
							 @NonNull ImageView recordingBut,
							 @NonNull ImageView recordingButPlay,
							 @NonNull RelativeLayout topLayout) {
		this.rootView = rootView;
		this.bubblesLayoutLeft = bubblesLayoutLeft;
		this.butLayout = butLayout;
		this.contentLeft = contentLeft;
		this.dynamicLeft = dynamicLeft;
		this.dynamicLeftAnimation = dynamicLeftAnimation;
		this.headImageLeft = headImageLeft;
		this.originLottie = originLottie;
		this.playAnim = playAnim;
		this.playBut = playBut;
		this.recordLottie = recordLottie;
		this.recordingBut = recordingBut;
		this.recordingButPlay = recordingButPlay;
		this.topLayout = topLayout;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ToReadDayBinding inflate(@NonNull LayoutInflater inflater) {
		// Builds the tree with no container, leaving the root without parent layout params and
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ToReadDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false gives the root params matching that parent.
		// The separate addView keeps the value handed to bind as the layout root rather than the
		// parent.
		View root = inflater.inflate(R.layout.to_read_day_view, parent, false);
		// When true, parent must be non-null because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ToReadDayBinding bind(@NonNull View rootView) {
		// Kept outside the labelled block so the failing ID survives the break.
		int id;
		// Thirteen lookups each set id and break on null; falling out of the block means one
		// lookup failed, and returning from it means all succeeded.
		missingId:
		{
			// Resource IDs use snake_case, e.g. bubbles_layout_left for the field
			// bubblesLayoutLeft, so renaming an ID in the layout means changing the constant here.
			id = R.id.bubbles_layout_left;
			RelativeLayout bubblesLayoutLeft = ViewBindings.findChildViewById(rootView, id);
			if (bubblesLayoutLeft == null) {
				break missingId;
			}

			id = R.id.but_layout;
			LinearLayout butLayout = ViewBindings.findChildViewById(rootView, id);
			if (butLayout == null) {
				break missingId;
			}

			id = R.id.content_left;
			TextView contentLeft = ViewBindings.findChildViewById(rootView, id);
			if (contentLeft == null) {
				break missingId;
			}

			id = R.id.dynamic_left;
			ImageView dynamicLeft = ViewBindings.findChildViewById(rootView, id);
			if (dynamicLeft == null) {
				break missingId;
			}

			id = R.id.dynamic_left_animation;
			LottieAnimationView dynamicLeftAnimation = ViewBindings.findChildViewById(rootView, id);
			if (dynamicLeftAnimation == null) {
				break missingId;
			}

			id = R.id.head_image_left;
			ImageLoadView headImageLeft = ViewBindings.findChildViewById(rootView, id);
			if (headImageLeft == null) {
				break missingId;
			}

			id = R.id.origin_lottie;
			LottieAnimationView originLottie = ViewBindings.findChildViewById(rootView, id);
			if (originLottie == null) {
				break missingId;
			}

			id = R.id.play_anim;
			ImageLoadView playAnim = ViewBindings.findChildViewById(rootView, id);
			if (playAnim == null) {
				break missingId;
			}

			id = R.id.play_but;
			ImageView playBut = ViewBindings.findChildViewById(rootView, id);
			if (playBut == null) {
				break missingId;
			}

			id = R.id.record_lottie;
			// Of the three animation views, a missing one is caught at its own step; e.g. without
			// record_lottie the first nine lookups pass and the error names id/record_lottie.
			LottieAnimationView recordLottie = ViewBindings.findChildViewById(rootView, id);
			if (recordLottie == null) {
				break missingId;
			}

			id = R.id.recording_but;
			ImageView recordingBut = ViewBindings.findChildViewById(rootView, id);
			if (recordingBut == null) {
				break missingId;
			}

			id = R.id.recording_but_play;
			ImageView recordingButPlay = ViewBindings.findChildViewById(rootView, id);
			if (recordingButPlay == null) {
				break missingId;
			}

			id = R.id.top_layout;
			RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
			if (topLayout == null) {
				break missingId;
			}

			// The cast requires the root to be a RelativeLayout; the argument order must match the
			// constructor's parameter order.
			return new ToReadDayBinding((RelativeLayout) rootView, bubblesLayoutLeft, butLayout,
					contentLeft, dynamicLeft, dynamicLeftAnimation, headImageLeft, originLottie,
					playAnim, playBut, recordLottie, recordingBut, recordingButPlay, topLayout);
		}
		// Runs only after a break; getResourceName gives the "package:id/name" form of the ID
		// still held in id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
