/*
 * Binds the trailer title row of the film detail list, always setting the same fixed heading
 * regardless of the entity passed in.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ParentItemFilmDetailPreviewTitleBinding
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity

class TrailerHolder(parent: ViewGroup) : BaseFilmHolder<ParentItemFilmDetailPreviewTitleBinding?>(ParentItemFilmDetailPreviewTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    override fun bindData(absEntity: FilmEntity) {
        binding!!.title.text = "预告片"
    }
}
