// Stand-in for com.google.android.gms.wallet.contract.TaskResultContracts (play-services-wallet, not
// served). GetPaymentDataResult turns a finished PaymentData task into an ApiTaskResult at once
// (the stand-in PaymentsClient only gives finished tasks, so no Google Pay screen is ever opened):
// a result gives SUCCESS, an ApiException its own status, anything else INTERNAL_ERROR.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {

    private TaskResultContracts() {
    }

    public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> task) {
            if (!task.isComplete()) {
                return null;
            }
            if (task.isSuccessful()) {
                return new SynchronousResult<>(new ApiTaskResult<>(task.getResult(), Status.RESULT_SUCCESS));
            }
            Exception e = task.getException();
            Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                    : new Status(CommonStatusCodes.INTERNAL_ERROR, e != null ? e.getMessage() : null);
            return new SynchronousResult<>(new ApiTaskResult<PaymentData>(null, status));
        }

        @Override
        public Intent createIntent(Context context, Task<PaymentData> task) {
            // Only reached for a task still running; there is no Google Pay screen to open.
            return new Intent();
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(null, new Status(resultCode == Activity.RESULT_CANCELED
                    ? CommonStatusCodes.CANCELED : CommonStatusCodes.INTERNAL_ERROR));
        }
    }
}
