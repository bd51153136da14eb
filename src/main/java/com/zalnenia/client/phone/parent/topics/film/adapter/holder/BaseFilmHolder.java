/*
 * Base holder for the film detail list: wraps a view binding through BindingViewHolder and fills
 * it from a FilmEntity.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;

public abstract class BaseFilmHolder<T extends ViewBinding> extends BindingViewHolder<T> {
    public BaseFilmHolder(@NonNull T viewBinding) {
        super(viewBinding);
    }

    /**
     * Called on each bind with that row's entity.
     */
    public abstract void bindData(FilmEntity entity);
}
