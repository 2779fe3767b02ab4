package com.alviren.booking.api;

import com.alviren.booking.api.models.ErrorResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The error handed to {@link AlviRenCallback#onFailure(Call, AlviRenError)}: either the server's
 * error answer (HTTP status and the parsed error body) or a failure that left no answer at all
 * (no network, timeout, cancel). In the second case the status code is null.
 */
public class AlviRenError extends Exception {

    private final Integer statusCode;
    private final ErrorDetails errorDetails;
    private final String url;
    private final boolean cancelled;

    public AlviRenError(Integer statusCode, ErrorDetails errorDetails, String url, boolean cancelled, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.errorDetails = errorDetails;
        this.url = url;
        this.cancelled = cancelled;
    }

    /**
     * Builds the error from an answer with a non-2xx status. The error body is parsed as
     * {@link ErrorDetails}; a body that is not JSON leaves its text as the message.
     */
    public static AlviRenError fromResponse(Call<?> call, Response<?> response) {
        ErrorDetails details = null;
        String text = null;
        try {
            ResponseBody body = response.errorBody();
            if (body != null) {
                text = body.string();
                details = new Gson().fromJson(text, ErrorDetails.class);
            }
        } catch (Exception e) {
            details = null;
        }
        if (details == null) {
            details = new ErrorDetails();
            details.message = text != null && !text.isEmpty() ? text : response.message();
        }
        return new AlviRenError(response.code(), details, urlOf(call), false, details.getMessage(), null);
    }

    /**
     * Builds the error for a call that got no answer. A cancelled call is flagged so that callers
     * can stay silent.
     */
    public static AlviRenError fromThrowable(Call<?> call, Throwable throwable) {
        boolean cancelled = call != null && call.isCanceled()
                || throwable instanceof IOException && "Canceled".equalsIgnoreCase(throwable.getMessage());
        return new AlviRenError(null, null, urlOf(call), cancelled, throwable != null ? throwable.getMessage() : null, throwable);
    }

    private static String urlOf(Call<?> call) {
        try {
            return call != null ? call.request().url().toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * HTTP status of the error answer; null when no answer arrived.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * The parsed error body; null when no answer arrived.
     */
    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The error body that the backend sends with a failed call.
     */
    public static class ErrorDetails {
        private String message;
        private String cmsKey;
        private String errMessage;
        private String errStatus;
        private List<ErrorResponse> errorDet;

        public String getMessage() {
            return message;
        }

        public String getCmsKey() {
            return cmsKey;
        }

        public String getErrMessage() {
            return errMessage;
        }

        public String getErrStatus() {
            return errStatus;
        }

        public List<ErrorResponse> getErrorDet() {
            return errorDet;
        }
    }
}
