// Stand-in for com.huawei.hmf.tasks.OnSuccessListener (Huawei HMS, not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
