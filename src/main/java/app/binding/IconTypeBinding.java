/*
 * Wraps the icon item layout, whose one required child is a Lottie animation view under a
 * ConstraintLayout root. inflate creates the view and bind checks for that child, throwing a
 * NullPointerException that names playLottie when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * ViewBinding for {@code R.layout.item_icon_type}
 */
public final class IconTypeBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LottieAnimationView playLottie;

	private IconTypeBinding(@NonNull final ConstraintLayout rootView,
	                        @NonNull final LottieAnimationView playLottie)
	{
		this.rootView = rootView;
		this.playLottie = playLottie;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static IconTypeBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot is passed as false so a non-null parent only supplies layout params; the
	 * addView that follows performs the attach and needs a non-null parent.
	 */
	@NonNull
	public static IconTypeBinding inflate(@NonNull final LayoutInflater inflater,
	                                      @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.item_icon_type, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IconTypeBinding bind(@NonNull final View rootView)
	{
		final LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, R.id.playLottie);

		if(playLottie != null)
		{
			// The root cast is only reached here, so a root that is not a ConstraintLayout fails
			// with ClassCastException after playLottie was found.
			return new IconTypeBinding((ConstraintLayout) rootView, playLottie);
		}
		final String missingId = rootView.getResources().getResourceName(R.id.playLottie);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
