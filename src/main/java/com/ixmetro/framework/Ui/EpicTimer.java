package com.ixmetro.framework.Ui;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public abstract class EpicTimer {
    private Timer timer = null;
    private TimerTask timerTask = null;

    private final Handler handler;
    public EpicTimer() {
    	final EpicTimer timer = this;
    	
        // A Handler made with no arguments binds to the constructing thread's Looper. onTimerTick
        // therefore runs on that thread, not the Timer thread, so construct this on the UI thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                timer.onTimerTick(msg.what);
            }
        };
    }

    private TimerTask makeTimerTask() {
        return new TimerTask() {
        	// The count lives in the task, so it restarts at 0 only when a new task is made after
        	// cancel.
        	int n = 0;
            @Override
            public void run() {
                handler.sendEmptyMessage(n++);
            }
        };
    }

    /**
     * Schedules the epic timer to fire once
     * @param delay Time, in milliseconds, to wait before firing the timer.
     * @return The epic timer, for chaining.
     */
    public EpicTimer schedule(long delay) {
    	// The same task is reused. java.util.Timer throws IllegalStateException for a task that is
    	// already scheduled, so a second schedule call needs a cancel first.
    	if(timer == null) {
    		timer = new Timer();
    		timerTask = makeTimerTask();
    	}
    	timer.schedule(timerTask, delay);
    	return this;
    }

    /**
     * Schedule an epic timer to repeatedly fire
     * @param milliseconds Time, in milliseconds, to wait between firing
     * @return The epic timer, for chaining.
     */
    public EpicTimer scheduleAtFixedRate(int milliseconds) {
    	if(timer == null) {
    		timer = new Timer();
    		timerTask = makeTimerTask();
    	}
		// The first tick fires immediately, with no initial delay.
		timer.scheduleAtFixedRate(timerTask, 0, milliseconds);
        return this;
    }

    /**
     * Cancels executing/dispatching timer
     */
    public void cancel() {
        // timer becomes null, so the next schedule creates a fresh Timer and task.
        if(timer != null) timer.cancel();
        if(timerTask != null) timerTask.cancel();
        timer = null;
    }

    /**
     * Called when timer is fired
     * @param n Is the number of times the timer has fired, starting at 0
     */
    abstract protected void onTimerTick(int n);
}
