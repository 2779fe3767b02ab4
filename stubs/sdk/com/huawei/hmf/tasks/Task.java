// Stand-in for com.huawei.hmf.tasks.Task (Huawei HMS, not served): a task that is already finished,
// with a result or an exception; a listener added to it is called at once.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
