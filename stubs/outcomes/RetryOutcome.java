// Stand-in for androidx.work ListenableWorker.Result.Retry under the name the task runner uses.
package outcomes;

public final class RetryOutcome extends androidx.work.ListenableWorkerResultRetry {
}
