/*
 * Requests products for the given item ids, tags each with a layout type and publishes the list
 * through LiveData for ProductAdapter. loadState is set to 1 while the request runs, then to 0
 * before the data is set, or to 2 on error.
 */
package com.zalnenia.client.phone.parent.topics.ip.products

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnenia.client.phone.common.BaseViewModel
import com.zalnenia.client.phone.parent.topics.ip.products.adapter.ProductAdapter
import com.zalnenia.library.bean.http.HttpListResult
import com.zalnenia.library.bean.parent.topics.ProductVO
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver

class ProductViewModel : BaseViewModel() {

    companion object {
        /**
         * Exactly one product becomes TYPE_WIDE. Any other count, such as three, makes every item
         * TYPE_NORMAL, and an empty list is left as it is.
         */
        private fun List<ProductVO>.assignItemType() {
            if (this.size == 1) {
                this.forEach { it.itemType = ProductAdapter.TYPE_WIDE }
            } else
                this.forEach { it.itemType = ProductAdapter.TYPE_NORMAL }
        }
    }

    private val productList: MutableLiveData<List<ProductVO>> = MutableLiveData()


    fun getProducts2(): MutableLiveData<List<ProductVO>> {
        return productList
    }

    fun loadProducts(itemIds: String, lifecycleOwner: LifecycleOwner) {
        loadState.value = 1
        RetrofitManager.getInstance().getProducts(itemIds, object : ZalneniaObserver<HttpListResult<ProductVO>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                loadState.value = 2
            }

            override fun onNext(result: HttpListResult<ProductVO>) {
                loadState.value = 0
                // Types are set before the list is published because the adapter reads itemType to
                // choose which holder each row gets.
                result.data.assignItemType()
                productList.value = result.data
            }
        }, lifecycleOwner)
    }
}
