package com.alviren.booking.api.responses;

public class CodeTypeListResponse {
    public P_CodeTypeListResponse__getCodeTypeList getCodeTypeList() { return null; }
    public static class P_CodeTypeListResponse__getCodeTypeList {}
}
