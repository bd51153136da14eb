/*
 * Binds a speed seek number bar item: a FrameLayout holding a single TextView. inflate produces
 * the view and bind returns a binding only when tvSpeedNumber is present, otherwise it throws
 * naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * ViewBinding for {@code R.layout.speed_seek_number_bar_rv_item}
 */
public final class SpeedSeekNumberBarBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView speedNumberText;

	private SpeedSeekNumberBarBinding(@NonNull final FrameLayout rootView,
	                                  @NonNull final TextView speedNumberText)
	{
		this.rootView = rootView;
		this.speedNumberText = speedNumberText;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static SpeedSeekNumberBarBinding inflate(@NonNull final LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot false lets a non-null parent shape the layout params without attaching; addView
	 * then attaches it, so attachToParent true requires a non-null parent.
	 */
	@NonNull
	public static SpeedSeekNumberBarBinding inflate(@NonNull final LayoutInflater inflater,
	                                                @Nullable final ViewGroup parent, final boolean attachToParent)
	{
		final View root = inflater.inflate(R.layout.speed_seek_number_bar_rv_item, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SpeedSeekNumberBarBinding bind(@NonNull final View rootView)
	{
		final TextView speedNumberText = ViewBindings.findChildViewById(rootView, R.id.tvSpeedNumber);

		if(speedNumberText != null)
		{
			// The FrameLayout cast runs after the lookup, so a root of another class throws
			// ClassCastException only once tvSpeedNumber was found.
			return new SpeedSeekNumberBarBinding((FrameLayout) rootView, speedNumberText);
		}
		final String missingId = rootView.getResources().getResourceName(R.id.tvSpeedNumber);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
