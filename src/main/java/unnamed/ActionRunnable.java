/*
 * Runnable that applies one of three operations to a StreamingPeriod, chosen by the integer code
 * given at construction: 0 flags a pending retry, 1 asks the period to finish preparing, and any
 * other code forwards a continue-loading request to the period's callback.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{
    public final int action;
    public final StreamingPeriod target;

    public ActionRunnable(StreamingPeriod period, int action) {
        this.action = action;
        this.target = period;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                this.target.pendingRetry = true;
                return;
            }
            case 1: {
                this.target.maybeFinishPrepare();
                return;
            }
            // Every code other than 0 or 1 lands here, and the request is dropped once the period
            // has been released.
            default: {
                StreamingPeriod period = this.target;
                if(period.released) {
                    return;
                } else {
                    ContinueLoadingCallback listener = period.callback;
                    listener.onContinueLoadingRequested(period);
                    return;
                }
            }
        }
    }
}
