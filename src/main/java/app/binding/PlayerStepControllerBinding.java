/*
 * Binds the seven views of the step player controller: a bottom background, a back button, bottom
 * and top bars, a step progress bar, a title text and a screen lock view. inflate attaches the
 * layout into a caller's container and binds that container, so the binding's root is the caller's
 * view. bind walks the ids in a fixed order and either returns a fully populated binding or throws
 * for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepProgressBar;
import com.zalnenia.client.phone.widget.play.ScreenLockViewV2;

import java.util.Objects;

/**
 * ViewBinding for {@code R.layout.player_view_step_controller}
 */
public final class PlayerStepControllerBinding implements ViewBinding
{

	/**
	 * Plain View because bind applies no cast to the root; after inflate it is the container that
	 * was passed in.
	 */
	@NonNull
	private final View rootView;

	/**
	 * Typed as View, so a view of any class under bottomBg satisfies the lookup.
	 */
	@NonNull
	public final View bottomBackground;

	@NonNull
	public final AppCompatImageView backButton;

	@NonNull
	public final ConstraintLayout bottomView;

	@NonNull
	public final StepProgressBar seekBar;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final ConstraintLayout topView;

	@NonNull
	public final ScreenLockViewV2 screenLockView;

	private PlayerStepControllerBinding(@NonNull final View rootView,
	                                    @NonNull final View bottomBackground,
	                                    @NonNull final AppCompatImageView backButton,
	                                    @NonNull final ConstraintLayout bottomView,
	                                    @NonNull final StepProgressBar seekBar,
	                                    @NonNull final AppCompatTextView titleText,
	                                    @NonNull final ConstraintLayout topView,
	                                    @NonNull final ScreenLockViewV2 screenLockView)
	{
		this.rootView = rootView;
		this.bottomBackground = bottomBackground;
		this.backButton = backButton;
		this.bottomView = bottomView;
		this.seekBar = seekBar;
		this.titleText = titleText;
		this.topView = topView;
		this.screenLockView = screenLockView;
	}

	@Override
	@NonNull
	public View getRoot()
	{
		return rootView;
	}

	/**
	 * inflate with a non-null root and no attach flag adds the layout's content straight into
	 * container; bind then runs on container itself. A null container is rejected by
	 * requireNonNull with the message "parent".
	 */
	@NonNull
	public static PlayerStepControllerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		Objects.requireNonNull(container, "parent");
		inflater.inflate(R.layout.player_view_step_controller, container);
		return bind(container);
	}

	@NonNull
	public static PlayerStepControllerBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.bottomBg;
		// Order is bottomBg, playerBackButton, playerBottomView, playerSeekBar,
		// playerTitleTextView, playerTopView, screenLockView; id is set before each search so it
		// names the step that failed.
		final View bottomBackground = ViewBindings.findChildViewById(rootView, R.id.bottomBg);

		if(bottomBackground != null)
		{
			id = R.id.playerBackButton;
			final AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.playerBackButton);

			if(backButton != null)
			{
				id = R.id.playerBottomView;
				final ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.playerBottomView);

				if(bottomView != null)
				{
					id = R.id.playerSeekBar;
					final StepProgressBar seekBar = ViewBindings.findChildViewById(rootView, R.id.playerSeekBar);

					if(seekBar != null)
					{
						id = R.id.playerTitleTextView;
						final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.playerTitleTextView);

						if(titleText != null)
						{
							id = R.id.playerTopView;
							final ConstraintLayout topView = ViewBindings.findChildViewById(rootView, R.id.playerTopView);

							if(topView != null)
							{
								id = R.id.screenLockView;
								final ScreenLockViewV2 screenLockView = ViewBindings.findChildViewById(rootView, R.id.screenLockView);

								if(screenLockView != null)
								{
									return new PlayerStepControllerBinding(rootView, bottomBackground, backButton, bottomView, seekBar, titleText, topView, screenLockView);
								}
							}
						}
					}
				}
			}
		}
		// Example: with the first three views present and playerSeekBar absent, id equals
		// R.id.playerSeekBar, that name is reported, and the title, top view and lock view are
		// never looked up.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
