// Stand-in for com.huawei.hmf.tasks.OnFailureListener (Huawei HMS, not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
