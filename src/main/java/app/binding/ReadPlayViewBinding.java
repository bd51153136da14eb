/*
 * Groups five views of the read play layout: a cover image, a stroked text, a play button, a
 * Lottie loading view and a TextureView. inflate adds the layout's content into a caller-supplied
 * container and binds that container, so the root is the caller's view. bind requires all five
 * children and throws naming the first one it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

/**
 * ViewBinding for {@code R.layout.read_play_view_layout}
 */
public final class ReadPlayViewBinding implements ViewBinding
{

	@NonNull
	private final View rootView;

	@NonNull
	public final ImageLoadView coverImage;

	@NonNull
	public final StrokeTextView englishText;

	@NonNull
	public final ImageView playButton;

	@NonNull
	public final LottieAnimationView loadingView;

	@NonNull
	public final TextureView videoTexture;

	private ReadPlayViewBinding(@NonNull final View rootView,
	                            @NonNull final ImageLoadView coverImage,
	                            @NonNull final StrokeTextView englishText,
	                            @NonNull final ImageView playButton,
	                            @NonNull final LottieAnimationView loadingView,
	                            @NonNull final TextureView videoTexture)
	{
		this.rootView = rootView;
		this.coverImage = coverImage;
		this.englishText = englishText;
		this.playButton = playButton;
		this.loadingView = loadingView;
		this.videoTexture = videoTexture;
	}

	@Override
	@NonNull
	public View getRoot()
	{
		return rootView;
	}

	/**
	 * The layout's content is attached to container during inflation, and container, not a new
	 * view, becomes the binding's root; a null container fails at requireNonNull with the message
	 * "parent".
	 */
	@NonNull
	public static ReadPlayViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container)
	{
		Objects.requireNonNull(container, "parent");
		inflater.inflate(R.layout.read_play_view_layout, container);
		return bind(container);
	}

	@NonNull
	public static ReadPlayViewBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.defaultCoverImg;
		// Order is defaultCoverImg, enText, playBtn, playerLoadingView, textureView; id is updated
		// before each search so it always names the view that stopped the chain.
		final ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, R.id.defaultCoverImg);

		if(coverImage != null)
		{
			id = R.id.enText;
			final StrokeTextView englishText = ViewBindings.findChildViewById(rootView, R.id.enText);

			if(englishText != null)
			{
				id = R.id.playBtn;
				final ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.playBtn);

				if(playButton != null)
				{
					id = R.id.playerLoadingView;
					final LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, R.id.playerLoadingView);

					if(loadingView != null)
					{
						id = R.id.textureView;
						final TextureView videoTexture = ViewBindings.findChildViewById(rootView, R.id.textureView);

						if(videoTexture != null)
						{
							return new ReadPlayViewBinding(rootView, coverImage, englishText, playButton, loadingView, videoTexture);
						}
					}
				}
			}
		}
		// Example: if the cover image and enText are found but playBtn is not, id is R.id.playBtn,
		// that resource name is reported, and neither the loading view nor the texture view is
		// searched.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
