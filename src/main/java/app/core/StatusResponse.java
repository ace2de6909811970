/*
 * Parses the licence server's JSON answer into a success flag and a message text without ever
 * throwing. parse is the only way to build one, and any input it cannot read becomes a failure
 * with empty text.
 */
package app.core;

import org.json.JSONObject;

/**
 * The licence server's answer, e.g. {"success":false,"message":{"text":"..."}}. An answer that does
 * not parse is an unsuccessful one.
 */
public class StatusResponse {

	private final boolean success;
	private final Message message;

	private StatusResponse(boolean success, String text) {
		this.success = success;
		this.message = new Message(text);
	}

	public static StatusResponse parse(String data) {
		try {
			JSONObject json = new JSONObject(data);
			JSONObject message = json.optJSONObject("message");
			// optBoolean gives false when "success" is absent, and a missing "message" object
			// gives empty text, so getText never returns null.
			return new StatusResponse(json.optBoolean("success"), message == null ? "" : message.optString("text"));
		} catch (Exception e) {
			return new StatusResponse(false, "");
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public Message getMessage() {
		return message;
	}

	public static class Message {

		private final String text;

		Message(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}
	}
}
