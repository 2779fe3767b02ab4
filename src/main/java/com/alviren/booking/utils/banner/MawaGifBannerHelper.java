package com.alviren.booking.utils.banner;

public class MawaGifBannerHelper {
}
