/*
 * Keeps one process-wide, ordered list of open activities, oldest first and newest last, reached
 * through a holder-class singleton. push appends to the end and removeActivity drops an entry. The
 * finish helpers walk from the end and take each chosen activity out of the list before calling
 * finish on it, so the list already reflects the closed screens when finish runs. getTopActivity
 * reads the last entry, and getActivityCount lets callers check whether any tracked screen is
 * open.
 */
package com.zalnenia.client.phone.activity.entrance;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    private static final String TAG = "a";
    private final List<Activity> activities = new LinkedList<>();
    /**
     * The holder class is loaded on the first call, so the single instance is built lazily and
     * exactly once under the JVM's class-initialization rules.
     */
    public static ActivityStack getInstance(){
        return SingletonHolder.instance;
    }
    private static final class SingletonHolder{
        static final ActivityStack instance = new ActivityStack();
    }
    public synchronized void push(Activity activity){
        activities.add(activity);
    }

    public synchronized void finishAll(){
        // The index is recomputed from the current size after each removal, so every pass takes
        // the last entry and the loop stops when the list is empty; with three entries it finishes
        // index 2, then 1, then 0.
        for (int i = activities.size()-1; i>-1;i=activities.size()-1){
            Activity activity = activities.get(i);
            removeActivity(activity);
            activity.finish();
        }
    }
    public synchronized void finishAllExceptTop(){
        // Starts at the second-to-last entry and recomputes size minus two after each removal, so
        // only the newest activity stays; with A, B, C it finishes B, then A, leaving C. With one
        // or zero entries the body never runs.
        for (int i = activities.size()-2; i>-1;i=activities.size()-1-1){
            Activity activity = activities.get(i);
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every activity whose class is not the given one.
     */
    public void finishAllExcept(Class clazz){
        // Walking downward keeps the lower indices in place after the entry at i is removed.
        for (int i = activities.size()-1;i>-1;i--){
            Activity activity = activities.get(i);
                if(activity.getClass()!=clazz){
                    removeActivity(activity);
                    activity.finish();
                }
        }
    }
    /**
     * Finishes the topmost activity of the given class.
     */
    public synchronized void finishActivity(Class clazz){
        for (int i = activities.size()-1;i>-1;i--){
            Activity activity = activities.get(i);
            if(activity.getClass()==clazz){
                removeActivity(activity);
                activity.finish();
                return;
            }
        }
    }

    public List<Activity> getActivities(){
        return activities;
    }

    /**
     * Returns null when the list is empty, otherwise the most recently pushed activity still in
     * the list.
     */
    public synchronized Activity getTopActivity(){
        return getActivityCount()>0?activities.get(getActivityCount()-1):null;
    }
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }
    public int getActivityCount(){
        return activities.size();
    }
    private ActivityStack() {}
}
