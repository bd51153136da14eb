/*
 * RecyclerView that adds header and footer support by wrapping whatever adapter it is given in a
 * HeaderFooterAdapter. setAdapter keeps both the given adapter and the wrapper, and listens to the
 * given adapter through dataObserver so its change events reach the wrapper. Header and footer
 * calls go to the wrapper, so they only take effect after a non-null adapter has been set.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerView extends RecyclerView {

	@SuppressWarnings("rawtypes")
	private Adapter originalAdapter;
	private HeaderFooterAdapter wrappedAdapter;

	public WrapRecyclerView(Context context) {
		super(context);
	}

	public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void addHeaderView(View headerView) {
		if (wrappedAdapter != null)
			wrappedAdapter.addHeaderView(headerView);
	}

	public void addFooterView(View footerView) {
		if (wrappedAdapter != null)
			wrappedAdapter.addFooterView(footerView);
	}

	public void removeFooterView(View footerView) {
		if (wrappedAdapter != null)
			wrappedAdapter.removeFooterView(footerView);
	}

	public void removeHeaderView(View headerView) {
		if (wrappedAdapter != null)
			wrappedAdapter.removeHeaderView(headerView);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void setAdapter(Adapter adapter) {
		// The observer is detached from the previous adapter first, so it stops forwarding that
		// adapter's events once replaced.
		if (null != originalAdapter) {
			originalAdapter.unregisterAdapterDataObserver(dataObserver);
			this.originalAdapter = null;
		}
		originalAdapter = adapter;
		// A null adapter clears the wrapper too, after which header and footer calls do nothing.
		if (adapter == null) {
			wrappedAdapter = null;
			super.setAdapter(null);
			return;
		}
		// An adapter that is already a HeaderFooterAdapter is used as is, not wrapped a second
		// time.
		if (adapter instanceof HeaderFooterAdapter) {
			wrappedAdapter = (HeaderFooterAdapter) adapter;
		} else {
			wrappedAdapter = new HeaderFooterAdapter(adapter);
		}
		super.setAdapter(wrappedAdapter);
		originalAdapter.registerAdapterDataObserver(dataObserver);
		wrappedAdapter.setRecyclerView(this);
	}

	// Forwards changes of the original adapter to the wrapping adapter
	private AdapterDataObserver dataObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			if (originalAdapter == null)
				return;
			// When the given adapter is the wrapper itself, its own notifications already reach
			// the view, so forwarding would report each change twice.
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			if (originalAdapter == null)
				return;
			// The whole changed range is passed on.
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyItemRangeChanged(positionStart, itemCount);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			if (originalAdapter == null)
				return;
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyItemRangeInserted(positionStart, itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			if (originalAdapter == null)
				return;
			// notifyItemMoved takes single positions, so itemCount is not passed on.
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyItemMoved(fromPosition, toPosition);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			if (originalAdapter == null)
				return;
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyItemRangeRemoved(positionStart, itemCount);
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
			if (originalAdapter == null)
				return;
			if (wrappedAdapter != originalAdapter)
				wrappedAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
		}
	};
}
