// Part of the backend stand-in (see BackendStandIn): the notification service's state. Devices
// register with their push token; each message has a target (a device token), a channel, an
// event type (notificationEvents.json names what the app does with it) and a read flag.
// Messages are posted by NotificationRoutes (from the offers and the member's bookings) and can
// be posted by a test as the backend's push would.
package com.alviren.booking.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Inbox {

    public static final String IN_APP = "IN_APP_NOTIFICATION";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    /** "token|eventType|key" of the messages posted once per device and subject. */
    private final Set<String> posted = ConcurrentHashMap.newKeySet();
    private int lastId;

    /** Stores a device's registration (merged into an earlier one); true when the device is new. */
    synchronized boolean register(String token, JsonObject registration) {
        JsonObject device = devices.get(token);
        boolean isNew = device == null;
        if (isNew) {
            device = new JsonObject();
            devices.put(token, device);
        }
        for (Map.Entry<String, com.google.gson.JsonElement> entry : registration.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                device.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return isNew;
    }

    /** A copy of a device's registration, or null. */
    public synchronized JsonObject device(String token) {
        JsonObject device = token == null ? null : devices.get(token);
        return device == null ? null : device.deepCopy();
    }

    /** Posts an in-app message to a device; its message id. */
    public synchronized int post(String target, String eventType, String title, String message, JsonObject attr) {
        JsonObject item = new JsonObject();
        int id = ++lastId;
        item.addProperty("msgid", id);
        item.addProperty("notificationId", id);
        item.addProperty("channelType", IN_APP);
        item.addProperty("eventType", eventType);
        item.addProperty("eventID", eventType + "-" + id);
        item.addProperty("title", title);
        item.addProperty("message", message);
        item.addProperty("notificationDate", LocalDateTime.now().withNano(0).format(DATE));
        item.addProperty("target", target);
        item.addProperty("status", "SENT");
        item.addProperty("read", false);
        if (attr != null) {
            item.add("attr", attr.deepCopy());
        }
        messages.add(item);
        return id;
    }

    /** Posts a message once per device and subject (e.g. a PNR); the id, or 0 when it was posted before. */
    synchronized int postOnce(String target, String eventType, String key, String title, String message, JsonObject attr) {
        if (!posted.add(target + "|" + eventType + "|" + key)) {
            return 0;
        }
        return post(target, eventType, title, message, attr);
    }

    /** Copies of a device's messages of a channel (any channel when null), unread ones only when asked. */
    public synchronized List<JsonObject> messages(String target, String channel, boolean unreadOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : messages) {
            if (item.get("target").getAsString().equals(target)
                    && (channel == null || channel.equals(item.get("channelType").getAsString()))
                    && (!unreadOnly || !item.get("read").getAsBoolean())) {
                list.add(item.deepCopy());
            }
        }
        return list;
    }

    /** Marks a device's message read; false when the device has no such message. */
    synchronized boolean markRead(String target, int msgId) {
        for (JsonObject item : messages) {
            if (item.get("msgid").getAsInt() == msgId && item.get("target").getAsString().equals(target)) {
                item.addProperty("read", true);
                return true;
            }
        }
        return false;
    }
}
