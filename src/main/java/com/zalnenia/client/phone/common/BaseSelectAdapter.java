package com.zalnenia.client.phone.common;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSelectAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
}
