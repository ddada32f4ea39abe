/*
 * Periodic task, run every 1000 ms, that checks the named event through the context's event
 * verifier and turns Rangers event verification off for that event after repeated failures.
 */
package app.logging;

public final class EventVerifyTask extends TimedTask {
    public static final long[] INTERVALS_MS = {1000};
    public final String eventName;
    public int failureCount = 0;

    public EventVerifyTask(TaskScheduler taskScheduler, String str) {
        super(taskScheduler);
        this.eventName = str;
    }

    @Override
    public final boolean execute() {
        boolean z;
        AppContext appContext = this.appContext;
        EventVerifier eventVerifier = appContext.eventVerifier;
        String str = this.eventName;
        boolean z2 = false;
        // A false result from verify counts as a failure, and the two flags below carry that
        // through.
        if (eventVerifier.verify(null, str)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            z2 = true;
        }
        if (!z2) {
            // Any success resets the counter, so only consecutive failures count. For example,
            // fail, fail, pass, fail leaves the count at 1, and the fourth failure in a row is the
            // first to disable verification.
            this.failureCount = 0;
        } else {
            int i = this.failureCount + 1;
            this.failureCount = i;
            // Disable verification after more than three consecutive failures
            if (i > 3) {
                appContext.setRangersEventVerifyEnable(false, str);
            }
        }
        return true;
    }

    @Override
    public final long getIntervalMillis() {
        return 1000L;
    }

    @Override
    public final long[] getIntervals() {
        return INTERVALS_MS;
    }

    @Override
    public final String getTag() {
        return "RangersEventVerify";
    }
}
