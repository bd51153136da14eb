/*
 * Binds a single ProductVO into the larger card that the adapter uses for TYPE_WIDE items. It
 * shows the image, tag, title, subtitle, price tag, styled price and a sold-count label. bind
 * drives the private helpers, and tapping the card posts an IdEvent carrying the product id to the
 * default EventBus.
 */
package com.zalnenia.client.phone.parent.topics.ip.products.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.IpProductBigBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.IdEvent
import com.zalnenia.library.bean.parent.topics.ProductVO
import org.greenrobot.eventbus.EventBus

/**
 * 单个商品 样式更宽更大
 */
class WideProductViewHolder(parent: ViewGroup) :
    BindingViewHolder<IpProductBigBinding>(IpProductBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {


    private fun setPriceText(view: TextView, s: String) {
        // The ￥ at index 0 gets 12sp, the digits after it get 16sp bold, and when 起 is present the
        // final character gets 10sp. For example, "￥120" gives priceNum "120", so the bold span
        // covers indices 1 to 4 and no 10sp span is added.
        val hasQi = s.contains("起")
        val priceNum = s.replace("￥", "").replace("起", "")
        val ss = SpannableStringBuilder(s)
        val smallPrice = getDimenPX(R.dimen.sw_12sp)
        val textSize = getDimenPX(R.dimen.sw_16sp)
        val smallestPrice = getDimenPX(R.dimen.sw_10sp)
        ss.setSpan(AbsoluteSizeSpan(smallPrice), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(AbsoluteSizeSpan(textSize), 1, priceNum.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), 1, priceNum.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (hasQi)
            ss.setSpan(AbsoluteSizeSpan(smallestPrice), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = ss
    }

    private fun loadImage(vo: ProductVO) {
        binding.productImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.productImage.setCommonImg(
            itemView.context,
            vo.mainImg,
            binding.productImage.width,
            binding.productImage.height
        )
    }


    private fun postProductClick(vo: ProductVO, view: View) {
        EventBus.getDefault().post(IdEvent(vo.id))
    }

    fun bind(vo: ProductVO) {
        vo.apply {
            // Posting waits for layout so setCommonImg receives the view's measured size rather
            // than zeros from an unmeasured view.
            binding.productImage.post { loadImage(this) }
            // Both a null and an empty tags string hide the tag, so recycled rows do not keep a
            // prior product's tag.
            tags?.apply {
                if (length > 0) {
                    binding.tag.visibility = View.VISIBLE
                    binding.tag.text = tags
                } else {
                    binding.tag.visibility = View.GONE
                }
            } ?: run { binding.tag.visibility = View.GONE }
            // When title or recommend is null, the text from whatever product the holder last
            // showed stays in place.
            title?.apply {
                binding.title.text = title
            }
            recommend?.apply {
                binding.subtitle.text = recommend
            }
            if (priceTag.isNullOrEmpty()) {
                binding.vipPriceTag.visibility = View.GONE
            } else {
                binding.vipPriceTag.visibility = View.VISIBLE
                binding.vipPriceTag.text = priceTag
            }
            priceDescp.apply {
                if (length > 0)
                    setPriceText(binding.price, "￥$this")
                else
                    binding.price.text = ""
            }
            // saleNum is inserted into the fixed label as-is through string templating.
            binding.sold.text = "已售${saleNum}件"
            itemView.setOnClickListener { postProductClick(vo, it) }
        }
    }
}
