/*
 * Gives typed access to the six child views of a dub player title-and-tags item, whose root is a
 * SkeletonItemView. Inflation always passes through bind, which resolves the children one after
 * another and returns a binding only when all six exist. Otherwise it throws naming the first
 * missing id, so callers may read every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

/**
 * ViewBinding for {@code R.layout.item_dub_player_title_tags}
 */
public final class DubPlayerTitleTagsBinding implements ViewBinding
{

	@NonNull
	private final SkeletonItemView rootView;

	@NonNull
	public final AppCompatTextView dubCountText;

	@NonNull
	public final AppCompatImageView dubIcon;

	@NonNull
	public final ImageLoadView headImage;

	@NonNull
	public final AppCompatTextView tagsText;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final LinearLayout tagsLayout;

	private DubPlayerTitleTagsBinding(@NonNull final SkeletonItemView rootView,
	                                  @NonNull final AppCompatTextView dubCountText,
	                                  @NonNull final AppCompatImageView dubIcon,
	                                  @NonNull final ImageLoadView headImage,
	                                  @NonNull final AppCompatTextView tagsText,
	                                  @NonNull final AppCompatTextView titleText,
	                                  @NonNull final LinearLayout tagsLayout)
	{
		this.rootView = rootView;
		this.dubCountText = dubCountText;
		this.dubIcon = dubIcon;
		this.headImage = headImage;
		this.tagsText = tagsText;
		this.titleText = titleText;
		this.tagsLayout = tagsLayout;
	}

	@Override
	@NonNull
	public SkeletonItemView getRoot()
	{
		return rootView;
	}

	@NonNull
	public static DubPlayerTitleTagsBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * With a non-null parent, the inflater uses it only to build layout params, because
	 * attachToRoot is passed as false; attaching is then done explicitly by addView, so
	 * attachToParent true needs a non-null parent.
	 */
	@NonNull
	public static DubPlayerTitleTagsBinding inflate(@NonNull final LayoutInflater inflater,
	                                                @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.item_dub_player_title_tags, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DubPlayerTitleTagsBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.itemDubCount;
		// Lookups run in a fixed order, and each step sets id before it searches, so id always
		// holds the view that stopped the chain.
		final AppCompatTextView dubCountText = ViewBindings.findChildViewById(rootView, R.id.itemDubCount);

		if(dubCountText != null)
		{
			id = R.id.itemDubIcon;
			final AppCompatImageView dubIcon = ViewBindings.findChildViewById(rootView, R.id.itemDubIcon);

			if(dubIcon != null)
			{
				id = R.id.itemHead;
				final ImageLoadView headImage = ViewBindings.findChildViewById(rootView, R.id.itemHead);

				if(headImage != null)
				{
					id = R.id.itemTags;
					final AppCompatTextView tagsText = ViewBindings.findChildViewById(rootView, R.id.itemTags);

					if(tagsText != null)
					{
						id = R.id.itemTitle;
						final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.itemTitle);

						if(titleText != null)
						{
							id = R.id.tagsLayout;
							final LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, R.id.tagsLayout);

							if(tagsLayout != null)
							{
								// The root is cast to SkeletonItemView only after all six lookups
								// succeed, so a root of another class with every child present
								// throws ClassCastException here.
								return new DubPlayerTitleTagsBinding((SkeletonItemView) rootView, dubCountText, dubIcon, headImage, tagsText, titleText, tagsLayout);
							}
						}
					}
				}
			}
		}
		// Example: if itemDubCount and itemDubIcon are found but itemHead is not, id was last set
		// to R.id.itemHead and that resource name goes into the message; itemTags, itemTitle and
		// tagsLayout are never looked up, so only the first gap is reported.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
