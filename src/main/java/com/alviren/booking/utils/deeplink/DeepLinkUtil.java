package com.alviren.booking.utils.deeplink;

public class DeepLinkUtil {
}
