/*
 * Holds typed references to the views of one channel list item and builds them either by inflating
 * the item layout or by binding a root that is already inflated. Both inflate overloads end in
 * bind, which looks up the icon and then the text by id and throws if either is absent, so a
 * returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * ViewBinding for {@code R.layout.item_channel_list_layout}
 */
public final class ChannelListItemBinding implements ViewBinding
{

	@NonNull
	private final ExposureFrameLayout rootView;

	/**
	 * Same object as rootView: bind casts the one root view into both fields.
	 */
	@NonNull
	public final ExposureFrameLayout container;

	@NonNull
	public final ImageLoadView channelIcon;

	@NonNull
	public final TextView contentText;

	private ChannelListItemBinding(@NonNull final ExposureFrameLayout rootView,
	                               @NonNull final ExposureFrameLayout container,
	                               @NonNull final ImageLoadView channelIcon,
	                               @NonNull final TextView contentText)
	{
		this.rootView = rootView;
		this.container = container;
		this.channelIcon = channelIcon;
		this.contentText = contentText;
	}

	@Override
	@NonNull
	public ExposureFrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ChannelListItemBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
	 * params, and the view is then added by hand; passing true with a null parent fails at
	 * addView.
	 */
	@NonNull
	public static ChannelListItemBinding inflate(@NonNull final LayoutInflater inflater,
	                                             @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.item_channel_list_layout, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ChannelListItemBinding bind(@NonNull final View rootView)
	{
		// The cast runs before any lookup, so a root of another type throws ClassCastException
		// rather than the missing-view error.
		final ExposureFrameLayout container = (ExposureFrameLayout) rootView;
		final ImageLoadView channelIcon = ViewBindings.findChildViewById(rootView, R.id.ivChannel);

		if(channelIcon != null)
		{
			final TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tvContent);

			if(contentText != null)
			{
				return new ChannelListItemBinding((ExposureFrameLayout) rootView, container, channelIcon, contentText);
			}
		}
		// Names the lookup that failed: a null icon means ivChannel is reported, otherwise the
		// icon was found and the text lookup must have failed, so tvContent is named.
		final String missingId = rootView.getResources().getResourceName(channelIcon != null ? R.id.tvContent : R.id.ivChannel);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
