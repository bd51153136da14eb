/*
 * Holds typed references to the views of the playlist header info layout, so callers never look
 * them up again. Both inflate methods build the tree from
 * R.layout.view_childer_header_playlist_info_layout and pass its root to bind. bind finds nine
 * required descendants by ID and passes them with the root to the private constructor. A layout
 * lacking any of them ends in a NullPointerException naming the first missing ID rather than in a
 * half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.AdvancedShadowLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildPlaylistHeaderInfoBinding implements ViewBinding {
	/**
	 * Stays private and is exposed only through getRoot, whose ConstraintLayout return type
	 * narrows the View that ViewBinding declares.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout viewHeaderInfoBottomLayout;

	@NonNull
	public final ImageView viewHeaderInfoCollectImage;

	@NonNull
	public final LinearLayout viewHeaderInfoCollectLayout;

	@NonNull
	public final ImageView viewHeaderInfoCollectVipIcon;

	@NonNull
	public final ImageLoadView viewHeaderInfoImage;

	@NonNull
	public final AdvancedShadowLayout viewHeaderInfoImageShadow;

	@NonNull
	public final TextView viewHeaderInfoIntroText;

	@NonNull
	public final AppCompatTextView viewHeaderInfoNoteText;

	@NonNull
	public final LinearLayout viewHeaderInfoWorkBankLayout;

	/**
	 * Private, so instances come only from bind, which has already rejected null for every
	 * argument.
	 */
	private ChildPlaylistHeaderInfoBinding(@NonNull ConstraintLayout rootView,
										   @NonNull ConstraintLayout viewHeaderInfoBottomLayout,
										   @NonNull ImageView viewHeaderInfoCollectImage,
										   @NonNull LinearLayout viewHeaderInfoCollectLayout,
										   @NonNull ImageView viewHeaderInfoCollectVipIcon,
										   @NonNull ImageLoadView viewHeaderInfoImage,
										   @NonNull AdvancedShadowLayout viewHeaderInfoImageShadow,
										   @NonNull TextView viewHeaderInfoIntroText,
										   @NonNull AppCompatTextView viewHeaderInfoNoteText,
										   @NonNull LinearLayout viewHeaderInfoWorkBankLayout) {
		this.rootView = rootView;
		this.viewHeaderInfoBottomLayout = viewHeaderInfoBottomLayout;
		this.viewHeaderInfoCollectImage = viewHeaderInfoCollectImage;
		this.viewHeaderInfoCollectLayout = viewHeaderInfoCollectLayout;
		this.viewHeaderInfoCollectVipIcon = viewHeaderInfoCollectVipIcon;
		this.viewHeaderInfoImage = viewHeaderInfoImage;
		this.viewHeaderInfoImageShadow = viewHeaderInfoImageShadow;
		this.viewHeaderInfoIntroText = viewHeaderInfoIntroText;
		this.viewHeaderInfoNoteText = viewHeaderInfoNoteText;
		this.viewHeaderInfoWorkBankLayout = viewHeaderInfoWorkBankLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ChildPlaylistHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and stays detached; the
		// caller must add getRoot() to a view itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ChildPlaylistHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed with attachToRoot false so LayoutInflater can build the root's
		// layout params from it. Attaching is done separately because inflating with attach true
		// returns the parent, not the layout's own root that bind needs.
		View root = inflater.inflate(R.layout.view_childer_header_playlist_info_layout, parent, false);
		// A true attachToParent requires a non-null parent, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ChildPlaylistHeaderInfoBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that after a break it still holds the ID whose
		// lookup failed.
		int id;
		// Each step sets id before its lookup and breaks out on null. The block therefore either
		// returns a complete binding or falls through to the error, and because the order is fixed
		// only the first missing view is reported.
		missingId: {
			id = R.id.viewHeaderInfoBottomLayout;
			// The generic result is cast to the declared type, so a view of another class under
			// this ID throws ClassCastException instead of yielding null.
			ConstraintLayout viewHeaderInfoBottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoBottomLayout == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoCollectImage;
			ImageView viewHeaderInfoCollectImage = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoCollectImage == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoCollectLayout;
			LinearLayout viewHeaderInfoCollectLayout = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoCollectLayout == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoCollectVipIcon;
			ImageView viewHeaderInfoCollectVipIcon = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoCollectVipIcon == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoImage;
			ImageLoadView viewHeaderInfoImage = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoImage == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoImageShadow;
			AdvancedShadowLayout viewHeaderInfoImageShadow = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoImageShadow == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoIntroText;
			TextView viewHeaderInfoIntroText = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoIntroText == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoNoteText;
			AppCompatTextView viewHeaderInfoNoteText = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoNoteText == null) {
				break missingId;
			}

			id = R.id.viewHeaderInfoWorkBankLayout;
			LinearLayout viewHeaderInfoWorkBankLayout = ViewBindings.findChildViewById(rootView, id);
			if (viewHeaderInfoWorkBankLayout == null) {
				break missingId;
			}

			// Assumes the layout root is a ConstraintLayout; any other root type throws
			// ClassCastException here.
			return new ChildPlaylistHeaderInfoBinding((ConstraintLayout) rootView, viewHeaderInfoBottomLayout,
					viewHeaderInfoCollectImage, viewHeaderInfoCollectLayout, viewHeaderInfoCollectVipIcon,
					viewHeaderInfoImage, viewHeaderInfoImageShadow, viewHeaderInfoIntroText, viewHeaderInfoNoteText,
					viewHeaderInfoWorkBankLayout);
		}
		// Turns the integer into a resource name, e.g. "<package>:id/viewHeaderInfoCollectLayout"
		// when that lookup broke out, so the message names the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
