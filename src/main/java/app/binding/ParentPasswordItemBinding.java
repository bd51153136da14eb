/*
 * Binds R.layout.item_parent_password, whose RelativeLayout root holds one required ImageView. The
 * public root field is the same object as the layout root and is not looked up separately.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentPasswordItemBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView numImage;

	@NonNull
	public final RelativeLayout root;

	private ParentPasswordItemBinding(@NonNull RelativeLayout rootView,
									  @NonNull ImageView numImage,
									  @NonNull RelativeLayout root) {
		this.rootView = rootView;
		this.numImage = numImage;
		this.root = root;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ParentPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ParentPasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_parent_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ParentPasswordItemBinding bind(@NonNull View rootView) {
		// The single required lookup throws immediately on a miss, so no labelled block is needed
		// to carry the failing ID.
		int id = R.id.numImage;
		ImageView numImage = ViewBindings.findChildViewById(rootView, id);
		if (numImage == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Only a cast of the root, so root and getRoot() are the same object; a non-RelativeLayout
		// root throws ClassCastException.
		RelativeLayout root = (RelativeLayout) rootView;

		return new ParentPasswordItemBinding((RelativeLayout) rootView, numImage, root);
	}
}
