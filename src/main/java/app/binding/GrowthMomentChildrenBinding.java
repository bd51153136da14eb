/*
 * Binds an item layout made of an age-level text, a name text and a nested RecyclerView under a
 * ConstraintLayout root. Both static inflate methods inflate the layout and hand its root to bind,
 * the only path that builds the binding, and bind insists that all three children are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding for {@code R.layout.item_growth_moment_children_layout}
 */
public final class GrowthMomentChildrenBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView ageLevelText;

	@NonNull
	public final TextView nameText;

	@NonNull
	public final RecyclerView childrenRecycler;

	private GrowthMomentChildrenBinding(@NonNull final ConstraintLayout rootView,
	                                    @NonNull final TextView ageLevelText,
	                                    @NonNull final TextView nameText,
	                                    @NonNull final RecyclerView childrenRecycler)
	{
		this.rootView = rootView;
		this.ageLevelText = ageLevelText;
		this.nameText = nameText;
		this.childrenRecycler = childrenRecycler;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static GrowthMomentChildrenBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The parent, when given, only shapes the layout params during inflation because attachToRoot
	 * is false; the explicit addView then attaches the view, which requires a non-null parent
	 * whenever attachToParent is true.
	 */
	@NonNull
	public static GrowthMomentChildrenBinding inflate(@NonNull final LayoutInflater inflater,
	                                                  @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.item_growth_moment_children_layout, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GrowthMomentChildrenBinding bind(@NonNull final View rootView)
	{
		// id of the view being looked up, reported if it is missing
		int id = R.id.childrenAgeLevelText;
		// Order is age level, then name, then recycler; when childrenAgeLevelText is found but
		// childrenNameText is not, the recycler is never searched and the error names
		// childrenNameText.
		final TextView ageLevelText = ViewBindings.findChildViewById(rootView, R.id.childrenAgeLevelText);

		if(ageLevelText != null)
		{
			id = R.id.childrenNameText;
			final TextView nameText = ViewBindings.findChildViewById(rootView, R.id.childrenNameText);

			if(nameText != null)
			{
				id = R.id.childrenRecyclerView;
				final RecyclerView childrenRecycler = ViewBindings.findChildViewById(rootView, R.id.childrenRecyclerView);

				if(childrenRecycler != null)
				{
					// The ConstraintLayout cast comes last, so the root type is checked only once
					// all three children were found.
					return new GrowthMomentChildrenBinding((ConstraintLayout) rootView, ageLevelText, nameText, childrenRecycler);
				}
			}
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
