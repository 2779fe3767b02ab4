// Stand-in for com.huawei.hmf.tasks.Tasks (Huawei HMS, not served): makes finished tasks.
package com.huawei.hmf.tasks;

/**
 * Makes tasks that are already finished. A listener added here runs at once on the caller's
 * thread, while HMS Core posts listener calls to the main thread.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> fromResult(TResult result) {
        return new DoneTask<>(result, null);
    }

    public static <TResult> Task<TResult> fromException(Exception e) {
        return new DoneTask<>(null, e);
    }

    private static final class DoneTask<TResult> extends Task<TResult> {

        private final TResult result;
        private final Exception exception;

        DoneTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
            if (exception == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                listener.onFailure(exception);
            }
            return this;
        }
    }
}
