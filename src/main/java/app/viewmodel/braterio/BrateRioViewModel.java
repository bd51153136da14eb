/*
 * Holds five pieces of screen state in MutableLiveData, each exposed read-only as LiveData through
 * a getter and changed through a matching setter. Every setter uses setValue, so calls must run on
 * the main thread. Until a setter runs, the matching getter's value is null and observers receive
 * nothing.
 */
package app.viewmodel.braterio;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 成长足迹成长树相关
 */
public class BrateRioViewModel extends ViewModel {

  private final MutableLiveData<Integer> index = new MutableLiveData<>();

  private final MutableLiveData<Map<String, String>> mapData = new MutableLiveData<>();

  private final MutableLiveData<GrowthRcmdPhaseStatusEntity> phaseStatus = new MutableLiveData<>();

  private final MutableLiveData<GashaponStatusEntity> gashaponStatus = new MutableLiveData<>();

  private final MutableLiveData<NewTwistedEggEntity> twistedEgg = new MutableLiveData<>();

  public LiveData<Map<String, String>> getMapData() {
    return mapData;
  }

  public LiveData<Integer> getIndex() {
    return index;
  }

  public LiveData<GashaponStatusEntity> getGashaponStatus() {
    return gashaponStatus;
  }

  public LiveData<GrowthRcmdPhaseStatusEntity> getPhaseStatus() {
    return phaseStatus;
  }

  public LiveData<NewTwistedEggEntity> getTwistedEgg() {
    return twistedEgg;
  }

  /**
   * 发布只含一个键值对的新Map
   */
  public void putMapEntry(String userAccount, String userCode) {
    // A new HashMap is built on every call instead of changing the current one, so each published
    // map has exactly one entry. For example, putMapEntry("a","1") followed by
    // putMapEntry("b","2") leaves observers with a map holding only "b".
    Map<String, String> map = new HashMap<>();
    map.put(userAccount, userCode);
    mapData.setValue(map);
  }

  public void setIndex(int value) {
    // The int is autoboxed to Integer; getIndex().getValue() stays null before the first call.
    index.setValue(value);
  }

  public void setGashaponStatus(GashaponStatusEntity gashaponStatus) {
    this.gashaponStatus.setValue(gashaponStatus);
  }

  public void setPhaseStatus(GrowthRcmdPhaseStatusEntity phaseStatus) {
    this.phaseStatus.setValue(phaseStatus);
  }

  public void setTwistedEgg(NewTwistedEggEntity data) {
    this.twistedEgg.setValue(data);
  }
}
