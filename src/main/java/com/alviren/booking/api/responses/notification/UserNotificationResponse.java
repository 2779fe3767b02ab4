/*
 * Holds one user notification as parsed from JSON by Gson. Each field maps to its JSON key through
 * @SerializedName and carries @Expose, so it is kept when Gson is set to skip unannotated fields.
 * The nested Attr object holds the values that arrive under the "attr" key. The getters and
 * setters only read and write fields; nothing is validated or computed.
 */
package com.alviren.booking.api.responses.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserNotificationResponse {

	/**
	 * Stays null when the JSON has no "attr" object.
	 */
	@Expose
	@SerializedName("attr")
	private UserNotificationResponse.Attr attr;
	@Expose
	@SerializedName("channelType")
	private String channelType;
	@Expose
	@SerializedName("eventType")
	private String eventType;
	@Expose
	@SerializedName("eventID")
	private String eventID;
	@Expose
	@SerializedName("message")
	private String message;
	/**
	 * Every number and flag here is a boxed type, so a key missing from the JSON leaves it null
	 * rather than 0 or false.
	 */
	@Expose
	@SerializedName("msgid")
	private Integer msgid;
	/**
	 * Kept as the raw string from the JSON. It is not parsed, so its format is whatever the sender
	 * used.
	 */
	@Expose
	@SerializedName("notificationDate")
	private String notificationDate;
	@Expose
	@SerializedName("notificationId")
	private Integer notificationId;
	@Expose
	@SerializedName("optionalData")
	private String optionalData;
	/**
	 * Has three states: true, false, or null when the key is absent. Callers that unbox it must
	 * check for null first.
	 */
	@Expose
	@SerializedName("read")
	private Boolean read;
	@Expose
	@SerializedName("reason")
	private String reason;
	@Expose
	@SerializedName("status")
	private String status;
	@Expose
	@SerializedName("subeventID")
	private String subeventID;
	@Expose
	@SerializedName("target")
	private String target;
	@Expose
	@SerializedName("title")
	private String title;

	public UserNotificationResponse.Attr getAttr() {
		return attr;
	}

	public String getChannelType() {
		return channelType;
	}

	public String getEventType() {
		return eventType;
	}

	public String getEventID() {
		return eventID;
	}

	public String getMessage() {
		return message;
	}

	public Integer getMsgid() {
		return msgid;
	}

	public String getNotificationDate() {
		return notificationDate;
	}

	public Integer getNotificationId() {
		return notificationId;
	}

	public String getOptionalData() {
		return optionalData;
	}

	public Boolean getRead() {
		return read;
	}

	public String getReason() {
		return reason;
	}

	public String getStatus() {
		return status;
	}

	public String getSubeventID() {
		return subeventID;
	}

	public String getTarget() {
		return target;
	}

	public String getTitle() {
		return title;
	}

	public void setAttr(UserNotificationResponse.Attr attr) {
		this.attr = attr;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsgid(Integer msgid) {
		this.msgid = msgid;
	}

	public void setNotificationDate(String notificationDate) {
		this.notificationDate = notificationDate;
	}

	public void setNotificationId(Integer notificationId) {
		this.notificationId = notificationId;
	}

	public void setOptionalData(String optionalData) {
		this.optionalData = optionalData;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubeventID(String subeventID) {
		this.subeventID = subeventID;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public class Attr {
		@Expose
		@SerializedName("ffpId")
		private String ffpId;
		@Expose
		@SerializedName("lastName")
		private String lastName;
		/**
		 * Declared as Object, so Gson picks the Java type from the JSON value. A string stays a
		 * String, any number becomes a Double (42 reads as 42.0), true or false becomes a Boolean,
		 * an array becomes a List and an object becomes a map.
		 */
		@Expose
		@SerializedName("offerId")
		private Object offerId;
		@Expose
		@SerializedName("pnr")
		private String pnr;

		public String getFfpId() {
			return ffpId;
		}

		public String getLastName() {
			return lastName;
		}

		public Object getOfferId() {
			return offerId;
		}

		public String getPnr() {
			return pnr;
		}

		public void setFfpId(String ffpId) {
			this.ffpId = ffpId;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setOfferId(Object offerId) {
			this.offerId = offerId;
		}

		public void setPnr(String pnr) {
			this.pnr = pnr;
		}
	}
}
