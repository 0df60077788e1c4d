// Stand-in for com.google.android.play.core.tasks.Task: an already-finished task; listeners run on the main thread.
package com.google.android.play.core.tasks;

public class Task<ResultT> {
    private final ResultT result;
    private final Exception error;

    public Task(ResultT result, Exception error) { this.result = result; this.error = error; }

    public boolean isSuccessful() { return error == null; }

    /**
     * The result comes back even after a failure in this stub, while the library throws a
     * RuntimeExecutionException then.
     */
    public ResultT getResult() { return result; }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) { stubs.Async.ui(() -> listener.onComplete(this)); return this; }

    public Task<ResultT> addOnFailureListener(java.util.concurrent.Executor executor, OnFailureListener listener) { if (error != null) executor.execute(() -> listener.onFailure(error)); return this; }
}
