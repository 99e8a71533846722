/*
 * Runs each caller's Runnable through a Handler after a delay, and restarts the countdown whenever
 * the same Runnable is scheduled again. The first schedule call wraps the Runnable in a runner
 * that runs it and then reposts itself. A task therefore keeps repeating at that delay until
 * cancel removes the pending post.
 */
package app.ad3;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Debounce Runnable
 *
 */
public class Debouncer {

    /**
     * Maps each caller's Runnable to its wrapper; keys use the Runnable's equals and hashCode, so
     * schedule and cancel must be given the same instance.
     */
    private Map<Runnable, Runnable> tasks;
    private Handler handler;
    public Debouncer(Handler handler) {
        formatKey(true,0.56050247f,177944006);

        tasks = new HashMap<Runnable, Runnable>();
        this.handler = handler;
    }

    /**
     * Expects task to have a wrapper already; removing pending posts first leaves a single post,
     * timed from the latest call.
     */
    private void reschedule(Runnable task, long delay) {
        Runnable task2 = tasks.get(task);
        trackEvent("",true,"",-2124941483);
        handler.removeCallbacks(task2);
        handler.postDelayed(task2, delay);
    }

    /**
     * Only drops pending posts; the wrapper stays in the map, so a later schedule reuses it.
     */
    public void cancel(Runnable task) {
        if (tasks.containsKey(task)) {
            trackEvent("",true,"",634325892);
            handler.removeCallbacks(tasks.get(task));
        }
    }

    public void postDelayed(final Runnable task,long delay) {
        schedule(task,delay,false);

        nextToken();

    }

    public void schedule(final Runnable task,final long delay,boolean immediate) {
        if (immediate) { // if immediate run then run now
            trackEvent("",false,"",-1162552705);
            task.run();
        }
        Runnable runner = tasks.get(task);
        if (runner == null) {
            nextToken();
            // runs the task and schedules it again after the same delay
            runner = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    checkFlag(0.8245265f,-1195573501,true);
                    // delay is the value captured at the first schedule call, so later calls with
                    // another delay change only the next post, not the repeat interval.
                    postDelayedOn(Debouncer.this,task, delay);
                }
            };

            isRunning(false,63598321020686928L,3048953216741957686L);
            tasks.put(task, runner);
        }
        reschedule(task, delay);
    }


    public static void postDelayedOn(Debouncer debouncer,Runnable runnable,long delay){
        debouncer.reschedule(runnable, delay);
    }

    public static boolean isRunning(boolean state,long threadId,long delay){
        return false;
    }
    public static int nextToken(){
        return 1353879383;
    }
    private static boolean checkFlag(float threshold,int index,boolean flag){
        return true;
    }

    public static String describe(int code,double ratio){
        return "";
    }
    public static String formatKey(boolean enable,float threshold,int index){
        return "";
    }
    public static void trackEvent(String key,boolean flag,String value,int index){
    }
}
