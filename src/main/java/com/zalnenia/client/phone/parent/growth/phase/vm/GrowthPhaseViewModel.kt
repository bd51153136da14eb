/*
 * Fetches a phase's animation data and publishes it through LiveData. loadModifyAnim sets
 * loadState to 1 while loading. On success it sets loadState to 0 and posts the processed entity
 * to modifyAnimData; on error it sets loadState to 2. The owner is passed with the observer to the
 * request.
 */
package com.zalnenia.client.phone.parent.growth.phase.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnenia.client.phone.common.BaseViewModel
import com.zalnenia.library.bean.phase.PhaseIpVOS
import com.zalnenia.library.bean.phase.PhaseModifyAnimEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver

class GrowthPhaseViewModel : BaseViewModel() {
    val modifyAnimData = MutableLiveData<PhaseModifyAnimEntity>()
    /**
     * 加载数据
     *
     * @param phaseNo 阶段
     */
    fun loadModifyAnim(phaseNo: Int, owner: LifecycleOwner) {
        loadState.value = 1
        RetrofitManager.getInstance().getModifyAnim(phaseNo,
            object : ZalneniaObserver<PhaseModifyAnimEntity>() {
                override fun onNext(modifyAnimEntity: PhaseModifyAnimEntity) {
                    super.onNext(modifyAnimEntity)
                    loadState.value = 0
                    // Marks the current content as selected before observers receive the entity.
                    if (modifyAnimEntity.curContentVO != null) modifyAnimEntity.curContentVO.isSelected = true
                    // Rebuilt from scratch on each response as the contentVOS of every phaseIpVOS
                    // group joined in order; for example, groups of 3 and 2 give 5 items.
                    modifyAnimEntity.allSeasons = ArrayList()
                    val iterator = modifyAnimEntity.phaseIpVOS.iterator()
                    while (iterator.hasNext()) {
                        val phaseIpVOS: PhaseIpVOS = iterator.next()
                        modifyAnimEntity.allSeasons.addAll(phaseIpVOS.contentVOS)
                    }
                    // Set before modifyAnimData, so observers of the entity already see status 0.
                    statusData.value = 0
                    modifyAnimData.value = modifyAnimEntity
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadState.value = 2
                }
            }, owner)
    }
    val loadingData = MutableLiveData<Boolean>()
    val statusData = MutableLiveData<Int>()
}
