/*
 * Collects the twelve child views of the play-listen layout, from the limit-time flag, layout and
 * animations to the background switch texts, bottom view, exit button, title and continue text,
 * into one object. Unlike the item bindings, inflate adds the layout's content into a
 * caller-supplied container and binds that container, so the root is the caller's own view. bind
 * checks the twelve ids in a fixed order and throws for the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * ViewBinding for {@code R.layout.play_listen_view_layout1}
 */
public final class PlayListenViewBinding implements ViewBinding
{

	/**
	 * Either the container given to inflate or whatever view was passed to bind; typed as plain
	 * View because bind casts the root to nothing narrower.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final ImageView flagIcon;

	@NonNull
	public final LinearLayout listenLimitTimeLayout;

	@NonNull
	public final LottieAnimationView listenLimitTimeLottie;

	@NonNull
	public final LottieAnimationView listeningLottie;

	@NonNull
	public final TextView backgroundDescText;

	@NonNull
	public final Switch backgroundSwitch;

	@NonNull
	public final TextView backgroundTitleText;

	@NonNull
	public final RelativeLayout bottomView;

	@NonNull
	public final TextView exitButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView eyesBackground;

	@NonNull
	public final TextView continueToListenText;

	private PlayListenViewBinding(@NonNull final View rootView,
	                              @NonNull final ImageView flagIcon,
	                              @NonNull final LinearLayout listenLimitTimeLayout,
	                              @NonNull final LottieAnimationView listenLimitTimeLottie,
	                              @NonNull final LottieAnimationView listeningLottie,
	                              @NonNull final TextView backgroundDescText,
	                              @NonNull final Switch backgroundSwitch,
	                              @NonNull final TextView backgroundTitleText,
	                              @NonNull final RelativeLayout bottomView,
	                              @NonNull final TextView exitButton,
	                              @NonNull final TextView titleText,
	                              @NonNull final ImageView eyesBackground,
	                              @NonNull final TextView continueToListenText)
	{
		this.rootView = rootView;
		this.flagIcon = flagIcon;
		this.listenLimitTimeLayout = listenLimitTimeLayout;
		this.listenLimitTimeLottie = listenLimitTimeLottie;
		this.listeningLottie = listeningLottie;
		this.backgroundDescText = backgroundDescText;
		this.backgroundSwitch = backgroundSwitch;
		this.backgroundTitleText = backgroundTitleText;
		this.bottomView = bottomView;
		this.exitButton = exitButton;
		this.titleText = titleText;
		this.eyesBackground = eyesBackground;
		this.continueToListenText = continueToListenText;
	}

	@Override
	@NonNull
	public View getRoot()
	{
		return rootView;
	}

	/**
	 * The two-argument inflate with a non-null root attaches the inflated content to container
	 * directly, so bind searches container and getRoot later returns that same container. A null
	 * container fails at requireNonNull with the message "parent" before any inflation.
	 */
	@NonNull
	public static PlayListenViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		Objects.requireNonNull(container, "parent");
		inflater.inflate(R.layout.play_listen_view_layout1, container);
		return bind(container);
	}

	/**
	 * Any View is accepted as the root without a cast, so the only checks are that each of the
	 * twelve ids resolves to a descendant of the right class.
	 */
	@NonNull
	public static PlayListenViewBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.ivListenLimitTimeToFlag;
		// Search order is flag icon, limit-time layout, limit-time Lottie, listening Lottie,
		// background description, switch and title, bottom view, exit button, title, eyes
		// background, continue text; id is updated before each search.
		final ImageView flagIcon = ViewBindings.findChildViewById(rootView, R.id.ivListenLimitTimeToFlag);

		if(flagIcon != null)
		{
			id = R.id.lineaListenLimitTimeTo;
			final LinearLayout listenLimitTimeLayout = ViewBindings.findChildViewById(rootView, R.id.lineaListenLimitTimeTo);

			if(listenLimitTimeLayout != null)
			{
				id = R.id.listenLimitTimeToLottie;
				final LottieAnimationView listenLimitTimeLottie = ViewBindings.findChildViewById(rootView, R.id.listenLimitTimeToLottie);

				if(listenLimitTimeLottie != null)
				{
					id = R.id.listeningLottie;
					final LottieAnimationView listeningLottie = ViewBindings.findChildViewById(rootView, R.id.listeningLottie);

					if(listeningLottie != null)
					{
						id = R.id.play_listen_background_desc;
						final TextView backgroundDescText = ViewBindings.findChildViewById(rootView, R.id.play_listen_background_desc);

						if(backgroundDescText != null)
						{
							id = R.id.play_listen_background_switch;
							// Each assignment from the generic lookup carries an implicit cast, so
							// a view found under this id but of a class other than Switch throws
							// ClassCastException here rather than the missing-view error.
							final Switch backgroundSwitch = ViewBindings.findChildViewById(rootView, R.id.play_listen_background_switch);

							if(backgroundSwitch != null)
							{
								id = R.id.play_listen_background_title;
								final TextView backgroundTitleText = ViewBindings.findChildViewById(rootView, R.id.play_listen_background_title);

								if(backgroundTitleText != null)
								{
									id = R.id.play_listen_bottom_view;
									final RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.play_listen_bottom_view);

									if(bottomView != null)
									{
										id = R.id.play_listen_exit_btn;
										final TextView exitButton = ViewBindings.findChildViewById(rootView, R.id.play_listen_exit_btn);

										if(exitButton != null)
										{
											id = R.id.play_listen_title;
											final TextView titleText = ViewBindings.findChildViewById(rootView, R.id.play_listen_title);

											if(titleText != null)
											{
												id = R.id.proguard_eyes_bg;
												final ImageView eyesBackground = ViewBindings.findChildViewById(rootView, R.id.proguard_eyes_bg);

												if(eyesBackground != null)
												{
													id = R.id.tvContinueToListen;
													final TextView continueToListenText = ViewBindings.findChildViewById(rootView, R.id.tvContinueToListen);

													if(continueToListenText != null)
													{
														return new PlayListenViewBinding(rootView, flagIcon, listenLimitTimeLayout, listenLimitTimeLottie, listeningLottie, backgroundDescText, backgroundSwitch, backgroundTitleText, bottomView, exitButton, titleText, eyesBackground, continueToListenText);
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
		// Example: if every view through play_listen_exit_btn is found but play_listen_title is
		// absent, id holds R.id.play_listen_title, its resource name is appended to the message,
		// and proguard_eyes_bg and tvContinueToListen are never searched.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
