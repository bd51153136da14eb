/*
 * Holds the five child views of a subject map list item, a description, an image, a title, a state
 * icon and a rating bar, beneath a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves the ids in order and constructs the binding only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * ViewBinding for {@code R.layout.item_cn_course_subject_map_rv}
 */
public final class SubjectMapItemBinding implements ViewBinding
{

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView descText;

	@NonNull
	public final ImageLoadView image;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView stateIcon;

	@NonNull
	public final MyRatingBar ratingBar;

	private SubjectMapItemBinding(@NonNull final RelativeLayout rootView,
	                              @NonNull final TextView descText,
	                              @NonNull final ImageLoadView image,
	                              @NonNull final TextView titleText,
	                              @NonNull final ImageView stateIcon,
	                              @NonNull final MyRatingBar ratingBar)
	{
		this.rootView = rootView;
		this.descText = descText;
		this.image = image;
		this.titleText = titleText;
		this.stateIcon = stateIcon;
		this.ratingBar = ratingBar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static SubjectMapItemBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * Inflation uses the parent only for layout params since attachToRoot is false; the view is
	 * then attached with addView, which needs a non-null parent when attachToParent is true.
	 */
	@NonNull
	public static SubjectMapItemBinding inflate(@NonNull final LayoutInflater inflater,
	                                            @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.item_cn_course_subject_map_rv, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SubjectMapItemBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.item_desc_text;
		// Order is item_desc_text, item_image, item_title_text, ivState, ratingBar; id is
		// reassigned before each search so it tracks the lookup in progress.
		final TextView descText = ViewBindings.findChildViewById(rootView, R.id.item_desc_text);

		if(descText != null)
		{
			id = R.id.item_image;
			final ImageLoadView image = ViewBindings.findChildViewById(rootView, R.id.item_image);

			if(image != null)
			{
				id = R.id.item_title_text;
				final TextView titleText = ViewBindings.findChildViewById(rootView, R.id.item_title_text);

				if(titleText != null)
				{
					id = R.id.ivState;
					final ImageView stateIcon = ViewBindings.findChildViewById(rootView, R.id.ivState);

					if(stateIcon != null)
					{
						id = R.id.ratingBar;
						final MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);

						if(ratingBar != null)
						{
							// The RelativeLayout cast is reached only when all five children
							// exist, so a wrongly typed root throws ClassCastException here.
							return new SubjectMapItemBinding((RelativeLayout) rootView, descText, image, titleText, stateIcon, ratingBar);
						}
					}
				}
			}
		}
		// Example: if the description, image and title are found but ivState is not, id is
		// R.id.ivState, that resource name is reported, and ratingBar is never searched.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
