/*
 * Fetches an IP's PDF seasons and turns the reply into LiveData. status moves to 1 while loading,
 * then to 0 for normal, 3 for empty or 2 for failed, and seasons and selectedSeason are filled
 * only on a non-empty reply. loadIpPdf must run first, since selectSeason only acts once seasons
 * holds a list. Selection is tracked both by the isSelectedTab flag on each season and by
 * selectedSeason.
 */
package com.zalnenia.client.phone.parent.topics.ip.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.zalnenia.client.phone.common.BaseViewModel
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity
import com.zalnenia.client.phone.utils.BlackListFilter
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfIpVO
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfSeasonVO
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver

class IpDetailViewModel : BaseViewModel() {

    var ipName: String? = null
    var ipId: String? = null

    var seasons: MutableList<AppPdfSeasonVO>? = null

    var seasonCount = 0

    val details = MutableLiveData<List<DetailEntity>>()

    private val loadState = MutableLiveData<Int>()

    override fun getLoadState(): MutableLiveData<Int> = loadState

    var selectedSeason = MutableLiveData<AppPdfSeasonVO>()

    private val status = MutableLiveData<Int>()

    override fun getStatus(): MutableLiveData<Int> = status

    fun loadIpPdf(ipId: String, lifecycleOwner: LifecycleOwner) {

        status.value = 1 // loading

        RetrofitManager.getInstance().getIPPDF(ipId, object : ZalneniaObserver<AppPdfIpVO>() {
            override fun onNext(appPdfIpVO: AppPdfIpVO) {
                super.onNext(appPdfIpVO)

                val s = appPdfIpVO.seasonList
                if (s == null) {
                    status.value = 3 // empty
                } else {
                    // Taken before BlackListFilter runs, so it holds the count as the server sent
                    // it.
                    seasonCount = s.size
                    BlackListFilter.filterPdfSeasons(s)

                    if (s.isEmpty()) {
                        status.value = 3 // empty
                    } else {
                        status.value = 0 // normal

                        this@IpDetailViewModel.seasons = s

                        val firstSeason = s[0]
                        // Flag set before posting so observers of selectedSeason already see it
                        // marked.
                        firstSeason.isSelectedTab = true
                        selectedSeason.value = firstSeason//默认设置第一季

                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                status.value = 2 // request failed
            }

        }, lifecycleOwner)
    }

    fun selectSeason(position: Int) {

        // Clears the old tab's flag first so only one season stays marked; this runs even when
        // seasons is null or empty.
        selectedSeason.value?.isSelectedTab = false

        if (!seasons.isNullOrEmpty()) {
            // position must be a valid index into seasons, or this access throws.
            val season = seasons!![position]
            season.isSelectedTab = true
            selectedSeason.value = season
        }
    }

}
