/*
 * Base RecyclerView adapter keeping rows in one internal list for subclasses to bind; addData
 * appends, setData replaces, clearData empties, and each redraws the whole list.
 */
package com.zalnenia.client.phone.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	List<T> items = new ArrayList<>();


	/**
	 * Null or empty input changes nothing and sends no notification.
	 */
	public void addData(List<T> data) {
		if (data != null && data.size() > 0) {
			items.addAll(data);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		items.clear();
		notifyDataSetChanged();
	}

	public void setData(List<T> data) {
		items.clear();
		if (data != null && data.size() > 0) {
			items.addAll(data);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
